/*
 * Full-screen dialog that shows one notification text with a close button. A static field tracks
 * the dialog currently showing. On start, any other active dialog is dismissed and this one takes
 * its place. On stop, the field is cleared only if it still points to this dialog. The text passed
 * to the constructor is kept until onCreate inflates the layout and fills the text view and the
 * close button.
 */
package mx.vellarel.le27fa135.ndacea8d0.le27fa135.useredit;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import app.strings.StringDecoder;

import mx.almenex.client.core.R;

public class NotificationDialog extends Dialog  implements View.OnClickListener
{
    private String 				desc = null;
    /**
     * Shared by all instances, it holds at most one dialog: the last one started.
     */
    public static NotificationDialog dialogoActivo = null;

    public NotificationDialog(Context context, String argDescripcion)
    {
        super( context );
        desc = argDescripcion;
    }

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        synchronized ( StringDecoder.decryptSafe("130443") )
        {
            super.onCreate( savedInstanceState );

            getWindow().setLayout( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // This must come before setContentView, because the framework requires window features
            // to be requested before content is set.
            requestWindowFeature( Window.FEATURE_NO_TITLE );
            setContentView( R.layout.dialogo_notificaciones );
            ponerTexto( desc );
        }
    }

    protected void onStop()
    {
        super.onStop();

        // The check keeps a newer dialog registered when an older one stops after being replaced.
        if( dialogoActivo == this )
            dialogoActivo = null;
    }

    protected void onStart()
    {
        try{

            // When another dialog is active, that one is dismissed and this one becomes active.
            if( dialogoActivo != null )
            {
                dialogoActivo.dismiss();
            }

            super.onStart();

            dialogoActivo = this;
        }catch( Exception e ){
            e.printStackTrace();
            // Even if starting fails, this dialog is still recorded as the active one.
            dialogoActivo = this;
        }
    }

    private void ponerTexto( String argTexto )
    {
        TextView texto = (TextView)findViewById(R.id.notificacion_texto);
        texto.setText( argTexto );

        Button boton = (Button)findViewById( R.id.notificacion_cerrar );
        boton.setOnClickListener( this );
    }

    public void onClick( View argClick )
    {
        if( argClick.getId() == R.id.notificacion_cerrar )
        {
            dismiss();
        }
    }

    @Override
    public boolean onTouchEvent( MotionEvent event )
    {
        return super.onTouchEvent(event);
    }
}
