/*
 * Holds a reusable lazy-list item lambda that ignores its scope and index and draws one
 * AvatarCardView skeleton card.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.listing

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

val FooterLeadingSlot = composableLambdaInstance(-369993020, false, @Composable { scope: LazyItemScope, index: Int ->
        AvatarCardView.SkeletonCard()
    }) as @Composable LazyItemScope.(Int) -> Unit
