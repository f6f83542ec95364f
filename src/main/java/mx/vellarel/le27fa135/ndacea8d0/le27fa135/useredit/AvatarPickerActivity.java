/*
 * Shows a grid of avatars that the user can pick from. onCreate reads the current avatar key from
 * the launching intent, binds the views, shows a loading dialog and starts an AvatarLoaderThread
 * with an AvatarLoader callback and the current cookie value. AvatarLoader reads the load result
 * and does one of three things: it fills the RecyclerView through AvatarAdapter, shows a
 * session-close alert, or shows a general alert. In each of these branches it then hides the
 * loading dialog. Tapping an avatar passes its id to ProfileEditor.instance and closes the
 * activity, while the cancel button and the back key close it without a choice.
 */
package mx.vellarel.le27fa135.ndacea8d0.le27fa135.useredit;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.provider.ActivityTracker;
import app.strings.StringDecoder;

import java.util.ArrayList;

import mx.lormeza.mobile.res.R;
import mx.garrobex.mobile.onboarding.activation.SessionManager;
import mx.quanenix.mobile.features.mobile.utils.CookieStore;
import mx.almenex.app.data.app.model.Avatar;
import app.listeners.ProfileEditor;
import mx.evsarix.tv.mobile.tv.tasks.ResultHolder;
import mx.evsarix.tv.mobile.tv.tasks.AvatarLoaderThread;
import mx.vellarel.le27fa135.widget.AlertDialogs;
import mx.vellarel.le27fa135.widget.AvatarImageView;
import mx.vellarel.le27fa135.widget.LoadingDialog;

/**
 * Clase para seleccionar un avatar
 * 
 * 
 */
public class AvatarPickerActivity extends androidx.appcompat.app.AppCompatActivity{
	/**
	 * Replaced by a new adapter each time llenaLsita receives a non-empty list, and stays null if
	 * loading yields nothing to show.
	 */
	public AvatarAdapter grid_adp=null;
	/**
	 * Null whenever the loading dialog is hidden; visibilidadDialogo relies on that to decide
	 * whether it must build a new dialog.
	 */
	public LoadingDialog dialog;
	/** Id del avatar usado actualmente **/
	public String id_Avatar = StringDecoder.decryptSafe("130467");

