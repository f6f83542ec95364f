package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import coil.imageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult

/** Remote images fetched ahead of drawing, through Coil's image loader. */
object RemoteImage {
    /**
     * Fetches [url] once per URL and calls [onLoaded] when the image has arrived (a failed fetch
     * calls nothing), so the caller can switch from its placeholder to the image.
     */
    @Composable
    fun load(url: String?, onLoaded: () -> Unit) {
        val context = LocalContext.current
        LaunchedEffect(url) {
            val result = context.imageLoader.execute(ImageRequest.Builder(context).data(url).build())
            if (result is SuccessResult) onLoaded()
        }
    }
}
