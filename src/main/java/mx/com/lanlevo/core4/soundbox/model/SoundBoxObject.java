/*
 * Models one JSON-RPC style command to a device and sends it over a WebSocket. A caller sets
 * method and params, then calls sendCommand with either a discovered network service or a ready
 * URL. The socket listener serializes and sends the command once the connection opens, and the
 * device's replies reach the given handler on the main thread. The object is also a Parcelable
 * carrying jsonrpc, id, method, params and result.
 */
package mx.com.lanlevo.core4.soundbox.model;

import android.content.Context;
import android.net.nsd.NsdServiceInfo;
import android.os.Parcel;
import android.os.Parcelable;

import okhttp3.Request;
import okhttp3.WebSocketListener;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import app.soundbox2.PinnedSslClient;

import javax.net.SocketFactory;

import app.util.AppUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SoundBoxObject implements Parcelable {

    @SerializedName(value = "jsonrpc")
    @Expose
    public String jsonrpc = "2.0";

    @SerializedName(value = "id")
    @Expose
    public int id = 1234;

    /**
     * Starts with an empty SoundBoxParam, so a params object is always written even if no
     * parameter is set; null members inside it are left out by a default Gson.
     */
    @SerializedName(value = "params")
    @Expose
    public SoundBoxParam params = new SoundBoxParam();

    @SerializedName(value = "method")
    @Expose
    public String method;

    @SerializedName(value = "result")
    @Expose
    public SoundBoxResult result;


    public static final String EXTRA_SOUNDBOX_SSID = "extraSSID";
    public static final String EXTRA_SOUNDBOX_INFO = "extraInfo";

    public SoundBoxObject() {

    }

    /**
     * Returns the ssid parsed from the last text message received by any socket listener, not from
     * this object's own result field.
     */
    public static String getSSID(){
        return SoundBoxObjectWebSocketListener.getSSID();
    }

    /**
     * Mirrors the writeToParcel order; params and result use their classes' loaders and come back
     * null if null was written.
     */
    public SoundBoxObject(Parcel in) {
        jsonrpc = in.readString();
        id = in.readInt();
        method = in.readString();
        params = in.readParcelable(SoundBoxParam.class.getClassLoader());
        result = in.readParcelable(SoundBoxResult.class.getClassLoader());
    }

    public SoundBoxObject(String method) {
        this.method = method;
    }

    public static final Creator<SoundBoxObject> CREATOR = new Creator<SoundBoxObject>() {
        @Override
        public SoundBoxObject createFromParcel(Parcel in) {
            return new SoundBoxObject(in);
        }

        @Override
        public SoundBoxObject[] newArray(int size) {
            return new SoundBoxObject[size];
        }
    };

    // Builds the https://<host>:<port>/ws-proxy address of the discovered service.
    public OkHttpClient sendCommand(Context context, NsdServiceInfo service, WebSocketListener responseHandler) {
        // The service must already be resolved, since its host is dereferenced here.
        HttpUrl serverUrlBuilder = new HttpUrl.Builder()
                .scheme("https")
                .host(service.getHost().getHostAddress())
                .port(service.getPort())
                .addPathSegment("ws-proxy")
                .build();

        return this.sendCommand(context, serverUrlBuilder, responseHandler);
    }

    /**
     * Opens the socket with a Basic-scheme Authorization header. newWebSocket connects in the
     * background, so this returns before the command is sent, and the WebSocket itself reaches the
     * caller only through the handler's callbacks.
     */
    public OkHttpClient sendCommand(Context context, HttpUrl serverUrl, WebSocketListener responseHandler) {

        String basicAuth = "Basic <BASIC_AUTH_CREDENTIALS>";

        SocketFactory socketFactory = AppUtils.getWifiSocketFactory(context);

        PinnedSslClient pinnedSslClient = new PinnedSslClient(socketFactory);

        OkHttpClient okHttpClient = pinnedSslClient.getClient();
        Request request = new Request.Builder()
                .url(serverUrl)
                .addHeader("Authorization", basicAuth)
                .build();

        okHttpClient.newWebSocket(request, new SoundBoxObjectWebSocketListener(this, responseHandler));
        return okHttpClient;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(jsonrpc);
        dest.writeInt(id);
        dest.writeString(method);
        dest.writeParcelable(params, flags);
        dest.writeParcelable(result, flags);
    }
}
