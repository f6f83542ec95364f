/*
 * Gives Dp animations on a Boolean Transition a 450 ms default-easing tween, whichever way the
 * state flips.
 */
package mx.sylemex.ui.compose

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

private val DpTweenSpec: @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Dp> = { tween(450) }
