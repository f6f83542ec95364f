/*
 * Function object that builds a new MessengerAPI from the stored Application on every invocation.
 */
package mx.com.lanlevo.core41.delivery.models

import android.app.Application
import mx.com.lanlevo.core41.delivery.webservices.messenger.MessengerAPI

private class MessengerApiProvider(private val application: Application) : () -> MessengerAPI {
    override fun invoke(): MessengerAPI = MessengerAPI(application)
}
