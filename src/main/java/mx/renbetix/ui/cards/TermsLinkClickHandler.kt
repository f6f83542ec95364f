/*
 * Reacts to a tap offset in the notices text by starting an activity for the terms-and-conditions
 * URL when a tagged annotation covers it.
 */
package mx.renbetix.ui.cards

import android.app.Activity
import android.content.Intent
import android.net.Uri

import androidx.compose.ui.text.AnnotatedString

import app.strings.StringVault

import com.TotalPlay.totalplay.R

import mx.vellarel.le27fa135.util.SC

class TermsLinkClickHandler(
    private val privacyNotices: AnnotatedString,
    private val activity: Activity) : Function1<Int, Unit> {
    override fun invoke(offset: Int) {
        // Only whether a first match exists matters; its contents are unused, and the URL always
        // comes from the string resource.
        privacyNotices.getStringAnnotations(StringVault.decryptSafe("115320"), offset, offset).firstOrNull()
            ?.let { annotation ->
                val uri = Uri.parse(SC.getString(R.string.terms_conditions_url))
                val browserIntent = Intent(StringVault.decryptSafe("115321"), uri)
                activity.startActivity(browserIntent)
            }
    }
}
