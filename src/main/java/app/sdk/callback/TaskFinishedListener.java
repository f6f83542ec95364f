/*
 * One-method listener notified, without parameters, when a task finishes.
 */
package app.sdk.callback;

public interface TaskFinishedListener {
    void onTaskCompleted();
}
