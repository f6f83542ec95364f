package mx.quanenix.mobile.core.mobile.net;

import mx.evsarix.tv.mobile.tv.tasks.UserEditTask;

/**
 * The profile API thread under the name the profile editor uses: {@link UserEditTask}, which runs the
 * call that the operation code names and posts the task with its result.
 */
public class RequestThread extends UserEditTask {

    public RequestThread(Runnable task, int operation, String... params) {
        super(task, operation, params);
    }
}
