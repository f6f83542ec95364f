/*
 * Gson model of one banner in which every field, even single values, arrives as a list. toString
 * reads only first elements, joining the first section and the first ParametersItem's string with
 * "|". Example: section ["x"] and idVod ["7"] give "x|7|1|1|1|1".
 */
package mx.com.lanlevo.core4.vod.model;

import java.util.List;

import app.util.AppLog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BannerVO{

	@SerializedName("banId")
	public List<Integer> banId;

	@SerializedName("imageUrlOff")
	public List<String> imageUrlOff;

	@SerializedName("imageUrlOn")
	public List<String> imageUrlOn;

	@SerializedName("parameters")
	public List<ParametersItem> parameters;

	@Expose
	@SerializedName("text")
	public List<String> text = null;

	@Expose
	@SerializedName("description")
	public List<String> description = null;

	@Expose
	@SerializedName("timer")
	public List<String> timer = null;

	@Expose
	@SerializedName("images")
	public List<Image> images = null;

	@Expose
	@SerializedName("type")
	public List<String> type = null;

	@Expose
	@SerializedName("section")
	public List<String> section = null;
	
	@Override
 	public String toString(){
		String result="";
		try {
			// A null or empty section or parameters list throws here; the catch logs it and
			// toString returns the empty string.
			result=section.get(0)+"|"+parameters.get(0).toString();
		}catch (Exception e){
			AppLog.logError("-------->>", "Formando la cadena de BannerVO. " + e.getMessage());
		}

		return result;
		}
}
