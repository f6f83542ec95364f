/*
 * Wraps one PromoGalleryVO under the JSON key PromoGalleryVO and passes it through a parcel as a
 * nested Parcelable.
 */
package mx.com.lanlevo.promotions.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ArrayPromoGallery implements Parcelable {

    @Expose
    @SerializedName("PromoGalleryVO")
    public PromoGalleryVO promoGalleryVO;

    public ArrayPromoGallery(Parcel in) {
        // Reads with the gallery class's loader so the nested object can be rebuilt; this must
        // match the single writeParcelable call below.
        promoGalleryVO = in.readParcelable(PromoGalleryVO.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags are passed on unchanged to the nested object.
        dest.writeParcelable(promoGalleryVO, flags);
    }

    public static final Creator<ArrayPromoGallery> CREATOR = new Creator<ArrayPromoGallery>() {
        @Override
        public ArrayPromoGallery createFromParcel(Parcel in) {
            return new ArrayPromoGallery(in);
        }

        @Override
        public ArrayPromoGallery[] newArray(int size) {
            return new ArrayPromoGallery[size];
        }
    };
}
