package acfc889b8.e1d93adb1.config.keygen;

import androidx.annotation.NonNull;

/**
 * A key generator that returns an encoded public key.
 */
public class AsymmetricKeyGenerator extends BaseKeyGenerator {
    /**
     * Generates a public key from the given string and returns it Base64 URL-safe encoded.
     *
     * @param sourceString The source string used to generate the public key.
     * @return {@link String} The public key as a {@link String}.
     */
    @NonNull
    @Override
    public String generateAsymmetricKeyPair(@NonNull String sourceString) {
        // Only the encoded bytes of the generated public key are Base64 URL-safe encoded, never
        // the source string itself.
        return base64AndUrlSafeEncodedStringFromBytes(generatePublicKey(sourceString, false).getEncoded());
    }
}
