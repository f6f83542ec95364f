package app.relocation

import mx.com.lanlevo.core41.delivery.webservices.address.TPDeliveryAddress
import mx.com.lanlevo.core5.relocation.model.RelocationAddress

/** The selected address in the form the relocation schedule request sends. */
internal fun TPDeliveryAddress.toRelocationAddress(): RelocationAddress = RelocationAddress().also {
    it.street = streetname
    it.externalNumber = streetnumber
    it.neighborhood = district
    it.town = town
    it.state = region.name
    it.postalCode = postalCode
    it.fullAddress = line1
    it.latitude = lat
    it.longitude = lng
}

/* The address kinds under the names the view model sets them by. */
internal var TPDeliveryAddress.isShippingAddress: Boolean
    get() = shippingAddress
    set(value) { shippingAddress = value }
internal var TPDeliveryAddress.isContactAddress: Boolean
    get() = contactAddress
    set(value) { contactAddress = value }
internal var TPDeliveryAddress.isBillingAddress: Boolean
    get() = billingAddress
    set(value) { billingAddress = value }
internal var TPDeliveryAddress.isDefaultAddress: Boolean
    get() = defaultAddress
    set(value) { defaultAddress = value }
