/*
 * Models an order from the orders web service as a Gson-mapped data class and derives display and
 * tracking values from it. createdAt parses the created timestamp, and the month-year, full-date,
 * month and estimated-time properties all build on it using date formats shared in the companion
 * object. mixedState and shopState turn status strings into tracking enums by combining the user
 * status, through times, with either the first consignment's status or the delivery status. Both
 * fall back to CANCELLED on any failure, while consigState looks up the consignment status alone.
 * Each derived property is recomputed on every access.
 */
package mx.com.lanlevo.core41.delivery.webservices.orders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import mx.com.lanlevo.core41.delivery.webservices.address.TPDeliveryAddress
import mx.com.lanlevo.core41.delivery.webservices.pojo.CartProductPromotion
import mx.com.lanlevo.core41.delivery.webservices.pojo.Entry
import mx.com.lanlevo.core41.delivery.webservices.pojo.User
import mx.com.lanlevo.core41.delivery.webservices.trackdelivery.TrackDeliveryStateByUser
import mx.com.lanlevo.core41.delivery.webservices.trackdelivery.TrackStateById
import mx.com.lanlevo.core41.delivery.webservices.trackdelivery.TrackStateByUser
import mx.com.lanlevo.core41.delivery.webservices.trackdelivery.TrackStateMixed
import mx.com.lanlevo.core41.delivery.webservices.trackdelivery.times

/**
 * Delivery order as returned by the orders web service.
 */

