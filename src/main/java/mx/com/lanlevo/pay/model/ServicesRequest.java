/*
 * Carries a service payment request that Gson serializes by the annotated names and that can also
 * be passed between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must handle the same seven fields in the same order, because the parcel stores values without
 * names.
 */
package mx.com.lanlevo.pay.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServicesRequest implements Parcelable{

    @Expose
    @SerializedName("amount")
    public double amount;

    @Expose
    @SerializedName("payer")
    public String payer;

    @Expose
    @SerializedName("payee")
    public String payee;

    @Expose
    @SerializedName("order")
    public String order;

    @Expose
    @SerializedName("reference")
    public String reference;

    @Expose
    @SerializedName("tip")
    public float tip;

    @Expose
    @SerializedName("factura")
    public boolean factura;

    public static final Creator<ServicesRequest> CREATOR = new Creator<ServicesRequest>() {
        @Override
        public ServicesRequest createFromParcel(Parcel in) {
            return new ServicesRequest(in);
        }

        @Override
        public ServicesRequest[] newArray(int size) {
            return new ServicesRequest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(amount);
        dest.writeString(payer);
        dest.writeString(payee);
        dest.writeString(order);
        dest.writeString(reference);
        dest.writeFloat(tip);
        // The flag travels as one byte, 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte((byte) (factura ? 1 : 0));
    }

    /**
     * Empty constructor for building a request by hand or through Gson; every field starts at its
     * default.
     */
    public ServicesRequest() {
    }

    public ServicesRequest(Parcel in) {
        amount = in.readDouble();
        payer = in.readString();
        payee = in.readString();
        order = in.readString();
        reference = in.readString();
        tip = in.readFloat();
        factura = in.readByte() != 0;
    }
}
