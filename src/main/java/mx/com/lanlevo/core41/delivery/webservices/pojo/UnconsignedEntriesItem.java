package mx.com.lanlevo.core41.delivery.webservices.pojo;

import java.util.List;

import zf.c_2;

/**
 * All fields are private with no accessors. configurationInfos accepts elements of any type.
 */
public class UnconsignedEntriesItem {

	@c_2("namedDeliveryDate")
	private String namedDeliveryDate;

	@c_2("entryNumber")
	private int entryNumber;

	@c_2("totalPrice")
	private BasePrice totalPrice;

	@c_2("product")
	private BaseProduct product;

	@c_2("deliveryMode")
	private DeliveryMode deliveryMode;

	@c_2("basePrice")
	private BasePrice basePrice;

	@c_2("quantity")
	private int quantity;

	@c_2("configurationInfos")
	private List<Object> configurationInfos;

	@c_2("updateable")
	private boolean updateable;

}
