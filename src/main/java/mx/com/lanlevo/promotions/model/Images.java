/*
 * Holds the two promo image URLs, parsed from JSON and passed through a parcel as a nested part of
 * Link, PromoVO and PromoGalleryVO.
 */
package mx.com.lanlevo.promotions.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Images implements Parcelable {

    /**
     * PromoActivity loads this one as the screen background and url7X2 as the promo button image.
     */
    @SerializedName("url18X18")
    public String url18X18;

    @SerializedName("url7X2")
    public String url7X2;

    /**
     * Reads url18X18 then url7X2, the order writeToParcel writes them; swapping one side swaps the
     * two URLs.
     */
    public Images(Parcel in) {
        url18X18 = in.readString();
        url7X2 = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url18X18);
        dest.writeString(url7X2);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Images> CREATOR = new Creator<Images>() {
        @Override
        public Images createFromParcel(Parcel in) {
            return new Images(in);
        }

        @Override
        public Images[] newArray(int size) {
            return new Images[size];
        }
    };

    @Override
    public String toString() {
        return
            "Images{" +
            "url18X18 = '" + url18X18 + '\'' +
            ",url7X2 = '" + url7X2 + '\'' +
            "}";
        }
}
