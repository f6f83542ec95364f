package app.checkout.model

/**
 * Request context.
 */
data class RequestContext (

        val contextId: String

)
