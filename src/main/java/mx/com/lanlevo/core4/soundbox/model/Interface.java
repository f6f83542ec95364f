package mx.com.lanlevo.core4.soundbox.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import zf.a_2;
import zf.c_2;

public class Interface implements Parcelable {

    @c_2(value = "address")
    @a_2
    public String address;

    @c_2(value = "netmask")
    @a_2
    public String netmask;

    @c_2(value = "gateway")
    @a_2
    public String gateway;

    @c_2(value = "hwaddress")
    @a_2
    public String hwaddress;

    @c_2(value = "dns")
    @a_2
    public List<String> dns;

    /**
     * Reads the fields in the order writeToParcel writes them. A new field must go at the same
     * place in both sequences.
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

        // This pairs with createStringArrayList in the Parcel constructor, and a null dns list
        // reads back as null.
        dest.writeStringList(dns);
    }

}
