package mx.vellarel.le27fa135.q0903b5c9.ui.listing

import androidx.compose.foundation.lazy.LazyListScope

private object ThreeItemsSection : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Always adds three items, indices 0 to 2, whatever the data.
        scope.items(3, itemContent = ItemListLambdas.lambda_2)
    }
}

/** Adds the section to the list, in the call form of the LazyRow blocks. */
internal fun LazyListScope.ThreeItemsSection() = ThreeItemsSection.invoke(this)
