package mx.com.lanlevo.core4.auth;

import android.content.Context;

import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import mx.almenex.app.data.app.model.UserProfile;
import mx.com.lanlevo.core4.auth.model.TPProfile;
import mx.garrobex.mobile.onboarding.activation.SessionManager;
import mx.melberio.activation.AuthCallback;
import mx.melberio.activation.model.LoginCredentials;

/**
 * The session of the core4 screens: SessionManager under the name these screens use, so both
 * names reach the one instance. Besides SessionManager's own calls it takes the screens'
 * AuthListener, whose profiles are TPProfile: the same profile entries of the same response,
 * read into the model those screens show.
 */
public class AuthManager extends SessionManager {

    private final Gson gson = new Gson();

    public AuthManager(Context context) {
        super(context);
    }

    public static AuthManager getInstance() {
        return (AuthManager) SessionManager.getInstance();
    }

    /** The screens pass a last flag that is false at every call; the login itself is SessionManager's. */
    public void doLogin(LoginCredentials request, boolean forced, AuthListener listener, boolean flag) {
        doLogin(request, forced, callback(listener));
    }

    public void doPublicLogin(AuthListener listener) {
        doPublicLogin(callback(listener));
    }

    public void getSession(AuthListener listener) {
        getSession(callback(listener));
    }

    public void getProfiles(AuthListener listener) {
        getProfiles(callback(listener));
    }

    public void setProfile(int profileId, AuthListener listener) {
        setProfile(profileId, callback(listener));
    }

    private AuthCallback callback(final AuthListener listener) {
        if (listener == null) return null;
        return new AuthCallback() {
            @Override
            public void onReceiveToken() {
                listener.onReceiveToken();
            }

            @Override
            public void onAuthSuccess() {
                listener.onAuthSuccess();
            }

            @Override
            public void onProfilesReceived(List<UserProfile> profiles) {
                listener.onProfilesReceived(toTPProfiles(profiles));
            }

            @Override
            public void onError(int statusCode, VolleyError e) {
                listener.onError(statusCode, e);
            }
        };
    }

    private List<TPProfile> toTPProfiles(List<UserProfile> profiles) {
        if (profiles == null) return null;
        List<TPProfile> list = new ArrayList<>(profiles.size());
        for (UserProfile profile : profiles)
            list.add(profile == null ? null : gson.fromJson(gson.toJsonTree(profile), TPProfile.class));
        return list;
    }

    /**
     * The core4 and core41 screens hand over the menu link's Parameters; the session keeps deep
     * link parameters as an OrderRequest, so the fields that both carry are copied over.
     */
    public void setDeepLinkParameters(mx.com.lanlevo.core4.home.model.Parameters parameters) {
        if (parameters == null) {
            setDeepLinkParameters((mx.talbetia.model.OrderRequest) null);
            return;
        }
        mx.talbetia.model.OrderRequest request = new mx.talbetia.model.OrderRequest();
        request.id = parameters.id;
        request.total = parameters.total;
        request.isLiveVideo = parameters.isLiveVideo;
        request.flag = parameters.flag;
        request.containerAlias = parameters.containerAlias;
        request.payCardId = parameters.payCardId;
        request.baseUrl = parameters.baseUrl;
        request.commerceId = parameters.commerceId;
        request.qId = parameters.qId;
        request.pageAlias = parameters.pageAlias;
        request.account = parameters.account;
        request.service = parameters.service;
        request.tag = parameters.tag;
        request.extras = parameters.extras;
        request.dishId = parameters.dishId;
        request.alias = parameters.alias;
        request.phone = parameters.phone;
        request.url = parameters.url;
        setDeepLinkParameters(request);
    }
}
