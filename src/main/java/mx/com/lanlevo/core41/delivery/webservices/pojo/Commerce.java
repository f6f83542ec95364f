/*
 * Carries one commerce entry with its id, alias, image list and type. Gson fills it from JSON
 * through the annotated fields, and it travels between Android components as a Parcelable. The
 * Parcel constructor and writeToParcel must keep the same order: a presence byte and the id, then
 * alias, the images and type.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import mx.com.lanlevo.billing.model.PaymentsImage;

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
    @SerializedName("mims")
    public List<PaymentsImage> images = null;
    @Expose
    @SerializedName("type")
    public String type;

    public Commerce(Parcel in) {
        // A zero byte marks a null id because Parcel has no nullable int, so writeToParcel writes
        // 0 for null, or 1 followed by the value.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        alias = in.readString();
        // Reads the images with PaymentsImage.CREATOR, so writeToParcel must write them with
        // writeTypedList at the same point.
        images = in.createTypedArrayList(PaymentsImage.CREATOR);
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
}
