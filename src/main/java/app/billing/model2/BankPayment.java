/*
 * Holds a bank payment's reference, bank name, image list and bank alias. The Gson annotations
 * fill it from JSON, and it moves between Android components as a Parcelable. The Parcel
 * constructor and writeToParcel must handle the four fields in the same order, since a parcel
 * carries no field names. CREATOR rebuilds instances through that constructor.
 */
package app.billing.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.strings.StringVault;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import mx.torbedex.mobile.billing.dto.ImageUrls;
import selsarex.sistemastpe.com.paymentandservices.model.statements.BankAlias;
import mx.vellarel.le27fa135.util.ParcelUtils;

public class BankPayment implements Parcelable {

    @SerializedName("reference")
    public String reference;
    @SerializedName("bank")
    public String bank;
    @Expose
    @SerializedName("images")
    public List<ImageUrls> images = null;

    @SerializedName("aliasbank")
    public BankAlias aliasbank;

    public BankPayment(Parcel in){
        reference = in.readString();
        bank = in.readString();
        // createTypedArrayList reads back what writeTypedList wrote, so a null list sent over
        // comes back as null rather than empty.
        images = in.createTypedArrayList(ImageUrls.CREATOR);
        // Must stay the mirror of ParcelUtils.write in writeToParcel, because a change on one side
        // alone shifts every later read.
        aliasbank = ParcelUtils.readEnum(in, BankAlias.class);
    }

    public static final
    Creator<BankPayment> CREATOR = new Creator<BankPayment>() {
        @Override
        public BankPayment createFromParcel(Parcel in) {
            return new BankPayment(in);
        }

        @Override
        public BankPayment[] newArray(int size) {
            return new BankPayment[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero, because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(reference);
        dest.writeString(bank);
        dest.writeTypedList(images);
        ParcelUtils.write(dest, aliasbank);
    }

    @Override
    public String toString()
    {
        // Builds the text from vault strings around each value, and leaves images out.
        return StringVault.get("139173") + this.reference + '\'' +
                StringVault.get("139174") + this.bank + '\'' +
                StringVault.get("139175") + this.aliasbank + '\'' +
                StringVault.get("139176");
    }
}
