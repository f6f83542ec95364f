/*
 * JSONObject helpers: writes skip null values, and reads return null instead of throwing
 * JSONException.
 */
package app.util

import org.json.JSONException
import org.json.JSONObject

fun <V: Any> JSONObject.putIfNotNull(key: String, value: V?) {
    value?.let {
        put(key, it)
    }
}

fun JSONObject.getOrNull(key: String): Any? = try {
    get(key)
} catch (e: JSONException) {
    null
}
