/*
 * Describes a commerce entry with an id, alias, image list and type. Gson reads it from JSON, and
 * it passes between Android components as a Parcelable.
 */
package app.billing.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import mx.torbedex.mobile.billing.dto.ImageUrls;

public class CommerceInfo implements Parcelable {

    @Expose
    @SerializedName("id")
    public Integer id;

    @Expose
    @SerializedName("alias")
    public String alias;

    /**
     * The JSON key mims fills images.
     */
    @Expose
    @SerializedName("mims")
    public List<ImageUrls> images = null;

    @Expose
    @SerializedName("type")
    public String type;


    /**
     * Reads a presence byte first. A value of 0 means id was null; any other value means an int
     * follows. This mirrors writeToParcel, since a Parcel has no nullable int.
     */
    public CommerceInfo(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        alias = in.readString();
        images = in.createTypedArrayList(ImageUrls.CREATOR);
        type = in.readString();
    }

    /**
     * Writes fields in the order the Parcel constructor reads them. The marker byte lets a null
     * Integer survive, because writeInt would fail unboxing null. For example, id 7 writes 1 then
     * 7, while a null id writes only 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(alias);
        dest.writeTypedList(images);
        dest.writeString(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CommerceInfo> CREATOR = new Creator<CommerceInfo>() {
        @Override
        public CommerceInfo createFromParcel(Parcel in) {
            return new CommerceInfo(in);
        }

        @Override
        public CommerceInfo[] newArray(int size) {
            return new CommerceInfo[size];
        }
    };
}
