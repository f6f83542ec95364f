/*
 * Formats prices for display, reads a store schedule string against the device clock, and builds
 * short texts for closing hours and product attributes. Price strings pass through normalizePrice,
 * which parses them, sends the number through formatPrice, then stripZeroCents and padCents. The
 * three schedule functions split the schedule into exactly two parts and read hours and minutes
 * with a second separator. On any thrown exception they return false or a fallback message. The
 * functions share no state.
 */
package mx.synorio.display

import app.strings.StringVault
import java.text.NumberFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ProductAttribute

/**
 * The formatter pairs the UK country code with a language read from StringVault, so grouping and
 * decimal symbols follow that locale.
 */
fun formatPrice(price: Double?): String {
    val country = Locale.UK.country
    val language = StringVault.getString("127334")
    val formatter = NumberFormat.getInstance(Locale(language, country))
    val formatterStr: String = formatter.format(price)
    // Zero or negative prices return a fixed vault string; positive ones get a dollar prefix and a
    // one-digit fraction padded by padCents.
    return if (price!! <= 0.0) StringVault.getString("127336") else "\$" + padCents(
        formatterStr
    )
}

/**
 * Any of five vault values is treated as one canonical value and returned unchanged, skipping
 * parsing.
 */
fun normalizePrice(price: String): String {
    if (price == StringVault.getString("127338") || price == StringVault.getString("127342") || price == StringVault.getString(
            "127341"
        ) || price == StringVault.getString("127340") || price == StringVault.getString("127339")
    ) return StringVault.getString(
        "127338"
    )
    val priceFormatted0: String =
        formatPrice(price.replace(StringVault.getString("127343"), StringVault.getString("127344"))
            .replace(StringVault.getString("127345"), StringVault.getString("127346")).toDouble())
    val priceFormatted: String =
        formatPrice(price.replace(StringVault.getString("127347"), StringVault.getString("127348"))
            .replace(StringVault.getString("127349"), StringVault.getString("127350")).toDouble())
    // When the fraction equals a fixed vault value it is dropped, leaving only the whole part.
    val priceFormatted2: String = priceFormatted.stripZeroCents()
    if (priceFormatted2 == StringVault.getString("127338")) return padCents(priceFormatted2)
    // Results lacking a particular vault substring get a dollar sign prepended before padding.
    if (!priceFormatted2.contains(StringVault.getString("127351"))) return "\$" + padCents(priceFormatted2)
    return padCents(priceFormatted2)
}

// Appends a trailing zero when the decimal part has a single digit
fun padCents(price: String): String {
    // Only the segment after the first separator is checked; a string with no separator splits
    // into one part and comes back unchanged, and a two-character fraction is left alone.
    val parts = (price.split(StringVault.getString("127353")))
    return if (parts.size >= 2 && (parts[1].length <= 1)) {
        price + "0"
    } else price
}

/**
 * Parts past the second are ignored, and a receiver with no separator is returned as is.
 */
fun String.stripZeroCents(): String {
    val parts: List<String> = (this.split(StringVault.getString("127383")))
    return if (parts.size >= 2 && (parts[1] == StringVault.getString("127384"))) {
        parts[0]
    } else this
}

/**
 * Gives true only for a two-part schedule that passes the substring test and whose hours fall in
 * the locked case below; a blank schedule, any other shape, or a non-numeric hour gives false.
 */
fun getIsLockStore(storeSchedule: String?): Boolean {
    val TAG = StringVault.getString("127368")
    val CHAR = StringVault.getString("127369")
    try {
        val currentTime = Calendar.getInstance()
        val currentHour = currentTime.get(Calendar.HOUR_OF_DAY)
        val currentMinute = currentTime.get(Calendar.MINUTE)
        "${StringVault.getString("127371")}$currentHour:$currentMinute"
        "${StringVault.getString("127372")}$storeSchedule"
        if (!storeSchedule.isNullOrBlank()) {
            val hourMinFinalStore: List<String> =
                storeSchedule.split(StringVault.getString("127373"))
            // Since the count must equal 2, the first test adds nothing; schedules with one or
            // three parts are never read.
            if (0 < hourMinFinalStore.count() && 2 == hourMinFinalStore.count()) {
                // && binds tighter than ||, so this passes when the opening part lacks both
                // substrings or when the closing part lacks its own.
                if (!hourMinFinalStore[0].contains(StringVault.getString("127374")) && !hourMinFinalStore[0].contains(
                        StringVault.getString("127375")
                    ) || !hourMinFinalStore[1].contains(StringVault.getString("127376"))
                ) {
                    "${TAG}${hourMinFinalStore[0]}"
                    "${TAG}${hourMinFinalStore[1]}"
                    val hourMinInitial =
                        hourMinFinalStore[0].split(CHAR)[0].toInt()
                    val hourMinFinal =
                        hourMinFinalStore[1].split(CHAR)[0].toInt()
                    // Before the closing hour: locked outside the opening range; in it: locked once the closing minute is reached; after it: locked
                    val isLocked =
                        if (currentHour < hourMinFinal) (currentHour < hourMinInitial || currentHour >= hourMinFinal)
                        else currentHour > hourMinFinal || currentMinute >= hourMinFinalStore[1].split(
                            CHAR
                        )[1].toInt()
                    // With opening hour 9 and closing time 21:30, the result is locked at 8:00,
                    // open at 20:10 and 21:15, and locked at 21:40.
                    return isLocked
                }
            }
        }
        return false
    } catch (ex: Exception) {
        "${StringVault.getString("127377")}${ex.message}"
        return false
    }
}


