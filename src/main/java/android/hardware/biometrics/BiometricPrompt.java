/*
 * Declares two native authenticate overloads, one with and one without a CryptoObject, each taking
 * a CancellationSignal, Executor and callback; class initialization throws NoClassDefFoundError,
 * so neither can run.
 */
package android.hardware.biometrics;

import android.annotation.NonNull;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

public class BiometricPrompt
{
	static
	{
		if (true) {
			throw new NoClassDefFoundError();
		}
	}

	public native void authenticate(@NonNull CancellationSignal cancel,
		@NonNull Executor executor,
		@NonNull BiometricPrompt$AuthenticationCallback callback);

	public native void authenticate(@NonNull BiometricPrompt$CryptoObject crypto,
		@NonNull CancellationSignal cancel, @NonNull Executor executor,
		@NonNull BiometricPrompt$AuthenticationCallback callback);
}
