/*
 * Defines the navigation destinations as a sealed hierarchy that can be written into a Parcel. The
 * loading screen carries no data. The other two screens each wrap an OCR response, which is
 * parceled and then rebuilt with this class's loader. Each subtype supplies its own CREATOR, which
 * Android looks up to recreate instances.
 */
package mx.com.lanlevo.core41.cash.nav

import android.os.Parcel
import android.os.Parcelable
import mx.com.lanlevo.core41.cash.model.ZalviFenOcrFunctions

sealed class NavigationScreen: Parcelable {

    object InitialLoadingScreen: NavigationScreen() {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes one int marker, and createFromParcel reads exactly that int so the parcel's
            // read position stays in step.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<InitialLoadingScreen> = object : Parcelable.Creator<InitialLoadingScreen> {

            override fun createFromParcel(source: Parcel): InitialLoadingScreen? = source.run {
                readInt()
                // Returning the singleton keeps identity comparisons valid after unparceling.
                return InitialLoadingScreen
            }

            override fun newArray(size: Int): Array<InitialLoadingScreen?> = arrayOfNulls(size)
        }
    }

    data class ValidateCurpScreen(

            val response: ZalviFenOcrFunctions.Response
    ): NavigationScreen(), Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.run {
                writeParcelable(response, flags)
            }
        }

        /**
         * Naming the companion CREATOR makes Kotlin emit the static field the Parcelable contract
         * expects.
         */
        companion object CREATOR: Parcelable.Creator<ValidateCurpScreen> {

            override fun createFromParcel(source: Parcel): ValidateCurpScreen? = source.run {
                // If the parcel held a null response, the !! throws instead of building a screen
                // without data.
                ValidateCurpScreen(
                        response = readParcelable<ZalviFenOcrFunctions.Response>(ValidateCurpScreen::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<ValidateCurpScreen?> = arrayOfNulls(size)
        }
    }

    data class InfoScreen(

            val response: ZalviFenOcrFunctions.Response
    ): NavigationScreen(), Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.run {
                writeParcelable(response, flags)
            }
        }

        companion object CREATOR: Parcelable.Creator<InfoScreen> {

            override fun createFromParcel(source: Parcel): InfoScreen? = source.run {
                InfoScreen(
                        response = readParcelable<ZalviFenOcrFunctions.Response>(InfoScreen::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<InfoScreen?> = arrayOfNulls(size)
        }
    }
}
