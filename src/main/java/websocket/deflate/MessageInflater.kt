/*
 * Inflates a message in place with one raw Inflater, reset each call only when noContextTakeover
 * is set.
 */
package websocket.deflate

import okio.Buffer
import okio.InflaterSource
import java.io.Closeable
import java.util.zip.Inflater

internal class MessageInflater(
    private val noContextTakeover: Boolean
) : Closeable {
    private val buffer = Buffer()
    private val inflater = Inflater(true)
    private val inflaterSource = InflaterSource(buffer, inflater)

    fun decompress(payload: Buffer) {
        require(buffer.size == 0L)

        if (noContextTakeover) {
            inflater.reset()
        }

        // Moves all bytes out, leaving payload empty to receive the output.
        buffer.writeAll(payload)
        // Re-append the empty deflate block trailer removed by the sender.
        buffer.writeInt(0xffff)

        // bytesRead counts input since creation or reset; with 100 read before and 20 staged,
        // reading continues until it reaches 120.
        val expectedBytesRead = inflater.bytesRead + buffer.size
        do {
            inflaterSource.read(payload, Long.MAX_VALUE)
        } while (inflater.bytesRead < expectedBytesRead)
    }

    override fun close() {
        inflaterSource.close()
    }
}
