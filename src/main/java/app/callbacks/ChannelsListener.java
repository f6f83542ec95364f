package app.callbacks;

import java.util.HashMap;

/**
 * Hears a service request: when it starts, its result, and its end without a result (failure or
 * cancellation).
 */
public interface ChannelsListener {

    void onStart();

    void onResult(HashMap<String, Object> data);

    void onComplete(HashMap<String, Object> data);
}
