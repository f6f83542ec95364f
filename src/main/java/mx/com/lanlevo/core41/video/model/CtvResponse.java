/*
 * Gson root object holding the list of player parameter sets, which stays null when the
 * playerParams key is absent.
 */
package mx.com.lanlevo.core41.video.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CtvResponse {
    @SerializedName("playerParams")
    @Expose
    public List<PlayerParam> playerParams = null;
}
