/*
 * A suspend step that downloads from a path into a local directory under a file name. On success
 * it records that local location for an image on the view model, and it returns whether the
 * download worked.
 */
package mx.com.lanlevo.core41.cash.vm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import mx.com.lanlevo.core41.cash.model.ZalviFenImageName
import mx.com.lanlevo.core41.cash.utils.ZalviFenDownloadManager

/**
 * Descarga el recurso y, si tuvo éxito, asigna su ruta local a la imagen.
 */

internal class DownloadIntent(
    private val downloadManager: ZalviFenDownloadManager,
    private val path: String,
    private val localDir: String,
    private val fileName: String,
    private val model: ZalviFenViewModel,
    private val zalviFenImage: ZalviFenImageName
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(agentScope: CoroutineScope): Boolean {
        // The view model is updated only when this download reports true, so a failed download
        // leaves the image's path unchanged.
        val isDownloaded = downloadManager.downloadFromUrl(
            path,
            localDir,
            fileName
        )
        if (isDownloaded)
            model.setLocalPathToResource(zalviFenImage,localDir,fileName)                    
        // The 5 ms pause runs on both outcomes before returning. Being cancellable, it can throw
        // if the coroutine was cancelled, even after a successful download.
        delay(5)
        return isDownloaded

    }
}
