/*
 * Models the states of a field-editing flow as a closed set of Parcelable values so they can be
 * written to and restored from an Android Parcel. Two singleton states carry no data, two states
 * carry an EditMethod, and one carries prompt texts plus a FieldType. Each subclass writes its own
 * fields, and its nested ParcelCreator reads them back in the same order. That creator is exposed
 * as the static CREATOR field Android's Parcelable contract requires. Enums travel by constant
 * name, so renaming a constant stops older parcels from restoring.
 */
package mx.dalteto.home

import android.os.Parcel
import android.os.Parcelable
import mx.synorio.display.EditMethod
import mx.synorio.display.FieldType

sealed class FieldState : Parcelable {
    object IdleState : FieldState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The int is a placeholder whose value is never checked; createFromParcel reads it so
            // the parcel position stays matched, then returns the shared instance so identity
            // checks still hold after restore.
            parcel.writeInt(1)
        }

        @JvmField val CREATOR: Parcelable.Creator<IdleState> = ParcelCreator()
        class ParcelCreator : Parcelable.Creator<IdleState> {
            override fun createFromParcel(parcel: Parcel): IdleState {
                parcel.readInt()
                return IdleState
            }

            override fun newArray(size: Int): Array<IdleState?> {
                return arrayOfNulls(size)
            }
        }
    }

    class EditMethodState(
        var editMethod: EditMethod
    ) : FieldState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Stored by enum name; valueOf throws IllegalArgumentException if no constant has that
            // name, and the !! throws if a null string is read.
            parcel.writeString(editMethod.name)
        }

        class ParcelCreator : Parcelable.Creator<EditMethodState> {
            override fun createFromParcel(parcel: Parcel): EditMethodState {
                return EditMethodState(EditMethod.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<EditMethodState?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<EditMethodState> = ParcelCreator()
        }
    }

    class FieldPromptState(
            val headerTitle: String,
            val hintText: String,
            val fieldInformation: String,
            val type: FieldType
    ) : FieldState() {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The strings are read back by position, so this order must match the constructor
         * arguments in createFromParcel; swapping either side silently shows, for example, the
         * hint as the title.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(headerTitle)
            parcel.writeString(hintText)
            parcel.writeString(fieldInformation)
            parcel.writeString(type.name)
        }

        class ParcelCreator : Parcelable.Creator<FieldPromptState> {
            override fun createFromParcel(parcel: Parcel): FieldPromptState {
                return FieldPromptState(
                        parcel.readString()!!, parcel.readString()!!,
                        parcel.readString()!!, FieldType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<FieldPromptState?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<FieldPromptState> = ParcelCreator()
        }
    }

    object DismissedState : FieldState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes the same bytes as IdleState, so only the CREATOR the reader picks tells the
            // two apart.
            parcel.writeInt(1)
        }

        @JvmField val CREATOR: Parcelable.Creator<DismissedState> = ParcelCreator()
        class ParcelCreator : Parcelable.Creator<DismissedState> {
            override fun createFromParcel(parcel: Parcel): DismissedState {
                parcel.readInt()
                return DismissedState
            }

            override fun newArray(size: Int): Array<DismissedState?> {
                return arrayOfNulls(size)
            }
        }
    }

    class EditMethodChoice(
            var editMethod: EditMethod
    ) : FieldState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Encoded exactly like EditMethodState, so the parcel alone cannot show which of the
            // two classes wrote it.
            parcel.writeString(editMethod.name)
        }

        class ParcelCreator : Parcelable.Creator<EditMethodChoice> {
            override fun createFromParcel(parcel: Parcel): EditMethodChoice {
                return EditMethodChoice(EditMethod.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<EditMethodChoice?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<EditMethodChoice> = ParcelCreator()
        }
    }
}
