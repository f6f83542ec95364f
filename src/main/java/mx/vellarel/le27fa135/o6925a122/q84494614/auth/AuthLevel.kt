package mx.vellarel.le27fa135.o6925a122.q84494614.auth

/**
 * The check an authorization request asks for: biometrics, the PIN, or the identity check. The
 * server names the level by the constant's name, and the payload travels with it.
 */
enum class AuthLevel {
    BIOMETRICS,
    PIN,
    KARALUNDI
}
