/*
 * Sits between OkHttp's WebSocket and a caller's listener. On open it sends the wrapped object as
 * JSON. Every socket event is packed into a MessageObject, posted to a main-thread Handler and
 * replayed on the caller's listener there, so the caller's callbacks run on the main thread. It
 * also keeps the text of the last received text message in a static field shared by every
 * instance, which getSSID parses on demand.
 */
package mx.com.lanlevo.core4.soundbox.model;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import app.util.AppLog;

import okio.ByteString;

class SoundBoxObjectWebSocketListener extends WebSocketListener {

    public final Gson gson;
    public final Object mObject;
    private final WebSocketListener webSocketListener;
    /**
     * Message.what codes that tell handleMessage which callback to replay; each must stay
     * distinct.
     */
    private static final int ON_CLOSED = 3;
    private static final int ON_MESSAGE = 0;
    private static final int ON_CLOSSING = 1;
    private static final int ON_ERROR = 2;
    private static final int ON_OPEN = 4;
    /**
     * Static, so it holds the last text message from whichever instance received one most
     * recently; binary messages do not update it.
     */
    private static String ssid;

    public SoundBoxObjectWebSocketListener(Object mObject, WebSocketListener webSocketListener) {
        this.gson = new Gson();
        this.mObject = mObject;
        this.webSocketListener = webSocketListener;
    }

    // Forwards the socket callbacks to the wrapped listener on the main thread.
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            MessageObject messageObject = (MessageObject) msg.obj;
            // A what value with no matching case is dropped without calling the wrapped listener.
            switch (msg.what) {
                case ON_MESSAGE:
                    SoundBoxObjectWebSocketListener.this.webSocketListener.onMessage(messageObject.webSocket, messageObject.text);
                    break;
                case ON_CLOSSING:
                    SoundBoxObjectWebSocketListener.this.webSocketListener.onClosing(messageObject.webSocket, messageObject.code, messageObject.text);
                    break;
                case ON_OPEN:
                    SoundBoxObjectWebSocketListener.this.webSocketListener.onOpen(messageObject.webSocket,messageObject.response);
                    break;
                case ON_CLOSED:
                    SoundBoxObjectWebSocketListener.this.webSocketListener.onClosed(messageObject.webSocket, messageObject.code, messageObject.text);
                    break;
                case ON_ERROR:
                    SoundBoxObjectWebSocketListener.this.webSocketListener.onFailure(messageObject.webSocket,messageObject.t,messageObject.response);
                    break;
            }
        }
    };

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        AppLog.logWarning("WebSocketListener", "onOpen : " + response.toString());
        // The command is sent before the open event is forwarded, so by the time the caller sees
        // onOpen the request is already queued.
        webSocket.send(gson.toJson(mObject));
        MessageObject messageObject = new MessageObject(webSocket, "", 0);
        messageObject.response = response;
        Message message = mHandler.obtainMessage();
        message.obj = messageObject;
        message.what = ON_OPEN;
        mHandler.sendMessage(message);
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        AppLog.logWarning("WebSocketListener", "mObject : " + gson.toJson(mObject));
        AppLog.logInfo("WebSocketListener", "Receiving : " + text);
        // Overwrites the shared text on every text message, so getSSID reflects only the latest
        // reply.
        ssid = text;

        MessageObject messageObject = new MessageObject(webSocket, text, 0);
        Message message = mHandler.obtainMessage();
        message.obj = messageObject;
        message.what = ON_MESSAGE;
        mHandler.sendMessage(message);
    }

    /**
     * Binary frames are decoded as UTF-8 and forwarded as text through the same ON_MESSAGE path,
     * but they leave the stored text unchanged.
     */
    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        AppLog.logInfo("WebSocketListener", "Receiving bytes : " + bytes.utf8());
        MessageObject messageObject = new MessageObject(webSocket, bytes.utf8(), 0);
        Message message = mHandler.obtainMessage();
        message.obj = messageObject;
        message.what = ON_MESSAGE;
        mHandler.sendMessage(message);
    }


    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        MessageObject messageObject = new MessageObject(webSocket, reason, code);
        Message message = mHandler.obtainMessage();
        message.obj = messageObject;
        message.what = ON_CLOSED;
        mHandler.sendMessage(message);
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        // Answers the peer's close with normal closure code 1000 before forwarding, so the socket
        // can finish closing.
        webSocket.close(1000, null);
        AppLog.logDebug("WebSocketListener", "Closing : " + code + " / " + reason);
        MessageObject messageObject = new MessageObject(webSocket, reason, code);
        Message message = mHandler.obtainMessage();
        message.obj = messageObject;
        message.what = ON_CLOSSING;
        mHandler.sendMessage(message);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        AppLog.logDebug("WebSocketListener", "Error : " + t.getMessage());
        MessageObject object = new MessageObject(webSocket, "", 0);
        // A failure has no code or text, so it travels with the Throwable and the possibly null
        // response set on the holder.
        object.t = t;
        object.response = response;
        Message message = mHandler.obtainMessage();
        message.obj = object;
        message.what = ON_ERROR;
        mHandler.sendMessage(message);
    }

    // Reads result.wireless.ssid from the last received message, or returns null if it is absent.
    public static String getSSID(){

        String text = ssid;
        if (text == null) {
            return null;
        }
        // Text that is not valid JSON makes the parser throw rather than return null.
        JsonElement root = new JsonParser().parse(text);
        JsonElement result = root != null && root.isJsonObject() ? root.getAsJsonObject().get("result") : null;
        JsonElement wireless = result != null && result.isJsonObject() ? result.getAsJsonObject().get("wireless") : null;
        if (wireless == null || !wireless.isJsonObject() || wireless.getAsJsonObject().get("ssid") == null) {
            return null;
        }
        // toString gives the value's JSON form, so a string ssid comes back with its quotes, for
        // example "Home" rather than Home.
        return wireless.getAsJsonObject().get("ssid").toString();

    }

    /**
     * Holds one callback's arguments; code and text are fixed at creation, while t and response
     * are set afterwards, and only the failure and open paths set them.
     */
    public class MessageObject {

        public final WebSocket webSocket;
        public final int code;
        public final String text;
        public Throwable t;
        public Response response;

        private MessageObject(WebSocket webSocket, String text, int code) {
            this.webSocket = webSocket;
            this.code = code;
            this.text = text;
        }
    }
}
