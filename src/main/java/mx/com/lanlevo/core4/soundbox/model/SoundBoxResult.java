/*
 * Holds one sound box's status report, which Gson fills from JSON, and carries part of it between
 * Android components as a Parcelable. Gson sets the public fields by their serialized names. The
 * Parcel constructor and writeToParcel move only the fields from status through
 * deviceSerialNumber, always in one fixed order, so the two lists must change together. The
 * Creator rebuilds instances through the Parcel constructor.
 */
package mx.com.lanlevo.core4.soundbox.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SoundBoxResult implements Parcelable {
    @Expose
    @SerializedName("status")
    public String status;
    @Expose
    @SerializedName("id")
    public String id;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("friendlyName")
    public String friendlyName;
    @Expose
    @SerializedName("serialNumber")
    public String serialNumber;
    @Expose
    @SerializedName("wireless")
    public Wireless wireless;
    @Expose
    @SerializedName("interface")
    public Interface _interface;
    @Expose
    @SerializedName("internet")
    public Boolean internet;
    @Expose
    @SerializedName("type")
    public String type;
    @Expose
    @SerializedName("configured")
    public boolean configured;
    @Expose
    @SerializedName("challenge")
    public String challenge;
    @Expose
    @SerializedName("product_id")
    public String productId;
    @Expose
    @SerializedName("device_serial_number")
    public String deviceSerialNumber;
    @Expose
    @SerializedName("speaker")
    public int speaker;
    @Expose
    @SerializedName("alerts")
    public int alerts;
    @Expose
    @SerializedName("ssid")
    public String ssid;
    @Expose
    @SerializedName("firmware")
    public String firmware;
    @Expose
    @SerializedName("hwaddress")
    public String hwaddress;
    @Expose
    @SerializedName("auth")
    public String auth;
    @Expose
    @SerializedName("api")
    public String api;
    @Expose
    @SerializedName("connection")
    public String connection;
    @Expose
    @SerializedName("provider")
    public SoundBoxProvider provider;
    @Expose
    @SerializedName("audio")
    public String audio;
    @Expose
    @SerializedName("connected")
    public boolean connected;
    @Expose
    @SerializedName("visible")
    public boolean visible;
    @Expose
    @SerializedName("enabled")
    public boolean enabled;
    @Expose
    @SerializedName("boot")
    public String boot;
    @Expose
    @SerializedName("upgrade")
    public String upgrade;


    /**
     * Reads fields in exactly the order writeToParcel wrote them. The remaining fields, from
     * speaker on, are not parcelled, so here they keep Java defaults: null, 0 or false.
     */
    public SoundBoxResult(Parcel in) {
        status = in.readString();
        id = in.readString();
        name = in.readString();
        friendlyName = in.readString();
        serialNumber = in.readString();
        wireless = in.readParcelable(Wireless.class.getClassLoader());
        _interface = in.readParcelable(Interface.class.getClassLoader());
        // The Boolean comes back as plain true or false, so a null internet that was written as 0
        // returns as false, not null.
        internet = in.readByte() != 0;
        type = in.readString();
        configured = in.readByte() != 0;
        challenge = in.readString();
        productId = in.readString();
        deviceSerialNumber = in.readString();
    }

    /**
     * Android's Parcelable machinery uses this static field to rebuild single instances and typed
     * arrays.
     */
    public static final Creator<SoundBoxResult> CREATOR = new Creator<SoundBoxResult>() {
        @Override
        public SoundBoxResult createFromParcel(Parcel in) {
            return new SoundBoxResult(in);
        }

        @Override
        public SoundBoxResult[] newArray(int size) {
            return new SoundBoxResult[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(friendlyName);
        dest.writeString(serialNumber);
        // Nested objects are written by their own writeToParcel. The reads at the matching
        // positions pass the Wireless and Interface class loaders.
        dest.writeParcelable(wireless, flags);
        dest.writeParcelable(_interface, flags);
        // Boolean.TRUE.equals avoids unboxing a null internet, which would throw; null and false
        // both become 0.
        dest.writeByte((byte) (Boolean.TRUE.equals(internet) ? 1 : 0));
        dest.writeString(type);
        dest.writeByte((byte) (configured ? 1 : 0));
        dest.writeString(challenge);
        dest.writeString(productId);
        dest.writeString(deviceSerialNumber);
    }
}
