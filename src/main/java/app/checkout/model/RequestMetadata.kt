/*
 * Carries optional notes and a correlation id, which default to null, plus extra properties, which
 * default to an empty map.
 */
package app.checkout.model

data class RequestMetadata(
    val developerNotes: List<String>? = null,
    val correlationId: String? = null,
    val additionalProperties: Map<String, Any> = emptyMap()
)
