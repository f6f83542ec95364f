/*
 * Runs a search with two strings on a worker thread, stores the result and hands it to the
 * callback, then posts that callback to the constructing thread.
 */
package app.task;

import android.os.Handler;

import app.api.TotalPlayApi;
import mx.com.lanlevo.video.totalplay.SearchPanel;

public class PairFetchTask extends Thread {
    public Handler handler = null;
    public Runnable callback;
    public Object result;
    public String paraOne = null;
    public String paraTwo = null;

    public PairFetchTask(Runnable callback, String parametroUno, String parametroDos) {
        this.callback = callback;
        handler = new Handler();
        this.paraOne = parametroUno;
        this.paraTwo = parametroDos;
    }

    @Override
    public void run() {
        TotalPlayApi service = new TotalPlayApi();
        // Only both being null stops the search; a single null is still passed to search.
        if (paraOne == null && paraTwo == null)
            return;
        // Also kept in the public result field, so it can be read from the task after the thread
        // ends.
        result = service.search(paraOne, paraTwo);
        ((SearchPanel.SearchTask) callback).setValue(result);
        handler.post(callback);
    }

}
