/*
 * Dagger component, depending on SdkComponent, that exposes a view model factory together with the
 * activity and the optional fragment bound when it is created.
 */
package com.paypal.pyplcheckout.di

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.BindsInstance
import dagger.Component

@Component(
    dependencies = [SdkComponent::class]
)
internal interface CustomViewsComponent {

    val factory: ViewModelProvider.Factory
    val activity: AppCompatActivity
    /**
     * Bound from the factory argument exactly as given, so it may be null.
     */
    val fragment: Fragment?

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance appCompatActivity: AppCompatActivity,
            @BindsInstance fragment: Fragment?,
            sdkComponent: SdkComponent
        ): CustomViewsComponent
    }
}
