/*
 * Parcelable lists of service identifiers per line type (ip, telephony, tv) plus a tvAdds count,
 * filled by Gson from JSON keys of the same names.
 */
package mx.talrolor.prepaid.core.commerces.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServiceLines implements Parcelable {

    @Expose
    @SerializedName("ip")
    public List<String> ip;
    @Expose
    @SerializedName("telephony")
    public List<String> telephony;
    @Expose
    @SerializedName("tv")
    public List<String> tv;
    @Expose
    @SerializedName("tvAdds")
    public int tvAdds;

    /**
     * Reads tv, ip, telephony, then tvAdds, the order writeToParcel uses; the lists come back as
     * ArrayLists, and a list written as null comes back null.
     */
    public ServiceLines(Parcel in) {
        tv = in.createStringArrayList();
        ip = in.createStringArrayList();
        telephony = in.createStringArrayList();
        tvAdds = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(tv);
        dest.writeStringList(ip);
        dest.writeStringList(telephony);
        dest.writeInt(tvAdds);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ServiceLines> CREATOR = new Creator<ServiceLines>() {
        @Override
        public ServiceLines createFromParcel(Parcel in) {
            return new ServiceLines(in);
        }

        @Override
        public ServiceLines[] newArray(int size) {
            return new ServiceLines[size];
        }
    };
}
