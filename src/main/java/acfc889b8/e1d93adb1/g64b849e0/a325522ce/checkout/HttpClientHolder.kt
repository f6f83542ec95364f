/*
 * Holds one lazily built OkHttpClient that PaymentRequest and ThreeDsJwtService share.
 */
package acfc889b8.e1d93adb1.g64b849e0.a325522ce.checkout

import funding.cardview.DebugConfigManager
import com.elvevo.sdk.env.Environment
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

object HttpClientHolder {
    val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder().apply {
            // The environment is checked once, on first use: stage gets 30-second connect and read
            // timeouts, and other environments keep the OkHttp defaults.
            if (DebugConfigManager.getInstance().getCheckoutEnvironment().getEnvironment() == Environment.STAGE.toString()) {
                this.connectTimeout(30, TimeUnit.SECONDS)
                this.readTimeout(30, TimeUnit.SECONDS)
            }
        }.build()
    }
}
