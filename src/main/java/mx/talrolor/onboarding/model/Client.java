/*
 * Customer record carried by AccountRequest: personal, address, identification and employee or
 * channel fields, each mapped to a JSON key by Gson through SerializedName. It is also Parcelable.
 * The Parcel constructor and writeToParcel must handle the thirty fields (27 strings and 3
 * booleans) in the same order, because a Parcel stores values with no field names.
 */
package mx.talrolor.onboarding.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Client implements Parcelable {

    @SerializedName("tipoPersona")
    @Expose
    public String tipoPersona;

    @SerializedName("tipoMoneda")
    @Expose
    public String tipoMoneda;

    @SerializedName("tipoIdentificacion")
    @Expose
    public String tipoIdentificacion;

    @SerializedName("telefono")
    @Expose
    public String telefono;

    @SerializedName("subcanalEmpleado")
    @Expose
    public String subcanalEmpleado;

    /**
     * The JSON key is Sexo while the field is sexo. Gson matches keys case-sensitively, so only
     * the SerializedName value decides which key is read and written.
     */
    @SerializedName("Sexo")
    @Expose
    public String sexo;

    @SerializedName("rfc")
    @Expose
    public String rfc;

    @SerializedName("refCalle")
    @Expose
    public String refCalle;

    @SerializedName("numInterior")
    @Expose
    public String numInterior;

    @SerializedName("numExterior")
    @Expose
    public String numExterior;

    @SerializedName("midleName")
    @Expose
    public String midleName;

    @SerializedName("lastName")
    @Expose
    public String lastName;

    @SerializedName("identificacionOficial")
    @Expose
    public String identificacionOficial;

    @SerializedName("idEmpleado")
    @Expose
    public String idEmpleado;

    @SerializedName("idCodigoPostal")
    @Expose
    public String idCodigoPostal;

    @SerializedName("firstName")
    @Expose
    public String firstName;

    @SerializedName("fechaNacimiento")
    @Expose
    public String fechaNacimiento;

    /**
     * Primitive booleans default to false. A JSON object without this key, or an instance built
     * with the empty constructor, therefore reads as false rather than null.
     */
    @SerializedName("esVentaExpress")
    @Expose
    public boolean esVentaExpress;

    @SerializedName("estimuloFiscal")
    @Expose
    public boolean estimuloFiscal;

    @SerializedName("estado")
    @Expose
    public String estado;

    @SerializedName("esEdificio")
    @Expose
    public boolean esEdificio;

    @SerializedName("delegacionMunicipio")
    @Expose
    public String delegacionMunicipio;

    @SerializedName("correo")
    @Expose
    public String correo;

    @SerializedName("company")
    @Expose
    public String company;

    @SerializedName("colonia")
    @Expose
    public String colonia;

    @SerializedName("codigoPostal")
    @Expose
    public String codigoPostal;

    @SerializedName("ciudad")
    @Expose
    public String ciudad;

    @SerializedName("celular")
    @Expose
    public String celular;

    @SerializedName("canalEmpleado")
    @Expose
    public String canalEmpleado;

    @SerializedName("calle")
    @Expose
    public String calle;

    /**
     * Rebuilds a Client by reading each value in the order writeToParcel wrote it. Strings come
     * back as written, including null, and each boolean comes back from one byte.
     */
    public Client(Parcel in) {
        tipoPersona = in.readString();
        tipoMoneda = in.readString();
        tipoIdentificacion = in.readString();
        telefono = in.readString();
        subcanalEmpleado = in.readString();
        sexo = in.readString();
        rfc = in.readString();
        refCalle = in.readString();
        numInterior = in.readString();
        numExterior = in.readString();
        midleName = in.readString();
        lastName = in.readString();
        identificacionOficial = in.readString();
        idEmpleado = in.readString();
        idCodigoPostal = in.readString();
        firstName = in.readString();
        fechaNacimiento = in.readString();
        // Any nonzero byte reads as true, so the 1 written for true round-trips correctly.
        esVentaExpress = in.readByte() != 0;
        estimuloFiscal = in.readByte() != 0;
        estado = in.readString();
        esEdificio = in.readByte() != 0;
        delegacionMunicipio = in.readString();
        correo = in.readString();
        company = in.readString();
        colonia = in.readString();
        codigoPostal = in.readString();
        ciudad = in.readString();
        celular = in.readString();
        canalEmpleado = in.readString();
        calle = in.readString();
    }

    public static final Creator<Client> CREATOR = new Creator<Client>() {
        @Override
        public Client createFromParcel(Parcel in) {
            return new Client(in);
        }

        @Override
        public Client[] newArray(int size) {
            return new Client[size];
        }
    };

    /**
     * Used when a Client is built field by field, as AccountRequest does. Every String starts null
     * and every boolean false.
     */
    public Client() { }

    /**
     * Writes the thirty values in the fixed order the Parcel constructor reads them. A new field
     * must go at the same position in both methods. A mismatch shifts every later value, so a
     * string could be read where a boolean byte is expected.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
        // True writes 1 and false writes 0, matching the != 0 test in the Parcel constructor.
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
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
