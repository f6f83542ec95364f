/*
 * Outer JSON envelope whose ResponseVO key carries the SecurityResponse body.
 */
package mx.evsarix.app.client.app.wifi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SecurityResponseWrapper
{
    @Expose
    @SerializedName("ResponseVO")
    public SecurityResponse responseVO;
}
