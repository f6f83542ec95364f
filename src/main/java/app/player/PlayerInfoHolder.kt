package app.player

/**
 * Lets an implementer store and replace a PlayerInfo, which may be null.
 */
interface PlayerInfoHolder {
    var playerInfo: PlayerInfo?
}
