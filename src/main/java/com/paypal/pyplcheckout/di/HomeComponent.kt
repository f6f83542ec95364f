/*
 * Dagger component, scoped with MerchantDeveloperScope and depending on SdkComponent, that injects
 * fields into the home activity, the home fragment and the 3DS activity.
 */
package com.paypal.pyplcheckout.di

import com.paypal.pyplcheckout.home.view.activities.PYPLHomeActivity
import com.paypal.pyplcheckout.home.view.fragments.HomeFragment
import com.paypal.pyplcheckout.threeds.ThreeDS20Activity
import dagger.Component

@MerchantDeveloperScope
@Component(
    dependencies = [SdkComponent::class]
)
internal interface HomeComponent {
    @Component.Factory
    fun interface Factory {
        fun create(sdkComponent: SdkComponent): HomeComponent
    }

    fun inject(activity: PYPLHomeActivity)
    fun inject(fragment: HomeFragment)
    fun inject(activity: ThreeDS20Activity)
}
