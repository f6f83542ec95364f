/*
 * Declares a deprecated wrapper built from a Signature, Cipher or Mac, with a native getter for
 * each. Constructor bodies are empty, and class initialization throws NoClassDefFoundError, so
 * nothing here runs.
 */
package android.hardware.fingerprint;

import android.annotation.NonNull;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public final class FingerprintManager$CryptoObject
{
	static
	{
		if (true) {
			throw new NoClassDefFoundError();
		}
	}

	@Deprecated
	public FingerprintManager$CryptoObject(@NonNull Signature signature) {}

	@Deprecated
	public FingerprintManager$CryptoObject(@NonNull Cipher cipher) {}

	@Deprecated
	public FingerprintManager$CryptoObject(@NonNull Mac mac) {}

	@Deprecated
	public native Signature getSignature();

	@Deprecated
	public native Cipher getCipher();

	@Deprecated
	public native Mac getMac();
}
