package mx.vellarel.le27fa135.q0903b5c9.ui.listing

import androidx.compose.foundation.lazy.LazyListScope

private object FourItemsSectionD : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Always adds four items, indices 0 to 3, rendered by lambda_4.
        scope.items(4, itemContent = ProductListLambdas.lambda_4)
    }
}

/** Adds the section to the list, in the call form of the LazyRow blocks. */
internal fun LazyListScope.FourItemsSectionD() = FourItemsSectionD.invoke(this)
