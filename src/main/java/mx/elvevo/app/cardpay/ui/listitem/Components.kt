/*
 * Supplies three Compose UI pieces: a pill-shaped badge around caller-supplied text, a price row
 * that shows a Double as a whole part and a smaller cents part, and a Modifier extension that
 * paints a fading scrollbar over a LazyList. The badge and the price row both pass a merged
 * TextStyle to PayUiUtils.applyTextStyle and call the composable it returns inside their own
 * layout. The scrollbar first checks its parameters, then animates an alpha from the list's scroll
 * state, and draws a track and a knob after the list content.
 */
package mx.elvevo.app.cardpay.ui.listitem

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

import app.strings.StringVault

import mx.braretro.mobile.cardpay.PayUiUtils
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.vellarel.le27fa135.o6925a122.ui.theme.TextStyles

@Composable
fun StyledBadge(
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Center,
    color: Color = AppColors.getHighLight01(),
    hasBorder: Boolean = true,
    useSolidColor: Boolean = false,
    textStyle: TextStyle = TextStyles.getLink_16_C(),
    text: @Composable () -> Unit
){
    // The caller's textAlign is merged over textStyle, so it wins over any alignment in the style;
    // the !! throws if applyTextStyle returns null.
    val styledText = PayUiUtils.applyTextStyle(textStyle
        .merge(TextStyle(textAlign = textAlign)), 1.0f, text
    )!!

    // An empty Modifier leaves the chain unchanged when no border is wanted.
    val borderModifier = if (hasBorder) Modifier.border(1.dp, color, CircleShape) else Modifier
    // The caller's modifier comes before clip, so it sizes the outside of the pill. The background
    // is a 10% tint of color unless useSolidColor is set. Padding comes last, so the text is inset
    // inside the border. propagateMinConstraints hands the Box's minimum size on to the text.
    Box(
        modifier = Modifier
            .wrapContentSize()
            .then(modifier)
            .clip(CircleShape)
            .background(color.copy(if (useSolidColor) 1.0f else 0.1f))
            .then(borderModifier)
            .padding(horizontal = 6.dp, vertical = 3.dp),
        propagateMinConstraints = true
    ){
        styledText()
    }
}

@Composable
fun PriceDisplay(
    value: Double,
    modifier: Modifier = Modifier, verticalAlignment: Alignment.Vertical = Alignment.Bottom,
    textStyle: TextStyle = TextStyles.getBold_16_L(),
    texSize: TextUnit = 16.sp,
    color: Color = AppColors.getTpPrimary(MaterialTheme.colors)
){
    // toInt truncates the fraction, so 12.75 gives "$12." and the cents are added by the second
    // Text.
    val intText = "$${value.toInt()}."
    val centsText = PayUiUtils.getCents(value)
    // The color and texSize arguments override whatever color and size textStyle already carries.
    val string1 = PayUiUtils.applyTextStyle(textStyle
        .merge(TextStyle(
            color = color,
            fontSize = texSize
        )
    ), 1.0f){
        Text(intText)
    }!!
    // cents are drawn slightly smaller than the whole amount
    val string2 = PayUiUtils.applyTextStyle(textStyle
        .merge(TextStyle(
            color = color,
            fontSize = texSize * 0.875
        )
        ), 1.0f){
        Text(centsText)
    }!!


    // With the defaults the whole part is 16.sp and the cents are 14.sp (16 × 0.875). Bottom
    // alignment lines up the smaller cents with the bottom of the whole amount.
    Row(
        modifier = Modifier.wrapContentSize().then(modifier),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = verticalAlignment
    ){
        string1()
        string2()
    }
}

/**
 * Draws a scrollbar track and knob over the list content, fading in while scrolling
 * and fading out after scrolling stops.
 */
