/*
 * Holds one payment reference with its bank and images, which Gson binds from JSON and Android
 * passes between components as a Parcelable, including inside PrepaidResponse.arrayReferences. The
 * constructor and writeToParcel keep the same field order, and aliasbank goes through the
 * ParcelUtils enum helpers rather than Parcel's own methods.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.util.ParcelUtils;

import mx.com.lanlevo.billing.model.PaymentsImage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Reference implements Parcelable {

    @SerializedName("reference")
    public String reference;

    @SerializedName("bank")
    public String bank;

    @Expose
    @SerializedName("images")
    public List<PaymentsImage> images = null;

    @SerializedName("aliasbank")
    public BankAlias aliasbank;

    /**
     * Reads in the same order writeToParcel writes: reference, bank, images, then aliasbank.
     * Changing one side alone misaligns every field after the change.
     */
    public Reference(Parcel in){
        reference = in.readString();
        bank = in.readString();
        images = in.createTypedArrayList(PaymentsImage.CREATOR);
        aliasbank = ParcelUtils.readEnum(in, BankAlias.class);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(reference);
        parcel.writeString(bank);
        parcel.writeTypedList(images);
        ParcelUtils.writeEnum(parcel, aliasbank);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The static CREATOR that Android uses to rebuild a Reference from a Parcel.
     */
    public static final Creator<Reference> CREATOR = new Creator<Reference>() {
        @Override
        public Reference createFromParcel(Parcel in) {
            return new Reference(in);
        }

        @Override
        public Reference[] newArray(int size) {
            return new Reference[size];
        }
    };

    /**
     * Leaves images out of the text.
     */
    @Override
    public String toString() {
        return "Reference{" +
                "reference = '" + reference + '\'' +
                ",bank = '" + bank + '\'' +
                ",aliasbank = '" + aliasbank + '\'' +
                "}";
    }
}
