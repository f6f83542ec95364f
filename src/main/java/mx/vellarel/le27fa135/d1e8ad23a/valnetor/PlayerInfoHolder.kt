/*
 * Lets components store and read back one optional PlayerInfo.
 */
package mx.vellarel.le27fa135.d1e8ad23a.valnetor

interface PlayerInfoHolder {

    fun recordPlayerInfo(playerInfo: PlayerInfo?)
    fun fetchPlayerInfo(): PlayerInfo?
}
