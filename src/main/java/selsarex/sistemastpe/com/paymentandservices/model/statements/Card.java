/*
 * Represents one stored card as parsed from JSON, with three ways to copy it: a Parcel for Android
 * components, a Gson-then-CryptoUtil string from encChain that Card(String) reverses, and clone.
 * Text fields keep the form they were received in, and each getter passes that through
 * CryptoUtils.decrypt on every call. Any new field has to be added to writeToParcel, the Parcel
 * constructor, Card(String) and clone alike.
 */
package selsarex.sistemastpe.com.paymentandservices.model.statements;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import app.session.CryptoUtils;

import app.util.ParcelUtils;

import crypto.CryptoUtil;

import com.google.gson.annotations.SerializedName;

public class Card implements Parcelable, Cloneable {

    /**
     * One shared Gson, used by encChain to write and by Card(String) to read, so both sides see
     * the same SerializedName keys.
     */
    private final static Gson gson = new Gson();

    @SerializedName("bank")
    private String bank;

    @SerializedName("expmonth")
    private String expmonth;

    @SerializedName("expyear")
    private String expyear;

    @SerializedName("id")
    private String id;

    @SerializedName("aliasprovider")
    public CardType aliasprovider;

    @SerializedName("cardnumber")
    private String cardnumber;

    @SerializedName("isrecurrent")
    public boolean isrecurrent;

    public Card() {
    }

    @Override
    public String toString() {
        return
                "Card{" +
                        "bank = '" + bank + '\'' +
                        ",expmonth = '" + expmonth + '\'' +
                        ",expyear = '" + expyear + '\'' +
                        ",aliasprovider = '" + (aliasprovider == null ? null : aliasprovider.name()) + '\'' +
                        ",isrecurrent = '" + isrecurrent + '\'' +
                        "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bank);
        dest.writeString(expmonth);
        dest.writeString(expyear);
        dest.writeString(id);
        ParcelUtils.writeEnum(dest, aliasprovider);
        dest.writeString(cardnumber);
        // The boolean travels as one byte, 1 or 0; the Parcel constructor treats any nonzero byte
        // as true.
        dest.writeByte((byte) (isrecurrent ? 1 : 0));
    }

    // Builds a card from the encoded JSON chain produced by encChain()
    public Card(String value) {
        // Gson parses into a temporary card whose fields are then copied one by one, since a
        // constructor cannot replace this; the copied fields hold the raw stored values, not
        // decrypted ones.
        Card card = gson.fromJson(CryptoUtil.decode(value), Card.class);
        bank = card.bank;
        expmonth = card.expmonth;
        expyear = card.expyear;
        id = card.id;
        aliasprovider = card.aliasprovider;
        cardnumber = card.cardnumber;
        isrecurrent = card.isrecurrent;
    }

    @Override
    public Card clone() {
        Card card = new Card();
        card.aliasprovider = this.aliasprovider;
        card.bank = this.bank;
        card.cardnumber = this.cardnumber;
        card.expmonth = this.expmonth;
        card.expyear = this.expyear;
        card.id = this.id;
        card.isrecurrent = this.isrecurrent;
        return card;
    }

    public Card(Parcel in) {
        bank = in.readString();
        expmonth = in.readString();
        expyear = in.readString();
        id = in.readString();
        aliasprovider = ParcelUtils.readEnum(in, CardType.class);
        cardnumber = in.readString();
        isrecurrent = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Card> CREATOR = new Creator<Card>() {
        @Override
        public Card createFromParcel(Parcel in) {
            return new Card(in);
        }

        @Override
        public Card[] newArray(int size) {
            return new Card[size];
        }
    };

    public String encChain() {
        // Gson reads the fields directly, so the raw values go into the string, and aliasprovider
        // is written as its CardType primary SerializedName value.
        return CryptoUtil.encode(gson.toJson(this));
    }

    public String getBank() {
        return CryptoUtils.decrypt(bank);
    }

    public String getCardnumber() {
        return CryptoUtils.decrypt(cardnumber);
    }

    public String getExpmonth() {
        return CryptoUtils.decrypt(expmonth);
    }

    public String getExpyear() {
        return CryptoUtils.decrypt(expyear);
    }

    public String getId() {
        return CryptoUtils.decrypt(id);
    }

    /**
     * Stores the value unchanged; getId will still pass it through CryptoUtils.decrypt.
     */
    public void setId(String id) {
        this.id = id;
    }
}
