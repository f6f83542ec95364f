/*
 * Shows a loading state in Compose. showLoading derives a height from the screen size and passes
 * it, with a localized message, to showLoadingWithMessage. That function builds a Fresco image
 * view with a fit-center hierarchy, hosts it through AndroidView and places the message below it
 * in a centered column.
 */
package mx.vellarel.le27fa135.o6925a122.ui.listitem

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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.TotalPlay.totalplay.R
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import mx.vellarel.le27fa135.widget.FrescoImageView
import mx.vellarel.le27fa135.cardpay.PayUiUtils
import mx.vellarel.le27fa135.o6925a122.ui.theme.TextStyles
import mx.talrolor.mobile.cardpay.ui.theme.tpPrimary

@Composable
fun showLoading(modifier: Modifier = Modifier) {

    // The height comes from the display's pixel height converted to dp, not from the parent's
    // constraints.
    val displayMetrics = LocalContext.current.resources.displayMetrics
    val heightDP =
        displayMetrics.heightPixels / displayMetrics.density

    // For example, 2400 px at density 3.0 gives 800 dp, and subtracting 180 dp leaves 620 dp.
    val height: Dp = heightDP.dp - 180.dp

    showLoadingWithMessage(
        modifier
            .height(height)
            .fillMaxWidth(),
        stringResource(R.string.home__loading_message)
    )

}


@Composable
fun showLoadingWithMessage(modifier: Modifier = Modifier, message: String) {

    val context = LocalContext.current

    // The view and hierarchy are built in the composable body and captured by the factory below,
    // which returns this instance rather than creating one from its own context parameter.
    val mImage = FrescoImageView(context)
    val hierarchyLoadingImage: GenericDraweeHierarchy =
        GenericDraweeHierarchyBuilder.newInstance(context.resources)
            .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
            .setFailureImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
            .setPlaceholderImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
            .build()


    // Converts 120 dp to whole pixels for the layout params; at density 3.0 that is 360 px, with
    // any fraction truncated.
    val imgSizePx = with(LocalDensity.current) {
        120.dp.toPx().toInt()
    }


    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {

        // Aligning the Column to Center inside the Box centers the image and message, even though
        // the Box's content alignment is TopStart.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            AndroidView(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally),
                factory = { context ->
                    mImage.layoutParams = ViewGroup.LayoutParams(imgSizePx, imgSizePx)

                    mImage.setImageResource(R.drawable.cargadortrans)
                    mImage.hierarchy = hierarchyLoadingImage

                    mImage

                })


            //************************************************************
            //   con estilo aplicado por applyTextStyle de PayUiUtils
            //************************************************************
            PayUiUtils.applyTextStyle(TextStyles.bold_14_L.copy(
                color = MaterialTheme.colors.tpPrimary
            ), 1.0f
            ) {
                Text(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(16.dp),
                    text = message
                )
            }!!()
        }

    }
}
