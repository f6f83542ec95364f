/*
 * Gson model of one video in which every field arrives as a list. toString joins the first id,
 * isBuy, name and type with "|"; example: [5], ["1"], ["A"], ["M"] give "5|1|A|M". Any null or
 * empty list among these makes it return "" without logging.
 */
package mx.com.lanlevo.core4.vod.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class VodVO{

	@SerializedName("urlImageS")
	public List<String> urlImageS;

	@SerializedName("isBuy")
	public List<String> isBuy;

	@SerializedName("name")
	public List<String> name;

	@SerializedName("id")
	public List<Integer> id;

	@SerializedName("urlImageM")
	public List<String> urlImageM;

	@SerializedName("type")
	public List<String> type;

	@SerializedName("urlImageL")
	public List<String> urlImageL;

	@SerializedName("isWishlist")
	public List<String> isWishlist;

	@SerializedName("clubAlias")
	public List<String> clubAlias;


	
	@Override
 	public String toString(){
		String result="";
		try {
			result = id.get(0) + "|" + isBuy.get(0) +"|"+name.get(0) +"|"+type.get(0);
		}catch (Exception e){
		}
		
		return result;
		}
}
