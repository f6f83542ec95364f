/*
 * A suspend callback that writes an error-level log entry built from two decoded strings and then
 * calls onBack.
 */
package mx.rensatix.market.app.ui.checkout

import app.strings.StringDecoder
import com.google.android.exoplayer2.util.Log
import kotlinx.coroutines.CoroutineScope

internal class BackPressLambda(
    private val onBack: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Log.e(
            StringDecoder.getString("125574"),
            StringDecoder.getString("125575")
        )
        onBack.invoke()
    }
}
