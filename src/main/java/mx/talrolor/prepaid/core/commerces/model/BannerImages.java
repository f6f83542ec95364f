/*
 * Holds the three image assets of a banner, keyed in JSON as SUPER, BACK and SUPER_LIGHT. For each
 * asset it builds a full URL by joining a base, the asset category, its misId and its extension
 * with separators. The URL getters read the assets directly.
 */
package mx.talrolor.prepaid.core.commerces.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;
import com.google.gson.annotations.SerializedName;

import mx.vellarel.le27fa135.util.SC;

public class BannerImages implements Parcelable {
    @SerializedName("SUPER")
    public MediaAsset SUPER;

    @SerializedName("BACK")
    public MediaAsset BACK;

    @SerializedName("SUPER_LIGHT")
    public MediaAsset SUPER_LIGHT;

    /**
     * Parcel order is SUPER, SUPER_LIGHT, BACK, matching writeToParcel rather than the declaration
     * order.
     */
    public BannerImages(Parcel in) {
        SUPER = in.readParcelable(MediaAsset.class.getClassLoader());
        SUPER_LIGHT = in.readParcelable(MediaAsset.class.getClassLoader());
        BACK = in.readParcelable(MediaAsset.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(SUPER, flags);
        dest.writeParcelable(SUPER_LIGHT, flags);
        dest.writeParcelable(BACK, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BannerImages> CREATOR = new Creator<BannerImages>() {
        @Override
        public BannerImages createFromParcel(Parcel in) {
            return new BannerImages(in);
        }

        @Override
        public BannerImages[] newArray(int size) {
            return new BannerImages[size];
        }
    };

    /**
     * Dereferences SUPER without a check, so a banner whose JSON lacks that key throws
     * NullPointerException here.
     */
    public String getDarkUrl() {
        return StringVault.decryptSafe("97287") +
            SUPER.category +
            StringVault.decryptSafe("97288") +
            SUPER.misId +
            StringVault.decryptSafe("97289") +
            SUPER.ext;
    }

    /**
     * Unlike the other two getters, the base comes from the image CDN path resource instead of a
     * vault string.
     */
    public String getLightUrl() {
        return SC.getString(R.string.core4__images_cdn_path) +
            SUPER_LIGHT.category +
            StringVault.decryptSafe("97290") +
            SUPER_LIGHT.misId +
            StringVault.decryptSafe("97291") +
            SUPER_LIGHT.ext;
    }

    /**
     * Same layout as getDarkUrl, built from BACK with its own vault separators.
     */
    public String getBackUrl() {
        return StringVault.decryptSafe("97284") +
            BACK.category +
            StringVault.decryptSafe("97285") +
            BACK.misId +
            StringVault.decryptSafe("97286") +
            BACK.ext;
    }


}
