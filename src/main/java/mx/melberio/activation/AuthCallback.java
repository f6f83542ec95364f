/*
 * Callbacks for an authentication flow: token received, success, user profiles delivered, or a
 * Volley error with its status code.
 */
package mx.melberio.activation;

import com.android.volley.VolleyError;

import java.util.List;

import mx.almenex.app.data.app.model.UserProfile;

public interface AuthCallback {
    void onReceiveToken();
    void onAuthSuccess();
    void onProfilesReceived(List<UserProfile> profiles);
    void onError(int statusCode, VolleyError e);
}
