/*
 * Each helper builds a new HomeComponent from SdkComponent.instance and injects its target, so
 * objects scoped to the component are not shared between separate calls.
 */
package com.paypal.pyplcheckout.di

import com.paypal.pyplcheckout.home.view.activities.PYPLHomeActivity
import com.paypal.pyplcheckout.home.view.fragments.HomeFragment
import com.paypal.pyplcheckout.threeds.ThreeDS20Activity

internal fun inject(activity: PYPLHomeActivity) {
    DaggerHomeComponent.factory().create(SdkComponent.instance).inject(activity)
}

internal fun inject(fragment: HomeFragment) {
    DaggerHomeComponent.factory().create(SdkComponent.instance).inject(fragment)
}

internal fun inject(activity: ThreeDS20Activity) {
    DaggerHomeComponent.factory().create(SdkComponent.instance).inject(activity)
}
