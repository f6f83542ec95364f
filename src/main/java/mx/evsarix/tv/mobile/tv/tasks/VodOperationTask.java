/*
 * Runs one video-on-demand request on a worker thread, chosen by tipo_operacion, stores the
 * outcome on the caller's Runnable and posts it through a Handler created in the constructor. Each
 * request reads the session cookie from CookieStore when the call is made. Operation 0 loads
 * details, then fetches playable data in a mode that depends on the club and purchase flags,
 * sometimes renting first, and finally adds related titles. Operations 0, 1, 2 and 5 deliver a
 * four-slot array, while 3, 4, 8, 9 and 10 deliver a single object and 6 stores nothing.
 */
package mx.evsarix.tv.mobile.tv.tasks;

import android.os.Handler;

import runtime.strings.StringDecoder;

import mx.dortavo.core.tv.core.VodDetailActivity;
import mx.tv.app.mobile.app.db.TvApiClient;
import mx.quanenix.mobile.features.mobile.utils.CookieStore;
import mx.almenex.app.data.app.model.MovieDetails;
import mx.almenex.app.data.app.model.ResponseStatus;

public class VodOperationTask extends Thread{

	// Runnable de la tarea
	public Runnable runnable;                         
	
	// Identificador de la operacion
	public int tipo_operacion;  
	
	// Handler del hilo principal
	public Handler hand = null;       
	
	public String idVod; 
	
	// identificador del formato de renta
	public String formato = null;
	
	// Precio de la renta
	public String precio = null;
	
	public String la;
	public String sb;
	public String time;
	
