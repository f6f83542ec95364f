package app.checkout.callbacks;

import app.events.EventInfo;
import app.events.EventListener;
import app.events.ResultBase;

/**
 * Forwarder: EventListener → MainPaysheetViewModel.
 * Forwards event callbacks (info + result) to the ViewModel.
 */
public final class SdkEventForwarderB implements EventListener {
    private final MainPaysheetViewModel vm;
    public SdkEventForwarderB(MainPaysheetViewModel vm) { this.vm = vm; }
    /**
     * Both event arguments go to handleEventB untouched, nulls included; this forwarder does no
     * filtering by event.
     */
    @Override public void onEvent(EventInfo info, ResultBase result) {
        MainPaysheetViewModel.handleEventB(this.vm, info, result);
    }
}
