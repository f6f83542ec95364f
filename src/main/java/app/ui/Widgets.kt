/*
 * Provides Compose UI helpers: a modifier that draws a fading scrollbar over a LazyList's content,
 * a pill-shaped badge, and a price label built from two text parts. The scrollbar first validates
 * its arguments. It then animates an alpha from the list's scroll state and, in the draw phase,
 * estimates the content length from the first visible item before drawing a track and a knob. The
 * badge and the price tag each pass their text through styledContent with a merged TextStyle, then
 * place the results in a Box or a Row.
 */
package app.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.layout.fractionPart
import app.layout.styledContent
import app.theme.AppColors.errorColor
import app.theme.AppTheme2.getBold16Left
import app.theme.AppTheme2.getSemiBold16CenterTinted
import app.theme.AppColors.mutedColor

@Composable
fun Modifier.scrollbar(
	state: LazyListState,
	isVertical: Boolean,
	atEnd: Boolean = true,
	thickness: Dp = 4.dp,
	fixedKnobRatio: Float? = null,
	knobCornerRadius: Dp = 4.dp,
	trackCornerRadius: Dp = 2.dp,
	trackColor: Color = Color.Black,
	knobColor: Color = Color.White,
	padding: Dp = 0.dp,
	visibleAlpha: Float = 1f,
	hiddenAlpha: Float = 0f,
	fadeInDuration: Int = 150,
	fadeOutDuration: Int = 500,
	fadeOutDelay: Int = 1000
) = run {
	// Each check below throws IllegalStateException with its message when the condition is false,
	// before any animation or drawing is set up.
	check(thickness > 0.dp) {
		"Thickness must be a positive integer."
	}

	// A null fixedKnobRatio sizes the knob from the estimated content length; a non-null ratio
	// fixes the knob to that fraction of the track length.
	if (fixedKnobRatio != null) {
		check(fixedKnobRatio < 1f) {
			"A fixed knob ratio must be smaller than 1."
		}
	}

	check(knobCornerRadius >= 0.dp) {
		"Knob corner radius must be greater than or equal to 0."
	}

	check(trackCornerRadius >= 0.dp) {
		"Track corner radius must be greater than or equal to 0."
	}

	check(hiddenAlpha <= visibleAlpha) {
		"Hidden alpha cannot be greater than visible alpha."
	}

	check(fadeInDuration >= 0) {
		"Fade in animation duration must be greater than or equal to 0."
	}

	check(fadeOutDuration >= 0) {
		"Fade out animation duration must be greater than or equal to 0."
	}

	check(fadeOutDelay >= 0) {
		"Fade out animation delay must be greater than or equal to 0."
	}

	// The single isScrollInProgress flag picks the target, the delay and the duration. When
	// scrolling starts, alpha moves to visibleAlpha at once over fadeInDuration. When it stops,
	// alpha waits fadeOutDelay ms and then fades to hiddenAlpha over fadeOutDuration. With the
	// defaults, the bar fades in over 150 ms and, 1000 ms after scrolling stops, fades out over
	// 500 ms.
	val alpha by animateFloatAsState(
		targetValue = if (state.isScrollInProgress) visibleAlpha else hiddenAlpha,
		animationSpec = tween(
			delayMillis = if (state.isScrollInProgress) 0 else fadeOutDelay,
			durationMillis = if (state.isScrollInProgress) fadeInDuration else fadeOutDuration
		)
	)

	drawWithContent {
		// The content is drawn first so the track and the knob paint over it.
		drawContent()

		// Nothing is drawn while no item is visible; the alpha > 0 test keeps the bar drawn during
		// the fade-out after scrolling has stopped.
		state.layoutInfo.visibleItemsInfo.firstOrNull()?.let { firstVisibleItem ->
			if (state.isScrollInProgress || alpha > 0f) {
				// When isVertical is true the bar runs along the width, otherwise along the
				// height; the padding is removed from both ends.
				val viewportSize = if (isVertical) size.width else size.height
				val paddingInPixels = padding.toPx()
				val scrollbarSize = viewportSize - paddingInPixels * 2

				// Calculate the size and position of the knob
				val averageItemSize = firstVisibleItem.size
				// The content length is estimated as if every item had the first visible item's
				// size. For example, a 1000 px track with 50 items of 100 px gives 5000 px, so the
				// dynamic knob is 1000 × 1000 / 5000 = 200 px.
				val numberOfItems = state.layoutInfo.totalItemsCount
				val estimatedContentSize = averageItemSize * numberOfItems
				val dynamicKnobSize = scrollbarSize * scrollbarSize / estimatedContentSize.toFloat()
				val knobSize = if (fixedKnobRatio != null) scrollbarSize * fixedKnobRatio else dynamicKnobSize
				// The scrolled distance is estimated the same way and scaled by track/content: at
				// index 10 with a 30 px offset and no padding, the offset is 1000 / 5000 × 1030 =
				// 206 px.
				val knobOffset =
					paddingInPixels + scrollbarSize / estimatedContentSize.toFloat() * (state.firstVisibleItemIndex * averageItemSize + state.firstVisibleItemScrollOffset)

				val trackTopLeft: Offset
				val knobTopLeft: Offset

				val trackSize: Size
				val knobSizeObject: Size

				// With isVertical true, the track is a strip one thickness high at the bottom edge
				// when atEnd, else at the top, and the knob moves along x. Otherwise it is a
				// column at the right or left edge, and the knob moves along y.
				if (isVertical) {
					if (atEnd) {
						// Vertical at the end of the screen
						trackTopLeft = Offset(paddingInPixels, size.height - thickness.toPx())
						knobTopLeft = Offset(knobOffset, size.height - thickness.toPx())
					} else {
						// Vertical at the beginning of the screen
						trackTopLeft = Offset(paddingInPixels, 0f)
						knobTopLeft = Offset(knobOffset, 0f)
					}
					trackSize = Size(size.width - (paddingInPixels * 2), thickness.toPx())
					knobSizeObject = Size(knobSize, thickness.toPx())
				} else {
					if (atEnd) {
						// Horizontal at the end of the screen
						trackTopLeft = Offset(size.width - thickness.toPx(), paddingInPixels)
						knobTopLeft = Offset(size.width - thickness.toPx(), knobOffset)
					} else {
						// Horizontal at the beginning of the screen
						trackTopLeft = Offset(0f, paddingInPixels)
						knobTopLeft = Offset(0f, knobOffset)
					}
					trackSize = Size(thickness.toPx(), size.height - (paddingInPixels * 2))
					knobSizeObject = Size(thickness.toPx(), knobSize)
				}

				// Draw the scrollbar track
				drawRoundRect(
					color = trackColor,
					topLeft = trackTopLeft,
					size = trackSize,
					cornerRadius = CornerRadius(trackCornerRadius.toPx()),
					alpha = alpha
				)

				// Draw the scrollbar knob
				drawRoundRect(
					color = knobColor,
					topLeft = knobTopLeft,
					size = knobSizeObject,
					cornerRadius = CornerRadius(knobCornerRadius.toPx()),
					alpha = alpha
				)
			}
		}
	}
}

