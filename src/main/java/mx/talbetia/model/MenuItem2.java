/*
 * Represents one menu entry: images keyed by role, two flags, ids, display text, a Link target, a
 * section and nested sub-menus. Gson fills it, and Parcelable passes it between Android
 * components. Each image getter picks an Image2 from the map by a StringVault key and turns it
 * into a URL through the private getUrl. getUrl chooses one of three URL layouts from the build
 * flavor and the image's isCdn flag. loadSample parses a JSON sample held in StringVault, and
 * loadSampleWithRef adjusts that sample.
 */
package mx.talbetia.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.strings.StringVault;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mx.talrolor.onboarding.AppBuildConfig;
import mx.talrolor.onboarding.RetryPolicies;
import mx.vellarel.le27fa135.util.ParcelUtils;

public class MenuItem2 implements Parcelable {

    private static final String EMPTY_MENU_ITEM = StringVault.getString("95608");
    @SerializedName("images")         public Map<String, Image2> images;
    @SerializedName("banId")           public int banId;
    @SerializedName("isLoked")        public boolean isLoked;
    @SerializedName("isNew")        public boolean isNew;
    @SerializedName("mmeId")           public int mmeId;
    @SerializedName("name")           public String name;
    @SerializedName("text")         public String text;
    @SerializedName("link")           public Link link;
    @SerializedName("section")           public String section;
    /**
     * Children have the same type, and the Parcel code rebuilds them with this class's own
     * CREATOR, so nesting can go to any depth.
     */
    @SerializedName("subMenus")       public List<MenuItem2> subMenus;

    /**
     * Each call parses with a fresh Gson and returns a new instance, so a caller may change it
     * freely.
     */
    public static MenuItem2 loadSample() {
        final String json = StringVault.getString("95609");
        return new Gson().fromJson(json, MenuItem2.class);
    }

    /**
     * Creates a sample menu item whose link ref and name are the given ref.
     */
    public static MenuItem2 loadSampleWithRef(String ref) {
        MenuItem2 menuItem = loadSample();
        // Writes into link directly, so the sample JSON must contain a link object.
        menuItem.link.ref = ref;
        menuItem.name = ref;
        return menuItem;
    }

    public static final Creator<MenuItem2> CREATOR = new Creator<MenuItem2>() {

        @Override public MenuItem2 createFromParcel(Parcel source) {
            return new MenuItem2(source);
        }

        @Override public MenuItem2[] newArray(int size) {
            return new MenuItem2[size];
        }
    };

    public MenuItem2() {}

    /**
     * Follows the write order exactly. Each boolean travels as one byte, and any nonzero value
     * reads as true.
     */
    public MenuItem2(Parcel parcel) {
        images = ParcelUtils.readParcelableMap(parcel, Image2.class.getClassLoader());
        isLoked = parcel.readByte() != 0;
        isNew = parcel.readByte() != 0;
        mmeId = parcel.readInt();
        banId = parcel.readInt();
        name = parcel.readString();
        text = parcel.readString();
        link = parcel.readParcelable(Link.class.getClassLoader());
        section = parcel.readString();
        subMenus = parcel.createTypedArrayList(CREATOR);
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.write(dest, images, flags);
        dest.writeByte((byte) (isLoked ? 1 : 0));
        dest.writeByte((byte) (isNew ? 1 : 0));
        dest.writeInt(mmeId);
        dest.writeInt(banId);
        dest.writeString(name);
        dest.writeString(text);
        dest.writeParcelable(link, flags);
        dest.writeString(section);
        dest.writeTypedList(subMenus);
    }

    @Override public int describeContents() { return 0; }

    /**
     * banId, isNew and text are left out of this text.
     */
    @Override public String toString() {
        return StringVault.getString("95635") + images + '\'' +
                StringVault.getString("95636") + isLoked + '\'' +
                StringVault.getString("95637") + mmeId+ '\'' +
                StringVault.getString("95638") + name + '\'' +
                StringVault.getString("95639") + link + '\'' +
                StringVault.getString("95640") + section + '\'' +
                StringVault.getString("95641") + subMenus + '\'' +
                StringVault.getString("95642");
    }

    public String getCardCoverUrl() {
        // Asks getUrl for image type 4 under this key. The other card, tab and news getters below
        // follow the same pattern with their own keys and type numbers.
        return getUrl(images.get(StringVault.getString("95621")), 4);
    }

