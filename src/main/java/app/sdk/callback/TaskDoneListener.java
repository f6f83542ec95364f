/*
 * Callback for task completion; it carries no result or error information.
 */
package app.sdk.callback;

public interface TaskDoneListener {
    void onTaskCompleted();
}
