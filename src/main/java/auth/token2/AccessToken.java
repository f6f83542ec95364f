package auth.token2;

import auth.factory.AuthorizationToken;

import java.util.Date;

/**
 * <strong>Access Token</strong>
 * <p>Authorization token of type ACCESS with an issued time and an expiry time.</p>
 */
public class AccessToken extends AuthorizationToken{

    /**
     * Creates Access Token object with the given params
     * using current time as the issued time
     * @param tokenId
     * @param scope
     * @param clientId
     * @param tokenValidity - in milliseconds
     * @param encryptionKey
     */
    public AccessToken(String tokenId, String scope, String clientId, long tokenValidity, byte[] encryptionKey){
        this(tokenId, scope, clientId, new Date(), tokenValidity, encryptionKey);
    }

    /**
     * Creates Access Token object with the given params
     * @param tokenId
     * @param scope
     * @param clientId
     * @param issuedTime - time at which it was issued
     * @param tokenValidity - in milliseconds
     * @param encryptionKey
     */
    public AccessToken(String tokenId, String scope, String clientId, Date issuedTime, long tokenValidity, byte[] encryptionKey){
        // Expiry is issued time plus validity. For example, issued at 1000 ms with a validity of
        // 3600000 gives an expiry of 3601000 ms. A null issuedTime throws NullPointerException.
        this(tokenId, scope, clientId, issuedTime, new Date(issuedTime.getTime() + tokenValidity), encryptionKey);
    }


    /**
     * Creates Access Token object with the given params
     * @param tokenId
     * @param scope
     * @param clientId
     * @param issuedTime - time at which it was issued
     * @param expiryTime - time at which the token expires
     * @param encryptionKey
     */
    public AccessToken(String tokenId, String scope, String clientId, Date issuedTime, Date expiryTime, byte[] encryptionKey){
        // Here scope fills the slot that RefreshToken fills with the access token value.
        super(tokenId, scope, clientId, issuedTime, expiryTime, encryptionKey, TokenType.ACCESS);
    }

    /**
     * Only the type is set; every other field is left at its default for the caller to fill in.
     */
    public  AccessToken(){
        this.mType = TokenType.ACCESS;
    }
}
