package mx.evsarix.tv.mobile.tv.tasks;

import android.os.Handler;

import mx.dortavo.core.tv.core.ChannelGuide;
import mx.tv.app.mobile.app.db.TvApiClient;

public class ScheduleTask extends Thread {

	// Runnable de la tarea
	public Runnable runnable;

	// Handler del hilo principal
	public Handler hand = null;

	public int tipo_operacion = 0;

	public String[] _params;

	/**
	 * Constructor de la tarea de la guia de programacion
	 * 
	 * @param tarea
	 *            Implementacion de Runnable
	 * @param tipo_operacion
	 *            int que define el tipo de operacion a realizar
	 * @param params
	 *            parametros de la llamada al API
	 */
	public ScheduleTask(Runnable tarea, int tipo_operacion, String... params) {
		runnable = tarea;
		hand = new Handler();
		this.tipo_operacion = tipo_operacion;
		// Operations 103 and 104 both read two parameters, and fewer throws on the worker thread.
		_params = params;
	}

	@Override
	public void run() {

		TvApiClient entGuia = new TvApiClient();

		switch (tipo_operacion) {
		case 103:
			((ChannelGuide.ProgrammingByChannelTask) runnable)
					.setObjetoRetorno(entGuia.llamadaProgramacionPorCanal(
							_params[0], _params[1]));
			break;

		case 104:
			((ChannelGuide.ReminderTask) runnable).setObjetoRetorno(entGuia.llamadaRemider(
					_params[0], _params[1]));
			break;

		// Unknown operations post the callback with no result set.
		default:
			break;
		}

		hand.post(runnable);
	}

}
