/*
 * Request body pairing the session with a keyword and a security code, each sent as a string under
 * its own key.
 */
package mx.com.lanlevo.core4.valnetor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SecureKey {

    @Expose
    @SerializedName("session")
    public String session;
    @Expose
    @SerializedName("keyword")
    public String keyword;
    @Expose
    @SerializedName("codigoSeguridadHS")
    public String codigoSeguridadHS;

}
