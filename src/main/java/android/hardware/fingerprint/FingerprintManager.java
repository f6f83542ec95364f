/*
 * Declares deprecated native checks for hardware and for enrolled fingerprints. It also declares
 * an authenticate call with optional crypto, cancel signal and Handler. Class initialization
 * throws NoClassDefFoundError.
 */
package android.hardware.fingerprint;

import android.annotation.NonNull;
import android.annotation.Nullable;
import android.os.CancellationSignal;
import android.os.Handler;

public class FingerprintManager
{
	static
	{
		if (true) {
			throw new NoClassDefFoundError();
		}
	}

	@Deprecated
	public native boolean isHardwareDetected();

	@Deprecated
	public native boolean hasEnrolledFingerprints();

	@Deprecated
	public native void authenticate(@Nullable FingerprintManager$CryptoObject crypto,
		@Nullable CancellationSignal cancel, int flags,
		@NonNull FingerprintManager$AuthenticationCallback callback,
		@Nullable Handler handler);
}
