/*
 * Pairs a list of GenericoCtv items with one CtvPlayVO; the list has no default and stays null
 * until setListaAnyTimeObjects is called.
 */
package mx.com.lanlevo.video.totalplay.model;

import java.util.ArrayList;

public class AnyTimeTv {
	
	private ArrayList<GenericoCtv> listaAnyTimeObjects;
	private CtvPlayVO informacionPrograma=null;
	
	public AnyTimeTv() {
		super();
	}

	public CtvPlayVO getInformacionPrograma() {
		return informacionPrograma;
	}

	public ArrayList<GenericoCtv> getListaAnyTimeObjects() {
		return listaAnyTimeObjects;
	}
	/**
	 * Second name for getInformacionPrograma: both read the same field, so a value stored through
	 * either setPlayerParams or setInformacionPrograma is seen by both getters.
	 */
	public CtvPlayVO getPlayerParams(){
		return informacionPrograma;
	}
	
	public void setInformacionPrograma(CtvPlayVO informacionPrograma) {
		this.informacionPrograma = informacionPrograma;
	}
	
	/**
	 * @param listaAnyTimeObjects the listaAnyTimeObjects to set
	 */
	public void setListaAnyTimeObjects(ArrayList<GenericoCtv> listaAnyTimeObjects) {
		this.listaAnyTimeObjects = listaAnyTimeObjects;
	}
	/**
	 * @param playerParams the playerParams to set
	 */
	public void setPlayerParams(CtvPlayVO playerParams) {
		this.informacionPrograma = playerParams;
	}
	
}
