/*
 * Loads a profile for one string on a worker thread, sets it on the callback and posts that
 * callback to the thread that created the task.
 */
package app.task;

import android.os.Handler;

import app.api.TotalPlayApi;
import app.listeners.ProfileEditor;

public class NonNullFetchTask extends Thread {
    public Handler handler = null;
    public Runnable callback;
    public String paraOne = null;

    public NonNullFetchTask(Runnable callback, String parametroUno) {
        this.callback = callback;
        handler = new Handler();
        this.paraOne = parametroUno;
    }

    @Override
    public void run() {
        TotalPlayApi service = new TotalPlayApi();
        // With a null argument nothing is fetched or posted.
        if (paraOne == null)
            return;
        Object result = service.getProfile(paraOne);
        ((ProfileEditor.ProfileLoadTask) callback).setValue(result);
        handler.post(callback);

    }

}
