/*
 * Takes a URL and reports the redirect outcome to the given callback.
 */
package app.sso;

public interface WebSsoHandler {
    void performWebNativeSSO(String url, SsoRedirectCallback ssoRedirectCallback);
}
