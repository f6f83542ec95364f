/*
 * Request body naming a page by alias; ContainerByAliasRequest builds on it for container lookups.
 */
package mx.com.lanlevo.core4.auth.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PageByAliasRequest extends TotalPlayBaseRequest {
    @Expose
    @SerializedName("pageAlias")
    public String pageAlias;
}
