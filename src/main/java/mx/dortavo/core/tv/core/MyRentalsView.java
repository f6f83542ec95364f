/*
 * Builds a panel that lists the movies the user has rented and lets them open a rental's detail
 * screen. The constructor inflates the layout, binds and sizes its views, then starts a
 * RentedMoviesTask whose RentalsLoader receives the outcome. A RentalList fills a ListView through
 * RentalsAdapter, one particular string closes the session, and null or any other string shows a
 * general alert. A shared loading dialog stays up while the task runs and is hidden once the
 * loader has handled the result.
 */
package mx.dortavo.core.tv.core;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringVault;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import mx.garrobex.mobile.onboarding.activation.SessionManager;
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs;
import mx.quanenix.mobile.features.mobile.utils.CookieStore;
import mx.almenex.app.data.app.model.VodItem;
import mx.almenex.app.data.app.model.RentalList;
import mx.vellarel.le27fa135.ndacea8d0.le27fa135.useredit.BasePanel;
import mx.vellarel.le27fa135.ndacea8d0.le27fa135.useredit.NotificationDialog;
import mx.tv.app.client.app.common.AppConstants;
import mx.evsarix.tv.mobile.tv.tasks.ResultHolder;
import mx.evsarix.tv.mobile.tv.tasks.RentedMoviesTask;
import mx.vellarel.le27fa135.widget.AlertDialogs;
import mx.vellarel.le27fa135.widget.AvatarImageView;
import mx.vellarel.le27fa135.widget.LoadingDialog;

public class MyRentalsView extends BasePanel {
	/**
	 * Assigned only when a list arrives, in crearListaMisPelis.
	 */
	public ListView lista_vod = null;	
	public RelativeLayout grid_vista_general = null;
	public Button btn_cerrar_leyenda = null;
	public ImageView imagen_sup_izq = null;	
	public ImageView imagen_cara = null;	
	/**
	 * Empty-state view, hidden only once a list with at least one rental arrives.
	 */
	public View noRentals;

	public MyRentalsView(FragmentActivity activity_ref) {
		super(activity_ref);		
		mViewGroup = (ViewGroup) LayoutInflater.from(activity_ref).inflate(R.layout.core4__mis_rentas, null);
		// relacionarUI must run first, because redimencionar reads the layout params of the images
		// it binds.
		this.relacionarUI();
		this.redimencionar();
		// Loading starts at construction, so the panel fetches rentals as soon as it is created.
		this.ActualizaMisRentas();

	}

