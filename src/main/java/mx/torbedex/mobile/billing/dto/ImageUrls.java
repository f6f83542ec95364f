/*
 * Holds five image URL strings for one app entry. Gson fills them from JSON, and AppItem reads and
 * writes lists of them as Parcels through CREATOR.
 */
package mx.torbedex.mobile.billing.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImageUrls implements Parcelable {
    /**
     * Reads the five strings in the same order writeToParcel writes them, from url3X3 up to
     * url7X7, so both methods must change together.
     */
    public ImageUrls(Parcel in) {
        this.url3X3 = in.readString();
        this.url4X4 = in.readString();
        this.url5X5 = in.readString();
        this.url6X6 = in.readString();
        this.url7X7 = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url3X3);
        dest.writeString(url4X4);
        dest.writeString(url5X5);
        dest.writeString(url6X6);
        dest.writeString(url7X7);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ImageUrls> CREATOR = new Creator<ImageUrls>() {
        @Override
        public ImageUrls createFromParcel(Parcel in) {
            return new ImageUrls(in);
        }

        @Override
        public ImageUrls[] newArray(int size) {
            return new ImageUrls[size];
        }
    };

    /**
     * Expose only matters for a Gson built to skip unmarked fields. Every field here carries it,
     * so all five are read either way.
     */
    @Expose
    @SerializedName("url3X3")
    public String url3X3;

    @Expose
    @SerializedName("url4X4")
    public String url4X4;

    @Expose
    @SerializedName("url5X5")
    public String url5X5;

    @Expose
    @SerializedName("url6X6")
    public String url6X6;

    @Expose
    @SerializedName("url7X7")
    public String url7X7;
}
