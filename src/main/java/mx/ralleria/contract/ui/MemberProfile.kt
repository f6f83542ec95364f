/*
 * Immutable member record whose Parcelize-generated Parcelable code lets it travel through Android
 * bundles and intents; only alias may be null, and it defaults to null.
 */
package mx.ralleria.contract.ui

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class MemberProfile(
    val id: String,
    val alias: String? = null,
    val firstNames: String,
    val lastName: String,
    val number: String,
    val memberType: AccountRole,
    val memberStatus: InvitationStatus,
): Parcelable
