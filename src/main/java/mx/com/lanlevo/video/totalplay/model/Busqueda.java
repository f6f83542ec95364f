/*
 * Groups search results into four separate lists of ObjetoGenericoBusqueda, one per kind of
 * result, each set and read independently through its own accessor pair.
 */
package mx.com.lanlevo.video.totalplay.model;

import java.util.ArrayList;

public class Busqueda {
	/**
	 * The constructor creates none of the four lists, so each getter returns null until its setter
	 * is called and callers must check before iterating. The setters keep the passed list object
	 * itself, so later changes to that list show through the getters.
	 */
	private ArrayList<ObjetoGenericoBusqueda> resultadosCtv;
	private ArrayList<ObjetoGenericoBusqueda> resultadosApps;
	private ArrayList<ObjetoGenericoBusqueda> resultadosLive;
	private ArrayList<ObjetoGenericoBusqueda> resultadosVod;
	
	public Busqueda() {
		super();
	}

	public ArrayList<ObjetoGenericoBusqueda> getResultadosApps() {
		return resultadosApps;
	}

	public ArrayList<ObjetoGenericoBusqueda> getResultadosCtv() {
		return resultadosCtv;
	}

	public ArrayList<ObjetoGenericoBusqueda> getResultadosLive() {
		return resultadosLive;
	}
	
	public ArrayList<ObjetoGenericoBusqueda> getResultadosVod() {
		return resultadosVod;
	}

	public void setResultadosApps(ArrayList<ObjetoGenericoBusqueda> resultadosApps) {
		this.resultadosApps = resultadosApps;
	}

	public void setResultadosCtv(
			ArrayList<ObjetoGenericoBusqueda> resultadosCtv) {
		this.resultadosCtv = resultadosCtv;
	}

	public void setResultadosLive(
			ArrayList<ObjetoGenericoBusqueda> resultadosLive) {
		this.resultadosLive = resultadosLive;
	}
	
	public void setResultadosVod(
			ArrayList<ObjetoGenericoBusqueda> resultadosVod) {
		this.resultadosVod = resultadosVod;
	}
}
