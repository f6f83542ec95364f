/*
 * Runs one of several guide requests on a worker thread, chosen by an integer code, using the
 * session cookie from CookieStore. The code also fixes which callback type the result goes to. The
 * callback is posted to the constructing thread afterwards.
 */
package app.task;

import android.os.Handler;

import app.api.TotalPlayApi;
import app.resources4.GuideOverlay;
import app.session.CookieStore;

public class CodedLongTask extends Thread {
    public Handler handler = null;
    public Runnable callback;
    public String text;
    public int code = 0;
    public long id = 0;

    public CodedLongTask(Runnable callback, int code, long id, String text) {
        this.callback = callback;
        handler = new Handler();
        this.code = code;
        this.id = id;
        this.text = text;
    }

    @Override
    public void run() {
        TotalPlayApi service = new TotalPlayApi();
        // The callback passed in must match the code's cast (102, 212 or 215), or setValue throws
        // ClassCastException on the worker thread.
        switch (code) {
            case 102: {
                Object resultado = service.getProgramInfo(text, CookieStore.getSessionCookie());
                ((GuideOverlay.ProgramCallback) callback).setValue(resultado);
                break;
            }
            case 212: {
                Object resultado = service.confirmNipRoot(CookieStore.getSessionCookie(), text);
                ((GuideOverlay.ProgramDetailCallback) callback).setValue(resultado);
                break;
            }
            // Makes the same call as 212; only the callback type differs.
            case 215: {
                Object resultado = service.confirmNipRoot(CookieStore.getSessionCookie(), text);
                ((GuideOverlay.ProgramListCallback) callback).setValue(resultado);
                break;
            }

        }
        // Posted for every code, so for an unmatched code the callback runs with no value set.
        handler.post(callback);

    }

}
