/*
 * Describes one registered device: its location name, ids, network, serial number, creation date
 * and default flag. Gson reads it from JSON, and it is carried between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel walk the same twelve fields in the same
 * order.
 */
package mx.com.lanlevo.core4.soundbox.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SoundBoxItem implements Parcelable {

    @SerializedName(value = "locationName")
    @Expose
    public String locationName;

    @SerializedName(value = "deviceId")
    @Expose
    public String deviceId;

    @SerializedName(value = "cdeId")
    @Expose
    public int cdeId;

    @SerializedName(value = "cteId")
    @Expose
    public long cteId;

    @SerializedName(value = "ssid")
    @Expose
    public String ssid;

    @SerializedName(value = "connectedNetwork")
    @Expose
    public String connectedNetwork;

    @SerializedName(value = "cdlId")
    @Expose
    public int cdlId;

    @SerializedName(value = "userAgent")
    @Expose
    public String userAgent;

    @SerializedName(value = "sn")
    @Expose
    public String sn;

    @SerializedName(value = "creationDate")
    @Expose
    public String creationDate;

    @SerializedName(value = "defaultDevice")
    @Expose
    public boolean defaultDevice;

    @SerializedName(value = "susId")
    @Expose
    public int susId;

    /**
     * Lets Gson or callers create an empty item and set its fields afterwards.
     */
    public SoundBoxItem() {
    }

    /**
     * Each read must match the type and position of its write: cteId is a long and the other
     * numbers are ints, so reading it with readInt would shift every later field.
     */
    protected SoundBoxItem(Parcel in) {
        locationName = in.readString();
        deviceId = in.readString();
        cdeId = in.readInt();
        cteId = in.readLong();
        ssid = in.readString();
        connectedNetwork = in.readString();
        cdlId = in.readInt();
        userAgent = in.readString();
        sn = in.readString();
        creationDate = in.readString();
        // The flag travels as a byte, 1 for true and 0 for false, and any non-zero byte reads back
        // as true.
        defaultDevice = in.readByte() != 0;
        susId = in.readInt();
    }

    public static final Creator<SoundBoxItem> CREATOR = new Creator<SoundBoxItem>() {
        @Override
        public SoundBoxItem createFromParcel(Parcel in) {
            return new SoundBoxItem(in);
        }

        @Override
        public SoundBoxItem[] newArray(int size) {
            return new SoundBoxItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(locationName);
        dest.writeString(deviceId);
        dest.writeInt(cdeId);
        dest.writeLong(cteId);
        dest.writeString(ssid);
        dest.writeString(connectedNetwork);
        dest.writeInt(cdlId);
        dest.writeString(userAgent);
        dest.writeString(sn);
        dest.writeString(creationDate);
        dest.writeByte((byte) (defaultDevice ? 1 : 0));
        dest.writeInt(susId);
    }

}
