/*
 * One carousel picture, a URL with a position index, that can be parcelled and is ordered by index
 * so that a TreeSet keeps the images sorted.
 */
package mx.elreto.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CarouselImage implements Comparable, Parcelable {

    @Expose @SerializedName("UrlImage")
    public String urlImage;
    @Expose @SerializedName("Index")
    public int index;

    public CarouselImage() {

    }

    /**
     * Reads index before urlImage, the same order writeToParcel uses.
     */
    public CarouselImage(Parcel in) {
        this.index = in.readInt();
        this.urlImage = in.readString();
    }

    public static final Creator<CarouselImage> CREATOR = new Creator<CarouselImage>() {
        @Override
        public CarouselImage createFromParcel(Parcel in) {
            return new CarouselImage(in);
        }

        @Override
        public CarouselImage[] newArray(int size) {
            return new CarouselImage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.index);
        dest.writeString(this.urlImage);
    }

    /**
     * Raw Comparable bridge: it casts to CarouselImage, so comparing with any other type throws
     * ClassCastException.
     */
    @Override
    public int compareTo(@NonNull Object o) {
        return compareTo((CarouselImage) o);
    }

    /**
     * The sign follows the index difference; index 2 against 5 gives -3. Equal indexes give 0, and
     * a sorted set treats them as the same element.
     */
    public int compareTo(@NonNull CarouselImage o) {
        return this.index - o.index;
    }
}
