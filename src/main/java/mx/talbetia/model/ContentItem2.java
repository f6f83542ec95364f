/*
 * Holds one content entry (ids, flags, times, mode, type and a ProductImages set) that Gson fills
 * from JSON and that can be passed between Android components as a Parcel. Entries sort by index
 * through compareTo. Most of the image getters pick one image from images and a column count, then
 * hand both to the private getUrl. That method builds the address in one of three forms, chosen by
 * the build flavor and the image's isCdn flag. The Parcel constructor and writeToParcel must keep
 * the same field order and types, or every later field is read from the wrong bytes.
 */
package mx.talbetia.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import app.strings.StringVault;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.session.CryptoUtils;
import mx.talrolor.onboarding.AppBuildConfig;
import mx.talrolor.onboarding.RetryPolicies;
import mx.vellarel.le27fa135.util.ParcelUtils;
import mx.com.lanlevo.core4.home.model.ContentType;

public class ContentItem2 implements Parcelable, Comparable<ContentItem2> {

    @Expose
    @SerializedName("index")
    public int index;

    @Expose
    @SerializedName("link")
    public Link link;

    @Expose
    @SerializedName("url")
    public ChannelLink url;

    @Expose
    @SerializedName("modeParams")
    public String modeparams;

    @Expose
    @SerializedName("mode")
    public String mode;

    @Expose
    @SerializedName("cclid")
    public int cclid;

    @Expose
    @SerializedName("isctv")
    public boolean isctv;

    @Expose
    @SerializedName("ctvdaysallowed")
    public int ctvdaysallowed;

    @Expose
    @SerializedName("type")
    public String type;

    @Expose
    @SerializedName("islock")
    public boolean islock;

    @Expose
    @SerializedName("isnpvr")
    public boolean isnpvr;

    @Expose
    @SerializedName("isstartover")
    public boolean isstartover;

    @Expose
    @SerializedName("number")
    public int number;

    @Expose
    @SerializedName("description")
    public String description;

    @Expose
    @SerializedName("name")
    public String name;

    @SerializedName("images")
    public ProductImages images;

    @Expose
    @SerializedName("startTs")
    public long startTs;

    @Expose
    @SerializedName("endTs")
    public long endTs;

    @Expose
    @SerializedName("lchId")
    public int lchId;

    @Expose
    @SerializedName("ori")
    public String ori;

    @Expose
    @SerializedName("duration")
    public int duration;

    @Expose
    @SerializedName("contentType")
    public ContentType contenttype;

    /**
     * Android uses this to rebuild an entry from a Parcel; each call hands off to the Parcel
     * constructor.
     */
    public static final Creator<ContentItem2> CREATOR = new Creator<ContentItem2>() {
        @Override
        public ContentItem2 createFromParcel(Parcel in) {
            return new ContentItem2(in);
        }

        @Override
        public ContentItem2[] newArray(int size) {
            return new ContentItem2[size];
        }
    };

