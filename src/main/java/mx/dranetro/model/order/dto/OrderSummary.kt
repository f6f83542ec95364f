/*
 * Describes one order summary as parsed by Gson, where both snake_case keys like "order_no" and
 * camelCase keys like "sellerIds" map to camelCase properties. Totals, dates and seller lists
 * arrive as plain strings, while productsCount is an Int and storeDetails is a nested Merchant
 * object.
 */
package mx.dranetro.model.order.dto

import androidx.compose.runtime.internal.StabilityInferred
import app.strings.StringVault
import com.google.gson.annotations.SerializedName
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Merchant

/**
 * Every property has a default, so a no-argument constructor exists and storeDetails starts as a
 * new Merchant rather than null.
 */
@StabilityInferred(parameters = 0)
public data class OrderSummary(
    @SerializedName("order_no")
    public var orderNo: String? = null,
    @SerializedName("sellerNames")
    public var sellerNames: String? = null,
    @SerializedName("edd")
    public var edd: String? = null,
    @SerializedName("status")
    public var status: String? = null,
    @SerializedName("products_count")
    public var productsCount: Int? = null,
    @SerializedName("corporate_name")
    public var corporateName: String? = null,
    @SerializedName("order_total")
    public var orderTotal: String? = null,
    @SerializedName("sellerIds")
    public var sellerIds: String? = null,
    @SerializedName("order_created")
    public var orderCreated: String? = null,
    @SerializedName("storeDetails")
    public var storeDetails: Merchant? = Merchant()
) {
    /**
     * Joins StringVault labels, fetched by key, with all ten fields in declaration order;
     * storeDetails adds its own toString.
     */
    public override fun toString(): String =
        StringVault.getString("122263") + orderNo + StringVault.getString("122264") + sellerNames + StringVault.getString("122265") + edd + StringVault.getString("122266") + status + StringVault.getString("122267") + productsCount + StringVault.getString("122268") + corporateName + StringVault.getString("122269") + orderTotal + StringVault.getString("122270") + sellerIds + StringVault.getString("122271") + orderCreated + StringVault.getString("122272") + storeDetails + ")"
}
