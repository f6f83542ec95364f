package mx.elrara.ui

import androidx.compose.foundation.lazy.LazyListScope

private object TwoItemsSection : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Adds two identical shimmer placeholders, because lambda_2 ignores its index.
        scope.items(2, itemContent = ComposeLambdas.lambda_2)
    }
}

/** The two shimmer placeholders, in the call form of the skeleton's LazyRow. */
internal fun LazyListScope.twoItemsSection() = TwoItemsSection.invoke(this)
