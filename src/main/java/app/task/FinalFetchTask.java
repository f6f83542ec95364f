/*
 * Fetches rented movies for one string on a worker thread, sets the result on the callback and
 * posts it to the constructing thread; the final fields fix all inputs at construction.
 */
package app.task;

import android.os.Handler;

import app.api.TotalPlayApi;
import app.resources4.UserCallbacks;

public class FinalFetchTask extends Thread {
    public final Handler handler;
    public final Runnable callback;
    public final String paraOne;

    public FinalFetchTask(Runnable callback, String parametroUno) {
        this.callback = callback;
        handler = new Handler();
        this.paraOne = parametroUno;
    }

    @Override
    public void run() {
        TotalPlayApi service = new TotalPlayApi();
        // A null argument ends the thread without posting, so the callback never runs.
        if (paraOne == null)
            return;
        Object result = service.getRentedMovies(paraOne);
        ((UserCallbacks.UserCallback) callback).setValue(result);
        handler.post(callback);

    }

}
