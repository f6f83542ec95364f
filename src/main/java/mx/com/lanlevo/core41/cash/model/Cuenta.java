/*
 * Holds one person's client and account data in a single object: personal data, contact fields, a
 * Domicilio, and identifiers such as the client and account numbers. Gson fills the @Expose fields
 * from JSON keys, and the object moves between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor must list the fields in the same order and with matching write and
 * read calls, because a Parcel stores values by position, not by name. CreateClientRequest reads
 * the flat nombre, correo, telefono and domicilio fields from here to build its request body.
 */
package mx.com.lanlevo.core41.cash.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.volley.VolleyError;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Cuenta implements Parcelable {

    /**
     * mLoadingStatus is parceled as the first int, but mVolleyError is never parceled, so a Cuenta
     * rebuilt from a Parcel has it null.
     */
    public int mLoadingStatus;
    public VolleyError mVolleyError;

    /**
     * Field initializers give default values for several fields; Gson, building through the public
     * no-arg constructor, keeps a default when the JSON omits its key and overwrites it when the
     * key is present.
     */
    @Expose
    @SerializedName(value = "estadoCivil")
    public String estadoCivil = "Soltero";
    @Expose
    @SerializedName(value = "idNacionalidad")
    public String idNacionalidad = "449";
    @Expose
    @SerializedName(value = "idGenero")
    public String idGenero = "M";
    @Expose
    @SerializedName(value = "idEstadoCivil")
    public String idEstadoCivil = "1";
    @Expose
    @SerializedName(value = "idEntidadFederativaNacimiento")
    public String idEntidadFederativaNacimiento = "13";
    @Expose
    @SerializedName(value = "curp")
    public String curp;
    @Expose
    @SerializedName(value = "ocupacion")
    public String ocupacion;
    @Expose
    @SerializedName(value = "compartirDatos")
    public boolean compartirDatos;
    /**
     * contacto and the flat telefono and correo fields exist side by side, and this class does not
     * keep them in sync.
     */
    @Expose
    @SerializedName(value = "contacto")
    public Contacto contacto;
    @Expose
    @SerializedName(value = "fechaNacimiento")
    public String fechaNacimiento;
    @Expose
    @SerializedName(value = "apellidoMaterno")
    public String apellidoMaterno;
    @Expose
    @SerializedName(value = "publicidad")
    public boolean publicidad;
    @Expose
    @SerializedName(value = "apellidoPaterno")
    public String apellidoPaterno;
    /**
     * nombre and nombres are separate keys; nothing here copies one to the other.
     */
    @Expose
    @SerializedName(value = "nombre")
    public String nombre;
    @Expose
    @SerializedName(value = "nombres")
    public String nombres;
    @Expose
    @SerializedName(value = "folioCliente")
    public String folioCliente;
    @Expose
    @SerializedName(value = "aceptaAvisoPrivacidad")
    public boolean aceptaAvisoPrivacidad;
    @Expose
    @SerializedName(value = "fechaApertura")
    public String fechaApertura;
    @Expose
    @SerializedName(value = "idOcupacion")
    public String idOcupacion;
    @Expose
    @SerializedName(value = "telefono")
    public String telefono;
    @Expose
    @SerializedName(value = "correo")
    public String correo;
    @Expose
    @SerializedName(value = "domicilio")
    public Domicilio domicilio;
    @Expose
    @SerializedName(value = "tokenDispositivo")
    public String tokenDispositivo;
    @Expose
    @SerializedName(value = "cuentaClabe")
    public String cuentaClabe;
    @Expose
    @SerializedName(value = "numeroCliente")
    public String numeroCliente;
    @Expose
    @SerializedName(value = "folioCuenta")
    public String folioCuenta;
    @Expose
    @SerializedName(value = "numeroCuenta")
    public String numeroCuenta;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each boolean is written as one byte, 1 for true and 0 for false; the Parcel constructor
     * reads any non-zero byte as true.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mLoadingStatus);
        dest.writeString(this.estadoCivil);
        dest.writeString(this.curp);
        dest.writeString(this.idNacionalidad);
        dest.writeString(this.idGenero);
        dest.writeString(this.ocupacion);
        dest.writeByte(this.compartirDatos ? (byte) 1 : (byte) 0);
        dest.writeString(this.idEstadoCivil);
        // writeParcelable stores the object's class name with its data, or a null marker, so
        // contacto may be null; Contacto's own writeToParcel writes its fields.
        dest.writeParcelable(this.contacto, flags);
        dest.writeString(this.fechaNacimiento);
        dest.writeString(this.apellidoMaterno);
        dest.writeByte(this.publicidad ? (byte) 1 : (byte) 0);
        dest.writeString(this.apellidoPaterno);
        dest.writeString(this.nombre);
        dest.writeString(this.nombres);
        dest.writeString(this.folioCliente);
        dest.writeByte(this.aceptaAvisoPrivacidad ? (byte) 1 : (byte) 0);
        dest.writeString(this.fechaApertura);
        dest.writeString(this.idEntidadFederativaNacimiento);
        dest.writeString(this.idOcupacion);
        dest.writeString(this.telefono);
        dest.writeString(this.correo);
        dest.writeParcelable(this.domicilio, flags);
        dest.writeString(this.tokenDispositivo);
        dest.writeString(this.cuentaClabe);
        dest.writeString(this.numeroCliente);
        dest.writeString(this.folioCuenta);
        dest.writeString(this.numeroCuenta);
    }

    public Cuenta() {
    }

    /**
     * Restores the fields in exactly the order writeToParcel wrote them; every value comes from
     * the Parcel, so the field defaults are replaced, even by null when null was written.
     */
    public Cuenta(Parcel in) {
        this.mLoadingStatus = in.readInt();
        this.estadoCivil = in.readString();
        this.curp = in.readString();
        this.idNacionalidad = in.readString();
        this.idGenero = in.readString();
        this.ocupacion = in.readString();
        this.compartirDatos = in.readByte() != 0;
        this.idEstadoCivil = in.readString();
        // readParcelable needs a class loader that can find Contacto; the Domicilio read below
        // uses its own loader the same way.
        this.contacto = in.readParcelable(Contacto.class.getClassLoader());
        this.fechaNacimiento = in.readString();
        this.apellidoMaterno = in.readString();
        this.publicidad = in.readByte() != 0;
        this.apellidoPaterno = in.readString();
        this.nombre = in.readString();
        this.nombres = in.readString();
        this.folioCliente = in.readString();
        this.aceptaAvisoPrivacidad = in.readByte() != 0;
        this.fechaApertura = in.readString();
        this.idEntidadFederativaNacimiento = in.readString();
        this.idOcupacion = in.readString();
        this.telefono = in.readString();
        this.correo = in.readString();
        this.domicilio = in.readParcelable(Domicilio.class.getClassLoader());
        this.tokenDispositivo = in.readString();
        this.cuentaClabe = in.readString();
        this.numeroCliente = in.readString();
        this.folioCuenta = in.readString();
        this.numeroCuenta = in.readString();
    }

    /**
     * CREATOR is the static field Android looks up to rebuild Cuenta objects and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<Cuenta> CREATOR = new Parcelable.Creator<Cuenta>() {
        @Override
        public Cuenta createFromParcel(Parcel source) {
            return new Cuenta(source);
        }

        @Override
        public Cuenta[] newArray(int size) {
            return new Cuenta[size];
        }
    };
}
