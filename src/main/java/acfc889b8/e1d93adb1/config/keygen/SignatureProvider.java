package acfc889b8.e1d93adb1.config.keygen;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.Signature;

/**
 * A device key pair kept under an alias: creates it (handing out the encoded public key) and signs
 * data with its private key.
 */
public interface SignatureProvider {

    /** Creates the key pair under the alias and returns its public key, Base64 URL-safe encoded. */
    @NonNull
    String generateAsymmetricKeyPair(@NonNull String alias);

    /** A signature object ready to sign with the private key under the alias; null if there is none. */
    @Nullable
    Signature generateSignature(@NonNull String alias);

    /** Signs the data and returns the signature Base64 URL-safe encoded; null on failure. */
    @Nullable
    String signDataUsingSignatureObjectAndBase64Encode(@Nullable Signature signature, @NonNull String data);
}
