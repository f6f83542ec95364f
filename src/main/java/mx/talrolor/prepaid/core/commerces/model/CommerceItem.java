/*
 * Describes one commerce entry with an id, alias, type and banner images, filled by Gson and
 * passed between Android components as a Parcelable. BillingSummary rebuilds its commerce list
 * through CREATOR.
 */
package mx.talrolor.prepaid.core.commerces.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommerceItem implements Parcelable {

    @Expose
    @SerializedName("id")
    public Integer id;
    @Expose
    @SerializedName("alias")
    public String alias;
    @Expose
    @SerializedName("type")
    public String type;
    @Expose
    @SerializedName("images")
    public BannerImages images;

    public CommerceItem(Parcel in) {
        // A leading byte marks whether the nullable id follows
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        alias = in.readString();
        images = in.readParcelable(BannerImages.class.getClassLoader());
        // Type is written last, after images, so it is read last here too, even though this order
        // differs from the field declarations.
        type = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A 0 flag with no int after it stands for a null id, while a 1 flag is followed by the
        // value; for example, id 42 writes the byte 1 and then the int 42.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(alias);
        dest.writeParcelable(images, flags);
        dest.writeString(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CommerceItem> CREATOR = new Creator<CommerceItem>() {
        @Override
        public CommerceItem createFromParcel(Parcel in) {
            return new CommerceItem(in);
        }

        @Override
        public CommerceItem[] newArray(int size) {
            return new CommerceItem[size];
        }
    };
}
