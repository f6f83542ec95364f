package app.player

/**
 * Pairs an adapter position with a view top offset; as a data class it compares by value.
 */
data class PlayerInfo(val adapterPos: Int, val viewTop: Int)
