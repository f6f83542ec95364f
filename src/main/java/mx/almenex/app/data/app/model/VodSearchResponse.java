/*
 * Wraps a list of VodItem3 search results, null until set and returned as the same list object.
 */
package mx.almenex.app.data.app.model;

import java.util.ArrayList;

public class VodSearchResponse {
	
	private ArrayList<VodItem3> arrSearchVod;

	public ArrayList<VodItem3> getArrSearchVod() {
		return arrSearchVod;
	}

	public void setArrSearchVod(ArrayList<VodItem3> arrSearchVod) {
		this.arrSearchVod = arrSearchVod;
	}

}
