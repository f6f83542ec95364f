package mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners

/**
 * How the sign-in started: a new registration, biometrics, the identity check, or an invited
 * member.
 */
enum class AuthType {
    REGISTER,
    BIOMETRICS,
    KARALUNDI,
    INVITED
}
