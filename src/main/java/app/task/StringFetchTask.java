/*
 * Loads a profile on a worker thread with getProfile, sets the result on the callback and posts it
 * to the constructing thread.
 */
package app.task;

import android.os.Handler;

import app.api.TotalPlayApi;
import app.listeners.ProfileEditor;

public class StringFetchTask extends Thread {
    public Handler handler = null;
    public Runnable callback;
    public String paraOne = null;

    public StringFetchTask(Runnable callback, String parametroUno) {
        this.callback = callback;
        handler = new Handler();
        this.paraOne = parametroUno;
    }

    @Override
    public void run() {
        TotalPlayApi service = new TotalPlayApi();
        // No null check is made: a null paraOne is still sent to getProfile, and the callback is
        // always posted.
        Object result = service.getProfile(paraOne);
        ((ProfileEditor.BackgroundUrlTask) callback).setValue(result);
        handler.post(callback);
    }

}
