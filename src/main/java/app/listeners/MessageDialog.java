/*
 * Shows a full-screen, untitled notification dialog with a message and a close button, and tracks
 * the visible one in the static shown field. onCreate sets the layout and then fills in the text.
 * onStart dismisses whatever dialog shown records and then records this one. onStop clears the
 * record only if it still points to this dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import app.resources2.ResLayout;
import app.resources2.ResourceIds;

public class MessageDialog extends Dialog implements View.OnClickListener {

    public static MessageDialog shown;

    public String message;

    public MessageDialog(Context context, final String message) {
        super(context);
        this.message = message;
    }

    /**
     * Asignar texto recibido en la notificación al texto del diálogo
     *
     * @param msg Texto de la notificación a mostrar
     */
    public final void showText(String msg) {
        // In this class it is called only from onCreate, after setContentView, which these view
        // lookups depend on.
        TextView textView = (TextView) this.findViewById(ResourceIds.notificacion_texto);
        textView.setText(msg);
        Button cerrar = (Button) this.findViewById(ResourceIds.notificacion_cerrar);
        cerrar.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ResourceIds.notificacion_cerrar) {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The lock is the interned literal "Bloque", so every instance shares it, as does any
        // other code that locks the same literal.
        synchronized("Bloque") {
            super.onCreate(savedInstanceState);
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            // requestWindowFeature has to run before setContentView, so this order must be kept.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(ResLayout.dialogo_notificaciones);
            showText(this.message);
        }
    }

    /**
     * Ejecutar comportamientos al mostrar notificación
     */
    @Override
    public void onStart() {
        try {
            // Verificar antes de comando de eliminación
            if (shown != null) {
                shown.dismiss();
            }

            super.onStart();

            // Asignar notificación activa
            shown = this;
        } catch (Exception e) {
            // Even when starting fails, this dialog is still recorded as shown.
            Log.e("MessageDialog", "Error al mostrar la notificación", e);
            // Asignar notificación activa
            shown = this;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The check stops a dialog that was already replaced from clearing the newer dialog's
        // record.
        if (shown == this) {
            shown = null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

}
