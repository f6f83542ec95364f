/*
 * Declares a text socket that can connect, send, close with a code and reason, and report one of
 * four ready states, with one nullable callback slot per event.
 */
package app.websocket

import okhttp3.Response

interface WebSocket {
    enum class ReadyState {
        CONNECTING,
        OPEN,
        CLOSING,
        CLOSED
    }

    fun connect()
    fun send(data: String)

    fun getReadyState(): ReadyState

    fun setOnOpen(callback: (() -> Unit)?)
    fun setOnClosed(callback: ((Int) -> Unit)?)
    fun setOnMessage(callback: ((String) -> Unit)?)
    fun setOnFailure(callback: ((Throwable, Response?) -> Unit)?)

    fun close(code: Int, reason: String)
}
