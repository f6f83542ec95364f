package app.auth.flow2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.TokenResponse;

import org.json.JSONException;

/**
 * Keeps the one authorization state of the flow, shared by the flow, the token exchange and the
 * result receiver: it is updated after the browser step and after the token exchange, and kept in
 * shared preferences so that a result arriving in a new process finds it.
 */
public class AuthStateManager {

    private static final String PREFS = "auth_flow_state";
    private static final String KEY_STATE = "state";

    private static AuthStateManager instance;

    private final Context context;
    private final SharedPreferences prefs;
    private AuthState current;
    private AuthorizationService authorizationService;

    private AuthStateManager(Context context) {
        this.context = context.getApplicationContext();
        this.prefs = this.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized AuthStateManager getInstance(Context context) {
        if (instance == null) {
            instance = new AuthStateManager(context);
        }
        return instance;
    }

    /** The current state: the stored one, or an empty state when none is stored. */
    public synchronized AuthState getCurrent() {
        if (current == null) {
            String stored = prefs.getString(KEY_STATE, null);
            try {
                current = stored == null ? new AuthState() : AuthState.jsonDeserialize(stored);
            } catch (JSONException e) {
                current = new AuthState();
            }
        }
        return current;
    }

    public synchronized AuthState replace(AuthState state) {
        current = state;
        prefs.edit().putString(KEY_STATE, state.jsonSerializeString()).apply();
        return state;
    }

    public synchronized AuthState updateAfterAuthorization(@Nullable AuthorizationResponse response,
                                                           @Nullable AuthorizationException ex) {
        AuthState state = getCurrent();
        state.update(response, ex);
        return replace(state);
    }

    public synchronized AuthState updateAfterTokenResponse(@Nullable TokenResponse response,
                                                           @Nullable AuthorizationException ex) {
        AuthState state = getCurrent();
        state.update(response, ex);
        return replace(state);
    }

    public synchronized AuthorizationService getAuthorizationService() {
        if (authorizationService == null) {
            authorizationService = new AuthorizationService(context);
        }
        return authorizationService;
    }
}
