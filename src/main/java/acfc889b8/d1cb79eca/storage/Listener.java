/*
 * Callback interface that receives a start signal, an AuthResponse with its payload string,
 * ErrorInfo values for errors and messages, and ListenerEvent events.
 */
package acfc889b8.d1cb79eca.storage;

import sdk.auth.threeds.common.errors.ErrorInfo;
import sdk.auth.threeds.models.AuthResponse;

public interface Listener
{
    void onStart();

    void onAuthResponse(final AuthResponse response, final String payload);

    void onError(final ErrorInfo error);

    void onMessage(final ErrorInfo info);

    void onEvent(final ListenerEvent event);
}
