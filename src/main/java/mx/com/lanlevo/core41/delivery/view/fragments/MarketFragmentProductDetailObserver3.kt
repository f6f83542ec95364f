/*
 * Turns each emitted product-detail resource into screen updates on the owning fragment. It keeps
 * a loading marker in the shared loading-screen view model, and on error shows a dialog whose
 * callback navigates back. Data is unwrapped from the outer resource into productDetailData and
 * then into the nested productDetail. The carousel and promo tag are rebuilt only when the outer,
 * middle and inner statuses are all SUCCESS.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import app.strings.StringVault
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.com.lanlevo.core41.delivery.put
import mx.com.lanlevo.core41.delivery.visible
import mx.com.lanlevo.core41.delivery.invisible
import mx.com.lanlevo.core41.delivery.adapters.ImageCarruselAdapter
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ProductDetailResponse
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ProductDetailsData
import mx.com.lanlevo.core41.delivery.webservices.pojo.IntroSlide

/**
 * Observer del detalle de producto de [MarketFragmentProductDetail].
 *
 * <p>
 * Reacciona a los estados de carga y error del detalle de producto, construye el
 * carrusel de imágenes y actualiza la etiqueta de promoción en la pantalla.
 * </p>
 *
 * @property fragment fragmento propietario.
 */
class MarketFragmentProductDetailObserver3(
    private val fragment: MarketFragmentProductDetail
): (Resource<ProductDetailResponse>) -> Unit {

    /**
     * Actualiza UI según el estado del recurso y los datos del producto.
     * @param t recurso observado.
     */
    override fun invoke(t: Resource<ProductDetailResponse>) {
        // The same key is added on LOADING and removed on any other status, so the marker lasts
        // only while this resource is loading.
        val loadingKey = StringVault.decryptSafe("107904")
        if(t.status == ResourceStatus.LOADING)
            fragment.loadingScreenVM.addElement(loadingKey)
        else
            fragment.loadingScreenVM.removeElement(loadingKey)

        // Execution does not stop after the dialog, so any data carried by an error resource is
        // still unwrapped below.
        if(t.status == ResourceStatus.ERROR){
            fragment.showTPDialog(
                StringVault.decryptSafe("107905"),
                StringVault.decryptSafe("107906")
            ){
                fragment.navigateBack()
            }
        }

        // Se desenvuelve el resultado del endpoint principal.
        val productDetailData = t.data?.productDetailData ?: return
        // If either status is not SUCCESS, nothing below runs and the screen keeps its current
        // state.
        if (t.status == ResourceStatus.SUCCESS &&
            productDetailData.status == ResourceStatus.SUCCESS
        ) {
            val productDetail = (productDetailData.data as? ProductDetailsData)?.productDetail
            // detailsData stays null unless the inner status is SUCCESS, so the later safe calls
            // skip slides, discount and animation.
            val detailsData = (productDetail?.data as? ProductDetailResponse).takeIf { productDetail?.status == ResourceStatus.SUCCESS }

            if (productDetail?.status == ResourceStatus.SUCCESS) {
                fragment.hideLoading()
                // The position is reset to zero before the new adapter is attached, so it cannot
                // point past a shorter slide list.
                fragment.discoverBusinessMV.carouselPosition.put(0.0, true)
                val slides = mutableListOf<IntroSlide>()
                // Only non-null images with a matching format and a non-empty mediumImage become
                // slides; for example, three images with one blank mediumImage give two slides.
                detailsData?.images?.forEach { if (it != null && it.format == StringVault.decryptSafe("107907") && it.mediumImage.isNotEmpty()) { slides.add(IntroSlide(it.mediumImage)) } }
                fragment.adapter = ImageCarruselAdapter(slides)
                fragment.binding.rvDiscoverBusiness.adapter = fragment.adapter
                // The maximum position and the indicator count both use slides.size, so they stay
                // in step with the adapter.
                fragment.discoverBusinessMV.setMaxPosition(slides.size)
                fragment.binding.rvIndicator.setMaxIndication(slides.size)
                // A null detailsData, price or flag counts as no discount.
                val hasDiscount = detailsData?.price?.priceHasDiscount == true
                if (hasDiscount) {
                    fragment.binding.tvPromoTag.visible()
                    fragment.animateTextView(
                        fragment.textAnimaterHandler,
                        detailsData
                    )
                } else {
                    // invisible hides the tag but keeps its layout space.
                    fragment.binding.tvPromoTag.invisible()
                }
            } else if ((productDetailData.data as? ProductDetailsData)?.productDetail?.status == ResourceStatus.ERROR) {
                // A nested ERROR leaves the screen; any other nested status leaves it unchanged.
                fragment.navigateBack()
            }
        }
    }
}
