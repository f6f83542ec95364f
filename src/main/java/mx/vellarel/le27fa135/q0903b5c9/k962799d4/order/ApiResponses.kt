/*
 * Groups Gson reply types: an empty body, and a receipt whose access info, folio and message are
 * read from the JSON keys named in each SerializedName.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

class ApiResponses {

    inner class EmptyResponse

    inner class ReceiptResponse {
        @SerializedName("resultado")
        var resultado: AccessInfo? = null
            /**
             * The setter is private, so other code can only read these fields; Gson fills them by
             * reflection.
             */
            private set

        @SerializedName("folio")
        var folio: String? = null
            private set

        @SerializedName("mensaje")
        var mensaje: String? = null
            private set

        override fun toString(): String {
            // A null field prints as the word null.
            return "${StringVault.decode("121438")}$resultado${StringVault.decode("121439")}$folio${StringVault.decode("121440")}$mensaje${StringVault.decode("121441")}"
        }

        /**
         * Unlike the receipt's own fields, these three keys have public setters.
         */
        inner class AccessInfo  {
            @SerializedName("idAcceso")
            var idAcceso: String? = null

            @SerializedName("accesoPublico")
            var accesoPublico: String? = null

            @SerializedName("accesoPrivado")
            var accesoPrivado: String? = null
        }
    }
}
