package app.di

import app.payment.threeds.ThreeDSChallengeFragment
import app.sdk.core.ui.home.activity.ActivityInjectable
import app.home.paysheet.HomeBottomSheetFragment

/**
 * Home component
 */
interface InjectionComponent {

    /**
     * Factory for [InjectionComponent].
     */
    interface InjectionComponentFactory {

        /**
         * Creates the component from the [SdkComponent].
         */
        fun create(sdkComponent: SdkComponent): InjectionComponent
    }

    /**
     * Inject [ThreeDSChallengeFragment] dependencies.
     */
    fun inject(threeDSChallengeFragment: ThreeDSChallengeFragment)

    /**
     * Inject dependencies for [HomeBottomSheetFragment]
     */
    fun inject(homeBottomSheetFragment: HomeBottomSheetFragment)

    /**
     * Inject dependencies for [ActivityInjectable]
     */
    fun inject(activity: ActivityInjectable)
}
