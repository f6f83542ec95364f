/*
 * Builds a CustomViewsComponent from a context that has to be an AppCompatActivity, and lets views
 * lazily get ViewModels scoped to that activity. Call componentFor first; activityViewModels then
 * reads the component's activity store and factory.
 */
package app.di

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import app.instrumentation.AnalyticsConstants
import app.sdk.core.instrumentation.AnalyticsLogger
import app.strings.StringVault

/**
 * Creates a [CustomViewsComponent] for this activity and the given [fragment].
 */
fun Context.componentFor(fragment: Fragment?): CustomViewsComponent {
    // Only an AppCompatActivity can back the component; any other Context goes to the error
    // branch.
    return if (this is AppCompatActivity) {
        val sdkComponent = SdkComponent.getInstance()
        // A new component is built on every call, and the fragment may be null.
        DaggerCustomViewsComponent.factory().create(this, fragment, sdkComponent)
    } else {
        // The error is logged before the throw, so it is recorded whatever the caller does with
        // the exception.
        AnalyticsLogger.error(
            type = AnalyticsConstants.ErrorType3.FATAL,
            errorCodeName = AnalyticsConstants.ErrorCode.E407,
            message = StringVault.decryptSafe("77275"),
            stateName = AnalyticsConstants.StateName.CONTEXT_INSTANCE
        )
        throw IllegalStateException(StringVault.decryptSafe("77276"))
    }
}

/**
 * Lazily gets a [ViewModel] scoped to the component's activity.
 */
inline fun <reified VM : ViewModel> CustomViewsComponent.activityViewModels(
    noinline factoryProducer: () -> ViewModelProvider.Factory = { factory }
): Lazy<VM> = ViewModelLazy(VM::class, { activity.viewModelStore }, factoryProducer)
