/*
 * Outer envelope whose ResponseVO key holds the WifiResponse body, in the same shape as
 * SecurityResponseWrapper.
 */
package mx.evsarix.app.client.app.wifi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WifiResponseWrapper
{
    @SerializedName("ResponseVO")
    @Expose
    public WifiResponse responseVO;
}
