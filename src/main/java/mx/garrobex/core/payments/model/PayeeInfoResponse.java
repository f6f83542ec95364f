/*
 * Holds a payee lookup reply that Gson fills from JSON by the annotated names, and carries it
 * between Android components as a Parcelable. CREATOR rebuilds instances through the Parcel
 * constructor, which must read fields back in exactly the order writeToParcel writes them.
 */
package mx.garrobex.core.payments.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PayeeInfoResponse implements Parcelable {
    /**
     * Required by the Parcelable contract: createFromParcel delegates to the Parcel constructor
     * and newArray only allocates an empty array of the given size.
     */
    public static final Creator<PayeeInfoResponse> CREATOR = new Creator<PayeeInfoResponse>() {
        public PayeeInfoResponse createFromParcel(Parcel parcel) {
            return new PayeeInfoResponse(parcel);
        }

        public PayeeInfoResponse[] newArray(int size) {
            return new PayeeInfoResponse[size];
        }
    };
    @Expose
    @SerializedName("aceptaPropina")
    public boolean aceptaPropina;
    @Expose
    @SerializedName("balance")
    public float balance;
    @Expose
    @SerializedName("categoria")
    public String categoria;
    @Expose
    @SerializedName("emiteFactura")
    public boolean emiteFactura;
    @Expose
    @SerializedName("history")
    public List<HistoryEntry> history = null;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("nombre")
    public String nombre;
    @Expose
    @SerializedName("timestamp")
    public String timestamp;
    @Expose
    @SerializedName("tipo")
    public String tipo;
    @Expose
    @SerializedName("transaction")
    public String transaction;

    /**
     * Reads a float, a byte, a string, a byte, then five strings, mirroring writeToParcel;
     * changing one side without the other shifts every later field.
     */
    public PayeeInfoResponse(Parcel parcel) {
        this.balance = parcel.readFloat();
        boolean emitsInvoice = true;
        this.aceptaPropina = parcel.readByte() != (byte) 0;
        this.categoria = parcel.readString();
        // Decodes the invoice flag like aceptaPropina: a zero byte gives false, any other byte
        // gives true.
        if (parcel.readByte() == (byte) 0) {
            emitsInvoice = false;
        }
        this.emiteFactura = emitsInvoice;
        this.nombre = parcel.readString();
        this.tipo = parcel.readString();
        this.message = parcel.readString();
        this.timestamp = parcel.readString();
        this.transaction = parcel.readString();
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeFloat(this.balance);
        // Booleans travel as a single byte, 1 for true and 0 for false.
        parcel.writeByte((byte) (this.aceptaPropina ? 1 : 0));
        parcel.writeString(this.categoria);
        parcel.writeByte((byte) (this.emiteFactura ? 1 : 0));
        parcel.writeString(this.nombre);
        parcel.writeString(this.tipo);
        parcel.writeString(this.message);
        parcel.writeString(this.timestamp);
        parcel.writeString(this.transaction);
    }
}
