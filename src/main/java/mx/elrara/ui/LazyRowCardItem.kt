/*
 * Supplies a lazy-list item composable that draws a fixed-size shimmer placeholder card, with a
 * spacer before it.
 */
package mx.elrara.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.shimmer

/**
 * The item index is discarded (_), so every position renders the same 128 by 170dp card.
 */
object LazyRowCardItem {
    // Lazy list item: a 16dp leading spacer followed by a shimmering rounded card
    internal val content: @Composable LazyItemScope.(Int) -> Unit = { _ ->
        Row {
            // Each item carries its own leading inset, so the first card also starts 16dp in.
            Spacer(Modifier.width(16.dp))
            // shimmer gets the sized modifier and the 25dp rounded shape, and its result becomes
            // the Box modifier.
            Box(shimmer(Modifier.height(170.dp).width(128.dp), RoundedCornerShape(25.dp)))
        }
    }
}
