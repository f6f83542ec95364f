/*
 * Holds an address as strings, which Gson reads and writes and which pass between components as a
 * Parcelable. updateFromCatalog fills the municipio and state fields from a catalog Resultado and
 * takes the colonia only when the catalog offers exactly one. The Parcel methods write and read
 * the ten fields with writeValue and readValue in one fixed order.
 */
package mx.com.lanlevo.core41.cash.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Domicilio implements Parcelable {

    @Expose
    @SerializedName(value = "numeroExterior")
    public String numeroExterior;
    @Expose
    @SerializedName(value = "idEntidadFederativa")
    public String idEntidadFederativa;
    @Expose
    @SerializedName(value = "entidadFederativa")
    public String entidadFederativa;
    @Expose
    @SerializedName(value = "idMunicipio")
    public String idMunicipio;
    @Expose
    @SerializedName(value = "colonia")
    public String colonia;
    @Expose
    @SerializedName(value = "numeroInterior")
    public String numeroInterior;
    @Expose
    @SerializedName(value = "idColonia")
    public String idColonia;
    @Expose
    @SerializedName(value = "codigoPostal")
    public String codigoPostal;
    @Expose
    @SerializedName(value = "municipio")
    public String municipio;
    @Expose
    @SerializedName(value = "calle")
    public String calle;

    /**
     * Copies the municipio and estado names and turns the long ids into strings, so an idMunicipio
     * of 39 becomes "39". It leaves calle, the street numbers and codigoPostal untouched, and it
     * expects catalog and its colonias list to be non-null.
     */
    public void updateFromCatalog(Resultado catalog) {
        municipio = catalog.municipio;
        idMunicipio = String.valueOf(catalog.idMunicipio);
        idEntidadFederativa = String.valueOf(catalog.idEstado);
        entidadFederativa = catalog.estado;
        // With exactly one colonia its id and name are taken; with none or several, idColonia and
        // colonia keep the values they already had.
        if (catalog.colonias.size() == 1) {
            idColonia = String.valueOf(catalog.colonias.get(0).id);
            colonia = catalog.colonias.get(0).nombre;
        }
    }

    /**
     * Reads the ten values in the order writeToParcel wrote them; readValue returns null for any
     * field that was written as null.
     */
    public Domicilio(Parcel in) {
        this.numeroExterior = (String) in.readValue(String.class.getClassLoader());
        this.idEntidadFederativa = (String) in.readValue(String.class.getClassLoader());
        this.entidadFederativa = (String) in.readValue(String.class.getClassLoader());
        this.idMunicipio = (String) in.readValue(String.class.getClassLoader());
        this.colonia = (String) in.readValue(String.class.getClassLoader());
        this.numeroInterior = (String) in.readValue(String.class.getClassLoader());
        this.idColonia = (String) in.readValue(String.class.getClassLoader());
        this.codigoPostal = (String) in.readValue(String.class.getClassLoader());
        this.municipio = (String) in.readValue(String.class.getClassLoader());
        this.calle = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Parcelable.Creator<Domicilio> CREATOR = new Parcelable.Creator<Domicilio>() {
        @Override
        public Domicilio createFromParcel(Parcel source) {
            return new Domicilio(source);
        }

        @Override
        public Domicilio[] newArray(int size) {
            return new Domicilio[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.numeroExterior);
        dest.writeValue(this.idEntidadFederativa);
        dest.writeValue(this.entidadFederativa);
        dest.writeValue(this.idMunicipio);
        dest.writeValue(this.colonia);
        dest.writeValue(this.numeroInterior);
        dest.writeValue(this.idColonia);
        dest.writeValue(this.codigoPostal);
        dest.writeValue(this.municipio);
        dest.writeValue(this.calle);
    }

    /**
     * The no-arg constructor lets Gson and callers create an empty address in which every field
     * starts null.
     */
    public Domicilio() {
    }
}
