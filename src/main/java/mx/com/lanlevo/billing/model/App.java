/*
 * Holds one app entry that Gson fills from the JSON keys named in the annotations, and flattens it
 * into an Android Parcel so it can pass between components. The Parcel constructor reads the
 * fields in exactly the order writeToParcel writes them. CREATOR rebuilds instances, and the
 * nested PaymentsImage list is rebuilt through its own CREATOR.
 */
package mx.com.lanlevo.billing.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class App implements Parcelable {
    @SerializedName("id")
    public long id;
    @SerializedName("alias")
    public String alias;
    @SerializedName("deepLink")
    public String deepLink;
    @SerializedName("mims")
    public List<PaymentsImage> mims;
    @SerializedName("type")
    public String type;

    /**
     * The reads must mirror writeToParcel's order (long, string, string, typed list, string).
     * Swapping any two would shift every later field.
     */
    public App(Parcel in) {
        id = in.readLong();
        alias = in.readString();
        deepLink = in.readString();
        mims = in.createTypedArrayList(PaymentsImage.CREATOR);
        type = in.readString();
    }

    public static final Creator<App> CREATOR = new Creator<App>() {
        @Override
        public App createFromParcel(Parcel in) {
            return new App(in);
        }

        @Override
        public App[] newArray(int size) {
            return new App[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(alias);
        dest.writeString(deepLink);
        dest.writeTypedList(mims);
        dest.writeString(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
