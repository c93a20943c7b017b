/** Stand-in for the face-capture SDK's cipher helper com.megvii.apo.util.a: decrypts a response body. */
package com.megvii.apo.util;

import java.io.IOException;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Response decryption for the SDK's network helper. The SDK's own cipher is not known, so this
 * uses plain AES (ECB, PKCS5 padding) with the key bytes as the AES key (16, 24 or 32 bytes).
 */
public class a {

    private a() {
    }

    /** Decrypts data with key; a bad key or malformed data is reported as an IOException. */
    public static byte[] a(byte[] data, byte[] key) throws IOException {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException ex) {
            throw new IOException("cannot decrypt response", ex);
        }
    }
}
