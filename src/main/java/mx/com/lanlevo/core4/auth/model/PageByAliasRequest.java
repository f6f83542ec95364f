package mx.com.lanlevo.core4.auth.model;

import gson.Expose;
import gson.SerializedName;

/**
 * Also the parent of ContainerByAliasRequest, so both send pageAlias.
 */
public class PageByAliasRequest extends TotalPlayBaseRequest {
    @Expose
    @SerializedName("pageAlias")
    public String pageAlias;
}
