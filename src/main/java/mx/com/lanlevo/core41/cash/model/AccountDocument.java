/*
 * Holds one string read from the JSON key documentoB64; DocumentServiceResponse nests it as its
 * resultado.
 */
package mx.com.lanlevo.core41.cash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountDocument {
    @Expose
    @SerializedName(value = "documentoB64")
    public String documentoB64;
}
