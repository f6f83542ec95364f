package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.runtime.Composable
import dev.olshevski.navigation.reimagined.NavController
import dev.olshevski.navigation.reimagined.navigate
import dev.olshevski.navigation.reimagined.pop
import dev.olshevski.navigation.reimagined.popUpTo
import dev.olshevski.navigation.reimagined.Match
import kotlin.reflect.KClass
import mx.talrolor.core.cardpay.navigation.AccountEffects
import mx.talrolor.core.cardpay.navigation.NavHostHelper
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.garravel.remote.service.api.session.SessionState

/**
 * The screens of a navigation graph by destination class: `composable<Dest> { Screen() }` says
 * which screen shows a destination of that class. A destination with no screen shows nothing.
 */
class SessionRoutes<T : Any> {
    @PublishedApi
    internal val screens = HashMap<KClass<*>, @Composable () -> Unit>()

    inline fun <reified S : T> composable(noinline content: @Composable () -> Unit) {
        screens[S::class] = content
    }
}

/** The host of the session graph: shows the screen registered for the current destination. */
@Composable
operator fun <T : Any> NavHostHelper.invoke(navController: NavController<T>, routes: SessionRoutes<T>.() -> Unit) {
    val graph = SessionRoutes<T>().apply(routes)
    NavHost(navController) { _, destination -> graph.screens[destination::class]?.invoke() }
}

/** The session graph's effects: the system back press pops its back stack. */
@Composable
operator fun <T> AccountEffects.invoke(navController: NavController<T>) = NavBackHandler(navController)

/** The destination on top of the back stack (the one showing). */
val <T> NavController<T>.destination: T
    get() = backstack.entries.last().destination

fun <T> NavController<T>.popBackStack(): Boolean = pop()

/** Goes to the destination; a flow that has none to redirect to (null) stays where it is. */
fun <T : Any> NavController<T>.navigate(destination: T?) {
    if (destination != null) navigate(destination)
}

/** Pops the back stack down to the last entry whose destination matches (that entry stays). */
fun <T> NavigationHelper.popUpTo(navController: NavController<T>, predicate: (T) -> Boolean): Boolean =
    navController.popUpTo(false, Match.Last, predicate)

/** Back to the welcome of the account holder, as the flow does after a dialog's OK (PrincipalWelcome). */
fun NavController<SessionState>.navigateToWelcome() = navigate(SessionState.PrincipalWelcome)
