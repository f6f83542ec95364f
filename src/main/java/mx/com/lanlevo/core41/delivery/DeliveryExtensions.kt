package mx.com.lanlevo.core41.delivery

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.location.Location
import android.net.Uri
import android.os.Build
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.facebook.drawee.drawable.ScalingUtils
import app.util.AppLog
import app.util.StringResources
import mx.com.lanlevo.core41.delivery.webservices.address.TPDeliveryAddress
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ShopCategory
import mx.com.lanlevo.core41.delivery.webservices.pojo.CartProductPromotion
import mx.com.lanlevo.core41.delivery.webservices.pojo.CategoryData
import mx.com.lanlevo.core41.delivery.webservices.pojo.CategoryEntity
import mx.com.lanlevo.core41.delivery.webservices.pojo.Complement
import mx.com.lanlevo.core41.delivery.webservices.pojo.Entry
import mx.com.lanlevo.core41.delivery.webservices.pojo.NewPointOfService
import mx.com.lanlevo.core41.delivery.webservices.volley.Status
import mx.com.lanlevo.core41.delivery.maps.model.GeoPoint2
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.random.Random

fun <T> T.or(other: T): List<T> = listOf(this, other)
/**
 * Copies this list and appends [other] as the last item, so listOf(a, b).or(c) gives [a, b, c].
 * getOrElse only falls back on the extra last index.
 */
fun <T> List<T>.or(other: T) = mutableListOf<T>().also { list ->
    repeat(this.size + 1) { i ->
        list += this.getOrElse(i) { other }
    }
}

/**
 * Insert an [item] or replace the current one on [predicate] in current list at the same index
 */
fun <T> MutableList<T>.addOrReplace(item: T, predicate: (T) -> Boolean) {
  // Inserting before removing keeps the new item at the matched index. The old one shifts to index
  // + 1 and is dropped there. With no match, an item already in the list is not added again.
  indexOfFirst(predicate).apply {
    if (this != -1) {
      add(this, item)
      removeAt(this + 1)
    }
    else if (!contains(item))
      add(item)
  }
}

/**
 * Insert an [item] or replace the current one on [predicate] in current list at the same index
 */
fun <T> CopyOnWriteArrayList<T>.addOrReplace(item: T, predicate: (T) -> Boolean) {
  // Same steps as the MutableList version, done as two separate writes.
  indexOfFirst(predicate).apply {
    if (this != -1) {
      add(this, item)
      removeAt(this + 1)
    }
    else if (!contains(item))
      add(item)
  }
}

/**
 * Set a value on this [LiveData] when it is a [MutableLiveData], posting it when [resetValue] is true
 */
fun <T> LiveData<T>.put(value : T, resetValue: Boolean = false) {
  try {
    (this as MutableLiveData<T>).run {
      // postValue may be called from any thread. Setting value directly must happen on the main
      // thread.
      if (resetValue) postValue(value) else this.value = value
    }
  }
  catch (e: ClassCastException) {
    // A plain LiveData can't take values, it is left untouched
  }
}

/**
 * Trigger the object to update the subscriptions
 */
fun <T> MutableLiveData<T>.notifyObservers() {
  // Reassigning the same value dispatches it again to active observers. It must run on the main
  // thread.
  value = value
}

fun <T> mutableConcurrentListOf(): CopyOnWriteArrayList<T> = CopyOnWriteArrayList()

/**
 * True when any of [others] is equal to this value
 */
fun <T> T.isEqualsTo(others: List<T>) = others.any { obj -> obj == this }

/**
 * Function and extension vars for manipulating [View]
*/
fun View.gone() { visibility = View.GONE }
fun View.invisible() { visibility = View.INVISIBLE }
fun View.visible() { visibility = View.VISIBLE }

/**
 * Tries to read a file from a specific path
 */
fun Context.readFileFrom(directory: String/*Full Path*/, simpleFileName: String): String {
  // A missing or unreadable file yields an empty string. Bytes decode with the platform default
  // charset.
  return try {
    val inputStream: InputStream = FileInputStream(File(directory, simpleFileName))
    inputStream.run {
      val buffer = ByteArray(available())
      read(buffer)
      close()
      String(buffer)
    }
  }
  catch (e: IOException) {
    logd("Can't read file from $directory")
    ""
  }
}

/**
 * Tries to read a file from [Context.assets]
 */
