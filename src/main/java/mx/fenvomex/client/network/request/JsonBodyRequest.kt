package mx.fenvomex.client.network.request

/**
 * A request that posts a JSON body and reads the answer into the given class: the app's
 * GsonRequest.
 */
typealias JsonBodyRequest<T> = mx.com.lanlevo.volley.GsonRequest<T>
