package app.checkout.model

/**
 * The extensions holder (maps to the "extensions" part of a response)
 */
data class ExtensionsHolder(
    val extensions: Extensions?,
)
