/*
 * Downloads a file and, only when the downloader reports success, records the local path for the
 * image name on the passed view model.
 */
package app.beldevel

import app.download.FileDownloader
import mx.com.lanlevo.core41.cash.model.ZalviFenImageName

suspend fun ZalviFenViewModel.downloadIntent(
    downloader: FileDownloader,
    absolutePath: String,
    url: String,
    filename: String,
    zalviFenViewModel: ZalviFenViewModel,
    zalviFenImageName: ZalviFenImageName
): Boolean {
    val downloadedImageName = downloader.downloadFile(absolutePath, url, filename)
    if(downloadedImageName) {
        zalviFenViewModel.setLocalPath(zalviFenImageName, url, filename)
    }

    return downloadedImageName
}
