package app.checkout.callbacks;

import app.sdk.callback.TaskCompletedListener;

/**
 * Forwarder: TaskCompletedListener → MainPaysheetViewModel.
 * Forwards the task-completed signal to the ViewModel.
 */
public final class TaskCompletedForwarder implements TaskCompletedListener {
    private final MainPaysheetViewModel vm;
    public TaskCompletedForwarder(MainPaysheetViewModel vm) { this.vm = vm; }
    /**
     * Passes the ViewModel fixed at construction; this class adds no null check or state.
     */
    @Override public void onTaskCompleted() { MainPaysheetViewModel.handleTaskCompleted(this.vm); }
}
