/*
 * Holds two package-name constants, each fetched once from StringVault when first accessed.
 */
package app.legal

import app.strings.StringVault

/**
 * Browser package names.
 */
object BrowserPackages {
    @JvmField
    val CHROME_PACKAGE: String = StringVault.decryptSafe("81184")

    @JvmField
    val SAMSUNG_BROWSER: String = StringVault.decryptSafe("81185")
}
