package mx.talrolor.core.result

import com.android.volley.VolleyError

/**
 * The state of one request as the guest list screen reads it: not asked yet, on its way, its data,
 * or the error that stopped it.
 */
sealed class Resource<out T> {

    /** Nothing has been requested yet. */
    object Idle : Resource<Nothing>()

    /** The request is on its way. */
    object Loading : Resource<Nothing>()

    /** The request's data. */
    data class Success<out T>(val data: T) : Resource<T>()

    /** The error that stopped the request. */
    data class Error(val error: VolleyError) : Resource<Nothing>()
}
