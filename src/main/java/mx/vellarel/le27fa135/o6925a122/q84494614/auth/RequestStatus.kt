package mx.vellarel.le27fa135.o6925a122.q84494614.auth

/**
 * The answer sent back for an authorization request; the server reads the constant's name.
 */
enum class RequestStatus {
    AUTHORIZED,
    REJECTED
}
