/*
 * Menu entry that Gson deserializes through SerializedName; it may nest further entries in
 * subMenus and is parceled between Android components. Image getters pick an Image from images by
 * key and pass it, with a per-screen dimension, to getUrl. getUrl prefixes RetryPolicies.baseUrl
 * and picks a raw-resource, CDN-path or query-string form from the build flavor and the image's
 * isCdn flag. createMenuItem builds a blank section entry from a JSON template, so callers get a
 * non-null link to fill.
 */
package mx.com.lanlevo.core4.home.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.AppLog;
import app.util.ParcelUtils;

import app.config.AppBuildInfo;
import app.config.RetryPolicies;

import com.google.gson.annotations.SerializedName;

public class MainMenuItem implements Parcelable {
    public static final Creator<MainMenuItem> CREATOR = new Creator<MainMenuItem>() {
        @Override
        public MainMenuItem createFromParcel(Parcel in) {
            return new MainMenuItem(in);
        }

        @Override
        public MainMenuItem[] newArray(int size) {
            return new MainMenuItem[size];
        }
    };
    /**
     * Parsed by createMenuItem: isLoked, name and link match SerializedName keys, index matches no
     * field, and type S becomes LinkType.SECTION. The result has an empty name and a link with an
     * empty ref.
     */
    private static final String EMPTY_MENU_ITEM =
            "{\"index\":0,\"isLoked\":false,\"name\":\"\",\"link\":{\"ref\":\"\",\"type\":\"S\"}}";

    @SerializedName("banId")
    public int banId;
    @SerializedName("text")
    public String text;
    @SerializedName("isNew")
    public boolean isNew;
    @SerializedName("images")
    public Map<String, Image> images;
    @SerializedName("isLoked")
    public boolean isLoked;
    @SerializedName("mmeId")
    public int mmeId;
    @SerializedName("name")
    public String name;
    @SerializedName("link")
    public Link link;
    @SerializedName("section")
    public String section;
    @SerializedName("subMenus")
    public List<MainMenuItem> subMenus;

    public MainMenuItem() {
    }

    /**
     * Reads images, isLoked, isNew, mmeId, banId, name, text, link, section and subMenus in the
     * order writeToParcel writes them; subMenus reuses CREATOR, so nested entries are rebuilt
     * recursively.
     */
    public MainMenuItem(Parcel in) {
        images = ParcelUtils.readParcelableMap(in, Images.class.getClassLoader());
        isLoked = in.readByte() != 0;
        isNew = in.readByte() != 0;
        mmeId = in.readInt();
        banId = in.readInt();
        name = in.readString();
        text = in.readString();
        link = in.readParcelable(Link.class.getClassLoader());
        section = in.readString();
        subMenus = in.createTypedArrayList(CREATOR);
    }

    public static MainMenuItem createMenuItem(String imageMain) {
        MainMenuItem item = createMenuItem();
        // The template always supplies a link object, so link is non-null here; the argument
        // becomes both ref and name.
        item.link.ref = imageMain;
        item.name = imageMain;
        return item;
    }

    /**
     * Gson matches the template keys to Java field names, not to the SerializedName codes.
     */
    public static MainMenuItem createMenuItem() {
        Gson gson = new Gson();
        return gson.fromJson(EMPTY_MENU_ITEM, MainMenuItem.class);
    }

