/*
 * Payment card model that Gson parses, Android passes as a Parcelable, and that can be turned into
 * an encrypted text chain and rebuilt from one. The identifying fields keep the values as
 * received, and the getters return them through CryptoUtils.decrypt. Parceling, cloning and the
 * chain constructor each move the same seven serialized fields.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import app.util.ParcelUtils;

import app.session.CryptoUtils;

import crypto.CryptoUtil;

import com.google.gson.annotations.SerializedName;

public class Card implements Parcelable, Cloneable {

    /**
     * Shared across instances; Gson instances are safe for concurrent use.
     */
    private static final Gson gson = new Gson();

    // region attributes
    @SerializedName("bank")
    private String bank;
    @SerializedName("expmonth")
    private String expmonth;
    @SerializedName("expyear")
    private String expyear;
    @SerializedName("id")
    private String id;
    @SerializedName("aliasprovider")
    public CCCardType aliasprovider;
    @SerializedName("cardnumber")
    private String cardnumber;
    @SerializedName("isrecurrent")
    public boolean isrecurrent;

    /**
     * These two fields are not written to the Parcel, nor copied by clone or the chain
     * constructor, so those paths leave them null.
     */
    public String description;
    public CreditTotalPlay creditTotalPlay;
    // endregion

    public Card(String bank, String id, CCCardType aliasprovider, String cardnumber, String description) {
        this.bank = bank;
        this.id = id;
        this.aliasprovider = aliasprovider;
        this.cardnumber = cardnumber;
        this.description = description;
    }

    @Override
    public String toString() {
        // Leaves out id, cardnumber and description; aliasprovider prints by name, or as null.
        return "" +
                "Card{" +
                "bank = '" + bank + '\'' +
                ",expmonth = '" + expmonth + '\'' +
                ",expyear = '" + expyear + '\'' +
                ",aliasprovider = '" + (aliasprovider == null ? null : aliasprovider.name()) + '\'' +
                ",isrecurrent = '" + isrecurrent + '\'' +
                "}";
    }

    // region parcelable
    public Card(Parcel in) {
        bank = in.readString();
        expmonth = in.readString();
        expyear = in.readString();
        id = in.readString();
        aliasprovider = ParcelUtils.readEnum(in, CCCardType.class);
        cardnumber = in.readString();
        // isrecurrent travels as one byte, 1 for true and 0 for false; any nonzero byte reads as
        // true.
        isrecurrent = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bank);
        dest.writeString(expmonth);
        dest.writeString(expyear);
        dest.writeString(id);
        ParcelUtils.writeEnum(dest, aliasprovider);
        dest.writeString(cardnumber);
        dest.writeByte((byte) (isrecurrent ? 1 : 0));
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
    // endregion

    // region clone
    @Override
    public Card clone() {
        // Builds through the no-argument constructor and copies field references, so the clone
        // shares the same String and enum objects.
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
    // endregion

    //region encription chain
    public Card() {
    }

    public Card(String encryptedChain) {
        // Decrypts the chain with CryptoUtil, parses the JSON as a Card and copies its serialized
        // fields. If Gson returns null, the first copy throws NullPointerException; malformed JSON
        // makes Gson throw JsonSyntaxException.
        Card card = gson.fromJson(CryptoUtil.decrypt(encryptedChain), Card.class);
        this.bank = card.bank;
        this.expmonth = card.expmonth;
        this.expyear = card.expyear;
        this.id = card.id;
        this.aliasprovider = card.aliasprovider;
        this.cardnumber = card.cardnumber;
        this.isrecurrent = card.isrecurrent;
    }

    public String encChain() {
        // Serializes every non-static field, including description and creditTotalPlay, then
        // encodes the text with CryptoUtil.
        return CryptoUtil.encode(gson.toJson(this));
    }
    //endregion

    public String getBank() {
        return CryptoUtils.decrypt(bank);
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

    public String getCardnumber() {
        return CryptoUtils.decrypt(cardnumber);
    }

    public void setId(String id) {
        // Stores the value as given, while getId still passes it through CryptoUtils.decrypt.
        this.id = id;
    }
}
