/*
 * Draws a horizontal progress bar from a content element. ProgressBar reads the element's progress
 * and color fields, converts each color that is present through PayUiUtils.getColor, and hands
 * everything to ProgressFill. ProgressFill draws a rounded track at the given height and full
 * width. Inside the track it draws a left-aligned fill whose width follows progress, painted
 * either with a three-color linear or radial gradient or with one solid color. Null colors fall
 * back to values read from StringVault and parsed by AndroidColor.parseColor, or to
 * AppColors.highLight01 for the solid fill. When gradientType is null, only the track appears.
 */
package mx.vellarel.le27fa135.o6925a122.ui.listitem

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.strings.StringVault
import mx.vellarel.le27fa135.cardpay.PayUiUtils
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.lantafen.ui.model.content.ContentElement
import mx.lantafen.ui.model.content.GradientType

@Composable
fun ProgressBar(
    element: ContentElement,
    modifier: Modifier = Modifier,
    height: Dp
) {
    // A missing progress becomes 0, so the fill has zero width instead of reaching ProgressFill's
    // non-null assertion as null.
    val progress = element.progress ?: 0
    val gradientType = element.gradientType
    // Each color stays null when the element lacks it, which lets ProgressFill choose its own
    // fallback for that slot.
    val backgroundColor = element.backgroundColor?.run { PayUiUtils.getColor(this) }
    val color = element.color?.run { PayUiUtils.getColor(this) }
    val startColor = element.startColor?.run { PayUiUtils.getColor(this) }
    val centerColor = element.centerColor?.run { PayUiUtils.getColor(this) }
    val endColor = element.endColor?.run { PayUiUtils.getColor(this) }

    ProgressFill(
        modifier = modifier,
        height = height,
        progress = progress,
        gradientType = gradientType,
        backgroundColor = backgroundColor,
        color = color,
        startColor = startColor,
        centerColor = centerColor,
        endColor = endColor
    )
}
/**
 * Both brushes use their default geometry, so the gradient stretches over whatever area the fill
 * paints rather than over the whole track.
 */
private fun gradientBrush(radial: Boolean, colors: List<Color>): Brush =
    if (radial) Brush.radialGradient(colors = colors) else Brush.linearGradient(colors = colors)

@Composable
fun ProgressFill(
    modifier: Modifier = Modifier,
    height: Dp,
    progress: Int? = 0,
    gradientType: GradientType?,
    backgroundColor: Color?,
    color: Color?,
    startColor: Color?,
    centerColor: Color?,
    endColor: Color?
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The caller's modifier styles only this outer track, not the fill. Because the track
        // clips at 15.dp, its outline also trims the fill's smaller 4.dp corners where the two
        // meet.
        Box(
            modifier = modifier
                .clip(
                    RoundedCornerShape(15.dp)
                )
                .background(
                    backgroundColor ?: Color(
                        AndroidColor.parseColor(StringVault.getString("119898"))
                    )
                )
                .height(height)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        )
        {
            // progress is a percentage; the fill width is that share of the track
            when (gradientType) {
                // Linear and radial share one branch; the only difference between them is the
                // radial flag passed to gradientBrush.
                GradientType.LINEAR, GradientType.RADIAL -> {
                    // With progress 40 the fraction is 40 * 1.0f / 100 = 0.4, so the fill covers
                    // 40% of the track's width. The gradient colors spread across that 40%, not
                    // across the full track.
                    Box(
                        modifier = Modifier
                            .clip(
                                RoundedCornerShape(4.dp)
                            )
                            .height(height)
                            .background(
                                gradientBrush(
                                    radial = gradientType == GradientType.RADIAL,
                                    colors = mutableListOf<Color>().apply {
                                        // The list order is start, center, end, so the default
                                        // gradient places the three colors evenly from the fill's
                                        // beginning to its end.
                                        add(
                                            startColor ?: Color(
                                                AndroidColor.parseColor(StringVault.getString("119899"))
                                            )
                                        )
                                        add(
                                            centerColor ?: Color(
                                                AndroidColor.parseColor(StringVault.getString("119900"))
                                            )
                                        )
                                        add(
                                            endColor ?: Color(
                                                AndroidColor.parseColor(StringVault.getString("119901"))
                                            )
                                        )
                                    }
                                )
                            )
                            .fillMaxWidth(fraction = progress!! * 1.0f / 100)
                    )
                }

                // A solid fill ignores the three gradient colors and uses only color.
                GradientType.SOLID -> {
                    Box(
                        modifier = Modifier
                            .clip(
                                RoundedCornerShape(4.dp)
                            )
                            .height(height)
                            .background(color ?: AppColors.highLight01)
                            .fillMaxWidth(fraction = progress!! * 1.0f / 100)
                    )
                }

                else -> {}
            }
        }
    }
}
