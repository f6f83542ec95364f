package mx.com.lanlevo.core41.cash.model;

import android.os.Parcel;
import android.os.Parcelable;

import zf.a_2;
import zf.c_2;

public class Domicilio implements Parcelable {

    @a_2
    @c_2(value = "numeroExterior")
    public String numeroExterior;
    @a_2
    @c_2(value = "idEntidadFederativa")
    public String idEntidadFederativa;
    @a_2
    @c_2(value = "entidadFederativa")
    public String entidadFederativa;
    @a_2
    @c_2(value = "idMunicipio")
    public String idMunicipio;
    @a_2
    @c_2(value = "colonia")
    public String colonia;
    @a_2
    @c_2(value = "numeroInterior")
    public String numeroInterior;
    @a_2
    @c_2(value = "idColonia")
    public String idColonia;
    @a_2
    @c_2(value = "codigoPostal")
    public String codigoPostal;
    @a_2
    @c_2(value = "municipio")
    public String municipio;
    @a_2
    @c_2(value = "calle")
    public String calle;

    /**
     * Fills the municipality and state from a catalog lookup, and colonias must not be null. The
     * colonia is chosen only when the catalog holds exactly one. With zero or several, idColonia
     * and colonia keep their earlier values.
     */
    public void updateFromCatalog(Resultado catalog) {
        municipio = catalog.municipio;
        // Numeric ids become strings, so an idMunicipio of 15 gives "15".
        idMunicipio = String.valueOf(catalog.idMunicipio);
        idEntidadFederativa = String.valueOf(catalog.idEstado);
        entidadFederativa = catalog.estado;
        if (catalog.colonias.size() == 1) {
            idColonia = String.valueOf(catalog.colonias.get(0).id);
            colonia = catalog.colonias.get(0).nombre;
        }
    }

    /**
     * Reads in the same order writeToParcel writes. readValue keeps null fields null.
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
        // Any field added here needs a matching read at the same position in Domicilio(Parcel).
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

    public Domicilio() {
    }
}
