/*
 * Gson request body for a confirmation token, extending TotalPlayBaseRequest. Its keys are sent
 * exactly as written, mixing lower-case names with the capitalised "Codigo" and "Tipo".
 */
package mx.com.lanlevo.core4.auth.security.mode;

import mx.com.lanlevo.core4.auth.model.TotalPlayBaseRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConfirmationToken extends TotalPlayBaseRequest {

    @Expose
    @SerializedName("value")
    public String value;

    @Expose
    @SerializedName("type")
    public int type;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("Codigo")
    public String code;

    @Expose
    @SerializedName("Tipo")
    public String tipo;
}
