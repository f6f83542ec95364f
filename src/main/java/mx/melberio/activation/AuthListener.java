package mx.melberio.activation;

/**
 * The sign-in screens' name for the authentication callbacks: a fragment or activity that
 * implements it receives the session manager's AuthCallback calls.
 */
public interface AuthListener extends AuthCallback {
}
