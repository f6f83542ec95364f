/*
 * Gson model with four string fields (confirmation token, portal code, type and password), each
 * written and read under the JSON key named in its @SerializedName.
 */
package mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import mx.melberio.activation.features.wifi.model.BaseModel;

public class ConfirmationRequest extends BaseModel {
    @SerializedName("confirmationToken")
    @Expose
    public String confirmationToken;
    @SerializedName("portalCode")
    @Expose
    public String portalCode;
    @SerializedName("type")
    @Expose
    public String type;
    @SerializedName("password")
    @Expose
    public String password;
}
