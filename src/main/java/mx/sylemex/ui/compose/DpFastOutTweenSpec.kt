/*
 * Gives Dp animations on a Boolean Transition a 450 ms tween with explicit FastOutSlowIn easing.
 */
package mx.sylemex.ui.compose

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/**
 * That easing is also tween's default, so the curve matches a plain tween(450).
 */
private val DpFastOutTweenSpec: @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Dp> =
  { tween(durationMillis = 450, easing = FastOutSlowInEasing) }
