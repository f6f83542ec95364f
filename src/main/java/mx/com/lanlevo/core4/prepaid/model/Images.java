/*
 * Groups three Image variants, keyed SUPER, SUPER_LIGHT and BACK, and turns each into a download
 * URL. The URL is built from a prefix, the category, a variant folder, the misId, a fixed suffix
 * and the ext. getBackUrl and getDarkUrl use a fixed CDN prefix, and getLightUrl takes its prefix
 * from a string resource. The Parcel code writes and reads the three variants in the same order.
 */
package mx.com.lanlevo.core4.prepaid.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.TotalPlay.totalplay.R;

import app.util.AppLog;
import app.util.StringResources;

import com.google.gson.annotations.SerializedName;

public class Images implements Parcelable {
    @SerializedName(value = "SUPER")
    public Image SUPER;
    @SerializedName(value = "SUPER_LIGHT")
    public Image SUPER_LIGHT;
    @SerializedName(value = "BACK")
    public Image BACK;

    public Images(Parcel in) {
        this.SUPER = in.readParcelable(Image.class.getClassLoader());
        this.SUPER_LIGHT = in.readParcelable(Image.class.getClassLoader());
        this.BACK = in.readParcelable(Image.class.getClassLoader());
    }

    /**
     * BACK must be non-null, because its fields are read directly. For category A, misId 42 and
     * ext png, the result ends in /IMGS/A/BACK/42-16c.png, and the same URL is also logged at
     * warning level.
     */
    public String getBackUrl() {
        AppLog.logWarning("Image", "https://images.cdn.example/IMGS/" + BACK.category + "/BACK/" + BACK.misId + "-16c." + BACK.ext);
        return "https://images.cdn.example/IMGS/" + BACK.category + "/BACK/" + BACK.misId + "-16c." + BACK.ext;
    }

    public String getDarkUrl() {
        AppLog.logWarning("Image", "https://images.cdn.example/IMGS/" + SUPER.category + "/SUPER/" + SUPER.misId + "-3c." + SUPER.ext);
        return "https://images.cdn.example/IMGS/" + SUPER.category + "/SUPER/" + SUPER.misId + "-3c." + SUPER.ext;
    }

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.SUPER, flags);
        dest.writeParcelable(this.SUPER_LIGHT, flags);
        dest.writeParcelable(this.BACK, flags);
    }

    /**
     * Nothing is logged here, and the resource prefix is joined to the category with no separator
     * added.
     */
    public String getLightUrl() {
        return StringResources.getString(R.string.core4__images_cdn_path) + SUPER_LIGHT.category + "/SUPER_LIGHT/" + SUPER_LIGHT.misId + "-3c." + SUPER_LIGHT.ext;
    }
}
