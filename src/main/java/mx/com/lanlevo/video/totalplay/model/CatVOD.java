package mx.com.lanlevo.video.totalplay.model;

import java.util.ArrayList;

/*
 * Bean class to save the categories
 */
public class CatVOD {

	/**
	 * Null until setArrayVods is called, so there is no empty default.
	 */
	private ArrayList<VodVO> arrayVods;
	private String id;
	private String name;
	/**
	 * There are two category image URLs, L and M. Each is set on its own, and either may stay
	 * null.
	 */
	private String urlCatImageL;
	private String urlCatImageM;

	/**
	 * @return the arrayVods
	 */
	public ArrayList<VodVO> getArrayVods() {
		return arrayVods;
	}

	/**
	 * @return the categoryId
	 */
	public String getId() {
		return id;
	}

	/**
	 * @return the categoryName
	 */
	public String getName() {
		return name;
	}

	/**
	 * Returns whatever was set, or null.
	 */
	public String getUrlCatImageL() {
		return this.urlCatImageL;
	}

	public String getUrlCatImageM() {
		return this.urlCatImageM;
	}

	/**
	 * @param arrayVods
	 *            the arrayVods to set
	 */
	public void setArrayVods(ArrayList<VodVO> arrayVods) {
		this.arrayVods = arrayVods;
	}

	/**
	 * @param id
	 *            the categoryId to set
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * @param name
	 *            the categoryName to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	public void setUrlCatImageL(String urlCatImageL) {
		this.urlCatImageL = urlCatImageL;
	}

	public void setUrlCatImageM(String urlCatImageM) {
		this.urlCatImageM = urlCatImageM;
	}
}
