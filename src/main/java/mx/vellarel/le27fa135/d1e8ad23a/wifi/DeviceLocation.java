/*
 * A location entry parsed by Gson (id, name, images) that can also travel through an Android
 * Parcel along with a UI selection flag; writeToParcel and the Parcel constructor must keep the
 * same field order.
 */
package mx.vellarel.le27fa135.d1e8ad23a.wifi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceLocation implements Parcelable {
    @Expose
    @SerializedName("cdlId")
    public int cdlId;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("images")
    public DeviceImages images;

    public boolean isSelected;

    public DeviceLocation() {

    }

    public int describeContents() {
        return 0;
    }

    /**
     * images is not written, so a location rebuilt from a Parcel always has null images.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(cdlId);
        out.writeString(name);
        // The boolean is stored as a byte, 1 or 0.
        out.writeByte((byte) (isSelected ? 1 : 0));
    }

    public static final Creator<DeviceLocation> CREATOR = new Creator<DeviceLocation>() {
        public DeviceLocation createFromParcel(Parcel in) {
            return new DeviceLocation(in);
        }

        public DeviceLocation[] newArray(int size) {
            return new DeviceLocation[size];
        }
    };

    public DeviceLocation(Parcel in) {
        cdlId = in.readInt();
        name = in.readString();
        // Any nonzero byte reads back as true, matching the 1 written for a selected location.
        isSelected = in.readByte() != 0;
    }
}
