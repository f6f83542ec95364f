/*
 * Holds a reusable lazy-list item lambda that ignores its scope and index and draws one
 * AvatarCardView.SkeletonCard3 placeholder.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.listing

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

val FooterTrailingSlot = composableLambdaInstance(523861756, false, @Composable { scope: LazyItemScope, index: Int ->
        AvatarCardView.SkeletonCard3()
    }) as @Composable LazyItemScope.(Int) -> Unit
