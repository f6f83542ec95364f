/*
 * An empty marker interface that declares no methods and holds no state.
 */
package payments.client.com.services.data.ws.markers;

public interface WsMarker {
}
