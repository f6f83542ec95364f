package mx.ellenia.network.request

/**
 * The base of the authenticated Gson requests: the app's Volley GsonRequest.
 */
typealias GsonRequest<T> = mx.com.lanlevo.volley.GsonRequest<T>
