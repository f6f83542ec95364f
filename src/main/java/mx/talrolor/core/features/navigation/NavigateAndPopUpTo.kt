package mx.talrolor.core.features.navigation

import dev.olshevski.navigation.reimagined.NavAction
import dev.olshevski.navigation.reimagined.NavController
import dev.olshevski.navigation.reimagined.navEntry

/**
 * Drops the entries at the top of the back stack while popUpTo holds for their destination, then
 * adds the destination on top, in one back-stack change (so the host never sees an empty stack).
 */
fun <T> NavController<T>.navigateAndPopUpTo(destination: T, popUpTo: (T) -> Boolean) {
    val kept = backstack.entries.dropLastWhile { popUpTo(it.destination) }
    setNewBackstack(kept + navEntry(destination), NavAction.Navigate)
}
