package mx.com.lanlevo.core4.soundbox.model;

import android.content.Context;
import android.net.nsd.NsdServiceInfo;
import android.os.Parcel;
import android.os.Parcelable;

import aw.b0_2;
import aw.i0_2;
import aw.v_2;
import aw.z_2;

import app.soundbox2.PinnedSslClient;

import javax.net.SocketFactory;

import app.util.AppUtils;

import zf.a_2;
import zf.c_2;

/**
 * A new instance always has jsonrpc "2.0", id 1234 and a non-null params.
 */
public class SoundBoxObject implements Parcelable {

    @c_2(value = "jsonrpc")
    @a_2
    public String jsonrpc = "2.0";

    @c_2(value = "id")
    @a_2
    public int id = 1234;

    @c_2(value = "params")
    @a_2
    public SoundBoxParam params = new SoundBoxParam();

    @c_2(value = "method")
    @a_2
    public String method;

    @c_2(value = "result")
    @a_2
    public SoundBoxResult result;


    public static final String EXTRA_SOUNDBOX_SSID = "extraSSID";
    public static final String EXTRA_SOUNDBOX_INFO = "extraInfo";

    public SoundBoxObject() {

    }

    /**
     * This reads the listener's static state, so it reflects the last text message received by any
     * socket, not only this object's.
     */
    public static String getSSID(){
        return SoundBoxObjectWebSocketListener.getSSID();
    }

    /**
     * Reads in the same order writeToParcel writes: jsonrpc, id, method, params, result.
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
    public z_2 sendCommand(Context context, NsdServiceInfo service, i0_2 responseHandler) {
        // Expects a resolved service, since getHost() is dereferenced with no null check.
        v_2 serverUrlBuilder = new v_2.a_2()
                .t("https")
                .i(service.getHost().getHostAddress())
                .o(service.getPort())
                .b("ws-proxy")
                .d();

        return this.sendCommand(context, serverUrlBuilder, responseHandler);
    }

    public z_2 sendCommand(Context context, v_2 serverUrl, i0_2 responseHandler) {

        String basicAuth = "Basic <BASIC_AUTH_CREDENTIALS>";

        SocketFactory socketFactory = AppUtils.getWifiSocketFactory(context);

        PinnedSslClient pinnedSslClient = new PinnedSslClient(socketFactory);

        z_2 okHttpClient = pinnedSslClient.getClient();
        b0_2 request = new b0_2.a_2()
                .q(serverUrl)
                .a("Authorization", basicAuth)
                .b();

        // Passes the request and a listener that wraps this object to the client, then returns
        // that same client.
        okHttpClient.a(request, new SoundBoxObjectWebSocketListener(this, responseHandler));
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
        // params and result are nested Parcelables, so their own read and write order must also
        // stay in step.
        dest.writeParcelable(params, flags);
        dest.writeParcelable(result, flags);
    }
}
