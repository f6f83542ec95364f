package mx.rensatix.market.app.ui.checkout

import java.util.Locale

/** The text in lower case by the device's locale, as the tracking screens compare statuses. */
internal fun String.toLowerCase(): String = lowercase(Locale.getDefault())
