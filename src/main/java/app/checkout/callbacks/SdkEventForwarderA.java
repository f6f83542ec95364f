package app.checkout.callbacks;

import app.events.EventInfo;
import app.events.EventListener;
import app.events.ResultBase;
import checkout.listeners.ClientConfigListener;

/**
 * Forwards event callbacks (info + result) to the ViewModel together with a client-config listener.
 */
public final class SdkEventForwarderA implements EventListener {
    private final ClientConfigListener listener;
    public SdkEventForwarderA(ClientConfigListener listener) { this.listener = listener; }
    /**
     * Holds a client-config listener, not a ViewModel; info and result reach the handler
     * unchanged, nulls included.
     */
    @Override public void onEvent(EventInfo info, ResultBase result) {
        MainPaysheetViewModel.handleClientConfigEvent(this.listener, info, result);
    }
}
