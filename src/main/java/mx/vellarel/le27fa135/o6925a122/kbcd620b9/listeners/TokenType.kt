package mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners

/**
 * The channel a verification code is sent by.
 */
enum class TokenType {
    SMS,
    WHATS,
    MAIL
}
