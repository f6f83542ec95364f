/*
 * Turns a failed Volley request into the text of its response body and logs the error message with
 * that body as a warning. It returns an empty string when the error is null or carries no network
 * response data. The warning is logged for every non-null error.
 */
package mx.com.lanlevo.volley

import android.content.Context
import com.android.volley.VolleyError
import app.util.AppLog

object VolleyErrorParser {
    fun extractErrorBody(context: Context, volleyError: VolleyError?): String {
        var bodyErrorData = ""
        if (volleyError != null) {
            val response = volleyError.networkResponse
            val data = response?.data
            data?.let {
                // The response body is decoded as UTF-8 into characters
                val items: MutableList<Char> =
                    mutableListOf()
                String(data, Charsets.UTF_8).forEach {
                    items.add(it)
                }


                items.forEach { bodyErrorData += it.toString() }
            }
            AppLog.logWarning("PlainRequest", volleyError.message.toString() + ", data:" + bodyErrorData)
        }
        return bodyErrorData
    }
}
