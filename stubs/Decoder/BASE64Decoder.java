/*
 * Decodes base64 text with Android's Base64 and its DEFAULT flag.
 */
package Decoder;

import android.util.Base64;

import java.io.IOException;

/**
 * Stand-in for the copied sun.misc-style BASE64Decoder (package Decoder), which no Maven registry
 * serves: decodes base64 text, line breaks and other whitespace included.
 */
public class BASE64Decoder {

    public byte[] decodeBuffer(String text) throws IOException {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
