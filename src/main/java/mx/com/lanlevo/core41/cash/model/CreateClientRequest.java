package mx.com.lanlevo.core41.cash.model;

import zf.a_2;
import zf.c_2;

public class CreateClientRequest {

    @a_2
    @c_2(value = "nombre")
    public String nombre;
    @a_2
    @c_2(value = "apellidoPaterno")
    public String apellidoPaterno;
    @a_2
    @c_2(value = "apellidoMaterno")
    public String apellidoMaterno;
    @a_2
    @c_2(value = "fechaNacimiento")
    public String fechaNacimiento;
    @a_2
    @c_2(value = "idNacionalidad")
    public String idNacionalidad;
    @a_2
    @c_2(value = "idGenero")
    public String idGenero;
    @a_2
    @c_2(value = "idEntidadFederativaNacimiento")
    public String idEntidadFederativaNacimiento;
    @a_2
    @c_2(value = "contacto")
    public Contacto contacto;
    @a_2
    @c_2(value = "domicilio")
    public Domicilio domicilio;
    @a_2
    @c_2(value = "publicidad")
    public boolean publicidad;
    @a_2
    @c_2(value = "compartirDatos")
    public boolean compartirDatos;
    @a_2
    @c_2(value = "aceptaAvisoPrivacidad")
    public boolean aceptaAvisoPrivacidad;
    @a_2
    @c_2(value = "idOcupacion")
    public String idOcupacion;
    @a_2
    @c_2(value = "ocupacion")
    public String ocupacion;
    @a_2
    @c_2(value = "idEstadoCivil")
    public String idEstadoCivil;
    @a_2
    @c_2(value = "estadoCivil")
    public String estadoCivil;
    @a_2
    @c_2(value = "curp")
    public String curp;

    /**
     * Copies the signup data out of cuenta. A null cuenta throws NullPointerException.
     */
    public CreateClientRequest(Cuenta cuenta) {

        this.nombre = cuenta.nombre;
        this.apellidoPaterno = cuenta.apellidoPaterno;
        this.apellidoMaterno = cuenta.apellidoMaterno;
        this.fechaNacimiento = cuenta.fechaNacimiento;
        this.idNacionalidad = cuenta.idNacionalidad;
        this.idGenero = cuenta.idGenero;
        this.idEntidadFederativaNacimiento = cuenta.idEntidadFederativaNacimiento;
        // The contact is built from cuenta.correo and cuenta.telefono, and cuenta.contacto is
        // never read.
        this.contacto = new Contacto();
        this.contacto.correo = cuenta.correo;
        this.contacto.celular = cuenta.telefono;
        // Shares the same Domicilio object, so later edits to cuenta.domicilio also show in this
        // request.
        this.domicilio = cuenta.domicilio;
        // These consent flags are fixed here and ignore the values held in cuenta.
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
