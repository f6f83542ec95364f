package mx.synorio.display

/** Who cancelled an order line; value is the text the line's cancelledBy carries (the constant name). */
enum class CancelledBy(val value: String) {
    DELIVERY("DELIVERY"), SELLER("SELLER")
}
