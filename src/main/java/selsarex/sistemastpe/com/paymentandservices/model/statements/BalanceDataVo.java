/*
 * Holds the balance section of a server reply as Gson reads it from JSON, and lets it travel
 * between Android components as a Parcelable. The Parcel constructor must read fields in exactly
 * the order writeToParcel writes them: cards, balance, the two texts, references, commerces, apps,
 * pay date, then summary. Each list goes through its element type's CREATOR, and summary crosses
 * as a JSON string.
 */
package selsarex.sistemastpe.com.paymentandservices.model.statements;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import mx.com.lanlevo.billing.model.App;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class BalanceDataVo implements Parcelable {

    @SerializedName("arrayCards")
    public List<Card> arrayCards;

    @SerializedName("balance")
    public String balance;

    @SerializedName("summary")
    public Summary summary;

    @SerializedName("text1")
    public String text1;

    @SerializedName("text2")
    public String text2;

    @SerializedName("arrayReferences")
    public List<Reference> arrayReferences;

    @SerializedName("arrayCommerce")
    public List<Commerce> arrayCommerces;

    @SerializedName("arrayApps")
    public List<App> arrayApps;

    @SerializedName("payDate")
    public String payDate;

    @Override
    public String toString() {
        return
                "BalanceDataVo{" +
                        "arrayCards = '" + arrayCards + '\'' +
                        ",balance = '" + balance + '\'' +
                        ",text1 = '" + text1 + '\'' +
                        ",text2 = '" + text2 + '\'' +
                        ",arrayReferences = '" + arrayReferences + '\'' +
                        ",payDate = '" + payDate + '\'' +
                        "}";
    }

    /**
     * Fields are read by position, so reordering or adding a field here without the same change in
     * writeToParcel shifts every later read.
     */
    public BalanceDataVo(Parcel in) {
        arrayCards = in.createTypedArrayList(Card.CREATOR);
        balance = in.readString();
        text1 = in.readString();
        text2 = in.readString();
        arrayReferences = in.createTypedArrayList(Reference.CREATOR);
        arrayCommerces = in.createTypedArrayList(Commerce.CREATOR);
        arrayApps = in.createTypedArrayList(App.CREATOR);
        payDate = in.readString();
        // Summary is not Parcelable, so it travels as its JSON.
        summary = new Gson().fromJson(in.readString(), Summary.class);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a negative length and comes back from createTypedArrayList as
        // null rather than as an empty list.
        dest.writeTypedList(arrayCards);
        dest.writeString(balance);
        dest.writeString(text1);
        dest.writeString(text2);
        dest.writeTypedList(arrayReferences);
        dest.writeTypedList(arrayCommerces);
        dest.writeTypedList(arrayApps);
        dest.writeString(payDate);
        // Gson turns a null summary into the text null, which the constructor's fromJson reads
        // back as null, so an absent summary survives the round trip.
        dest.writeString(new Gson().toJson(summary));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BalanceDataVo> CREATOR = new Creator<BalanceDataVo>() {
        @Override
        public BalanceDataVo createFromParcel(Parcel in) {
            return new BalanceDataVo(in);
        }

        @Override
        public BalanceDataVo[] newArray(int size) {
            return new BalanceDataVo[size];
        }
    };
}
