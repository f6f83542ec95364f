package mx.rensatix.market.app.ui.history

import androidx.compose.runtime.Composable
import mx.elrara.ui.HistoryItem

/**
 * One entry of the search history: the row of [HistoryItem] for a single text. A tap hands the
 * entry to select; the remove icon hands it to remove.
 */
@Composable
fun recentSearchItem(text: String, select: (String) -> Unit, remove: (String) -> Unit) =
    HistoryItem(listOf(text), 0, select) { remove(text) }