	/**
	 * Constructor del hilo
	 * @param runnable Runnable a ejecutar despues de la llamada del API
	 * @param tipoOperacion Identificador del tipo de llamada hecha al API
	 */
	public VodOperationTask(Runnable runnable, String id, int tipoOperacion, String...datos){
		idVod = id;
		this.runnable = runnable;
		tipo_operacion = tipoOperacion;
		
		// The length of datos decides which fields are set. One element sets formato, two set
		// formato and precio, and three set la, sb and time. Null elements leave their field null,
		// and any other length sets nothing; for example ("a", "b") gives formato "a" and precio
		// "b".
		if (datos != null) {
			if(datos.length == 2){
				if(datos[0] != null){
					formato = datos[0];
				}
				
				if(datos[1] != null){
					precio = datos[1];
				}
			}
			
			if(datos.length == 1){
				if(datos[0] != null)
					formato = datos[0];
			}
			if(datos.length == 3){
				if(datos[0] != null){
					la = datos[0];
				}
				if(datos[1] != null){
					sb = datos[1];
				}
				if (datos[2] != null) {
					time = datos[2];
				}
			}

		}
		
		// The Handler binds to the constructing thread, so that thread needs a Looper and is the
		// one that runs the posted runnable.
		hand = new Handler();
		
	}
	
	
	/**
	 * <p>Metodo de ejecucion propio de un hilo. Este metodo es ejecutado cuando se usa el metodo start()
	 */
	@Override
	public void run() {
		TvApiClient host = new TvApiClient();
		// Almacen de los datos retornados de las llamadas
		// 0 informacion VOD
		// 1 resultado de la renta
		// 2 datos del VOD
		// 3 vod's relacionados
		Object[] retornoVod = new Object[4];               
		Object retorno = null;
		
		// These are decoded on each run and shared by several cases: one is the price argument for
		// renting, one is the rented-mode argument for fetching data, and one is the status that a
		// rent or subscription response must equal.
		final String PRECIO_RENTA = StringDecoder.decode("129375");
		final String DATOS_RENTADO = StringDecoder.decode("129376");
		final String STATUS_ESPERADO = StringDecoder.decode("129377");
		
		switch (tipo_operacion) {
		case 0:
			// This returns without posting only when both the cookie and the id are null; a single
			// null still reaches the call.
			if(CookieStore.getCurrentGalleta() == null  && idVod == null){
				return;
			}
			retorno = host.llamadaInformacionVOD(CookieStore.getCurrentGalleta(), idVod);
			retornoVod[0] = retorno;
			
			if (retorno != null) {
				
				// A String result is posted alone instead of the array, and the data and
				// related-title calls are skipped.
				if (retorno instanceof String) {
					((VodDetailActivity.LoadVodDetailTask) runnable).setObjetoRetorno(retorno);
					break;
				}
				
				MovieDetails datos = (MovieDetails)retorno;
				// The clubs text is lowercased before the substring test.
				boolean contieneClub = datos.getClubs().toLowerCase().contains(StringDecoder.decode("129379"));
				final String DATOS_NO_RENTADO = StringDecoder.decode("129380");
				// For this club, purchased titles fetch data in rented mode and all others in
				// not-rented mode.
				if (contieneClub) {
					if (((MovieDetails) retornoVod[0]).getIsBuy()) {
						retornoVod[2] = host.llamadaObtenerDatosVOD(CookieStore.getCurrentGalleta(), idVod, DATOS_RENTADO);
					}else{
						retornoVod[2] = host.llamadaObtenerDatosVOD(CookieStore.getCurrentGalleta(), idVod, DATOS_NO_RENTADO);
					}
				}else if(((MovieDetails) retornoVod[0]).getClubs().toLowerCase().contains(StringDecoder.decode("129381"))){
					// With a subscription, the title is rented in its first listed format, meaning
					// the trimmed text before the first separator, at the fixed rent price. Slot 1
					// takes the rent status, and slot 2 takes rented data only when that status
					// matches.
					if (((MovieDetails) retornoVod[0]).getHaveSusc()) {
						retorno = host.llamadaRentarVOD(idVod, ((MovieDetails)retornoVod[0]).getFormats().split(StringDecoder.decode("129382"))[0].trim(), PRECIO_RENTA, CookieStore.getCurrentGalleta());
						retornoVod[1] = retorno;
						
						if (retorno != null) {
							if(((ResponseStatus) retorno).getStatus().equals(STATUS_ESPERADO)){
								retornoVod[2] = host.llamadaObtenerDatosVOD(CookieStore.getCurrentGalleta(), idVod, DATOS_RENTADO);
							}
						}
						
						
						
					}else{
						retornoVod[2] = host.llamadaObtenerDatosVOD(CookieStore.getCurrentGalleta(), idVod, DATOS_NO_RENTADO);
					}
				}
				else{
					retornoVod[2] = host.llamadaObtenerDatosVOD(CookieStore.getCurrentGalleta(), idVod, DATOS_NO_RENTADO);
				}
			}
			
			
			// Related titles are fetched even when the details are null, which leaves slots 0 to 2
			// null.
			retornoVod[3] =  host.llamadaVodRelacionados(CookieStore.getCurrentGalleta(), idVod);
			((VodDetailActivity.LoadVodDetailTask) runnable).setObjetoRetorno(retornoVod);
			
			break;
		// Cases 1 and 2 run identical code: slot 0 holds the rent status and slot 1 holds rented
		// data once the status matches. A null status leaves slot 1 null.
		case 1:
			retorno = host.llamadaRentarVOD(idVod, formato, precio, CookieStore.getCurrentGalleta());
			retornoVod[0] = retorno;
			if (retorno != null) {
				if(((ResponseStatus) retorno).getStatus().equals(STATUS_ESPERADO)){
					retornoVod[1] = host.llamadaObtenerDatosVOD(CookieStore.getCurrentGalleta(), idVod, DATOS_RENTADO);
				}
			}
			((VodDetailActivity.PurchaseRentTask) runnable).setObjetoRetorno(retornoVod);
			break;
		case 2:
			retorno = host.llamadaRentarVOD(idVod, formato, precio, CookieStore.getCurrentGalleta());
			retornoVod[0] = retorno;
			if (retorno != null) {
				if(((ResponseStatus) retorno).getStatus().equals(STATUS_ESPERADO)){
					retornoVod[1] = host.llamadaObtenerDatosVOD(CookieStore.getCurrentGalleta(), idVod, DATOS_RENTADO);
				}
			}
			((VodDetailActivity.PurchaseRentTask) runnable).setObjetoRetorno(retornoVod);
			break;
		case 3:
			// formato is sent as the third argument. Slot 0 is filled, but only the single object
			// is stored on the runnable.
			Object dato = host.llamadaCalificarVOD(CookieStore.getCurrentGalleta(), idVod, formato);
			retornoVod[0] = dato;
			((VodDetailActivity.RateVodTask) runnable).setObjetoRetorno(dato);
			break;
		case 4:
			Object resultado = host.llamdaInfoSuscripcion(CookieStore.getCurrentGalleta(), StringDecoder.decode("129378"));
			((VodDetailActivity.LoadSubscriptionTask) runnable).setObjetoRetorno(resultado);
			break;
		case 5:
			// Slot 0 holds the subscription status. On a match the title is rented at the fixed
			// price, and slot 1 gets rented data only if that rent also matches; a String rent
			// result leaves slot 1 null.
			Object status = host.llamadaObtenerSuscripcion(CookieStore.getCurrentGalleta());
			retornoVod[0] = status;
			
			if (status != null) {
				if (((ResponseStatus) status).getStatus().equals(STATUS_ESPERADO)) {
					//Buy vod
					retorno = host.llamadaRentarVOD(idVod, formato, PRECIO_RENTA, CookieStore.getCurrentGalleta());
					
					if (retorno instanceof String) {
						retornoVod[1] = null;
					}else if(retorno instanceof ResponseStatus ){
						if(((ResponseStatus) retorno).getStatus().equals(STATUS_ESPERADO)){
							retornoVod[1] = host.llamadaObtenerDatosVOD(CookieStore.getCurrentGalleta(), idVod, DATOS_RENTADO);
						}
					}
					
				}
			}
		
			((VodDetailActivity.PurchaseSubscriptionTask) runnable).setObjetoRetorno(retornoVod);
			break;
		case 6:
			// Uses the three-element datos values. Nothing is stored on the runnable, yet it is
			// still posted.
			host.llamarGuardarBookMark(CookieStore.getCurrentGalleta(), idVod, la, sb, time);
			break;
			
		case 8:
			retorno = host.llamadaConfirmarNIPmortal(CookieStore.getCurrentGalleta(), idVod);
			((VodDetailActivity.ValidateNipTask) runnable).setObjetoRetorno(retorno);
			break;
			
		// Case 9 uses the root NIP call, while 8 and 10 share the other NIP call. In all three,
		// idVod is passed in the NIP position.
		case 9:
			// NIP de sesion root
			retorno = host.llamadaConfirmarNIPRoot(CookieStore.getCurrentGalleta(), idVod);
			((VodDetailActivity.ValidateNipTask) runnable).setObjetoRetorno(retorno);
			break;
			
		case 10:
			retorno = host.llamadaConfirmarNIPmortal(CookieStore.getCurrentGalleta(), idVod);
			((VodDetailActivity.ValidateNipTask) runnable).setObjetoRetorno(retorno);
			break;
			
		default:
			break;
		}
		
		// This is reached for every code, including unknown ones; only the early return in case 0
		// skips it.
		hand.post(runnable);

	}

}
