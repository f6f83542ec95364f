package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dev.olshevski.navigation.reimagined.AnimatedNavHostScope
import dev.olshevski.navigation.reimagined.NavBackHandler
import dev.olshevski.navigation.reimagined.NavController
import dev.olshevski.navigation.reimagined.navController
import dev.olshevski.navigation.reimagined.pop
import dev.olshevski.navigation.reimagined.replaceAll
import dev.olshevski.navigation.reimagined.navigate as libraryNavigate
import dev.olshevski.navigation.reimagined.AnimatedNavHost as LibraryAnimatedNavHost

/*
 * The relocation flow's navigation, as the navigation library does it: a controller whose back
 * stack starts with the given screens, a host that animates between them, and the moves.
 */

/** A controller whose back stack holds the given screens, the last one on top. */
fun <T> createNavController(screens: List<T>): NavController<T> = navController(screens)

/** The system back press pops the controller's back stack. */
@Composable
fun <T> InitNavigation(navController: NavController<T>) = NavBackHandler(navController)

/** Shows the screen on top of the back stack, animating each change. */
@Composable
fun <T> AnimatedNavHost(
    navController: NavController<T>,
    modifier: Modifier = Modifier,
    content: @Composable AnimatedNavHostScope<T>.(T) -> Unit
) = LibraryAnimatedNavHost(navController, modifier, contentSelector = content)

fun <T> navigate(navController: NavController<T>, screen: T) = navController.libraryNavigate(screen)

fun <T> navigateForward(navController: NavController<T>, screen: T) = navController.libraryNavigate(screen)

/** The screen replaces the whole back stack, so back leaves the flow. */
fun <T> navigateReplacing(navController: NavController<T>, screen: T) = navController.replaceAll(screen)

fun <T> popBack(navController: NavController<T>) = navController.pop()
