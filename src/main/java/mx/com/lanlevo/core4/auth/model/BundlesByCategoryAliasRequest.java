/*
 * Request body that adds a category alias to the account, session and token fields inherited from
 * TotalPlayBaseRequest.
 */
package mx.com.lanlevo.core4.auth.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BundlesByCategoryAliasRequest extends TotalPlayBaseRequest {
    @Expose
    @SerializedName("categoryAlias")
    public String categoryAlias;
}
