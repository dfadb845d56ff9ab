/*
 * Encrypts and decrypts strings with AES using a key taken from the UTF-8 bytes of a passphrase.
 * encrypt returns Base64 text, and decrypt undoes each step in reverse order: Base64-decode,
 * decrypt, then read the bytes as UTF-8. Every failure is logged and returns null, never an
 * exception. Both methods build the cipher from the same ALGORITHM string, so text encrypted with
 * one key decrypts only with that same key.
 */
package com.sec.print.smartuxmobile.util;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class EncryptionUtils {
    /**
     * Only the algorithm name is given, so mode and padding are the provider defaults, the same
     * for both methods.
     */
    private static final String ALGORITHM = "AES";

    public static String encrypt(String content, String securityKey) {
        String result = null;
        try {
            // The key is the raw UTF-8 bytes, so the passphrase must encode to 16, 24 or 32 bytes;
            // any other length makes init throw, and the method returns null.
            byte[] keyInBytes = securityKey.getBytes("UTF-8");
            SecretKey secretKey = new SecretKeySpec(keyInBytes, ALGORITHM);
            Cipher cipher = Cipher.getInstance(ALGORITHM);

            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            byte[] encryptedBytes = cipher.doFinal(content.getBytes("UTF-8"));
            // Base64.DEFAULT adds line breaks to long output; decrypt uses the same flag, so those
            // line breaks are accepted when decoding.
            result = Base64.encodeToString(encryptedBytes, Base64.DEFAULT);
        } catch (Exception ex) {
            Log.e("SmartUXMobile", String.format("[%s] Failed to encrypt", EncryptionUtils.class.getSimpleName()));
            Log.e("SmartUXMobile", String.format("[%s] Exception message : %s", EncryptionUtils.class.getSimpleName(), ex.getMessage()));
        }

        return result;
    }

    public static String decrypt(String encryptedContent, String securityKey) {
        String result = null;
        // Empty or null input is rejected before any cipher work and returns null. A null key
        // fails inside the try and also returns null.
        if (TextUtils.isEmpty(encryptedContent)) {
            Log.e("SmartUXMobile", String.format("[%s] Failed to decrypt, not valid data", EncryptionUtils.class.getSimpleName()));
        }
        else {
            try {
                byte[] keyInBytes = securityKey.getBytes("UTF-8");
                SecretKey secretKey = new SecretKeySpec(keyInBytes, ALGORITHM);
                Cipher cipher = Cipher.getInstance(ALGORITHM);

                cipher.init(Cipher.DECRYPT_MODE, secretKey);
                byte[] encryptedBytes = Base64.decode(encryptedContent, Base64.DEFAULT);
                // A wrong key or corrupted text normally fails in doFinal and is logged, leaving
                // result as null.
                result = new String(cipher.doFinal(encryptedBytes), "UTF-8");
            } catch (Exception ex) {
                Log.e("SmartUXMobile", String.format("[%s] Failed to decrypt", EncryptionUtils.class.getSimpleName()));
                Log.e("SmartUXMobile", String.format("[%s] Exception message : %s", EncryptionUtils.class.getSimpleName(), ex.getMessage()));
            }
        }

        return result;
    }
}
