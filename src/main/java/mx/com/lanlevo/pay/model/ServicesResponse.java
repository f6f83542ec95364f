/*
 * Holds a service response parsed from JSON and lets it be passed between Android components as a
 * Parcelable. The parcel carries the balance, the two flags and the six strings in one fixed
 * order, and the Parcel constructor reads them back in exactly that order; changing one side
 * without the other shifts every later value.
 */
package mx.com.lanlevo.pay.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServicesResponse implements Parcelable {

    @Expose
    @SerializedName("categoria")
    public String categoria;

    @Expose
    @SerializedName("aceptaPropina")
    public boolean aceptaPropina;

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("transaction")
    public String transaction;

    @Expose
    @SerializedName("timestamp")
    public String timestamp;

    @Expose
    @SerializedName("emiteFactura")
    public boolean emiteFactura;

    /**
     * Filled only by JSON parsing: the parcel methods neither write nor read it, so an instance
     * rebuilt from a parcel has no history.
     */
    @Expose
    @SerializedName("history")
    public List<History> history = null;

    @Expose
    @SerializedName("nombre")
    public String nombre;

    @Expose
    @SerializedName("tipo")
    public String tipo;

    @Expose
    @SerializedName("balance")
    public float balance;

    public static final Creator<ServicesResponse> CREATOR = new Creator<ServicesResponse>() {
        @Override
        public ServicesResponse createFromParcel(Parcel in) {
            return new ServicesResponse(in);
        }

        @Override
        public ServicesResponse[] newArray(int size) {
            return new ServicesResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(balance);
        // Booleans are stored as a byte, 1 or 0, and read back as true for any nonzero byte.
        dest.writeByte((byte) (aceptaPropina ? 1 : 0));
        dest.writeString(categoria);
        dest.writeByte((byte) (emiteFactura ? 1 : 0));
        dest.writeString(nombre);
        dest.writeString(tipo);
        dest.writeString(message);
        dest.writeString(timestamp);
        dest.writeString(transaction);
    }

    public ServicesResponse(Parcel in) {
        balance = in.readFloat();
        aceptaPropina = in.readByte() != 0;
        categoria = in.readString();
        emiteFactura = in.readByte() != 0;
        nombre = in.readString();
        tipo = in.readString();
        message = in.readString();
        timestamp = in.readString();
        transaction = in.readString();
    }
}
