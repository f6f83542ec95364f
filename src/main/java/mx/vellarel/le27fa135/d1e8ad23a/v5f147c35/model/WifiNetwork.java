/*
 * Holds a Wi-Fi network's settings both as a Gson JSON body and as an Android Parcelable. The
 * annotated fields map to JSON keys such as ssIdName, encryption and txpower, while six
 * unannotated fields are carried by the Parcel methods. writeToParcel and the Parcel constructor
 * must handle every field in the same order, which starts with mac rather than following
 * declaration order. CREATOR connects the two so Android can rebuild the object.
 */
package mx.vellarel.le27fa135.d1e8ad23a.v5f147c35.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.strings.StringDecoder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

public class WifiNetwork implements Parcelable {

    @Expose
    @SerializedName("devices")
    public String devices;

    @Expose
    @SerializedName("ssIdName")
    public String ssIdName;

    @Expose
    @SerializedName("password")
    public String password;

    @Expose
    @SerializedName("encryption")
    public String[] encryption;

    @Expose
    @SerializedName("hidden")
    public String hidden;

    @Expose
    @SerializedName("acs")
    public String acs;

    @Expose
    @SerializedName("txpower")
    public int txpower;

    @Expose
    @SerializedName("channel")
    public int channel;

    @Expose
    @SerializedName("bandwidth")
    public int bandwidth;

    @Expose
    @SerializedName("dhcp")
    public String dhcp;

    @Expose
    @SerializedName("mac")
    public String mac;

    @Expose
    @SerializedName("frequency")
    public double frequency;

    @Expose
    @SerializedName("enable")
    public boolean enable;

    @Expose
    @SerializedName("isFirstTime")
    public boolean isFirstTime;

    public String logId;

    public String cteId;

    public String cdeId;

    public String location;

    public String locationId;

    public boolean isLocation;

    public WifiNetwork() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: four strings, the encryption array, two
     * strings, three ints, dhcp, a double, two flag bytes, five strings and a final flag byte. A
     * new field must go at the same position in both methods, or every later value is read from
     * the wrong slot.
     */
    public WifiNetwork(Parcel in) {
        mac = in.readString();
        devices = in.readString();
        ssIdName = in.readString();
        password = in.readString();
        encryption = in.createStringArray();
        hidden = in.readString();
        acs = in.readString();
        txpower = in.readInt();
        channel = in.readInt();
        bandwidth = in.readInt();
        dhcp = in.readString();
        frequency = in.readDouble();
        // Booleans travel as one byte, 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        enable = in.readByte() != 0;
        isFirstTime = in.readByte() != 0;
        logId = in.readString();
        cteId = in.readString();
        cdeId = in.readString();
        location = in.readString();
        locationId = in.readString();
        isLocation = in.readByte() != 0;
    }

    /**
     * writeStringArray keeps a null encryption array as null, and createStringArray gives it back
     * as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mac);
        dest.writeString(devices);
        dest.writeString(ssIdName);
        dest.writeString(password);
        dest.writeStringArray(encryption);
        dest.writeString(hidden);
        dest.writeString(acs);
        dest.writeInt(txpower);
        dest.writeInt(channel);
        dest.writeInt(bandwidth);
        dest.writeString(dhcp);
        dest.writeDouble(frequency);
        dest.writeByte((byte) (enable ? 1 : 0));
        dest.writeByte((byte) (isFirstTime ? 1 : 0));
        dest.writeString(logId);
        dest.writeString(cteId);
        dest.writeString(cdeId);
        dest.writeString(location);
        dest.writeString(locationId);
        dest.writeByte((byte) (isLocation ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Android finds this static field by its exact name to rebuild instances; newArray returns an
     * array of nulls of the given size.
     */
    public static final Creator<WifiNetwork> CREATOR = new Creator<WifiNetwork>() {
        @Override
        public WifiNetwork createFromParcel(Parcel in) {
            return new WifiNetwork(in);
        }

        @Override
        public WifiNetwork[] newArray(int size) {
            return new WifiNetwork[size];
        }
    };

    @Override
    public String toString() {
        // Covers devices through enable only, leaving out mac, isFirstTime and the six Parcel-only
        // fields; encryption is printed with Arrays.toString.
        return StringDecoder.decryptSafe("99579") + devices + '\'' +
            StringDecoder.decryptSafe("99580") + ssIdName + '\'' +
            StringDecoder.decryptSafe("99581") + password + '\'' +
            StringDecoder.decryptSafe("99582") + Arrays.toString(encryption) +
            StringDecoder.decryptSafe("99583") + hidden + '\'' +
            StringDecoder.decryptSafe("99584") + acs + '\'' +
            StringDecoder.decryptSafe("99585") + txpower +
            StringDecoder.decryptSafe("99586") + channel +
            StringDecoder.decryptSafe("99587") + bandwidth +
            StringDecoder.decryptSafe("99588") + dhcp + '\'' +
            StringDecoder.decryptSafe("99589") + frequency + '\'' +
            StringDecoder.decryptSafe("99590") + enable +
            '}';
    }
}
