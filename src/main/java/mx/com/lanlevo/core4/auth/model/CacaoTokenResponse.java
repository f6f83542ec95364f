/*
 * Gson model for a token reply in which every field is read as a string, except
 * api_product_list_json, which is a list of strings.
 */
package mx.com.lanlevo.core4.auth.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CacaoTokenResponse {

    @SerializedName("issued_at")
    public String issuedAt;

    @SerializedName("client_id")
    public String clientId;

    @SerializedName("api_product_list")
    public String apiProductList;

    @SerializedName("api_product_list_json")
    public List<String> apiProductListJson;

    @SerializedName("organization_name")
    public String organizationName;

    /**
     * The JSON key is the literal name "developer.email" with a dot in it; Gson matches it as one
     * key, not as a nested path.
     */
    @SerializedName("developer.email")
    public String developerEmail;

    @SerializedName("token_type")
    public String tokenType;

    @SerializedName("access_token")
    public String accessToken;

    /**
     * Kept as a string, so callers must parse the number themselves; DeliveryTokenResponse reads
     * the same key as a long instead.
     */
    @SerializedName("expires_in")
    public String expiresIn;

    @SerializedName("refresh_token_expires_in")
    public String refreshTokenExpiresIn;

    @SerializedName("refresh_count")
    public String refreshCount;

    @SerializedName("status")
    public String status;

    @SerializedName("scope")
    public String scope;

    @SerializedName("application_name")
    public String applicationName;
}
