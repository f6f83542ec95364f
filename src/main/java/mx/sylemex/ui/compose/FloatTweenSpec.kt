/*
 * Gives Float animations on a Boolean Transition a 450 ms tween, whichever way the state changes.
 */
package mx.sylemex.ui.compose

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

private val FloatTweenSpec: @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Float> = { tween(450) }
