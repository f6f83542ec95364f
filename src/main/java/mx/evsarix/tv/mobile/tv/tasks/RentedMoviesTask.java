package mx.evsarix.tv.mobile.tv.tasks;

import android.os.Handler;

import mx.tv.app.mobile.app.db.TvApiClient;
import mx.dortavo.core.tv.core.MyRentalsView;

/**
 * The fields are final, so each task is tied to one session and one callback.
 */
public class RentedMoviesTask extends Thread{

	// Runnable de la tarea
	public final Runnable runnable;                         
	
	// Handler del hilo principal
	public final Handler hand;                              
	
	// Identificador de el id de sesion
	public final String session;  
	
	/**
	 * Constructor del hilo
	 * @param runnable Runnable a ejecutar despues de la llamada del API
	 * @param id Identificador de el id de sesion
	 */
	public RentedMoviesTask(Runnable runnable, String id){
		this.runnable = runnable;                  
		hand = new Handler();                
		session = id;
	}
	
	/**
	 * <p>Metodo de ejecucion propio de un hilo. Este metodo es ejecutado cuando se usa el metodo start()
	 */
	@Override
	public void run() {
		TvApiClient host = new TvApiClient();    
	
		// With no session, the callback is never posted and the caller receives no result.
		if(session == null){
			return;
		}
		
		Object retorno = host.llamadaPeliculasRentadas(session);
				
		((MyRentalsView.RentalsLoader) runnable).setObjetoRetorno(retorno);
		hand.post(runnable);
		
	}

}
