package mx.com.lanlevo.core4.auth;

/**
 * Extends TokenCallback with a receive-token callback that carries a message string.
 */
public interface FinTechTokenCallback extends mx.melberio.activation.TokenCallback {
     void onReceiveToken(String message);
}
