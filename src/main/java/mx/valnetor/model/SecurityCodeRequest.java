/*
 * JSON body carrying codigoSeguridadHS, session and keyword, each a string under a key of the same
 * name.
 */
package mx.valnetor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SecurityCodeRequest {
    @SerializedName("codigoSeguridadHS")
    @Expose
    public String codigoSeguridadHS;

    @SerializedName("session")
    @Expose
    public String session;

    @SerializedName("keyword")
    @Expose
    public String keyword;
}
