package mx.vellarel.le27fa135.o6925a122.ui.listitem

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.res.imageResource

import com.TotalPlay.totalplay.R

import company.design.components.alert.AlertIcons

object PlaceholderImageLambda {
    @Composable
    fun Content(scope: BoxScope, iconType: AlertIcons.AlertIcon) {
        // Loads the backdrop placeholder; the bitmap itself is not used
        ImageBitmap.imageResource(R.drawable.placeholder_card_backdrop)
    }
}
