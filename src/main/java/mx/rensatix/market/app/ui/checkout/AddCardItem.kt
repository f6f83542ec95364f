/*
 * Renders an "add card" row with an 8 dp spacer above and below it, for use as a lazy list item.
 * The click callback given at construction is passed to the row unchanged.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import mx.rensatix.market.app.R
import mx.vellarel.le27fa135.q0903b5c9.ui.cart.AddCardRow

/**
 * Lazy list item showing the "add card" button between two spacers.
 */
internal class AddCardItem(
    private val onclickAddCard: () -> Unit
) {
    /**
     * Invoking the instance like a function emits three children in order: the top spacer, the
     * row, then the bottom spacer.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Spacer(
            modifier = Modifier.height(8.dp)
        )
        // The label is looked up from string resources during composition, so it follows the
        // current locale.
        AddCardRow(
            icon = R.drawable.ic_add_card_check,
            textCard = stringResource(id = R.string.add_card),
            onClickAdd = onclickAddCard
        )
        Spacer(
            modifier = Modifier.height(8.dp)
        )
    }
}
