/*
 * Shows a hint made of two styled lines of text above an image, stacked in a column inside a box
 * whose height follows the screen height. Each text comes from StringVault by key and is styled
 * through PayUiUtils.applyTextStyle. The image is a Fresco-backed view embedded with AndroidView
 * and set up from values computed at the top of the function.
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.strings.StringVault
import com.TotalPlay.totalplay.R
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import mx.vellarel.le27fa135.widget.FrescoImageView
import mx.vellarel.le27fa135.cardpay.PayUiUtils
import mx.vellarel.le27fa135.o6925a122.ui.theme.TextStyles
import mx.talrolor.mobile.cardpay.ui.theme.tpPrimary

@Composable
fun swipeDownHint(modifier: Modifier = Modifier){
    val context = LocalContext.current
    // The view is built during composition and handed, already made, to the AndroidView factory
    // below.
    val draweeView  = FrescoImageView(context)

    val resources = context.resources
    val metrics = resources.displayMetrics

    // FIT_CENTER for the actual, failure and placeholder images scales each one to fit inside the
    // square view without cropping.
    val hierarchy: GenericDraweeHierarchy = GenericDraweeHierarchyBuilder.newInstance(resources)
        .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
        .setFailureImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
        .setPlaceholderImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
        .build()

    // Dividing pixels by density gives the screen height in dp; for example, 2400 px at density 3
    // is 800 dp, and minus 180 dp that leaves 620 dp.
    val height = (metrics.heightPixels / metrics.density).dp - 180.dp
    // Converted to pixels because ViewGroup.LayoutParams takes pixels; at density 3 this is 600.
    val pxValue = with(LocalDensity.current) { 200.dp.toPx().toInt() }
     Box(
        modifier = modifier
            .height(height)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart,

    )
    {
        // Children still centre themselves with align(CenterHorizontally), which overrides the
        // column's Start alignment.
        Column (
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        )
        {

            // applyTextStyle returns the styled content, which is rendered right away
            PayUiUtils.applyTextStyle(TextStyles.bold_14_L.copy(color = MaterialTheme.colors.tpPrimary),1f) {
                Text(
                    text = StringVault.get("119646"),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(16.dp)
                )
            }!!()
            // Only horizontal padding here, so this line sits directly under the first one.
            PayUiUtils.applyTextStyle(TextStyles.medium_14_L.copy(color = MaterialTheme.colors.tpPrimary),1f) {
                Text(
                    text = StringVault.get("119649"),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(start = 16.dp, end = 16.dp)
                )
            }!!()

            // The factory runs when the view is created and gives it a square 200 dp size, the
            // swipedown drawable and the hierarchy.
            AndroidView(
                factory = {
                    draweeView.layoutParams = ViewGroup.LayoutParams(pxValue, pxValue)
                    draweeView.setImageResource(R.drawable.swipedown)
                    draweeView.hierarchy = hierarchy
                    draweeView
                },
                modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(16.dp
                        )
            )
        }
    }
}
