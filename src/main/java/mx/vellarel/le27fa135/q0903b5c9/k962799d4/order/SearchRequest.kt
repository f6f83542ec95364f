/*
 * Carries search parameters that Gson serializes under the @SerializedName keys, so sellerId is
 * sent as "sellerID" and accesToken as "access_token".
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

/**
 * account, sellerId and accesToken must be supplied; brand, color, cgid and q default to one
 * shared StringVault entry, and filters to a new empty list.
 */
data class SearchRequest(
  @SerializedName("account")
  var account: String,
  @SerializedName("sellerID")
  var sellerId: String,
  @SerializedName("access_token")
  var accesToken: String,
  @SerializedName("brand")
  var brand: String = StringVault.getString("120280"),
  @SerializedName("color")
  var color: String = StringVault.getString("120280"),
  @SerializedName("cgid")
  var cgid: String = StringVault.getString("120280"),
  @SerializedName("filters")
  var filterRequest : ArrayList<AttributeValue> = ArrayList(),
  @SerializedName("q")
  var q: String = StringVault.getString("120280")
)
