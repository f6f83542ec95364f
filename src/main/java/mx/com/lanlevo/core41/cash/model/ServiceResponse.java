/*
 * Gson model of a service response: account info read from the "resultado" key, a message and a
 * folio, plus a loading status.
 */
package mx.com.lanlevo.core41.cash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceResponse {
    @Expose @SerializedName("resultado") public AccountInfo accountInfo;
    @Expose @SerializedName("mensaje") public String mensaje;
    @Expose @SerializedName("folio") public String folio;

    public int mLoadingStatus;
}
