/*
 * Gives Color animations on a Boolean Transition a fixed 450 ms tween.
 */
package mx.sylemex.ui.compose

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The segment is never read, so both directions last 450 ms.
 */
private val ColorTweenSpec: @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Color> = { tween(450) }