data class TPDeliveryOrder(
        @Expose @SerializedName("type") val type: String,
        @Expose @SerializedName("appliedOrderPromotions") val appliedOrderPromotions: List<AppliedOrderPromotion>,
        @SerializedName("appliedProductPromotions") val appliedProductPromotions: List<CartProductPromotion>? = emptyList(),
        @Expose @SerializedName("appliedVouchers") val appliedVouchers: List<AppliedVoucher>,
        @Expose @SerializedName("calculated") val calculated: Boolean,
        @Expose @SerializedName("deliveryItemsQuantity") val deliveryItemsQuantity: Int,
        @Expose @SerializedName("deliveryOrderGroups") val deliveryOrderGroups: List<DeliveryOrderGroup>,
        @Expose @SerializedName("net") val net: Boolean,
        @Expose @SerializedName("orderDiscounts") val orderDiscounts: Price,
        @Expose @SerializedName("pickupItemsQuantity") val pickupItemsQuantity: Int,
        @Expose @SerializedName("pickupOrderGroups") val pickupOrderGroups: List<DeliveryOrderGroup>,
        @Expose @SerializedName("productDiscounts") val productDiscounts: Price,
        @Expose @SerializedName("site") val site: String,
        @Expose @SerializedName("store") val store: String,
        @Expose @SerializedName("subTotal") val subTotal: Price,
        @Expose @SerializedName("totalDiscounts") val totalDiscounts: Price,
        @Expose @SerializedName("totalItems") val totalItems: Int,
        @Expose @SerializedName("totalPriceWithTax") val totalPriceWithTax: Price,
        @Expose @SerializedName("totalTax") val totalTax: Price,
        @Expose @SerializedName("user") val user: User,
        @Expose @SerializedName("consignments") val consignments: List<Consigment> = emptyList(),
        @Expose @SerializedName("deliveryStatusDisplay") val deliveryStatusDisplay: String,
        @Expose @SerializedName("guestCustomer") val guestCustomer: Boolean,
        @Expose @SerializedName("statusDisplay") val statusDisplay: String,
        @Expose @SerializedName("unconsignedEntries") val unconsignedEntries: List<UnConsigment>,
        @Expose @SerializedName("channel") val channel: String,
        @Expose @SerializedName("code") val code: String,
        @Expose @SerializedName("created") val created: String,
        @Expose @SerializedName("deliveredDate") val deliveredDate: String,
        @Expose @SerializedName("deliveryAddress") val deliveryAddress: TPDeliveryAddress,
        @Expose @SerializedName("deliveryCost") val deliveryCost: DeliveryCost,
        @Expose @SerializedName("deliveryMode") val deliveryMode: DeliveryMode,
        @Expose @SerializedName("deliveryStatus") val deliveryStatus: String,
        @Expose @SerializedName("entries") val entries: List<Entry>,
        @Expose @SerializedName("guid") val guid: String,
        @Expose @SerializedName("guidNum") val guidNum: String,
        @Expose @SerializedName("paymentInfo") val paymentInfo: PaymentInfo,
        @Expose @SerializedName("paymentMode") val paymentMode: String,
        @Expose @SerializedName("totalPrice") val price: Price,
        @Expose @SerializedName("status") val status: String,

        @Expose @SerializedName("estimatedDeliveryTime") val estimatedDeliveryTime: String,
        @Expose @SerializedName("statusReviews") val statusReviews: String,
        @Expose @SerializedName("tipAmount") val tipAmount: TipAmount
) {
    // Parsed into a fresh Calendar on every read, and the other date properties build on it. A
    // created value that cannot be parsed therefore shows up everywhere as the current moment.
    val createdAt: Calendar
        get() {
            val calendar = Calendar.getInstance()
            try {
                // Text from the first plus sign on is dropped, so an offset suffix such as +0000
                // is discarded and the rest is read as GMT. A string with no plus sign is parsed
                // whole.
                calendar.time = tpServerDateFormatGMT.parse(created.substringBefore("+"))
            }catch (ignored : Exception)
            {
                // An unparseable date leaves the current time
            }
            return calendar
        }

    // This formats the creation time, not deliveredDate. capitalize upper-cases only the first
    // letter, so a lower-case month name from the default locale starts with a capital.
    val deliveredPrettyMonthYear:String get() = monthYearDateFormat.format(createdAt.time).capitalize(Locale.US)

    // Gives the first slot 40 minutes after creation, pushed forward in 15-minute steps until it
    // lies at least 10 minutes after now. For example, an order created 50 minutes ago gives 10
    // minutes ago, then 5 ahead, then 20 ahead, which is returned.
    val estimatedTime: String
        get() {
            val estimatedCalendar = Calendar.getInstance()
            // Running candidate time in epoch milliseconds, and each pass starts from the previous
            // result.
            var milis = createdAt.timeInMillis

            // Lets only the first pass add the 40-minute lead, and every later pass adds 15.
            var wasAlreadyAdded = false
            // The body always runs at least once, so even a creation time far in the future gets
            // its 40 minutes added. The exit test reads the clock again on each pass.
            do {
                milis = if (!wasAlreadyAdded) {
                    //La primera debe de ser EXACTAMENTE 40 mins MÁS de millis
                    estimatedCalendar.time = if (milis == 0L) Date(System.currentTimeMillis()) else Date(milis)
                    estimatedCalendar.add(Calendar.MINUTE, 40)
                    estimatedCalendar.timeInMillis
                } else {
                    estimatedCalendar.time = Date(milis)
                    estimatedCalendar.add(Calendar.MINUTE, 15)
                    estimatedCalendar.timeInMillis
                }
                wasAlreadyAdded = true
            } while (milis < System.currentTimeMillis()+10*60*1000)
            // hourFormat uses the default time zone. The replace drops the space after any period,
            // joining it to the next character.
            return hourFormat.format(milis).replace(". ", ".", false)
        }


    // Taken from the creation time, and zero-based like every Calendar.MONTH value, so January
    // gives 0.
    val deliveredMonth: Int
        get() = createdAt.get(Calendar.MONTH)

    // The quoted de is literal text between the day and the month name, so day 5 reads as 5 de,
    // then the month name, a comma and the year.
    val deliveredPrettyFullDate: String
        get() = fullDateFormat.format(createdAt.time)



    // The formats are created once when the class loads and shared by all instances. The default
    // locale and time zone are captured at that point, so later changes to the device defaults are
    // not picked up.
    companion object {
        private val tpServerDateFormatGMT: SimpleDateFormat
        private val tpServerDateFormatLocale: SimpleDateFormat
        private val monthYearDateFormat: SimpleDateFormat
        private val fullDateFormat: SimpleDateFormat
        private val hourFormat: SimpleDateFormat

        init {
            tpServerDateFormatGMT = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
            // After trimming, server times carry no offset, so they are interpreted as GMT.
            tpServerDateFormatGMT.timeZone = TimeZone.getTimeZone("GMT")
            tpServerDateFormatLocale = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            tpServerDateFormatLocale.timeZone = TimeZone.getDefault()
            monthYearDateFormat = SimpleDateFormat("MMMM yyyy", Locale.getDefault())
            fullDateFormat = SimpleDateFormat("d 'de' MMMM, yyyy", Locale.getDefault())
            hourFormat = SimpleDateFormat("h:mm a", Locale.getDefault())
            hourFormat.timeZone = TimeZone.getDefault()
        }
    }

    // Needs a first consignment. An empty list throws at consignments[0] and ends in CANCELLED,
    // just like a status with no matching enum name.
    val mixedState: TrackStateMixed get() {
        return try {
            TrackStateByUser.valueOf(status).times(TrackStateById.valueOf(consignments[0].status))
        }
        catch (ignored: Exception) {
            // Unknown user or consignment state
            TrackStateMixed.CANCELLED
        }
    }


    // Has the same fallback as mixedState but pairs the user status with the order's delivery
    // status. An empty delivery status maps to EMPTY rather than being passed to valueOf, which
    // would fail on it.
    val shopState: TrackStateMixed get() {
        return try {
            TrackStateByUser.valueOf(status)
                    .times(
                            if(deliveryStatus.isNullOrEmpty())
                                TrackDeliveryStateByUser.EMPTY
                            else
                                TrackDeliveryStateByUser.valueOf(deliveryStatus)
                    )
        }
        catch (ignored: Exception) {
            // Unknown user or delivery state
            TrackStateMixed.CANCELLED
        }
    }

    // Gives null when there is no consignment or its status name has no matching enum value.
    val consigState: TrackStateById? get() {
        // The name search does not throw the way valueOf does, so no try block is needed here, and
        // the match is exact and case-sensitive.
        return consignments?.getOrNull(0)?.status?.let { s -> TrackStateById.values().firstOrNull { it.name == s } }
    }

}
