package mx.vellarel.le27fa135.o6925a122.feasibility

/**
 * Which recovery the person started from the sign-in screens: none, a forgotten password, or a
 * lost account.
 */
enum class RecoverFlow {
    NONE,
    FLOW_RECOVER_PASSWORD,
    FLOW_RECOVER_ACCOUNT
}
