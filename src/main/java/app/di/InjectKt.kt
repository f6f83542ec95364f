/*
 * Injects dependencies into a screen by building a HomeComponent from the SdkComponent singleton
 * and calling its matching inject overload.
 */
package app.di

import app.payment.threeds.ThreeDSChallengeFragment
import app.sdk.core.ui.home.activity.ActivityInjectable
import app.home.paysheet.HomeBottomSheetFragment

/**
 * Module component extensions to inject dependencies quickly.
 */
fun ActivityInjectable.inject() {
    // A new HomeComponent is built on every call rather than cached, and this same step repeats
    // for each receiver type.
    DaggerHomeComponent.factory().create(SdkComponent.getInstance()).inject(this)
}

fun HomeBottomSheetFragment.inject() {
    DaggerHomeComponent.factory().create(SdkComponent.getInstance()).inject(this)
}

fun ThreeDSChallengeFragment.inject() {
    DaggerHomeComponent.factory().create(SdkComponent.getInstance()).inject(this)
}
