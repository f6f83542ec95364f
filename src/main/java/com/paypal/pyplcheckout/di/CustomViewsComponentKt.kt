/*
 * Builds the custom-view component from a Context, and lets a view lazily fetch a view model from
 * its activity's ViewModelStore through that component, so the model is shared with others using
 * the same store.
 */
package com.paypal.pyplcheckout.di

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.paypal.pyplcheckout.instrumentation.PEnums
import com.paypal.pyplcheckout.instrumentation.PLog

internal fun customViewsComponent(context: Context, fragment: Fragment?): CustomViewsComponent {

    // The smart cast lets the context be bound as the component's AppCompatActivity.
    if (context is AppCompatActivity) {
        return DaggerCustomViewsComponent.factory()
            .create(
                context,
                fragment,
                SdkComponent.instance
            )
    } else {
        // The failure is logged as fatal before the exception is thrown.
        PLog.error(
            type = PEnums.ErrorType.FATAL,
            eventCode = PEnums.EventCode.E407,
            errorDescription = "Context is not an instance of AppCompatActivity",
            transitionName = PEnums.TransitionName.CONTEXT_INSTANCE
        )
        // Throws IllegalStateException, so no component is returned for any other kind of context.
        error("Context is not an instance of AppCompatActivity")
    }
}

/**
 * Lazily provides a view model scoped to the component's activity.
 */
internal inline fun <reified VM : ViewModel> activityViewModels(
    customViewsComponent: CustomViewsComponent,
    noinline factoryProducer: () -> ViewModelProvider.Factory = { customViewsComponent.factory }
): Lazy<VM> = ViewModelLazy(VM::class, { customViewsComponent.activity.viewModelStore }, factoryProducer)
