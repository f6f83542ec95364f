/*
 * Renders a sample of text with an enlarged line height: two equally wide cards side by side in a
 * horizontally scrollable row, inside a padded green surface. The line height is worked out once
 * from the medium text style and passed to both cards, so the first card's content and the second
 * card's text use the same spacing. Card widths come from the display width in dp, which is read
 * from the current context's resources on each composition.
 */
package mx.vellarel.le27fa135.o6925a122.ui.listitem

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.strings.StringDecoder
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_15_L
import mx.quanenix.app.common.ui.listitem.surfaceSquare

/**
 * The invoke operator lets callers compose the sample as LineHeightSample(), with no instance to
 * create.
 */
object LineHeightSample {
    @Composable
    operator fun invoke() {
        // four thirds of the medium text size
        var lineHeight = Medium_15_L.fontSize * 4 / 3
        // Dividing pixels by density gives the width in dp as a Float. For example, 1080 px at
        // density 3.0 gives 360, so each card below is 120.dp wide.
        val screenWidth = LocalContext.current.resources.displayMetrics.let { metrics ->
            metrics.widthPixels / metrics.density
        }
        Box(
            modifier = Modifier.padding(8.dp),
            contentAlignment = Alignment.TopStart
        ) {
            surfaceSquare(
                modifier = Modifier
                    .fillMaxWidth()
                    .then(Modifier.padding(8.dp)),
                color = Color.Green,
                elevation = 0.dp
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Box(
                        modifier = Modifier.padding(16.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The row takes its height from the tallest minimum intrinsic height among
                        // its children. Horizontal scrolling lets the cards run past the row's
                        // width instead of being squeezed into it.
                        Row(
                            verticalAlignment = Alignment.Top,
                            horizontalArrangement = Arrangement.Start,
                            modifier = Modifier
                                .height(IntrinsicSize.Min)
                                .fillMaxWidth()
                                .horizontalScroll(
                                    state = rememberScrollState()
                                )
                        ) {
                            // The card gets the shared line height, so its text spacing matches
                            // the second card's.
                            card(
                                modifier = Modifier
                                    .padding(0.dp)
                                    .then(Modifier),
                                sizeModifier = Modifier.width(screenWidth.dp / 3),
                                color = MaterialTheme.colors.surface,
                                border = null,
                                content = {
                                    LineHeightTextContent(
                                        lineHeight = lineHeight
                                    )
                                },
                                footer = {}
                            )

                            // The minimum height reserves three lines of the shared line height,
                            // even for short text. It is converted through the current density: at
                            // 20.sp and a font scale of 1, that is 60.dp.
                            card(
                                modifier = Modifier
                                    .padding(0.dp)
                                    .then(Modifier),
                                sizeModifier = Modifier.width(screenWidth.dp / 3),
                                color = MaterialTheme.colors.surface,
                                border = null,
                                content = {
                                    Text(
                                        StringDecoder.decode("119575"),
                                        modifier = Modifier.sizeIn(
                                            minHeight = with(LocalDensity.current) {
                                                (lineHeight * 3).toDp()
                                            }
                                        ),
                                        lineHeight = lineHeight
                                    )
                                },
                                footer = {}
                            )
                        }
                    }
                }
            }
        }
    }
}
