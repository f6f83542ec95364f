package mx.com.lanlevo.core41.delivery.webservices.commerce.shop

import com.google.gson.annotations.SerializedName

/**
 * SerializedName binds each key explicitly, so renaming a property keeps the same serialized name.
 */
data class MonthlyCalculationsItem(

	@field:SerializedName("amount")
	val amount: Double? = null,

	@field:SerializedName("monthlyCalculation")
	val monthlyCalculation: Double? = null,

	@field:SerializedName("monthlyPayments")
	val monthlyPayments: Int? = null,

	@field:SerializedName("creditType")
	val creditType: Int? = null,

	@field:SerializedName("vendorCode")
	val vendorCode: String? = null

)
