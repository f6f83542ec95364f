package mx.synorio.display

/** How a shipment is delivered; value is the shipping method text the server sends (the constant name). */
enum class DeliveryType(val value: String) {
    OWN("OWN"), PARCEL("PARCEL"), PICKER("PICKER"), STORE_PACKAGING("STORE_PACKAGING")
}
