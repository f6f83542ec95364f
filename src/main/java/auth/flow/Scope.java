package auth.flow;

import org.json.JSONObject;

/**
 * A scope requested by the caller, with optional scope data.
 */
public interface Scope {

    /**
     * Returns the scope name.
     * @return The scope name
     */
    String getName();

    /**
     * Returns the scope data.
     * @return The scope data
     */
    JSONObject getScopeData();
}
