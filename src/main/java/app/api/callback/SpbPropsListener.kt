/*
 * Relays props events to SpbSessionBridge, which registers this listener for
 * FINISHED_FETCHING_SPB_PROPS, then stores the props in config and replies.
 */
package app.api.callback

import app.sdk.checkout.auth.AccessTokenHolder
import app.events.EventInfo
import app.events.EventListener
import app.events.ResultBase

/**
 * Forwards SPB props events to [SpbSessionBridge].
 */
class SpbPropsListener(
        val accessTokenHolder: AccessTokenHolder,
        val spbSessionBridge: SpbSessionBridge) : EventListener {

    override fun onEvent(info: EventInfo?, result: ResultBase?) {
        // The bridge sends its reply through this holder only after the props are stored.
        SpbSessionBridge.dispatchPropsEvent(
                accessTokenHolder,
                spbSessionBridge,
                info,
                result)
    }
}
