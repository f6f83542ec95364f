package mx.com.lanlevo.core41.delivery

import mx.com.lanlevo.core41.delivery.webservices.address.TPDeliveryAddress

/** Call forms of [defaultShipmentAddress] that the delivery code uses. */
fun List<TPDeliveryAddress>?.getDefaultShipmentAddress(): TPDeliveryAddress = defaultShipmentAddress

@JvmName("defaultShipmentAddressOf")
fun getDefaultShipmentAddress(addressList: List<TPDeliveryAddress>?): TPDeliveryAddress = addressList.defaultShipmentAddress
