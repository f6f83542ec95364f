package mx.renbetix.ui.compose;

/**
 * The face-scan sessions' HTTP client, as the session token calls reach it.
 */
public class ApiClient extends mx.com.lanlevo.core41.zoom.NetworkingHelpers {
}
