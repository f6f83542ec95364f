package mx.brirelia.session;

import mx.com.lanlevo.core41.zoom.NetworkingHelpers;

/**
 * The HTTP client of the face-scan sessions under the name they call it by: the identity checks'
 * shared NetworkingHelpers client (getApiClient, cancelPendingRequests, OK_HTTP_RESPONSE_CANCELED).
 */
public class ApiClient extends NetworkingHelpers {
}
