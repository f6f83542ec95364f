package mx.com.lanlevo.core41.delivery.webservices.pojo;

import zf.c_2;

public class MonthlyPayment{

	@c_2("deadlines")
	public int deadlines;

	@c_2("currencyIso")
	public String currencyIso;

	/**
	 * Typed as Object, so the bounds have no fixed numeric type.
	 */
	@c_2("minQuantity")
	public Object minQuantity;

	@c_2("maxQuantity")
	public Object maxQuantity;

	@c_2("priceType")
	public String priceType;

	@c_2("code")
	public String code;

	/**
	 * Holds another MonthlyPayment, so the structure can nest.
	 */
	@c_2("monthlyPayment")
	public MonthlyPayment monthlyPayment;

	@c_2("formattedValue")
	public String formattedValue;

	@c_2("value")
	public double value;

	@c_2("description")
	public String description;
}
