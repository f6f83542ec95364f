/*
 * Holds a device list reply: a session string, a nested ResultInfo and a list of DeviceInfo2,
 * bound by Gson and carried across Android components as a Parcelable. Writing and reading keep
 * the same order: the string, then the parcelable, then the typed list.
 */
package mx.teldalio.client.onboarding.api.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeviceListResponse implements Parcelable {

    @SerializedName("session")
    @Expose
    public String session;

    @SerializedName("Result")
    @Expose
    public ResultInfo Result;

    @SerializedName("ArrDevice")
    @Expose
    public List<DeviceInfo2> arrDevice;

    public DeviceListResponse() {
    }

    public DeviceListResponse(Parcel in) {
        session = in.readString();
        // ResultInfo's class loader is passed so the parcel can find that class when it rebuilds
        // the nested object.
        Result = in.readParcelable(ResultInfo.class.getClassLoader());
        arrDevice = in.createTypedArrayList(DeviceInfo2.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(session);
        parcel.writeParcelable(Result, i);
        // A null list is written as a marker that createTypedArrayList reads back as null.
        parcel.writeTypedList(arrDevice);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DeviceListResponse> CREATOR = new Creator<DeviceListResponse>() {
        @Override
        public DeviceListResponse createFromParcel(Parcel in) {
            return new DeviceListResponse(in);
        }

        @Override
        public DeviceListResponse[] newArray(int size) {
            return new DeviceListResponse[size];
        }
    };

}
