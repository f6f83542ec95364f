/*
 * Declares the two native Parcelable methods for this event; class initialization throws
 * NoClassDefFoundError, so neither runs.
 */
package android.location;

import android.os.Parcel;
import android.os.Parcelable;

public final class GnssMeasurementsEvent implements Parcelable
{
	static
	{
		if (true) {
			throw new NoClassDefFoundError();
		}
	}

	@Override
	public native int describeContents();

	@Override
	public native void writeToParcel(Parcel dest, int flags);
}
