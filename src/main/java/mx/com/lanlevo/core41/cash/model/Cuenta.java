package mx.com.lanlevo.core41.cash.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.volley.VolleyError;

import zf.a_2;
import zf.c_2;

/**
 * Customer data that is both annotated like the service models and Parcelable.
 */
public class Cuenta implements Parcelable {

    /**
     * mLoadingStatus is parceled but mVolleyError is not, so a Cuenta rebuilt from a Parcel always
     * has a null mVolleyError.
     */
    public int mLoadingStatus;
    public VolleyError mVolleyError;

    /**
     * These defaults apply only to new Cuenta(). The Parcel constructor overwrites them with
     * whatever was written, nulls included.
     */
    @a_2
    @c_2(value = "estadoCivil")
    public String estadoCivil = "Soltero";
    @a_2
    @c_2(value = "idNacionalidad")
    public String idNacionalidad = "449";
    @a_2
    @c_2(value = "idGenero")
    public String idGenero = "M";
    @a_2
    @c_2(value = "idEstadoCivil")
    public String idEstadoCivil = "1";
    @a_2
    @c_2(value = "idEntidadFederativaNacimiento")
    public String idEntidadFederativaNacimiento = "13";
    @a_2
    @c_2(value = "curp")
    public String curp;
    @a_2
    @c_2(value = "ocupacion")
    public String ocupacion;
    @a_2
    @c_2(value = "compartirDatos")
    public boolean compartirDatos;
    @a_2
    @c_2(value = "contacto")
    public Contacto contacto;
    @a_2
    @c_2(value = "fechaNacimiento")
    public String fechaNacimiento;
    @a_2
    @c_2(value = "apellidoMaterno")
    public String apellidoMaterno;
    @a_2
    @c_2(value = "publicidad")
    public boolean publicidad;
    @a_2
    @c_2(value = "apellidoPaterno")
    public String apellidoPaterno;
    @a_2
    @c_2(value = "nombre")
    public String nombre;
    @a_2
    @c_2(value = "nombres")
    public String nombres;
    @a_2
    @c_2(value = "folioCliente")
    public String folioCliente;
    @a_2
    @c_2(value = "aceptaAvisoPrivacidad")
    public boolean aceptaAvisoPrivacidad;
    @a_2
    @c_2(value = "fechaApertura")
    public String fechaApertura;
    @a_2
    @c_2(value = "idOcupacion")
    public String idOcupacion;
    @a_2
    @c_2(value = "telefono")
    public String telefono;
    @a_2
    @c_2(value = "correo")
    public String correo;
    @a_2
    @c_2(value = "domicilio")
    public Domicilio domicilio;
    @a_2
    @c_2(value = "tokenDispositivo")
    public String tokenDispositivo;
    @a_2
    @c_2(value = "cuentaClabe")
    public String cuentaClabe;
    @a_2
    @c_2(value = "numeroCliente")
    public String numeroCliente;
    @a_2
    @c_2(value = "folioCuenta")
    public String folioCuenta;
    @a_2
    @c_2(value = "numeroCuenta")
    public String numeroCuenta;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of writes must match Cuenta(Parcel) exactly. Inserting, removing or moving one
     * write shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mLoadingStatus);
        dest.writeString(this.estadoCivil);
        dest.writeString(this.curp);
        dest.writeString(this.idNacionalidad);
        dest.writeString(this.idGenero);
        dest.writeString(this.ocupacion);
        // Booleans travel as one byte, 1 for true and 0 for false.
        dest.writeByte(this.compartirDatos ? (byte) 1 : (byte) 0);
        dest.writeString(this.idEstadoCivil);
        // Nested objects go through their own CREATOR. A null contacto or domicilio is written as
        // null and read back as null.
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
     * Reads in the same order writeToParcel writes. Any nonzero byte reads back as true.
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