    @Override
    public int compareTo(@NonNull ContentItem2 arg) {
        // Sorts ascending by index: index 3 against 7 gives -4, so 3 comes first. Equal indexes
        // give 0, and no other field breaks the tie.
        return index - arg.index;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. modeparams and ori are not part
     * of the parcel, so they come back null after a round trip.
     */
    public ContentItem2(Parcel in) {
        index = in.readInt();
        link = in.readParcelable(Link.class.getClassLoader());
        mode = in.readString();
        cclid = in.readInt();
        // Each boolean travels as one byte; any nonzero byte reads as true.
        isctv = in.readByte() != 0;
        ctvdaysallowed = in.readInt();
        number = in.readInt();
        type = in.readString();
        url = in.readParcelable(ChannelLink.class.getClassLoader());
        islock = in.readByte() != 0;
        isnpvr = in.readByte() != 0;
        isstartover = in.readByte() != 0;
        description = in.readString();
        name = in.readString();
        images = in.readParcelable(ProductImages.class.getClassLoader());
        lchId = in.readInt();
        duration = in.readInt();
        startTs = in.readLong();
        endTs = in.readLong();
        // Enum read through the ParcelUtils helper, paired with ParcelUtils.write as the last
        // write below.
        contenttype = ParcelUtils.readEnum(in, ContentType.class);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeInt(index);
        dest.writeParcelable(link, flags);
        dest.writeString(mode);
        dest.writeInt(cclid);
        dest.writeByte((byte) (isctv ? 1 : 0));
        dest.writeInt(ctvdaysallowed);
        dest.writeInt(number);
        dest.writeString(type);
        dest.writeParcelable(url, flags);
        dest.writeByte((byte) (islock ? 1 : 0));
        dest.writeByte((byte) (isnpvr ? 1 : 0));
        dest.writeByte((byte) (isstartover ? 1 : 0));
        dest.writeString(description);
        dest.writeString(name);
        dest.writeParcelable(images, flags);
        dest.writeInt(lchId);
        dest.writeInt(duration);
        dest.writeLong(startTs);
        dest.writeLong(endTs);
        // Must stay last, to match the final read in the Parcel constructor.
        ParcelUtils.write(dest, contenttype);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @NonNull
    @SuppressWarnings("NullableProblems")
    @Override
    public String toString() {
        // Joins type, mode and contenttype, each after a label taken from StringVault.
        return StringVault.decryptSafe("95661") + type + StringVault.decryptSafe("95662") + mode + StringVault.decryptSafe("95663")
                + contenttype;
    }

    /**
     * String concatenation turns null fields into the text "null", so equal mode, name, index and
     * ori always hash to the same value.
     */
    public String getHashName() {
        return CryptoUtils.hashString(mode + name + index + ori);
    }

    /**
     * The second argument is the column count. It appears in the address for the CDN and query
     * forms, but the flavor branch of getUrl ignores it. Every getter here assumes images and the
     * chosen slot are non-null; otherwise it throws NullPointerException.
     */
    public String getCardCoverUrl() {
        return getUrl(images.imageCover, 4);
    }

    public String getCardBackdropUrl() {
        return getUrl(images.imageBack, 11);
    }

    /**
     * Card and tab super use the same image and count 3, so they yield the same address.
     */
    public String getCardSuperUrl() {
        return getUrl(images.imageSuper, 3);
    }

    public String getTabCoverUrl() {
        return getUrl(images.imageCover, 5);
    }

    public String getTabBackdropUrl() {
        return getUrl(images.imageBack, 5);
    }

    public String getTabSuperUrl() {
        return getUrl(images.imageSuper, 3);
    }

    public String getTabBannerUrl() {
        return getUrl(images.imageBanner, 5);
    }

    public String getNewsBackdropUrl() {
        return getUrl(images.imageBack, 11);
    }

    public String getNewsSuperUrl() {
        return getUrl(images.imageSuper, 4);
    }

    /**
     * The icon's own url wins. Otherwise a URL is built with count 2 only when misId is positive;
     * a misId of 0 or less gives null.
     */
    public String getIconUrl() {
        Image2 imageIcon = images.imageIcon;
        String url = imageIcon.url;
        if (url != null) {
            return url;
        }
        if (imageIcon.misId > 0)
            return getUrl(imageIcon, 2);
        return null;
    }

    /**
     * Unlike getIconUrl, a preset url on the image is not checked here; only a positive misId
     * produces an address.
     */
    public String getIconOffUrl() {

        Image2 imageIconOff = images.imageIconOff;
        if (imageIconOff.misId > 0) {
            return getUrl(imageIconOff, 2);
        }
        return null;
    }

    public String getMobileBanner() {
        // Builds the banner address directly from category, misId and ext with StringVault
        // separators, bypassing getUrl and the flavor check.
        return StringVault.decryptSafe("95658") + images.imageMobileBanner.category + StringVault.decryptSafe("95659") + images.imageMobileBanner.misId + StringVault.decryptSafe("95660") + images.imageMobileBanner.ext;
    }

    // Flavor-specific builds use their own image host; otherwise the image service URL is built from CDN or query form.
    private String getUrl(Image2 image, int countInRow) {
        // Starts from the image service base address, which the CDN and query forms extend.
        StringBuilder builder = new StringBuilder();
        builder.append(RetryPolicies.CORE4_URL_BASE_IMAGE_SERVICE);

        // For a matching flavor the builder is replaced, so the base address is dropped. The alias
        // is lowercased, which needs a non-null alias, and the count is fixed at 2 instead of
        // countInRow.
        if (AppBuildConfig.FLAVOR.startsWith(StringVault.decryptSafe("95648"))) {
            builder = new StringBuilder()
                    .append(StringVault.decryptSafe("95650"))
                    .append(image.alias.toLowerCase())
                    .append(image.misId)
                    .append('_')
                    .append(2)
                    .append(StringVault.decryptSafe("95649"));
        } else {
            // CDN form: alias as a path segment, then misId, a dash and the count, then the
            // extension. For alias X, misId 42 and count 4 this gives …X/42-4… followed by ext.
            if (image.isCdn) {
                builder.append(StringVault.decryptSafe("95651"))
                        .append(image.alias).append('/')
                        .append(image.misId)
                        .append('-')
                        .append(countInRow)
                        .append(StringVault.decryptSafe("95652"))
                        .append(image.ext);
            } else {
                // Query form: misId, count, category, ext and alias become ampersand-joined
                // parameters whose names come from StringVault.
                builder.append(StringVault.decryptSafe("95653"))
                        .append(image.misId).append('&')
                        .append(StringVault.decryptSafe("95654"))
                        .append(countInRow)
                        .append(StringVault.decryptSafe("95649")).append('&')
                        .append(StringVault.decryptSafe("95655"))
                        .append(image.category).append('&')
                        .append(StringVault.decryptSafe("95656"))
                        .append(image.ext).append('&')
                        .append(StringVault.decryptSafe("95657"))
                        .append(image.alias);
            }
        }
        return builder.toString();
    }
}
