package mx.melberio.activation.model;

/**
 * The client-credentials token answer (access_token and the rest) under the name that the session
 * code's token requests use; the fields are those of AccessTokenResponse.
 */
public class ClientTokenInfo extends AccessTokenResponse {
}
