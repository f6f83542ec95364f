/*
 * Holds an opportunity record, a token plus a person's names and address parts, filled from JSON
 * by Gson and passed between Android components as a Parcelable. All twelve fields are strings.
 * writeToParcel writes them, and the Parcel constructor reads them back in the same fixed order;
 * CREATOR invokes that constructor during unparceling.
 */
package mx.com.lanlevo.core4.onboarding.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Opportunity implements Parcelable {

    @Expose
    @SerializedName("token")
    public String token;

    @Expose
    @SerializedName("numExt")
    public String numExt;

    @Expose
    @SerializedName("nombre")
    public String nombre;

    @Expose
    @SerializedName("estado")
    public String estado;

    @Expose
    @SerializedName("delegacion")
    public String delegacion;

    @Expose
    @SerializedName("colonia")
    public String colonia;

    @Expose
    @SerializedName("codigoPostal")
    public String codigoPostal;

    @Expose
    @SerializedName("ciudad")
    public String ciudad;

    @Expose
    @SerializedName("calle")
    public String calle;

    @Expose
    @SerializedName("apellidoPaterno")
    public String apellidoPaterno;

    @Expose
    @SerializedName("apellidoMaterno")
    public String apellidoMaterno;

    @Expose
    @SerializedName("numInt")
    public String numInt;

    /**
     * Leaves every field null so Gson or the caller can fill it.
     */
    public Opportunity() {
        //constructor
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in the Parcel constructor exactly; a Parcel is
        // positional, so swapping two lines would put one field's value into another.
        dest.writeString(token);
        dest.writeString(numExt);
        dest.writeString(nombre);
        dest.writeString(estado);
        dest.writeString(delegacion);
        dest.writeString(colonia);
        dest.writeString(codigoPostal);
        dest.writeString(ciudad);
        dest.writeString(calle);
        dest.writeString(apellidoPaterno);
        dest.writeString(apellidoMaterno);
        dest.writeString(numInt);
    }

    public Opportunity(Parcel parcel){
        // Reads the fields back in the order they were written; a null written as a string comes
        // back as null.
        token = parcel.readString();
        numExt = parcel.readString();
        nombre = parcel.readString();
        estado = parcel.readString();
        delegacion = parcel.readString();
        colonia = parcel.readString();
        codigoPostal = parcel.readString();
        ciudad = parcel.readString();
        calle = parcel.readString();
        apellidoPaterno = parcel.readString();
        apellidoMaterno = parcel.readString();
        numInt = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The platform looks up this field by the name CREATOR to rebuild Opportunity objects and
     * arrays of them.
     */
    public static final Creator<Opportunity> CREATOR = new Creator<Opportunity>(){

        @Override
        public Opportunity createFromParcel(Parcel parcel) {
            return new Opportunity(parcel);
        }

        @Override
        public Opportunity[] newArray(int size) {
            return new Opportunity[size];
        }

    };

}