    public String getCardBackdropUrl() {
        return getUrl(images.get(StringVault.getString("95620")), 11);
    }

    public String getCardSuperUrl() {
        return getUrl(images.get(StringVault.getString("95622")), 3);
    }

    public String getTabCoverUrl() {
        return getUrl(images.get(StringVault.getString("95633")), 5);
    }

    public String getTabBackdropUrl() {
        return getUrl(images.get(StringVault.getString("95631")), 5);
    }

    public String getTabBannerUrl() {
        return getUrl(images.get(StringVault.getString("95632")), 5);
    }

    public String getNewsBackdropUrl() {
        return getUrl(images.get(StringVault.getString("95629")), 11);
    }

    public String getNewsSuperUrl() {
        return getUrl(images.get(StringVault.getString("95630")), 4);
    }

    /**
     * Returns the image's own url if set, otherwise builds one from its id.
     */
    public String getIconUrl() {
        if (images == null) {
            return null;
        }
        Image2 image = images.get(StringVault.getString("95624"));
        if (image == null) {
            return null;
        }
        // An explicit url wins. Otherwise a positive misId builds one: url null with misId 15
        // gives getUrl(image, 2), and misId 0 gives null.
        if (image.url != null) {
            return image.url;
        } else  if (image.misId > 0) {
            return getUrl(image, 2);
        } else {
            return null;
        }
    }

    public String getIconOffUrl() {
        if (images == null) {
            return null;
        }
        Image2 image = images.get(StringVault.getString("95623"));
        if (image == null) {
            return null;
        }
        // Unlike getIconUrl, this never looks at image.url. Only a positive misId yields a URL,
        // built with type 2.
        if (image.misId > 0) {
            return getUrl(image, 2);
        } else {
            return null;
        }
    }

    public String getMobileBanner() {
        if (images == null) {
            return null;
        }
        Image2 image = images.get(StringVault.getString("95625"));
        if (image == null) {
            return null;
        }
        // Joins category, misId and ext between StringVault fragments, with no check on misId, so
        // an id of 0 still produces a URL.
        return StringVault.getString("95626") + image.category
                + StringVault.getString("95627") + image.misId
                + StringVault.getString("95628") + image.ext;
    }

    /**
     * Builds the image service URL for the given image and image type.
     */
    private String getUrl(Image2 image, int imageType) {
        if (image == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(RetryPolicies.CORE4_URL_BASE_IMAGE_SERVICE);

        // For flavors whose name starts with this prefix, the base URL is discarded. The new
        // builder holds a prefix, the lowercased alias, misId, an underscore, the fixed number 2
        // and a suffix; imageType is not used here.
        if (AppBuildConfig.FLAVOR.startsWith(StringVault.getString("95610"))) {
            sb = new StringBuilder();
            sb.append(StringVault.getString("95612")).append(image.alias.toLowerCase()).append(image.misId).append('_').append(2).append(StringVault.getString("95611"));
        } else if (image.isCdn) {
            // CDN layout: base, prefix, alias, '/', misId, '-', imageType, a fragment, then ext.
            // For example, misId 42 with type 4 gives alias/42-4 before the extension part.
            sb.append(StringVault.getString("95613")).append(image.alias).append('/')
                    .append(image.misId).append('-').append(imageType)
                    .append(StringVault.getString("95614")).append(image.ext);
        }
        else {
            // Otherwise the values are appended as '&'-joined named parameters: misId, then
            // imageType plus a fragment, then category, ext and alias.
            sb.append(StringVault.getString("95615")).append(image.misId).append('&')
                    .append(StringVault.getString("95616")).append(imageType).append(StringVault.getString("95611")).append('&')
                    .append(StringVault.getString("95617")).append(image.category).append('&')
                    .append(StringVault.getString("95618")).append(image.ext).append('&')
                    .append(StringVault.getString("95619")).append(image.alias);
        }

        return sb.toString();
    }

    public void setImageIcon(Image2 image) {
        // Creating the map on first use lets this work on an item whose images were never set. Any
        // image already stored under the key is replaced.
        if (images == null) {
            images = new HashMap<>();
        }
        images.put(StringVault.getString("95634"), image);
    }
}
