/*
 * Gson-mapped response holding a Response and a ConsultaLoansDatosGeneralesOutput, each defaulting
 * to a new instance but nullable, so a JSON null can replace it.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class LoansResponse(
    @SerializedName("Response")
    var response: Response? = Response(),
    @SerializedName("ConsultaLoansDatosGeneralesOutput")
    var consultaLoansDatosGeneralesOutput: ConsultaLoansDatosGeneralesOutput? = ConsultaLoansDatosGeneralesOutput()
) {
    override fun toString(): String {
        // The label text comes from StringVault.decryptSafe on each call, and the two fields are
        // printed between those labels.
        return """${StringVault.decryptSafe("111010")}$response${StringVault.decryptSafe("111011")}$consultaLoansDatosGeneralesOutput)"""
    }
}
