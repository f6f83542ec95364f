package mx.melvotor.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Base class for the parcelable UI states; every state is a singleton.
 */
sealed class UiState : Parcelable {

    /**
     * Parcelize restores an object as that same instance, so identity and when checks still match
     * after state restoration.
     */
    @Parcelize
    object FirstState : UiState()

    @Parcelize
    object SecondState : UiState()

    @Parcelize
    object ThirdState : UiState()

    @Parcelize
    object FourthState : UiState()

    @Parcelize
    object FifthState : UiState()

    @Parcelize
    object SixthState : UiState()

    @Parcelize
    object SeventhState : UiState()

    @Parcelize
    object EighthState : UiState()

    @Parcelize
    object NinthState : UiState()
}
