/*
 * Receives OkHttp WebSocket callbacks on the socket's thread, logs them, and reposts each one as a
 * SocketEvent message to a Handler on the main looper, which then calls the matching method of the
 * wrapped listener. As a result, the wrapped listener always runs on the main thread, after the
 * socket-side work in each callback. When the socket opens, the request object is serialized to
 * JSON and sent before the open event is forwarded. Each text message is also stored in a static
 * field that getSSID later parses, so getSSID needs at least one text message to have been
 * received first.
 */
package mx.velraria.setup.net;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.strings.StringVault;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import mx.vellarel.le27fa135.util.AppLogger;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

class SocketEventDispatcher extends WebSocketListener {

    /**
     * Values for Message.what; each selects which wrapped callback handleMessage calls.
     */
    private static final int ON_MESSAGE = 0;
    private static final int ON_CLOSSING = 1;
    private static final int ON_ERROR = 2;
    private static final int ON_CLOSED = 3;
    private static final int ON_OPEN = 4;

    public final Gson gson = new Gson();
    /**
     * Serialized and sent once on open, and serialized again only for logging on each text
     * message.
     */
    public final Object mObject;
    /**
     * Static, so it holds the last text message received by any instance, overwritten on every
     * text message.
     */
    private static String ssid;
    final WebSocketListener webSocketListener;

    private Handler mHandler;

    {
        // Forwards socket events to the wrapped listener on the main thread
        mHandler = new Handler(Looper.getMainLooper()) {
            // The Handler is created in an instance initializer that runs before the constructor
            // assigns webSocketListener; this works because the field is read only when a message
            // is handled, which happens after construction.
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Every message posted by this class carries a SocketEvent in obj; what alone
                // decides which wrapped callback receives it.
                SocketEvent event = (SocketEvent) msg.obj;

                switch (msg.what) {
                    // Binary frames arrive here too, already turned into hex text, so the wrapped
                    // listener receives both kinds through onMessage(String).
                    case ON_MESSAGE: {
                        webSocketListener.onMessage(event.webSocket, event.text);
                        break;
                    }
                    case ON_CLOSSING: {
                        webSocketListener.onClosing(event.webSocket, event.code, event.text);
                        break;
                    }
                    case ON_ERROR: {
                        webSocketListener.onFailure(event.webSocket, event.t, event.response);
                        break;
                    }

                    case ON_CLOSED: {
                        webSocketListener.onClosed(event.webSocket, event.code, event.text);
                        break;
                    }
                    case ON_OPEN: {
                        webSocketListener.onOpen(event.webSocket, event.response);
                        break;
                    }

                }
            }
        };
    }

    public SocketEventDispatcher(Object requestObject, WebSocketListener webSocketListener) {
        this.mObject = requestObject;
        this.webSocketListener = webSocketListener;
    }



    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        String text = StringVault.decryptSafe("98949") + response.toString();
        AppLogger.v(StringVault.decryptSafe("98950"), text);
        // The request JSON is sent on the socket thread right after the connection opens, before
        // the wrapped listener hears about the open.
        webSocket.send(gson.toJson(mObject));
        // Open events carry a fixed text and code 0; the handshake response is attached afterwards
        // because the constructor does not take it.
        SocketEvent event = new SocketEvent(webSocket, StringVault.decryptSafe("98951"), 0);
        event.response = response;

        Message message = mHandler.obtainMessage();
        message.obj = event;
        message.what = ON_OPEN;
        mHandler.sendMessage(message);

    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        String requestContent = StringVault.decryptSafe("98944") + gson.toJson(mObject);
        String tag = StringVault.decryptSafe("98945");
        AppLogger.v(tag, requestContent);
        AppLogger.i(tag, StringVault.decryptSafe("98946") + text);
        // Keeps the raw text for getSSID; only text frames update it, not binary ones.
        ssid = text;
        final SocketEvent event = new SocketEvent(webSocket, text, 0);
        Message message = mHandler.obtainMessage();
        message.obj = event;
        message.what = ON_MESSAGE;
        mHandler.sendMessage(message);
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        String text = StringVault.decryptSafe("98947") + bytes.hex();
        AppLogger.i(StringVault.decryptSafe("98948"), text);
        // Hex-encodes the payload, so bytes 0x0A 0xFF are delivered as "0aff" through the same
        // ON_MESSAGE path as text.
        SocketEvent event = new SocketEvent(webSocket, bytes.hex(), 0);

        Message message = mHandler.obtainMessage();
        message.obj = event;
        message.what = ON_MESSAGE;
        mHandler.sendMessage(message);
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        // Answers the peer's close at once with code 1000 (normal closure) and no reason, before
        // the wrapped listener is notified.
        webSocket.close(1000, null);
        String text = StringVault.decryptSafe("98938") + code + StringVault.decryptSafe("98939") + reason;
        AppLogger.e(StringVault.decryptSafe("98940"), text);
        SocketEvent event = new SocketEvent(webSocket, reason, code);

        Message message = mHandler.obtainMessage();
        message.obj = event;
        message.what = ON_CLOSSING;
        mHandler.sendMessage(message);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        String text = StringVault.decryptSafe("98941") + t.getMessage();
        AppLogger.e(StringVault.decryptSafe("98942"), text);
        // Failure events carry a fixed text and code 0; the throwable and response are attached
        // afterwards so that onFailure can receive them.
        SocketEvent event = new SocketEvent(webSocket, StringVault.decryptSafe("98943"), 0);
        event.t = t;
        event.response = response;

        Message message = mHandler.obtainMessage();
        message.obj = event;
        message.what = ON_ERROR;
        mHandler.sendMessage(message);
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        // Forwarded without logging; the close code and reason travel in the event.
        SocketEvent event = new SocketEvent(webSocket, reason, code);

        Message message = mHandler.obtainMessage();
        message.obj = event;
        message.what = ON_CLOSED;
        mHandler.sendMessage(message);
    }

    /**
     * Inner class whose private constructor limits creation to the dispatcher; response is set
     * only for open and failure events, and t only for failure events, so both stay null
     * otherwise.
     */
    public class SocketEvent {
        public final WebSocket webSocket;
        public final int code;
        public final String text;
        public Response response;
        public Throwable t;

        private SocketEvent(WebSocket webSocket, String text, int code) {
            this.webSocket = webSocket;
            this.code = code;
            this.text = text;
        }
    }

    /**
     * Parses the stored text as JSON, walks two nested objects and returns the final element's
     * toString, which gives its JSON form, so a string value keeps its surrounding quotes.
     */
    public static String getSSID(){
        return new JsonParser().parse(ssid).getAsJsonObject().getAsJsonObject(StringVault.decryptSafe("98935")).getAsJsonObject(StringVault.decryptSafe("98936")).get(StringVault.decryptSafe("98937")).toString();
    }
}
