/*
 * Replaces a fixed match value in four text fields of the address with a replacement value, then
 * submits the address through the view model's repository and hands each emitted result to
 * AddressResultCollector.
 */
package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

import app.strings.StringVault
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.DeliveryAddress

suspend fun addAddressCoroutine(viewModel: AddressViewModel, address: DeliveryAddress) {
    val matchValue = StringVault.getString("127020")
    val replacementValue = StringVault.getString("127021")
    // Each field is swapped only on an exact match, and the change is written into the caller's
    // address object itself.
    address.nint = if (address.nint == matchValue) replacementValue else address.nint
    address.next = if (address.next == matchValue) replacementValue else address.next
    address.delegation = if (address.delegation == matchValue) replacementValue else address.delegation
    address.nameCompany = if (address.nameCompany == matchValue) replacementValue else address.nameCompany
    // Suspends until the repository flow completes.
    viewModel.repository.addAddress(address)
        .collect(AddressResultCollector)
}
