package mx.evsarix.tv.mobile.tv.tasks;

import android.os.Handler;

import mx.tv.app.mobile.app.db.TvApiClient;
import mx.vellarel.le27fa135.ndacea8d0.le27fa135.useredit.BackgroundPickerActivity;

/**
 * Each run makes one API call and posts runnable back, which must be a
 * BackgroundPickerActivity.ListBackgroundsTest or the cast throws on this thread.
 */
public class ListBackgroundsTask extends Thread{
	
	// Runnable de la tarea
	public Runnable runnable;
	
	// Handler del hilo principal
	public Handler hand = null;
	
	// id de sesion
	public String session = null;
	
	/**
	 * Costructor de la clase
	 * @param task Runnable de la tarea
	 * @param sesion id de sesion
	 */
	public ListBackgroundsTask(Runnable task, String sesion){
		runnable = task;
		// The no-argument Handler binds to the constructing thread's Looper, so build this task on
		// the main thread.
		hand = new Handler();
		session = sesion;
	}
	
	@Override
	public void run() {
		TvApiClient host = new TvApiClient();
		Object[] resultado =new Object[1];
		// The result is wrapped in a one-element array, so the callback reads it at index 0.
		resultado[0] =  (Object) host.ListaBakcgrouds(session);
		((BackgroundPickerActivity.BackgroundLoader) runnable).setObjetoRetorno(resultado);
		hand.post(runnable);
	}
	

}
