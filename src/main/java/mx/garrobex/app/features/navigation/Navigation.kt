package mx.garrobex.app.features.navigation

import dev.olshevski.navigation.reimagined.NavController
import dev.olshevski.navigation.reimagined.navigate

/**
 * Puts newEntry on top of the back stack unless it is already the top entry, so repeated taps
 * open a screen once.
 */
fun <T> NavController<T>.pushUnique(newEntry: T) {
    if (backstack.entries.lastOrNull()?.destination != newEntry) navigate(newEntry)
}
