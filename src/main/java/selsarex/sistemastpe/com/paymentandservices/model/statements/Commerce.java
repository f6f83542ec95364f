/*
 * Holds one commerce entry from reply JSON, with its id, alias, image list and type, and carries
 * it across Android components as a Parcelable whose constructor reads in the order writeToParcel
 * writes.
 */
package selsarex.sistemastpe.com.paymentandservices.model.statements;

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
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        alias = in.readString();
        // Images use PaymentsImage.CREATOR to match writeTypedList; a null list comes back as
        // null.
        images = in.createTypedArrayList(PaymentsImage.CREATOR);
        type = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Because id is a nullable Integer, a presence byte goes first: 0 means null with no int
        // following, 1 is followed by the value, so id 7 writes 1 then 7.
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


}
