/*
 * Describes one device as the JSON carries it, with six string fields that Gson binds to the keys
 * named in the annotations, and lets the object travel between Android components as a Parcelable.
 * The Parcel constructor reads the fields in exactly the order writeToParcel writes them, so a new
 * field must go in at the same position in both.
 */
package mx.teldalio.client.onboarding.api.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceInfo2 implements Parcelable {

    @SerializedName("Type")
    @Expose
    public String Type;

    @SerializedName("DeviceId")
    @Expose
    public String DeviceId;

    @SerializedName("Name")
    @Expose
    public String Name;

    @SerializedName("Uuid")
    @Expose
    public String Uuid;

    @SerializedName("Status")
    @Expose
    public String Status;

    @SerializedName("onboard")
    @Expose
    public String onboard;

    public DeviceInfo2() {
    }

    /**
     * Rebuilds the object from a parcel; a field read out of order would land in the wrong member
     * without any error.
     */
    public DeviceInfo2(Parcel in){
        Type = in.readString();
        DeviceId = in.readString();
        Name = in.readString();
        Uuid = in.readString();
        Status = in.readString();
        onboard = in.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(Type);
        parcel.writeString(DeviceId);
        parcel.writeString(Name);
        parcel.writeString(Uuid);
        parcel.writeString(Status);
        parcel.writeString(onboard);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DeviceInfo2> CREATOR = new Creator<DeviceInfo2>() {
        @Override
        public DeviceInfo2 createFromParcel(Parcel parcel) {
            return new DeviceInfo2(parcel);
        }

        @Override
        public DeviceInfo2[] newArray(int i) {
            return new DeviceInfo2[i];
        }
    };

}
