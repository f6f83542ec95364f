/*
 * Shows a load-failure screen with two error-colored text lines stacked above a fixed-size Fresco
 * drawee image. They sit in a top-aligned, padded column inside a box whose height comes from the
 * screen height. The drawee view and its FIT_CENTER hierarchy are built in the composable body and
 * captured by the AndroidView factory. The factory sizes the view, sets its image resource and
 * attaches the hierarchy before returning it for embedding.
 */
package app.ui

import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.layout.HomeElements
import app.theme.AppColors
import app.theme.AppTheme2
import com.TotalPlay.totalplay.R
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import mx.com.lanlevo.widget.TotalBaseDrawee

@Composable
fun DraweeScreen(modifier: Modifier = Modifier) {
    val context1 = LocalContext.current
    // The view is created from the composition's context and captured by the AndroidView factory
    // below, which returns this same instance as the embedded view.
    val draweeView = TotalBaseDrawee(context1)

    val displayMetrics = context1.resources.displayMetrics
    val builder = GenericDraweeHierarchyBuilder.newInstance(context1.resources)

    // The loaded, placeholder and failure images all use FIT_CENTER, so each keeps its aspect
    // ratio and fits inside the square bounds set in the factory.
    val hierarchy = builder.setActualImageScaleType(
        ScalingUtils.ScaleType.FIT_CENTER
    ).setPlaceholderImageScaleType(
        ScalingUtils.ScaleType.FIT_CENTER
    ).setFailureImageScaleType(
        ScalingUtils.ScaleType.FIT_CENTER
    ).build()

    // Converts the display height from pixels to dp: 2400 px at density 3.0 gives 800 dp.
    val screenHeight = displayMetrics.heightPixels / displayMetrics.density
    // This is the side of the square layout params in pixels: 200 dp at density 3.0 is 600 px, and
    // toInt drops any fraction.
    val x2 = LocalDensity.current.run { 200.dp.toPx() }.toInt()

    // With an 800 dp screen, the box is 800 - 180 = 620 dp tall and fills the available width.
    Box(
        modifier = modifier
            .height((screenHeight - 180).dp)
            .fillMaxWidth()
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // styledContent returns the styled composable, which is rendered right away
            HomeElements.styledContent(
                textStyle = AppTheme2.bold14Left.copy(
                    color = AppColors.errorColor(MaterialTheme.colors)
                ),
                contentAlpha = 1f
            ) {
                // Alignment comes from the enclosing Column scope, and padding is on all sides,
                // while the second message below pads only start and end.
                Text(
                    text = "No se ha podido cargar el contenido.",
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(16.dp)
                )
            }!!.invoke()


            HomeElements.styledContent(
                textStyle = AppTheme2.medium14Left.copy(
                    color = AppColors.errorColor(MaterialTheme.colors)
                ),
                contentAlpha = 1f
            ) {
                Text(
                    text = "Intenta de nuevo.",
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(start = 16.dp, end = 16.dp)
                )
            }!!.invoke()


            // On first creation the factory fixes the view to an x2 by x2 pixel square, sets the
            // drawable resource and attaches the hierarchy, then returns that view.
            AndroidView(
                factory = {
                    draweeView.setLayoutParams(ViewGroup.LayoutParams(x2,x2))
                    draweeView.setImageResource(R.drawable.swipedown)
                    draweeView.setHierarchy(hierarchy)
                    draweeView
                },

                modifier = Modifier.align(Alignment.CenterHorizontally)
                    .padding(16.dp)
            )

        }
    }
}
