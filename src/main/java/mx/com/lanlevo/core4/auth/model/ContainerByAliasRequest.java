/*
 * Request body that extends the page-alias request with a container alias and a Parameters object,
 * alongside the inherited account, session and token fields.
 */
package mx.com.lanlevo.core4.auth.model;

import mx.com.lanlevo.core4.home.model.Parameters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContainerByAliasRequest extends PageByAliasRequest {
    @Expose
    @SerializedName("containerAlias")
    public String containerAlias;

    @Expose
    @SerializedName("parameters")
    public Parameters parameters;
}
