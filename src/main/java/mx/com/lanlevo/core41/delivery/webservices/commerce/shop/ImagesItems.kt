/*
 * Holds one image entry whose fields are all nullable and default to null, and builds full image
 * addresses by prefixing url with a string resource.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce.shop

import app.util.StringResources
import mx.com.lanlevo.core41.delivery.R

data class ImagesItems(

	val altText: String? = null,
	val galleryQualifier: String? = null,
	val format: String? = null,
	val originalImageCode: String? = null,
	val galleryIndex: Int? = null,
	val imageType: String? = null,
	val url: String? = null
){
    /**
     * Recomputed on each read, and mediumImage returns the identical string.
     */
    val bigImage get() = StringResources.getString(R.string.default_image_path_on_server_qa) + url
    val mediumImage get() = StringResources.getString(R.string.default_image_path_on_server_qa) + url
}