fun Context.readFileFromAssets(simpleFileName: String): String {
  // Stays empty when the asset can't be opened or read.
  var content: String = ""
  try {
    val inputStream = assets.open(simpleFileName)
    inputStream.run {
      val buffer = ByteArray(available())
      read(buffer)
      close()
      content = String(buffer)
    }
  } catch (ex: IOException) {
    return content
  }
  return content
}


/**
 * Apply any production promotion
 * @return entries with promotions by [CartProductPromotion.consumedEntries]
 */
fun List<Entry>.applyPromotions(promotions: List<CartProductPromotion>?) : List<Entry> {
  return if (promotions.isNullOrEmpty()) this
  else {
    fun Entry.applyPromotions(index: Int) : Entry {
      // Promotions match by list position. An entry at index 2 takes the consumed entries whose
      // orderEntryNumber is 2, across all promotions.
      val productsPromos = promotions.flatMap { it.consumedEntries ?: listOf() }.filter { it?.orderEntryNumber == index }.filterNotNull()
      // Only the first matching consumed entry's price counts. Nothing changes when it equals the
      // base amount.
      return if (productsPromos.isNotEmpty() && productsPromos.firstOrNull()?.adjustedUnitPrice?.toFloat() != basePrice?.amount) {
        // apply changes the existing basePrice object before copy receives it, so every holder of
        // that object sees the discount.
        this.copy(basePrice = basePrice?.apply {
          this.priceHasDiscount = true
          this.priceWithDiscount = productsPromos.firstOrNull()?.adjustedUnitPrice?.toFloat()
        })
      } else {
        this
      }
    }

    this.mapIndexed { index, entry -> entry.applyPromotions(index) }
  }

}

/**
 * Find for any product which has child
 * @return entries with its child's inside [Entry.ProductSet]
 */
fun List<Entry>.asProductSets() : List<Entry.ProductSet> {
  val entryClones = this.map { it.copy() }

  // Any entry whose product code appears as a configuration label is a complement, not a main
  // product.
  val childsForComplement = entryClones.flatMap { entry -> entry.configurationInfos.orEmpty() }
      .distinctBy { it.configurationLabel }
      .map { it.configurationLabel }

  val complementEntries = entryClones.filter { it.product?.code in childsForComplement }
      .map { it.apply { product?.categories?.takeIf { cats -> cats.none { cat -> cat.code == "COMPLEMENT" } }?.add(CategoryEntity(code = "COMPLEMENT")) } }

  /**
   * Splits every product with a quantity of 1 or more into that many entries of quantity 1,
   * keeping the original quantity on each of them
   */
  fun List<Entry>.fixCounts(): List<Entry> = flatMap { element ->
    if (element.quantity < 1) {
      // Zero or negative quantities still keep one entry, with quantity 0.
      listOf(element.copy(quantity = 0, originalQuantity = element.quantity))
    } else {
      // Quantity 3 becomes three entries of quantity 1, each with originalQuantity 3.
      List(element.quantity.toInt()) { element.copy(quantity = 1, originalQuantity = element.quantity) }
    }
  }

  val entryProducts = entryClones.filterNot { it.product?.code in childsForComplement }.fixCounts()

  val productSets = mutableListOf<Entry.ProductSet>()
  productSets += entryProducts.map { product ->
    val entryChilds = product.configurationInfos?.map { info ->
      complementEntries.firstOrNull { it.product?.code == info.configurationLabel }?.let { childEntry ->
        when {
          // A product with quantity below 1 keeps the full configured value. Otherwise the value
          // is split per unit: configurationValue 6 over originalQuantity 3 gives 2, and 5 over 3
          // truncates to 1. fixCounts sets originalQuantity on every product, so the !! holds.
          product.quantity < 1 -> childEntry.copy(quantity = info.configurationValue.toShort())
          else -> childEntry.copy(quantity = (info.configurationValue.toShort() / product.originalQuantity!!).toShort())
        }
      }
    }.orEmpty().filterNotNull()
        .sortedByDescending  { it.entryNumber }

    Entry.ProductSet(product, entryChilds)
  }
  return productSets.toList()
}

fun List<Entry>.toComplements(quantity: Int? = null) : List<Complement> = this.map { entry -> Complement().apply { configurationLabel = entry.product?.code ?: entry.product?.id ?: ""; configurationValue = quantity ?: entry.quantity.toInt() } }

/**
 * Set the text of this view from a string resource
 */
inline fun TextView.textRes(value: Int) {
  text = context.getString(value)
}

/**
 * Count of dishes over all the product sets of this entry list
 */
fun List<Entry>.dishesCount() : Short {
  // After splitting, every product set holds quantity 1 or 0. This therefore counts units of
  // non-complement entries, with quantities below 1 counting as none.
  return this.asProductSets().sumOf { it.product.quantity.toInt() }.toShort()
}

