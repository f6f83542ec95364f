package mx.com.lanlevo.video.totalplay.model;

import java.util.ArrayList;

/**
 * Get categories which contains the vods
 */
public class CatalogoVOD {

	/**
	 * Null until setArrayCategories is called.
	 */
	private ArrayList<CatVOD> arrayCategories;

	/**
	 * @return the arrayCategories
	 */
	public ArrayList<CatVOD> getArrayCategories() {
		return arrayCategories;
	}

	/**
	 * @param arrayCategories
	 *            the arrayCategories to set
	 */
	public void setArrayCategories(ArrayList<CatVOD> arrayCategories) {
		// Stores the caller's list by reference.
		this.arrayCategories = arrayCategories;
	}
}
