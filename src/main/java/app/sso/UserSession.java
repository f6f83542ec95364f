/*
 * Both operations return nothing and report their outcome through the supplied AuthCallback.
 */
package app.sso;

public interface UserSession {
    void logoutUser(AuthCallback callback);
    void getUserAccessToken(AuthCallback callback);
}