	/** Vista general **/
	public ImageView imagen_sup_izq = null;
	public ImageView imagen_cara = null;
	public Button btn_cerrar_leyenda = null;
	public RelativeLayout grid_vista_general = null;
	/** Barra superior **/
	public RelativeLayout barra_tit = null;
	/** Controles de la ventana **/
	public Button btn_cancelar_av = null;
	/** Leyendas de texto **/
	public TextView leyenda_1 = null;
	public TextView leyenda_2 = null;
	/** Grid de avatares **/
	public RecyclerView grid_avatars = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        ActivityTracker.notifyCreate(this, savedInstanceState);
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_elegir_avatar);
		Bundle extras = getIntent().getExtras();
		if(extras!=null){
			// Overwrites the default key only when extras exist; if the bundle lacks the key,
			// getString returns null and no avatar is marked as selected later.
			id_Avatar = extras.getString(StringDecoder.decryptSafe("130469"));
		}
		// Views are bound before the loader starts because the loader's callback writes into
		// grid_avatars through llenaLsita.
		relacionarUI();
		visibilidadDialogo(true);
		(new AvatarLoaderThread(new AvatarLoader(),CookieStore.getCurrentGalleta())).start();;
	}
	
	/**
	 * Crear los objetos de interfaz
	 */
	public final void relacionarUI(){
		barra_tit = (RelativeLayout)findViewById(R.id.barra_titulo);
		
		btn_cancelar_av = (Button)findViewById(R.id.btncancelarAvatar);
		leyenda_1 = (TextView)findViewById(R.id.textView1);
		leyenda_2 = (TextView)findViewById(R.id.textView2);
		grid_avatars = (RecyclerView)findViewById(R.id.grid_avatares);

		grid_vista_general = (RelativeLayout) findViewById(R.id.vista_general_lay);
		imagen_sup_izq = (ImageView) findViewById(R.id.img_sup_izquierda);
		imagen_cara = (ImageView) findViewById(R.id.img_carita);
		btn_cerrar_leyenda = (Button) findViewById(R.id.btn_cerrar_general);
		
		// Closing the overview panel only hides it; the picker itself stays open.
		btn_cerrar_leyenda.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				grid_vista_general.setVisibility(View.GONE);
			}
		});

		/** Eventos de Botones **/
		btn_cancelar_av.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
	}
	
	/**
	 * Visualizacion de un bloqueo gen;erico
	 * @param state: Estado de visualizacion de la pantalla de espera. 
	 * 	<ul>
	 * 		<li>TRUE: La pantalla de espera es mostrada</li>
	 * 		<li>FALSE: La pantalla de espera es ocultada</li>
	 * 	</ul>
	 */
	public final void visibilidadDialogo(Boolean state) {
		// Showing reuses an existing dialog, while hiding dismisses it and drops the reference, so
		// the next show call builds a fresh one.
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
		// Skips the alert once the activity is finishing, so no dialog is attached to a window
		// that is going away.
		if (isFinishing()) {
			return;
		}
		AlertDialogs.Builder builder = new AlertDialogs.Builder(new ContextThemeWrapper(this, R.style.alerta_tema));
		builder.setTitle(R.string.app_name);
		// The message joins two string resources with a decoded separator between them.
		builder.setMessage(getResources().getString(R.string.leyenda_general_1) +StringDecoder.decryptSafe("130468")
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
	public final void llenaLsita(ArrayList<Avatar> tmpLista){
		// A null or empty list leaves the grid without an adapter; the caller still hides the
		// loading dialog afterwards.
		if (tmpLista != null && tmpLista.size() > 0) {
			grid_adp=new AvatarAdapter(this,tmpLista);
			grid_avatars.setAdapter(grid_adp);
		}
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
	public class AvatarLoader extends ResultHolder implements Runnable {
		@Override
		public void run() {
			// A null result or an ordinary String shows the general alert, and a String equal to
			// one decoded value shows the session-close alert instead. An Object[] carries the
			// avatar list in element 0, and any other type shows nothing.
			Object resultado = getObjetoRetorno();
			if (resultado != null) {
				if (resultado instanceof String) {
					if ((resultado.toString()).equals(StringDecoder.decryptSafe("130460"))) {
						SessionManager.getInstance().showCloseSessionAlert(AvatarPickerActivity.this);
					}else{
						mostrarDialogoGeneral();
					}
				}else if (resultado instanceof Object[]) {
					Object[] result_array = ((Object[]) getObjetoRetorno());
					@SuppressWarnings("unchecked")
					ArrayList<Avatar> tmpLista = (ArrayList<Avatar>) result_array[0];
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
	
	/**
	 * Adaptador para los avatares
	 * 
	 */
	public class AvatarAdapter extends RecyclerView.Adapter<AvatarViewHolder> {

		/** Lista de avatares a mostrar **/
		public ArrayList<Avatar> lista=null;
		/** Inflador del layout **/
		public final LayoutInflater inflater;
		/** Contexto **/
		public Context mContext;

		/**
		 * Constructor
		 */
		public AvatarAdapter(Context context, ArrayList<Avatar> myDataset) {
			super();
			lista = myDataset;
			mContext = context;
			// The service looked up under the decoded name is cast to LayoutInflater once and
			// reused for every item view.
			inflater = (LayoutInflater) mContext.getSystemService(StringDecoder.decryptSafe("130462"));
		}

		/**
		 * Instancia el item a mostrar en el grid
		 */
		@Override
		public AvatarViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
			return new AvatarViewHolder(inflater.inflate(R.layout.item_avatar, null));
		}

		/**
		 * Pinta las imagenes de los avatares
		 */
		@Override
		public void onBindViewHolder(AvatarViewHolder avatarViewHolder, int pos) {
			Avatar av = lista.get(pos);

			avatarViewHolder.img_avatar.setImageURI(av.getUrl());
			// The tag is reset on every bind, so a recycled item view always carries the id of the
			// avatar it currently shows; the click handler reads the id back from it.
			avatarViewHolder.itemView.setTag(av.getIdAvatar());
			avatarViewHolder.itemView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Hands the tapped avatar's id to the shared profile editor before closing; no
					// activity result is set here.
					ProfileEditor.instance.submitAvatar(v.getTag().toString());
					finish();
				}
			});
			/** Validamos si el avatar esta seleccionado **/
			if (avatarViewHolder.img_select != null) {
				// Compares the avatar's alias with the key from the intent. Both branches set
				// visibility, so a recycled view never keeps the marker of an earlier avatar.
				if (av.getAlias().equals(id_Avatar))
					avatarViewHolder.img_select.setVisibility(View.VISIBLE);
				else
					avatarViewHolder.img_select.setVisibility(View.GONE);
			}
		}

		@Override
		public int getItemCount() {
			return lista.size();
		}

		@Override
		public long getItemId(int i) {
			return 0;
		}

	}

	/**
	 * Contenedor de las vistas de un avatar
	 */
	public class AvatarViewHolder extends RecyclerView.ViewHolder {

		public ImageView img_select = null;
		public AvatarImageView img_avatar = null;

		/**
		 * Constructor que obtiene las vistas del item
		 * 
		 * @param view
		 *            : Vista de un item del grid
		 */
		public AvatarViewHolder(View view) {
			super(view);
			// If the item layout has no such view this stays null, which is why onBindViewHolder
			// checks it before use.
			img_select = (ImageView) view.findViewById(R.id.img_select);
			img_avatar = (AvatarImageView) view.findViewById(R.id.img_principal);
		}

	}
}
