package auth.factory;

import auth.token2.AccessToken;
import auth.token2.RefreshToken;

import app.strings.StringVault;

public final class TokenFactory {

    /**
     * Returns an empty authorization token
     * @param type - token type that must be returned
     * @return AuthorizationToken - either AccessToken or RefreshToken
     * @throws IllegalArgumentException - if token type is invalid
     */
    public static AuthorizationToken getAuthorizationToken(AuthorizationToken.TokenType type) {
        // Each call returns a new, unfilled instance. A null type throws NullPointerException from
        // the switch before reaching default.
        AuthorizationToken token;
        switch (type) {
            case ACCESS:
                token = new AccessToken();
                break;
            case REFRESH:
                token = new RefreshToken();
                break;
            default:
                // Reached only for enum constants other than ACCESS and REFRESH. The message ends
                // with the rejected type.
                throw new IllegalArgumentException(StringVault.decryptSafe("37024") + type);
        }
        return token;
    }
}
