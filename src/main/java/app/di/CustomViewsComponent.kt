package app.di

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Dependency component for custom views.
 */
interface CustomViewsComponent {

    /**
     * Factory for [CustomViewsComponent].
     */
    interface CustomViewsComponentFactory {
        /**
         * Creates the component for the given activity and fragment.
         */
        fun create(
            activity: AppCompatActivity,
            fragment: Fragment?,
            sdkComponent: SdkComponent
        ): CustomViewsComponent
    }

    /**
     * When built through componentFor, this is the Context it was called on.
     */
    val activity: AppCompatActivity

    /**
     * Default factory for activityViewModels when no other factory is passed.
     */
    val factory: ViewModelProvider.Factory

    /**
     * Null when created without a fragment.
     */
    val fragment: Fragment?
}
