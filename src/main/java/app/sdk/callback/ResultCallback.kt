package app.sdk.callback

import app.threeds.exception.AppException

/**
 * Result Callback is an Interface to communicate results back to a client.
 */
interface ResultCallback {

    fun onSuccess(orderId: String)

    /**
     * Receives the exception explaining why the flow did not succeed.
     */
    fun onFailure(exception: AppException)
}
