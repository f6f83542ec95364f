/*
 * Handles a submitted query and its flag: a longer query runs a home search scoped by the
 * destination's identifierSearch, and a shorter one asks for search history.
 */
package mx.dalteto.home

import app.strings.StringVault

import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel

class SearchSubmitHandler(
    private val newMarketViewModel: CheckoutViewModel,
    private val destination: NavRoute
) : (String, Boolean) -> Unit {
    override fun invoke(p1: String, p2: Boolean) {
        // Both branches use this value, so it is read before the branch.
        val textValue = StringVault.getString("123630")
        // Queries of up to two characters only refresh the search history
        if (p1.length > 2) {
            // For example, "abc" reaches this call and "ab" does not; here destination must be a
            // NavRoute.SearchQuery or the cast throws.
            newMarketViewModel.getSeachHome(
                (p1),
                (destination as NavRoute.SearchQuery).identifierSearch,
                StringVault.getString("123631"),
                p2
            )
            newMarketViewModel.edsseachtext.value = textValue
        } else {
            newMarketViewModel.getSearchHistory(false, textValue)
        }
    }
}
