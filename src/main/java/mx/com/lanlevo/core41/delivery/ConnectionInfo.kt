/*
 * Classifies the device's active network and builds a short text about it. getAdvanceNetInfo first
 * calls getConnectionInfo. For mobile it then asks an API-level-specific helper for a transport or
 * generation label. For Wi-Fi it formats the Wi-Fi IPv4 address. getMacAddress stands alone, and
 * no method keeps state.
 */
package mx.com.lanlevo.core41.delivery

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.TelephonyManager
import androidx.annotation.RequiresApi
import java.net.NetworkInterface
import java.util.Collections
import java.util.Locale

enum class ConnectionInfo(val connection: String){
    NO_CONNECTION("NO_CONNECTION"),
    MOBILE("mobile"),
    WI_FI("wifi");

    companion object {

        @JvmStatic
        fun getConnectionInfo(context: Context): ConnectionInfo {
            val cm: ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // From API 24 the choice depends only on whether an active network exists and whether
            // it is metered, so a metered Wi-Fi network counts as MOBILE.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                when {
                    cm.activeNetwork == null -> NO_CONNECTION
                    cm.isActiveNetworkMetered -> MOBILE
                    else -> WI_FI
                }
            } else {
                // Before API 24 the legacy type decides, and every type other than mobile, such as
                // Ethernet, counts as WI_FI.
                when (cm.activeNetworkInfo?.type) {
                    null -> NO_CONNECTION
                    ConnectivityManager.TYPE_MOBILE -> MOBILE
                    else -> WI_FI
                }
            }
        }

        /**
         * Maps a TelephonyManager network type constant to a generation label, returning "?" for
         * any unlisted value.
         */
        private fun getMobileType(mobileType: Int): String {
            return when (mobileType) {
                TelephonyManager.NETWORK_TYPE_GPRS, // 2G
                TelephonyManager.NETWORK_TYPE_EDGE, // 2G to 3G
                TelephonyManager.NETWORK_TYPE_CDMA, // 2G
                TelephonyManager.NETWORK_TYPE_1xRTT, // 2G
                TelephonyManager.NETWORK_TYPE_IDEN, // 2G
                TelephonyManager.NETWORK_TYPE_GSM -> // 2G
                    "2G"
                TelephonyManager.NETWORK_TYPE_UMTS, // 3G
                TelephonyManager.NETWORK_TYPE_EVDO_0, // 3G
                TelephonyManager.NETWORK_TYPE_EVDO_A, // 3G
                TelephonyManager.NETWORK_TYPE_HSDPA, // 3G
                TelephonyManager.NETWORK_TYPE_HSUPA, // 3G
                TelephonyManager.NETWORK_TYPE_HSPA, // 3G
                TelephonyManager.NETWORK_TYPE_EHRPD, // 3G
                TelephonyManager.NETWORK_TYPE_EVDO_B, // 3G
                TelephonyManager.NETWORK_TYPE_HSPAP,
                TelephonyManager.NETWORK_TYPE_TD_SCDMA -> // 3G
                    "3G"
                TelephonyManager.NETWORK_TYPE_LTE,
                TelephonyManager.NETWORK_TYPE_IWLAN,
                19 -> // 4G (LTE carrier aggregation)
                    "4G"
                TelephonyManager.NETWORK_TYPE_NR -> "5G"
                else -> "?" // NETWORK_TYPE_UNKNOWN
            }
        }

        /**
         * Checks Wi-Fi, then Ethernet, then cellular. A missing network, missing capabilities or
         * any other transport gives "?".
         */
        @RequiresApi(Build.VERSION_CODES.N)
        private fun getAdvanceNetInfoForAndroidN(context: Context): String {
            var netType = "?"
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = manager.activeNetwork ?: return netType
            val networkCapabilities = manager.getNetworkCapabilities(activeNetwork) ?: return netType
            return when {
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WIFI"
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ETHERNET"
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                    val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    // Reading dataNetworkType can throw a SecurityException without the
                    // phone-state permission; the label then stays "?".
                    try {
                        netType = getMobileType(telephonyManager.dataNetworkType)
                    } catch (ex: Exception) { }
                    return netType
                }
                else -> netType
            }
        }

        /**
         * Only a connected mobile network yields a label, taken from its subtype. Wi-Fi, other
         * types and no connection all give "?".
         */
        @Suppress("DEPRECATION")
        private fun getAdvanceNetInfoForAndroid(context: Context): String {
            var netType = "?"
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val info = manager.activeNetworkInfo
            if (info != null) {
                if (info.isConnected) {
                    if (info.type == ConnectivityManager.TYPE_WIFI) {
                        netType = "?"
                    } else if (info.type == ConnectivityManager.TYPE_MOBILE) {
                        netType = getMobileType(info.subtype)
                    }
                }
            }
            return netType
        }

        @SuppressLint("MissingPermission", "DefaultLocale")
        private fun getIPAddress(context: Context): String {
            val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val wifiInfo = wifiManager.connectionInfo
            val ip = wifiInfo.ipAddress
            // WifiManager keeps the first octet in the low byte, so 0x0100A8C0 prints as
            // 192.168.0.1.
            return String.format(
                "%d.%d.%d.%d",
                ip and 0xff,
                ip shr 8 and 0xff,
                ip shr 16 and 0xff,
                ip shr 24 and 0xff
            )
        }

        /**
         * Returns the wlan0 address as colon-separated uppercase hex pairs. It returns an empty
         * string if wlan0 has no hardware address, and the fixed fallback if no wlan0 is found or
         * an exception occurs.
         */
        @SuppressLint("HardwareIds")
        fun getMacAddress(): String {

            try {
                val all: List<NetworkInterface> = Collections.list(NetworkInterface.getNetworkInterfaces())
                for (nif in all) {
                    if (nif.name.lowercase(Locale.getDefault()) != "wlan0") continue
                    val macBytes = nif.hardwareAddress ?: return ""
                    val res1 = StringBuilder()
                    for (b in macBytes) {
                        // Bytes 0x1A and 0x2B give "1A:2B:", and the trailing colon is then
                        // removed.
                        res1.append(String.format("%02X:", b))
                    }
                    if (res1.isNotEmpty()) {
                        res1.deleteCharAt(res1.length - 1)
                    }
                    return res1.toString()
                }
            } catch (ex: java.lang.Exception) {
            }
            return "02:00:00:00:00:00"
        }

        /**
         * MOBILE means metered from API 24, so the helper can still report "WIFI" for a metered
         * Wi-Fi network.
         */
        @JvmStatic
        fun getAdvanceNetInfo(context: Context): String =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                when (getConnectionInfo(context)) {
                    MOBILE -> getAdvanceNetInfoForAndroidN(context)
                    WI_FI -> getIPAddress(context)
                    else -> "?"
                }
            else
                when (getConnectionInfo(context)) {
                    MOBILE -> getAdvanceNetInfoForAndroid(context)
                    WI_FI -> getIPAddress(context)
                    else -> "?"
                }
    }
}
