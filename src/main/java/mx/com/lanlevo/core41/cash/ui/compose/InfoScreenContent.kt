/*
 * Renders InfoScreen with every text slot filled from StringVault keys and with callbacks that do
 * nothing, so the screen needs no handlers from its caller.
 */
package mx.com.lanlevo.core41.cash.ui.compose

import androidx.compose.runtime.Composable
import app.strings.StringVault

@Composable
internal fun InfoScreenContent() {
    // The two bare nulls fill the two parameters that follow footer; Kotlin accepts them after
    // named arguments only because every argument sits in its own position.
    InfoScreen(
        infoTitle = StringVault.getString("101211"),
        subtitle = StringVault.getString("101212"),
        labelImage = StringVault.getString("101213"),
        imageExample = StringVault.getString("101214"),
        labelMarks = StringVault.getString("101215"),
        marksExample = StringVault.getString("101216"),
        labelInfoFour = StringVault.getString("101217"),
        exampleInfoFour = StringVault.getString("101218"),
        labelInfoFive = StringVault.getString("101219"),
        exampleInfoFive = StringVault.getString("101220"),
        footer = StringVault.getString("101221"),
        null,
        null,
        callbackHelp = {},
        errorImage = {},
        callbackClose = {}
    )
}
