/*
 * Defines the checkout steps as a sealed, Parcelable hierarchy. Four steps are singleton objects
 * that carry no data. Each writes a single int marker, and its creator reads that marker and
 * returns the same object. ShipmentSelected is the only step with data: a shipment id and a list
 * of product ids, written and read back in the same order. Every subtype exposes its own CREATOR
 * as a static field, so Android can rebuild it from a Parcel.
 */
package mx.dalteto.home

import android.os.Parcel
import android.os.Parcelable

/**
 * The base declares no serialization; each subtype implements describeContents, writeToParcel and
 * its own creator.
 */
sealed class CheckoutStep() : Parcelable {
    object SummaryStep : CheckoutStep() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A placeholder int; createFromParcel reads it back, so reads and writes cover the
            // same bytes.
            parcel.writeInt(1)
        }

        class ParcelCreator : Parcelable.Creator<SummaryStep> {
            override fun createFromParcel(parcel: Parcel): SummaryStep {
                parcel.readInt()
                // Returns the singleton, not a new instance, so equality and when checks against
                // SummaryStep still match after restoring.
                return SummaryStep
            }

            override fun newArray(size: Int): Array<SummaryStep?> {
                return arrayOfNulls(size)
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SummaryStep> = ParcelCreator()
    }

    object ReviewStep : CheckoutStep() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Same marker scheme as SummaryStep.
            parcel.writeInt(1)
        }

        class ParcelCreator : Parcelable.Creator<ReviewStep> {
            override fun createFromParcel(parcel: Parcel): ReviewStep {
                parcel.readInt()
                return ReviewStep
            }

            override fun newArray(size: Int): Array<ReviewStep?> {
                return arrayOfNulls(size)
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ReviewStep> = ParcelCreator()
    }

    /**
     * idProduct is an ArrayList because createStringArrayList hands back that type on restore.
     */
    class ShipmentSelected(val idShip: String, val idProduct: ArrayList<String>) : CheckoutStep() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Write order, id then list, must match the read order in createFromParcel.
            parcel.writeString(idShip)
            parcel.writeStringList(idProduct)
        }

        class ParcelCreator : Parcelable.Creator<ShipmentSelected> {
            override fun createFromParcel(parcel: Parcel): ShipmentSelected {
                val id = parcel.readString()
                // The !! asserts both values are present; writeToParcel only writes non-null
                // properties.
                return ShipmentSelected(id!!, parcel.createStringArrayList()!!)
            }

            override fun newArray(size: Int): Array<ShipmentSelected?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            /**
             * Placed in a companion so CREATOR is static on ShipmentSelected; the objects above
             * host it directly.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<ShipmentSelected> = ParcelCreator()
        }
    }

    object PaymentStep : CheckoutStep() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        class ParcelCreator : Parcelable.Creator<PaymentStep> {
            override fun createFromParcel(parcel: Parcel): PaymentStep {
                parcel.readInt()
                return PaymentStep
            }

            override fun newArray(size: Int): Array<PaymentStep?> {
                return arrayOfNulls(size)
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PaymentStep> = ParcelCreator()
    }

    object ConfirmStep : CheckoutStep() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        class ParcelCreator : Parcelable.Creator<ConfirmStep> {
            override fun createFromParcel(parcel: Parcel): ConfirmStep {
                // Consumes the marker written above before returning the shared ConfirmStep.
                parcel.readInt()
                return ConfirmStep
            }

            override fun newArray(size: Int): Array<ConfirmStep?> {
                return arrayOfNulls(size)
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ConfirmStep> = ParcelCreator()
    }
}
