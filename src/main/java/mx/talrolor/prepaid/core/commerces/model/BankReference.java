/*
 * Holds a bank payment reference that Gson fills from JSON by the serialized names and that
 * Android can pass between components as a Parcelable. The Parcel constructor reads back
 * reference, bank and images, and CREATOR builds instances from a Parcel for the framework.
 */
package mx.talrolor.prepaid.core.commerces.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.strings.StringDecoder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import selsarex.sistemastpe.com.paymentandservices.model.statements.BankAlias;

public class BankReference implements Parcelable {
    @SerializedName("reference") public String reference;
    @SerializedName("bank") public String bank;
    @SerializedName("aliasbank") public BankAlias aliasbank;

    @Expose
    @SerializedName("images") public BannerImages images;

    /**
     * Values must be read in exactly the order writeToParcel writes them; reordering either side
     * shifts every later value.
     */
    public BankReference(Parcel in) {
        reference = in.readString();
        bank = in.readString();
        images = in.readParcelable(BannerImages.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(reference);
        dest.writeString(bank);
        dest.writeParcelable(images, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BankReference> CREATOR = new Creator<BankReference>() {
        @Override
        public BankReference createFromParcel(Parcel in) {
            return new BankReference(in);
        }

        @Override
        public BankReference[] newArray(int size) {
            return new BankReference[size];
        }
    };

    @Override
    public String toString() {
        // Joins labels fetched through StringDecoder with the field values, closing each value
        // with a single quote.
        return StringDecoder.getString("97323") + reference + '\'' +
                StringDecoder.getString("97324") + bank + '\'' +
                StringDecoder.getString("97325") + aliasbank + '\'' +
                StringDecoder.getString("97326");
    }
}
