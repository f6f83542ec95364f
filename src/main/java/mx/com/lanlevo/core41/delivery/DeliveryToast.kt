/*
 * Shows debug toasts in every flavor but prod, through a weakly held application context. Outside
 * prod, init must run before show, since reading the unset lateinit field throws.
 */
package mx.com.lanlevo.core41.delivery

import android.app.Application
import android.content.Context
import android.widget.Toast
import java.lang.ref.WeakReference

object DeliveryToast {

    /**
     * Variable de contexto en modo Weak
     */
    private lateinit var context: WeakReference<Context>

    /**
     * Toast para uso de debugeo
     */
    fun show(message: String, duration: Int = Toast.LENGTH_LONG){
        if(BuildConfig.FLAVOR != "prod"){
            // Nothing shows once the context has been collected.
            context.get()?.let { _context ->
                Toast.makeText(_context, message, duration).show()
            }
        }
    }

    /**
     * Inicializamos variables
     */
    fun init(context: Application){
        this.context = WeakReference(context)
    }
}
