/*
 * Renders a placeholder vector image for slots that take a BoxScope and an alert icon, cropping it
 * to fill the whole container and giving it a content description looked up through StringVault.
 */
package mx.vellarel.le27fa135.o6925a122.ui.listitem

import app.design.compose.components.alert.AlertIcons
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.vectorResource

import app.strings.StringVault

import com.TotalPlay.totalplay.R

internal object ImagePlaceholderLambda : @Composable (BoxScope, AlertIcons.AlertIcon) -> Unit {
    @Composable
    override fun invoke(scope: BoxScope, icon: AlertIcons.AlertIcon) {
        // Crop scales the vector until it covers the whole area and clips any overflow instead of
        // leaving gaps.
        Image(imageVector = ImageVector.vectorResource(id =
                R.drawable.ic_image_placeholder), contentDescription = StringVault.decode("119755"),
                contentScale = ContentScale.Crop, modifier = Modifier.let {
                    it.fillMaxSize()
                })
    }
}
