package mx.com.lanlevo.core41.repos.cash

import app.strings.k6978b7ed
import mx.garrobex.mobile.onboarding.activation.SessionManager

internal class CacaoTokenFetcher {

    suspend operator fun invoke() {
        // The listener argument is null, so nothing here receives the token.
        SessionManager.getInstance()
            .fetchCacaoToken(k6978b7ed.g008df606("113827"), null)
    }

}
