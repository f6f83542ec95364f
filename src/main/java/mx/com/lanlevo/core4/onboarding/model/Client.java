/*
 * Holds one client's identity, contact, address and sales-channel values, which Gson fills from
 * JSON through the serialized names, and passes them between Android components as a Parcelable.
 * writeToParcel flattens the fields into a Parcel, and the Parcel constructor reads them back. A
 * Parcel stores no field names, so both must handle the same fields in the same order and with the
 * same types. The platform calls that constructor through CREATOR when it unparcels a Client.
 */
package mx.com.lanlevo.core4.onboarding.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Client implements Parcelable {

    @Expose
    @SerializedName("tipoPersona")
    public String tipoPersona;

    @Expose
    @SerializedName("tipoMoneda")
    public String tipoMoneda;

    @Expose
    @SerializedName("tipoIdentificacion")
    public String tipoIdentificacion;

    @Expose
    @SerializedName("telefono")
    public String telefono;

    @Expose
    @SerializedName("subcanalEmpleado")
    public String subcanalEmpleado;

    /**
     * The JSON key starts with an upper-case S but the field does not; the serialized name, not
     * the field name, decides which key maps here.
     */
    @Expose
    @SerializedName("Sexo")
    public String sexo;

    @Expose
    @SerializedName("rfc")
    public String rfc;

    @Expose
    @SerializedName("refCalle")
    public String refCalle;

    @Expose
    @SerializedName("numInterior")
    public String numInterior;

    @Expose
    @SerializedName("numExterior")
    public String numExterior;

    @Expose
    @SerializedName("midleName")
    public String midleName;

    @Expose
    @SerializedName("lastName")
    public String lastName;

    @Expose
    @SerializedName("identificacionOficial")
    public String identificacionOficial;

    @Expose
    @SerializedName("idEmpleado")
    public String idEmpleado;

    @Expose
    @SerializedName("idCodigoPostal")
    public String idCodigoPostal;

    @Expose
    @SerializedName("firstName")
    public String firstName;

    @Expose
    @SerializedName("fechaNacimiento")
    public String fechaNacimiento;

    /**
     * Boolean fields stay false when their key is missing from the JSON or when the object is
     * built with the no-arg constructor.
     */
    @Expose
    @SerializedName("esVentaExpress")
    public boolean esVentaExpress;

    @Expose
    @SerializedName("estimuloFiscal")
    public boolean estimuloFiscal;

    @Expose
    @SerializedName("estado")
    public String estado;

    @Expose
    @SerializedName("esEdificio")
    public boolean esEdificio;

    @Expose
    @SerializedName("delegacionMunicipio")
    public String delegacionMunicipio;

    @Expose
    @SerializedName("correo")
    public String correo;

    @Expose
    @SerializedName("company")
    public String company;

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
    @SerializedName("celular")
    public String celular;

    @Expose
    @SerializedName("canalEmpleado")
    public String canalEmpleado;

    @Expose
    @SerializedName("calle")
    public String calle;

    /**
     * Leaves every string null and every boolean false; callers set the public fields directly.
     */
    public Client () {
        //no-args
    }

    /**
     * Save the current object's fields in a {@link Parcel}.
     *
     * @param dest Parcel
     * @param flags int
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is a contract with the Parcel constructor: 27 strings and 3 booleans,
        // interleaved. Adding, removing or moving a write without the matching read shifts every
        // field after it.
        dest.writeString(tipoPersona);
        dest.writeString(tipoMoneda);
        dest.writeString(tipoIdentificacion);
        dest.writeString(telefono);
        dest.writeString(subcanalEmpleado);
        dest.writeString(sexo);
        dest.writeString(rfc);
        dest.writeString(refCalle);
        dest.writeString(numInterior);
        dest.writeString(numExterior);
        dest.writeString(midleName);
        dest.writeString(lastName);
        dest.writeString(identificacionOficial);
        dest.writeString(idEmpleado);
        dest.writeString(idCodigoPostal);
        dest.writeString(firstName);
        dest.writeString(fechaNacimiento);
        // Each flag is stored as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (esVentaExpress ? 1 : 0));
        dest.writeByte((byte) (estimuloFiscal ? 1 : 0));
        dest.writeString(estado);
        dest.writeByte((byte) (esEdificio ? 1 : 0));
        dest.writeString(delegacionMunicipio);
        dest.writeString(correo);
        dest.writeString(company);
        dest.writeString(colonia);
        dest.writeString(codigoPostal);
        dest.writeString(ciudad);
        dest.writeString(celular);
        dest.writeString(canalEmpleado);
        dest.writeString(calle);
    }

    /**
     * Instantiate an object of type {@link Client} inside a specific {@link Parcel}
     *
     * @param parcel Parcel
     */
    public Client(Parcel parcel){
        // Mirrors writeToParcel field for field; a null string written there comes back as null
        // here.
        tipoPersona = parcel.readString();
        tipoMoneda = parcel.readString();
        tipoIdentificacion = parcel.readString();
        telefono = parcel.readString();
        subcanalEmpleado = parcel.readString();
        sexo = parcel.readString();
        rfc = parcel.readString();
        refCalle = parcel.readString();
        numInterior = parcel.readString();
        numExterior = parcel.readString();
        midleName = parcel.readString();
        lastName = parcel.readString();
        identificacionOficial = parcel.readString();
        idEmpleado = parcel.readString();
        idCodigoPostal = parcel.readString();
        firstName = parcel.readString();
        fechaNacimiento = parcel.readString();
        // Any nonzero byte reads as true, so the 1 written for true restores true and 0 restores
        // false.
        esVentaExpress = parcel.readByte() != 0;
        estimuloFiscal = parcel.readByte() != 0;
        estado = parcel.readString();
        esEdificio = parcel.readByte() != 0;
        delegacionMunicipio = parcel.readString();
        correo = parcel.readString();
        company = parcel.readString();
        colonia = parcel.readString();
        codigoPostal = parcel.readString();
        ciudad = parcel.readString();
        celular = parcel.readString();
        canalEmpleado = parcel.readString();
        calle = parcel.readString();
    }

    /**
     * Describe the kinds of special objects contained in the Parcelable instance.
     *
     * @return int
     */
    @Override
    public int describeContents() {
        // Zero says the parcel holds no file descriptors, which fits because only strings and
        // bytes are written.
        return 0;
    }

    /**
     * The platform looks up this field by the name CREATOR to rebuild Client objects and arrays of
     * them.
     */
    public static final Creator<Client> CREATOR = new Creator<Client>(){

        @Override
        public Client createFromParcel(Parcel in) {
            return new Client(in);
        }

        @Override
        public Client[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new Client[size];
        }

    };

}
