/*
 * Loads the background list on a worker thread with getBackgrounds(paraOne), hands it to the
 * callback and posts that callback back to the thread that built the task.
 */
package app.task;

import android.os.Handler;

import app.api.TotalPlayApi;
import mx.com.lanlevo.video.totalplay.widget.Elegir_fondo_activity;

public class BackgroundTask extends Thread {
    public Handler handler = null;
    public Runnable callback;
    public String paraOne = null;

    public BackgroundTask(Runnable callback, String parametroUno) {
        this.callback = callback;
        // new Handler() binds to the constructing thread's Looper and throws if that thread has
        // none, so build the task on a looper thread.
        handler = new Handler();
        this.paraOne = parametroUno;
    }

    @Override
    public void run() {
        TotalPlayApi service = new TotalPlayApi();
        Object result = service.getBackgrounds(paraOne);
        Object[] array = new Object[1];
        array[0] = result;
        ((Elegir_fondo_activity.BackgroundLoadTask) callback).setValue(array);
        handler.post(callback);
    }

}
