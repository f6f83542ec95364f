/*
 * Single-method callback interface through which a token string is delivered.
 */
package mx.melberio.activation;

public interface TokenCallback {

    void onReceiveToken(String token);

}
