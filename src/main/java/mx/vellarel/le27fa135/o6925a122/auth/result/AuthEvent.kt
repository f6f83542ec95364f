/*
 * Defines the closed set of outcomes an authentication flow can report, each parcelable so it can
 * travel in an Intent or Bundle. RequestEvent wraps an AuthPayload and ErrorEvent holds an
 * optional message. The other four cases are stateless singleton objects. Each writes a single
 * int, and its creator reads that int back and returns the same instance, so identity checks and
 * when-matching still hold after a parcel round trip.
 */
package mx.vellarel.le27fa135.o6925a122.auth.result

import android.os.Parcel
import android.os.Parcelable

import mx.vellarel.le27fa135.o6925a122.q84494614.auth.AuthPayload

/**
 * The parent has no CREATOR; a reader rebuilds a case through the subclass's own CREATOR, found
 * from the class name that writeParcelable records.
 */
sealed class AuthEvent : Parcelable {
    class RequestEvent(val request: AuthPayload) : AuthEvent() {
        /**
         * No file descriptors are written, hence 0.
         */
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // writeParcelable also stores the payload's class name, which createFromParcel needs
            // to find AuthPayload's creator.
            dest.writeParcelable(request, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<RequestEvent> {
                override fun createFromParcel(parcel: Parcel): RequestEvent {
                    // The payload class is resolved with RequestEvent's class loader; a null read
                    // makes the non-null cast throw.
                    return RequestEvent((parcel.readParcelable<AuthPayload>(RequestEvent::class.java.classLoader) as AuthPayload))
                }

                override fun newArray(size: Int): Array<RequestEvent?> {
                    // Only allocates a slot array for Parcel's array reads; it is filled later.
                    return arrayOfNulls(size)
                }
            }
        }

    }

    class ErrorEvent(val message: String?) : AuthEvent() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // writeString accepts null, so a missing message round-trips as null.
            dest.writeString(message)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ErrorEvent> {
                override fun createFromParcel(parcel: Parcel): ErrorEvent {
                    return ErrorEvent(parcel.readString())
                }

                override fun newArray(size: Int): Array<ErrorEvent?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    object SuccessEvent : AuthEvent() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The value 1 has no meaning of its own; createFromParcel reads and discards it,
            // keeping writes and reads the same length.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<SuccessEvent> {
            override fun createFromParcel(parcel: Parcel): SuccessEvent {
                // Consumes the int written above so the parcel position stays aligned for any
                // following fields.
                parcel.readInt()
                // Returning the object rather than a new instance keeps it a singleton.
                return SuccessEvent
            }

            override fun newArray(size: Int): Array<SuccessEvent?> {
                return arrayOfNulls(size)
            }
        }
    }

    object CancelEvent : AuthEvent() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<CancelEvent> {
            override fun createFromParcel(parcel: Parcel): CancelEvent {
                // Same discard-and-return pattern as SuccessEvent, keeping the parcel aligned.
                parcel.readInt()
                return CancelEvent
            }

            override fun newArray(size: Int): Array<CancelEvent?> {
                return arrayOfNulls(size)
            }
        }
    }

    object TimeoutEvent : AuthEvent() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<TimeoutEvent> {
            override fun createFromParcel(parcel: Parcel): TimeoutEvent {
                // Reads the placeholder int, then returns the single TimeoutEvent instance.
                parcel.readInt()
                return TimeoutEvent
            }

            override fun newArray(size: Int): Array<TimeoutEvent?> {
                return arrayOfNulls(size)
            }
        }
    }

    object DismissEvent : AuthEvent() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<DismissEvent> {
            override fun createFromParcel(parcel: Parcel): DismissEvent {
                // Reads the placeholder int, then returns the single DismissEvent instance.
                parcel.readInt()
                return DismissEvent
            }

            override fun newArray(size: Int): Array<DismissEvent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
