/*
 * Nine singleton states share one sealed type and can each cross a Parcel boundary. Every state
 * writes the same single int, and its creator reads that int back, discards it and returns the
 * existing object. The bytes are therefore identical for all states, and which state comes back
 * depends only on which CREATOR the reader uses. Because the object itself is returned, identity
 * checks and exhaustive when over the sealed type still hold after a round trip.
 */
package mx.lanvotro.parcel

import android.os.Parcel
import android.os.Parcelable

/**
 * 可通过 Parcel 传递的状态，每种状态均为单例。
 */
sealed class ParcelableState : Parcelable {
    /**
     * Idle has no fields, so its parcel content is only the marker int written below.
     */
    object Idle : ParcelableState() {
        /**
         * 0 declares that no file descriptors are among the contents.
         */
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The value 1 carries no state information; all nine states write exactly this.
            dest.writeInt(1)
        }
        @JvmField val CREATOR: Parcelable.Creator<Idle> = ParcelCreator()
        class ParcelCreator : Parcelable.Creator<Idle> {
            override fun createFromParcel(source: Parcel): Idle {
                // Consumes the marker so the read position moves past exactly what writeToParcel
                // wrote; without it, whatever is read next from the parcel would get this 1
                // instead.
                source.readInt()
                // Returns the singleton rather than a new instance, so there is still only one
                // Idle.
                return Idle
            }

            // Elements start as null for the caller to fill, e.g. size 3 gives [null, null, null].
            override fun newArray(size: Int): Array<Idle?> = arrayOfNulls(size)
        }
    }

    /**
     * Same layout as Idle: one int 1 is written, then read and dropped.
     */
    object Loading : ParcelableState() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
        @JvmField val CREATOR: Parcelable.Creator<Loading> = ParcelCreator()
        class ParcelCreator : Parcelable.Creator<Loading> {
            override fun createFromParcel(source: Parcel): Loading {
                // Discarding this read keeps later values in the parcel aligned, as in Idle.
                source.readInt()
                return Loading
            }

            override fun newArray(size: Int): Array<Loading?> = arrayOfNulls(size)
        }
    }

    object Empty : ParcelableState() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
        @JvmField val CREATOR: Parcelable.Creator<Empty> = ParcelCreator()
        class ParcelCreator : Parcelable.Creator<Empty> {
            override fun createFromParcel(source: Parcel): Empty {
                // Returns the existing Empty object.
                source.readInt()
                return Empty
            }

            override fun newArray(size: Int): Array<Empty?> = arrayOfNulls(size)
        }
    }

    object Ready : ParcelableState() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
        @JvmField val CREATOR: Parcelable.Creator<Ready> = ParcelCreator()
        class ParcelCreator : Parcelable.Creator<Ready> {
            override fun createFromParcel(source: Parcel): Ready {
                source.readInt()
                return Ready
            }

            override fun newArray(size: Int): Array<Ready?> = arrayOfNulls(size)
        }
    }

    /**
     * Inside ParcelableState, Error resolves to this nested object rather than kotlin.Error.
     */
    object Error : ParcelableState() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
        @JvmField val CREATOR: Parcelable.Creator<Error> = ParcelCreator()
        class ParcelCreator : Parcelable.Creator<Error> {
            override fun createFromParcel(source: Parcel): Error {
                source.readInt()
                return Error
            }

            override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
        }
    }

    object Success : ParcelableState() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
        @JvmField val CREATOR: Parcelable.Creator<Success> = ParcelCreator()
        class ParcelCreator : Parcelable.Creator<Success> {
            override fun createFromParcel(source: Parcel): Success {
                // Read and ignored, matching the single int written above.
                source.readInt()
                return Success
            }

            override fun newArray(size: Int): Array<Success?> = arrayOfNulls(size)
        }
    }

    object Pending : ParcelableState() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
        @JvmField val CREATOR: Parcelable.Creator<Pending> = ParcelCreator()
        class ParcelCreator : Parcelable.Creator<Pending> {
            override fun createFromParcel(source: Parcel): Pending {
                source.readInt()
                return Pending
            }

            override fun newArray(size: Int): Array<Pending?> = arrayOfNulls(size)
        }
    }

    object Paused : ParcelableState() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
        @JvmField val CREATOR: Parcelable.Creator<Paused> = ParcelCreator()
        class ParcelCreator : Parcelable.Creator<Paused> {
            override fun createFromParcel(source: Parcel): Paused {
                source.readInt()
                // Returns the existing Paused object.
                return Paused
            }

            override fun newArray(size: Int): Array<Paused?> = arrayOfNulls(size)
        }
    }

    object Hidden : ParcelableState() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
        @JvmField val CREATOR: Parcelable.Creator<Hidden> = ParcelCreator()
        class ParcelCreator : Parcelable.Creator<Hidden> {
            override fun createFromParcel(source: Parcel): Hidden {
                source.readInt()
                return Hidden
            }

            // Same null-filled array pattern as every other state.
            override fun newArray(size: Int): Array<Hidden?> = arrayOfNulls(size)
        }
    }
}
