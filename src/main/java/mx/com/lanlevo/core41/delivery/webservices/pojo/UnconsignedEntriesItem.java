/*
 * One order entry with product, quantity, prices and delivery mode. Every field is private with no
 * accessors here, so only reflection such as Gson's reads or writes them.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class UnconsignedEntriesItem {

	@SerializedName("namedDeliveryDate")
	private String namedDeliveryDate;

	@SerializedName("entryNumber")
	private int entryNumber;

	@SerializedName("totalPrice")
	private BasePrice totalPrice;

	@SerializedName("product")
	private BaseProduct product;

	@SerializedName("deliveryMode")
	private DeliveryMode deliveryMode;

	@SerializedName("basePrice")
	private BasePrice basePrice;

	@SerializedName("quantity")
	private int quantity;

	/**
	 * Elements are bound as Gson's generic types, such as maps for objects.
	 */
	@SerializedName("configurationInfos")
	private List<Object> configurationInfos;

	@SerializedName("updateable")
	private boolean updateable;

}
