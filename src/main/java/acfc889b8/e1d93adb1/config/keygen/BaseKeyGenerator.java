package acfc889b8.e1d93adb1.config.keygen;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;

/**
 * RSA key pairs in the Android key store, used for RS256 (SHA-256 with RSA, PKCS#1 padding):
 * the pair is made under an alias, and data is signed with its private key.
 */
public abstract class BaseKeyGenerator implements SignatureProvider {

    private static final String KEY_STORE = "AndroidKeyStore";
    private static final String SIGNATURE_ALGORITHM = "SHA256withRSA";

    /**
     * Makes a new key pair under the alias (replacing one kept there) and returns its public key.
     * With userAuthenticationRequired the private key signs only after the user unlocks the device.
     */
    @NonNull
    public PublicKey generatePublicKey(@NonNull String alias, boolean userAuthenticationRequired) {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, KEY_STORE);
            generator.initialize(new KeyGenParameterSpec.Builder(alias,
                    KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY)
                    .setDigests(KeyProperties.DIGEST_SHA256)
                    .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1)
                    .setUserAuthenticationRequired(userAuthenticationRequired)
                    .build());
            return generator.generateKeyPair().getPublic();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    @NonNull
    public String base64AndUrlSafeEncodedStringFromBytes(@NonNull byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    @Nullable
    @Override
    public Signature generateSignature(@NonNull String alias) {
        try {
            KeyStore keyStore = KeyStore.getInstance(KEY_STORE);
            keyStore.load(null);
            PrivateKey privateKey = (PrivateKey) keyStore.getKey(alias, null);
            if (privateKey == null) {
                return null;
            }
            Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);
            signature.initSign(privateKey);
            return signature;
        } catch (GeneralSecurityException | IOException e) {
            return null;
        }
    }

    @Nullable
    @Override
    public String signDataUsingSignatureObjectAndBase64Encode(@Nullable Signature signature, @NonNull String data) {
        if (signature == null) {
            return null;
        }
        try {
            signature.update(data.getBytes(StandardCharsets.UTF_8));
            return base64AndUrlSafeEncodedStringFromBytes(signature.sign());
        } catch (GeneralSecurityException e) {
            return null;
        }
    }
}
