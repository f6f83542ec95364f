/*
 * Holds a gallery's images object, which Gson fills from the JSON key "images", and lets it travel
 * between Android components as a Parcelable. writeToParcel writes the one field, and CREATOR
 * calls the Parcel constructor, which reads it back in the same position.
 */
package mx.elreto.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PromoGallery implements Parcelable {
    @Expose
    @SerializedName("images")
    public ProductImages images;

    public PromoGallery(Parcel in) {
        // The ProductImages class loader lets the Parcel find that class when it rebuilds the
        // nested object.
        images = in.readParcelable(ProductImages.class.getClassLoader());
    }

    public static final Creator<PromoGallery> CREATOR = new Creator<PromoGallery>() {
        @Override
        public PromoGallery createFromParcel(Parcel in) {
            return new PromoGallery(in);
        }

        @Override
        public PromoGallery[] newArray(int size) {
            return new PromoGallery[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(images, i);
    }
}
