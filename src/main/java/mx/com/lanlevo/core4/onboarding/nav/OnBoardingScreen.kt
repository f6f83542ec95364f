/*
 * Lists the onboarding destinations as singleton objects that are Parcelable, so the current
 * screen can be saved in a Bundle.
 */
package mx.com.lanlevo.core4.onboarding.nav

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class OnBoardingScreen : Parcelable {

    @Parcelize
    object Welcome : OnBoardingScreen()

    @Parcelize
    object StepOne : OnBoardingScreen()

    @Parcelize
    object StepTwo : OnBoardingScreen()

    @Parcelize
    object StepThree : OnBoardingScreen()

    @Parcelize
    object Phone : OnBoardingScreen()

    @Parcelize
    object Verification : OnBoardingScreen()

    @Parcelize
    object LoadingInfo : OnBoardingScreen()

    @Parcelize
    object Ready : OnBoardingScreen()

    @Parcelize
    object Opportunities : OnBoardingScreen()
}
