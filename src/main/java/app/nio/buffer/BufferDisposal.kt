package app.nio.buffer

import java.nio.Buffer

// ------------------------------------------------------------
// Disposal API
// ------------------------------------------------------------

/**
 * Dispose the buffer if it implements [Disposable2]; otherwise do nothing.
 */
fun Buffer.dispose() {
    run {
        if (this is app.nio.buffer.Disposable2) {
            // The smart cast makes this call the member dispose, not recurse here.
            dispose()
        }
    }
}
