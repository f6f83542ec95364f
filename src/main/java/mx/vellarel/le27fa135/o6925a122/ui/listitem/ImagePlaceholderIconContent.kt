package mx.vellarel.le27fa135.o6925a122.ui.listitem

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

import app.strings.StringDecoder

import com.TotalPlay.totalplay.R

import mx.talrolor.mobile.cardpay.ui.theme.DarkPrimary

object ImagePlaceholderIconContent {
    @Composable
    operator fun invoke() {
        // The tint recolors the whole vector with DarkPrimary, so colors set inside the drawable
        // itself are not shown.
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_image_placeholder),
            contentDescription = StringDecoder.getString("119606"),
            tint = DarkPrimary
        )
    }
}
