/*
 * Carries a payment request that Gson serialises under the annotated names and that passes between
 * Android components as a Parcelable. Callers build it with the no-argument constructor and set
 * the public fields directly; the Parcel constructor restores it by reading values in the order
 * writeToParcel writes them.
 */
package mx.garrobex.core.payments.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServicesRequest implements Parcelable {
    public static final Creator<ServicesRequest> CREATOR = new Creator<ServicesRequest>() {
        public ServicesRequest createFromParcel(Parcel parcel) {
            return new ServicesRequest(parcel);
        }

        public ServicesRequest[] newArray(int size) {
            return new ServicesRequest[size];
        }
    };
    @Expose
    @SerializedName("amount")
    public double amount;
    @Expose
    @SerializedName("factura")
    public boolean factura;
    @Expose
    @SerializedName("order")
    public String order;
    @Expose
    @SerializedName("payee")
    public String payee;
    @Expose
    @SerializedName("payer")
    public String payer;
    @Expose
    @SerializedName("reference")
    public String reference;
    @Expose
    @SerializedName("tip")
    public float tip;

    /**
     * Returns 0 since no file descriptors are parcelled.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Read order is a double, four strings (payer, payee, order, reference), a float and a byte,
     * and must match writeToParcel exactly.
     */
    public ServicesRequest(Parcel parcel) {
        this.amount = parcel.readDouble();
        this.payer = parcel.readString();
        this.payee = parcel.readString();
        this.order = parcel.readString();
        this.reference = parcel.readString();
        this.tip = parcel.readFloat();
        // Any nonzero byte reads as true.
        this.factura = parcel.readByte() != (byte) 0;
    }

    /**
     * Leaves every field at its default: zero amount and tip, false factura, null strings.
     */
    public ServicesRequest() {
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeDouble(this.amount);
        parcel.writeString(this.payer);
        parcel.writeString(this.payee);
        parcel.writeString(this.order);
        parcel.writeString(this.reference);
        parcel.writeFloat(this.tip);
        parcel.writeByte((byte) (this.factura ? 1 : 0));
    }
}
