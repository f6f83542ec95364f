/*
 * Provides two composable lambdas: one ignores its index and passes 11 to CardPanel.mainCard, the
 * other stacks a title over four about items.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.listing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ItemSlotLambdas {
    internal val lambda1 = composableLambdaInstance(-341504041, false, @Composable { scope: LazyItemScope, index: Int ->
        val value = 11;
        CardPanel.mainCard(value)
    }) as @Composable LazyItemScope.(Int) -> Unit

    /**
     * Has no LazyItemScope receiver or index, so unlike lambda1 it is cast to a parameterless
     * composable.
     */
    internal val lambda2 = composableLambdaInstance(-221571309, false, @Composable {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Title()
            repeat(4) {
                // The spacer comes before each item, so the title and the first item are also 10
                // dp apart.
                Spacer(modifier = Modifier.height(10.dp))
                AboutItem()
            }
        }
    }) as @Composable () -> Unit
}
