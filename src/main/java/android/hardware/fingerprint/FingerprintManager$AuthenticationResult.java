/*
 * Declares a deprecated native crypto object getter; class initialization throws
 * NoClassDefFoundError.
 */
package android.hardware.fingerprint;

public class FingerprintManager$AuthenticationResult
{
	static
	{
		if (true) {
			throw new NoClassDefFoundError();
		}
	}

	@Deprecated
	public native FingerprintManager$CryptoObject getCryptoObject();
}
