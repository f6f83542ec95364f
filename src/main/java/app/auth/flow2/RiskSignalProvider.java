package app.auth.flow2;

/**
 * Provides the risk payload data to the AuthorizationFlow
 */
public interface RiskSignalProvider {
    /**
     * Called after generatePairingIdAndNotifyDyson; sent as a token request parameter.
     */
    String getRiskPayload();
    /**
     * Receives the tracking ID or a fixed fallback.
     */
    void generatePairingIdAndNotifyDyson(String clientID);
}
