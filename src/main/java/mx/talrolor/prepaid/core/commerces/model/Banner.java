/*
 * Parcelable banner model that Gson fills from the JSON fields alias, deepLink, id, type and
 * images, with its nested BannerImages written into the parcel after the scalar fields.
 */
package mx.talrolor.prepaid.core.commerces.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Banner implements Parcelable {

    @SerializedName("alias")
    public String alias;
    @SerializedName("deepLink")
    public String deepLink;
    @SerializedName("id")
    public long id;
    @Expose
    public BannerImages images;
    @SerializedName("type")
    public String type;
    /**
     * Reads in the exact order writeToParcel writes (id, alias, deepLink, type, images), which is
     * not the declaration order; changing one side without the other shifts every later field.
     */
    public Banner(Parcel in) {
        id = in.readLong();
        alias = in.readString();
        deepLink = in.readString();
        type = in.readString();
        images = in.readParcelable(BannerImages.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(alias);
        dest.writeString(deepLink);
        dest.writeString(type);
        dest.writeParcelable(images, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by Android to rebuild banners from a parcel and to size arrays of them.
     */
    public static final Creator<Banner> CREATOR = new Creator<Banner>() {
        @Override
        public Banner createFromParcel(Parcel in) {
            return new Banner(in);
        }

        @Override
        public Banner[] newArray(int size) {
            return new Banner[size];
        }
    };
}
