/*
 * Encodes with Android's Base64 without wrapping, then inserts the line breaks itself.
 */
package Decoder;

import android.util.Base64;

/**
 * Stand-in for the copied sun.misc-style BASE64Encoder (package Decoder), which no Maven registry
 * serves: MIME base64 in lines of 76 characters separated by "\n"; like the original, a newline
 * also ends the output when the input fills its last line (a multiple of 57 bytes).
 */
public class BASE64Encoder {

    public String encode(byte[] bytes) {
        String plain = Base64.encodeToString(bytes, Base64.NO_WRAP);
        StringBuilder out = new StringBuilder(plain.length() + plain.length() / 76 + 1);
        for (int i = 0; i < plain.length(); i += 76) {
            if (i > 0) {
                out.append('\n');
            }
            out.append(plain, i, Math.min(plain.length(), i + 76));
        }
        if (bytes.length > 0 && bytes.length % 57 == 0) {
            out.append('\n');
        }
        return out.toString();
    }
}
