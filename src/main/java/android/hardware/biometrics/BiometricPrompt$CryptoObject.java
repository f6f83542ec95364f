/*
 * Declares a wrapper built from one of an IdentityCredential, Signature, Cipher or Mac, with
 * native getters for the last three. Constructors are empty, and class initialization throws
 * NoClassDefFoundError, so none of this runs.
 */
package android.hardware.biometrics;

import android.annotation.NonNull;
import android.security.identity.IdentityCredential;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public final class BiometricPrompt$CryptoObject
{
	static
	{
		if (true) {
			throw new NoClassDefFoundError();
		}
	}

	@Deprecated
	public BiometricPrompt$CryptoObject(@NonNull IdentityCredential crypto) {}

	public BiometricPrompt$CryptoObject(@NonNull Signature signature) {}

	public BiometricPrompt$CryptoObject(@NonNull Cipher cipher) {}

	public BiometricPrompt$CryptoObject(@NonNull Mac mac) {}

	public native Signature getSignature();

	public native Cipher getCipher();

	public native Mac getMac();
}
