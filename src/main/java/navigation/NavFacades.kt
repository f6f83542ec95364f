package navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dev.olshevski.navigation.reimagined.AnimatedNavHostScope
import dev.olshevski.navigation.reimagined.NavController
import dev.olshevski.navigation.reimagined.NavBackHandler as LibraryNavBackHandler
import dev.olshevski.navigation.reimagined.AnimatedNavHost as LibraryAnimatedNavHost
import dev.olshevski.navigation.reimagined.navController as libraryNavController
import dev.olshevski.navigation.reimagined.navigate as libraryNavigate
import dev.olshevski.navigation.reimagined.pop as libraryPop
import dev.olshevski.navigation.reimagined.replaceAll as libraryReplaceAll
import dev.olshevski.navigation.reimagined.replaceLast as libraryReplaceLast

/*
 * The navigation library's functions under the names the onboarding flow calls them by: a
 * controller over a back stack of screens, the back press handler, the animated host and the moves.
 */

object NavControllers {
    /** A controller whose back stack holds the given screens, the last one on top. */
    fun <T> navController(initialBackstack: List<T>): NavController<T> = libraryNavController(initialBackstack)
}

object NavBackHandlers {
    /** The system back press pops the controller's back stack. */
    @Composable
    fun <T> NavBackHandler(navController: NavController<T>) = LibraryNavBackHandler(navController)
}

object NavHosts {
    /** Shows the screen on top of the back stack, animating each change. */
    @Composable
    fun <T> AnimatedNavHost(
        navController: NavController<T>,
        modifier: Modifier = Modifier,
        content: @Composable AnimatedNavHostScope<T>.(T) -> Unit
    ) = LibraryAnimatedNavHost(navController, modifier, contentSelector = content)
}

object NavActions {
    fun <T> navigate(navController: NavController<T>, destination: T) = navController.libraryNavigate(destination)

    fun <T> replaceLast(navController: NavController<T>, destination: T) = navController.libraryReplaceLast(destination)

    /** The screen replaces the whole back stack, so back leaves the flow. */
    fun <T> replaceAll(navController: NavController<T>, destination: T) = navController.libraryReplaceAll(destination)

    fun <T> pop(navController: NavController<T>) = navController.libraryPop()
}
