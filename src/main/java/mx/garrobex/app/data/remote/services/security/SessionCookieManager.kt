package mx.garrobex.app.data.remote.services.security

import mx.quanenix.mobile.features.mobile.utils.CookieStore

/** The stored session cookie read as a property: [CookieStore]'s current cookie. */
internal object SessionCookieManager {
    val currentGalleta: String?
        get() = CookieStore.getCurrentGalleta()
}
