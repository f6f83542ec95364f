/*
 * Maps one movimiento entry from JSON, keeping every amount as a string, and passes it between
 * components as a Parcelable. getFloatAmount turns the importe text into a float when it is asked
 * for.
 */
package mx.com.lanlevo.core41.cash.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Movimiento implements Parcelable {

    @Expose
    @SerializedName(value = "descripcion")
    public String descripcion;
    @Expose
    @SerializedName(value = "divisa")
    public String divisa;
    @Expose
    @SerializedName(value = "fechaOperacion")
    public String fechaOperacion;
    /**
     * importe and saldo stay strings exactly as the JSON gave them; only importe has a numeric
     * accessor.
     */
    @Expose
    @SerializedName(value = "importe")
    public String importe;
    @Expose
    @SerializedName(value = "numeroMovimiento")
    public String numeroMovimiento;
    @Expose
    @SerializedName(value = "saldo")
    public String saldo;

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Writes six strings in a fixed order, which the Parcel constructor reads back in the same
     * order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.descripcion);
        dest.writeString(this.divisa);
        dest.writeString(this.fechaOperacion);
        dest.writeString(this.importe);
        dest.writeString(this.numeroMovimiento);
        dest.writeString(this.saldo);
    }

    public Movimiento(Parcel in) {
        this.descripcion = in.readString();
        this.divisa = in.readString();
        this.fechaOperacion = in.readString();
        this.importe = in.readString();
        this.numeroMovimiento = in.readString();
        this.saldo = in.readString();
    }

    public static final Parcelable.Creator<Movimiento> CREATOR = new Parcelable.Creator<Movimiento>() {
        @Override
        public Movimiento createFromParcel(Parcel source) {
            return new Movimiento(source);
        }

        @Override
        public Movimiento[] newArray(int size) {
            return new Movimiento[size];
        }
    };

    /**
     * Parses importe on every call, so "125.50" gives 125.5f and "-30" gives -30.0f. Non-numeric
     * text throws NumberFormatException, and a null importe throws NullPointerException.
     */
    public float getFloatAmount() {
        return Float.parseFloat(importe);
    }
}
