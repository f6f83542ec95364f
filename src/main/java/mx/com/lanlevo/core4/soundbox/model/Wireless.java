package mx.com.lanlevo.core4.soundbox.model;

import android.os.Parcel;
import android.os.Parcelable;

import zf.a_2;
import zf.c_2;

/**
 * Only status is written to and read from a Parcel. ssid, bssid and secured come back as null and
 * false after unparceling.
 */
public class Wireless implements Parcelable{

    @a_2
    @c_2("ssid")
    public String ssid;
    @a_2
    @c_2("bssid")
    public String bssid;
    @a_2
    @c_2("status")
    public String status;
    @a_2
    @c_2("secured")
    public boolean secured;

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
