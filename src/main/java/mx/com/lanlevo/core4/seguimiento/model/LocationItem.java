/*
 * Plain latitude and longitude pair that Gson fills from the localization key of ResponseVO.
 */
package mx.com.lanlevo.core4.seguimiento.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class LocationItem {
	@Expose
	@SerializedName("latitude")
	public double latitude;

	@Expose
	@SerializedName("longitude")
	public double longitude;
}
