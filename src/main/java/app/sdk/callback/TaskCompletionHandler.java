/*
 * Handler interface with a single onTaskCompleted notification that takes no arguments.
 */
package app.sdk.callback;

public interface TaskCompletionHandler {
    void onTaskCompleted();
}
