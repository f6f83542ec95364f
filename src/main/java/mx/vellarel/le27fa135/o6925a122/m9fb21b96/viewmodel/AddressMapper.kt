package mx.vellarel.le27fa135.o6925a122.m9fb21b96.viewmodel

import mx.talrolor.client.feature.address.model.Address2
import mx.com.lanlevo.core41.delivery.webservices.address.TPDeliveryAddress

fun TPDeliveryAddress.asAddressModel(): Address2 = toAddressModel()

/**
 * District becomes city, while town fills both county and neighborhood.
 */
fun TPDeliveryAddress.toAddressModel(): Address2 = Address2().apply {
    street = streetname
    state = region.name
    city = district
    county = town
    neighborhood = town
    number = streetnumber
    zipCode = postalCode
    latitude = lat.toString()
    longitude = lng.toString()
}

/** The address's city, by the same rule as toAddressModel: the district. */
val TPDeliveryAddress.city: String
    get() = district

/** Whether the address goes to the bill (Address2's billAddress; unset counts as false). */
var Address2.isBillAddress: Boolean
    get() = billAddress == true
    set(value) {
        billAddress = value
    }
