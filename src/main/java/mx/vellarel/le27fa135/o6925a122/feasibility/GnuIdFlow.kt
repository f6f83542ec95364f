package mx.vellarel.le27fa135.o6925a122.feasibility

/**
 * The registration flow the signed-in person is in. The constant names are the flow names that
 * the server's registration status carries (GnuIdFlow.valueOf reads them); FLOW_INIT is the
 * value before any status has been read.
 */
enum class GnuIdFlow {
    FLOW_INIT,
    A,
    AA,
    B,
    C,
    D,
    G,
    H
}
