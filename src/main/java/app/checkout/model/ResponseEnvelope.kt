/*
 * Pairs an optional data payload with optional request metadata; either may be null.
 */
package app.checkout.model

data class ResponseEnvelope(
    val data: CheckoutSessionHolder2?,
    val extensions: RequestMetadata?,
)
