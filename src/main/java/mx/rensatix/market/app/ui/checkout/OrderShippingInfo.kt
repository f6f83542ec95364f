package mx.rensatix.market.app.ui.checkout

// Clase de datos para información del pedido
data class OrderShippingInfo(
    val noOrder: String,
    val fastShipping: Boolean
)
