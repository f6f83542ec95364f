/*
 * Provides the same six constant names as FoodRouterEnv, but each is loaded from StringVault under
 * a different numeric key.
 */
package mx.com.lanlevo.core41.delivery.webservices.routers

import app.strings.StringVault

interface ShopRouterEnv {

    companion object {
        /**
         * Like the other constants here, this lookup runs once at companion initialization and is
         * not repeated.
         */
        val ENV: String = StringVault.getString("112007")
        val ENV_COMMERCE: String = StringVault.getString("112008")
        val ENV_DEV: String = StringVault.getString("112009")
        val ENV_PROD: String = StringVault.getString("112010")
        val ENV_QA: String = StringVault.getString("112011")
        val MIDDLE_VERSION: String = StringVault.getString("112012")
    }
}
