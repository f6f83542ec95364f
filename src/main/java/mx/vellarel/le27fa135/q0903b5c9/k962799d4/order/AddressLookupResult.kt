package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import app.strings.StringVault

/**
 * Resultado de una consulta de direcciones.
 *
 * @property result el resultado textual de la consulta,
 * @property resultDescription el mensaje textual que acompaña al resultado,
 * @property direccion la colección de direcciones si las llegara a haber.
 */
data class AddressLookupResult(
    val result: String? = null,
    val resultDescription: String? = null,
    val direccion: List<DeliveryAddress?>? = null
) {
    /** The addresses under the name the address view model reads. */
    val addressList: List<DeliveryAddress?>? get() = direccion

    /**
     * Builds the text from three vault labels, keys 121084 to 121086, each followed by its field,
     * and closes it with ")".
     */
    override fun toString(): String {
        // Null fields print as "null", and direccion prints through List.toString.
        return "${StringVault.getString("121084")}$result" +
                "${StringVault.getString("121085")}$resultDescription" +
                "${StringVault.getString("121086")}$direccion" +
                ")"
    }
}
