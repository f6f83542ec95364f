/*
 * Gson model of a monthly payment option that can nest one more MonthlyPayment under the
 * monthlyPayment key, so each level may hold another and the innermost one is null.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo;

import com.google.gson.annotations.SerializedName;

public class MonthlyPayment{

	@SerializedName("deadlines")
	public int deadlines;

	@SerializedName("currencyIso")
	public String currencyIso;

	/**
	 * Typed as Object, so Gson fills this and maxQuantity with whatever JSON type arrives, such as
	 * a Double for a number or a map for an object.
	 */
	@SerializedName("minQuantity")
	public Object minQuantity;

	@SerializedName("maxQuantity")
	public Object maxQuantity;

	@SerializedName("priceType")
	public String priceType;

	@SerializedName("code")
	public String code;

	@SerializedName("monthlyPayment")
	public MonthlyPayment monthlyPayment;

	@SerializedName("formattedValue")
	public String formattedValue;

	@SerializedName("value")
	public double value;

	@SerializedName("description")
	public String description;
}
