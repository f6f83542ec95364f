/*
 * Gson model for a media block: the product images under "img" and an optional video string, with
 * images defaulting to an empty list.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.media

import com.google.gson.annotations.SerializedName

data class Media(

	@SerializedName("img")
	var img: ArrayList<ProductImage> = arrayListOf(),
	@SerializedName("video")
	var video: String? = null
)
