/*
 * Provides two lazy-list item lambdas for cart content, both ignoring their scope and index: one
 * draws the cart summary, the other a top-aligned column of product items. Each is also reachable
 * under an underscored alias.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.listing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment

object ItemListLambdas {
    internal val lambda1 = composableLambdaInstance(-1035282859, false, @Composable { scope: LazyItemScope, index: Int ->
        CartPanel.CartSummary()
    }) as @Composable LazyItemScope.(Int) -> Unit

    internal val lambda2 = composableLambdaInstance(1568732976, false, @Composable { scope: LazyItemScope, index: Int ->
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Draws exactly two product items on every composition; the count does not change with
            // the index passed in.
            repeat(2) {
                CartPanel.ProductItem()
            }
        }
    }) as @Composable LazyItemScope.(Int) -> Unit

    /** The same lambdas under the names the item sections use. */
    internal val lambda_1 get() = lambda1
    /**
     * The getter returns the stored lambda2 instance rather than building a new lambda on each
     * read.
     */
    internal val lambda_2 get() = lambda2
}
