/*
 * Shows the user's rented movies in a list. The constructor inflates the layout, binds the views,
 * sizes the two images by display density and starts a FinalFetchTask with the session cookie. Its
 * UserCallback receives the result, stores a MisPeliculasRentadas in AppConstants.rentedMovies and
 * passes it to showRentals, which attaches a RentedMoviesAdapter. The loading dialog opens before
 * the fetch and is dismissed at the end of the callback. Each row shows the title, a formatted
 * expiry time, two images and an HD badge, and a tap opens the VOD detail when the rental allows
 * it.
 */
package app.resources4;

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

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.api2.AppConstants;
import app.listeners.BaseGuideView;
import app.listeners.MessageDialog;
import app.session.SessionManager;
import app.session.CookieStore;
import app.task.FinalFetchTask;
import app.task.ValueHolder;
import app.ui2.LoadingDialog;

import mx.com.lanlevo.core4.auth.AuthManager;
import mx.com.lanlevo.video.totalplay.VODDetalleActivity;
import mx.com.lanlevo.video.totalplay.model.MisPeliculasRentadas;
import mx.com.lanlevo.video.totalplay.model.PeliculaRentada;
import mx.com.lanlevo.widget.AlertDialog2;
import mx.com.lanlevo.widget.SquareImageView;

public class UserCallbacks extends BaseGuideView {
	/**
	 * Looked up again on every showRentals call, not in bindViews.
	 */
	public ListView rentalList = null;
	public RelativeLayout headerLayout = null;
	/**
	 * Hidden only once a non-empty rental list arrives.
	 */
	public View noRentalsView;
	public Button closeButton = null;
	public ImageView topLeftImage = null;
	public ImageView faceImage = null;

	public UserCallbacks(FragmentActivity activity) {
		super(activity);

		this.rootView = (ViewGroup)LayoutInflater.from(this.activity).inflate(LayoutRes2.core4__mis_rentas, null);
		this.bindViews();
		this.setupLayout();
		// Runs last, since setupLayout needs the images that bindViews looks up.
		this.loadRentals();
	}

	public void loadRentals() {
		this.setLoading(true);

		String token = CookieStore.getSessionCookie();

		new FinalFetchTask(new UserCallback(), token).start();
	}

	/**
	 * state is unboxed, so it must not be null. The dialog is created once and shown again on
	 * later true calls; false dismisses it and drops the reference, so the next true call builds a
	 * new one.
	 */
	public final void setLoading(Boolean state) {
		if (state) {
			if (this.progressDialog == null) {
				this.progressDialog = LoadingDialog.showBasic(this.activity, this.activity.getString(StringIds.obtener_informacion),
						this.activity.getString(StringIds.por_favor_espere), true);
			}

			this.progressDialog.show();
		}
		else {
			if (this.progressDialog != null) {
				this.progressDialog.dismiss();
			}

			this.progressDialog = null;
		}
	}

	public final void showErrorDialog() {
		if(this.activity.isFinishing()){
			return;
		}

		AlertDialog2.Builder builder = new AlertDialog2.Builder(new ContextThemeWrapper(this.activity, StyleRes.alerta_tema));
		builder.setMessage(StringIds.app_name);
		builder.setTitle2(this.activity.getResources().getString(StringIds.leyenda_general_1) + " " +
				this.activity.getResources().getString(StringIds.leyenda_general_2));
		builder.setNegativeButton(StringIds.ok, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {}
		});

