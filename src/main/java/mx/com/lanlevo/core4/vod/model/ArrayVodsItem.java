/*
 * Gson wrapper holding one VodVO under the "VodVO" key, one per arrayVods element.
 */
package mx.com.lanlevo.core4.vod.model;

import com.google.gson.annotations.SerializedName;

public class ArrayVodsItem{

	@SerializedName("VodVO")
	public VodVO vodVO;

	@Override
 	public String toString(){
		return 
			"ArrayVodsItem{" + 
			"vodVO = '" + vodVO + '\'' + 
			"}";
		}
}
