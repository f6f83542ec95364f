package mx.com.lanlevo.core41.delivery.webservices.pojo;

import zf.c_2;

/**
 * Amounts and dates are all strings, and only index is numeric, so convert before doing any
 * arithmetic.
 */
public class StatementsItem {

	@c_2("totalBalance")
	public String totalBalance;

	@c_2("otherCharges")
	public String otherCharges;

	@c_2("prevBalance")
	public String prevBalance;

	@c_2("index")
	public int index;

	@c_2("discount")
	public String discount;

	@c_2("payDiscountDate")
	public String payDiscountDate;

	@c_2("discountBalance")
	public String discountBalance;

	@c_2("periodStart")
	public String periodStart;

	@c_2("bundleBalance")
	public String bundleBalance;

	@c_2("url")
	public String url;

	@c_2("periodEnd")
	public String periodEnd;

	@c_2("payDate")
	public String payDate;

	/**
	 * Prints every field, in a different order from the declarations.
	 */
	@Override
	public String toString() {
		return "StatementsItem{" + 
			"totalBalance = '" + totalBalance + '\'' + 
			",otherCharges = '" + otherCharges + '\'' + 
			",prevBalance = '" + prevBalance + '\'' + 
			",index = '" + index + '\'' + 
			",discount = '" + discount + '\'' + 
			",payDiscountDate = '" + payDiscountDate + '\'' + 
			",discountBalance = '" + discountBalance + '\'' + 
			",periodStart = '" + periodStart + '\'' + 
			",bundleBalance = '" + bundleBalance + '\'' + 
			",url = '" + url + '\'' + 
			",periodEnd = '" + periodEnd + '\'' + 
			",payDate = '" + payDate + '\'' + 
			"}";
		}
}
