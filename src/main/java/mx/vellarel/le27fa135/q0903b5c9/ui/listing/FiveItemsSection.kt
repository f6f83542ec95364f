package mx.vellarel.le27fa135.q0903b5c9.ui.listing

import androidx.compose.foundation.lazy.LazyListScope

private object FiveItemsSection : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Always adds five items, indices 0 to 4, whatever the data.
        scope.items(5, itemContent = ItemListLambdas.lambda_1)
    }
}

/** Adds the section to the list, in the call form of the LazyRow blocks. */
internal fun LazyListScope.FiveItemsSection() = FiveItemsSection.invoke(this)
