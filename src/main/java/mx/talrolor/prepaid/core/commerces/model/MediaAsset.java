/*
 * Describes a media asset by two integer fields, category, alias, a CDN flag and an extension.
 * Gson fills it from the serialized names, and it is passed between Android components as a
 * Parcelable.
 */
package mx.talrolor.prepaid.core.commerces.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MediaAsset implements Parcelable {

    @Expose
    @SerializedName("misId")
    public int misId;
    @Expose
    @SerializedName("index")
    public int index;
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
    @SerializedName("ext")
    public String ext;

    /**
     * Reads the six fields in exactly the order writeToParcel writes them, so both methods must
     * change together.
     */
    public MediaAsset(Parcel in) {
        misId = in.readInt();
        index = in.readInt();
        category = in.readString();
        alias = in.readString();
        // The flag travels as a byte: any nonzero value reads as true, and writeToParcel only ever
        // writes 1 or 0.
        isCdn = in.readByte() != 0;
        ext = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(misId);
        dest.writeInt(index);
        dest.writeString(category);
        dest.writeString(alias);
        dest.writeByte((byte) (isCdn ? 1 : 0));
        dest.writeString(ext);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MediaAsset> CREATOR = new Creator<MediaAsset>() {
        @Override
        public MediaAsset createFromParcel(Parcel in) {
            return new MediaAsset(in);
        }

        @Override
        public MediaAsset[] newArray(int size) {
            return new MediaAsset[size];
        }
    };
}
