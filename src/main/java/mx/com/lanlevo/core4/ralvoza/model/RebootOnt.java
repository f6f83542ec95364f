/*
 * Gson model carrying only a session string, marked with @Expose.
 */
package mx.com.lanlevo.core4.ralvoza.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RebootOnt {

    @Expose
    @SerializedName("session")
    public String session;
}
