package mx.talrolor.core.cardpay.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dev.olshevski.navigation.reimagined.NavController
import dev.olshevski.navigation.reimagined.NavHostScope
import dev.olshevski.navigation.reimagined.navController
import dev.olshevski.navigation.reimagined.navigate
import dev.olshevski.navigation.reimagined.pop
import dev.olshevski.navigation.reimagined.replaceAll
import dev.olshevski.navigation.reimagined.replaceLast
import dev.olshevski.navigation.reimagined.NavBackHandler as LibraryNavBackHandler
import dev.olshevski.navigation.reimagined.NavHost as LibraryNavHost

/*
 * The forms in which many callers reach the navigation library's controller: each member hands
 * its call to the library's function of the same role.
 */

/** The controller's extension functions called through a holder object. */
object NavigationHelper {
    fun <T> navigate(navController: NavController<T>, destination: T) = navController.navigate(destination)

    /** Goes to the destination; a flow that has none to redirect to (null) stays where it is. */
    fun <T> navigateTo(navController: NavController<T>, destination: T?) {
        if (destination != null) navController.navigate(destination)
    }

    fun <T> pop(navController: NavController<T>) = navController.pop()

    fun <T> replaceAll(navController: NavController<T>, destination: T) = navController.replaceAll(destination)

    /** Replaces the current destination. */
    fun <T> replaceWith(navController: NavController<T>, destination: T) = navController.replaceLast(destination)
}

/** Creates the controller whose back stack starts with the given destinations. */
object BackstackHelper {
    fun <T> createNavController(initialBackstack: List<T>): NavController<T> = navController(initialBackstack)

    fun <T> create(initialBackstack: List<T>): NavController<T> = navController(initialBackstack)

    fun <T> createController(initialBackstack: List<T>): NavController<T> = navController(initialBackstack)
}

/** The library's NavHost with a content lambda that takes the host scope and the destination. */
object NavHostHelper {
    @Composable
    fun <T> NavHost(
        navController: NavController<T>,
        modifier: Modifier = Modifier,
        content: @Composable (NavHostScope<T>, T) -> Unit
    ) = LibraryNavHost(navController, modifier) { destination -> content(this, destination) }

    @Composable
    fun <T> navHost(
        navController: NavController<T>,
        modifier: Modifier = Modifier,
        content: @Composable (NavHostScope<T>, T) -> Unit
    ) = NavHost(navController, modifier, content)
}

/** Pops the controller's back stack on the system back press. */
object AccountEffects {
    @Composable
    fun <T> NavBackHandler(navController: NavController<T>) = LibraryNavBackHandler(navController)

    /** The effects a screen with its own back stack sets up: back pops it. */
    @Composable
    fun <T> Effects(navController: NavController<T>) = LibraryNavBackHandler(navController)

    @Composable
    fun <T> observeNavigation(navController: NavController<T>) = LibraryNavBackHandler(navController)

    @Composable
    fun <T> observeSession(navController: NavController<T>) = LibraryNavBackHandler(navController)
}
