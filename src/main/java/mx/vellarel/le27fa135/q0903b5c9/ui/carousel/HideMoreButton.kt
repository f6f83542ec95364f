/*
 * Shows a SeeMoreCard with seemore set to false, whose click sets the shared seeMore state to
 * false.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.carousel

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import mx.vellarel.le27fa135.q0903b5c9.ui.cart.SeeMoreCard

@Composable
internal fun HideMoreButton(
    seeMore: MutableState<Boolean>,
) {
        // remember has no keys, so the handler built on first composition stays bound to that
        // seeMore across recompositions.
        SeeMoreCard(seemore = false, onClickMoreCategories = remember { HideMoreOnClick(seeMore) })
    }
