/*
 * Wraps one PromoGallery under the JSON key "PromoGalleryVO" so Gson can map that envelope, and
 * makes the wrapper Parcelable. Writing hands off to PromoGallery's own writeToParcel through
 * writeParcelable. CREATOR rebuilds the wrapper by reading the nested object back with
 * PromoGallery's class loader, so the read and write orders of both classes must stay paired.
 */
package mx.elreto.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PromoGalleryWrapper implements Parcelable {
    @Expose
    @SerializedName("PromoGalleryVO")
    public PromoGallery promoGalleryVO;

    public PromoGalleryWrapper(Parcel in) {
        promoGalleryVO = in.readParcelable(PromoGallery.class.getClassLoader());
    }

    public static final Creator<PromoGalleryWrapper> CREATOR = new Creator<PromoGalleryWrapper>() {
        @Override
        public PromoGalleryWrapper createFromParcel(Parcel in) {
            return new PromoGalleryWrapper(in);
        }

        @Override
        public PromoGalleryWrapper[] newArray(int size) {
            return new PromoGalleryWrapper[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The flags argument is passed unchanged to the nested object.
        parcel.writeParcelable(promoGalleryVO, i);
    }
}
