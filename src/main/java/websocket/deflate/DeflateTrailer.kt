/*
 * Holds the suffix MessageDeflater looks for at the end of output.
 */
package websocket.deflate

import okio.ByteString
import okio.ByteString.Companion.decodeHex

internal object DeflateTrailer {
    val Tail: ByteString = "000000ffff".decodeHex()
}
