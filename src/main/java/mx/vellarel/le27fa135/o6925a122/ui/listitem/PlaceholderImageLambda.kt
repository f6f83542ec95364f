/*
 * Holds two placeholder composables that share one name: the PlaceholderImageLambda object, whose
 * Content only loads the card backdrop bitmap and emits nothing, and a top-level function that
 * draws the placeholder vector as an Image.
 */
package mx.vellarel.le27fa135.o6925a122.ui.listitem

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.vectorResource

import app.strings.StringVault

import com.TotalPlay.totalplay.R

import app.design.compose.components.alert.AlertIcons

object PlaceholderImageLambda {
    @Composable
    fun Content(scope: BoxScope, iconType: AlertIcons.AlertIcon) {
        // Loads the backdrop placeholder; the bitmap itself is not used
        ImageBitmap.imageResource(R.drawable.placeholder_card_backdrop)
    }
}

@Composable
internal fun PlaceholderImageLambda() {
    // ContentScale.Inside shrinks the vector to fit its bounds but never enlarges it.
    Image(
        imageVector = ImageVector.vectorResource(R.drawable.ic_image_placeholder),
        contentDescription = StringVault.getString("119830"),
        contentScale = ContentScale.Inside,
    )
}
