package mx.evsarix.tv.mobile.tv.tasks;

/**
 * Clase base para implementar una llamada de tipo Runnale con un objeto retorno para usar en hilos(Threads) 
 */
public class AsyncRequest {

	/** Objeto retornado por la clase TvApiClient*/
	public Object objetoRetorno;
	
	/**
	 * Obtener el objeto retornado por un llamado a la clase TvApiClient desde una clase heredada de AsyncRequest
	 * @return Object
	 * @see mx.tv.app.mobile.app.db.TvApiClient
	 */
	public Object getObjetoRetorno() {
		// This stays null until the worker task sets it just before posting the callback, so read
		// it from the callback's run().
		return objetoRetorno;
	}

	/**
	 * Asignar el objeto retornado por un llamado a la clase TvApiClient desde una clase heredada de AsyncRequest
	 * @param objetoRetorno <code>Object</code> contiene el objeto en memoria con el retorno
	 * @see mx.tv.app.mobile.app.db.TvApiClient
	 */
	public void setObjetoRetorno(Object objetoRetorno) {
		// This is written on the worker thread and read on the Handler's thread once the callback
		// is posted.
		this.objetoRetorno = objetoRetorno;
	}
	
	
}
