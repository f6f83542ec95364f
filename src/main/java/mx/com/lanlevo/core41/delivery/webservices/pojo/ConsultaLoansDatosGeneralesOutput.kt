/*
 * Holds one JSON response record that Gson fills by matching each capitalized key in a
 * SerializedName annotation to a property. Every property is a nullable var defaulting to null, so
 * a key missing from the JSON leaves its property null instead of failing. The same defaults let
 * the class be built empty and filled in later. Its only custom behavior is toString, which joins
 * the values with label strings fetched from StringVault.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals, hashCode and copy are generated from all twelve constructor properties,
 * while the explicit toString below replaces the generated one.
 */
data class ConsultaLoansDatosGeneralesOutput(
    @SerializedName("Cupoutilizado")
    var cupoutilizado: String? = null,
    @SerializedName("Lineacredito")
    var lineacredito: String? = null,
    @SerializedName("Cupoasignado")
    var cupoasignado: String? = null,
    @SerializedName("Diasmora")
    var diasmora: String? = null,
    @SerializedName("Cuentabrm")
    var cuentabrm: String? = null,
    @SerializedName("Tipomensaje")
    var tipomensaje: String? = null,
    @SerializedName("Bpcliente")
    var bpcliente: String? = null,
    @SerializedName("Estado")
    var estado: String? = null,
    @SerializedName("Cupodisponible")
    var cupodisponible: Float? = null,
    @SerializedName("Flagdetalle")
    var flagdetalle: String? = null,
    @SerializedName("Detallemensaje")
    var detallemensaje: String? = null,
    @SerializedName("Codigomensaje")
    var codigomensaje: String? = null
)
{
    override fun toString(): String {
        // The chain starts from a String, so each nullable property is appended through
        // String.plus, which writes null as the text null. The Float cupodisponible prints in
        // Float form, such as 1500.0. The closing parenthesis is the only literal piece.
        return StringVault.getString("110984") +
                cupoutilizado + StringVault.getString("110985") +
                lineacredito + StringVault.getString("110986") +
                cupoasignado + StringVault.getString("110987") +
                diasmora + StringVault.getString("110988") +
                cuentabrm + StringVault.getString("110989") +
                tipomensaje + StringVault.getString("110990") +
                bpcliente + StringVault.getString("110991") +
                estado + StringVault.getString("110992") +
                cupodisponible + StringVault.getString("110993") +
                flagdetalle + StringVault.getString("110994") +
                detallemensaje + StringVault.getString("110995") +
                codigomensaje + ")"
    }

}
