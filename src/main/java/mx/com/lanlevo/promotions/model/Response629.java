/*
 * Wraps a ResponseVO with a list of carousel image URLs and a version number, and passes all three
 * through a parcel; PromoActivity receives it as the promo extra.
 */
package mx.com.lanlevo.promotions.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Response629 implements Parcelable {

    @SerializedName("ResponseVO")
    public ResponseVO responseVO;

    public List<String> imagesCarousel;

    public int version;

    public Response629(Parcel in) {
        responseVO = in.readParcelable(ResponseVO.class.getClassLoader());
        // The list is rebuilt as a new list of strings; it must follow the parcelable and precede
        // the int, as written below.
        imagesCarousel = in.createStringArrayList();
        version = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(responseVO, flags);
        dest.writeStringList(imagesCarousel);
        dest.writeInt(version);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Response629> CREATOR = new Creator<Response629>() {
        @Override
        public Response629 createFromParcel(Parcel in) {
            return new Response629(in);
        }

        @Override
        public Response629[] newArray(int size) {
            return new Response629[size];
        }
    };

    /**
     * Prints only responseVO; the carousel list and version are left out.
     */
    @Override
    public String toString() {
        return
            "Response629{" +
            "responseVO = '" + responseVO + '\'' +
            "}";
        }
}
