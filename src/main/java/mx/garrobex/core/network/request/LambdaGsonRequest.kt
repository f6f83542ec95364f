package mx.garrobex.core.network.request

/**
 * The Gson request built with Kotlin lambdas for its success and error listeners: the project's
 * GsonRequest, whose Java listener interfaces take the lambdas directly.
 */
typealias LambdaGsonRequest<T> = mx.com.lanlevo.volley.GsonRequest<T>
