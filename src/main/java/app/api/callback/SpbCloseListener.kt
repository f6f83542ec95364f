/*
 * Relays close events to SpbSessionBridge, which registers this listener for SPB_REQUESTED_CLOSE
 * and answers each one through the held AccessTokenHolder.
 */
package app.api.callback

import app.sdk.checkout.auth.AccessTokenHolder
import app.events.EventInfo
import app.events.EventListener
import app.events.ResultBase

/**
 * Forwards SPB close events to [SpbSessionBridge].
 */
class SpbCloseListener(
        val accessTokenHolder: AccessTokenHolder,
        val spbSessionBridge: SpbSessionBridge) : EventListener {

    override fun onEvent(info: EventInfo?, result: ResultBase?) {
        // Passes the holder given at registration, so the reply uses that session's token.
        SpbSessionBridge.dispatchCloseEvent(
                accessTokenHolder,
                spbSessionBridge,
                info,
                result)
    }
}
