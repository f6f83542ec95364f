package app.strings

/** The vault lookup called on the key itself, as "123743".decryptSafe(). */
fun String.decryptSafe(): String = StringVault.decryptSafe(this)
