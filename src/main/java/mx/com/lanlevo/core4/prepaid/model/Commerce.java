/*
 * Models a commerce entry with a nullable numeric id, an alias, images and a type. It is read from
 * JSON through Gson and passed between components as a Parcel.
 */
package mx.com.lanlevo.core4.prepaid.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Commerce implements Parcelable {
    @Expose
    @SerializedName("id")
    public Integer id;
    @Expose
    @SerializedName("alias")
    public String alias;
    @Expose
    @SerializedName("images")
    public Images images;
    @Expose
    @SerializedName("type")
    public String type;

    public Commerce(Parcel in) {
        // A leading flag byte says whether an id follows: 0 means null, and any other value means
        // an int comes next.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        alias = in.readString();
        images = in.readParcelable(Images.class.getClassLoader());
        type = in.readString();
    }

    public static final Creator<Commerce> CREATOR = new Creator<Commerce>() {
        @Override
        public Commerce createFromParcel(Parcel in) {
            return new Commerce(in);
        }

        @Override
        public Commerce[] newArray(int size) {
            return new Commerce[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null Integer cannot go through writeInt, so a flag byte is written first. For id 7 the
        // stream holds byte 1 then int 7; for null it holds only byte 0.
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
}
