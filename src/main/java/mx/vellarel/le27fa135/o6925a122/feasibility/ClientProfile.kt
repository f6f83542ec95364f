/*
 * Holds a client's data as a Gson-mapped record: person and employee ids, name parts, street
 * address and postal code, tax regime and CFDI fields, contact details, and technician data. Each
 * Kotlin property maps to the JSON key in its @SerializedName, so renaming a property leaves the
 * wire format as it is, while changing an annotation changes it. Some keys start with a capital
 * letter ("CodigoRegimenFiscal", "RegCapital", "CFDI") and must match exactly.
 */
package mx.vellarel.le27fa135.o6925a122.feasibility

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so the class can also be built with no arguments; a key missing
 * from the JSON then keeps its default. Here tipoMoneda becomes "peso", the two channel fields get
 * their fixed labels, idCodigoPostal is empty, and the flags are false. The last four properties
 * are val, so they can be set only when the object is built or by Gson.
 */
class ClientProfile(

    @SerializedName("idPersona")
    var idPersona: String? = null,

    @SerializedName("midleName")
    var midleName: String? = null,

    @SerializedName("lastName")
    var lastName: String? = null,

    @SerializedName("estado")
    var estado: String? = null,

    @SerializedName("nombreContactoAlternoIns")
    var nombreContactoAlternoIns: String? = null,

    @SerializedName("tipoPersona")
    var tipoPersona: String? = null,

    @SerializedName("codigoPostal")
    var codigoPostal: String? = null,

    @SerializedName("numInterior")
    var numInterior: String? = null,

    @SerializedName("CodigoRegimenFiscal")
    var codigoRegimenFiscal: String? = null,

    @SerializedName("calle")
    var calle: String? = null,

    @SerializedName("numExterior")
    var numExterior: String? = null,

    @SerializedName("numeroContactoAlternoInst")
    var numeroContactoAlternoInst: String? = null,

    @SerializedName("descriptioCFDI")
    var descriptioCFDI: String? = null,

    @SerializedName("rfc")
    var rfc: String? = null,

    @SerializedName("colonia")
    var colonia: String? = null,

    @SerializedName("firstName")
    var firstName: String? = null,

    @SerializedName("delegacionMunicipio")
    var delegacionMunicipio: String? = null,

    @SerializedName("ciudad")
    var ciudad: String? = null,

    @SerializedName("idEmpleado")
    var idEmpleado: String? = null,

    @SerializedName("regimenFiscal")
    var regimenFiscal: String? = null,

    @SerializedName("RegCapital")
    var regCapital: String? = null,

    @SerializedName("correo")
    var correo: String? = null,

    @SerializedName("CFDI")
    var cFDI: String? = null,

    @SerializedName("celular")
    var celular: String? = null,

    @SerializedName("telefono")
    var telefono: String? = null,

    @SerializedName("company")
    var company: String? = null,

    @SerializedName("fechaNacimiento")
    var fechaNacimiento: String? = null,

    @SerializedName("tipoMoneda")
    var tipoMoneda: String = "peso",

    @SerializedName("subcanalEmpleado")
    var subcanalEmpleado: String = "App de Clientes",

    @SerializedName("canalEmpleado")
    var canalEmpleado: String = "Venta Digital",

    @SerializedName("idCodigoPostal")
    var idCodigoPostal: String = "",

    @SerializedName("estimuloFiscal")
    var estimuloFiscal: Boolean? = null,

    @SerializedName("esVentaExpress")
    val esVentaExpress: Boolean = false,

    @SerializedName("esEdificio")
    val esEdificio: Boolean = false,

    @SerializedName("nombreTecnico")
    val nombreTecnico: String? = null,

    @SerializedName("numEmpleadoTecnico")
    val numEmpleadoTecnico: String? = null

)
