/*
 * Holds a list of CatVO categories together with a flag for CTV service.
 */
package mx.com.lanlevo.video.totalplay.model;

import java.util.ArrayList;

public class CanalesPorCategoria{
	private ArrayList<CatVO> arrayChannels;
	private Boolean haveCtvService;

	/**
	 * Starts with an empty list so getArrayChannels is non-null by default, though
	 * setArrayChannels may still replace it with null; haveCtvService stays null until set.
	 */
	public CanalesPorCategoria() {
		arrayChannels = new ArrayList<CatVO>();
	}

	public ArrayList<CatVO> getArrayChannels() {
		return this.arrayChannels;
	}
	
	public Boolean getHaveCtvService() {
		return this.haveCtvService;
	}
	
	public void setArrayChannels(ArrayList<CatVO> arrayChannels) {
		this.arrayChannels = arrayChannels;
		
	}
	
	public void setHaveCtvService(Boolean haveCtvService) {
		this.haveCtvService = haveCtvService;
	}
	
}
