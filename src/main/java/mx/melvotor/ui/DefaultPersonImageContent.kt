/*
 * Renders the bundled default-person vector as an image that fills all the space its parent
 * allows. Its accessibility label is looked up from StringVault.
 */
package mx.melvotor.ui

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
import platform.design.compose.alert.AlertIcons

@Composable
fun DefaultPersonImageContent(boxScope: BoxScope, state: AlertIcons.State) {
    // ContentScale.Crop scales the vector until it covers the whole area, keeping its aspect ratio
    // and clipping whatever overflows.
    Image(
        imageVector = ImageVector.vectorResource(id = R.drawable.ic_default_person),
        contentDescription = StringVault.getString("98005"),
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop
    )
}
