package mx.evsarix.tv.mobile.tv.tasks;

import android.os.Handler;

import mx.dortavo.core.tv.core.ProgramDetailActivity;
import mx.tv.app.mobile.app.db.TvApiClient;

public class ProgramInfoTask extends Thread {

	// Runnable de la tarea
	public Runnable runnable;
	
	// Handler del hilo principal
	public Handler hand = null;
	
	// Tipo de llamada al API
	// 0 = Informacion del programa
	// 1 = AnyTime
	// 2 = AnyTime sin programacion
	public int tipo = -1;
	
	// Nombre del Canal a cargar la informacion
	public String Canal = null;

	public String sesion = null;
	
	/**
	 * Constructor del hilo
	 * @param tarea Runnable que se ejecutara al terminar
	 * @param nombre Nombre del canal a cargar la informacion
	 * @param tipoOperacion tipo de llamada al API
	 * 0 = Informacion del programa
	 * 1 = AnyTime
	 * 2 = AnyTime sin programacion
	 * @param idSesion identificador de sesion
	 */
	public ProgramInfoTask(Runnable tarea, String nombre, int tipoOperacion, String idSesion){
		runnable = tarea;
		// The Handler binds to the constructing thread's Looper, so build the task on the main
		// thread.
		hand = new Handler();
		Canal = nombre;
		tipo = tipoOperacion;
		sesion = idSesion;
	}
	
	@Override
	public void run() {
		TvApiClient entGuia = new TvApiClient();
		
		Object retorno = null;
		
		// De acuerdo al uso del hilo es el tipo de llamada al servicio del API
		switch(tipo){
		case 0:
			// The callback is skipped only when both values are null. A single null value still
			// reaches the API.
			if(Canal == null && sesion == null){
				return;
			}
				retorno = entGuia.llamadaInformacionPrograma(Canal, sesion);
			((ProgramDetailActivity.LiveFetchTask) runnable).setObjetoRetorno(retorno);
			break;
			
		case 1:
			if(Canal == null && sesion == null){
				return;
			}
				retorno = entGuia.llamadaAnyTimeTv(Canal, sesion);
			((ProgramDetailActivity.ProgramDataTask) runnable).setObjetoRetorno(retorno);;
			break;
		// This makes the same call as type 1; only the callback class that receives the result
		// differs.
		case 2:
			if(Canal == null && sesion == null){
				return;
			}
				retorno = entGuia.llamadaAnyTimeTv(Canal, sesion);
			((ProgramDetailActivity.ProgramUnavailableTask) runnable).setObjetoRetorno(retorno);
			break;
		// Unknown types post the callback without setting a result.
		default:
			break;
		}
		
		
		hand.post(runnable);

	}

}
