/*
 * Keeps one lazy-list item lambda in an object so callers reuse a single instance; it ignores
 * scope and index and draws SummaryPanel.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.listing

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

object HeaderLambdas {
    internal val lambda1 = composableLambdaInstance(-927727005, false, @Composable { scope: LazyItemScope, index: Int ->
        SummaryPanel()
    }) as @Composable LazyItemScope.(Int) -> Unit
}
