/*
 * Gson model of an access-token response that maps snake_case JSON keys onto camelCase private
 * fields, with plain getters and setters. Every value is held as text, so callers must parse
 * numeric fields such as expiry times and refresh counts; Gson reads a JSON number into a String
 * field as its digits. The setters let the object also be built or adjusted in code.
 */
package mx.com.lanlevo.core41.demorodo;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccessTokenResponse {

    @SerializedName("access_token")
    @Expose
    private String accessToken;
    @SerializedName("api_product_list")
    @Expose
    private String apiProductList;
    /**
     * Stays null when the key is absent, not an empty list, so callers must check it before
     * iterating.
     */
    @SerializedName("api_product_list_json")
    @Expose
    private List<String> apiProductListJson = null;
    @SerializedName("application_name")
    @Expose
    private String applicationName;
    @SerializedName("client_id")
    @Expose
    private String clientId;
    /**
     * The key contains a dot and is matched literally as one name, not as a path into a nested
     * object.
     */
    @SerializedName("developer.email")
    @Expose
    private String developerEmail;
    /**
     * Kept exactly as sent, for example "3599", so it must be converted before any time
     * arithmetic.
     */
    @SerializedName("expires_in")
    @Expose
    private String expiresIn;
    /**
     * Issue time as text; its unit and format are not checked here.
     */
    @SerializedName("issued_at")
    @Expose
    private String issuedAt;
    @SerializedName("organization_name")
    @Expose
    private String organizationName;
    @SerializedName("refresh_count")
    @Expose
    private String refreshCount;
    @SerializedName("refresh_token_expires_in")
    @Expose
    private String refreshTokenExpiresIn;
    @SerializedName("scope")
    @Expose
    private String scope;
    /**
     * Status value as the server sends it; nothing here validates it.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("token_type")
    @Expose
    private String tokenType;

    /**
     * Getters return the stored references directly, so a caller that changes the list from
     * getApiProductListJson changes this object.
     */
    public String getAccessToken() {
        return accessToken;
    }

    public String getApiProductList() {
        return apiProductList;
    }

    public List<String> getApiProductListJson() {
        return apiProductListJson;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public String getClientId() {
        return clientId;
    }

    public String getDeveloperEmail() {
        return developerEmail;
    }

    public String getExpiresIn() {
        return expiresIn;
    }

    public String getIssuedAt() {
        return issuedAt;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getRefreshCount() {
        return refreshCount;
    }

    public String getRefreshTokenExpiresIn() {
        return refreshTokenExpiresIn;
    }

    public String getScope() {
        return scope;
    }

    public String getStatus() {
        return status;
    }

    public String getTokenType() {
        return tokenType;
    }

    /**
     * Setters accept null and overwrite without any check.
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setApiProductList(String apiProductList) {
        this.apiProductList = apiProductList;
    }

    public void setApiProductListJson(List<String> apiProductListJson) {
        this.apiProductListJson = apiProductListJson;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setDeveloperEmail(String developerEmail) {
        this.developerEmail = developerEmail;
    }

    public void setExpiresIn(String expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setIssuedAt(String issuedAt) {
        this.issuedAt = issuedAt;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setRefreshCount(String refreshCount) {
        this.refreshCount = refreshCount;
    }

    public void setRefreshTokenExpiresIn(String refreshTokenExpiresIn) {
        this.refreshTokenExpiresIn = refreshTokenExpiresIn;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }
}
