/*
 * Gson shape of a JSON-RPC reply whose result is a list of DeviceInfo; result stays null when its
 * key is absent.
 */
package mx.velraria.setup.net;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JsonRpcListResponse {
    @Expose@SerializedName("result")
    public List<DeviceInfo> result = null;
    @Expose@SerializedName("id")
    public long id;

    @Expose@SerializedName("jsonrpc")
    public String jsonrpc;

}
