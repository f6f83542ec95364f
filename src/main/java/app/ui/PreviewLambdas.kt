/*
 * Holds reusable composable lambdas that draw fixed sample content: a chevron image, a tinted
 * placeholder icon, a blue fill, program-name texts and a card with two titled AutoHideBanner
 * entries. Each lambda is created once as a property of the singleton object, so callers share the
 * same instance. The card lambda passes the two program-name lambdas as banner descriptions, so
 * editing either of them also changes the card. No mutable state is kept, and sizes are read from
 * the theme, display metrics and density at each composition.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.AppTheme2
import com.TotalPlay.totalplay.R

/**
 * Shared @Composable lambda constants.
 */
object PreviewLambdas {

    /** The object itself, under the name its callers use. */
    val instance: PreviewLambdas get() = this

    /**
     * Draws the drawable through a painter at its intrinsic size, with no modifier or tint.
     */
    val chevronIconLambda: @Composable () -> Unit = {
        Image(painterResource(R.drawable.ic_chevron_right), "")
    }

    /**
     * Loaded as an ImageVector so Icon can tint it with the highlight color in the fourth
     * argument; the plain Modifier only fills the positional slot before it.
     */
    val imagePlaceholderLambda: @Composable () -> Unit = {
        Icon(ImageVector.vectorResource(R.drawable.ic_image_placeholder), "", Modifier, AppColors.highlightColor)
    }

    /**
     * Has no size of its own, so it takes the full size the enclosing slot allows.
     */
    val blueBoxLambda: @Composable () -> Unit = {
        Box(Modifier.fillMaxSize().background(Color.Blue))
    }

    /**
     * Same text as the secondary lambda but a separate instance; the card's first banner uses this
     * one, so editing it affects only that banner.
     */
    val programNameLambda: @Composable () -> Unit = {
        Text("Nombre del programa")
    }

    /**
     * Used as the second banner's description in the date-time card.
     */
    val programNameSecondaryLambda: @Composable () -> Unit = {
        Text("Nombre del programa")
    }

    /**
     * Line spacing is four thirds of the theme font size, so 15 sp gives 20 sp. Screen width is
     * converted from pixels to dp, so 1080 px at density 3.0 gives 360 dp.
     */
    val dateTimeCardLambda: @Composable () -> Unit = {
        val fontSize = AppTheme2.medium15Left.fontSize
        val lineSpacing = fontSize * 4 / 3
        // Screen width in dp
        val screenWidthDp = LocalContext.current.resources.displayMetrics.let { it.widthPixels / it.density }

        Box(Modifier.padding(8.dp), Alignment.TopStart) {
            // Padding is applied after fillMaxWidth, so the 8 dp inset falls inside the full-width
            // green surface.
            PlainSurface(Modifier.fillMaxWidth().let { it.then(Modifier.padding(8.dp)) }, Color.Green, elevation = 0.dp) {
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    Box(Modifier.padding(16.dp), Alignment.TopStart) {
                        // IntrinsicSize.Min sizes the row to its children's minimum intrinsic
                        // height, and horizontalScroll lets the banners together grow wider than
                        // the screen.
                        Row(
                            Modifier.height(IntrinsicSize.Min).fillMaxWidth().horizontalScroll(rememberScrollState()),
                            Arrangement.Start, Alignment.Top,
                        ) {
                            // Content is a third of the screen width, for example 360 dp gives 120
                            // dp. The title's minimum height reserves three lines, so 20 sp
                            // spacing gives 60 sp, which is 60 dp at font scale 1.
                            AutoHideBanner(
                                modifier = Modifier.padding(0.dp).then(Modifier),
                                contentModifier = Modifier.width(screenWidthDp.dp / 3),
                                backgroundColor = MaterialTheme.colors.surface,
                                title = {
                                    Text(
                                        "Dia y hora",
                                        lineHeight = lineSpacing,
                                        modifier = Modifier.sizeIn(minHeight = with(LocalDensity.current) { (lineSpacing * 3).toDp() }),
                                    )
                                },
                                description = programNameLambda,
                            )
                            // Only the title text and description differ from the first banner.
                            // The longer title wraps within the same third-of-screen width and may
                            // need more than the three reserved lines.
                            AutoHideBanner(
                                modifier = Modifier.padding(0.dp).then(Modifier),
                                contentModifier = Modifier.width(screenWidthDp.dp / 3),
                                backgroundColor = MaterialTheme.colors.surface,
                                title = {
                                    Text(
                                        "Dia y hora adkjnkjnasjkdnadkjbdkabdak",
                                        lineHeight = lineSpacing,
                                        modifier = Modifier.sizeIn(minHeight = with(LocalDensity.current) { (lineSpacing * 3).toDp() }),
                                    )
                                },
                                description = programNameSecondaryLambda,
                            )
                        }
                    }
                }
            }
        }
    }
}
