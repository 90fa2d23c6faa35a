/*
 * Turns short text into Base64 ciphertext with one fixed RSA public key. getInstance fixes the
 * Cipher mode, and each encryptWithDefaultKey call parses the key, builds a fresh Cipher and runs
 * it over the UTF-8 bytes. An instance keeps no state but the mode, so every call stands alone.
 */
package com.sf.fix.util;

/*
 * RSAUtil: encrypts short ids (bill numbers, account fields) on the client with the project's RSA
 * public key before they are sent to the backend (RSA/ECB/PKCS1Padding, result as Base64 text).
 * The matching private key lives only in the backend stand-in (stubs/backend), which decrypts them.
 */

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

public class RSAUtil {

    private static final String DEFAULT_PUBLIC_KEY =
            "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCMmliXyJ/4P1jff6NZ5U64WrdezFc0q3YghJnuXenTBzTcKvXaHf3AFH/4v5ZKxK/u9OAYINfQO/08WN/MfhUnftRbrsmY0pnHOrUmz993q91wgJoL+3Vwvk/d/wePEQ8FRocageclEq77EbippjNJaxWfSZRk7viRWLfOmYaYhwIDAQAB";

    private final int mode;

    private RSAUtil(int mode) {
        this.mode = mode;
    }

    /** mode is a javax.crypto.Cipher mode; callers pass Cipher.ENCRYPT_MODE (1). */
    public static RSAUtil getInstance(int mode) {
        return new RSAUtil(mode);
    }

    /** RSA-encrypts text with the default public key and returns Base64 text. */
    public String encryptWithDefaultKey(String text) {
        try {
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(DEFAULT_PUBLIC_KEY)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(mode, key);
            // PKCS#1 v1.5 padding is random, so the same text gives different output each time,
            // and text longer than the key's byte length minus 11 fails here.
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            // Any failure, including that size limit, comes back unchecked, with the cause wrapped
            // inside.
            throw new IllegalStateException("RSA encryption failed", e);
        }
    }
}
