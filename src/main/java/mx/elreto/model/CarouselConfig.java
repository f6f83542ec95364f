/*
 * Carries a carousel's settings: image and video URLs, a version, a landing type and target, and
 * an ordered set of images. Gson fills it by the serialized names, and it moves between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the same fields
 * in the same order, and the nested images travel through CarouselImage's own CREATOR.
 */
package mx.elreto.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.strings.StringVault;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.SortedSet;
import java.util.TreeSet;
import mx.com.lanlevo.promotions.model.LandingType;

public class CarouselConfig implements Parcelable {

    @Expose @SerializedName("UrlBgImage")
    public String urlBgImage;
    @Expose @SerializedName("UrlBtnImage")
    public String urlBtnImage;
    @Expose @SerializedName("Version")
    public int version;
    @Expose @SerializedName("UrlVideo")
    public String urlVideo;
    /**
     * Defaults to APP_SECTION, and writeToParcel calls name() on it, so it must not be null when
     * the object is parcelled.
     */
    @Expose @SerializedName("LandingType")
    public LandingType landingType = LandingType.APP_SECTION;
    @Expose @SerializedName("Landing")
    public String landing;
    /**
     * A TreeSet ordered by CarouselImage.compareTo, so iteration runs by ascending index, and an
     * image whose index is already present is not added.
     */
    @Expose @SerializedName("CarouselImages")
    public SortedSet<CarouselImage> carouselImages = new TreeSet<>();

    public CarouselConfig() {
        landing = StringVault.get("128581");
    }

    public CarouselConfig(Parcel in) {
        landing = StringVault.get("128582");
        urlBgImage = in.readString();
        urlBtnImage = in.readString();
        version = in.readInt();
        urlVideo = in.readString();
        // Turns the name stored by writeToParcel back into the constant; Enum.valueOf throws on a
        // name that is not a LandingType constant and on null.
        landingType = LandingType.valueOf(in.readString());
        landing = in.readString();
        // The list comes back in written order and is sorted again by index as it enters the set.
        carouselImages.addAll(in.createTypedArrayList(CarouselImage.CREATOR));
    }

    public static final Creator<CarouselConfig> CREATOR = new Creator<CarouselConfig>() {
        @Override
        public CarouselConfig createFromParcel(Parcel in) {
            return new CarouselConfig(in);
        }

        @Override
        public CarouselConfig[] newArray(int size) {
            return new CarouselConfig[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.urlBgImage);
        dest.writeString(this.urlBtnImage);
        dest.writeInt(this.version);
        dest.writeString(this.urlVideo);
        dest.writeString(this.landingType.name());
        dest.writeString(this.landing);
        // writeTypedList takes a List, so the set is copied into one in ascending index order.
        dest.writeTypedList(new ArrayList<Parcelable>(carouselImages));
    }
}
