/*
 * Builds the user profile list screen. The constructor inflates the layout, wires its buttons,
 * sizes two images by a scale factor, and starts a network request behind a loading dialog.
 * UserInfoTask then handles the result: a profile list fills the list view, one specific string
 * shows the session-closed alert, and any other string or a null result shows a general notice.
 * Tapping a row opens the editor for that profile, using a tag that carries the profile id and
 * whether it is the root profile. The create button opens the editor for a new user.
 */
package mx.vellarel.le27fa135.ndacea8d0.le27fa135.useredit;

import android.content.Context;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.strings.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import mx.almenex.client.core.R;
import mx.garrobex.mobile.onboarding.activation.SessionManager;
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs;
import mx.quanenix.mobile.features.mobile.utils.CookieStore;
import mx.almenex.app.data.app.model.UserProfile2;
import mx.evsarix.tv.mobile.tv.tasks.ResultHolder;
import mx.almenex.client.mobile.client.net.NetworkThread;
import mx.vellarel.le27fa135.widget.AlertDialogs;
import mx.vellarel.le27fa135.widget.LoadingDialog;

public class UserListPanel extends BasePanel{

    /**
     * Static and public, so the last loaded profile list stays reachable outside the panel; it is
     * null until a list result arrives.
     */
    public static ArrayList<UserProfile2> lista				= null;
    private ListView lista_usrs								= null;
    private RelativeLayout boton_crear_usr					= null;
    private RelativeLayout grid_vista_general				= null;
    private Button btn_cerrar_leyenda						= null;
    private ImageView imagen_sup_izq						= null;
    private ImageView imagen_cara							= null;


    public UserListPanel( FragmentActivity activity_referencia )
    {
        super( activity_referencia );

        LayoutInflater inflater = LayoutInflater.from( activity_referencia );
        // The layout is inflated without a parent, so the caller can attach the returned view
        // group wherever it needs.
        super.mViewGroup				= (RelativeLayout)inflater.inflate( R.layout.view_usuarios, null );

        // relacionarUI must run first, because redimencionar and the task both use the views it
        // looks up.
        relacionarUI();
        redimencionar();
        ejecutarHilos();
    }

