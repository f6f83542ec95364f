package mx.garravel.remote.service.auth.login;

import android.content.Context;

import com.android.volley.VolleyError;

import java.util.HashMap;
import java.util.Map;

import mx.vellarel.le27fa135.model.Resource;

/**
 * Stand-in for the app's sign-in token service, a server that this build can't reach: it fetches
 * no token. The requests send the auth headers held here (none, as no token is ever granted), and
 * a token refresh answers with an error, so a request that the server turns down with 401 fails
 * instead of retrying.
 */
public class TokenManager {

    private static final Map<String, String> AUTH_HEADERS = new HashMap<>();

    private final Context context;

    public TokenManager(Context context) {
        this.context = context;
    }

    /** The headers that authenticate a request: a copy, so a caller may add its own. */
    public static Map<String, String> getAuthHeaders() {
        synchronized (AUTH_HEADERS) {
            return new HashMap<>(AUTH_HEADERS);
        }
    }

    /** Asks for a fresh token in the background: the stand-in has none to ask for. */
    public void fetchToken() {
    }

    /** Asks for a fresh token and waits for the answer: always an error here. */
    public Resource<String> fetchTokenSync() {
        return Resource.error(new VolleyError("no sign-in token service in this build"), null);
    }
}
