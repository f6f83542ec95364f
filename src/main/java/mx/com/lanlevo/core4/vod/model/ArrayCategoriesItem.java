/*
 * Gson wrapper holding one CatVO under the "CatVO" key, one per element of arrayCategories.
 */
package mx.com.lanlevo.core4.vod.model;

import com.google.gson.annotations.SerializedName;

public class ArrayCategoriesItem {

	@SerializedName("CatVO")
	public CatVO catVO;

	@Override
 	public String toString(){
		return 
			"ArrayCategoriesItem{" + 
			"catVO = '" + catVO + '\'' + 
			"}";
		}
}
