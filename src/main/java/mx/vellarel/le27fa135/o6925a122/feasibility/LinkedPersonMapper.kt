/*
 * Extension functions that turn PersonContact records into MemberProfile values. Both decrypt the
 * alias and telephone through UrlHasher with a key built from ServiceConfig.AES_KEY, then split
 * the decrypted alias into name parts. Every member is typed GUEST, and is ACCEPTED only when its
 * status equals a vault string, otherwise PENDING. toLinkedPersons also decrypts the id, while
 * toMemberProfile keeps it as stored.
 */
package mx.vellarel.le27fa135.o6925a122.feasibility

import app.strings.StringVault
import com.google.gson.Gson
import mx.talrolor.client.features.messaging.util.UrlHasher
import mx.vellarel.le27fa135.util.AppLogger
import mx.garrobex.mobile.onboarding.ServiceConfig
import mx.ralleria.contract.ui.AccountRole
import mx.ralleria.contract.ui.InvitationStatus
import mx.ralleria.contract.ui.MemberProfile

/**
 * The output has the same size and order as the input, one profile per contact, with missing
 * aliases and ids replaced by the vault string before decryption.
 */
fun List<PersonContact>.toLinkedPersons(): List<MemberProfile> {
    val list = this.mapIndexed { _, item ->
        val k = String(ServiceConfig.AES_KEY)
        val phoneDecoded = item.alias ?: StringVault.getString("115969")
        // A null result from decrypt falls back to the vault string for this entry only.
        val decoded = UrlHasher.decrypt(k, phoneDecoded, StringVault.getString("115970")) ?: StringVault.getString("115969")
        // split always returns at least one part, so an alias with no separator gives a
        // one-element list and firstNames and lastName receive the same value.
        val names = decoded.split(StringVault.getString("115971"))

        AppLogger.i(StringVault.getString("115972"), names.size.toString())
        // The id field wins over idPerson when both are set.
        val id = (item.id ?: item.idPerson ?: StringVault.getString("115969"))
        MemberProfile(
            id = UrlHasher.decrypt(String(ServiceConfig.AES_KEY), id, StringVault.getString("115970")),
            alias = decoded,
            firstNames = names.getOrNull(0) ?: StringVault.getString("115969"),
            lastName = names.last() ?: StringVault.getString("115969"),
            number = UrlHasher.decrypt(String(ServiceConfig.AES_KEY), item.telephone, StringVault.getString("115970")) ?: StringVault.getString("115969"),
            memberType = AccountRole.GUEST,
            memberStatus = if(item.status == StringVault.getString("115974")) InvitationStatus.ACCEPTED else InvitationStatus.PENDING)
    }

    // The list is serialized only to log its length; the returned list is the same one built
    // above.
    val json = Gson().toJson(list)
    AppLogger.i(StringVault.getString("115975"), json.length.toString())

    return list
}

fun PersonContact.toMemberProfile(): MemberProfile {
    val fullName = UrlHasher.decrypt(String(ServiceConfig.AES_KEY), this.alias, StringVault.getString("115962"))
    val names = fullName.split(StringVault.getString("115964"))
    // Here the chosen id goes into the profile without decryption, unlike in toLinkedPersons.
    val id = (this.id ?: this.idPerson ?: StringVault.getString("115965"))

    return MemberProfile(
        id = id,
        firstNames = names.getOrNull(0) ?: StringVault.getString("115965"),
        lastName = names.last() ?: StringVault.getString("115965"),
        number = UrlHasher.decrypt(String(ServiceConfig.AES_KEY), this.telephone, StringVault.getString("115962")),
        memberType = AccountRole.GUEST,
        memberStatus = if(this.status == StringVault.getString("115966")) InvitationStatus.ACCEPTED else InvitationStatus.PENDING)
}
