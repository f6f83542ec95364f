/*
 * Wireless network entry that Gson fills from device JSON and that can be parcelled, though the
 * parcel carries status alone.
 */
package mx.velraria.setup.net;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WifiNetwork implements Parcelable {

    public static final Parcelable.Creator<WifiNetwork> CREATOR = new Parcelable.Creator() {
        public WifiNetwork createFromParcel(Parcel in) {
            return new WifiNetwork(in);
        }

        public WifiNetwork[] newArray(int size) {
            return new WifiNetwork[size];
        }
    };

    @SerializedName("secured")
    @Expose
    public boolean secured;
    @SerializedName("bssid")
    @Expose
    public String bssid;
    @SerializedName("ssid")
    @Expose
    public String ssid;
    @SerializedName("status")
    @Expose
    public String status;

    /**
     * Only status is read, so secured comes back false and bssid and ssid null; any field added to
     * writeToParcel must be read here in the same order.
     */
    public WifiNetwork(Parcel in) {
        status = in.readString();
    }

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeString(status);

	}
}
