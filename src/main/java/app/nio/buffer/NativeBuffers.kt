package app.nio.buffer

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

/** Creates a native-order ByteBuffer of exactly [sizeBytes] bytes, positioned at 0 and limit=capacity. */
fun allocateByteBuffer(sizeBytes: Int): ByteBuffer =
    ByteBuffer
        .allocateDirect(sizeBytes)
        .order(ByteOrder.nativeOrder())
        .also { bb -> bb.limit(bb.capacity()) } // order then limit

/** Creates a native-order FloatBuffer holding [count] floats. */
fun allocateFloatBuffer(count: Int): FloatBuffer =
    allocateByteBuffer(count * Float.SIZE_BYTES).asFloatBuffer()
