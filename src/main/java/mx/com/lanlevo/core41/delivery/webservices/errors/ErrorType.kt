/*
 * Categories returned by the error classes' type getters, where Standard is the fallback.
 */
package mx.com.lanlevo.core41.delivery.webservices.errors

enum class ErrorType{
    UnknownIdentifierError,
    Standard,
    Protocol_HTTP_TOOBIGBODY,
    CartError
}
