/*
 * Carries one app entry, filled by Gson from JSON or rebuilt from a Parcel so it can pass between
 * Android components. The Parcel constructor and writeToParcel form a pair, and the framework
 * reaches the constructor through CREATOR.
 */
package mx.torbedex.mobile.billing.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppItem implements Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, so an added or moved field must
     * change in both places or every later value shifts.
     */
    public AppItem(Parcel in) {
        this.id = in.readLong();
        this.alias = in.readString();
        this.deepLink = in.readString();
        // The image list is rebuilt through ImageUrls.CREATOR, matching writeTypedList on the
        // write side.
        this.mims = in.createTypedArrayList(ImageUrls.CREATOR);
        this.type = in.readString();
    }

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

    public static final Creator<AppItem> CREATOR = new Creator<AppItem>() {
        @Override
        public AppItem createFromParcel(Parcel in) {
            return new AppItem(in);
        }

        @Override
        public AppItem[] newArray(int size) {
            return new AppItem[size];
        }
    };

    @SerializedName("id")
    public long id;

    @SerializedName("alias")
    public String alias;

    @SerializedName("deepLink")
    public String deepLink;

    @SerializedName("mims")
    public List<ImageUrls> mims;

    @SerializedName("type")
    public String type;
}
