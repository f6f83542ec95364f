/*
 * Holds one category: its id, its name, a visibility flag and its list of ChanVO channels.
 */
package mx.com.lanlevo.video.totalplay.model;

import java.util.ArrayList;

public class CatVO {
	private String id;
	private boolean visible;
	private String name;
	/**
	 * Starts as an empty list, so getListaDeCanales is non-null until setListaDeCanales replaces
	 * it; visible defaults to false.
	 */
	private ArrayList<ChanVO> listaDeCanales = new ArrayList<ChanVO>();

	public CatVO() {
		super();
	}
	public String getId() {
		return this.id;
	}
	public ArrayList<ChanVO> getListaDeCanales() {
		return this.listaDeCanales;
	}
	
	public String getName() {
		return this.name;
	}
	
	public boolean getVisible(){
		return this.visible;
	}

	/**
	 * @param id
	 *            the categoryId to set
	 */
	public void setId(String id) {
		this.id = id;
	}
	
	public void setListaDeCanales(ArrayList<ChanVO> listaDeCanales) {
		this.listaDeCanales = listaDeCanales;
	}

	/**
	 * @param name
	 *            the categoryName to set
	 */
	public void setName(String name) {
		this.name = name;
	}
	
	public void setVisible(boolean visible){
		this.visible = visible;
	}

}
