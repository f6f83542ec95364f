/*
 * Top-level Gson model of the banner response; VodCatalogActivity adds arrayBanners to the
 * BannerAdapter in onCreate.
 */
package mx.com.lanlevo.core4.vod.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ResponseVodBanner{
	

	@SerializedName("arrayBanners")
	public List<ArrayBannersItem> arrayBanners;

	@Override
 	public String toString(){
		return 
			"ResponseVodBanner{" + 
			"arrayBanners = '" + arrayBanners + '\'' + 
			"}";
		}
}
