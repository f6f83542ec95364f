/*
 * Composes one lazy list entry: it looks up the element at the index, derives its width from the
 * display metrics and the element, and passes both to ElementContent with the shared page alias,
 * view model and click handler.
 */
package mx.talrolor.client.home.ui

import android.util.DisplayMetrics
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import mx.vellarel.le27fa135.cardpay.PayUiUtils
import mx.vellarel.le27fa135.o6925a122.viewmodel.HomeViewModel2
import mx.lantafen.ui.model.content.ContentElement
import mx.talbetia.model.MenuItem2

class LazyItemContent(
    private val items: List<ContentElement>,
    private val displayMetrics: DisplayMetrics?,
    private val pageAlias: String,
    private val viewModel: HomeViewModel2,
    private val onClick: (MenuItem2) -> Unit
) {

    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        val item = items[index]
        // Throws when displayMetrics is null, and the index must lie within items.
        val width = PayUiUtils.mediaWidthModifier(displayMetrics!!, item)

        ElementContent(
            pageAlias = pageAlias,
            modifier = width,
            element = item,
            viewModel = viewModel,
            onClick = onClick
        )
    }
}
