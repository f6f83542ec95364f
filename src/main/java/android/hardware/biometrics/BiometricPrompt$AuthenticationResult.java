/*
 * Declares a native crypto object getter; initializing the class throws NoClassDefFoundError.
 */
package android.hardware.biometrics;

public class BiometricPrompt$AuthenticationResult
{
	static
	{
		if (true) {
			throw new NoClassDefFoundError();
		}
	}

	public native BiometricPrompt$CryptoObject getCryptoObject();
}
