/*
 * Builds the JSON body for creating a client from a Cuenta. The constructor copies the personal,
 * contact and address fields and sets the three consent flags to fixed values. Gson then
 * serializes the object using the SerializedName key on each field.
 */
package mx.com.lanlevo.core41.cash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateClientRequest {

    @Expose
    @SerializedName(value = "nombre")
    public String nombre;
    @Expose
    @SerializedName(value = "apellidoPaterno")
    public String apellidoPaterno;
    @Expose
    @SerializedName(value = "apellidoMaterno")
    public String apellidoMaterno;
    @Expose
    @SerializedName(value = "fechaNacimiento")
    public String fechaNacimiento;
    @Expose
    @SerializedName(value = "idNacionalidad")
    public String idNacionalidad;
    @Expose
    @SerializedName(value = "idGenero")
    public String idGenero;
    @Expose
    @SerializedName(value = "idEntidadFederativaNacimiento")
    public String idEntidadFederativaNacimiento;
    @Expose
    @SerializedName(value = "contacto")
    public Contacto contacto;
    @Expose
    @SerializedName(value = "domicilio")
    public Domicilio domicilio;
    @Expose
    @SerializedName(value = "publicidad")
    public boolean publicidad;
    @Expose
    @SerializedName(value = "compartirDatos")
    public boolean compartirDatos;
    @Expose
    @SerializedName(value = "aceptaAvisoPrivacidad")
    public boolean aceptaAvisoPrivacidad;
    @Expose
    @SerializedName(value = "idOcupacion")
    public String idOcupacion;
    @Expose
    @SerializedName(value = "ocupacion")
    public String ocupacion;
    @Expose
    @SerializedName(value = "idEstadoCivil")
    public String idEstadoCivil;
    @Expose
    @SerializedName(value = "estadoCivil")
    public String estadoCivil;
    @Expose
    @SerializedName(value = "curp")
    public String curp;

    /**
     * Expects a non-null cuenta and reads its fields directly; Cuenta fields such as nombres,
     * folioCliente, numeroCuenta and tokenDispositivo are not carried over.
     */
    public CreateClientRequest(Cuenta cuenta) {

        this.nombre = cuenta.nombre;
        this.apellidoPaterno = cuenta.apellidoPaterno;
        this.apellidoMaterno = cuenta.apellidoMaterno;
        this.fechaNacimiento = cuenta.fechaNacimiento;
        this.idNacionalidad = cuenta.idNacionalidad;
        this.idGenero = cuenta.idGenero;
        this.idEntidadFederativaNacimiento = cuenta.idEntidadFederativaNacimiento;
        // A new Contacto is built from the flat correo and telefono fields, and any
        // cuenta.contacto object is not used.
        this.contacto = new Contacto();
        this.contacto.correo = cuenta.correo;
        this.contacto.celular = cuenta.telefono;
        // Shares the same Domicilio instance rather than a copy, so later edits to
        // cuenta.domicilio also change this request.
        this.domicilio = cuenta.domicilio;
        // The consent flags are fixed here: publicidad and compartirDatos are sent false and
        // aceptaAvisoPrivacidad is sent true, whatever the Cuenta holds.
        this.publicidad = false;
        this.compartirDatos = false;
        this.aceptaAvisoPrivacidad = true;
        this.idOcupacion = cuenta.idOcupacion;
        this.ocupacion = cuenta.ocupacion;
        this.idEstadoCivil = cuenta.idEstadoCivil;
        this.estadoCivil = cuenta.estadoCivil;
        this.curp = cuenta.curp;

    }
}
