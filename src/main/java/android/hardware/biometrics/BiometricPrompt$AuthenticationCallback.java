/*
 * Declares an empty callback type whose class initialization always throws NoClassDefFoundError.
 */
package android.hardware.biometrics;

public class BiometricPrompt$AuthenticationCallback
{
	static
	{
		if (true) {
			throw new NoClassDefFoundError();
		}
	}
}
