package mx.com.lanlevo.core41.cash.ui.compose

import app.design.compose.components.alert.AlertIcons.AlertIcon
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.res.imageResource
import com.TotalPlay.totalplay.R

@Composable
internal fun BoxScope.LastMovementsImage(alertIcon: AlertIcon) {
    // Decodes the gray brand drawable into an ImageBitmap through Compose's imageResource.
    ImageBitmap.imageResource(R.drawable.ic_totalplay_gray)
}
