/*
 * Holds one network interface's settings, namely address, netmask, gateway, hardware address and
 * DNS servers, filled by Gson from JSON and passed between Android components as a Parcelable.
 */
package mx.com.lanlevo.core4.soundbox.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Interface implements Parcelable {

    @SerializedName(value = "address")
    @Expose
    public String address;

    @SerializedName(value = "netmask")
    @Expose
    public String netmask;

    @SerializedName(value = "gateway")
    @Expose
    public String gateway;

    @SerializedName(value = "hwaddress")
    @Expose
    public String hwaddress;

    @SerializedName(value = "dns")
    @Expose
    public List<String> dns;

    /**
     * Reads fields in the same order writeToParcel writes them; a change on one side must be
     * mirrored on the other, or later fields are read from the wrong positions.
     */
    public Interface(Parcel in) {
        address       = in.readString();
        netmask       = in.readString();
        gateway       = in.readString();
        hwaddress     = in.readString();
        dns           = in.createStringArrayList();
    }

    public static final Creator<Interface> CREATOR = new Creator<Interface>() {
        @Override
        public Interface createFromParcel(Parcel in) {
            return new Interface(in);
        }

        @Override
        public Interface[] newArray(int size) {
            return new Interface[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeString(netmask);
        dest.writeString(gateway);
        dest.writeString(hwaddress);

        // writeStringList pairs with createStringArrayList on the reading side; a null list is
        // written as a marker and read back as null.
        dest.writeStringList(dns);
    }

}
