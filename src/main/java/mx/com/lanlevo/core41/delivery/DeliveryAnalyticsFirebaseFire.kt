/*
 * Picks an analytics event name from the selected profile's auth type and, for some types, the
 * session's prepaid flag. It stores event in the bundle and logs the bundle under that name. Auth
 * types that resolve to no log nothing.
 */
package mx.com.lanlevo.core41.delivery

import android.os.Bundle
import app.strings.StringVault
import mx.garrobex.mobile.onboarding.activation.SessionManager
import mx.com.lanlevo.core4.auth.model.AuthType
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs

internal fun DeliveryAnalyticsFirebase.fireEvent(bundle: Bundle) {
    val no = StringVault.decryptSafe("103236")
    val emmiterType = when (ProfilePrefs.perfilSeleccionado.profileVO.authType) {
        AuthType.ACCOUNT,
        AuthType.NEW_LOGIN -> {
            when {
                // ACCOUNT and NEW_LOGIN split on SessionManager's prepaid flag, as DOUBLE_PLAY
                // does below.
                SessionManager.getInstance().isPrepaid -> StringVault.decryptSafe("103240")
                else -> StringVault.decryptSafe("103241")
            }
        }

        AuthType.MOROSO -> StringVault.decryptSafe("103238")
        AuthType.PRE_REGISTRO -> StringVault.decryptSafe("103239")
        AuthType.DOUBLE_PLAY -> {
            when {
                SessionManager.getInstance().isPrepaid -> StringVault.decryptSafe("103242")
                else -> StringVault.decryptSafe("103243")
            }
        }

        else -> {
            "${StringVault.decryptSafe("103237")}${ProfilePrefs.perfilSeleccionado.profileVO.authType}"
            no
        }
    }
    // The event is logged only when the type is not no, and nothing is logged while tpAnalytics is
    // null.
    if (emmiterType != no) {
        bundle.putString(StringVault.decryptSafe("103244"), event)
        DeliveryAnalyticsFirebase.tpAnalytics?.logEvent(emmiterType, bundle)
    }
}
