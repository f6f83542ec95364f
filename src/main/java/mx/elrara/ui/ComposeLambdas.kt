/*
 * Holds a lazy-list item body that draws one fixed-size product card per index, with padding
 * chosen by whether the index is odd or even.
 */
package mx.elrara.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.shimmer

internal object ComposeLambdas {
    /**
     * Odd indexes get 12dp start padding. Even indexes get 12dp end padding plus a 4dp green debug
     * border. For example, index 1 gives 1.rem(2) = 1, so start padding, while index 0 and index 2
     * take the bordered branch.
     */
    internal val lambda_1: @Composable LazyItemScope.(Int) -> Unit = LazyRowCardItem@{ index ->
        Column(
            Modifier
                .width(150.dp)
                .height(140.dp)
                .then(
                    if (index.rem(2) != 0) Modifier.padding(start = 12.dp) else Modifier.padding(end = 12.dp).debugBorder(
                        Color.Green,
                        4.dp
                    )
                )
        ) {
            // Every cell shows a default-constructed Product, so the index changes only the
            // padding, not the content.
            ProductCardItem(product = Product(), modifier = Modifier.width(150.dp).debugBorder(Color.Yellow, 4.dp))

        }
    }
}
