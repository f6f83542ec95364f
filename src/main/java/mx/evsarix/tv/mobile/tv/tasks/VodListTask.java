package mx.evsarix.tv.mobile.tv.tasks;

import android.os.Handler;

import mx.tv.app.mobile.app.db.TvApiClient;
import mx.dortavo.core.tv.core.VodCategoryActivity;

/**
 * <p>Clase para hacer tareas de actualizacion en cola para el atributo Runnable</p>
 */
public class VodListTask extends Thread{

	/** Runnable encargado de realizar tareas posteriores con el hilo*/
	public Runnable runnable;                                  
	

	public Handler hand = null;                                 
	

	public String categoria = null;                             
	
	public String session = null;   	                        
                                             
	
	public VodListTask(Runnable runnable, String cat, String sessionId) {
		this.categoria = cat;                                 
		this.session = sessionId;				
		this.runnable = runnable;                    
		// The Handler needs a thread with a Looper, and the callback is posted back to that
		// thread.
		hand = new Handler();                        
		
		
	}

	/**
	 * <p>Metodo de ejecucion propio de un hilo. Este metodo es ejecutado cuando se usa el metodo start()
	 */
	@Override
	public void run() {
		TvApiClient host = new TvApiClient();        
		
		// This returns only when both values are null, and then the callback is never posted.
		if(session == null && categoria == null){
			return;
		}
		
		Object resultado = host.llamadaMostrarTodoVOD(session, categoria);
		((VodCategoryActivity.CategoryTask) runnable).setObjetoRetorno(resultado);
		hand.post(runnable);
	}

}
