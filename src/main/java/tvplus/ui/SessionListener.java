/*
 * Relays authentication callbacks for one VodFragment. A successful session triggers loadVod on
 * the fragment's view model, and an error hides its loading view and passes the error to
 * showError; the token and profile callbacks do nothing.
 */
package tvplus.ui;

import com.android.volley.VolleyError;

import java.util.List;

import mx.com.lanlevo.core4.auth.AuthListener;
import mx.com.lanlevo.core4.auth.model.TPProfile;

public class SessionListener implements AuthListener {
    public final VodFragment fragment;

    public SessionListener(VodFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onReceiveToken() {

    }

    @Override
    public void onProfilesReceived(List<TPProfile> profiles) {

    }

    @Override
    public void onAuthSuccess() {
        VodFragment.getViewModel(fragment).loadVod();
    }

    @Override
    public void onError(int requestType, VolleyError error) {
        VodFragment.onSessionError(fragment,error);
    }
}
