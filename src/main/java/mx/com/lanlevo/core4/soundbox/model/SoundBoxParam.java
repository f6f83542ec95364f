/*
 * Holds the optional parameters of a device command, from ssid and key to code, client and
 * redirect details and the all, speaker, alerts and state options; Gson serializes whichever are
 * non-null. Only ssid and key travel through a Parcel, so every other field reads back as null
 * after unparceling.
 */
package mx.com.lanlevo.core4.soundbox.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SoundBoxParam implements Parcelable {

    @SerializedName(value = "ssid")
    @Expose
    public String ssid;

    @SerializedName(value = "key")
    @Expose
    public String key;

    @SerializedName(value = "status")
    @Expose
    public String status;

    @SerializedName(value = "code")
    @Expose
    public String code;

    @SerializedName(value = "client_id")
    @Expose
    public String clientId;

    @SerializedName(value = "redirect_uri")
    @Expose
    public String redirectUri;

    /**
     * Boxed types leave all, speaker and alerts null when unset, so a default Gson omits them
     * instead of writing false or 0.
     */
    @SerializedName(value = "all")
    @Expose
    public Boolean all;

    @SerializedName(value = "speaker")
    @Expose
    public Integer speaker;

    @SerializedName(value = "alerts")
    @Expose
    public Integer alerts;

    @SerializedName(value = "state")
    @Expose
    public String state;

    public SoundBoxParam() {

    }

    /**
     * Reads only ssid and key, in the order writeToParcel writes them.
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
     * Lists all ten fields, including the ones a parcel round trip does not carry.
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
