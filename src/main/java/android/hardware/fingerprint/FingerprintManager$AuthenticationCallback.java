/*
 * Declares a deprecated no-argument constructor; class initialization always throws
 * NoClassDefFoundError.
 */
package android.hardware.fingerprint;

public class FingerprintManager$AuthenticationCallback
{
	static
	{
		if (true) {
			throw new NoClassDefFoundError();
		}
	}

	@Deprecated
	public FingerprintManager$AuthenticationCallback() {}
}
