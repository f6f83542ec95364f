/*
 * Receives EventListener callbacks and hands each event's info and result, with the stored view
 * model, to handleEventC.
 */
package app.checkout.callbacks;

import app.events.EventInfo;
import app.events.EventListener;
import app.events.ResultBase;

/**
 * Forwarder: EventListener → MainPaysheetViewModel.
 */
public final class SdkEventForwarderC implements EventListener {
    /**
     * Fixed at construction, so every event goes to this view model.
     */
    private final MainPaysheetViewModel vm;
    public SdkEventForwarderC(MainPaysheetViewModel vm) { this.vm = vm; }
    @Override public void onEvent(EventInfo info, ResultBase result) {
        MainPaysheetViewModel.handleEventC(this.vm, info, result);
    }
}