/**
 * Formats a value to specific format
 */
@SuppressLint("DefaultLocale")
fun Float.format(decimals : Int) = String.format("%,.${decimals}f", this)!!
/**
 * Grouping and decimal marks follow the default locale; 1234.5f gives "$1,234.50" in an English
 * locale.
 */
fun Float.toMoney(decimals: Int = 2) = "$${this.format(decimals)}"

/**
 * Hide the keyboard active for Edit text objects
 */
fun View.hideKeyboard() {
  val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
  inputMethodManager.hideSoftInputFromWindow(this.windowToken, 0)
}

/**
 * Filter out if [GeoPoint2] has empty coordinates
 * @return True/False
 */
fun GeoPoint2.hasEmptyCoords() = !hasNoEmptyCoords()
/**
 * A missing latLng, or an exact zero on either axis, counts as empty. The debug line is logged on
 * every empty result.
 */
fun GeoPoint2.hasNoEmptyCoords(): Boolean = (this.latLng?.let {
  !(it.latitude == 0.0 || it.longitude == 0.0 || it.latitude == -0.0 || it.longitude == -0.0)
} ?: false).also { hasCoords ->
  if (!hasCoords) AppLog.logDebug("Debug_delivery", "TotalplayLatLng contiene alguna coordenada vacia")
}

/**
 * Return the default shipment address from a list [TPDeliveryAddress]
 */
val List<TPDeliveryAddress>?.defaultShipmentAddress: TPDeliveryAddress
  get() = this?.firstOrNull { it.shippingAddress && it.hasNoEmptyCoords() } ?: TPDeliveryAddress()

/**
 * Return a random item from container [Array]
 */
fun <T> Array<T>.getRandom(): T = get(Random.nextInt(size))

/**
 * Simple check of View visibility if a condition is true or false
 */
inline fun View.visibleIf(goneIfFalse : Boolean = true, crossinline condition : () -> Boolean) {
 if (condition()) visible() else if(goneIfFalse) gone() else invisible()
}
/**
 * Convert a dp value to pixels
 */
inline fun Context.dp2px(dpValue: Int): Float = dpValue * resources.displayMetrics.density

/**
 * Show an image on [SimpleDraweeView] scaled to fit
 */
fun SimpleDraweeView.fitImage(url : Any) {
  hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
  loadImage(url)
}

/**
 * Show an image on [SimpleDraweeView] from a drawable resource id or an url
 */
fun SimpleDraweeView.loadImage(url: Any?) {
  // An Int is taken as a drawable resource id. Anything else goes through toString as a URI.
  if (url is Int) setActualImageResource(url)
  else setImageURI(Uri.parse(url.toString()), context)
}

/**
 * Simple conditional invocation on lambda parameter
 */
inline fun <T, R : T> T.applyIf(condition: Boolean, transformer: T.() -> Unit) : T {
  if (condition) transformer(this)
  return this
}

/**
 * Extension function to set or update navigation result
 */
fun <T> Fragment.setNavigationResult(result: T, key: String = "result") {
  findNavController().run {
    // Nothing is stored when there is no previous back stack entry.
    previousBackStackEntry?.savedStateHandle?.set(key, result)
  }
}

/**
 * Extension function to get any navigation result if exists
 */
fun <T> Fragment.getNavigationResult(key: String = "result") : T? {
  // Reads the current value once, without observing. The result is null when nothing was set under
  // [key].
  findNavController().run {
    val liveData = currentBackStackEntry?.savedStateHandle?.getLiveData<T?>(key)
    return liveData?.value
  }
}

/**
 * Compare a list of [Entry.ProductSet] that has the same ID family and quantity
 */
fun List<Entry.ProductSet>.groupByEqualsSets(): List<Entry.ProductSet> =
    this.groupBy { (product, complements) ->
      Grouper(product.product?.code ?: product.product?.id ?: "", complements.map { item -> Pair(item.product?.code ?: item.product?.id ?: "", (item.quantity / (product.quantity.takeIf { it.toInt() != 0 } ?: 1.toShort())).toShort()) }.filter { it.first.isNotEmpty() || it.second != null })
    }.entries.filter { it.key.idProduct.isNotEmpty() }
        .map {
          // Each group is merged into its first set, changing that product in place. Its quantity
          // becomes the sum, and totalPrice.amount becomes quantity times the unit price, using
          // the discounted price when flagged. Two sets of quantity 1 at a discounted 40 give
          // quantity 2 and amount 80. Groups with an empty product id are dropped.
          it.value.reduce { left : Entry.ProductSet, right :Entry.ProductSet ->
            left.also { result ->
              result.product.quantity = (result.product.quantity + right.product.quantity).toShort()
              result.product.totalPrice?.run {
                amount =
                    (result.product.quantity * result.product.basePrice.run { this?.priceHasDiscount == true }.run { if(this)
                      result.product.basePrice?.priceWithDiscount ?: 0f
                    else
                      result.product.basePrice?.amount ?: 0f
                    }).toFloat()
              }
            }
          }
        }

