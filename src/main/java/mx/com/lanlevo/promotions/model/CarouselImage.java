/*
 * Holds one carousel image, its position index and URL, which can be sorted by index, parsed from
 * JSON and sent through a parcel.
 */
package mx.com.lanlevo.promotions.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CarouselImage implements Comparable<CarouselImage>, Parcelable {

    @Expose
    @SerializedName("Index")
    public int index;
    @Expose
    @SerializedName("UrlImage")
    public String urlImage;

    /**
     * No-arg constructor for Gson and for building by hand.
     */
    public CarouselImage() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Index then URL; the Parcel constructor reads them in this same order.
        dest.writeInt(this.index);
        dest.writeString(this.urlImage);
    }

    public CarouselImage(Parcel in) {
        this.index = in.readInt();
        this.urlImage = in.readString();
    }

    public static final Parcelable.Creator<CarouselImage> CREATOR = new Parcelable.Creator<CarouselImage>() {
        @Override
        public CarouselImage createFromParcel(Parcel source) {
            return new CarouselImage(source);
        }

        @Override
        public CarouselImage[] newArray(int size) {
            return new CarouselImage[size];
        }
    };

    /**
     * Sorts ascending by index: index 2 against 5 gives -3, so 2 comes first.
     */
    @Override
    public int compareTo(@NonNull CarouselImage o) {
        return index - o.index;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
