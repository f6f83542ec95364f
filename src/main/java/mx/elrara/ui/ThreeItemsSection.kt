/*
 * Adds three cells to a lazy list, each drawn by the shared ComposeLambdas item body.
 */
package mx.elrara.ui

import androidx.compose.foundation.lazy.LazyListScope

private object ThreeItemsSection : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(3, itemContent = ComposeLambdas.lambda_1)
    }
}
