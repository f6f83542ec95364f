package mx.dranetro.model

import app.strings.StringVault

data class GeocodeResponse(
    val plus_code: PlusCode? = null,
    val results: List<GeocodeResult>? = null,
    val status: String? = null,
    // The address screen's request state beside the answer: loading, whether it worked, the error.
    @Transient val loading: Boolean = false,
    @Transient val successBoolean: Boolean = true,
    @Transient val message: String? = null
) {
    /**
     * Nested values print through their own toString; null fields print as "null".
     */
    override fun toString(): String =
        StringVault.decode("121417") + plus_code + StringVault.decode("121418") + results +
            StringVault.decode("121419") + status + ")"
}
