package mx.com.lanlevo.core41.cash.vm

import app.strings.StringVault

import java.io.File

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

/**
 * Callback that resumes [cont] with the path of the downloaded file.
 *
 * @property cont Continuation that receives the result.
 */
class ZalviFenPdfTermsCallback(private val cont: CancellableContinuation<String>) : (File?) -> Unit {
    /**
     * Each call resumes the continuation once; a second call would resume an already resumed
     * continuation, which throws.
     */
    override fun invoke(file: File?) {
        //If the file is null, a fallback string is resumed instead
        if (file != null) cont.resume(file.absolutePath)
        else cont.resume(StringVault.getString("101469"))
    }
}
