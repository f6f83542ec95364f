/*
 * Fetches the avatar list on a worker thread with getAvatars(data), stores it in the callback,
 * then posts the callback through a Handler made in the constructor, so it runs on the
 * constructing thread's looper.
 */
package app.task;

import android.os.Handler;

import app.api.TotalPlayApi;
import mx.com.lanlevo.video.totalplay.widget.Elegir_avatar_activity;

public class AvatarTask extends Thread {
    public Handler handler = null;
    public Runnable callback;
    public String data;


    public AvatarTask(Runnable callback, String data) {
        this.callback = callback;
        handler = new Handler();
        this.data = data;
    }

    @Override
    public void run() {
        TotalPlayApi service = new TotalPlayApi();
        Object result = service.getAvatars(data);
        // The callback receives a one-element array wrapping the result, not the bare result.
        Object[] array = new Object[1];
        array[0] = result;
        ((Elegir_avatar_activity.AvatarLoadTask) callback).setValue(array);
        handler.post(callback);
    }

}
