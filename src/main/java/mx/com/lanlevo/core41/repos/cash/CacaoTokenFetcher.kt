/*
 * Asks the SessionManager singleton to fetch a Cacao token, passing a StringVault string and null;
 * the token itself is not returned.
 */
package mx.com.lanlevo.core41.repos.cash

import app.strings.StringVault
import mx.garrobex.mobile.onboarding.activation.SessionManager

internal class CacaoTokenFetcher {

    suspend operator fun invoke() {
        SessionManager.getInstance()
            .fetchCacaoToken(StringVault.decryptSafe("113827"), null)
    }

}
