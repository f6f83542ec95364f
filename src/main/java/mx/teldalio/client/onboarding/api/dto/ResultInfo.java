/*
 * Carries the result description of a reply, bound by Gson to its JSON key and passed between
 * components as a Parcelable that holds this one string.
 */
package mx.teldalio.client.onboarding.api.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultInfo implements Parcelable {

    @SerializedName("ResultDescription")
    @Expose
    public String ResultDescription;

    /**
     * The only constructor reads from a parcel; DeviceListResponse reaches it through CREATOR when
     * it rebuilds its nested result.
     */
    public ResultInfo(Parcel in) {
        ResultDescription = in.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(ResultDescription);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ResultInfo> CREATOR = new Creator<ResultInfo>() {
        @Override
        public ResultInfo createFromParcel(Parcel in) {
            return new ResultInfo(in);
        }

        @Override
        public ResultInfo[] newArray(int size) {
            return new ResultInfo[size];
        }
    };

}