/**
 * Only sets without complements are merged by product id, with quantities summed and repriced as
 * in groupByEqualsSets. Sets with complements are appended after them unchanged.
 */
fun List<Entry.ProductSet>.groupByFreeComplementsProds(): List<Entry.ProductSet> =
        this.filter { it.complements.isEmpty() }
        .groupBy { (product) ->
          val idProduct = product.product?.code ?: product.product?.id
          idProduct
        }.values.map {
          it.reduce { left : Entry.ProductSet, right :Entry.ProductSet ->
            left.also { result ->
              result.product.quantity = (result.product.quantity + right.product.quantity).toShort()
              result.product.totalPrice?.run {
                amount =
                    (result.product.quantity * result.product.basePrice.run { this?.priceHasDiscount == true }.run { if(this)
                      result.product.basePrice?.priceWithDiscount ?: 0f
                    else
                      result.product.basePrice?.amount ?: 0f
                    }).toFloat()
              }
            }
          }
        }.toMutableList().apply { addAll(this@groupByFreeComplementsProds.filter { it.complements.isNotEmpty() }) }

/**
 * Retrieve the id categories for the id products on this entry list
 */
fun List<Entry>.idCategories(servicePoint: NewPointOfService?): List<String> =
    this.idProducts().map { idProduct ->
      servicePoint?.categories?.flatMap { it.products }?.find { newBaseProduct -> newBaseProduct.id == idProduct }?.category
    }.filterNotNull()

/**
 * Retrieve the id products on this entry list
 */
fun List<Entry>.idProducts(): List<String> = this.map{it.product?.code}.filterNotNull().distinct()

/**
 * Entries are changed in place. The first menu image is always put first, because both branches
 * insert at index 0, and calling this again inserts it again. A null point of service returns the
 * list untouched.
 */
fun List<Entry>.loadResourcesFromMenu(pointOfService: NewPointOfService?): List<Entry> =
    pointOfService?.let { menu ->
      this.map { entry ->
        entry.apply {
          menu.findProduct(product?.code ?: product?.id ?: "")?.run {
            toBaseProduct()?.images?.elementAtOrNull(0)?.let { gallery ->
              this@apply.product?.images?.run {
                if (size > 0) add(0, gallery) else add(gallery)
              }
            }
          }
        }
      }
    } ?: this

fun String.asUrlCommerceBased() = PaintUtils.defaultImagePathOnCommerce + this.removePrefix("/")

fun ChipGroup.setOnSelectionChanged(runOnChanged : (v: Chip, isChecked: Boolean) -> Unit) {
  // Only chips present now get the listener; other children are skipped.
  this.children.forEach {
    try {
      (it as Chip).setOnCheckedChangeListener { _, isChecked -> runOnChanged(it, isChecked) }
    } catch (e: ClassCastException) { e.message }
  }
}

fun ImageButton.setTintResource(@ColorRes colorRes: Int) {
  this.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(this.context, colorRes))
}

/**
 * Without an adapter, one of type T is built through its no-argument constructor and set. An
 * adapter of another type already set fails the cast.
 */
inline fun <reified T : RecyclerView.Adapter<*>> RecyclerView.getTypedAdapter(): T =
    (adapter ?: run {
      val adapter = T::class.java.newInstance()
      setAdapter(adapter)
      adapter
    }) as T

/**
 * Return the corresponding color from [RecyclerView.ViewHolder.itemView] context
 */
fun RecyclerView.ViewHolder.getColor(@ColorRes colorId: Int) =
    ContextCompat.getColor(itemView.context ?: throw Exception("Cant't retrive color"), colorId)

/**
 * Invoke [event] with the clicked view, the adapter position and the view type of this holder
 */
fun <T : RecyclerView.ViewHolder> T.onClick(event: (view: View, position: Int, type: Int) -> Unit): T {
  // The position is read when the click happens, so it can be RecyclerView.NO_POSITION while the
  // item is being removed.
  itemView.setOnClickListener { event(it, bindingAdapterPosition, itemViewType) }
  return this
}

