/*
 * Exposes six string constants through a companion object, each looked up from StringVault by its
 * own numeric key.
 */
package mx.com.lanlevo.core41.delivery.webservices.routers

import app.strings.StringVault

interface FoodRouterEnv {

    companion object {
        /**
         * Each value is fetched once, when the companion object initializes, and later reads reuse
         * that stored string.
         */
        val ENV: String = StringVault.getString("111933")
        val ENV_COMMERCE: String = StringVault.getString("111934")
        val ENV_DEV: String = StringVault.getString("111935")
        val ENV_PROD: String = StringVault.getString("111936")
        val ENV_QA: String = StringVault.getString("111937")
        val MIDDLE_VERSION: String = StringVault.getString("111938")
    }
}
