/*
 * Gson model of one delivery order group: its Entry lines and the group total including tax.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DeliveryOrderGroupsItem{
	@SerializedName("entries")
	public List<Entry> entries;

	@SerializedName("totalPriceWithTax")
	public BasePrice totalPriceWithTax;


}