@Composable
fun Modifier.drawScrollbar(
    state: LazyListState,
    horizontal: Boolean,
    alignEnd : Boolean = true,
    thickness: Dp = 4.dp,
    fixedKnobRatio: Float? = null,
    knobCornerRadius: Dp = 4.dp,
    trackCornerRadius: Dp = 2.dp,
    knobColor: Color = Color.Black,
    trackColor: Color = Color.White,
    padding: Dp = 0.dp,
    activeAlpha: Float = 1f,
    inactiveAlpha: Float = 0f,
    fadeInDuration: Int = 150,
    fadeOutDuration: Int = 500,
    fadeOutDelay: Int = 1_000,
): Modifier {
    // Each check throws IllegalStateException through error(). A null fixedKnobRatio lets the knob
    // length follow the content; a non-null one must be below 1.
    if (thickness <= 0.dp)
        error(StringVault.getString("119824"))
    if (fixedKnobRatio != null && !(fixedKnobRatio < 1f))
        error(StringVault.getString("119823"))
    if (knobCornerRadius < 0.dp)
        error(StringVault.getString("119822"))
    if (trackCornerRadius < 0.dp)
        error(StringVault.getString("119821")
        )
    // The inactive alpha may equal the active alpha but must not be above it.
    if (!(inactiveAlpha <= activeAlpha))
        error(StringVault.getString("119820"))
    if (fadeInDuration < 0)
        error(StringVault.getString("119819"))
    if (fadeOutDuration < 0)
        error(StringVault.getString("119818"))
    if (fadeOutDelay < 0)
        error(StringVault.getString("119817"))

    // While scrolling, alpha moves to activeAlpha over fadeInDuration with no delay. When
    // scrolling stops, it waits fadeOutDelay and then fades. With the defaults the bar stays
    // visible for 1000 ms and then fades out over 500 ms.
    val alpha by animateFloatAsState(
        targetValue = if (state.isScrollInProgress) activeAlpha else inactiveAlpha,
        animationSpec = tween(
            durationMillis = if (state.isScrollInProgress) fadeInDuration else fadeOutDuration,
            delayMillis = if (state.isScrollInProgress) 0 else fadeOutDelay
        )
    )

    return drawWithContent {
        // draw underlying content once
        drawContent()

        // Nothing is drawn over the content while the list has no visible items.
        val first = state.layoutInfo.visibleItemsInfo.firstOrNull()
            ?: return@drawWithContent

        // Drawing is skipped once scrolling has ended and the fade has reached zero.
        if (!(state.isScrollInProgress || alpha > 0f))
            return@drawWithContent

        val viewportExtent = when (horizontal) {
            true -> size.width
            false -> size.height
        }
        val paddingPx = padding.toPx()
        val scrollbarMaxExtent = viewportExtent - 2 * paddingPx
        // The first visible item's size is used for every item. With 50 items of 100 px the total
        // is 5000. Index 10 with offset 40 gives 1040 px scrolled. In a 1000 px viewport with no
        // padding, the knob starts at 1000/5000 × 1040 = 208 px and is 1000 × 1000/5000 = 200 px
        // long.
        val itemDimension = first.size
        // This is the list's total item count, not the count of visible items.
        val viewportItemCount = state.layoutInfo.totalItemsCount
        val itemsScrolled = state.firstVisibleItemIndex * itemDimension +
                state.firstVisibleItemScrollOffset
        val totalDimension = itemDimension * viewportItemCount
        val crOffset = paddingPx + scrollbarMaxExtent / totalDimension * itemsScrolled
        // A fixed ratio of 0.2 in that 1000 px bar gives a 200 px knob, whatever the list length.
        val scrollbarExtent = fixedKnobRatio?.let { it * scrollbarMaxExtent } ?: scrollbarMaxExtent * scrollbarMaxExtent / totalDimension

        // alignEnd puts the track at the bottom edge for a horizontal bar or the right edge for a
        // vertical one; otherwise it sits at the top or left. Padding insets the track only along
        // the scroll axis.
        val offsetTrack = if (horizontal && alignEnd) {
            Offset(
                paddingPx,
                size.height - thickness.toPx()
            )
        } else if (horizontal) {
            Offset(paddingPx, 0f)
        } else if (alignEnd) {
            Offset(
                size.width - thickness.toPx(),
                paddingPx
            )
        } else {
            Offset(0f, paddingPx)
        }
        val trackExtent = if (horizontal) {
            Size(scrollbarMaxExtent, thickness.toPx())
        } else {
            Size(thickness.toPx(), scrollbarMaxExtent)
        }

        // The track is drawn before the knob so the knob is painted over it, and both use the same
        // animated alpha.
        drawRoundRect(
            color = trackColor,
            topLeft = offsetTrack,
            size = trackExtent,
            cornerRadius = CornerRadius(trackCornerRadius.toPx()),
            alpha = alpha
        )

        // The knob keeps the track's cross-axis position and moves along the scroll axis by
        // crOffset.
        val offsetKnob = if (horizontal && alignEnd) {
            Offset(
                crOffset,
                size.height - thickness.toPx()
            )
        } else if (horizontal) {
            Offset(crOffset, 0f)
        } else if (alignEnd) {
            Offset(
                size.width - thickness.toPx(),
                crOffset
            )
        } else {
            Offset(0f, crOffset)
        }
        val knobExtent = if (horizontal) {
            Size(scrollbarExtent, thickness.toPx())
        } else {
            Size(thickness.toPx(), scrollbarExtent)
        }

        drawRoundRect(
            color = knobColor,
            topLeft = offsetKnob,
            size = knobExtent,
            cornerRadius = CornerRadius(knobCornerRadius.toPx()),
            alpha = alpha
        )
    }
}
