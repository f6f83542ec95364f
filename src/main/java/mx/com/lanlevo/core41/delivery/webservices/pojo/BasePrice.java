/*
 * Gson model of a price: raw and rounded amounts, a discount flag with discounted values, currency
 * codes and a display string.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BasePrice {

    @Expose
    @SerializedName("priceHasDiscount")
    public boolean priceHasDiscount;

    /**
     * Numeric fields use boxed Float, so an absent or null JSON value stays null rather than 0;
     * unboxing one without a check throws NullPointerException.
     */
    @Expose
    @SerializedName("priceWithDiscountRounded")
    public Float priceWithDiscountRounded;

    @Expose
    @SerializedName("currency")
    public String currency;

    @SerializedName("value")
    public Float value;

    @SerializedName("priceType")
    public String priceType;

    @SerializedName("formattedValue")
    public String formattedValue;

    @Expose
    @SerializedName("amount")
    public Float amount;

    @Expose
    @SerializedName("amountRounded")
    public Float amountRounded;

    @SerializedName("currencyIso")
    public String currencyIso;

    @Expose
    @SerializedName("priceWithDiscount")
    public Float priceWithDiscount;

}
