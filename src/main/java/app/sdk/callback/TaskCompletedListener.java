/*
 * Listener contract whose one method signals that a task has completed.
 */
package app.sdk.callback;

public interface TaskCompletedListener {

    void onTaskCompleted();

}
