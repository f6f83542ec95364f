/*
 * Gson model holding min and month as strings, with an empty constructor.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo;

import com.google.gson.annotations.SerializedName;

public class Msi{

	@SerializedName("min")
	public String min;

	@SerializedName("month")
	public String month;

	public Msi() {
	}
}
