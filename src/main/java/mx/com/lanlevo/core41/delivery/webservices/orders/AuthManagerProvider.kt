/*
 * Supplies the SessionManager singleton as a plain function. It calls getInstance anew on every
 * invoke, and the object itself stores nothing.
 */
package mx.com.lanlevo.core41.delivery.webservices.orders

import mx.garrobex.mobile.onboarding.activation.SessionManager

internal object AuthManagerProvider: () -> SessionManager {
    override fun invoke(): SessionManager = SessionManager.getInstance()
}
