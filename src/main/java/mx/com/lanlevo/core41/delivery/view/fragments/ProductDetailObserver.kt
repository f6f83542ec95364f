/*
 * Fills the product detail screen from a loaded Resource. It does so only when the outer resource
 * succeeds, carries productDetailData, and the nested product-detail resource also succeeds;
 * otherwise the binding's container is made invisible. The nested ProductDetailsData supplies four
 * parts: detail, features, reviews and related-products resources. Each part feeds its own section
 * of the binding owned by MarketFragmentProductBuilderResume. Results are also written back into
 * that object: codeProduct, the per-star review counters and sums, and a LOADING placeholder in
 * commerceMV.productReview before navigating to the review form.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.annotation.SuppressLint
import android.view.View
import androidx.core.os.bundleOf
import app.strings.StringVault
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.com.lanlevo.core41.delivery.adapters.MarketRecentProductsAdapter
import mx.com.lanlevo.core41.delivery.gone
import mx.com.lanlevo.core41.delivery.invisible
import mx.com.lanlevo.core41.delivery.put
import mx.com.lanlevo.core41.delivery.toShopMoney
import mx.com.lanlevo.core41.delivery.visible
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.Content
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.FeatureResponse
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ItemsItem
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.MonthlyCalculationsItem
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ProductDetailResponse
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ProductDetailsData
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ProductRelatedResponse
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ProductReviewResponse
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.Promotion
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ReviewsResponse
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ShopImagesItemCarousel

/**
 * Callable as a plain (Resource<ProductDetailResponse>) -> Unit function; all views, navigation
 * and shared score state are reached through resume.
 */
internal class ProductDetailObserver constructor(private val resume: MarketFragmentProductBuilderResume): Function1<Resource<ProductDetailResponse>, Unit> {

