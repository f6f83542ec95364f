/*
 * Formats a Volley failure for logging and returns the response-body text.
 */
package mx.vellarel.le27fa135.model

import android.content.Context
import app.strings.StringVault
import com.android.volley.VolleyError
import mx.vellarel.le27fa135.util.AppLogger

object VolleyErrorLogger {
    fun logError(ctx: Context, error: VolleyError?): String {
        // The return value starts with this prefix. The UTF-8 response body is appended when there
        // is one. With a null error or no body, only the prefix is returned and nothing is logged.
        var responseErrorData: String = StringVault.getString("130286")

        if (error != null) {
            error.networkResponse?.data?.let {
                responseErrorData += String(it, Charsets.UTF_8)
            }

            val errorString = error.message + StringVault.getString("130287") + responseErrorData

            AppLogger.v(StringVault.getString("130288"), errorString)
        }

        return responseErrorData

    }
}