	public void relacionarUI(){
		grid_vista_general = (RelativeLayout) mViewGroup.findViewById(R.id.vista_general_lay);
		noRentals = mViewGroup.findViewById(R.id.mis_rentas__no_rentals);
		imagen_sup_izq = (ImageView) mViewGroup.findViewById(R.id.img_sup_izquierda);
		imagen_cara = (ImageView) mViewGroup.findViewById(R.id.img_carita);
		btn_cerrar_leyenda = (Button) mViewGroup.findViewById(R.id.btn_cerrar_general);
		
		btn_cerrar_leyenda.setOnClickListener(new View.OnClickListener() {				
			@Override
			public void onClick(View v) {
				// Hides the whole general-view layout; nothing in this class shows it again.
				grid_vista_general.setVisibility(View.GONE);				
			}
		}); 		
	}
	public final void redimencionar() {	
		
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imagen_sup_izq.getLayoutParams();
		// Sizes scale with ProfilePrefs.factor and the int cast truncates them. With factor 1.5
		// the image is 252 by 55 (55.5 truncated), with 36-pixel top and left margins.
		layoutParams.width = (int) (168*ProfilePrefs.factor);
		layoutParams.height = (int) (37*ProfilePrefs.factor);
		layoutParams.setMargins((int)(24*ProfilePrefs.factor), (int)(24*ProfilePrefs.factor), 0, 0);
		imagen_sup_izq.setLayoutParams(layoutParams);
		
		RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams)imagen_cara.getLayoutParams();
		layoutParams1.width = (int) (241 *ProfilePrefs.factor);
		layoutParams1.height = (int) (234*ProfilePrefs.factor);
		layoutParams1.setMargins(0, (int)(200*ProfilePrefs.factor), 0, 0);
		imagen_cara.setLayoutParams(layoutParams1);
	}

	public void ActualizaMisRentas() {
		visibilidadDialogo(true);
		// The loader is handed to the task along with the current cookie; its run method receives
		// the task's result.
		RentedMoviesTask task = new RentedMoviesTask(new RentalsLoader(),CookieStore.getCurrentGalleta());
		task.start();
	}

	/**
	 * @param misPelis Lista de peliculas rentadas
	 */
	public final void crearListaMisPelis(RentalList misPelis) {
		// A null list shows a connectivity notice and leaves the existing list and empty-state
		// view untouched.
		if(misPelis == null) {
			NotificationDialog dlg = new NotificationDialog(activity_ref, activity_ref.getString(R.string.intermitencia));
			dlg.show();
			return;
		}
		lista_vod = (ListView) mViewGroup.findViewById(R.id.listaMisRentas);
		RentalsAdapter adapter = new RentalsAdapter(activity_ref, misPelis);
		lista_vod.setAdapter(adapter);
		
		// With zero rentals the empty-state view keeps its current visibility.
		if(misPelis.getMisPeliculasRenatadas().size()>0)
			noRentals.setVisibility(View.GONE);			
		
	}

	public final void visibilidadDialogo(Boolean visible) {
		if(visible) {
			// The loading dialog is created once and reused while it exists. Hiding it dismisses
			// it and drops the reference, so the next show builds a new one.
			if(dialog==null){
				dialog = LoadingDialog.show(activity_ref, activity_ref.getString(R.string.obtener_informacion),activity_ref.getString(R.string.por_favor_espere), true);
			}
			dialog.show();
		} else{
			if( dialog != null )
				dialog.dismiss();
			dialog = null;
		}
	}	

	public class RentalsAdapter extends BaseAdapter {
		public RentalList mispelis = null;
		public final LayoutInflater vi;
		
		public RentalsAdapter(Context context, RentalList mispelis) {
			super();
			this.mispelis = mispelis;
			this.vi = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			// The row count comes straight from the rental list. getItem and getItemId don't
			// resolve rows, so getView reads mispelis by position itself.
			return mispelis.getMisPeliculasRenatadas().size();
		}

		@Override
		public Object getItem(int i) {
			return null;
		}

		@Override
		public long getItemId(int i) {
			return 0;
		}

		@Override
		public View getView(int i, View convertView, ViewGroup parent) {
			View v = convertView;
			
			RentalViewHolder holder;

			// Holder reuse: a fresh row is inflated and tagged with its holder, and a recycled row
			// returns the holder stored in its tag.
			if (v == null) {
				v = this.vi.inflate(R.layout.item_mis_rentas, null);
				holder = new RentalViewHolder(v);
				v.setTag(holder);
			} else
				holder = (RentalViewHolder) v.getTag();

			// Incremented on every getView call, so recycled and redrawn rows add to the total
			// too.
			AppConstants.totalRentas++;
			final VodItem pelicula = (VodItem) mispelis.getMisPeliculasRenatadas().get(i);

			// title, cad and imgHD are null-checked because findViewById returns null when the row
			// layout lacks that id.
			if(holder.title != null)
				holder.title.setText(pelicula.getName());

			if(holder.cad != null){
				// The expiration string goes through a replace before parsing. If parsing throws,
				// the calendar keeps the current time and the row shows that time instead.
				String cadena =  pelicula.getExpirationDate().replace(StringVault.decryptSafe("129218"), StringVault.decryptSafe("129219"));
				SimpleDateFormat fechaRentas = new SimpleDateFormat(StringVault.decryptSafe("129220"));
				Calendar c = Calendar.getInstance();				
				try{
					Date date = fechaRentas.parse(cadena);
					c.setTime(date);
				}catch(Exception e) {
					//Empty
				}	    
				String firstField = new SimpleDateFormat(StringVault.decryptSafe("129221")).format(c.getTime());			 
				String secondField = new SimpleDateFormat(StringVault.decryptSafe("129222")).format(c.getTime());			 
				String thirdField = new SimpleDateFormat(StringVault.decryptSafe("129223")).format(c.getTime());			 
				// The two name fields are cut to their first three characters before being joined
				// with the numeric fields into one label.
				String firstAbbrev = new SimpleDateFormat(StringVault.decryptSafe("129224")).format(c.getTime()).substring(0, 3);			 
				String secondAbbrev = new SimpleDateFormat(StringVault.decryptSafe("129225")).format(c.getTime()).substring(0, 3);
				String contenido = StringVault.decryptSafe("129226") + firstAbbrev + StringVault.decryptSafe("129227") + firstField + StringVault.decryptSafe("129227") + secondAbbrev + StringVault.decryptSafe("129228") + secondField + StringVault.decryptSafe("129229") + thirdField + StringVault.decryptSafe("129230");
				holder.cad.setText(contenido);
			}				

			holder.imgBig.setImageURI(pelicula.getUrlImageL());

			holder.itemView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Only allowed rentals open the detail screen; others get a toast instead.
					if(pelicula.getIsAlowed()){
						// The Intent serves only to carry a Bundle: its extras, holding the
						// prefixed VOD id, are what VodDetailActivity receives.
						Intent intent = new Intent();
						String item = StringVault.decryptSafe("129213")+pelicula.getIdVod();
						intent.putExtra(StringVault.decryptSafe("129214"), item);
						VodDetailActivity.startActivity(activity_ref, intent.getExtras());
					} else {
						Toast.makeText(v.getContext(),v.getResources().getString(R.string.msj_zap), Toast.LENGTH_LONG).show();
					}
				}				

			});

			holder.imgSmall.setImageURI(pelicula.getUrlImageM());
			
			if(holder.imgHD != null){
				// compareTo is case-sensitive, so the badge shows only for an exact match.
				// INVISIBLE keeps the badge's space in the row.
				if(pelicula.getQuality().compareTo(StringVault.decryptSafe("129231")) != 0) {						
					holder.imgHD.setVisibility(View.INVISIBLE);
				} else {
					holder.imgHD.setVisibility(View.VISIBLE);
				}
			}

			return v;
		}

	}


	/**
	 * A RecyclerView holder used with a ListView, only to keep itemView and its child views, found
	 * once per inflated row.
	 */
	public class RentalViewHolder extends RecyclerView.ViewHolder {
		public final AvatarImageView imgBig;
		public final AvatarImageView imgSmall;
		public final TextView cad;
		public final ImageView imgHD;
		public final TextView title;
		public RentalViewHolder(View itemView) {
			super(itemView);		
			title = (TextView) itemView.findViewById(R.id.lbltituloMiPelicula);
			imgBig = (AvatarImageView) itemView.findViewById(R.id.imgLarga);			
			imgSmall = (AvatarImageView) itemView.findViewById(R.id.imgMediana);
			cad= (TextView) itemView.findViewById(R.id.lblCaducidadMiPelicula);
			imgHD= (ImageView) itemView.findViewById(R.id.esimgHD);
		}
	}
	public final void mostrarDialogoGeneral(){
		
		// Returns early when the activity is finishing, so no dialog is attached to a closing
		// window.
		if (activity_ref.isFinishing()) {
			return;
		}
		AlertDialogs.Builder alert = new AlertDialogs.Builder(new ContextThemeWrapper(activity_ref, R.style.alerta_tema));		
		
		alert.setTitle(R.string.app_name);
		// The message joins two string resources with a separator between them.
		alert.setMessage(activity_ref.getResources().getString(R.string.leyenda_general_1)+StringVault.decryptSafe("129233")+activity_ref.getResources().getString(R.string.leyenda_general_2));

		// The OK listener itself does nothing.
		alert.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
			}
		});

		alert.create().show();
	}
	
	public class RentalsLoader extends ResultHolder implements Runnable {

		@Override
		public void run() {
			// Branches on the type of the task's result; any type not tested here falls through to
			// just hiding the dialog.
			Object mobj = getObjetoRetorno();
			if (mobj == null){
				mostrarDialogoGeneral();
			}
			else if(mobj instanceof String) {
				// One specific string closes the session; any other string, like null, shows the
				// general alert.
				if ( mobj.toString().equals(StringVault.decryptSafe("129232"))) {
					SessionManager.getInstance().closeSession(activity_ref);
				} else
					mostrarDialogoGeneral();
			} 
			else if(mobj instanceof RentalList) {
				RentalList miPeliculas = (RentalList) getObjetoRetorno();
				// The list is also kept in the shared AppConstants.misPeliculas field before the
				// rows are built.
				AppConstants.misPeliculas = miPeliculas;
				crearListaMisPelis(miPeliculas);
			} 
			
			// Reached after each branch, so the loading dialog opened by ActualizaMisRentas is
			// hidden once a result is handled.
			visibilidadDialogo(false);
			return;
		}

	}
}
