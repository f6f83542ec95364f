/*
 * Holds three string constants, each decoded once from StringVault when the companion object
 * initializes.
 */
package mx.synorio.display

import app.strings.StringVault

class BannerSlots {
    companion object {
        val hero: String = StringVault.decode("127121")

        val stretch: String = StringVault.decode("127122")

        val banner: String = StringVault.decode("127123")
    }
}
