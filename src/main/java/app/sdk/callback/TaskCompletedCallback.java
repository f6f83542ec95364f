/*
 * No-argument completion callback; implementers react when onTaskCompleted is called.
 */
package app.sdk.callback;

public interface TaskCompletedCallback {
    void onTaskCompleted();
}
