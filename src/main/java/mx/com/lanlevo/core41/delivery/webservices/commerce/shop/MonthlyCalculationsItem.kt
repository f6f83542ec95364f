package mx.com.lanlevo.core41.delivery.webservices.commerce.shop

import com.google.gson.annotations.SerializedName as JsonField

/**
 * JsonField binds each key explicitly, so renaming a property keeps the same serialized name.
 */
data class MonthlyCalculationsItem(

	@field:JsonField("amount")
	val amount: Double? = null,

	@field:JsonField("monthlyCalculation")
	val monthlyCalculation: Double? = null,

	@field:JsonField("monthlyPayments")
	val monthlyPayments: Int? = null,

	@field:JsonField("creditType")
	val creditType: Int? = null,

	@field:JsonField("vendorCode")
	val vendorCode: String? = null

)
