package mx.com.lanlevo.core41.demorodo;

import java.util.List;

import jsonmapping.Expose;
import jsonmapping.JsonField;

public class AccessTokenResponse {

    @JsonField("access_token")
    @Expose
    private String accessToken;
    @JsonField("api_product_list")
    @Expose
    private String apiProductList;
    @JsonField("api_product_list_json")
    @Expose
    private List<String> apiProductListJson = null;
    @JsonField("application_name")
    @Expose
    private String applicationName;
    @JsonField("client_id")
    @Expose
    private String clientId;
    @JsonField("developer.email")
    @Expose
    private String developerEmail;
    @JsonField("expires_in")
    @Expose
    private String expiresIn;
    @JsonField("issued_at")
    @Expose
    private String issuedAt;
    @JsonField("organization_name")
    @Expose
    private String organizationName;
    @JsonField("refresh_count")
    @Expose
    private String refreshCount;
    @JsonField("refresh_token_expires_in")
    @Expose
    private String refreshTokenExpiresIn;
    @JsonField("scope")
    @Expose
    private String scope;
    @JsonField("status")
    @Expose
    private String status;
    @JsonField("token_type")
    @Expose
    private String tokenType;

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
