package listeners;

import java.util.HashMap;

/**
 * Hears a service request: when it starts, its result, and its end without a result.
 */
public interface TaskListener {

    void onStart();

    void onSuccess(HashMap<String, Object> result);

    void onFailure(HashMap<String, Object> result);
}
