/*
 * Encrypts and decrypts strings with AES, using the key's UTF-8 bytes directly as the key and
 * converting between UTF-8 plaintext and Base64 ciphertext. Both methods build a fresh Cipher
 * through cipher() on every call and turn any failure into a null return instead of an exception.
 */
package com.lorderen.app.maas.guiyang.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/ECB/PKCS5Padding，key 取 UTF-8 字节（16位），密文为不换行的标准 Base64
 */
public class AesUtil {

    private static final String CIPHER_MODE = "AES/ECB/PKCS5Padding";

    public static String encrypt(String key, String plain) {
        if (plain == null) {
            return null;
        }
        try {
            // AES accepts only 16, 24 or 32 key bytes; any other length, or a null key, makes
            // cipher() throw, and this catch then returns null.
            byte[] out = cipher(Cipher.ENCRYPT_MODE, key).doFinal(plain.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 密文为 null 或解不开时返回 null
     */
    public static String decrypt(String key, String encrypted) {
        if (encrypted == null) {
            return null;
        }
        try {
            // Malformed Base64 throws IllegalArgumentException, and a wrong key usually fails on
            // padding; both are caught, so null here can also mean the wrong key.
            byte[] out = cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(encrypted, Base64.NO_WRAP));
            return new String(out, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static Cipher cipher(int mode, String key) throws Exception {
        Cipher cipher = Cipher.getInstance(CIPHER_MODE);
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return cipher;
    }
}
