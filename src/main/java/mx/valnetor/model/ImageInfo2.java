/*
 * Image url with a width and height, passed between Android components as a Parcelable.
 */
package mx.valnetor.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ImageInfo2 implements Parcelable{


    public String url;

    public int width;
    public int height;

    /**
     * The only constructor takes a Parcel and reads url, width and height in the order
     * writeToParcel writes them. A change on one side must be mirrored on the other.
     */
    public ImageInfo2(Parcel in) {
        url = in.readString();
        width = in.readInt();
        height = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeInt(width);
        dest.writeInt(height);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ImageInfo2> CREATOR = new Creator<ImageInfo2>() {
        @Override
        public ImageInfo2 createFromParcel(Parcel in) {
            return new ImageInfo2(in);
        }

        @Override
        public ImageInfo2[] newArray(int size) {
            return new ImageInfo2[size];
        }
    };
}
