/*
 * Describes one stored image by its misId, index, category, alias, a CDN flag and its extension.
 * Images builds its URLs from category, misId and ext. Both directions of the Parcel code keep the
 * field order misId, index, category, alias, isCdn, ext.
 */
package mx.com.lanlevo.core4.prepaid.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Image implements Parcelable {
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

    public Image(Parcel in) {
        misId = in.readInt();
        index = in.readInt();
        category = in.readString();
        alias = in.readString();
        // The boolean is stored as one byte, and any nonzero byte reads back as true.
        isCdn = in.readByte() != 0;
        ext = in.readString();
    }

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.misId);
        dest.writeInt(this.index);
        dest.writeString(this.category);
        dest.writeString(this.alias);
        // true becomes 1 and false becomes 0, matching the nonzero check in the Parcel
        // constructor.
        dest.writeByte((byte) (this.isCdn ? 1 : 0));
        dest.writeString(this.ext);
    }
}
