/*
 * Models a payment reference with its bank name, a bank alias object and images. Gson fills all
 * four fields, and the Parcel code carries reference, bank and images, in that order.
 */
package mx.com.lanlevo.core4.prepaid.model;

import android.os.Parcel;
import android.os.Parcelable;

import selsarex.sistemastpe.com.paymentandservices.model.statements.BankAlias;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Reference implements Parcelable {
    @SerializedName("reference")
    public String reference;
    @SerializedName("bank")
    public String bank;
    @SerializedName("aliasbank")
    public BankAlias aliasbank;
    @Expose
    @SerializedName("images")
    public Images images;

    /**
     * The read order must match writeToParcel.
     */
    public Reference(Parcel in) {
        this.reference = in.readString();
        this.bank = in.readString();
        this.images = in.readParcelable(Images.class.getClassLoader());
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.reference);
        dest.writeString(this.bank);
        dest.writeParcelable(this.images, flags);
    }

    @Override
    public String toString() {
        // String concatenation prints null for any unset field, including aliasbank when it was
        // never set. Otherwise it uses BankAlias's own toString output.
        return "Reference{" +
                "reference = '" + reference + '\'' +
                ",bank = '" + bank + '\'' +
                ",aliasbank = '" + aliasbank + '\'' +
                '}';
    }
}
