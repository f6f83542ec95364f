/*
 * Same shape as CanalesPorCategoria, but its list holds CatVO618 categories.
 */
package mx.com.lanlevo.video.totalplay.model;

import java.util.ArrayList;

public class CanalesPorCategoria618{
	
	private ArrayList<CatVO618> arrayChannels;
	private Boolean haveCtvService;

	/**
	 * Unlike CanalesPorCategoria, builds no list, so getArrayChannels returns null until
	 * setArrayChannels is called.
	 */
	public CanalesPorCategoria618() {
	}

	public ArrayList<CatVO618> getArrayChannels() {
		return this.arrayChannels;
	}
	
	public Boolean getHaveCtvService() {
		return this.haveCtvService;
	}
		
	public void setArrayChannels(ArrayList<CatVO618> arrayChannels) {
		this.arrayChannels = arrayChannels;
	}
	
	public void setHaveCtvService(Boolean haveCtvService) {
		this.haveCtvService = haveCtvService;
	}
}
