package mx.vellarel.le27fa135.permission

/**
 * The outcome of a biometric or code check as the callbacks report it: accepted (AFIRMATIVE),
 * rejected (NEGATIVE), neither (NEUTRAL), or not decided yet (UNDEFINED).
 */
enum class BiometricStatus {
    AFIRMATIVE,
    NEGATIVE,
    NEUTRAL,
    UNDEFINED
}
