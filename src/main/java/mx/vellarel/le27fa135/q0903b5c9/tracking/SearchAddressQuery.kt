/*
 * Hands the typed query straight to searchAddressGoogle; no trimming or empty-string check happens
 * here.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.AddressViewModel

internal class SearchAddressQuery(
    private val addressViewModel: AddressViewModel
) : Function1<String, Unit> {

    override fun invoke(query: String) {
        addressViewModel.searchAddressGoogle(query)
    }
}