    public void relacionarUI()
    {
        ProfilePrefs.getPerfilSeleccionado().getProfileVO().getUrlTemplateF();
        lista_usrs		= (ListView)mViewGroup.findViewById( R.id.lista_usuarios );
        boton_crear_usr	= (RelativeLayout)mViewGroup.findViewById( R.id.boton_crear_usr );
        boton_crear_usr.setOnClickListener( new View.OnClickListener()
        {
            public void onClick( View view )
            {

                UserEditActivity.createUser( activity_ref );
            }
        } );
        grid_vista_general			= (RelativeLayout) mViewGroup.findViewById(R.id.vista_general_lay);
        imagen_sup_izq				= (ImageView) mViewGroup.findViewById(R.id.img_sup_izquierda);
        imagen_cara					=(ImageView) mViewGroup.findViewById(R.id.img_carita);


        btn_cerrar_leyenda			= (Button) mViewGroup.findViewById(R.id.btn_cerrar_general);
        btn_cerrar_leyenda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the overview grid; nothing in this panel shows it again.
                grid_vista_general.setVisibility(RelativeLayout.GONE);
            }
        });

    }

    /**
     * Scales the two images from fixed base sizes by ProfilePrefs.factor, truncating to whole
     * pixels. Example: with a factor of 1.5 the top-left image becomes 252 by 55 with margins of
     * 36, since 37 times 1.5 is 55.5, which truncates to 55.
     */
    private void redimencionar(){

        // The cast assumes both images sit directly inside a RelativeLayout in the inflated
        // layout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)imagen_sup_izq.getLayoutParams();
        params.width=(int) (168 * ProfilePrefs.factor);
        params.height=(int) (37 * ProfilePrefs.factor);
        params.setMargins((int) (24 * ProfilePrefs.factor), (int) (24 * ProfilePrefs.factor), 0, 0);
        imagen_sup_izq.setLayoutParams(params);

        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams)imagen_cara.getLayoutParams();
        params2.width=(int) (241 * ProfilePrefs.factor);
        params2.height=(int) (234 * ProfilePrefs.factor);
        params2.setMargins(0, (int)(200 * ProfilePrefs.factor), 0, 0);
        imagen_cara.setLayoutParams(params2);
    }

    public void ejecutarHilos()
    {
        // The dialog is stored in the base field so UserInfoTask can dismiss it once the result is
        // handled.
        dialog = LoadingDialog.show( activity_ref, activity_ref.getString( R.string.obtener_informacion ), activity_ref.getString( R.string.por_favor_espere ), true );
        // The task is handed to NetworkThread with the current cookie, and when it runs it reads
        // the outcome with getObjetoRetorno.
        NetworkThread threadUserInfo = new NetworkThread( new UserInfoTask(), 619, CookieStore.getCurrentGalleta() );
        threadUserInfo.start();
    }

    /**
     * Inner class, so it can reach the panel's views, dialog and activity while handling the
     * request outcome.
     */
    public class UserInfoTask extends ResultHolder implements Runnable
    {
        @Override
        public void run()
        {
            Object objeto = getObjetoRetorno();

            if( objeto != null )
            {
                if( objeto instanceof String )
                {
                    if( objeto.toString().equals( StringDecoder.decryptSafe("130459") ))
                        SessionManager.getInstance().showCloseSessionAlert( activity_ref );
                    else
                        mostrarDialogoGeneral();

                }else if( objeto instanceof ArrayList )
                {
                    // The unchecked cast assumes any returned ArrayList holds UserProfile2
                    // objects.
                    lista = (ArrayList<UserProfile2>) getObjetoRetorno();

                    // An empty list leaves the list view without an adapter, so no rows and no
                    // notice appear.
                    if( lista.size() > 0 )
                    {

                        UserListAdapter profileAdapter = new UserListAdapter( activity_ref, 0, 0, lista );
                        lista_usrs.setAdapter( profileAdapter );
                    }
                }
            }else
                mostrarDialogoGeneral();

            // This runs on every path, so the loading dialog closes whether the result was a list,
            // a string or null.
            if( dialog != null )
                dialog.dismiss();
        }
    }

    private void mostrarDialogoGeneral()
    {
        AlertDialogs.AlertBuilder builder = new AlertDialogs.AlertBuilder( new ContextThemeWrapper( activity_ref, R.style.alerta_tema ) );

        // No dialog is shown while the activity is finishing.
        if( !activity_ref.isFinishing() )
        {
            builder.setTitle( R.string.app_name );
            builder.setMessage( activity_ref.getResources().getString(R.string.leyenda_general_1) + StringDecoder.decryptSafe("130481") + activity_ref.getResources().getString(R.string.leyenda_general_2));
            builder.setPositiveButton( R.string.aceptar, new DialogInterface.OnClickListener()
            {
                public void onClick( DialogInterface dialog, int which )
                {
                }
            } );
            builder.create().show();
        }
    }


    /**
     * Keeps its own copy of the profiles; rows are recycled through convertView and tagged for the
     * edit screen.
     */
    private class UserListAdapter extends ArrayAdapter< UserProfile2 >
    {
        private ArrayList< UserProfile2 > objetos = null;

        public UserListAdapter( Context context, int textViewResourceId, int ID, List< UserProfile2 > objetos )
        {
            super( context, textViewResourceId, ID, objetos );

            // getView reads this copy, so later changes to the static list do not reach this
            // adapter.
            this.objetos = new ArrayList<UserProfile2>();
            this.objetos.addAll( objetos );

        }

        public View getView( int position, View convertView, ViewGroup parent )
        {
            View v = convertView;

            // A new row is inflated only when no recycled view is offered.
            if( v == null )
            {
                LayoutInflater inflater = (LayoutInflater)activity_ref.getSystemService( StringDecoder.decryptSafe("130444")  );
                v = inflater.inflate( R.layout.item_usuario, null );
            }

            // A fresh listener is set on each bind. It reads the row's tag at tap time, so it uses
            // the tag last set on the row.
            v.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    String tag = v.getTag().toString();
                    // Rows whose tag equals one specific string are not opened for editing.
                    if (tag != null && !tag.equals(StringDecoder.decryptSafe("130442"))){
                        UserEditActivity.startEditUser(activity_ref, tag );
                    }
                }

            });

            UserProfile2 model = objetos.get(position);

            if( model != null )
            {
                TextView texto = (TextView)v.findViewById(R.id.texto );
                texto.setText( model.getAlias() );

                // The crown marker uses INVISIBLE rather than GONE, so rows keep the same layout
                // for root and other profiles.
                if( model.getIsRoot() )
                    v.findViewById(R.id.corona).setVisibility( View.VISIBLE );
                else
                    v.findViewById(R.id.corona).setVisibility( View.INVISIBLE );

                v.setTag(model.getProId()+ StringDecoder.decryptSafe("130445") +model.getIsRoot());   //para que la actividad de edicion sepa que id las datos del id de usuario y si es root
            }
            return v;

        }
    }

}
