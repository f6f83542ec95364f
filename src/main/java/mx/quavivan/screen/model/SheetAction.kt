/*
 * Closed set of sheet destinations, parcelable so saved state can hold them.
 */
package mx.quavivan.screen.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class SheetAction : Parcelable {
    @Parcelize
    object Dismiss : SheetAction()

    @Parcelize
    object Confirm : SheetAction()
}
