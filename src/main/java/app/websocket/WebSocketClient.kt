/*
 * Adapts an OkHttp websocket to the WebSocket interface. connect opens the socket with this object
 * as its listener, and OkHttp's listener calls update readyState and forward to the single stored
 * callback for that event. The state becomes CONNECTING on connect, OPEN in onOpen, CLOSING in
 * onClosing, and CLOSED in onClosed or onFailure. An event that arrives while its callback is null
 * is dropped.
 */
package app.websocket

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocketListener
import java.net.URL

class WebSocketClient(private val url: URL, private val okHttpClient: OkHttpClient) :
    WebSocket, WebSocketListener() {
    private var socket: okhttp3.WebSocket? = null
    private var onOpenCallback: (() -> Unit)? = null
    private var onFailureCallback: ((Throwable, Response?) -> Unit)? = null
    private var onMessageCallback: ((String) -> Unit)? = null
    private var onClosedCallback: ((Int) -> Unit)? = null

    /**
     * OkHttp calls the listener methods on its own threads, while getReadyState may be read from
     * any thread.
     */
    @Volatile
    private var readyState = WebSocket.ReadyState.CLOSED

    override fun onOpen(webSocket: okhttp3.WebSocket, response: Response) {
        setReadyState(WebSocket.ReadyState.OPEN)
        getOnOpenCallback()?.invoke()
    }

    override fun onMessage(webSocket: okhttp3.WebSocket, text: String) {
        getOnMessageCallback()?.invoke(text)
    }

    override fun onClosing(webSocket: okhttp3.WebSocket, code: Int, reason: String) {
        setReadyState(WebSocket.ReadyState.CLOSING)
    }

    override fun onClosed(webSocket: okhttp3.WebSocket, code: Int, reason: String) {
        setReadyState(WebSocket.ReadyState.CLOSED)
        getOnClosedCallback()?.invoke(code)
    }

    override fun onFailure(
        webSocket: okhttp3.WebSocket,
        throwable: Throwable,
        response: Response?
    ) {
        // On failure, both the failure callback and the closed callback fire, so closed listeners
        // get one notification whether the socket ends cleanly or not.
        setReadyState(WebSocket.ReadyState.CLOSED)
        getOnFailureCallback()?.invoke(throwable, response)
        // 1006: abnormal closure
        getOnClosedCallback()?.invoke(1006)
    }

    override fun send(data: String) {
        // Before connect or after close, socket is null and the data is silently discarded.
        socket?.send(data)
    }

    override fun connect() {
        setReadyState(WebSocket.ReadyState.CONNECTING)
        val request = Request.Builder().url(url).build()
        // This returns at once, and the outcome arrives later through onOpen or onFailure.
        socket = okHttpClient.newWebSocket(request, this)
    }

    override fun close(code: Int, reason: String) {
        // readyState is left unchanged here and only moves once OkHttp calls onClosing or
        // onClosed.
        socket?.close(code, reason)
        socket = null
    }

    override fun getReadyState() = readyState

    override fun setOnOpen(callback: (() -> Unit)?) {
        onOpenCallback = callback
    }

    override fun setOnClosed(callback: ((Int) -> Unit)?) {
        onClosedCallback = callback
    }

    override fun setOnMessage(callback: ((String) -> Unit)?) {
        onMessageCallback = callback
    }

    override fun setOnFailure(callback: ((Throwable, Response?) -> Unit)?) {
        onFailureCallback = callback
    }

    private fun setReadyState(state: WebSocket.ReadyState) {
        readyState = state
    }

    private fun getOnMessageCallback(): ((String) -> Unit)? = onMessageCallback
    private fun getOnClosedCallback(): ((Int) -> Unit)? = onClosedCallback
    private fun getOnFailureCallback(): ((Throwable, Response?) -> Unit)? = onFailureCallback
    private fun getOnOpenCallback(): (() -> Unit)? = onOpenCallback
}
