/*
 * Describes one image as Gson reads it from JSON, and can be passed in a Parcel. It either holds a
 * ready url or the parts getUrl needs to build one: base url, category, key, misId, column count
 * and extension. The named getters supply a default alias and column count. A server-sent imageKey
 * or a positive imageColumns overrides those defaults. The Parcel constructor must read fields in
 * the order writeToParcel writes them.
 */
package mx.talbetia.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.strings.StringVault;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Image2 implements Parcelable {
    @Expose
    @SerializedName("misId")
    public int misId;

    @Expose
    @SerializedName("index")
    public int index;

    @Expose
    @SerializedName("imageColumns")
    public int imageColumns;

    @Expose
    @SerializedName("category")
    public String category;

    @Expose
    @SerializedName("alias")
    public String alias;

    @Expose
    @SerializedName("isCdn")
    public boolean isCdn;

    @Expose
    @SerializedName("url")
    public String url;

    @Expose
    @SerializedName("baseUrl")
    public String baseUrl;

    @Expose
    @SerializedName("ext")
    public String ext;

    @Expose
    public String size;

    @Expose
    public String name;

    @Expose
    @SerializedName("imageKey")
    public String imageKey;

    public static final Creator<Image2> CREATOR = new Creator<Image2>() {
        @Override
        public Image2 createFromParcel(Parcel in) {
            return new Image2(in);
        }

        @Override
        public Image2[] newArray(int size) {
            return new Image2[size];
        }
    };

    /**
     * Order mirrors writeToParcel; imageColumns comes before index here and there.
     */
    public Image2(Parcel in) {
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

    /**
     * With only url set, getUrl returns it unchanged.
     */
    public Image2(String url) {
        this.url = url;
    }

    public Image2() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each named getter differs only in its default alias and column count.
     */
    public String getIconUrl() {
        return getUrl(StringVault.decryptSafe("95565"), 2);
    }

    public String getBannerOneOneUrl() {
        return getUrl(StringVault.decryptSafe("95563"), 13);
    }

    public String getSuperUrl() {
        return getUrl(StringVault.decryptSafe("95567"), 5);
    }

    public String getMagazineAppBannerUrl() {
        return getUrl(StringVault.decryptSafe("95566"), 9);
    }

    public String getCoverUrl() {
        return getUrl(StringVault.decryptSafe("95564"), 5);
    }

    public String getBackUrl() {
        return getUrl(StringVault.decryptSafe("95562"), 11);
    }

    // An explicit url wins; otherwise the address is built from base url, category, key, id and columns.
    public String getUrl(String defaultAlias, int defaultColumns) {
        // A positive imageColumns overrides the default: with 0 and default 13 the result is 13,
        // with 6 it is 6.
        int columns = imageColumns > 0 ? imageColumns : defaultColumns;
        String alias = imageKey != null ? imageKey : defaultAlias;

        // A present url is returned as is, so the columns and alias worked out above go unused.
        if (url != null) {
            return url;
        } else {
            if (baseUrl == null) {
                // Writes the default base into the field itself, so later calls and any later
                // parcel carry it.
                baseUrl = StringVault.decryptSafe("95568");
            }
            // The same separator goes between base, category, alias and misId; columns and ext
            // follow fixed StringVault pieces.
            String d = StringVault.decryptSafe("95569");
            return new StringBuilder().append(baseUrl).append(d).append(category).append(d).append(alias).append(d).append(misId).
                    append(StringVault.decryptSafe("95570")).append(columns).append(StringVault.decryptSafe("95571")).append(ext).toString();
        }
    }
}
