package app.checkout.callbacks;

import app.events.EventBus;
import app.sdk.callback.InterceptCompleteListener;

/**
 * Forwarder: InterceptCompleteListener → MainPaysheetViewModel.
 * Hands the supplied EventBus to the ViewModel when interception completes.
 */
public final class SdkInterceptForwarderB implements InterceptCompleteListener {
    private final EventBus bus;
    public SdkInterceptForwarderB(EventBus bus) { this.bus = bus; }
    /**
     * Holds only the EventBus; that bus, fixed at construction, is passed on each time
     * interception completes.
     */
    @Override public void onSDKInterceptComplete() { MainPaysheetViewModel.handleInterceptCompleteB(this.bus); }
}
