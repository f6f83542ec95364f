/*
 * Single-method callback that signals, with no arguments, that a task completed.
 */
package app.sdk.callback;

public interface TaskCompleteObserver {

    void onTaskCompleted();
}
