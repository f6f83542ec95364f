/*
 * Gson wrapper holding one BannerVO under the "BannerVO" key, one per element of arrayBanners.
 */
package mx.com.lanlevo.core4.vod.model;

import com.google.gson.annotations.SerializedName;

public class ArrayBannersItem {

	@SerializedName("BannerVO")
	public BannerVO bannerVO;

	@Override
 	public String toString(){
		return 
			"ArrayBannersItem{" + 
			"bannerVO = '" + bannerVO + '\'' + 
			"}";
		}
}
