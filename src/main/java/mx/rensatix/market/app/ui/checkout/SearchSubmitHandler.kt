/*
 * Acts as a function object for a submitted query. It stores the query, marks the search finished,
 * notifies onTextFinish with false, empties the catalog's store and product lists, then hides the
 * keyboard and clears focus. It works on the same state objects that SearchBarItem updates.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Catalog

class SearchSubmitHandler(
    private val editTextSearchloc: MutableState<String>,
    private val finishSearch: MutableState<Boolean>,
    private val onTextFinish: (String, Boolean) -> Unit,
    private val searchedSlpResponse: MutableState<Catalog>,
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager
) : (String) -> Unit {
    override fun invoke(query: String) {
        editTextSearchloc.value = query
        finishSearch.value = true
        onTextFinish(query, false)
        // The lists are emptied only after onTextFinish returns, so that callback still sees the
        // previous results.
        searchedSlpResponse.value.stores.clear()
        searchedSlpResponse.value.products.clear()
        keyboardController?.hide()
        focusManager.clearFocus()
    }
}
