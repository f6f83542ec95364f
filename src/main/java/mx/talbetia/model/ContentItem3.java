/*
 * Holds one content item for Gson to fill from JSON: an id, four texts, a MapPosition and a map of
 * named Image2 entries. It can be written to an Android Parcel and rebuilt from one. The parcel
 * constructor and writeToParcel must keep one order: the long id, four strings, the nested
 * MapPosition, then the image map through ParcelUtils. The accessors read and replace fields
 * directly.
 */
package mx.talbetia.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

import mx.vellarel.le27fa135.util.ParcelUtils;

@SuppressWarnings({"unused"})
public class ContentItem3 implements Parcelable {

    public static final Creator<ContentItem3>  CREATOR = new Creator() {
        @Override public ContentItem3 createFromParcel(Parcel parcel)   { return new ContentItem3(parcel); }
        @Override public ContentItem3[] newArray(int i)                 { return new ContentItem3[i]; }
    };

    // The JSON key welId maps to this field, and the accessors keep that JSON name as getWelId and
    // setWelId.
    @Expose @SerializedName("welId")        private long                    welcomeId;
    @Expose @SerializedName("description")  private String                  description;
    @Expose @SerializedName("properties")   private MapPosition             properties;
    @Expose @SerializedName("subtitle")     private String                  subtitle;
    @Expose @SerializedName("title")        private String                  title;
    @Expose @SerializedName("alias")        private String                  alias;
    @Expose @SerializedName("images")       private Map<String, Image2>      images;

    // Mirrors writeToParcel step for step. Alias is read before description even though the fields
    // are declared the other way round, so the write order is what both sides must follow.
    public ContentItem3(Parcel in) {
        welcomeId   = in.readLong();
        alias       = in.readString();
        description = in.readString();
        title       = in.readString();
        subtitle    = in.readString();
        // Passes MapPosition's class loader so the nested Parcelable can be rebuilt; a null
        // written by writeParcelable reads back as null.
        properties  = in.readParcelable(MapPosition.class.getClassLoader());
        images      = ParcelUtils.readParcelableMap(in, Image2.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(welcomeId);
        dest.writeString(alias);
        dest.writeString(description);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeParcelable(properties, flags);
        // The image map is written last, so the constructor reads it last with the Image2 class
        // loader.
        ParcelUtils.write(dest, images, flags);
    }

    public long getWelId() {
        return welcomeId;
    }

    public void setWelId(long welId) {
        this.welcomeId = welId;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Map<String, Image2> getImages() {
        return images;
    }

    // Stores the given map reference as is, so later changes the caller makes to that map show
    // through getImages.
    public void setImages(Map<String, Image2> images) {
        this.images = images;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public MapPosition getProperties() {
        return properties;
    }

    public void setProperties(MapPosition properties) {
        this.properties = properties;
    }
}
