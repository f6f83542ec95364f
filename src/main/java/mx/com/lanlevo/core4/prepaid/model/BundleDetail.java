/*
 * Holds the bundle's tv, ip and telephony string lists plus a tvAdds count. Gson fills it from
 * JSON, and it is copied across a Parcel in the fixed order tv, ip, telephony, tvAdds.
 */
package mx.com.lanlevo.core4.prepaid.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BundleDetail implements Parcelable {
    @Expose
    @SerializedName("tv")
    public List<String> tv;
    @Expose
    @SerializedName("ip")
    public List<String> ip;
    @Expose
    @SerializedName("telephony")
    public List<String> telephony;
    @Expose
    @SerializedName("tvAdds")
    public int tvAdds;

    public static final Creator<BundleDetail> CREATOR = new Creator<BundleDetail>() {
        @Override
        public BundleDetail createFromParcel(Parcel in) {
            return new BundleDetail(in);
        }

        @Override
        public BundleDetail[] newArray(int size) {
            return new BundleDetail[size];
        }
    };

    public BundleDetail(Parcel in) {
        // Reads must follow writeToParcel's order. A list written as null comes back as null, and
        // an empty list comes back empty.
        this.tv = in.createStringArrayList();
        this.ip = in.createStringArrayList();
        this.telephony = in.createStringArrayList();
        this.tvAdds = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.tv);
        dest.writeStringList(this.ip);
        dest.writeStringList(this.telephony);
        // tvAdds is a primitive, so it is always written; when the JSON lacks the key it stays 0.
        dest.writeInt(this.tvAdds);
    }
}
