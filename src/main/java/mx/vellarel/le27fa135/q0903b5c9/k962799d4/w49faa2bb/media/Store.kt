/*
 * Gson model for one seller's store. It holds the store's identity, branding colour, delivery
 * modes, media, link, opening hours, adult flag and product list. The nested delivery-mode and
 * media objects default to fresh instances rather than null.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.media

import com.google.gson.annotations.SerializedName

data class Store(

	@SerializedName("orderLow")
	var orderLow: Int? = null,
	@SerializedName("sellerID")
	var sellerID: String? = null,
	@SerializedName("name")
	var name: String? = null,
	@SerializedName("corporateName")
	var corporateName: String? = null,
	@SerializedName("corporateColorCode")
	var corporateColorCode: String? = null,
	@SerializedName("methodSend")
	var methodSend: ServiceModes? = ServiceModes(),
	@SerializedName("media")
	var media: Media? = Media(),
	@SerializedName("link")
	var link: String? = null,
	@SerializedName("linkType")
	var linkType: String? = null,
	@SerializedName("openHrs")
	var openHrs: String? = null,
	@SerializedName("gradeAdult")
	var gradeAdult: Boolean? = null,
	@SerializedName("products")
	var products: ArrayList<ProductItem> = arrayListOf()
)
