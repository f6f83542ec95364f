/*
 * Defines the possible results of an offer lookup as a sealed hierarchy that can cross Android
 * process or bundle boundaries as a Parcelable. Three cases are stateless singletons and three
 * carry a payload: a proposal id, a list of user profiles or an opportunity string. Each case has
 * its own Parcelable.Creator, which rebuilds that subtype by reading its fields back in the same
 * order writeToParcel wrote them.
 */
package mx.talrolor.core.cardpay.home.offer

import android.os.Parcel
import android.os.Parcelable
import app.strings.StringVault
import mx.almenex.app.data.app.model.UserProfile

sealed class OfferResult : Parcelable {
    object NoOffer : OfferResult() {
        override fun describeContents(): Int = 0

        /**
         * Writes a placeholder int 1 so the singleton still puts something into the parcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<NoOffer> = object : Parcelable.Creator<NoOffer> {
            override fun createFromParcel(parcel: Parcel): NoOffer {
                // Consumes the placeholder int written by writeToParcel so the parcel position
                // stays aligned for any data that follows; the value itself is ignored.
                parcel.readInt()
                // Returns the existing singleton, so identity checks still hold after unparceling.
                return NoOffer
            }

            override fun newArray(size: Int): Array<NoOffer?> = arrayOfNulls(size)
        }
    }

    object Closed : OfferResult() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Closed> = object : Parcelable.Creator<Closed> {
            override fun createFromParcel(parcel: Parcel): Closed {
                parcel.readInt()
                return Closed
            }

            override fun newArray(size: Int): Array<Closed?> = arrayOfNulls(size)
        }
    }

    object Skipped : OfferResult() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Skipped> = object : Parcelable.Creator<Skipped> {
            override fun createFromParcel(parcel: Parcel): Skipped {
                parcel.readInt()
                return Skipped
            }

            override fun newArray(size: Int): Array<Skipped?> = arrayOfNulls(size)
        }
    }

    /**
     * Only proId is parceled, so a round trip through a parcel gives back an equal data-class
     * instance.
     */
    data class ProposalRef(val proId: Int) : OfferResult() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(proId)
        }

        override fun describeContents(): Int = 0

        /**
         * Replaces the generated data-class toString, building the prefix from StringVault at call
         * time and closing with ")".
         */
        override fun toString(): String = StringVault.decode("115674") + proId + ")"

        /**
         * A companion object named CREATOR acts as the static creator field that Parcelable lookup
         * requires.
         */
        companion object CREATOR : Parcelable.Creator<ProposalRef> {
            override fun createFromParcel(parcel: Parcel): ProposalRef = ProposalRef(parcel.readInt())
            override fun newArray(size: Int): Array<ProposalRef?> = arrayOfNulls(size)
        }
    }

    /**
     * A plain class rather than a data class, so two instances holding equal lists are still
     * unequal under ==.
     */
    class ProfileList(val profiles: List<UserProfile>) : OfferResult() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The count goes first because createFromParcel reads it to know how many UserProfile
            // entries follow, for example 3 then three parcelables.
            parcel.writeInt(profiles.size)
            profiles.forEach { parcel.writeParcelable(it, flags) }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<ProfileList> {
            override fun createFromParcel(parcel: Parcel): ProfileList {
                val size = parcel.readInt()
                // A parceled count of 0 skips the loop and yields an empty list.
                val list = ArrayList<UserProfile?>(size)
                for (i in 0 until size) {
                    // UserProfile classes are resolved with this class's loader.
                    list.add(parcel.readParcelable<UserProfile>(ProfileList::class.java.classLoader))
                }
                @Suppress("UNCHECKED_CAST")
                return ProfileList(list as List<UserProfile>)
            }

            override fun newArray(size: Int): Array<ProfileList?> = arrayOfNulls(size)
        }
    }

    data class OpportunityRef(val opportunity: String) : OfferResult() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(opportunity)
        }

        override fun describeContents(): Int = 0

        override fun toString(): String = StringVault.decode("115615") + opportunity + ")"

        companion object CREATOR : Parcelable.Creator<OpportunityRef> {
            /**
             * The !! throws if the parcel holds a null string, but writeToParcel always writes the
             * non-null opportunity field.
             */
            override fun createFromParcel(parcel: Parcel): OpportunityRef = OpportunityRef(parcel.readString()!!)
            override fun newArray(size: Int): Array<OpportunityRef?> = arrayOfNulls(size)
        }
    }
}
