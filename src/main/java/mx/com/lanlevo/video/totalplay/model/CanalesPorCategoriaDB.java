package mx.com.lanlevo.video.totalplay.model;

import java.util.ArrayList;

import mx.tv.app.mobile.app.db.CatalogoVO;

/**
 * Uses CatalogoVo for its list. Both fields start null, and getArrayChannels returns null until
 * setArrayChannels is called.
 */
public class CanalesPorCategoriaDB {

	private ArrayList<CatalogoVO> arrayChannels;
	/**
	 * Boxed Boolean, so there are three states: null when unset, true or false.
	 */
	private Boolean haveCtvService;

	public CanalesPorCategoriaDB() {
	}

	/**
	 * @return the arrayChannels
	 */
	public ArrayList<CatalogoVO> getArrayChannels() {
		return this.arrayChannels;
	}

	/**
	 * @return the haveCtvService
	 */
	public Boolean getHaveCtvService() {
		return this.haveCtvService;
	}

	/**
	 * @param arrayChannels
	 *            the arrayChannels to set
	 */
	public void setArrayChannels(ArrayList<CatalogoVO> arrayChannels) {
		this.arrayChannels = arrayChannels;
	}

	/**
	 * @param haveCtvService
	 *            the haveCtvService to set
	 */
	public void setHaveCtvService(Boolean haveCtvService) {
		this.haveCtvService = haveCtvService;
	}
}
