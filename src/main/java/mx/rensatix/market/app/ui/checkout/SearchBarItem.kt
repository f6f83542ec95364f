/*
 * Renders the search bar row of a lazy list and turns its events into updates of state shared with
 * the screen. A forced text change is a submit: it dismisses the keyboard and focus and reports
 * the text as finished. An ordinary change is reported as still in progress. Either way the query
 * text and the finishSearch flag are updated, and the catalog's store and product lists are
 * emptied so earlier results leave the list.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

import app.strings.StringVault

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Catalog
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.searchBar

class SearchBarItem(
    private val texthintSearch: String,
    private val onBackClick: () -> Unit,
    private val editTextSearchloc: MutableState<String>,
    private val finishSearch: MutableState<Boolean>,
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
    private val onTextFinish: (String, Boolean) -> Unit,
    private val onTextChange: (String, Boolean) -> Unit,
    private val searchedSlpResponse: MutableState<Catalog>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        searchBar(
            texthint = texthintSearch,
            // Back first leaves a finished search; only then is the screen closed.
            backButton = {
                if (finishSearch.value) {
                    finishSearch.value = false
                    // Resets the query to a string fetched from StringVault by key.
                    editTextSearchloc.value = StringVault.getString("126118")
                } else {
                    onBackClick()
                }
            },
            edsseach = editTextSearchloc,
            onTextChange = { str, force ->
                if (force) {
                    // The keyboard and focus are dismissed before onTextFinish runs, and the text
                    // is passed with true, whereas SearchSubmitHandler passes false.
                    keyboardController?.hide()
                    focusManager.clearFocus()
                    onTextFinish(str, true)
                } else {
                    // Typing reports false, so the listener sees an unfinished query, and
                    // finishSearch then mirrors force as false.
                    onTextChange(str, false)
                }
                editTextSearchloc.value = str
                finishSearch.value = force
                searchedSlpResponse.value.stores.clear()
                searchedSlpResponse.value.products.clear()
            }
        )
    }
}
