package app.checkout.callbacks;

import app.sdk.callback.TaskDoneListener;

/**
 * TaskDoneListener: runs when the task completes → prepare final UI state.
 */
public final class FinalizeForwarder implements TaskDoneListener {
    private final MainPaysheetViewModel vm;
    public FinalizeForwarder(MainPaysheetViewModel vm) { this.vm = vm; }
    /**
     * Calls an instance method directly, so a null ViewModel throws NullPointerException here.
     */
    @Override public void onTaskCompleted() { this.vm.prepareFinalUi(); }
}
