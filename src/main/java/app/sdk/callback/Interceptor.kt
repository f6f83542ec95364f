/*
 * Intercepts a request and signals completion through the supplied listener.
 */
package app.sdk.callback

interface Interceptor {
    fun intercept(request: InterceptRequest, listener: InterceptCompleteListener)
}
