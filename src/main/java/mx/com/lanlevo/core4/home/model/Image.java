/*
 * Describes one image and resolves it to an address: each named getter calls getUrl with a fixed
 * image key and a fallback column count. Gson fills the fields from JSON. The class crosses
 * Android components as a Parcelable, and writeToParcel and the Parcel constructor share one field
 * order.
 */
package mx.com.lanlevo.core4.home.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import app.util.AppLog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Image implements Parcelable {
    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };
    @SerializedName("misId")
    @Expose
    public int misId;
    @SerializedName("imageColumns")
    @Expose
    public int imageColumns;
    @SerializedName("index")
    @Expose
    public int index;
    @SerializedName("category")
    @Expose
    public String category;
    @SerializedName("alias")
    @Expose
    public String alias;
    @SerializedName("isCdn")
    @Expose
    public boolean isCdn;
    @SerializedName("ext")
    @Expose
    public String ext;
    @SerializedName("url")
    @Expose
    public String url;
    @SerializedName("baseUrl")
    @Expose
    public String baseUrl;
    @Expose
    public String name;
    @Expose
    public String size;
    @SerializedName("imageKey")
    @Expose
    public String imageKey;

    /**
     * Reads in exactly the order writeToParcel writes, with isCdn stored as one byte; reordering
     * either side shifts every later field.
     */
    public Image(Parcel in) {
        misId = in.readInt();
        imageColumns = in.readInt();
        index = in.readInt();
        category = in.readString();
        alias = in.readString();
        isCdn = in.readByte() != 0;
        ext = in.readString();
        url = in.readString();
        baseUrl = in.readString();
        name = in.readString();
        size = in.readString();
        imageKey = in.readString();
    }

    public Image(String url) {
        this.url = url;
    }

    public Image() {
    }

    public String getUrl(String defaultKey, int defDimension) {
        // A positive imageColumns overrides the caller's dimension and a non-null imageKey
        // overrides its key, but neither matters when url is already set.
        int dim = imageColumns > 0 ? imageColumns : defDimension;
        String imgKey = imageKey != null ? imageKey : defaultKey;
        if (url != null) {
            return url;
        }
        // The fallback base is stored back into the field, so later calls and later parcels carry
        // it too.
        if (baseUrl == null) {
            baseUrl = "https://images.cdn.example/IMGS";
        }
        // Example: category MOVIES, misId 42, ext jpg and imageColumns 0, called through
        // getIconUrl, give baseUrl/MOVIES/ICON/42-2c.jpg; a null category or ext appears as the
        // text null.
        String link = baseUrl + "/" + category + "/" + imgKey + "/" + misId + "-" + dim + "c." + ext;
        // Every built link is logged at warning level, while a set url returns without logging.
        AppLog.logWarning("Image", link);
        return link;
    }

    /**
     * Fallback dimensions per key: ICON 2, COVER and SUPER 5, BANNER_APP_MAGAZINE 9, BACK 11,
     * BANNER_1_1 13.
     */
    public String getIconUrl() {
        return getUrl("ICON", 2);
    }

    public String getCoverUrl() {
        return getUrl("COVER", 5);
    }

    public String getSuperUrl() {
        return getUrl("SUPER", 5);
    }

    public String getMagazineAppBannerUrl() {
        return getUrl("BANNER_APP_MAGAZINE", 9);
    }

    public String getBackUrl() {
        return getUrl("BACK", 11);
    }

    public String getBannerOneOneUrl() {
        return getUrl("BANNER_1_1", 13);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(misId);
        dest.writeInt(imageColumns);
        dest.writeInt(index);
        dest.writeString(category);
        dest.writeString(alias);
        dest.writeByte((byte) (isCdn ? 1 : 0));
        dest.writeString(ext);
        dest.writeString(url);
        dest.writeString(baseUrl);
        dest.writeString(name);
        dest.writeString(size);
        dest.writeString(imageKey);
    }
}