@Composable
fun badge(
	modifier: Modifier = Modifier,
	textAlign: TextAlign = TextAlign.Center,
	color: Color = mutedColor(),
	bordered: Boolean = true,
	highlighted: Boolean = false,
	style: TextStyle = getSemiBold16CenterTinted(),
	text: @Composable () -> Unit
) {
	// The caller's style is kept and only textAlign is overridden; !! throws NullPointerException
	// if styledContent returns null.
	val styledText = styledContent(
		style = style.merge(
			TextStyle(
				textAlign = textAlign
			)
		), 1f, content = text
	)!!

	// wrapContentSize comes before the caller's modifier, and clip then background give a pill.
	// The fill is the color at full alpha when highlighted and at 0.1 alpha otherwise, with an
	// optional 1 dp border in the full color. The padding lies inside the border, and
	// propagateMinConstraints passes the Box's minimum size on to the text.
	Box(
		modifier = Modifier.wrapContentSize()
			.then(modifier)
			.clip(CircleShape)
			.background(color = color.copy(alpha = if (highlighted) 1f else 0.1f))
			.then(if (bordered) Modifier.border(width = 1.dp, color = color, shape = CircleShape) else Modifier)
			.padding(start = 6.dp, top = 3.dp, end = 6.dp, bottom = 3.dp),
		contentAlignment = Alignment.TopStart,
		propagateMinConstraints = true
	) {
		styledText()
	}
}

@Composable
fun priceTag(
	price: Double,
	modifier: Modifier = Modifier,
	vertical: Alignment.Vertical = Alignment.Bottom,
	style: TextStyle = getBold16Left(),
	valueSize: TextUnit = 16.sp,
	color: Color = MaterialTheme.colors.errorColor()
) {
	val wholePart = styledContent(
		style = style.merge(
			TextStyle(
				color = color,
				fontSize = valueSize
			)
		), 1f
	) {
		// toInt drops the fraction, so 12.99 shows "$12." here, and the digits after the dot come
		// from fractionPart.
		Text("\$${price.toInt()}.")
	}!!

	// The fraction is drawn slightly smaller than the whole part
	val fraction = styledContent(
		style = style.merge(
			TextStyle(
				color = color,
				fontSize = valueSize * .875
			)
		), 1f
	) {
		// With the default 16 sp, the fraction is drawn at 16 × 0.875 = 14 sp.
		Text(price.fractionPart())
	}!!

	// The vertical alignment defaults to Bottom, so the smaller fraction shares the bottom edge of
	// the whole part.
	Row(
		modifier = Modifier.wrapContentSize().then(modifier),
		horizontalArrangement = Arrangement.Start,
		verticalAlignment = vertical
	) {
		wholePart()
		fraction()
	}
}
