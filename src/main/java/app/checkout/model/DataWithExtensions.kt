package app.checkout.model

/**
 * The FirebaseHolder and extensions holder
 */
data class DataWithExtensions(
    val data: FirebaseHolder?,
    val extensions: Extensions?
)
