/*
 * Carries a sound box's wireless link details, which Gson reads from JSON by the serialized names.
 * Across a Parcel only status is written and read back, so ssid, bssid and secured arrive as null
 * and false.
 */
package mx.com.lanlevo.core4.soundbox.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Wireless implements Parcelable{

    @Expose
    @SerializedName("ssid")
    public String ssid;
    @Expose
    @SerializedName("bssid")
    public String bssid;
    @Expose
    @SerializedName("status")
    public String status;
    @Expose
    @SerializedName("secured")
    public boolean secured;

    /**
     * Reads the single string that writeToParcel writes. Any field added to the parcel must go
     * into both methods at the same position.
     */
    public Wireless(Parcel in) {
        status = in.readString();
    }

    public static final Creator<Wireless> CREATOR = new Creator<Wireless>() {
        @Override
        public Wireless createFromParcel(Parcel in) {
            return new Wireless(in);
        }

        @Override
        public Wireless[] newArray(int size) {
            return new Wireless[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
    }
}
