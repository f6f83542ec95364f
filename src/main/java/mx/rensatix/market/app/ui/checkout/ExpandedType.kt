package mx.rensatix.market.app.ui.checkout

/** How far a bottom sheet is open. */
enum class ExpandedType { COLLAPSED, HALF, FULL }
