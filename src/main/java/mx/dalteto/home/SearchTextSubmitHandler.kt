/*
 * Stores the submitted text as the current search text, then runs a home search for that text with
 * two fixed vault strings and the caller's flag.
 */
package mx.dalteto.home

import app.strings.StringVault

import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel

class SearchTextSubmitHandler(
    private val newMarketViewModel: CheckoutViewModel
) : (String, Boolean) -> Unit {
    override fun invoke(p1: String, p2: Boolean) {
        newMarketViewModel.edsseachtext.value = p1
        newMarketViewModel.getSeachHome(
            (p1),
            StringVault.getString("123605"),
            StringVault.getString("123606"),
            p2
        )
    }
}
