/*
 * Models a stored payment card whose bank, expiry, id and number fields hold encrypted strings,
 * which the getters return decrypted through AppUtils. Cards travel three ways: as JSON via Gson,
 * as Parcelables, and as an encrypted JSON chain. encChain serializes and encrypts a card, and the
 * String constructor reverses that. clone and copy give a field-by-field copy. toString prints
 * stored values, not decrypted ones.
 */
package app.billing.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.strings.StringVault;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import mx.lormeza.core.mobile.messaging.util.CryptoUtils;
import mx.quanenix.mobile.features.mobile.utils.AppUtils;
import mx.vellarel.le27fa135.util.ParcelUtils;

public class PaymentCard implements Parcelable, Cloneable {

    /**
     * One shared Gson instance serves both encChain and the String constructor; Gson instances are
     * thread-safe.
     */
    private static final Gson gson = new Gson();


    @SerializedName("bank")
    private String bank;

    @SerializedName("expmonth")
    private String expmonth;

    @SerializedName("expyear")
    private String expyear;

    @SerializedName("id")
    private String id;

    @SerializedName("aliasprovider")
    public CardProvider aliasprovider;

    @SerializedName("cardnumber")
    private String cardnumber;

    @SerializedName("isrecurrent")
    public boolean isrecurrent;


    /** The same copy as clone, for callers that take no checked exception (clone never throws here). */
    public PaymentCard copy() {
        try {
            return clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Builds a new card and copies each field by hand instead of calling super.clone. The
     * encrypted strings are carried over unchanged, so the copy decrypts the same way. A new field
     * must be added here, in the String constructor and in both parcel methods.
     */
    @Override
    public PaymentCard clone() throws CloneNotSupportedException {
        PaymentCard c = new PaymentCard();

        c.aliasprovider = aliasprovider;
        c.bank = bank;
        c.cardnumber = cardnumber;
        c.expmonth = expmonth;
        c.expyear = expyear;
        c.id = id;
        c.isrecurrent = isrecurrent;

        return c;
    }


    /**
     * Decrypts on every call; the field itself keeps the encrypted form.
     */
    public String getBank() {
        return AppUtils.decrypt(bank);
    }

    public String getExpmonth() {
        return AppUtils.decrypt(expmonth);
    }

    public String getExpyear() {
        return AppUtils.decrypt(expyear);
    }

    public String getId() {
        return AppUtils.decrypt(id);
    }

    /**
     * Stores the value unchanged, and getId passes it through AppUtils.decrypt when it is read
     * back.
     */
    public void setId(String value) {
        this.id = value;
    }

    public String getCardnumber() {
        return AppUtils.decrypt(cardnumber);
    }



    /**
     * clone uses this constructor, and Gson can create instances through it.
     */
    public PaymentCard() {

    }

    // Restores a card from an encrypted JSON chain as produced by encChain().
    public PaymentCard(String value) {

        // Decrypts the chain and parses it into a temporary card. It then copies each field into
        // this instance, because a constructor cannot replace itself with the parsed object.
        PaymentCard c = gson.fromJson(CryptoUtils.decrypt(value), PaymentCard.class);
        this.bank = c.bank;
        this.expmonth = c.expmonth;
        this.expyear = c.expyear;
        this.id = c.id;
        this.aliasprovider = c.aliasprovider;
        this.cardnumber = c.cardnumber;
        this.isrecurrent = c.isrecurrent;

    }

    /**
     * Reads in the exact order writeToParcel writes: bank, expmonth, expyear, id, aliasprovider
     * via ParcelUtils, cardnumber, then one byte for isrecurrent, where any nonzero value means
     * true.
     */
    public PaymentCard(Parcel in) {
        bank = in.readString();
        expmonth = in.readString();
        expyear = in.readString();
        id = in.readString();
        aliasprovider = ParcelUtils.readEnum(in, CardProvider.class);
        cardnumber = in.readString();
        isrecurrent = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bank);
        dest.writeString(expmonth);
        dest.writeString(expyear);
        dest.writeString(id);
        ParcelUtils.write(dest, aliasprovider);
        dest.writeString(cardnumber);
        // Stores the boolean as byte 1 or 0, matching the != 0 test on read.
        dest.writeByte((byte) (isrecurrent ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PaymentCard> CREATOR = new Creator<PaymentCard>() {
        @Override
        public PaymentCard createFromParcel(Parcel in) {
            return new PaymentCard(in);
        }

        @Override
        public PaymentCard[] newArray(int size) {
            return new PaymentCard[size];
        }
    };

    /**
     * Shows bank, expmonth and expyear as stored, the provider's name or null, and isrecurrent. id
     * and cardnumber are left out.
     */
    @Override
    public String toString() {
        return StringVault.decryptSafe("139124")    + bank + '\'' +
                StringVault.decryptSafe("139125")    + expmonth + '\'' +
                StringVault.decryptSafe("139126")    + expyear + '\'' +
                StringVault.decryptSafe("139127")    + (aliasprovider == null ? null : aliasprovider.name()) + '\'' +
                StringVault.decryptSafe("139128")    + isrecurrent + '\'' +
                StringVault.decryptSafe("139129") ;
    }

    // Serializes this card to JSON and encrypts the result.
    public String encChain() {
        // toJson reads the private fields directly, so the chain carries the encrypted strings
        // rather than the getter results. The static gson field is not serialized.
        return CryptoUtils.encrypt(gson.toJson(this));
    }


}
