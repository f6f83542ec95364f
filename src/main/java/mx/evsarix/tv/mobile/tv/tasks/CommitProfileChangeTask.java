package mx.evsarix.tv.mobile.tv.tasks;

import android.os.Handler;

import mx.tv.app.mobile.app.db.TvApiClient;
import mx.vellarel.le27fa135.ndacea8d0.le27fa135.useredit.ProfileView;

public class CommitProfileChangeTask extends Thread{

	// Runnable de la tarea
	public Runnable runnable;
	
	// Handler del hilo principal
	public Handler hand = null;
	
	// El id de perfil
	public String idPerfil = null;
	
	// El valor de cambio
	public String valorCambio = null;
	
	// El tipo de cambio
	public String tipoCambio = null;
	
	// El identificador de sesion
	public String sesion = null;
	
	/**
	 * Constructor del hilo
	 * @param tarea Runnable tarea
	 * @param tipoCambio tipo de cambio
	 * @param valorCambio valor de cambio
	 * @param idPerfil identificador de perfil
	 * @param idSesion identificador de sesion
	 */
	public CommitProfileChangeTask(Runnable tarea, String tipoCambio, String valorCambio, String idPerfil, String idSesion){
		runnable = tarea;
		// The Handler binds to the Looper of the thread that constructs the task, and the callback
		// runs there.
		hand = new Handler();
		this.idPerfil = idPerfil;
		this.valorCambio = valorCambio;
		this.tipoCambio = tipoCambio;
		sesion = idSesion;
	}
	
	
	@Override
	public void run() {
		
		TvApiClient entGuia = new TvApiClient();
		// The argument order differs from the constructor: profile id first, then change type,
		// value and session.
		Object resultado = entGuia.llamadaComitCambiosPerfil(idPerfil, tipoCambio, valorCambio, sesion);
		((ProfileView.ProfileChangeTask) runnable).setObjetoRetorno(resultado);
		// The callback is posted whatever the call returns, null included.
		hand.post(runnable);
		
	}

}
