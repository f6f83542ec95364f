/*
 * Fetches VODs for a name and filter on a worker thread, gives the result to the callback and
 * posts the callback to the thread that created the task.
 */
package app.task;

import android.os.Handler;

import app.api.TotalPlayApi;
import mx.com.lanlevo.video.totalplay.VODCategoriaActivity;

public class CategoriaTask extends Thread {
    public Handler handler = null;
    public String filter;
    public String nombre;
    public Runnable callback;

    public CategoriaTask(Runnable callback, String filter, String nombre) {
        this.filter = filter;
        this.nombre = nombre;
        this.callback = callback;
        handler = new Handler();
    }

    @Override
    public void run() {
        TotalPlayApi service = new TotalPlayApi();
        // Returns only when both are null; in that case nothing is set or posted, so the callback
        // never runs.
        if (nombre == null && filter == null)
            return;
        // Unlike the avatar and background tasks, the result is passed unwrapped.
        Object result = service.getAllVods(nombre,filter);
        ((VODCategoriaActivity.CategoryLoader) callback).setValue(result);
        handler.post(callback);

    }

}
