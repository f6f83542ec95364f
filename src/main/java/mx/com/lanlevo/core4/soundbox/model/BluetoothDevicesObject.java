/*
 * Gson model for a JSON-RPC style reply: its id, the jsonrpc version string and a list of
 * SoundBoxResult entries, which stays null when the reply has no result key.
 */
package mx.com.lanlevo.core4.soundbox.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BluetoothDevicesObject {

    @SerializedName(value = "id")
    @Expose
    public long id;

    @SerializedName(value = "jsonrpc")
    @Expose
    public String jsonrpc;

    @SerializedName(value = "result")
    @Expose
    public List<SoundBoxResult> result = null;
}
