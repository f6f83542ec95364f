/*
 * Wraps the fragment's MainScreen composable as a lambda that can be passed as composable content.
 */
package mx.vellarel.le27fa135.o6925a122.home

import androidx.compose.runtime.Composable

class MainScreenContentLambda(private val accountsFragment: AccountsFragment): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        accountsFragment.MainScreen()
    }
}
