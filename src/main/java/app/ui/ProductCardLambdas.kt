/*
 * Keeps reusable composable lambdas for a product card: a placeholder image for the loading state,
 * a plain blue square, three fixed text labels, and a preview that feeds sample data into
 * ItemLayout. The preview passes the label lambdas as its slots, so editing a label lambda also
 * changes the preview. The lambdas are vals on one object, so each call site shares the same
 * instance, and they hold no state and need no call order.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.TotalPlay.totalplay.R
import mx.com.lanlevo.core5.home.model.CallToAction
import coil.compose.AsyncImagePainter.State.Loading

object ProductCardLambdas {
    /**
     * Ignores its Loading argument and always shows the same placeholder vector, cropped to fill the
     * whole box. The empty content description gives it no accessibility label.
     */
    val imagePlaceholderLambda: @Composable BoxScope.(Loading) -> Unit = {
        Image(
            ImageVector.vectorResource(id = R.drawable.ic_image_placeholder),
            "",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
    }
    /**
     * With matchHeightConstraintsFirst set to true, the square is sized from the incoming height
     * constraints before width. Having no content, its size comes only from that ratio and the
     * parent's constraints.
     */
    val aspectRatioBlueBoxLambda: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .aspectRatio(1f, matchHeightConstraintsFirst = true)
                .background(Color.Blue)
        )
    }
    /**
     * Fixed label strings, each drawn as one Text in the default style.
     */
    val freeShippingTextLambda: @Composable () -> Unit = { Text("ENVÍO SIN COSTO") }
    val descriptionTextLambda: @Composable () -> Unit = { Text("Descripción") }
    val productTextLambda: @Composable () -> Unit = { Text("Producto") }
    /**
     * Pads the sample card by 8 dp and places it in a top-start column, giving ItemLayout a price
     * of 65.5 and 4 dp spacing.
     */
    val cardPreviewLambda: @Composable () -> Unit = {
        Box(modifier = Modifier.padding(8.dp)) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ItemLayout(
                    price = 65.5,
                    callToAction = CallToAction(text = "Call to action"),
                    promoText = freeShippingTextLambda,
                    descriptionText = descriptionTextLambda,
                    spacing = 4.dp,
                    title = productTextLambda
                )
            }
        }
    }
}
