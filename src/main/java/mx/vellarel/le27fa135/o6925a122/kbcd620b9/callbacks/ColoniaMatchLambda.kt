/*
 * Picks the first colonia in a ColoniasResult whose name matches a neighborhood name, then resumes
 * a suspended lookup with that GeoArea or with null. Matching ignores case and checks containment
 * both ways against the neighbor after AppUtils.normalizeAccents.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import app.strings.StringVault
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.quanenix.mobile.features.mobile.utils.AppUtils
import mx.vellarel.le27fa135.o6925a122.feasibility.ColoniasResult
import mx.vellarel.le27fa135.o6925a122.feasibility.GeoArea

class ColoniaMatchLambda(
    private val neighbor: String,
    private val cont: Continuation<GeoArea?>
) : (ColoniasResult) -> Unit {
    override fun invoke(response: ColoniasResult) {
        val normalizedNeighbor = AppUtils.normalizeAccents(neighbor).lowercase(Locale.getDefault())
        // Only idResult 0 with a non-empty list is searched. A null result, any other code, or an
        // empty or null list gives null.
        val match = if (response.result?.idResult == 0 && response.arrColonias?.isNotEmpty() == true) {
            // First colonia that contains the neighborhood name, is contained in it, or equals it
            response.arrColonias?.firstOrNull { geo ->
                val colonia = geo?.colonia
                val directMatch = colonia?.lowercase(Locale.getDefault())?.contains(other = normalizedNeighbor) == true
                // The reverse check matches a colonia "Centro" for a neighbor "centro norte". A
                // null colonia is replaced by a StringVault value first. The last test compares
                // with the raw, unnormalized neighbor.
                directMatch || normalizedNeighbor.contains(colonia?.lowercase(Locale.getDefault()) ?: StringVault.decode("116800")) ||
                        colonia.equals(other = normalizedNeighbor, ignoreCase = true) ||
                        colonia.equals(other = neighbor, ignoreCase = true)
            }
        } else {
            null
        }
        cont.resume(match)
    }
}
