/*
 * Gson maps a JSON object with the keys wgrId, wapId, alias, images and elements onto this model,
 * and Parcelable lets it travel in Android bundles and intents. writeToParcel and the Parcel
 * constructor handle the fields in the same order: the two ids, alias, the element list, then the
 * image map. Any change must be made to both at once. The image map goes through ParcelUtils
 * helpers, while the element list is rebuilt with ContentItem3.CREATOR.
 */
package mx.talbetia.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

import mx.vellarel.le27fa135.util.ParcelUtils;

public class ContentGroup implements Parcelable {

    @Expose
    @SerializedName("wgrId")
    private long wgrId;
    @Expose
    @SerializedName("wapId")
    private long wapId;
    @Expose
    @SerializedName("alias")
    private String alias;
    @Expose
    @SerializedName("images")
    private Map<String, Image2> images;
    @Expose
    @SerializedName("elements")
    private List<ContentItem3> elements = null;

    public static final Creator<ContentGroup> CREATOR = new Creator<ContentGroup>() {

        @Override public ContentGroup createFromParcel(Parcel source) {
            return new ContentGroup(source);
        }

        @Override public ContentGroup[] newArray(int size) {
            return new ContentGroup[size];
        }
    };

    public ContentGroup() {}

    /**
     * Reads the values back in exactly the order writeToParcel wrote them. Reading them in another
     * order would assign the stored bytes to the wrong fields.
     */
    public ContentGroup(Parcel parcel) {
        wgrId = parcel.readLong();
        wapId = parcel.readLong();
        alias = parcel.readString();
        elements = parcel.createTypedArrayList(ContentItem3.CREATOR);
        images = ParcelUtils.readParcelableMap(parcel, Image2.class.getClassLoader());
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(wgrId);
        dest.writeLong(wapId);
        dest.writeString(alias);
        dest.writeTypedList(elements);
        ParcelUtils.write(dest, images, flags);
    }

    @Override public int describeContents() { return 0; }

    public long getWgrId() {
        return wgrId;
    }

    public void setWgrId(long wgrId) {
        this.wgrId = wgrId;
    }

    public long getWapId() {
        return wapId;
    }

    public void setWapId(long wapId) {
        this.wapId = wapId;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public Map<String, Image2> getImages() {
        return images;
    }

    public void setImages(Map<String, Image2> images) {
        this.images = images;
    }

    public List<ContentItem3> getElements() {
        return elements;
    }

    public void setElements(List<ContentItem3> elements) {
        this.elements = elements;
    }
}
