package mx.synorio.display

/** The status groups of an order history; value is the status text an order carries (the constant name). */
enum class DeliveryStatus(val value: String) {
    EN_PROCESO("EN_PROCESO"), ENTREGADOS("ENTREGADOS"), CANCELADOS("CANCELADOS"), DEVUELTOS("DEVUELTOS")
}
