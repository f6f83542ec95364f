package util

import android.net.Uri
import android.webkit.MimeTypeMap

/**
 * The file extension of a link, as the delivery carousels read it to tell a video from an image:
 * the part of the path's last segment after its last dot, without query or fragment; empty when
 * the path has none.
 */
val Uri.extension: String
    get() = MimeTypeMap.getFileExtensionFromUrl(toString()).orEmpty()

object UriUtils {
    @JvmStatic
    fun getFileExtension(uri: Uri): String = uri.extension
}
