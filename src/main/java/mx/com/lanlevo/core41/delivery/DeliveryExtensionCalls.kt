package mx.com.lanlevo.core41.delivery

import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.facebook.drawee.view.SimpleDraweeView
import mx.com.lanlevo.core41.delivery.maps.model.GeoPoint2
import mx.com.lanlevo.core41.delivery.webservices.pojo.Entry
import mx.com.lanlevo.core41.delivery.webservices.address.TPDeliveryAddress

// The extensions of DeliveryExtensions.kt in the form that many callers use: the receiver passed
// as the first argument. Each one hands on to its extension.

fun gone(view: View) = view.gone()

fun visible(view: View) = view.visible()

fun invisible(view: View) = view.invisible()

fun dp2px(context: Context, dpValue: Int): Float = context.dp2px(dpValue)

fun format(value: Float, decimals: Int): String = value.format(decimals)

fun loadImage(view: SimpleDraweeView, url: Any) = view.loadImage(url)

fun fitImage(view: SimpleDraweeView, url: Any) = view.fitImage(url)

fun hasNoEmptyCoords(point: GeoPoint2): Boolean = point.hasNoEmptyCoords()

@Suppress("UNCHECKED_CAST")
fun <T> put(liveData: LiveData<T>, value: T?, force: Boolean = false) = liveData.put(value as T, force)

fun logd(context: Context, message: String) = context.logd(message)

fun logw(context: Context, message: String) = context.logw(message)

fun <T> or(first: T, other: T): List<T> = first.or(other)

fun <T> isEqualsTo(value: T, others: List<T>): Boolean = value.isEqualsTo(others)

fun isNotEmpty(pair: Pair<Double, Double>): Pair<Double, Double>? = pair.isNotEmpty()

fun asProductSets(entries: List<Entry>): List<Entry.ProductSet> = entries.asProductSets()

fun setMaxLength(editText: EditText, maxLength: Int) = editText.setMaxLength(maxLength)

fun List<TPDeliveryAddress?>?.getDefaultShipmentAddress(): TPDeliveryAddress = this?.filterNotNull().defaultShipmentAddress

@JvmName("defaultShipmentAddressOf")
fun getDefaultShipmentAddress(addressList: List<TPDeliveryAddress?>?): TPDeliveryAddress = addressList.getDefaultShipmentAddress()

fun asUrlCommerceBased(url: String): String = url.asUrlCommerceBased()

fun readFileFrom(context: Context, directory: String, simpleFileName: String): String = context.readFileFrom(directory, simpleFileName)

fun readFileFromAssets(context: Context, simpleFileName: String): String = context.readFileFromAssets(simpleFileName)

fun <T> notifyObservers(liveData: MutableLiveData<T>) = liveData.notifyObservers()

/** A shop price as money text, the way [toMoney] writes it. */
fun Float.toShopMoney(decimals: Int = 2): String = toMoney(decimals)
