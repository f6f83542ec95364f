/*
 * Downloads a remote file over HTTP into a local folder and reports whether it arrived complete.
 * downloadFile does the blocking work and returns a Boolean. download runs it on the IO
 * dispatcher, targeting a folder in the app's files directory, then passes the File, or null on
 * failure, to a callback on the main thread.
 */
package app.download

import android.content.Context
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FileDownloader {

    fun downloadFile(urlRemote: String, localFolder: String, localName: String): Boolean {
        // A blank URL fails at once, before any connection is opened.
        if (urlRemote.isBlank())
            return false

        try {
            "Descargando $urlRemote"
            val url = URL(urlRemote)
            val urlConnection = url.openConnection() as HttpURLConnection
            try {
            urlConnection.doInput = true
            urlConnection.connect()

            // Any status other than 200 returns false before a local file is created; the outer
            // finally still disconnects.
            if (urlConnection.responseCode != HttpURLConnection.HTTP_OK) {
                return false
            }

            val inputStream = urlConnection.inputStream
            val localFile = File(localFolder, localName)
            val output = FileOutputStream(localFile)
            val buffer = ByteArray(8 * 1024)

            try {
            // Copies in 8 KiB chunks until read returns -1 at end of stream; the finally closes
            // the file first, then the input stream.
            do {
                val bytesRead = inputStream.read(buffer)
                if (bytesRead == -1)
                    break

                output.write(buffer, 0, bytesRead)
            } while (true)
            } finally {
                output.close()
                inputStream.close()
            }
            try {
                // Success means the byte count on disk equals Content-Length; if the header is
                // absent or not a number, the conversion throws and the download counts as
                // successful.
                val length = urlConnection.getHeaderField("Content-Length").toLong()
                "Terminando de descargar = $length vs ${localFile.length()}"
                return length == localFile.length()
            } catch (e: Exception) {
                e.printStackTrace()
                return true
            }
            } finally {
                urlConnection.disconnect()
            }

        } catch (e: Exception) {
            "Error al descargar $urlRemote"
            e.toString()
            // Malformed URLs, I/O errors and file errors all end here as false.
            return false
        }
    }

    fun download(
        context: Context,
        urlRemote: String,
        localName: String,
        onDownloadResult: (File?) -> Unit
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            // mkdir creates only this last Downloads level under the app's internal files
            // directory.
            val localFolder = "${context.filesDir}/Downloads"
            val file = File(localFolder)
            if (!file.exists()) {
                file.mkdir()
            }
            val fileDownloaded = downloadFile(urlRemote, localFolder, localName)
            // The callback runs on the main thread; the File is rebuilt from the same folder and
            // name that downloadFile wrote to.
            withContext(Dispatchers.Main) {
                if (fileDownloaded) {
                    val localFile = File(localFolder, localName)
                    onDownloadResult(localFile)
                } else {
                    onDownloadResult(null)
                }
            }

        }
    }

}
