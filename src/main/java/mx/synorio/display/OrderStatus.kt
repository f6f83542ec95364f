package mx.synorio.display

/**
 * The steps of a marketplace order's tracking; value is the status text the shipment carries (the
 * constant name). The _P steps are those of a parcel delivery, the _R ones those of a rider.
 */
enum class OrderStatus(val value: String) {
    REVISANDO("REVISANDO"),
    PREPARANDO_P("PREPARANDO_P"),
    PREPARANDO_R("PREPARANDO_R"),
    RECOLECTANDO("RECOLECTANDO"),
    LISTO_PARA_ENVIAR("LISTO_PARA_ENVIAR"),
    EN_CAMINO_P("EN_CAMINO_P"),
    EN_CAMINO_R("EN_CAMINO_R"),
    LLEGAMOS("LLEGAMOS"),
    ENTREGADO_P("ENTREGADO_P"),
    ENTREGADO_R("ENTREGADO_R"),
    CANCELLED("CANCELLED")
}
