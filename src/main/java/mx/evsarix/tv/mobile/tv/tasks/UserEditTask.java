/*
 * Performs one user or profile API call on a worker thread, chosen by tipo_operacion, and hands
 * the result to the posted Runnable. The constructor captures a Handler on its own thread. run()
 * casts the Runnable to the inner task class that matches the code, stores the TvApiClient result
 * with setObjetoRetorno, and posts it back through that Handler. Codes 9 through 12 all call
 * llamadaComitCambiosPerfil and pass the code itself as the change type.
 */
package mx.evsarix.tv.mobile.tv.tasks;

import android.os.Handler;

import runtime.strings.StringDecoder;

import mx.tv.app.mobile.app.db.TvApiClient;
import mx.vellarel.le27fa135.ndacea8d0.le27fa135.useredit.UserEditActivity;
import mx.vellarel.le27fa135.ndacea8d0.le27fa135.useredit.UserListPanel;

public class UserEditTask extends Thread {

	// Runnable de la tarea
	public Runnable runnable;
	
	// Handler del hilo principal
	public Handler hand = null;
	
	// Identificador
	public String id = StringDecoder.decode("130295");
	
	public int tipo_operacion;
	/**
	 * Positional arguments: 618 and 619 read index 0, 622 reads indexes 0 to 4, and 9 to 12 read
	 * indexes 0 to 2 in the profile id, value and session positions. Fewer elements raise
	 * ArrayIndexOutOfBoundsException on the worker thread.
	 */
	public String[] _params;
	
	/**
	 * Constructor de la clase
	 * @param tarea Runnable con la tarea
	 * @param tipo_operacion tipo de operacion a realizar
	 * @param params parametros de la llamada
	 */
	public UserEditTask(Runnable tarea, int tipo_operacion, String... params){
		runnable = tarea;
		this.tipo_operacion = tipo_operacion;
		hand = new Handler();
		_params = params;
	}
	
	@Override
	public void run() {
		TvApiClient host = new TvApiClient();
		
		switch (tipo_operacion) {
		case 618:
			((UserEditActivity.LoadChannelsTask) runnable).setObjetoRetorno(host.llamadaListaCanalesUsuarios(_params[0]));
			break;
			
		case 619:
			((UserListPanel.UserInfoTask) runnable).setObjetoRetorno(host.llamadaListaUsuarios(_params[0]));
			break;
			
		case 622:
			((UserEditActivity.CreateUserTask) runnable).setObjetoRetorno(host.llamadaCrearUsuario(_params[0], _params[1], _params[2], _params[3], _params[4]));
			break;
			
		case 9:
			((UserEditActivity.SaveClassificationTask) runnable).setObjetoRetorno(host.llamadaComitCambiosPerfil(_params[0], String.valueOf(tipo_operacion), _params[1], _params[2]));
			break;
			
		case 10:
			((UserEditActivity.SaveAmountTask) runnable).setObjetoRetorno(host.llamadaComitCambiosPerfil(_params[0], String.valueOf(tipo_operacion), _params[1], _params[2]));
			break;
			
		case 11:
			((UserEditActivity.SaveBlockedChannelsTask) runnable).setObjetoRetorno(host.llamadaComitCambiosPerfil(_params[0], String.valueOf(tipo_operacion), _params[1], _params[2]));
			break;
			
		case 12:
			((UserEditActivity.DeleteUserTask) runnable).setObjetoRetorno(host.llamadaComitCambiosPerfil(_params[0], String.valueOf(tipo_operacion), _params[1], _params[2]));
			break;
			
			
		// Unknown codes leave the runnable's result untouched, but it is still posted.
		default:
			break;
		}
		
		
		hand.post(runnable);

	}

}
