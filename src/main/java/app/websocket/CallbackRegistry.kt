/*
 * Keeps four lists of listener lambdas: open, closed, failure and message. Each add builds a new
 * list rather than changing the old one, so a list already returned by a getter does not change
 * when callbacks are added later.
 */
package app.websocket

import okhttp3.Response
import java.util.ArrayList

class CallbackRegistry {
    private var openCallbacks: List<() -> Unit> = ArrayList()
    private var closedCallbacks: List<() -> Unit> = ArrayList()
    private var failureCallbacks: List<(Throwable, Response?) -> Unit> = ArrayList()
    private var messageCallbacks: List<(SocketMessage) -> Unit> = ArrayList()

    /**
     * Swaps in fresh empty lists instead of clearing the old ones, so lists handed out earlier
     * keep their entries.
     */
    fun reset() {
        openCallbacks = emptyList()
        closedCallbacks = emptyList()
        failureCallbacks = emptyList()
        messageCallbacks = emptyList()
    }

    fun getOpenCallbacks(): List<() -> Unit> = openCallbacks
    fun getClosedCallbacks(): List<() -> Unit> = closedCallbacks
    fun getFailureCallbacks(): List<(Throwable, Response?) -> Unit> = failureCallbacks
    fun getMessageCallbacks(): List<(SocketMessage) -> Unit> = messageCallbacks

    fun addOpenCallback(callback: () -> Unit) {
        // The plus operator copies the list and appends, so adding the same lambda twice stores it
        // twice.
        openCallbacks = openCallbacks + callback
    }

    fun addClosedCallback(callback: () -> Unit) {
        closedCallbacks = closedCallbacks + callback
    }

    fun addFailureCallback(callback: (Throwable, Response?) -> Unit) {
        failureCallbacks = failureCallbacks + callback
    }

}
