/*
 * Runs one of several user-management requests on a worker thread, chosen by an integer code. The
 * string varargs supply the arguments, and each code sets its result on a matching callback type.
 * Codes 9 to 12 all call updateUserData and pass the code itself as the second argument. The
 * callback is posted to the constructing thread afterwards.
 */
package app.task;

import android.os.Handler;

import app.api.TotalPlayApi;
import mx.com.lanlevo.video.totalplay.widget.UsuarioViewNewEdit;

public class UsuarioTask extends Thread {
    public Handler handler = null;
    public Runnable callback;
    public int code;
    public String[] params;
    public String label = "";

    /**
     * The number of strings needed depends on the code: one for 618 and 619, five for 622, three
     * for 9 to 12. Too few cause an ArrayIndexOutOfBoundsException on the worker thread.
     */
    public UsuarioTask(Runnable callback, int code, String... strings) {
        this.callback = callback;
        this.code = code;
        handler = new Handler();
        this.params = strings;
    }

    @Override
    public void run() {
        TotalPlayApi service = new TotalPlayApi();
        // The callback's real type must match the cast in the chosen case, or setValue throws
        // ClassCastException before anything is posted.
        switch (code) {
            case 618: {
                Object result = service.getChannelCategories(params[0]);
                ((UsuarioViewNewEdit.CategoriasCallback)callback).setValue(result);
                break;
            }
            case 619: {
                // Here the callback must be a ValueHolder subclass that also implements Runnable,
                // since the same object is later posted.
                Object result = service.getUserProfiles(params[0]);
                ((ValueHolder)callback).setValue(result);
                break;
            }
            case 622: {
                // Arguments are forwarded in the order given to the constructor.
                Object result = service.createUser(params[0], params[1], params[2],
                        params[3], params[4]);
                ((UsuarioViewNewEdit.CreateUserCallback)callback).setValue(result);
                break;
            }
            case 12: {
                String parametroUno = params[0];
                // The code becomes the second argument as text; for example code 12 sends "12",
                // while params[1] and params[2] become the third and fourth arguments.
                String parametroDos = String.valueOf(code);
                String parametroTres = params[1];
                String parametroCuatro = params[2];
                Object result = service.updateUserData(parametroUno, parametroDos,
                        parametroTres, parametroCuatro);
                ((UsuarioViewNewEdit.DeleteUserCallback)callback).setValue(result);
                break;
            }
            case 11: {
                String parametroUno = params[0];
                String parametroDos = String.valueOf(code);
                String parametroTres = params[1];
                String parametroCuatro = params[2];
                Object result = service.updateUserData(parametroUno, parametroDos,
                        parametroTres, parametroCuatro);
                ((UsuarioViewNewEdit.BlockedChannelsCallback)callback).setValue(result);
                break;
            }
            case 10: {
                String parametroUno = params[0];
                String parametroDos = String.valueOf(code);
                String parametroTres = params[1];
                String parametroCuatro = params[2];
                Object result = service.updateUserData(parametroUno, parametroDos,
                        parametroTres, parametroCuatro);
                ((UsuarioViewNewEdit.MontoUpdateCallback)callback).setValue(result);
                break;
            }
            case 9: {
                String parametroUno = params[0];
                String parametroDos = String.valueOf(code);
                String parametroTres = params[1];
                String parametroCuatro = params[2];
                Object result = service.updateUserData(parametroUno, parametroDos,
                        parametroTres, parametroCuatro);
                ((UsuarioViewNewEdit.ClasificacionUpdateCallback)callback).setValue(result);
                break;
            }
        }
        // For an unmatched code, the callback is posted without a value.
        handler.post(callback);
    }

}
