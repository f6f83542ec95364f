/*
 * Holds a product image's web link and URL, bound by Gson to the JSON keys weblink and url.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.media

import app.strings.StringVault

import com.google.gson.annotations.SerializedName

/**
 * Both Kotlin constructor defaults come from the same StringVault key.
 */
data class ProductImage(@SerializedName("weblink") var weblink: String? = StringVault.getString("122311"),
						@SerializedName("url") var url: String? = StringVault.getString("122311"))
