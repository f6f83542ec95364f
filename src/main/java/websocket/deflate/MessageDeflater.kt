/*
 * Compresses a message in place with raw deflate, keeping one Deflater across messages unless
 * noContextTakeover resets it each call. Output is staged in a buffer, flushed, trimmed or padded
 * at the end, then moved back into the payload.
 */
package websocket.deflate

import okio.Buffer
import okio.ByteString
import okio.DeflaterSink
import java.io.Closeable
import java.util.zip.Deflater

internal class MessageDeflater(
    private val noContextTakeover: Boolean
) : Closeable {
    private val buffer = Buffer()
    private val deflater = Deflater(Deflater.DEFAULT_COMPRESSION, true)
    private val deflaterSink = DeflaterSink(buffer, deflater)

    fun compress(payload: Buffer) {
        // The staging buffer is fully drained into payload at the end of every call.
        require(buffer.size == 0L)

        if (noContextTakeover) {
            deflater.reset()
        }

        deflaterSink.write(payload, payload.size)
        deflaterSink.flush()

        // Strip the trailing empty deflate block, or terminate with a single zero byte.
        if (buffer.endsWith(DeflateTrailer.Tail)) {
            // Drops only four bytes, so the suffix's first byte stays.
            val newSize = buffer.size - 4
            buffer.readAndWriteUnsafe().use { cursor ->
                cursor.resizeBuffer(newSize)
            }
        } else {
            buffer.writeByte(0x00)
        }

        // The payload was consumed by the sink, so it now receives only the compressed bytes.
        payload.write(buffer, buffer.size)
    }

    override fun close() {
        deflaterSink.close()
    }

    private fun Buffer.endsWith(suffix: ByteString): Boolean {
        return rangeEquals(size - suffix.size, suffix)
    }
}
