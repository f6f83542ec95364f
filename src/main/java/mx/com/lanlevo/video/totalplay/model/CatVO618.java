/*
 * Category record like CatVO but over ChanVO618 channels. Nothing initialises the fields, so the
 * channel list is null and visible is false until their setters run.
 */
package mx.com.lanlevo.video.totalplay.model;

import java.util.ArrayList;

public class CatVO618 {
	private String id;
	private boolean visible;
	private String name;
	private ArrayList<ChanVO618> listaDeCanales;

	public String getId() {
		return this.id;
	}
	
	public ArrayList<ChanVO618> getListaDeCanales() {
		return this.listaDeCanales;
	}
	
	public String getName() {
		return this.name;
	}
	
	public boolean getVisible(){
		return this.visible;
	}

	public void setId(String id) {
		this.id = id;
	}
	
	public void setListaDeCanales(ArrayList<ChanVO618> listaDeCanales) {
		this.listaDeCanales = listaDeCanales;
	}

	public void setName(String name) {
		this.name = name;
	}
	
	public void setVisible(boolean visible){
		this.visible = visible;
	}

}
