package mx.com.lanlevo.core4.soundbox.model;

import android.os.Parcel;
import android.os.Parcelable;

import zf.a_2;
import zf.c_2;

/**
 * Holds a sound box's state. Only the fields from status through deviceSerialNumber travel through
 * a Parcel. The rest come back as null, 0 or false after unparceling.
 */
public class SoundBoxResult implements Parcelable {
    @a_2
    @c_2("status")
    public String status;
    @a_2
    @c_2("id")
    public String id;
    @a_2
    @c_2("name")
    public String name;
    @a_2
    @c_2("friendlyName")
    public String friendlyName;
    @a_2
    @c_2("serialNumber")
    public String serialNumber;
    @a_2
    @c_2("wireless")
    public Wireless wireless;
    @a_2
    @c_2("interface")
    public Interface _interface;
    @a_2
    @c_2("internet")
    public Boolean internet;
    @a_2
    @c_2("type")
    public String type;
    @a_2
    @c_2("configured")
    public boolean configured;
    @a_2
    @c_2("challenge")
    public String challenge;
    @a_2
    @c_2("product_id")
    public String productId;
    @a_2
    @c_2("device_serial_number")
    public String deviceSerialNumber;
    @a_2
    @c_2("speaker")
    public int speaker;
    @a_2
    @c_2("alerts")
    public int alerts;
    @a_2
    @c_2("ssid")
    public String ssid;
    @a_2
    @c_2("firmware")
    public String firmware;
    @a_2
    @c_2("hwaddress")
    public String hwaddress;
    @a_2
    @c_2("auth")
    public String auth;
    @a_2
    @c_2("api")
    public String api;
    @a_2
    @c_2("connection")
    public String connection;
    @a_2
    @c_2("provider")
    public SoundBoxProvider provider;
    @a_2
    @c_2("audio")
    public String audio;
    @a_2
    @c_2("connected")
    public boolean connected;
    @a_2
    @c_2("visible")
    public boolean visible;
    @a_2
    @c_2("enabled")
    public boolean enabled;
    @a_2
    @c_2("boot")
    public String boot;
    @a_2
    @c_2("upgrade")
    public String upgrade;


    /**
     * Reads in exactly the order writeToParcel writes, so adding or moving a field means changing
     * both methods together.
     */
    public SoundBoxResult(Parcel in) {
        status = in.readString();
        id = in.readString();
        name = in.readString();
        friendlyName = in.readString();
        serialNumber = in.readString();
        wireless = in.readParcelable(Wireless.class.getClassLoader());
        _interface = in.readParcelable(Interface.class.getClassLoader());
        // Stored as a single byte, so after unparceling internet is always true or false and never
        // null.
        internet = in.readByte() != 0;
        type = in.readString();
        configured = in.readByte() != 0;
        challenge = in.readString();
        productId = in.readString();
        deviceSerialNumber = in.readString();
    }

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
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(friendlyName);
        dest.writeString(serialNumber);
        // Nested objects go through their own Parcelable code, and Wireless carries only its
        // status across.
        dest.writeParcelable(wireless, flags);
        dest.writeParcelable(_interface, flags);
        dest.writeByte((byte) (internet ? 1 : 0));
        dest.writeString(type);
        dest.writeByte((byte) (configured ? 1 : 0));
        dest.writeString(challenge);
        dest.writeString(productId);
        dest.writeString(deviceSerialNumber);
    }
}
