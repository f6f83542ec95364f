/*
 * Receives EventListener callbacks and hands each event's info and result, with the stored view
 * model, to handleEventJ.
 */
package app.checkout.callbacks;

import app.events.EventInfo;
import app.events.EventListener;
import app.events.ResultBase;

/**
 * Same shape; forwards events to the ViewModel.
 */
public final class SdkEventForwarderJ implements EventListener {
    /**
     * Fixed at construction, so every event goes to this view model.
     */
    private final MainPaysheetViewModel vm;
    public SdkEventForwarderJ(MainPaysheetViewModel vm) { this.vm = vm; }
    @Override public void onEvent(EventInfo info, ResultBase result) {
        MainPaysheetViewModel.handleEventJ(this.vm, info, result);
    }
}
