/*
 * Bundles a ScheduleItem with a list of TimeWindow objects. Two accessor pairs are offered for the
 * same ScheduleItem field.
 */
package mx.almenex.app.data.app.model;

import java.util.ArrayList;

public class ProgramData {

	private ScheduleItem informacionPrograma;
	private ArrayList<TimeWindow> listaAnyTimeObjects;
	
	/**
	 * getPlayerParams and setPlayerParams use the same field as getInformacionPrograma and
	 * setInformacionPrograma, so a write through either pair is seen by both.
	 */
	public ScheduleItem getPlayerParams() {
		return informacionPrograma;
	}
	public void setPlayerParams(ScheduleItem informacionPrograma) {
		this.informacionPrograma = informacionPrograma;
	}
	public ScheduleItem getInformacionPrograma() {
		return informacionPrograma;
	}
	public void setInformacionPrograma(ScheduleItem informacionPrograma) {
		this.informacionPrograma = informacionPrograma;
	}
	public ArrayList<TimeWindow> getListaAnyTimeObjects() {
		return listaAnyTimeObjects;
	}
	public void setListaAnyTimeObjects(ArrayList<TimeWindow> listaAnyTimeObjects) {
		this.listaAnyTimeObjects = listaAnyTimeObjects;
	}

}
