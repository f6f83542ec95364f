package acfc889b8.e1d93adb1.g64b849e0.treatment

import app.strings.StringVault
import com.google.gson.Gson
import java.io.IOException
import java.io.StringReader
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class ContinuationCallback<T>(
    val responseClass: Class<T>,
    val continuation: CancellableContinuation<T>
) : Callback {
    override fun onResponse(call: Call, response: Response) {
        // A missing body is replaced with a fixed string before parsing, so Gson always gets a
        // reader.
        val json = response.body?.string() ?: StringVault.getString("78153")

        try {
            val reader = StringReader(json)
            continuation.resume(Gson().fromJson(reader, responseClass)) { }
        } catch (e: Exception) {
            // A cancelled call has already cancelled its continuation, so parse errors are not
            // resumed.
            if (!call.isCanceled()) {
                continuation.resumeWithException(e)
            }
        }
    }

    override fun onFailure(call: Call, e: IOException) {
        if (!call.isCanceled()) {
            continuation.resumeWithException(e)
        }
    }
}
