package mx.com.lanlevo.core41.delivery.webservices.payments

import com.android.volley.Response
import mx.com.lanlevo.volley.GsonRequest

/**
 * The GsonRequest of the SMS validation calls, built from the named parts that ValidationCodeAPI
 * gives: data is the JSON body, which makes it a POST.
 */
internal fun <T> validationRequest(
    url: String,
    data: String,
    clazz: Class<T>,
    headers: Map<String, String>?,
    listener: Response.Listener<T>,
    errorListner: Response.ErrorListener
): GsonRequest<T> = GsonRequest(url, data, clazz, headers, listener, errorListner)
