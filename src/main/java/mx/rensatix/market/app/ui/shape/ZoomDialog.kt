package mx.rensatix.market.app.ui.shape

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil.compose.AsyncImage
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.VideoPlayer

/**
 * Full-screen view of a product image, or of its video when isVideo is true, over a white
 * background. The close button and a dismiss both set visible to false; pause is the video's
 * shared pause flag.
 */
@Composable
fun ZoomDialog(
    visible: MutableState<Boolean>,
    url: MutableState<String>,
    isVideo: Boolean,
    pause: MutableState<Boolean>
) {
    Dialog(
        onDismissRequest = { visible.value = false },
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        Box(modifier = Modifier.fillMaxSize().background(Color.White)) {
            if (isVideo) {
                VideoPlayer(url.value, pause)
            } else {
                AsyncImage(
                    model = url.value,
                    contentDescription = null,
                    contentScale = ContentScale.Fit,
                    modifier = Modifier.fillMaxSize()
                )
            }
            IconButton(
                onClick = { visible.value = false },
                modifier = Modifier.align(Alignment.TopEnd).padding(8.dp)
            ) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
        }
    }
}
