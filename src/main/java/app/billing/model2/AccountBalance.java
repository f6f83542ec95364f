/*
 * Carries an account's balance data. Gson reads it from JSON, and it passes between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel must handle the same fields
 * in the same order. summary is not written to the Parcel, so it comes back null after a round
 * trip. toString builds a readable dump from label strings that StringVault returns for fixed
 * keys.
 */
package app.billing.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.strings.StringVault;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import mx.torbedex.mobile.billing.dto.AppItem;

public class AccountBalance implements Parcelable {

    @SerializedName("summary")
    public BalanceSummary summary;

    @SerializedName("arrayCards")
    public List<PaymentCard> arrayCards;

    @SerializedName("balance")
    public String balance;

    @SerializedName("text1")
    public String text1;

    @SerializedName("text2")
    public String text2;

    @SerializedName("arrayReferences")
    public List<BankPayment> arrayReferences;

    @SerializedName("arrayCommerce")
    public List<CommerceInfo> arrayCommerces;

    @SerializedName("arrayApps")
    public List<AppItem> arrayApps;

    @SerializedName("payDate")
    public String payDate;



    /**
     * Reads fields in exactly the order writeToParcel wrote them: cards, balance, text1, text2,
     * references, commerces, apps, then payDate. Reordering either side corrupts every later read.
     */
    public AccountBalance(Parcel in) {
        // createTypedArrayList builds each element with that type's CREATOR. It returns null when
        // the list was written as null.
        arrayCards = in.createTypedArrayList(PaymentCard.CREATOR);
        balance = in.readString();
        text1 = in.readString();
        text2 = in.readString();
        arrayReferences = in.createTypedArrayList(BankPayment.CREATOR);
        arrayCommerces = in.createTypedArrayList(CommerceInfo.CREATOR);
        arrayApps = in.createTypedArrayList(AppItem.CREATOR);
        payDate = in.readString();

    }

    /**
     * Writes in the order the Parcel constructor reads; flags are ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(arrayCards);
        dest.writeString(balance);
        dest.writeString(text1);
        dest.writeString(text2);
        dest.writeTypedList(arrayReferences);
        dest.writeTypedList(arrayCommerces);
        dest.writeTypedList(arrayApps);
        dest.writeString(payDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AccountBalance> CREATOR = new Creator<AccountBalance>() {
        @Override
        public AccountBalance createFromParcel(Parcel in) {
            return new AccountBalance(in);
        }

        @Override
        public AccountBalance[] newArray(int size) {
            return new AccountBalance[size];
        }
    };

    /**
     * Joins labels from StringVault with field values. arrayCommerces, arrayApps and summary are
     * left out of the text.
     */
    @Override
    public String toString() {
        return StringVault.decryptSafe("139098")   + arrayCards + '\'' +
                StringVault.decryptSafe("139099")   + balance + '\'' +
                StringVault.decryptSafe("139100")   + text1 + '\'' +
                StringVault.decryptSafe("139101")   + text2 + '\'' +
                StringVault.decryptSafe("139102")   + arrayReferences + '\'' +
                StringVault.decryptSafe("139103")   + payDate + '\'' +
                StringVault.decryptSafe("139104") ;
    }
}
