/*
 * Receives a redirect fetch outcome: the URL on success, or a bare failure signal.
 */
package app.sso;

public interface SsoRedirectCallback {
    void ssoRedirectFetchSuccess(String redirectUrl);
    void ssoRedirectFetchFailed();
}
