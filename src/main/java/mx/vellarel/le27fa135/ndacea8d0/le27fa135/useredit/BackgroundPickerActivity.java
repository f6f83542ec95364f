/*
 * Lists the profile's background images in a vertical scroll and lets the user pick one. onCreate
 * binds the views, rescales fixed sizes by ProfilePrefs.factor, shows a loading dialog and starts
 * a ListBackgroundsTask with a BackgroundLoader callback and the current cookie value.
 * BackgroundLoader inspects the result and takes one of three paths: it builds one row per image
 * through llenaLsita, shows a session-close alert, or shows a general alert. It then hides the
 * loading dialog. Tapping a row submits a wallpaper value built from its 1-based position through
 * ProfileEditor.instance and closes the activity.
 */
package mx.vellarel.le27fa135.ndacea8d0.le27fa135.useredit;

import android.app.Activity;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.provider.ActivityTracker;
import app.strings.StringDecoder;

import java.util.ArrayList;

import mx.lormeza.mobile.res.R;
import mx.garrobex.mobile.onboarding.activation.SessionManager;
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs;
import mx.quanenix.mobile.features.mobile.utils.CookieStore;
import mx.almenex.app.data.app.model.BackgroundImage2;
import app.listeners.ProfileEditor;
import mx.evsarix.tv.mobile.tv.tasks.ListBackgroundsTask;
import mx.evsarix.tv.mobile.tv.tasks.ResultHolder;
import mx.vellarel.le27fa135.widget.AlertDialogs;
import mx.vellarel.le27fa135.widget.LoadingDialog;

/**
 * Clase seleccionar un fondo
 * 
 * 
 */
