package mx.com.lanlevo.core4.auth;

import com.android.volley.VolleyError;

import java.util.List;

import mx.com.lanlevo.core4.auth.model.TPProfile;

/**
 * Callbacks for an authentication flow: success, an error code with its Volley error, receipt of a
 * token, and the list of profiles received.
 */
public interface AuthListener {
    void onAuthSuccess();
    void onError(int errorCode, VolleyError error);
    void onReceiveToken();
    void onProfilesReceived(List<TPProfile> tpProfiles);
}
