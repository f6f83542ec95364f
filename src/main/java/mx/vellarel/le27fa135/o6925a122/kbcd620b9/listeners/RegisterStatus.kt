package mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners

/**
 * The step of the registration that the server's status holds (the "stp" field of [FlowStep]).
 * The constant names are the values written to and read from the server.
 */
enum class RegisterStatus {
    dat,
    pgo,
    Istl,
    TyC,
    Seg,
    Fin,
    Invalid
}
