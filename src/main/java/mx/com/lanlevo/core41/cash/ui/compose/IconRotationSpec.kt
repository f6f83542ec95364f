/*
 * Supplies the animation spec for a Boolean transition: it ignores the segment and always returns
 * a spring with default parameters.
 */
package mx.com.lanlevo.core41.cash.ui.compose

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable

object IconRotationSpec {
    @Composable
    operator fun invoke(
        segment: Transition.Segment<Boolean>
    ): SpringSpec<Float> = spring()
}
