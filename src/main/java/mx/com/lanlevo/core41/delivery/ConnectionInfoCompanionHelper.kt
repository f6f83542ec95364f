/*
 * Reads the telephony manager's current data network type as an Int.
 */
package mx.com.lanlevo.core41.delivery

import android.telephony.TelephonyManager

object ConnectionInfoCompanionHelper {

    fun getDataNetworkType(tm: TelephonyManager): Int =
        tm.dataNetworkType
}
