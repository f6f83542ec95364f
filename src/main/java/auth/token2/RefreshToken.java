package auth.token2;

import auth.factory.AuthorizationToken;

import java.util.Date;

/**
 * <strong>REFRESH TOKEN</strong>
 * <p>Authorization token of type REFRESH; its issued time is also used as its expiry time.</p>
 */
public class RefreshToken extends AuthorizationToken{

    /**
     * Creates a RefreshToken object using the given parameters and current time as issued time
     * @param tokenId
     * @param accessToken
     * @param clientId
     * @param encryptionKey
     */
    public RefreshToken(String tokenId, String accessToken, String clientId, byte[] encryptionKey) {
        this(tokenId, accessToken, clientId, new Date(), encryptionKey);
    }

    /**
     * Creates a RefreshToken Object using the given parameters
     * @param tokenId
     * @param accessToken
     * @param clientId
     * @param issuedTime
     * @param encryptionKey
     */
    public RefreshToken(String tokenId, String accessToken, String clientId, Date issuedTime, byte[] encryptionKey){
        // The issued time is passed twice, so a refresh token's expiry time always equals its
        // issued time.
        super(tokenId, accessToken, clientId, issuedTime, issuedTime, encryptionKey, TokenType.REFRESH);
    }

    /**
     * Only the type is set here; all other fields stay at their defaults. TokenFactory uses this
     * constructor to build empty tokens.
     */
    public RefreshToken (){
        this.mType = TokenType.REFRESH;
    }

}
