package app.auth.flow2;

import java.util.HashMap;

/**
 * Receives analytics events, optionally with parameters.
 */
public interface AnalyticsTracker {

    /**
     * setTrackingDelegate ignores the tracker, so this flow never calls these methods.
     */
    void trackEvent(String event);

    void trackEventWithParam(String event, HashMap<String, String> params);

}
