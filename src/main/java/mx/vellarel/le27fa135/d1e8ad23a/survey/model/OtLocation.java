/*
 * A Parcelable pair of work-order coordinates, filled from the latitudOT and longitudOT JSON keys.
 * The parcel constructor reads the two doubles in the same order that writeToParcel writes them.
 * If only one of the two orders were changed, latitude and longitude would be silently swapped,
 * because both values are doubles and no error would be raised.
 */
package mx.vellarel.le27fa135.d1e8ad23a.survey.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.strings.StringVault;

import com.google.gson.annotations.SerializedName;

public class OtLocation implements Parcelable {
    @SerializedName("latitudOT")
    public double latitudOT;

    @SerializedName("longitudOT")
    public double longitudOT;

    public OtLocation() {}

    public OtLocation(Parcel parcel) {
        this.latitudOT = parcel.readDouble();
        this.longitudOT = parcel.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.latitudOT);
        dest.writeDouble(this.longitudOT);
    }

    public static final Parcelable.Creator<OtLocation> CREATOR = new Parcelable.Creator<OtLocation>() {
        @Override
        public OtLocation createFromParcel(Parcel source) {
            return new OtLocation(source);
        }
        @Override
        public OtLocation[] newArray(int size) {
            return new OtLocation[size];
        }
    };

    @Override
    public String toString() {
        // Builds the text from three StringVault strings placed around the two coordinates. A
        // single quote follows each coordinate.
        return StringVault.decryptSafe("97636") + latitudOT + '\'' +
                StringVault.decryptSafe("97637") + longitudOT + '\'' +
                StringVault.decryptSafe("97638");
    }
}