fun View.setBackGroundTintResource(@ColorRes colorRes: Int) {
  this.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this.context, colorRes))
}

fun SimpleDraweeView.setRoundColor(@ColorInt color : Int, width: Int) {
  // Nothing changes when the hierarchy has no rounding params.
  hierarchy.roundingParams?.apply {
    setBorder(color, PaintUtils.dp2px(context, width))
    setRoundAsCircle(true)
  }?.run {
    // Assigning the params back is what applies the edited border.
    hierarchy.roundingParams = this
    invalidate()
  }
}

fun SimpleDraweeView.setRoundColorFromResource(@ColorRes colorRes : Int, width: Int) {
  setRoundColor(ContextCompat.getColor(context, colorRes), width)
}

fun EditText.setMaxLength(maxLength: Int) {
  // Replaces every existing input filter on this field.
  this.filters = arrayOf(InputFilter.LengthFilter(maxLength))
}

fun TextView.setStyle(@StyleRes style: Int) {
  if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) setTextAppearance(style)
  else setTextAppearance(context, style)
}

/**
 * The sign follows the value, so -2.5.fraction is -0.5.
 */
val Double.fraction get() = this % 1

/**
 * Combines two statuses with ERROR over LOADING over SUCCESS, in either order. SUCCESS * LOADING
 * is LOADING, and anything with ERROR is ERROR.
 */
operator fun Status.times(other: Status): Status{
  return when(this) {
    Status.SUCCESS -> when(other) {
      Status.LOADING -> Status.LOADING
      else -> other
    }
    Status.LOADING -> when(other) {
      Status.SUCCESS -> Status.LOADING
      else -> other
    }
    Status.ERROR -> Status.ERROR
  }
}

/**
 * Return the coordinates only when none of them is zero
 */
fun Pair<Double, Double>.isNotEmpty(): Pair<Double, Double>? = takeIf { it.first != 0.0 && it.second != 0.0 }

/**
 * listOf("a", "b") gives "[a, b]".
 */
fun List<String>.toLog(): String = if (this.isEmpty()) "[]" else "[${this.reduce { acc, s -> "$acc, $s" }}]"

/**
 * A null id yields null, and children with null ids are dropped.
 */
fun ShopCategory.Response.toCategoryData(): CategoryData? =
    this.id?.run {
      val categoryData = this@toCategoryData
      // Falls back to the thumbnail URL when the picture URL is empty.
      CategoryData(
          id = this,
          image = if (categoryData.picture.url != "") StringResources.getString(R.string.shop_img_url_qa) + categoryData.picture.url else StringResources.getString(R.string.shop_img_url_qa) + categoryData.thumbnail.url,
          name = categoryData.name.orEmpty(),
          children = categoryData.children?.map { it?.toCategoryData() }?.filterNotNull() ?: emptyList()
      )
    }

fun Location.toTPDeliveryAddress() = TPDeliveryAddress().also { it.lat = latitude; it.lng = longitude }

fun Context.logd(message: String) {
}

fun Context.logw(message: String) {
}

fun Context.loge(message: String) {
}

/**
 * The address of a place's detail: each field takes the first component whose types hold its key
 * (empty when none does), the town falls back to the district, and the coordinates, first line and
 * phone come from the detail itself.
 */
fun mx.com.lanlevo.core41.delivery.webservices.pojo.PlaceDetail.toTPDeliveryAddress(): TPDeliveryAddress {
    val a = TPDeliveryAddress()
    fun component(type: String) = addresComponents.firstOrNull { it.types.contains(type) }
    a.streetname = component("route")?.longName ?: ""
    a.streetnumber = component("street_number")?.longName ?: ""
    a.town = component("neighborhood")?.longName ?: ""
    a.district = component("sublocality_level_1")?.longName ?: ""
    if (a.town.isEmpty()) a.town = a.district
    a.region.countryIso = component("country")?.shortName ?: ""
    a.region.isoCode = component("administrative_area_level_1")?.shortName ?: ""
    a.region.isoCodeShort = component("administrative_area_level_1")?.shortName ?: ""
    a.region.name = component("administrative_area_level_1")?.longName ?: ""
    a.postalCode = component("postal_code")?.longName ?: ""
    a.country.isoCode = component("country")?.shortName ?: ""
    a.lat = geometry.location.lat
    a.lng = geometry.location.lng
    a.line1 = formattedAddress
    a.phone = formattedPhoneNumber
    return a
}
