/*
 * Runs one of two guide requests on a worker thread, chosen by code, with its string varargs as
 * arguments, then posts the callback to the constructing thread.
 */
package app.task;

import android.os.Handler;

import app.api.TotalPlayApi;
import app.resources4.ProgramGuidePopup;

public class CodedStringTask extends Thread {
    public Handler handler = null;
    public Runnable callback;
    public String[] params;
    public int code = 0;

    /**
     * Both codes read params[0] and params[1], so at least two strings are needed, or an
     * ArrayIndexOutOfBoundsException is thrown on the worker thread.
     */
    public CodedStringTask(Runnable callback, int code, String... varArgs) {
        this.callback = callback;
        handler = new Handler();
        this.code = code;
        this.params = varArgs;
    }

    @Override
    public void run() {
        TotalPlayApi service = new TotalPlayApi();
        switch (code) {
            case 103: {
                Object resultado = service.getChannelSchedule(params[0], params[1]);
                ((ProgramGuidePopup.ScheduleRequestTask) callback).setValue(resultado);
                break;
            }
            case 104: {
                Object resultado = service.updateProfile(params[0], params[1]);
                ((ProgramGuidePopup.ReminderRequestTask) callback).setValue(resultado);
                break;
            }
        }
        // For any other code, the callback is posted with no value set.
        handler.post(callback);

    }

}
