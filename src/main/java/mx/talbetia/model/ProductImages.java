/*
 * Groups a product's images by role, each under an uppercase JSON key. It is Parcelable so that
 * ContentItem2 can carry it in a Parcel. Seven slots are written in a fixed order and read back in
 * that same order. imageMarker is not parceled, so it returns null after a round trip. Any slot
 * may be null. Parcel's writeParcelable records a null marker, and readParcelable turns that back
 * into null.
 */
package mx.talbetia.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class ProductImages implements Parcelable {
    @SerializedName("COVER")
    public Image2 imageCover;
    @SerializedName("BANNER")
    public Image2 imageBanner;
    @SerializedName("BANNER_MOBILE_1")
    public Image2 imageMobileBanner;
    @SerializedName("BACK")
    public Image2 imageBack;
    @SerializedName("SUPER")
    public Image2 imageSuper;
    @Expose
    @SerializedName("MARKER")
    private Image2 imageMarker;
    @SerializedName("ICON")
    public Image2 imageIcon;
    @Expose
    @SerializedName("ICON_OFF")
    public Image2 imageIconOff;

    public static final Creator<ProductImages> CREATOR = new Creator<ProductImages>() {
        @Override
        public ProductImages createFromParcel(Parcel in) {
            return new ProductImages(in);
        }

        @Override
        public ProductImages[] newArray(int size) {
            return new ProductImages[size];
        }
    };

    public ProductImages() {

    }

    /**
     * Reads slots in the same order writeToParcel writes them; changing one order without the
     * other swaps images between roles. The icon goes through setImageIcon, which only assigns it.
     */
    public ProductImages(Parcel in) {
        imageSuper = in.readParcelable(Image2.class.getClassLoader());
        imageMobileBanner = in.readParcelable(Image2.class.getClassLoader());
        imageCover = in.readParcelable(Image2.class.getClassLoader());
        imageBanner = in.readParcelable(Image2.class.getClassLoader());
        imageBack = in.readParcelable(Image2.class.getClassLoader());
        setImageIcon(in.readParcelable(Image2.class.getClassLoader()));
        imageIconOff = in.readParcelable(Image2.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(imageSuper, flags);
        dest.writeParcelable(imageMobileBanner, flags);
        dest.writeParcelable(imageCover, flags);
        dest.writeParcelable(imageBanner, flags);
        dest.writeParcelable(imageBack, flags);
        dest.writeParcelable(imageIcon, flags);
        dest.writeParcelable(imageIconOff, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setImageIcon(Image2 imageIcon) {
        this.imageIcon = imageIcon;
    }
}
