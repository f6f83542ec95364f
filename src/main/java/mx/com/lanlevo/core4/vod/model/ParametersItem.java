/*
 * Gson model carrying a video id under either "idVod" or "vodId". toString uses the first idVod
 * whenever that list is non-null, else the first vodId, then appends "|1|1|1|1"; missing entries
 * give "" plus a log.
 */
package mx.com.lanlevo.core4.vod.model;

import java.util.List;

import app.util.AppLog;

import com.google.gson.annotations.SerializedName;

public class ParametersItem{

	@SerializedName("vodId")
	public List<String> vodId;

	@SerializedName("idVod")
	public List<String> idVod;
	
	@Override
 	public String toString(){
		String result="";
		try {
			 result = (idVod==null?vodId.get(0):idVod.get(0)) + "|1|1|1|1";
		}catch (Exception e){
			AppLog.logError("-------->>", "Formando la cadena de Parameters. " + e.getMessage());

		}
		 return result;
		}
}
