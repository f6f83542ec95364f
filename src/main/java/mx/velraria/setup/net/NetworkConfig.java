/*
 * Network settings (address, netmask, gateway, hardware address and a DNS list) that Gson maps to
 * and from JSON by their serialized keys, and that Android can pass between components as a
 * Parcelable. The Parcel constructor and writeToParcel must handle fields in the same order,
 * because a Parcel holds no field names.
 */
package mx.velraria.setup.net;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NetworkConfig implements Parcelable {

    /**
     * Android uses this to rebuild instances from a Parcel, through the Parcel constructor, and to
     * size typed arrays.
     */
    public static final Creator<NetworkConfig> CREATOR = new Creator<NetworkConfig>() {
        @Override
        public NetworkConfig createFromParcel(Parcel in) {
            return new NetworkConfig(in);
        }

        @Override
        public NetworkConfig[] newArray(int size) {
            return new NetworkConfig[size];
        }
    };

    @Expose
    @SerializedName("address")
    public String address;
    @Expose
    @SerializedName("netmask")
    public String netmask;
    @Expose
    @SerializedName("gateway")
    public String gateway;
    @Expose
    @SerializedName("hwaddress")
    public String hwaddress;

    @Expose
    @SerializedName("dns")
    public List<String> dns;


    /**
     * Reads the four strings and then the DNS list in exactly the order writeToParcel writes them;
     * reordering one side without the other would shift every value into the wrong field.
     */
    public NetworkConfig(Parcel in) {
        address = in.readString();
        netmask = in.readString();
        gateway = in.readString();
        hwaddress = in.readString();
        dns = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeString(netmask);
        dest.writeString(gateway);
        dest.writeString(hwaddress);
        dest.writeStringList(dns);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

}