    private String getUrl(Image image, int dimension) {
        if (image == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(RetryPolicies.baseUrl);
        if (AppBuildInfo.flavor.startsWith("demo")) {
            // Demo builds load images bundled as raw resources
            sb = new StringBuilder();
            sb.append("android.resource://com.example.tvapp." +
                    "demo/raw/");
            // The resource name is the lowercased alias, then misId, then the fixed suffix _2c.
            sb.append(image.alias.toLowerCase());
            sb.append(image.misId);
            sb.append('_');
            sb.append(2);
            sb.append("c");
        } else {
            // CDN example: alias COVER, misId 42, dimension 4 and ext jpg append
            // APP/COVER/42-4c.jpg to the base.
            if (image.isCdn) {
                sb.append("APP/");
                sb.append(image.alias);
                sb.append('/');
                sb.append(image.misId);
                sb.append('-');
                sb.append(dimension);
                sb.append("c.");
                sb.append(image.ext);
            } else {
                // Otherwise the image is requested by query, for example
                // getImage?misId=42&dim=4c&cat=MOVIES&ext=jpg&imageType=COVER.
                sb.append("getImage?misId=").append(image.misId);
                sb.append('&').append("dim=").append(dimension).append("c");
                sb.append('&').append("cat=").append(image.category);
                sb.append('&').append("ext=").append(image.ext);
                sb.append('&').append("imageType=").append(image.alias);
            }
        }
        return sb.toString();
    }

    /**
     * These card and tab getters require the map to be present; a missing entry gives null.
     */
    public String getCardBackdropUrl() {
        return getUrl(images.get("BACK"), 11);
    }

    public String getCardSuperUrl() {
        return getUrl(images.get("SUPER"), 3);
    }

    public String getCardCoverUrl() {
        return getUrl(images.get("COVER"), 4);
    }

    public String getIconUrl() {
        if (images == null) {
            return null;
        }

        Image image = images.get("ICON");

        if (image == null) {
            return null;
        }
        // A ready url wins; otherwise an address is built only for a positive misId, and an icon
        // with neither gives null.
        if (image.url != null) {
            return image.url;
        }
        if (image.misId > 0) {
            return getUrl(image, 2);
        }
        return null;
    }

    /**
     * Unlike getIconUrl, this does not consult url: the icon-off image needs a positive misId, or
     * the result is null.
     */
    public String getIconOffUrl() {
        if (images == null) return null;
        Image image = images.get("ICON_OFF");
        if (image != null && image.misId > 0) {
            return getUrl(image, 2);
        }
        return null;
    }

    public void setImageIcon(Image imageIcon) {
        // Creates the map on first use and replaces any earlier ICON entry, so getIconUrl sees the
        // new image.
        if (images == null) images = new HashMap<>();
        images.put("ICON", imageIcon);
    }


    public String getNewsBackdropUrl() {
        return getUrl(images.get("BACK"), 11);
    }

    /**
     * The same SUPER image is requested at dimension 4 here and 3 in getCardSuperUrl; the tab
     * getters all use 5.
     */
    public String getNewsSuperUrl() {
        return getUrl(images.get("SUPER"), 4);
    }

    public String getTabCoverUrl() {
        return getUrl(images.get("COVER"), 5);
    }

    public String getTabBackdropUrl() {
        return getUrl(images.get("BACK"), 5);
    }

    public String getTabBannerUrl() {
        return getUrl(images.get("BANNER"), 5);
    }

    public String getMobileBanner() {
        if (images == null) {
            return null;
        }
        Image image = images.get("BANNER_MOBILE_1");
        if (image == null) {
            return null;
        }
        // Bypasses getUrl, isCdn and url: the address uses a fixed host, the image category,
        // BANNER_MOBILE_1 and misId with dimension 16, and is logged before it is returned.
        AppLog.logWarning("Mobile Image", "https://images.cdn.example/IMGS/" + image.category + "/BANNER_MOBILE_1/" + image.misId + "-16c." + image.ext);
        return "https://images.cdn.example/IMGS/" + image.category + "/BANNER_MOBILE_1/" + image.misId + "-16c." + image.ext;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        ParcelUtils.writeParcelableMap(dest, images, flags);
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

    @Override
    public String toString() {
        // Leaves out banId, text and isNew.
        return "MainMenuItem{" +
                "images = '" + images + '\'' +
                ",isLoked = '" + isLoked + '\'' +
                ",mmeId = '" + mmeId + '\'' +
                ",name = '" + name + '\'' +
                ",link = '" + link + '\'' +
                ",section = '" + section + '\'' +
                ",subMenus = '" + subMenus + '\'' +
                "}";
    }
}
