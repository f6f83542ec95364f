package mx.com.lanlevo.core41.delivery.webservices.pojo;

import java.util.List;

import zf.c_2;

/**
 * One group of entries with the group's total price including tax.
 */
public class DeliveryOrderGroupsItem{
	@c_2("entries")
	public List<Entry> entries;

	@c_2("totalPriceWithTax")
	public BasePrice totalPriceWithTax;


}
