package mx.com.lanlevo.core4.soundbox.model;

import android.os.Parcel;
import android.os.Parcelable;

import zf.a_2;
import zf.c_2;

public class SoundBoxParam implements Parcelable {

    @c_2(value = "ssid")
    @a_2
    public String ssid;

    @c_2(value = "key")
    @a_2
    public String key;

    @c_2(value = "status")
    @a_2
    public String status;

    @c_2(value = "code")
    @a_2
    public String code;

    @c_2(value = "client_id")
    @a_2
    public String clientId;

    @c_2(value = "redirect_uri")
    @a_2
    public String redirectUri;

    /**
     * These fields are boxed, so an unset value stays null rather than false or 0.
     */
    @c_2(value = "all")
    @a_2
    public Boolean all;

    @c_2(value = "speaker")
    @a_2
    public Integer speaker;

    @c_2(value = "alerts")
    @a_2
    public Integer alerts;

    @c_2(value = "state")
    @a_2
    public String state;

    public SoundBoxParam() {

    }

    /**
     * Only ssid and key travel through a Parcel, and the other fields read back as null. The order
     * must stay ssid, then key, on both sides.
     */
    public SoundBoxParam(Parcel in) {
        this.ssid = in.readString();
        this.key = in.readString();
    }

    public static final Creator<SoundBoxParam> CREATOR = new Creator<SoundBoxParam>() {
        @Override
        public SoundBoxParam createFromParcel(Parcel in) {
            return new SoundBoxParam(in);
        }

        @Override
        public SoundBoxParam[] newArray(int size) {
            return new SoundBoxParam[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ssid);
        dest.writeString(key);
    }

    /**
     * Lists all ten fields, and null values print as null.
     */
    @Override
    public String toString() {
        return "SoundBoxParam{" +
                "ssid='" + ssid + '\'' +
                ", key='" + key + '\'' +
                ", status='" + status + '\'' +
                ", code='" + code + '\'' +
                ", clientId='" + clientId + '\'' +
                ", redirectUri='" + redirectUri + '\'' +
                ", all=" + all +
                ", speaker=" + speaker +
                ", alerts=" + alerts +
                ", state='" + state + '\'' +
                '}';
    }
}
