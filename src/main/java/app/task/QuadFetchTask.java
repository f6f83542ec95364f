/*
 * Sends user data with four strings to updateUserData on a worker thread, sets the result on the
 * callback and posts it to the constructing thread.
 */
package app.task;

import android.os.Handler;

import app.api.TotalPlayApi;
import app.listeners.ProfileEditor;

public class QuadFetchTask extends Thread {
    public Handler handler = null;
    public Runnable callback;
    public String code;
    public String paraThree;
    public String paraTwo;
    public String paraOne;

    /**
     * Fields are stored out of order: login goes to code, mac to paraThree, parametroUno to
     * paraTwo and parametroDos to paraOne, so updateUserData receives (parametroUno, login, mac,
     * parametroDos).
     */
    public QuadFetchTask(Runnable callback, String login, String mac, String parametroUno,
                         String parametroDos) {
        this.callback = callback;
        handler = new Handler();
        this.paraTwo = parametroUno;
        this.code = login;
        this.paraThree = mac;
        this.paraOne = parametroDos;
    }

    @Override
    public void run() {
        TotalPlayApi service = new TotalPlayApi();
        Object result = service.updateUserData(paraTwo,code,paraThree,paraOne);
        ((ProfileEditor.ProfileUpdateTask) callback).setValue(result);
        handler.post(callback);
    }

}