  @SuppressLint("SetTextI18n")
  override fun invoke(productDetailResponse: Resource<ProductDetailResponse>) {
    // Fallback text used when the product id, a feature name, a feature value or a unit symbol is
    // missing.
    val codeDefault = StringVault.decrypt("108177")
    // The three nested checks end in the three container.invisible() branches below, so a partial
    // or failed load never shows stale content.
    productDetailResponse.data?.let { productResponse ->
      if (productResponse.productDetailData!=null && productDetailResponse.status==ResourceStatus.SUCCESS){
        productResponse.productDetailData?.let { responseData->
          if ((responseData.data as? ProductDetailsData)?.productDetail?.status==ResourceStatus.SUCCESS){
            // Each "as?" cast yields null when the payload has another type, which is why every
            // later read goes through safe calls.
            val productDetail= (responseData.data as? ProductDetailsData)?.productDetail?.data as? ProductDetailResponse
            val productFeature = (responseData.data as? ProductDetailsData)?.featureResponse?.data as? FeatureResponse
            val productReviews = (responseData.data as? ProductDetailsData)?.reviewsResponse?.data as? ReviewsResponse
            val productRelated = (responseData.data as? ProductDetailsData)?.productRelatedResponse
            with(resume.binding){
              // Local functions declared inside with(binding) so the click listeners below can
              // call them; this one passes productId under the decrypted key to the comments
              // screen.
              fun openCommentsReviews(resume: MarketFragmentProductBuilderResume,view: View){
                resume.navigateTo(mx.com.lanlevo.core41.delivery.R.id.nav_market_comments_reviews, bundleOf(
                  StringVault.decrypt("108171") to resume.productId
                ))
              }

              fun makeReview(resume: MarketFragmentProductBuilderResume,view: View){
                // Replaces any earlier review result with a LOADING resource holding an empty
                // ProductReviewResponse before the make-review screen opens.
                resume.commerceMV.productReview.put(Resource(ResourceStatus.LOADING, null, ProductReviewResponse()), true)
                resume.navigateTo(mx.com.lanlevo.core41.delivery.R.id.nav_market_make_comment_review, bundleOf(
                  StringVault.decrypt("108174") to resume.productId
                ))
              }

              resume.animateTextView(resume.textAnimaterHandler,productDetail,true)

              // Stored on resume for use outside this observer; falls back to codeDefault when the
              // detail or its id is null.
              resume.codeProduct= productDetail?.id?: codeDefault

              tvProductName.text=productDetail?.title

              tvDishDescription.text=StringVault.decrypt("108178")+productDetail?.provedor

              marketRating.tvRestaurantRaiting.text=productDetail?.averageRating.toString()

              txtDecriptionProduct.text=productDetail?.summary

              // Oculta la descripcion cuando no hay resumen
              if (productDetail?.summary.isNullOrEmpty()){
                textView29.gone()
                txtDecriptionProduct.gone()
              }else{
                textView29.visible()
                txtDecriptionProduct.visible()
              }

              // Muestra imagenes dependiendo del formato obtenido
              val firstFormatImages= mutableListOf<ImgObj>()
              val secondFormatImages= mutableListOf<ImgObj>()
              val productDetails= mutableListOf<DetailsObj>()
              // Sorts images into two lists by format. The first format needs a non-empty bigImage
              // and uses it for both fields. The second needs a non-empty mediumImage and pairs
              // bigImage with it. Other formats and null entries are dropped.
              productDetail?.images.let{
                it?.forEach { items->
                  if(items != null && items.format==StringVault.decrypt("108181") && items.bigImage.isNotEmpty()){
                    firstFormatImages.add(ImgObj(items.bigImage,items.bigImage))
                  }else if(items != null && items.format==StringVault.decrypt("108182") && items.mediumImage.isNotEmpty()){
                    secondFormatImages.add(ImgObj(items.bigImage,items.mediumImage))
                  }
                }
              }

              // The first format wins whenever it has any image, and at most two images are shown.
              // With no usable image, the header, image list and more-images button are hidden.
              if(firstFormatImages.isNotEmpty()){
                adapter.setData(firstFormatImages.take(2))
              }else{
                if(secondFormatImages.isNotEmpty()){
                  adapter.setData(secondFormatImages.take(2))
                }else{
                  headerInformation.gone()
                  rcImageProdcut.gone()
                  btnMoreImage.gone()
                }
              }
              adapter.notifyDataSetChanged()

              // Costo de mensualidades
              productDetail?.paymentMethods?.let{ paymentMethods->
                val totalPayments= paymentMethods.getOrNull(0)?.payments?.size?:0
                if(totalPayments>1){
                  // Sorting by nPayments descending puts the longest plan first. For plans of 3, 6
                  // and 12 payments, the text shows 12 and that plan's minRounding with two
                  // decimals between the decrypted separators.
                  val payments= paymentMethods[0]?.payments?.sortedByDescending { it?.nPayments }
                  imgPayWallet.visible()
                  txtPayWallet.visible()
                  txtMonthPayment.text="${payments?.get(0)?.nPayments}"+StringVault.decrypt("108189")+"${payments?.get(0)?.minRounding?.toFloat()?.toShopMoney(2)}"+StringVault.decrypt("108190")
                }else{
                  txtMonthPayment.text=StringVault.decrypt("108191")+
                      "${productDetail?.price?.priceWithDiscount?.toShopMoney(2)}"
                }
              }?: kotlin.run {
                txtMonthPayment.text=StringVault.decrypt("108191")+
                    "${productDetail?.price?.priceWithDiscount?.toShopMoney(2)}"
              }

              //Validación de charola de datos por envio
              if(productDetail?.envioGratis==true){
                txtFreeShipping.text=StringVault.decrypt("108193")
              }else{
                txtFreeShipping.invisible()
              }

              // Especificaciones del producto
              productFeature?.let {
                // Se muestran como maximo 8 especificaciones en total
                var count=0
                it.classifications?.forEach cicloOne@{ classCount ->
                  classCount?.features?.forEach feature@{ featureResponse->
                    if(count<8){
                      productDetails.add(
                        DetailsObj(
                          featureResponse?.name?:codeDefault,
                          featureResponse?.name?:codeDefault,
                          (featureResponse?.featureValues?.get(0)?.value?:codeDefault)+" "+(featureResponse?.featureUnit?.symbol?:codeDefault)
                          )
                        )
                    }
                    count+=1
                  }
                }
              }
              // Set even when empty, so features from an earlier product are cleared; the section
              // title then follows the adapter's data.
              adapterDetails.setData(productDetails)
              adapterDetails.notifyDataSetChanged()
              // validación para mostrar especificaciones
              if(adapterDetails.data.isEmpty()){
                textView28.gone()
              }else{
                textView28.visible()
              }

              //Construcción de comentarios
              productReviews.let {
                // With no reviews, the button opens the make-review screen and the bar shows a
                // fixed text. Otherwise it opens the full comments list and shows computed
                // statistics.
                if (it?.reviews.isNullOrEmpty()){
                  inScore.txtMoreRating.text=StringVault.decrypt("108198")
                  inScore.btnMoreRating.setOnClickListener {  makeReview(resume,it) }
                  inScore.ratingNumberBar.text=StringVault.decrypt("108199")
                }else{
                  inScore.txtMoreRating.text=StringVault.decrypt("108196")
                  inScore.btnMoreRating.setOnClickListener {  openCommentsReviews(resume,it) }
                  //Calculo de rating
                  resume.scoreAll=0.0
                  resume.scoreFive=0
                  resume.scoreFiveScore=0.0
                  resume.scoreFour=0
                  resume.scoreFourScore=0.0
                  resume.scorethree=0
                  resume.scoreThreeScore=0.0
                  resume.scoreTwo=0
                  resume.scoreTwoScore=0.0
                  resume.scoreOne=0
                  resume.scoreOneScore=0.0
                  it?.reviews?.forEach {revi->
                    val rating = revi?.rating!!
                    // Buckets by half-open ranges: below 2 is one star, [2,3) two, [3,4) three,
                    // [4,5) four, [5,6) five. A rating of 4.5 counts as four stars, and a rating
                    // of 6 or more lands in no bucket.
                    when{
                      rating < 2.0->{
                        resume.scoreOne+=1
                        resume.scoreOneScore+=rating
                      }
                      rating < 3.0->{
                        resume.scoreTwo+=1
                        resume.scoreTwoScore+=rating

                      }
                      rating < 4.0->{
                        resume.scorethree+=1
                        resume.scoreThreeScore+=rating

                      }
                      rating < 5.0->{
                        resume.scoreFour+=1
                        resume.scoreFourScore+=rating

                      }
                      rating < 6.0->{
                        resume.scoreFive+=1
                        resume.scoreFiveScore+=rating

                      }
                    }
                  }
                  // The average is the sum of all bucket sums over the sum of all bucket counts.
                  // Ratings 5.0, 4.0 and 3.0 give 12.0 / 3 = 4.0.
                  resume.scoreAll=(resume.scoreFiveScore+resume.scoreFourScore+resume.scoreThreeScore+resume.scoreTwoScore+resume.scoreOneScore)/(resume.scoreFive+resume.scoreFour+resume.scorethree+resume.scoreTwo+resume.scoreOne)

                  inScore.ratingNumberBar.text="${resume.scoreAll}"+StringVault.decrypt("108197")
                  inScore.ratingBar.rating=resume.scoreAll.toFloat()
                  // Shows the number of reviews that fell into a bucket, wrapped in parentheses.
                  inScore.ratingNumber.text="("+"${resume.scoreFive+resume.scoreFour+resume.scorethree+resume.scoreTwo+resume.scoreOne}"+")"

                }
              }

              // Only two decrypted stock values change the add button and out-of-stock label; any
              // other value leaves their visibility as it was.
              productDetail?.stock?.let {
                if(it==StringVault.decrypt("108200")){
                  btnAddProduct.gone()
                  txtOutStock.visible()
                }else if(it==StringVault.decrypt("108203")){
                  btnAddProduct.visible()
                  txtOutStock.gone()
                }
              }

              //Construcción de recomendaciones
              when(productRelated!!.status){
                ResourceStatus.SUCCESS->{
                  // Reuses the recycler's adapter when it is already a
                  // MarketRecentProductsAdapter. Otherwise a new one is created through its
                  // no-argument constructor and attached. The run block then operates on that
                  // adapter.
                  resume.binding.subtitleRestaurants.rvRecentProducts.let { recycler ->
                    recycler.adapter as? MarketRecentProductsAdapter
                      ?: MarketRecentProductsAdapter::class.java.newInstance().also { recycler.adapter = it }
                  }.run {
                    val arrayUpOffers= arrayListOf<ItemsItem>()

                    if((productRelated.data as? ProductRelatedResponse)?.references?.size?:0>0){
                      Promotion().let {
                        resume.binding.subtitleRestaurants.root.visible()
                        (productRelated.data as? ProductRelatedResponse)?.references?.forEach { reference->
                          val price:Promotion=if(reference?.target?.promotion?.disccountPrice?.let { p -> p.isEmpty() || p.toDouble()==0.0 }==true){Promotion(priceOffer = reference?.target?.price?.amount?.toFloat())}else{Promotion(priceOffer = reference?.target?.promotion?.disccountPrice?.toFloat())}
                          val targetFormat= StringVault.decrypt("108207")
                          // Format and url come from the same first image whose format matches the
                          // target, and both are null when none matches.
                          val imageFormat= reference?.target?.images?.let{ findImgPrint ->findImgPrint.filter { filters -> filters?.format==targetFormat }.firstOrNull()?.format}
                          val imageUrl= reference?.target?.images?.let { findUrlImp->findUrlImp.filter { filters -> filters?.format==targetFormat }.firstOrNull()?.url }

                          // Each reference becomes one cardType 1 item with a single image and a
                          // single monthly entry built from totalplay's month and minRounding.
                          arrayUpOffers.add(
                            ItemsItem(
                              cardType = 1,
                              target = Content(
                                freebie = price,
                                images= arrayListOf(
                                  ShopImagesItemCarousel(format = imageFormat,url = imageUrl)
                                ),
                                title = reference?.target?.title,
                                price = reference?.target?.price?.amount?.toFloat(),
                                priceWithDiscount = reference?.target?.price?.priceWithDiscountRounded?.toFloat(),
                                monthlyCalculations = arrayListOf(MonthlyCalculationsItem( nPayments = reference?.target?.totalplay?.month?.toInt(), minRounding = reference?.target?.totalplay?.minRounding?.toFloat())),
                                id=reference?.target?.id
                              )
                            )
                          )
                        }
                        (this).setRecentProduct(arrayUpOffers)
                        (this).notifyDataSetChanged()
                      }
                    }else{
                      resume.binding.subtitleRestaurants.root.gone()
                    }
                  }
                }
                ResourceStatus.ERROR-> resume.binding.subtitleRestaurants.root.gone()
                else -> {}
              }
              // Shown only after every section above has been filled.
              container.visible()
            }
          }else{
            resume.binding.container.invisible()
          }
        }
      }else{
        resume.binding.container.invisible()
      }
    }?: kotlin.run {
      resume.binding.container.invisible();
    }
  }
}
