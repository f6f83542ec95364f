/*
 * Decodes one stored string through StringVault into a file-private top-level value.
 */
package app.graphql

import app.strings.StringVault

private val REUSE = StringVault.decryptSafe("80540")
