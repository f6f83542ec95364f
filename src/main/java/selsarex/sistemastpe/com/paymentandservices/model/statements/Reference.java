/*
 * Holds one payment reference with its bank text, images and BankAlias, parsed by Gson and passed
 * between Android components as a Parcelable. The Parcel constructor reads reference, bank,
 * images, then the alias, the same order writeToParcel writes them, so the two must change
 * together.
 */
package selsarex.sistemastpe.com.paymentandservices.model.statements;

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

    @Override
    public String toString() {
        return
                "Reference{" +
                        "reference = '" + reference + '\'' +
                        ",bank = '" + bank + '\'' +
                        ",aliasbank = '" + aliasbank + '\'' +
                        "}";
    }

    public Reference(Parcel in) {
        reference = in.readString();
        bank = in.readString();
        images = in.createTypedArrayList(PaymentsImage.CREATOR);
        // Must match the ParcelUtils.writeEnum call in writeToParcel, which also comes last.
        aliasbank = ParcelUtils.readEnum(in, BankAlias.class);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(reference);
        dest.writeString(bank);
        dest.writeTypedList(images);
        ParcelUtils.writeEnum(dest, aliasbank);
    }

    @Override
    public int describeContents() {
        return 0;
    }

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
}
