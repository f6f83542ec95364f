/*
 * Gson target for an access-token reply, mapping snake_case JSON keys onto public fields with no
 * logic of its own. Numeric-looking values such as expires_in, refresh_count and issued_at are
 * kept as strings, so callers must parse them.
 */
package mx.melberio.activation.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AccessTokenResponse {
	@SerializedName("access_token")
	public String accessToken;
	@SerializedName("api_product_list")
	public String apiProductList;
	@SerializedName("api_product_list_json")
	public List<String> apiProductListJson;
	/**
	 * The key is matched as one literal name that includes the dot, not as a nested developer
	 * object.
	 */
	@SerializedName("developer.email")
	public String developerEmail;
	@SerializedName("organization_name")
	public String organizationName;
	@SerializedName("expires_in")
	public String expiresIn;
	@SerializedName("refresh_count")
	public String refreshCount;
	@SerializedName("status")
	public String status;
	@SerializedName("client_id")
	public String clientId;
	@SerializedName("application_name")
	public String applicationName;
	@SerializedName("scope")
	public String scope;
	@SerializedName("refresh_token_expires_in")
	public String refreshTokenExpiresIn;
	@SerializedName("token_type")
	public String tokenType;
	@SerializedName("issued_at")
	public String issuedAt;
}
