package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

import app.strings.StringDecoder
import kotlinx.coroutines.CoroutineScope

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.DeliveryAddress

/**
 * Sustituye los campos opcionales de la dirección que coinciden con el valor
 * de comparación y la envía al repositorio.
 */
internal suspend fun CheckoutViewModel.submitAddress(address: DeliveryAddress) {
    val matchValue = StringDecoder.getString("127321")
    val replacement = StringDecoder.getString("127322")
    // Fields equal to matchValue are replaced and all others, null included, stay as they are. The
    // caller's address object is changed in place.
    address.nint = (if (address.nint == matchValue) replacement else address.nint)
    address.next = (if (address.next == matchValue) replacement else address.next)
    address.delegation = (if (address.delegation == matchValue) replacement else address.delegation)
    address.nameCompany =
        (if (address.nameCompany == matchValue) replacement else address.nameCompany)

    // Suspends until the repository flow completes.
    repository.addAddress(address).collect(CartAddressResultCollector)
}

/** The coroutine that CheckoutViewModel.addAddress launches: it submits the address. */
internal class AddressSubmitCoroutine(
    private val address: DeliveryAddress,
    private val viewModel: CheckoutViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.submitAddress(address)
}
