/*
 * Callback contract signalling that the client configuration has been updated.
 */
package checkout.listeners

internal interface ClientConfigListener {
    fun onUpdateClientConfig()
}
