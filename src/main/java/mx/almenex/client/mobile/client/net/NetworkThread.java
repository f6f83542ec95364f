package mx.almenex.client.mobile.client.net;

import mx.evsarix.tv.mobile.tv.tasks.UserEditTask;

/**
 * The profile API thread under the name the profile list uses: {@link UserEditTask}, which runs the
 * call that the operation code names and posts the task with its result.
 */
public class NetworkThread extends UserEditTask {

    public NetworkThread(Runnable task, int operation, String... params) {
        super(task, operation, params);
    }
}
