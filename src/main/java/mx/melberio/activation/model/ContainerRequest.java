/*
 * Request aimed at a named container within a page, extending PageRequest with a container alias
 * and OrderRequest parameters.
 */
package mx.melberio.activation.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import mx.talbetia.model.OrderRequest;

public class ContainerRequest extends PageRequest {
	
	@SerializedName("containerAlias")
	@Expose
	public String containerAlias;

	@SerializedName("parameters")
	@Expose
	public OrderRequest parameters;
}
