package mx.dranetro.model

import app.strings.StringVault

data class GeocodeResponse(
    val plus_code: PlusCode? = null,
    val results: List<GeocodeResult>? = null,
    val status: String? = null
) {
    /**
     * Nested values print through their own toString; null fields print as "null".
     */
    override fun toString(): String =
        StringVault.decode("121417") + plus_code + StringVault.decode("121418") + results +
            StringVault.decode("121419") + status + ")"
}
