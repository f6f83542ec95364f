package app.checkout.callbacks;

import app.events.EventBus;
import app.sdk.callback.InterceptCompleteListener;

/**
 * Forwarder: InterceptCompleteListener → MainPaysheetViewModel.
 * Hands the supplied EventBus to the ViewModel when the SDK signals that
 * interception is finished.
 */
public final class SdkInterceptForwarderA implements InterceptCompleteListener {
    private final EventBus bus;
    public SdkInterceptForwarderA(EventBus bus) { this.bus = bus; }
    /**
     * Carries the EventBus rather than a ViewModel; the same bus is handed over on every
     * completion signal.
     */
    @Override public void onSDKInterceptComplete() { MainPaysheetViewModel.handleInterceptCompleteA(this.bus); }
}
