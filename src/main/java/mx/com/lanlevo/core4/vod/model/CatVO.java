/*
 * Gson model of one category whose single values such as name, id and totalVod come wrapped in
 * lists, and whose arrayVods holds its videos. toString prints every list, with nested items
 * rendered through their own toString.
 */
package mx.com.lanlevo.core4.vod.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CatVO{

	@SerializedName("totalVod")
	public List<Integer> totalVod;

	@SerializedName("arrayVods")
	public List<ArrayVodsItem> arrayVods;

	@SerializedName("name")
	public List<String> name;

	@SerializedName("urlCatImageM")
	public List<String> urlCatImageM;

	@SerializedName("urlCatImageL")
	public List<String> urlCatImageL;

	@SerializedName("id")
	public List<Integer> id;

	@Override
 	public String toString(){
		return 
			"CatVO{" + 
			"totalVod = '" + totalVod + '\'' + 
			",arrayVods = '" + arrayVods + '\'' + 
			",name = '" + name + '\'' + 
			",urlCatImageM = '" + urlCatImageM + '\'' + 
			",urlCatImageL = '" + urlCatImageL + '\'' + 
			",id = '" + id + '\'' + 
			"}";
		}
}