fun getIsCloseStore(storeSchedule: String?): Boolean {
    val TAG = StringVault.getString("127359")
    val CHAR = StringVault.getString("127360")
    try {
        val currentTime = Calendar.getInstance()
        val currentHour = currentTime.get(Calendar.HOUR_OF_DAY)
        val currentMinute = currentTime.get(Calendar.MINUTE)
        "${StringVault.getString("127362")}$currentHour:$currentMinute"
        if (!storeSchedule.isNullOrBlank()) {
            val hourMinFinalStore: List<String> =
                storeSchedule.split(StringVault.getString("127363"))
            if (0 < hourMinFinalStore.count() && 2 == hourMinFinalStore.count()) {
                if (!hourMinFinalStore[0].contains(StringVault.getString("127364")) && !hourMinFinalStore[0].contains(
                        StringVault.getString("127365")
                    ) || !hourMinFinalStore[1].contains(StringVault.getString("127366"))
                ) {
                    "${TAG}${hourMinFinalStore[0]}"
                    "${TAG}${hourMinFinalStore[1]}"
                    val hourMinInitial =
                        hourMinFinalStore[0].split(CHAR)[0].toInt()
                    val hourMinFinal =
                        hourMinFinalStore[1].split(CHAR)[0].toInt()
                    // The last segment is used, so a closing part with no separator yields its
                    // hour as the minute too.
                    val minFinal =
                        hourMinFinalStore[1].split(CHAR)[hourMinFinalStore[1].split(
                            CHAR
                        ).count() - 1].toInt()
                    // True during the last five minutes before closing time
                    val isClosing =
                        if (minFinal == 0) currentHour == (hourMinFinal - 1) && currentMinute in 55 until 60
                        else currentHour == hourMinFinal && currentMinute in (minFinal - 5)..minFinal
                    // For closing 21:00 this is true from 20:55 to 20:59; for 21:30, from 21:25
                    // through 21:30; for 21:03, from 21:00 through 21:03.
                    return isClosing
                }
            }
        }
        return false
    } catch (ex: Exception) {
        "${StringVault.getString("127367")}${ex.message}"
        return false
    }
}

/**
 * A two-part schedule yields the name, opening part, a vault separator, closing part and "hrs";
 * otherwise the name plus a vault suffix.
 */
fun getHoursCloseMessage(nameStore: String, storeSchedule: String?): String {
    val STR_OUT: String = nameStore + StringVault.getString("127355")
    try {
        var message = STR_OUT
        if (!storeSchedule.isNullOrBlank()) {
            val hourMinFinalStore: List<String> =
                storeSchedule.split(StringVault.getString("127356"))
            if (0 < hourMinFinalStore.count()) {
                message = if (2 == hourMinFinalStore.count()) {
                    "${nameStore} ${hourMinFinalStore[0]}${StringVault.getString("127357")}${hourMinFinalStore[1]} hrs"
                } else STR_OUT
            } else STR_OUT
        }
        return message
    } catch (ex: Exception) {
        "${StringVault.getString("127358")}${ex.message}"
        // Any failure falls back to the same name-plus-suffix text.
        return STR_OUT
    }
}

fun getVariantsText(attributes: ArrayList<ProductAttribute>?): String {
    return try {
        // A null list makes !! throw, which the catch turns into the same vault value an empty
        // list gives.
        if (attributes!!.isEmpty()) StringVault.getString("127378") else {
            var variants = StringVault.getString("127379")
            if (1 < attributes.size) {
                // Every value but the last gets a vault separator after it; the last gets a space,
                // then ")" closes the list, so A, B, C gives prefix, A, sep, B, sep, C, space,
                // ")".
                attributes.forEachIndexed { index, attribute ->
                    variants += if (0 == index) ("${attribute.displayValue}${StringVault.getString("127380")}") else if (index == (attributes.size - 1)) ("${attribute.displayValue} ") else ("${attribute.displayValue}${StringVault.getString("127380")}")
                }
                variants += ")"
            } else {
                // A single attribute uses a different vault prefix and gets no closing
                // parenthesis.
                variants = "${StringVault.getString("127381")}${attributes.first().displayValue}"
            }
            variants
        }
    } catch (exception: Exception) {
        StringVault.getString("127378")
    }
}

/** The same lock check in the extension form that the store collectors call. */
@JvmName("getIsLockStoreOf")
fun String?.getIsLockStore(): Boolean = getIsLockStore(this)
