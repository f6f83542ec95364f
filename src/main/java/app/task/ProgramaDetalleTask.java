/*
 * Loads program details on a worker thread with two strings, where mode picks the request and the
 * callback type that receives the result. Mode 0 calls getProgramInfo; modes 1 and 2 call
 * getCtvPlayInfo. The callback is then posted to the constructing thread.
 */
package app.task;

import android.os.Handler;

import app.api.TotalPlayApi;
import mx.com.lanlevo.video.totalplay.ProgramaDetalleActivity;

public class ProgramaDetalleTask extends Thread {
    public Handler handler = null;
    public Runnable callback;
    public String paraOne = null;
    public int mode = -1;
    public String paraTwo = null;

    public ProgramaDetalleTask(Runnable callback, String parametroUno, int mode,
                               String parametroTwo) {
        this.callback = callback;
        handler = new Handler();
        this.paraOne = parametroUno;
        this.mode = mode;
        this.paraTwo = parametroTwo;
    }

    @Override
    public void run() {
        TotalPlayApi service = new TotalPlayApi();
        // The callback must match the cast for its mode, or setValue throws ClassCastException.
        switch (mode) {
            case 0:
                // Each mode returns without posting only when both strings are null, so the
                // callback then never runs.
                if (paraOne == null && paraTwo == null)
                    return;
                Object resultado1 = service.getProgramInfo(paraOne, paraTwo);
                ((ProgramaDetalleActivity.ChannelInfoCallback) callback).setValue(resultado1);
                break;
            case 1:
                if (paraOne == null && paraTwo == null)
                    return;
                Object resultado2 = service.getCtvPlayInfo(paraOne, paraTwo);
                ((ProgramaDetalleActivity.AnyTimeCallback) callback).setValue(resultado2);
                break;
            // Makes the same request as mode 1, delivered to a different callback type.
            case 2:
                if (paraOne == null && paraTwo == null)
                    return;
                Object resultado3 = service.getCtvPlayInfo(paraOne, paraTwo);
                ((ProgramaDetalleActivity.AnyTimeUnavailableCallback) callback).setValue(resultado3);
                break;

        }
        // An unmatched mode, such as the field's default of -1, reaches here with no value set.
        handler.post(callback);

    }

}
