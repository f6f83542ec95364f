/*
 * Holds the Gson-mapped shapes for a collections lookup: a request made of a fixed login block
 * plus customer details, and a response made of per-account balance records plus a technical
 * result. A caller builds a CollectionRequest, which creates its own LoginCredentials and an empty
 * CustomerData, then fills the customer fields through setters or replaces the block with setDatos
 * before serializing; the reply is parsed into CollectionResults. Each @SerializedName value is
 * the exact JSON key, so renaming a Java field leaves the JSON unchanged while editing a key
 * string changes the wire format.
 */
package mx.vellarel.le27fa135.o6925a122.feasibility;

import app.strings.StringVault;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * COMPONENTE: Estructuras de datos para el servicio de cobranza.
 * DESCRIPCIÓN: Define los formatos JSON de la solicitud con datos del cliente y de la respuesta con saldos.
 */
public class CobranzaModels {

    /** Bloque "Login" enviado en la solicitud. */
    public static class LoginCredentials {
        /**
         * Each credential value is resolved by StringVault.decryptSafe from a fixed key every time
         * an instance is constructed; the fields are final, so callers cannot change them
         * afterwards.
         */
        @SerializedName("Ip")
        @Expose
        public final String ip = StringVault.decryptSafe("116049");

        @SerializedName("Pasword")
        @Expose
        public final String password = StringVault.decryptSafe("116050");

        @SerializedName("User")
        @Expose
        public final String user = StringVault.decryptSafe("116051");

        /**
         * The private constructor limits creation to code inside CobranzaModels, which here is the
         * CollectionRequest constructor.
         */
        private LoginCredentials() {}
    }

    /**
     * Request body sent to the collections service; Login is fixed per request while Datos can be
     * filled in place or swapped.
     */
    public static class CollectionRequest {
        @SerializedName("Login")
        public final LoginCredentials login;

        @SerializedName("Datos")
        public CustomerData datos;

        /**
         * Builds both blocks up front, so datos is never null unless setDatos(null) is called, and
         * callers can go straight to getDatos().setRfc(...).
         */
        public CollectionRequest() {
            this.login = new LoginCredentials();
            this.datos = new CustomerData();
        }

        /**
         * Stores the given reference as is, so later edits to the caller's CustomerData still
         * appear in this request.
         */
        public void setDatos(CustomerData datos) {
            this.datos = datos;
        }

        public CustomerData getDatos() {
            return datos;
        }
    }


    /**
     * All nine fields start null and stay null until set; Gson by default leaves null fields out
     * of the JSON, so unset fields are simply absent from the Datos object.
     */
    public static class CustomerData {
        @SerializedName("NombreCliente") @Expose private String nombreCliente;
        @SerializedName("RFC")           @Expose private String rfc;
        @SerializedName("Calle")         @Expose private String calle;
        @SerializedName("Numero")        @Expose private String numero;
        @SerializedName("Colonia")       @Expose private String colonia;
        @SerializedName("CodigoPostal")  @Expose private String codigoPostal;
        @SerializedName("Delegacion")    @Expose private String delegacion;
        @SerializedName("CorreoElectronico") @Expose private String correoElectronico;
        @SerializedName("Telefono")      @Expose private String telefono;

        public String getNombreCliente() { return nombreCliente; }
        public void setNombreCliente(String nombreCliente) { this.nombreCliente = nombreCliente; }

        public String getCalle() { return calle; }
        public void setCalle(String calle) { this.calle = calle; }

        public String getNumero() { return numero; }
        public void setNumero(String numero) { this.numero = numero; }

        public String getCodigoPostal() { return codigoPostal; }
        public void setCodigoPostal(String codigoPostal) { this.codigoPostal = codigoPostal; }

        public String getColonia() { return colonia; }
        public void setColonia(String colonia) { this.colonia = colonia; }

        public String getCorreoElectronico() { return correoElectronico; }
        public void setCorreoElectronico(String correoElectronico) { this.correoElectronico = correoElectronico; }

        public String getTelefono() { return telefono; }
        public void setTelefono(String telefono) { this.telefono = telefono; }

        public String getRfc() { return rfc; }
        public void setRfc(String rfc) { this.rfc = rfc; }

        public String getDelegacion() { return delegacion; }
        public void setDelegacion(String delegacion) { this.delegacion = delegacion; }
    }

    /** Wrapper principal de la respuesta de cobranza. */
    public static class CollectionResults {
        /**
         * Both fields stay null when the reply lacks their key, so check getResultsCobranza() and
         * getResults() before use; the getter hands back the list Gson built, not a copy.
         */
        @SerializedName("ResultsCobranza")
        private List<AccountRecord> resultsCobranza;
        @SerializedName("Results")
        private QueryResult results;

        public List<AccountRecord> getResultsCobranza() { return resultsCobranza; }
        public QueryResult getResults() { return results; }
    }

    /** Datos individuales de saldo de la cuenta (Poid). */
    public static class AccountRecord {
        @SerializedName("Poid")           private String poid;
        @SerializedName("NombreCliente")   private String nombreCliente;
        @SerializedName("Telefono")        private String telefono;
        @SerializedName("CorreoElectronico") private String correoElectronico;
        /**
         * The balance and the other account attributes arrive as text and are kept as Strings, so
         * any arithmetic needs the caller to parse them first, e.g. "150.50" into a number.
         */
        @SerializedName("SaldoCuenta")     private String saldoCuenta;
        @SerializedName("NumeroCuenta")    private String numeroCuenta;
        @SerializedName("CodigoPostal")    private String codigoPostal;
        @SerializedName("Ciudad")          private String ciudad;
        @SerializedName("RFC")             private String rFC;
        @SerializedName("Estado")          private String estado;
        @SerializedName("Coincidencia")    private String coincidencia;
        @SerializedName("NivelRiesgo")     private String nivelRiesgo;
        @SerializedName("Direccion")       private String direccion;
        @SerializedName("StatusCuenta")    private String statusCuenta;

        public String getStatusCuenta() { return statusCuenta; }
        public String getSaldoCuenta() { return saldoCuenta; }
        public String getCodigoPostal() { return codigoPostal; }
        public String getCiudad() { return ciudad; }
        public String getRFC() { return rFC; }
        public String getEstado() { return estado; }
        public String getNombreCliente() { return nombreCliente; }
        public String getTelefono() { return telefono; }
        public String getCorreoElectronico() { return correoElectronico; }
        public String getDireccion() { return direccion; }
        public String getNivelRiesgo() { return nivelRiesgo; }
        public String getPoid() { return poid; }
        public String getNumeroCuenta() { return numeroCuenta; }
        public String getCoincidencia() { return coincidencia; }
    }

    /** Detalle del resultado técnico de la consulta. */
    public static class QueryResult {
        /**
         * Boxed Integer, so a missing Result key gives null rather than 0; assigning getResult()
         * to an int would then throw NullPointerException.
         */
        @SerializedName("Result")            private Integer result;
        @SerializedName("ResultDescription") private String resultDescription;
        @SerializedName("IdResult")          private String idResult;

        public String getResultDescription() { return resultDescription; }
        public Integer getResult() { return result; }
        public String getIdResult() { return idResult; }
    }
}