public class BackgroundPickerActivity extends Activity {
	/**
	 * Null whenever the loading dialog is hidden; visibilidadDialogo checks this to decide whether
	 * a new dialog is needed.
	 */
	public LoadingDialog dialog;
    /** Referencia a esta actividad **/
	public BackgroundPickerActivity esto;
	/** Vista general **/
	public RelativeLayout grid_vista_general = null;
	public Button btn_cerrar_leyenda = null;
	public ImageView imagen_sup_izq = null;
	public ImageView imagen_cara = null;
	/** Barra superior **/
	public RelativeLayout barra_sup = null;
	/** Controles de la ventana **/
	public View btn_cancelar_fondos = null;
	/** Leyendas de texto **/
	public TextView leyenda_1 = null;
	public TextView leyenda_2 = null;
	/** Grilla para los fondos **/
	public ScrollView scroller = null;
	public LinearLayout linear_layour=null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        ActivityTracker.notifyCreate(this, savedInstanceState);
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_elegir_fondo);
        esto = this;
		// relacionarUI must run before redimencionar, which reads the view fields that
		// relacionarUI assigns.
		relacionarUI();
        redimencionar();
		visibilidadDialogo(true);
		(new ListBackgroundsTask(new BackgroundLoader(),CookieStore.getCurrentGalleta())).start();;
	}

	/**
	 * Crear los objetos de interfaz
	 */
	public final void relacionarUI(){
		barra_sup = (RelativeLayout)findViewById(R.id.barra_titulo);
		
		// Bound as a plain View, so the layout may use any view type for the cancel control.
		btn_cancelar_fondos = (View)findViewById(R.id.btncancelarFondo);
		leyenda_1 = (TextView)findViewById(R.id.textView1);
		leyenda_2 = (TextView)findViewById(R.id.textView2);
		scroller = (ScrollView)findViewById(R.id.scrollView1);
		linear_layour = (LinearLayout)findViewById(R.id.tablaFondos);

        /** Vista general **/
		grid_vista_general = (RelativeLayout) findViewById(R.id.vista_general_lay);
		imagen_sup_izq = (ImageView) findViewById(R.id.img_sup_izquierda);
		imagen_cara = (ImageView) findViewById(R.id.img_carita);
		btn_cerrar_leyenda = (Button) findViewById(R.id.btn_cerrar_general);
		btn_cerrar_leyenda.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				grid_vista_general.setVisibility(View.GONE);
			}
		});
		/** Eventos de Botones **/
		btn_cancelar_fondos.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Cancel goes through cerrar, which just finishes the activity.
				cerrar();
            }
		});
		
		/** Titulo del componente **/
		TextView titulo = ((TextView)findViewById(R.id.lblTituloSectionFondo));
		// The section title comes from a decoded string rather than a string resource.
		titulo.setText(StringDecoder.decryptSafe("130487"));
	}

	/**ReDimencionar la interfaz **/
	public final void redimencionar(){
        // Each cast requires the view's parent to be a RelativeLayout. Sizes are base values times
        // ProfilePrefs.factor, truncated by the int cast: with factor 1.5 this image becomes 252
        // by 55 (37 × 1.5 = 55.5), with 36-pixel top and left margins.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imagen_sup_izq.getLayoutParams();
        layoutParams.width = (int) (168 * ProfilePrefs.factor);
        layoutParams.height = (int) (37 * ProfilePrefs.factor);
        layoutParams.setMargins((int) (24 * ProfilePrefs.factor), (int) (24 * ProfilePrefs.factor), 0, 0);
        imagen_sup_izq.setLayoutParams(layoutParams);

        // Only the top margin is scaled for the face image; with factor 1.5 it becomes 361 by 351
        // (241 × 1.5 = 361.5) and sits 300 pixels down.
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) imagen_cara.getLayoutParams();
        layoutParams2.width = (int) (241 * ProfilePrefs.factor);
        layoutParams2.height = (int) (234 * ProfilePrefs.factor);
        layoutParams2.setMargins(0, (int) (200 * ProfilePrefs.factor), 0, 0);
        imagen_cara.setLayoutParams(layoutParams2);

		RelativeLayout.LayoutParams barra_sup_params = (RelativeLayout.LayoutParams) barra_sup.getLayoutParams();
		barra_sup_params.height =  (int) (96 * ProfilePrefs.factor);
		barra_sup.setLayoutParams(barra_sup_params);

        RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) leyenda_1.getLayoutParams();
        layoutParams4.setMargins(0, (int) (70 * ProfilePrefs.factor), 0, 0);
		leyenda_1.setLayoutParams(layoutParams4);

		RelativeLayout.LayoutParams layoutParams5 = (RelativeLayout.LayoutParams) leyenda_2.getLayoutParams();
		layoutParams5.setMargins(0, (int) (40 * ProfilePrefs.factor), 0, 0);
		leyenda_2.setLayoutParams(layoutParams5);

        // Keeps the scroll area below the title bar: at factor 1 the bar is 96 tall and the
        // scroller starts 124 down.
        RelativeLayout.LayoutParams layoutParams6 = (RelativeLayout.LayoutParams) scroller.getLayoutParams();
        layoutParams6.setMargins(0, (int) (124 * ProfilePrefs.factor), 0, 0);
        scroller.setLayoutParams(layoutParams6);
	}
	
	
	/**
	 * Visualizacion de un bloqueo generico
	 * @param state: Estado de visualizacion de la pantalla de espera. 
	 * 	<ul>
	 * 		<li>TRUE: La pantalla de espera es mostrada</li>
	 * 		<li>FALSE: La pantalla de espera es ocultada</li>
	 * 	</ul>
	 */
	public final void visibilidadDialogo(Boolean state) {
		// A second show call reuses the existing dialog, while hiding dismisses it and clears the
		// field so the next show creates a fresh one.
		if (state) {
			if (dialog == null) {
				dialog = LoadingDialog.show(this, getString(R.string.obtener_informacion),
						getString(R.string.por_favor_espere), true);
			}
			dialog.show();
		} else {
			
			if(dialog!=null){
				dialog.dismiss();
			}
			dialog = null;
		}
	}
	
	/**
	 * Creador de dialalogos de alerta
	 */
	public final void mostrarDialogoGeneral() {

		// No alert is built for an activity that is already finishing, so nothing is attached to a
		// closing window.
		if (isFinishing()) {
			return;
		}
		AlertDialogs.Builder builder = new AlertDialogs.Builder(new ContextThemeWrapper(this, R.style.alerta_tema));
		builder.setTitle(R.string.app_name);
		// The message is two string resources joined by a decoded separator.
		builder.setMessage(getResources().getString(R.string.leyenda_general_1)
				+StringDecoder.decryptSafe("130486")
				+ getResources().getString(R.string.leyenda_general_2));
		builder.setPositiveButton(R.string.aceptar, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		});

		builder.create().show();
	}
	
	/**
	 * Carga la lista en el GRID
	 * 
	 */
	public void llenaLsita(ArrayList<BackgroundImage2> tmpLista){
        // The list must be non-null. Each image gets its own centered horizontal wrapper appended
        // to tablaFondos, so rows stack vertically in list order.
        for(int i=0; i< tmpLista.size(); i++){

            LinearLayout lay_contenedor = new LinearLayout(this);
            lay_contenedor.setOrientation(LinearLayout.HORIZONTAL);
            lay_contenedor.setGravity(Gravity.CENTER_HORIZONTAL);

            LayoutInflater inflater = (LayoutInflater) getSystemService(StringDecoder.decryptSafe("130482"));
            View view = inflater.inflate(R.layout.item_fondo, null);

            TextView titulo = (TextView)view.findViewById(R.id.titulo_fondo);
            // Shows the position and the total: the third of five images gives 3, then the decoded
            // separator, then 5.
            titulo.setText((i+1)+ StringDecoder.decryptSafe("130483")+tmpLista.size());

            final BackgroundImage2 fondo = tmpLista.get(i);
            // Copied into final locals so the click listener captures this iteration's values
            // rather than the loop variable.
            final int estaPosicion = i;

            ImageView imagen = (ImageView)view.findViewById(R.id.imagfondo);
            // The placeholder stays visible if the URL below cannot be parsed, since that failure
            // is ignored.
            imagen.setImageResource(R.drawable.transparente_img);
            ImageView check = (ImageView)view.findViewById(R.id.marca_item_seleccionado);
            // Checks whether this image is the current background. The profile's template URL is
            // split on one decoded delimiter, and its last piece is split on another. The first
            // part of that is trimmed and compared case-insensitively with this image's id. Any
            // exception along the chain is swallowed, and because the marker is only ever made
            // visible here, it then keeps the visibility from the item layout.
            try{
            	String[] valores = ProfilePrefs.getPerfilSeleccionado().getProfileVO().getUrlTemplateF().split(StringDecoder.decryptSafe("130484"));
            	if(valores[valores.length-1].split(StringDecoder.decryptSafe("130485"))[0].trim().equalsIgnoreCase(fondo.getIdBg())) {
                    check.setVisibility(View.VISIBLE);
                }
            }catch(Exception ex){
            }


            try {
                Uri mUri = Uri.parse(fondo.getUrl());
                imagen.setImageURI(mUri);
            }catch (Exception e){
            }

            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Submits a decoded prefix plus the 1-based position rather than the image id,
                    // so tapping the first row sends the prefix followed by 1.
                    ProfileEditor.instance.submitWallpaper(StringDecoder.decryptSafe("130474")+(estaPosicion + 1) );
                    cerrar();
                }
            });

            lay_contenedor.addView(view);
            linear_layour.addView(lay_contenedor);
        }
	}
	
	/**
	 * Cierra la ventana
	 */
	public void cerrar() {
		// Both cancel and a row tap end the picker here; no activity result is set.
		finish();
	}
	
	@Override
	public void onBackPressed() {
		finish();
	}

	
	@Override
	public void onPause() {
        ActivityTracker.notifyPause(this);
		super.onPause();
	}

	@Override
	public void onResume() {
        ActivityTracker.notifyResume(this);
		super.onResume();
	}
	
	/**
	 * Procesa el resultado de la carga de datos
	 * 
	 */
	public class BackgroundLoader extends ResultHolder implements Runnable {
		@Override
		public void run() {
			// A null result or an ordinary String shows the general alert, and a String equal to
			// one decoded value shows the session-close alert. An Object[] carries the background
			// list in element 0, and any other type shows nothing.
			Object resultado = getObjetoRetorno();
			if (resultado != null) {
				if (resultado instanceof String) {
					if ((resultado.toString()).equals(StringDecoder.decryptSafe("130479"))) {
						SessionManager.getInstance().showCloseSessionAlert(BackgroundPickerActivity.this);
					}else{
						mostrarDialogoGeneral();
					}
				}else if (resultado instanceof Object[]) {
					Object[] result_array = ((Object[]) getObjetoRetorno());
					@SuppressWarnings("unchecked")
					ArrayList<BackgroundImage2> tmpLista = (ArrayList<BackgroundImage2>) result_array[0];
					llenaLsita(tmpLista);
				}
			}else {
				mostrarDialogoGeneral();
			}
			// Runs after every branch, so the loading dialog is hidden whether loading succeeded
			// or failed.
			visibilidadDialogo(false);
		}
	}
}
