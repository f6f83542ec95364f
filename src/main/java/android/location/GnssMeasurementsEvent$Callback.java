/*
 * Declares native handlers for received measurement events and status changes; initialization
 * throws NoClassDefFoundError.
 */
package android.location;

public class GnssMeasurementsEvent$Callback
{
	static
	{
		if (true) {
			throw new NoClassDefFoundError();
		}
	}

	public native void onGnssMeasurementsReceived(GnssMeasurementsEvent event);

	@Deprecated
	public native void onStatusChanged(int status);
}
