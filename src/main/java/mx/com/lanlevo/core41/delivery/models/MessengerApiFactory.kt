package mx.com.lanlevo.core41.delivery.models

import android.app.Application

import mx.com.lanlevo.core41.delivery.webservices.messenger.MessengerAPI

/**
 * Factory to get instances of [MessengerAPI]
 * @param application: Passed to the MessengerAPI instance it creates
 */
class MessengerApiFactory(private val application: Application) : () -> MessengerAPI {

    /**
     * Each call builds a new MessengerAPI; nothing is cached between calls.
     */
    override operator fun invoke() = MessengerAPI(application)
}
