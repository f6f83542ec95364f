/*
 * Draws a loading state. LoadingScreen sizes a box from the display height and passes a localized
 * message to LoadingMessage. LoadingMessage stacks a fixed-size Fresco drawee image above that
 * text. Compose's AndroidView hosts the image view. The text gets its style through
 * HomeElements.applyTextStyle.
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.TotalPlay.totalplay.R
import app.layout.HomeElements
import app.theme.AppColors
import app.theme.AppTheme2
import mx.com.lanlevo.widget.TotalBaseDrawee

@Composable
fun LoadingScreen(modifier: Modifier = Modifier) {
    // The height in dp is the pixel height divided by density, minus 180. For example, 2400 px at
    // density 3 gives 800 - 180 = 620 dp. The value is named dWidth but is used as the height.
    val dWidth = LocalContext.current.resources.displayMetrics.let {
        (it.heightPixels / it.density) - 180
    }

    LoadingMessage(
        modifier = modifier
            .height(dWidth.dp)
            .fillMaxWidth(),
        message = stringResource(id = R.string.home__loading_message)
    )
}

@Composable
fun LoadingMessage(modifier: Modifier = Modifier, message: String) {
    val context = LocalContext.current
    // The view and hierarchy are built on every recomposition, but AndroidView runs its factory
    // once, so only the first ones are displayed.
    val drawee = TotalBaseDrawee(context)
    // All three image states use FIT_CENTER, keeping the picture's aspect ratio inside the square
    // view.
    val hierarchy = com.facebook.drawee.generic.GenericDraweeHierarchyBuilder.newInstance(context.resources)
        .setActualImageScaleType(com.facebook.drawee.drawable.ScalingUtils.ScaleType.FIT_CENTER)
        .setPlaceholderImageScaleType(com.facebook.drawee.drawable.ScalingUtils.ScaleType.FIT_CENTER)
        .setFailureImageScaleType(com.facebook.drawee.drawable.ScalingUtils.ScaleType.FIT_CENTER)
        .build()
    // 120 dp is converted to whole pixels because ViewGroup.LayoutParams take pixels; it is used
    // for both width and height.
    val imageWidth = with(LocalDensity.current) { 120.dp.toPx().toInt() }

    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AndroidView(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                factory = {
                    drawee.layoutParams = ViewGroup.LayoutParams(
                        imageWidth,
                        imageWidth
                    )
                    drawee.setImageResource(R.drawable.cargadortrans)
                    drawee.setHierarchy(hierarchy)
                    drawee
                }
            )

            // The bold 14 style is recolored with the theme's error color. applyTextStyle returns
            // a nullable composable wrapping the Text; !! throws if it is null, and invoke() draws
            // it in this Column.
            HomeElements.applyTextStyle(
                AppTheme2.bold14Left.copy(color = AppColors.errorColor(MaterialTheme.colors)),
                1f
            ) {
                Text(
                    text = message,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(16.dp),
                )
            }!!.invoke()
        }
    }
}
