/*
 * Declares a builder for a BiometricPrompt. The setters for title, subtitle, description and
 * negative button each return the builder for chaining, and build yields the prompt. The
 * constructor body is empty, and class initialization throws NoClassDefFoundError before any
 * constructor or method can run.
 */
package android.hardware.biometrics;

import android.annotation.NonNull;
import android.content.Context;
import android.content.DialogInterface;

import java.util.concurrent.Executor;

public class BiometricPrompt$Builder
{
	static
	{
		if (true) {
			throw new NoClassDefFoundError();
		}
	}

	public BiometricPrompt$Builder(Context context) {}

	@NonNull
	public native BiometricPrompt$Builder setTitle(@NonNull CharSequence title);

	@NonNull
	public native BiometricPrompt$Builder setSubtitle(
		@NonNull CharSequence subtitle);

	@NonNull
	public native BiometricPrompt$Builder setDescription(
		@NonNull CharSequence description);

	@NonNull
	public native BiometricPrompt$Builder setNegativeButton(
		@NonNull CharSequence text, @NonNull Executor executor,
		@NonNull DialogInterface.OnClickListener listener);

	@NonNull
	public native BiometricPrompt build();
}
