/*
 * Pairs a message with an optional drawable icon and an optional password-recovery action, which
 * defaults to null.
 */
package mx.ralleria.contract.ui

import androidx.annotation.DrawableRes

data class StatusMessage (
    @DrawableRes
    val icon: Int?,
    val message: String,
    val recoverPasswordOptions: ActionItem? = null
)
