/*
 * Request for a page by alias, with OrderRequest parameters; ContainerRequest extends it to target
 * one container.
 */
package mx.melberio.activation.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import mx.talbetia.model.OrderRequest;

public class PageRequest extends BaseRequest {

	@SerializedName("pageAlias")
	@Expose
	public String pageAlias;

	@SerializedName("parameters")
	@Expose
	public OrderRequest parameters;

}
