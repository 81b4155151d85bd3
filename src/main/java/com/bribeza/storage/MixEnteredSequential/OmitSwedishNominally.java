/*
 * Encrypts and decrypts strings with an AES-GCM key kept under one alias in the Android key store.
 * init must succeed before either cipher method, because both use the key it loads. An encrypted
 * value is the Base64 IV and the Base64 ciphertext joined by a colon. The storage key is fed in as
 * associated data, so a value decrypts only under the key it was written with.
 */
package com.bribeza.storage.MixEnteredSequential;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * AES-GCM with a key kept in the Android key store. init() is false where the key store is not
 * available, and the storage then refuses encrypted values.
 */
public class OmitSwedishNominally implements RolesRotorsCommunication_2 {
    private static final String ALIAS = "base_storage";
    private SecretKey secretKey;

    /**
     * The context argument is neither kept nor read.
     */
    public OmitSwedishNominally(Context context) {
    }

    @Override
    public boolean init() {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            // The key is generated only when the alias is absent, and later runs reuse it, so
            // values stored earlier stay readable.
            if (!keyStore.containsAlias(ALIAS)) {
                KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
                generator.init(new KeyGenParameterSpec.Builder(ALIAS, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE).build());
                generator.generateKey();
            }
            secretKey = (SecretKey) keyStore.getKey(ALIAS, null);
            return secretKey != null;
        } catch (Exception e) {
            // Any key-store error reports failure instead of throwing.
            return false;
        }
    }

    @Override
    public String OmitSwedishNominally(String key, String data) throws Exception {
        // Base64 never contains ':', so a value written by the encrypt method splits into exactly
        // the IV and the sealed text. Input without a colon throws ArrayIndexOutOfBoundsException
        // to the caller.
        String[] parts = data.split(":");
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, secretKey, new GCMParameterSpec(128, Base64.decode(parts[0], Base64.NO_WRAP)));
        // The associated data must be given before doFinal; if the storage key differs from the
        // one used at encryption, doFinal throws AEADBadTagException.
        cipher.updateAAD(key.getBytes(StandardCharsets.UTF_8));
        return new String(cipher.doFinal(Base64.decode(parts[1], Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }

    @Override
    public String RolesRotorsCommunication(String key, String data) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // No IV is passed, so the provider generates a fresh one on each call; getIV reads it back
        // after encryption.
        cipher.init(Cipher.ENCRYPT_MODE, secretKey);
        cipher.updateAAD(key.getBytes(StandardCharsets.UTF_8));
        byte[] sealed = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
        // For example, a 12-byte IV becomes 16 Base64 characters before the colon, and the tag is
        // included in the sealed part.
        return Base64.encodeToString(cipher.getIV(), Base64.NO_WRAP) + ":" + Base64.encodeToString(sealed, Base64.NO_WRAP);
    }
}
