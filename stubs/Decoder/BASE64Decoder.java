package Decoder;

import android.util.Base64;

import java.io.IOException;

/**
 * Stand-in for the copied sun.misc-style BASE64Decoder (package Decoder), which no Maven registry
 * serves: decodes base64 text, line breaks and other whitespace included.
 */
public class BASE64Decoder {

    public byte[] decodeBuffer(String text) throws IOException {
        try {
            return Base64.decode(text.replaceAll("\\s", ""), Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            throw new IOException(e);
        }
    }
}
