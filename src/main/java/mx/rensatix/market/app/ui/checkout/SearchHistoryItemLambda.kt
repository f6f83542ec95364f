/*
 * Renders the search history entry at a given lazy-list index as a recent-search row. Selecting
 * the row goes to a submit handler built from the shared search states, and removing it goes to
 * the caller's delete callback.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import mx.rensatix.market.app.ui.history.recentSearchItem
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Catalog
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.SearchHistory

/**
 * Item content that renders one search history entry in a lazy list
 */
class SearchHistoryItemLambda(
    private val searchHistoryResponse: MutableState<SearchHistory>,
    private val onClickdeleteItems: (String) -> Unit,
    private val editTextSearchloc: MutableState<String>,
    private val finishSearch: MutableState<Boolean>,
    private val onTextFinish: (String, Boolean) -> Unit,
    private val searchedSlpResponse: MutableState<Catalog>,
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager
) {

    /**
     * Called once for each item by the lazy list; index is expected to point into the current
     * searchHistory entries.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Reading the state value during composition means that assigning a new SearchHistory
        // recomposes this item.
        val s = searchHistoryResponse.value.searchHistory[index]
        // A new handler is built on each composition and carries the same shared states and
        // callbacks this class holds.
        val searchSubmitHandler = SearchSubmitHandler(editTextSearchloc, finishSearch, onTextFinish, searchedSlpResponse, keyboardController, focusManager)
        recentSearchItem(text = s, select = searchSubmitHandler, remove = onClickdeleteItems)
    }
}
