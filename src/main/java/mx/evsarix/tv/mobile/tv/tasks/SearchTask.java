package mx.evsarix.tv.mobile.tv.tasks;

import android.os.Handler;

import mx.dortavo.core.tv.core.SearchPopup;
import mx.tv.app.mobile.app.db.TvApiClient;

/**
 * <p>Clase para hacer tareas de actualizacion en cola para el atributo Runnable</p>
 */
public class SearchTask extends Thread{

	/** Runnable encargado de realizar tareas posteriores con el hilo*/
	public Runnable r;                                       
	


	public Handler hand = null;                                      
	

	public String campoBusqueda = null;                   
                                               
	
	public String sesion = null; 	                                 
                                                
	
	/** Almacen de los datos retornados de las llamadas al API*/
	public Object retorno;       
	
	
	public SearchTask(Runnable runnable, String campo, String sesionId) {
		this.r = runnable;
		// The Handler is created here, not in run(), so the result is posted back to the thread
		// that built the task.
		hand = new Handler();
		campoBusqueda = campo;
		sesion = sesionId;
	}

	/**
	 * <p>Metodo de ejecucion propio de un hilo. Este metodo es ejecutado cuando se usa el metodo start()
	 */
	@Override
	public void run() {
		TvApiClient host = new TvApiClient();
		
		// This returns only when both values are null, and then the callback is never posted. A
		// single null value still reaches the API.
		if(campoBusqueda == null && sesion == null){
			return;
		}
		
		// The result is kept in retorno as well as handed to the callback.
		retorno = host.llamadaBusquedaGeneral(campoBusqueda, sesion);
		((SearchPopup.SearchResultHandler)r).setObjetoRetorno(retorno);
		
		hand.post(r);
	}

}
