/*
 * Balance screen payload that Gson parses and Android passes between components as a Parcelable.
 * It holds card, reference, commerce and app lists, plus balance texts, a pay date and a summary.
 * The Parcel constructor reads fields in exactly the order writeToParcel writes them, so both must
 * change together. The summary is carried as a JSON string.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import mx.com.lanlevo.billing.model.App;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class BalanceDataVo implements Parcelable {

    /**
     * Gson calls the no-argument constructor, so these empty lists and strings stand when the JSON
     * omits a key; arrayApps, payDate and summary stay null instead.
     */
    @SerializedName("arrayCards")
    public List<Card> arrayCards = new ArrayList<>();

    @SerializedName("balance")
    public String balance = "";

    @SerializedName("text1")
    public String text1 = "";

    @SerializedName("text2")
    public String text2 = "";

    @SerializedName("arrayReferences")
    public List<Reference> arrayReferences = new ArrayList<>();

    @SerializedName("arrayCommerce")
    public List<Commerce> arrayCommerces = new ArrayList<>();

    @SerializedName("arrayApps")
    public List<App> arrayApps;

    @SerializedName("payDate")
    public String payDate;

    @SerializedName("summary")
    public Summary summary;

    /**
     * A null list written by writeTypedList comes back null from createTypedArrayList, so a
     * missing arrayApps survives the round trip as null.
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

    @Override
    public int describeContents() {
        return 0;
    }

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
        // A null summary becomes the JSON text null, which fromJson in the Parcel constructor
        // turns back into null.
        dest.writeString(new Gson().toJson(summary));
    }

    public BalanceDataVo() {

    }

    /**
     * Leaves out arrayCommerces, arrayApps and summary.
     */
    @Override
    public String toString() {
        return "" +
                "BalanceDataVo{" +
                "arrayCards = '" + arrayCards + '\'' +
                ",balance = '" + balance + '\'' +
                ",text1 = '" + text1 + '\'' +
                ",text2 = '" + text2 + '\'' +
                ",arrayReferences = '" + arrayReferences + '\'' +
                ",payDate = '" + payDate + '\'' +
                "}";
    }
}
