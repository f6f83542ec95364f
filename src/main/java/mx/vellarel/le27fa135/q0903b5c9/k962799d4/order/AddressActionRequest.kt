package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import mx.synorio.display.EditMethod

/**
 * Both payloads are non-null and start as empty instances; actionType starts null.
 */
public data class AddressActionRequest(

    var updateAndDeleteRequest: CheckoutRequest = CheckoutRequest(),

    var addAndGetAddressRequest: AddressPayload = AddressPayload(),

    var actionType: EditMethod? = null,

    ) {
    /** The action's name, as the address view model compares it. */
    val event: String? get() = actionType?.name
}
