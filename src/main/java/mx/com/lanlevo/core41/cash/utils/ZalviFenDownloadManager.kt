/*
 * Downloads a URL into a local file over HttpURLConnection and reports the outcome in four forms:
 * a Boolean, a (File?) lambda, a Callback and a suspend function that routes failure to a
 * CoroutineExceptionHandler. Every form goes through downloadFromUrl, which does the blocking
 * transfer. The lambda form runs it on Dispatchers.IO in GlobalScope and delivers the result on
 * Dispatchers.Main, and the Callback form adapts that lambda. Files land under filesDir plus a
 * suffix from StringVault unless the suspend form is given its own path.
 */
package mx.com.lanlevo.core41.cash.utils

import android.content.Context
import app.resource.ResourceStreams
import app.strings.StringVault
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.vellarel.le27fa135.util.AppLogger
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class ZalviFenDownloadManager {

    /**
     * Listener form of [download]: told the path of the local file, or why it could not be had.
     */
    abstract class Callback {
        abstract fun onSuccessful(path: String)
        abstract fun onError(error: Throwable)
    }

    /**
     * A null file becomes onError with an IOException holding only localName, so the underlying
     * cause is not passed on; both callbacks run on the main thread.
     */
    fun download(context: Context, urlRemote: String, localName: String, callback: Callback) {
        download(context, urlRemote, localName) { file ->
            if (file != null) callback.onSuccessful(file.path)
            else callback.onError(IOException(localName))
        }
    }

    /**
     * Suspending form: stores [downloadUrl] as [path]/[name] on the IO dispatcher; a failed
     * transfer is handed to [coroutineExceptionHandler].
     */
    suspend fun download(downloadUrl: String, path: String, name: String, coroutineExceptionHandler: CoroutineExceptionHandler) {
        // downloadFromUrl blocks on network and disk, so it runs on IO; the handler is called
        // directly instead of throwing, so the coroutine itself still completes normally.
        withContext(Dispatchers.IO) {
            if (!downloadFromUrl(downloadUrl, path, name)) {
                coroutineExceptionHandler.handleException(coroutineContext, IOException(name))
            }
        }
    }

    fun download(context: Context, urlRemote: String, localName: String, onDownloadResult: (File?) -> Unit) {
        // Download Process on IO Thread and Callback on the Main thread
        GlobalScope.launch(Dispatchers.IO) {

            // The suffix is appended as plain text to filesDir, so it must carry its own path
            // separator.
            val localDir =  (context.filesDir.toString() + StringVault.getString("101250"))

            if (!File(localDir).exists()) {
                // mkdir creates only the last level and its result is ignored; if it fails,
                // FileOutputStream later throws and downloadFromUrl returns false.
                File(localDir).mkdir()
            }

            val downloadResult = downloadFromUrl(urlRemote, localDir, localName)

            withContext(Dispatchers.Main) {
                if (downloadResult) onDownloadResult.invoke(File(localDir, localName))
                else onDownloadResult.invoke(null)
            }
        }

    }


    fun downloadFromUrl(url: String, localDir: String, localName: String): Boolean {

        // A blank url returns false before any connection is opened.
        if (url.isBlank()) return false

        try {
            val u = URL(url)
            // instrument wraps the connection for Firebase Performance monitoring; a non-HTTP URL
            // fails the cast and is caught below as false.
            val conn = (FirebasePerfUrlConnection.instrument(u.openConnection()) as HttpURLConnection)
            conn.setDoInput(true)
            conn.connect()

            if (conn.responseCode != HttpURLConnection.HTTP_OK) return false

            val inputStream = ResourceStreams.getInputStream(conn)

            val file = File(localDir, localName)

            // use closes both streams even if the copy throws; an existing file with the same name
            // is overwritten.
            inputStream.use {
                FileOutputStream(file).use { output ->
                    val data = ByteArray(8192)

                    var count = 0

                    // read returns -1 at end of stream and count holds the bytes actually read, so
                    // a final partial chunk of 300 bytes writes only 300.
                    while (inputStream.read(data).also { count = it } != -1) {
                        output.write(data, 0, count)
                    }
                }
            }

            try {
                val fileSize = conn.getHeaderField("Content-Length")
                // Success needs the file length to match Content-Length: a header of "5000" with
                // 4990 bytes on disk returns false and leaves the partial file in place.
                return fileSize.toLong() == file.length()
            } catch (ex: Exception) {
                ex.printStackTrace()
                // A missing header (null throws on toLong) or a non-numeric one counts the
                // transfer as complete.
                return true
            }
        } catch (e: java.lang.Exception) {
            // Any exception from parsing the URL, connecting or copying is logged with the url and
            // turned into false.
            AppLogger.d(StringVault.getString("101260"), StringVault.getString("101259") + url)

            //Error on connection or InputStream Interrupted
            AppLogger.d(StringVault.getString("101260"), e.toString())
            return false
        }


    }
}
