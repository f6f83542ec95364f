/*
 * Supplies a composable lambda, run in a BoxScope, that draws one fixed alert drawable filling the
 * whole box, with its content description read from StringVault.
 */
package mx.minelix.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import app.design.compose.components.alert.AlertIcons
import app.strings.StringVault
import com.TotalPlay.totalplay.R

/**
 * The AlertIcon argument is discarded, so every icon value shows the same image; Crop scales it to
 * cover the box and trims the overflow.
 */
internal val AlertImage: @Composable BoxScope.(AlertIcons.AlertIcon) -> Unit = { _ ->
    Image(
        painter = painterResource(R.drawable.authorization__img_alert_holder),
        contentDescription = StringVault.getString("114893"),
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop
    )
}
