/*
 * Groups named Image slots read from JSON keys such as ICON, SUPER and COVER, and passes them
 * between Android components as a Parcelable. Each slot is written with writeParcelable and read
 * back with Image's class loader, so a null slot comes back as null.
 */
package mx.com.lanlevo.core4.home.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Images implements Parcelable {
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

    /**
     * Only ICON_OFF and MARKER carry Expose, so a Gson built to require Expose fills only those
     * two slots.
     */
    @SerializedName("ICON")
    public Image imageIcon;

    @Expose
    @SerializedName("ICON_OFF")
    public Image imageIconOff;

    @SerializedName("SUPER")
    public Image imageSuper;

    @SerializedName("BANNER_MOBILE_1")
    public Image imageMobileBanner;

    @SerializedName("COVER")
    public Image imageCover;

    @SerializedName("BANNER")
    public Image imageBanner;

    @SerializedName("BACK")
    public Image imageBack;

    @Expose
    @SerializedName("MARKER")
    private Image imageMarker;

    public Images() {
    }

    /**
     * Read order must match writeToParcel: super, mobile banner, cover, banner, back, icon,
     * icon-off; the icon slot is assigned through setImageIcon.
     */
    public Images(Parcel in) {
        imageSuper = in.readParcelable(Image.class.getClassLoader());
        imageMobileBanner = in.readParcelable(Image.class.getClassLoader());
        imageCover = in.readParcelable(Image.class.getClassLoader());
        imageBanner = in.readParcelable(Image.class.getClassLoader());
        imageBack = in.readParcelable(Image.class.getClassLoader());
        setImageIcon(in.readParcelable(Image.class.getClassLoader()));
        imageIconOff = in.readParcelable(Image.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setImageIcon(Image imageIcon) {
        this.imageIcon = imageIcon;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeParcelable(imageSuper, flags);
        dest.writeParcelable(imageMobileBanner, flags);
        dest.writeParcelable(imageCover, flags);
        dest.writeParcelable(imageBanner, flags);
        dest.writeParcelable(imageBack, flags);
        dest.writeParcelable(imageIcon, flags);
        dest.writeParcelable(imageIconOff, flags);
    }
}
