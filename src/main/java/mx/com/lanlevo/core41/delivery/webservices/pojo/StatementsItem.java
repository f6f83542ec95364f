/*
 * One statement period with its amounts and dates, all kept as strings exactly as sent, plus a
 * numeric index and a url. It is an element of StatementVO.statements.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo;

import com.google.gson.annotations.SerializedName;

public class StatementsItem {

	@SerializedName("totalBalance")
	public String totalBalance;

	@SerializedName("otherCharges")
	public String otherCharges;

	@SerializedName("prevBalance")
	public String prevBalance;

	/**
	 * The only numeric field, and it stays 0 when the key is missing.
	 */
	@SerializedName("index")
	public int index;

	@SerializedName("discount")
	public String discount;

	@SerializedName("payDiscountDate")
	public String payDiscountDate;

	@SerializedName("discountBalance")
	public String discountBalance;

	@SerializedName("periodStart")
	public String periodStart;

	@SerializedName("bundleBalance")
	public String bundleBalance;

	/**
	 * Kept as plain text, and nothing here checks or opens it.
	 */
	@SerializedName("url")
	public String url;

	@SerializedName("periodEnd")
	public String periodEnd;

	@SerializedName("payDate")
	public String payDate;

	/**
	 * Lists all twelve fields in declaration order, each wrapped in single quotes.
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
