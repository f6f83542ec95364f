/*
 * Builds the same 450 ms default-easing Dp tween as DpTweenSpec, for use as a Boolean Transition
 * spec.
 */
package mx.sylemex.ui.compose

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

private val DpTweenSpecAlt: @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Dp> = { tween(450) }
