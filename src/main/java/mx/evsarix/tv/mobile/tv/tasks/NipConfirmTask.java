/*
 * Runs one TvApiClient call on a worker thread, chosen by the numeric type, stores the result on
 * the caller's Runnable and then posts that Runnable through a Handler made in the constructor.
 * Types 215 and 212 both confirm the root NIP with the current cookie and the password. Type 102
 * requests program information and passes the password field as the first argument.
 */
package mx.evsarix.tv.mobile.tv.tasks;

import android.os.Handler;

import mx.tv.app.mobile.app.db.TvApiClient;
import mx.quanenix.mobile.features.mobile.utils.CookieStore;
import mx.dortavo.core.tv.core.GuideLiveFragment;

/**
 * <p>Clase para hacer tareas de actualizacion en cola para el atributo Runnable</p>
 */
public class NipConfirmTask extends Thread{
																												
	
	public Runnable runnable;                                                                                   
	
	
	public Handler handler = null;                                                                              
	

	
	public int type = 0;                                                                                        
	

	public long ts = 0;                                                                                         
	
	
	public String _pass;
	
	/**
	 * Must run on a thread with a Looper, because new Handler() binds to the constructing thread;
	 * run() later posts the runnable there.
	 */
	public NipConfirmTask(Runnable runnable, int type, long ts, String password) {
		this.runnable = runnable;
		handler = new Handler();
		this.type = type;
		this.ts = ts;
		_pass = password;
	}

	/**
	 * <p>Metodo de ejecucion propio de un hilo. Este metodo es ejecutado cuando se usa el metodo start()
	 */
	@Override
	public void run() {
		
			TvApiClient host = new TvApiClient();                                                                
			Object resultado = null;                                                                     
			
			// Any other type skips both the call and the cast, but the runnable is still posted
			// with whatever result it already held.
			switch(type){
			
				case 215:
			
					resultado = host.llamadaConfirmarNIPRoot(CookieStore.getCurrentGalleta(), _pass);
					((GuideLiveFragment.StatusCheckTask) runnable).setObjetoRetorno(resultado);	
				
				break;
				
				case 102:
					
					resultado = host.llamadaInformacionPrograma(_pass, CookieStore.getCurrentGalleta());
					((GuideLiveFragment.ProgramInfoTask) runnable).setObjetoRetorno(resultado);
					
				break;
				
				case 212:
				
					resultado = host.llamadaConfirmarNIPRoot(CookieStore.getCurrentGalleta(), _pass);
					((GuideLiveFragment.PasswordCheckTask) runnable).setObjetoRetorno(resultado);
				
				break;
			
			}
			
		
		
		handler.post(runnable);
	}

}