		AlertDialog2 dialog = builder.create();
		dialog.show();
	}

	/**
	 * A null value shows the intermittency message. An empty list still gets an adapter, but the
	 * no-rentals view stays as it was.
	 */
	public final void showRentals(MisPeliculasRentadas rentals) {
		if (rentals == null) {
			new MessageDialog(this.activity, this.activity.getString(StringIds.intermitencia)).show();
		}
		else {
			this.rentalList = (ListView)this.rootView.findViewById(ResourceIds2.listaMisRentas);
			RentedMoviesAdapter adapter = new RentedMoviesAdapter(this.activity, rentals);
			this.rentalList.setAdapter(adapter);

			if (rentals.getMisPeliculasRenatadas().size() > 0) {
				this.noRentalsView.setVisibility(View.GONE);
			}
		}
	}
	
	/**
	 * Sizes are scaled by SessionManager.density; at density 2.0 the top-left image is 336 × 74
	 * with margins of 48, and the face image is 482 × 468, 400 from the top.
	 */
	public final void setupLayout() {
		RelativeLayout.LayoutParams leftParams = (RelativeLayout.LayoutParams)this.topLeftImage.getLayoutParams();
		float leftFactor = SessionManager.density;
		int leftMargin = (int)(24.0F * leftFactor);

		leftParams.width = (int)(168.0F * leftFactor);
		leftParams.height = (int)(37.0F * leftFactor);
		leftParams.setMargins(leftMargin, leftMargin, 0, 0);
		this.topLeftImage.setLayoutParams(leftParams);

		RelativeLayout.LayoutParams centerParams = (RelativeLayout.LayoutParams)this.faceImage.getLayoutParams();
		float centerFactor = SessionManager.density;

		centerParams.width = (int)(241.0F * centerFactor);
		centerParams.height = (int)(234.0F * centerFactor);
		centerParams.setMargins(0, (int)(200.0F * centerFactor), 0, 0);
		this.faceImage.setLayoutParams(centerParams);
	}

	public void bindViews() {
		this.headerLayout = (RelativeLayout)this.rootView.findViewById(ResourceIds2.vista_general_lay);
		this.noRentalsView = this.rootView.findViewById(ResourceIds2.mis_rentas__no_rentals);
		this.topLeftImage = (ImageView)this.rootView.findViewById(ResourceIds2.img_sup_izquierda);
		this.faceImage = (ImageView)this.rootView.findViewById(ResourceIds2.img_carita);
		this.closeButton = (Button)this.rootView.findViewById(ResourceIds2.btn_cerrar_general);

		this.closeButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				UserCallbacks.this.headerLayout.setVisibility(View.GONE);
			}
		});
	}

	/**
	 * A null value or any string other than "407" shows the error dialog; "407" closes the
	 * session. A value of any other type changes nothing, and the loading dialog is dismissed in
	 * every case.
	 */
	public class UserCallback extends ValueHolder implements Runnable {
		public void run() {
			Object callback = this.getValue();

			if (callback != null) {
				if (callback instanceof String) {
					String error = callback.toString();

					if (error.equals("407")) {
						AuthManager.getInstance().closeSession(UserCallbacks.this.activity);
					} else {
						UserCallbacks.this.showErrorDialog();
					}
				} else if (callback instanceof MisPeliculasRentadas) {
					MisPeliculasRentadas rentals = (MisPeliculasRentadas) this.getValue();

					AppConstants.rentedMovies = rentals;

					UserCallbacks.this.showRentals(rentals);
				}
			} else {
				UserCallbacks.this.showErrorDialog();
			}

			UserCallbacks.this.setLoading(false);
		}
	}

	public class RentedMoviesAdapter extends BaseAdapter {
		public final LayoutInflater inflater;
		public MisPeliculasRentadas rentals;

		public RentedMoviesAdapter(Context c, MisPeliculasRentadas r) {
			this.rentals = r;
			this.inflater = LayoutInflater.from(c);
		}
		
		public int getCount() {
			return this.rentals.getMisPeliculasRenatadas().size();
		}
		
		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return 0L;
		}
		
		public View getView(int position, View convertView, ViewGroup parent) {
			RentalViewHolder holder;

			// Rows are reused; the holder kept in the tag spares a new lookup of the child views.
			if (convertView == null) {
				convertView = this.inflater.inflate(LayoutRes2.item_mis_rentas, null);
				holder = new RentalViewHolder(convertView);
				convertView.setTag(holder);
			}
			else {
				holder = (RentalViewHolder)convertView.getTag();
			}

			// Incremented on every getView call, rebinds of the same row included.
			AppConstants.pageCounter += 1;

			final PeliculaRentada rental = (PeliculaRentada)this.rentals.getMisPeliculasRenatadas().get(position);

			if (holder.titleView != null) {
				holder.titleView.setText(rental.getName());
			}

			if (holder.dateView != null) {
				// Every ".0" in the text is removed, so a time with a trailing ".0" matches the
				// yyyy-MM-dd HH:mm:ss pattern below.
				String fixed = rental.getExpirationDate().replace(".0", "");
				SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				Calendar calendar = Calendar.getInstance();

				// If parsing fails, the calendar keeps the current time and the message shows that
				// instead.
				try{
					Date d = format.parse(fixed);
					calendar.setTime(d);
				}catch(Exception e){

				}

				SimpleDateFormat dayFormat = new SimpleDateFormat("dd");
				String day = dayFormat.format(calendar.getTime());
				dayFormat = new SimpleDateFormat("HH");
				String hour = dayFormat.format(calendar.getTime());
				dayFormat = new SimpleDateFormat("mm");
				String min = dayFormat.format(calendar.getTime());
				dayFormat = new SimpleDateFormat("EEEE");
				String dayName = dayFormat.format(calendar.getTime());
				// Day and month names come from the default locale and are cut to their first
				// three characters.
				String wday = dayName.substring(0, 3);
				dayFormat = new SimpleDateFormat("MMMM");
				String mName = dayFormat.format(calendar.getTime());
				String month = mName.substring(0, 3);

				String msg = "Vence el " + wday + " " + day + " " +
						month + " a las " + hour + ":" + min + "hrs.";

				holder.dateView.setText(msg);
			}

			holder.imageLarge.setImageURI(rental.getUrlImageL());

			holder.itemView.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Allowed rentals open the VOD detail with "a|" and the VOD id under the key
					// id_VOD; others show a long toast instead.
					if (rental.getIsAlowed()) {
						Intent intent = new Intent();
						String id = "a|" + rental.getIdVod();
						intent.putExtra("id_VOD", id);

						VODDetalleActivity.launch(UserCallbacks.this.activity, intent.getExtras());
					}
					else {
						Toast.makeText(v.getContext(), v.getResources().getString(StringIds.msj_zap), Toast.LENGTH_LONG).show();
					}
				}
			});

			holder.imageMedium.setImageURI(rental.getUrlImageM());

			if (holder.hdBadge != null) {
				// Only a quality of exactly "HD" shows the badge; any other value makes it
				// invisible, keeping its space in the row.
				if (rental.getQuality().compareTo("HD") != 0) {
					holder.hdBadge.setVisibility(View.INVISIBLE);
				} else {
					holder.hdBadge.setVisibility(View.VISIBLE);
				}
			}

			return convertView;
		}
	}

	/**
	 * Used as the ListView row tag; its itemView is the inflated row and serves as the click
	 * target.
	 */
	public class RentalViewHolder extends RecyclerView.ViewHolder {
		public final ImageView hdBadge;
		public final SquareImageView imageLarge;
		public final SquareImageView imageMedium;
		public final TextView dateView;
		public final TextView titleView;

		public RentalViewHolder(View view) {
			super(view);

			this.titleView = (TextView)view.findViewById(ResourceIds2.lbltituloMiPelicula);
			this.imageLarge = (SquareImageView)view.findViewById(ResourceIds2.imgLarga);
			this.imageMedium = (SquareImageView)view.findViewById(ResourceIds2.imgMediana);
			this.dateView = (TextView)view.findViewById(ResourceIds2.lblCaducidadMiPelicula);
			this.hdBadge = (ImageView)view.findViewById(ResourceIds2.esimgHD);
		}
	}
}
