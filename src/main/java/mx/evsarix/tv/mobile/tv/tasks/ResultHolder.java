package mx.evsarix.tv.mobile.tv.tasks;

/**
 * The callback of a TV API task under the name the screens extend: an AsyncRequest, which holds
 * the object the task returns.
 */
public class ResultHolder extends AsyncRequest {
}
