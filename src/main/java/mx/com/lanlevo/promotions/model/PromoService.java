/*
 * Holds the two URLs of a service-backed promo: sUrl is the request path, lUrl the page prefix for
 * the returned token.
 */
package mx.com.lanlevo.promotions.model;

import com.google.gson.annotations.SerializedName;

public class PromoService {
	@SerializedName("lUrl")
	public String lUrl;
	@SerializedName("sUrl")
	public String sUrl;

	@Override
	public String toString() {
		return "PromoService{" +
				"lUrl = '" + lUrl + '\'' +
				",sUrl = '" + sUrl + '\'' +
				'}';
	}
}
