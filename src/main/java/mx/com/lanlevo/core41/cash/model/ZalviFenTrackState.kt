/*
 * Parses a tracking string into a sealed state. The three fixed states match their lowercased,
 * trimmed text. Anything else becomes OnWay, and unknown detail text falls back to Created.
 */
package mx.com.lanlevo.core41.cash.model

sealed class ZalviFenTrackState(val state: String) {
    class NoPhysical : ZalviFenTrackState("sin")
    class Delivered : ZalviFenTrackState("entregada")
    class Activated : ZalviFenTrackState("activada")

    class OnWay(val folio: String, val detailState: ZalviFenDetailState = ZalviFenDetailState.Created) : ZalviFenTrackState("transito")

    enum class ZalviFenDetailState(val detail: String) {
        Created("tarjetacreada"),
        Recollected("tarjetarecolectada"),
        Transit("tarjetaentransito");

        companion object {
            fun from(detail: String): ZalviFenDetailState {
                return values().find { it.detail == detail.lowercase().trim() } ?: Created
            }
        }
    }

    companion object {
        fun from(state: String): ZalviFenTrackState {
            val value = state.lowercase().trim()
            return when (value) {
                NoPhysical().state -> NoPhysical()
                Delivered().state -> Delivered()
                Activated().state -> Activated()
                else -> {
                    // For "ABC-tarjetaentransito" this gives folio "abc" and Transit, since the
                    // value was lowercased first. Pieces after the second are ignored, and text
                    // with no hyphen gets an empty folio.
                    val list = value.split("-")
                    if (list.size >= 2)
                        OnWay(list[0], ZalviFenDetailState.from(list[1]))
                    else
                        OnWay("", ZalviFenDetailState.from(value))
                }
            }
        }
    }
}
