/*
 * Top-level Gson model of the catalog response; VodCatalogActivity hands arrayCategories to its
 * CategoryAdapter.
 */
package mx.com.lanlevo.core4.vod.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ResponseVod{

	@SerializedName("arrayCategories")
	public List<ArrayCategoriesItem> arrayCategories;

	@Override
 	public String toString(){
		return 
			"ResponseVod{" + 
			"arrayCategories = '" + arrayCategories + '\'' + 
			"}";
		}
}
