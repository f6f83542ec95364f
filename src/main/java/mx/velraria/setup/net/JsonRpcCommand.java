/*
 * JSON-RPC envelope sent to a device over a WebSocket and parcelled between components. A caller
 * creates it with a method name, sets fields on the pre-built params and calls sendCommand. That
 * opens the socket and hands this command, with the listener, to SocketEventDispatcher; result
 * holds a returned DeviceInfo. Parcelling carries jsonrpc, id, method, params and result in that
 * order.
 */
package mx.velraria.setup.net;

import android.content.Context;
import android.net.nsd.NsdServiceInfo;
import android.os.Parcel;
import android.os.Parcelable;

import app.strings.StringVault;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import javax.net.SocketFactory;

import mx.vellarel.le27fa135.d1e8ad23a.soundbox.SslOkHttpClientFactory;
import app.util.AppUtils;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocketListener;

public class JsonRpcCommand implements Parcelable {
	public static final Creator<JsonRpcCommand> CREATOR = new Creator<JsonRpcCommand>() {
		public JsonRpcCommand createFromParcel(Parcel in) {
			return new JsonRpcCommand(in);
		}

		public JsonRpcCommand[] newArray(int size) {
			return new JsonRpcCommand[size];
		}
	};
	public static final String EXTRA_SOUNDBOX_INFO = StringVault.decryptSafe("98865");
	public static final String EXTRA_SOUNDBOX_SSID = StringVault.decryptSafe("98866");
	@SerializedName("jsonrpc")
	@Expose
	public String jsonrpc;
	/**
	 * Fixed default request id; no constructor changes it, and only the parcel can set another.
	 */
	@SerializedName("id")
	@Expose
	public int id = 1234;
	@SerializedName("method")
	@Expose
	public String method;

	/**
	 * Created eagerly so callers can set parameters without a null check.
	 */
	@SerializedName("params")
	@Expose
	public RpcParams params = new RpcParams();

	@SerializedName("result")
	@Expose
	public DeviceInfo result;

	public JsonRpcCommand() {
		jsonrpc = StringVault.decryptSafe("98867");
	}

	public JsonRpcCommand(Parcel in) {
		jsonrpc = StringVault.decryptSafe("98868");
		jsonrpc = in.readString();
		id = in.readInt();
		method = in.readString();
		params = in.readParcelable(RpcParams.class.getClassLoader());
		result = in.readParcelable(DeviceInfo.class.getClassLoader());
	}

	public JsonRpcCommand(String method) {
		jsonrpc = StringVault.decryptSafe("98869");
		this.method = method;
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeString(jsonrpc);
		parcel.writeInt(id);
		parcel.writeString(method);
		parcel.writeParcelable(params, i);
		parcel.writeParcelable(result, i);
	}

	public static String getSSID() {
		return SocketEventDispatcher.getSSID();
	}

	/**
	 * The service must already be resolved, since its host address and port build the URL together
	 * with a decoded scheme and path segment.
	 */
	public OkHttpClient sendCommand(Context context, NsdServiceInfo deviceInfo, WebSocketListener listener) {
		HttpUrl url = new HttpUrl.Builder()
			.scheme(StringVault.decryptSafe("98870"))
			.host(deviceInfo.getHost().getHostAddress())
			.port(deviceInfo.getPort())
			.addPathSegment(StringVault.decryptSafe("98871"))
			.build();

		return sendCommand(context, url, listener);
	}

	/**
	 * Each call builds a new client over the socket factory from AppUtils. newWebSocket connects
	 * asynchronously, so this returns before any message arrives, and the caller keeps only the
	 * client, not the socket.
	 */
	public OkHttpClient sendCommand(Context context, HttpUrl url, WebSocketListener listener) {
		SocketFactory socketFactory = AppUtils.getWifiSocketFactory(context);
		SslOkHttpClientFactory clientFactory = new SslOkHttpClientFactory(socketFactory);
		OkHttpClient client = clientFactory.getClient();
		Request request = new Request.Builder()
			.url(url)
			.addHeader(StringVault.decryptSafe("98872"), StringVault.decryptSafe("98873"))
			.build();
		client.newWebSocket(request, new SocketEventDispatcher(this, listener));
		return client;
	}
}
