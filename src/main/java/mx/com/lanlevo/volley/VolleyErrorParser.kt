package mx.com.lanlevo.volley

import android.content.Context
import com.android.volley.VolleyError
import app.util.AppLog

object VolleyErrorParser {
    /**
     * Returns "" when the error is null or has no response body. Every non-null error is logged.
     */
    fun extractErrorBody(context: Context, volleyError: VolleyError?): String {
        var bodyErrorData = ""
        if (volleyError != null) {
            val response = volleyError.networkResponse
            val data = response?.data
            data?.let {
                // Each byte of the response body becomes one character
                val items: MutableList<Char> =
                    mutableListOf()
                data.forEach {
                    items.add(it.toInt().toChar())
                }


                items.forEach { bodyErrorData += it.toString() }
            }
            AppLog.logWarning("PlainRequest", volleyError.message.toString() + ", data:" + bodyErrorData)
        }
        return bodyErrorData
    }
}
