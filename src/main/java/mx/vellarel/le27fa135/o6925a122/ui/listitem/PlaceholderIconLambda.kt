/*
 * Draws the placeholder vector drawable as a Material Icon tinted with AppColors.darkPrimary, with
 * its content description taken from StringDecoder.getString for a fixed key.
 */
package mx.vellarel.le27fa135.o6925a122.ui.listitem

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

import app.strings.StringDecoder

import com.TotalPlay.totalplay.R

import mx.talrolor.store.mobile.ui.typography.AppColors

object PlaceholderIconLambda {
    @Composable
    fun Content() {
        // The tint replaces the drawable's own colours across the whole vector.
        Icon(
            ImageVector.vectorResource(R.drawable.ic_image_placeholder),
            contentDescription = StringDecoder.getString("119710"),
            tint = AppColors.darkPrimary
        )
    }
}
