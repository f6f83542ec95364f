package app.di

import acfc889b8.e1d93adb1.g64b849e0.a325522ce.checkout.HttpClientHolder
import okhttp3.OkHttpClient

/**
 * Network module to set up dependencies related to networking.
 */
class NetworkModule {

    /**
     * Hands out the client held by HttpClientHolder; no client is configured here.
     */
    fun provideOkHttpClient(): OkHttpClient {
        return HttpClientHolder.okHttpClient
    }
}
