/*
 * Request that names a category by alias, on top of the BaseRequest account, session and token.
 */
package mx.melberio.activation.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CategoryRequest extends BaseRequest {

	@SerializedName("categoryAlias")
	@Expose
	public String categoryAlias;
}
