package app.dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.annotation.VisibleForTesting

/**
 * Main [DelayedDispatcher]s built on [Handler]s.
 */
object MainDispatchers {
    /**
     * The [DelayedDispatcher] of the main looper, or null if it could not be created.
     */
    public val main: DelayedDispatcher? = try {
        // Any failure while building the async main handler, reflective errors included, leaves
        // main null instead of failing object initialization.
        HandlerContext(Looper.getMainLooper().createHandler(true))
    } catch (e: Throwable) {
        null
    }

    /**
     * Create a [Handler] for this looper, asynchronous when [async] is set.
     *
     * Falls back to a plain [Handler] when the asynchronous constructor is not available.
     */
    @VisibleForTesting
    fun Looper.createHandler(async: Boolean): Handler {
        return if (async) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // createAsync is a static method, so it is invoked with a null receiver; it skips
                // the constructor lookup below.
                Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, this) as Handler
            } else {
                // Create the async Handler reflectively through its (Looper, Callback, Boolean) constructor.
                val constructor = try {
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                } catch(ex: NoSuchMethodException) {
                    // Without that constructor the handler is a plain synchronous one, so the
                    // async request is dropped.
                    return Handler(this)
                }

                // Null callback; true is the asynchronous flag.
                constructor.newInstance(this, null, true)
            }
        } else {
            Handler(this)
        }
    }


    /**
     * Create a new [DelayedDispatcher] for this handler.
     */
    public fun Handler.createDispatcher(name: String?): DelayedDispatcher =
        HandlerContext(this, name)

    @Volatile
    private var choreographer: Choreographer? = null

}
