package selsarex.sistemastpe.com.paymentandservices.model.statements;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import mx.com.lanlevo.billing.model.App;

import json.JsonField;

/**
 * Statement balance payload, received as JSON and passed between Android components as a
 * Parcelable. Parcel fields are positional, so the write order in writeToParcel and the read order
 * in the Parcel constructor must stay identical.
 */
public class BalanceDataVo implements Parcelable {

    @JsonField("arrayCards")
    public List<Card> arrayCards;

    @JsonField("balance")
    public String balance;

    @JsonField("summary")
    public Summary summary;

    @JsonField("text1")
    public String text1;

    @JsonField("text2")
    public String text2;

    @JsonField("arrayReferences")
    public List<Reference> arrayReferences;

    @JsonField("arrayCommerce")
    public List<Commerce> arrayCommerces;

    @JsonField("arrayApps")
    public List<App> arrayApps;

    @JsonField("payDate")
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
     * Reads in exactly the order writeToParcel writes. A list written as null comes back as null,
     * not as an empty list.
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
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList accepts a null list and marks it so createTypedArrayList returns null on
        // read.
        dest.writeTypedList(arrayCards);
        dest.writeString(balance);
        dest.writeString(text1);
        dest.writeString(text2);
        dest.writeTypedList(arrayReferences);
        dest.writeTypedList(arrayCommerces);
        dest.writeTypedList(arrayApps);
        dest.writeString(payDate);
    }

    /**
     * No file descriptors are carried, so the flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Parcelable; unparcelling goes through the Parcel constructor.
     */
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
