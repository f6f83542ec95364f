/*
 * Shows a map route from a technician's position to a work order's location and refreshes it by
 * polling. showFragment and newInstance pack the folio and Ot into the arguments, and onCreate
 * reads them back into mFolio and mOt. onViewCreated binds the header views and asks for the map,
 * and onMapReady then draws the first route from the technician location stored in the Ot. Each
 * updateLocation call redraws the route, fits the camera once, and posts a request ten seconds
 * later; the response or error calls updateLocation again while visible. mMap must be set before
 * updateLocation runs, and lastPoint and isFirstTime carry state between redraws.
 */
package mx.vellarel.le27fa135.d1e8ad23a.survey;

import static app.strings.StringVault.decryptSafe;

import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.TotalPlay.totalplay.R;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import mx.vellarel.le27fa135.d1e8ad23a.survey.model.Ot;
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.ResponseWrapper;
import mx.garrobex.mobile.onboarding.ServiceConfig;
import mx.quanenix.mobile.features.mobile.utils.AppUtils;
import mx.quanenix.mobile.features.mobile.utils.StringCodec;
import mx.vellarel.le27fa135.widget.FrescoImageView;
import mx.vellarel.le27fa135.util.DimenUtils;
import mx.com.lanlevo.volley.GsonRequest;
import mx.vellarel.le27fa135.model.VolleyUtils;
import mx.com.lanlevo.core41.delivery.maps.MapReadyCallback;
import mx.com.lanlevo.core41.delivery.maps.CallbackMapView;
import mx.com.lanlevo.core41.delivery.maps.model.GeoPoint2;
import mx.com.lanlevo.core41.delivery.maps.model.GeoBounds;
import mx.com.lanlevo.core41.delivery.maps.GoogleMapWrapper;
import com.google.android.gms.maps.MapsInitializer;
import mx.com.lanlevo.core41.delivery.maps.CameraUtils;

public class RouteFragment extends Fragment implements MapReadyCallback,
		Response.ErrorListener, Response.Listener<ResponseWrapper> {
	/**
	 * Only the first updateLocation fits the camera to both points; later redraws leave the camera
	 * where the user put it.
	 */
	public boolean isFirstTime = true;
	public TextView mTime;
	public CallbackMapView mMapview;
	public FrescoImageView mRoutePhoto;
	public TextView
			mRouteName,
			mRouteCar,
			mRoutePlate,
			mRouteShift;
	public String mFolio;
	public Ot mOt;
	public GoogleMapWrapper mMap;
	public RequestQueue mRequestQueue;
	/**
	 * The last technician point drawn, so onErrorResponse can redraw from it; it is null until
	 * updateLocation first runs.
	 */
	private GeoPoint2 lastPoint;

	/**
	 * Adds the fragment on top of R.id.fragment rather than replacing it, and puts it on the back
	 * stack under the same tag, so pressing back removes it with a fade.
	 */
	public static void showFragment(
			FragmentManager fm, Ot ot,
			String folio
	) {
		String tag = decryptSafe("97906");
		fm
				.beginTransaction()
				.setCustomAnimations(
						R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out
				)
				.add(
						R.id.fragment, newInstance(ot, folio), tag
				)
				.addToBackStack(tag)
				.commit();
	}

	/**
	 * Creates a new instance of this fragment for the given work order and folio.
	 */
	public static RouteFragment newInstance(Ot ot, String folio) {
		RouteFragment fragment = new RouteFragment();
		Bundle args = new Bundle();
		args.putString(decryptSafe("97904"), folio);
		args.putParcelable(decryptSafe("97905"), ot);
		fragment.setArguments(args);
		return fragment;
	}

	public RouteFragment() {
		// Required empty public constructor
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without arguments, mFolio and mOt stay null, but onViewCreated reads mOt, so the
		// fragment has to be made through newInstance.
		if (getArguments() != null) {
			mFolio = getArguments().getString(decryptSafe("97907"));
			mOt = getArguments().getParcelable(decryptSafe("97908"));
		}
		// Prepares the Maps library before the map view is used; a failure here is printed and
		// then ignored.
		try {
			MapsInitializer.initialize(getActivity());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState
	) {
		// A new queue is made each time the view is created; updateLocation adds its polling
		// requests to it and onDetach cancels them by tag.
		mRequestQueue = VolleyUtils.newRequestQueue(getActivity());
		return inflater.inflate(R.layout.seguimiento__fragment_route, container, false);
	}

	/**
	 * Must run before any other view setup, because every view field stays null until it is found
	 * here.
	 */
	public final void assignViews(View e) {
		mMapview = (CallbackMapView) e.findViewById(R.id.mapview);
		mRoutePhoto = (FrescoImageView) e.findViewById(R.id.route__photo);
		mRouteName = (TextView) e.findViewById(R.id.route__name);
		mRouteCar = (TextView) e.findViewById(R.id.route__car);
		mRoutePlate = (TextView) e.findViewById(R.id.route__plate);
		mRouteShift = (TextView) e.findViewById(R.id.route__shift);
		e
				.findViewById(R.id.route__technician_layout)
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						TechnicianDetailDialog.show(getFragmentManager(), mOt, mFolio);
					}
				});
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		assignViews(view);
		view
				.findViewById(R.id.action_bar_close)
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						getActivity().onBackPressed();
					}
				});
		mTime = (TextView) view.findViewById(R.id.route__time);
		// The map view needs onCreate before getMapAsync; the later lifecycle methods pass resume,
		// pause, destroy and low memory on to it.
		mMapview.onCreate(savedInstanceState);
		mMapview.getMapAsync(this);
		mRouteName.setText(mOt.responseOT.nombreTecnico);
		// Builds the car text as brand, separator, model; if either value is null the exception is
		// swallowed and the layout's text stays.
		try {
			mRouteCar.setText(
					mOt.ubicacionTecnico.marcaVehiculo.toString() + decryptSafe("97910")
							+ mOt.ubicacionTecnico.modeloVehiculo.toString()
			);
		} catch (NullPointerException e) {

		}
		mRoutePlate.setText(mOt.ubicacionTecnico.placasVehiculo);
		mRouteShift.setText(mOt.responseOT.turnoOrden);
		mRoutePhoto.setImageURI(mOt.ubicacionTecnico.fotografiaTecnico);
	}

	@Override
	public void onResume() {
		mMapview.onResume();
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		mMapview.onPause();
	}

	@Override
	public void onDetach() {
		// Cancels pending requests by tag so that no response comes back to a fragment that is no
		// longer attached.
		mRequestQueue.cancelAll(decryptSafe("97909"));
		super.onDetach();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		mMapview.onDestroy();
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
		mMapview.onLowMemory();
	}

	@Override
	public void onMapReady(GoogleMapWrapper map) {
		// The map is stored first because updateLocation draws on mMap.
		mMap = map;

		updateLocation(new GeoPoint2(mOt.ubicacionTecnico.latitud, mOt.ubicacionTecnico.longitud));
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		error.printStackTrace();
		// Redraws at the last known position, so one failed request does not end the polling.
		if (isVisible() && lastPoint != null) {
			updateLocation(lastPoint);
		}
	}

	@Override
	public void onResponse(ResponseWrapper response) {
		GeoPoint2 endPoint;
		// Status 0 takes the live location from the response; any other status falls back to the
		// technician position stored in the Ot.
		if (response.responseVO.status == 0) {
			endPoint = new GeoPoint2(response.responseVO.location.latitude, response.responseVO.location.longitude);
		} else {
			endPoint = new GeoPoint2(mOt.ubicacionTecnico.latitud, mOt.ubicacionTecnico.longitud);
		}

		// Redraws only while visible. Since updateLocation schedules the next request, skipping it
		// also ends the polling.
		if (isVisible()) {
			updateLocation(endPoint);
		}
	}

	/**
	 * Clears the map, then draws the route and its two markers from the given point to the work
	 * order's location, passing mTime to drawRouteMaps; each call also posts one new polling
	 * request.
	 */
	public final void updateLocation(GeoPoint2 point) {
		lastPoint = point;
		mMap.clear();

		GeoPoint2 endPoint = new GeoPoint2(mOt.ubicacionOT.latitudOT, mOt.ubicacionOT.longitudOT);

		mMap.drawRouteMaps(getActivity(), point, endPoint, mTime);
		mMap.drawMarker(
				getActivity(), point, R.drawable.seguimiento__pin_start,
				decryptSafe("97911")
		);
		mMap.drawMarker(
				getActivity(), endPoint, R.drawable.seguimiento__pin_end,
				decryptSafe("97912")
		);

		if (isFirstTime) {
			GeoBounds bounds = new GeoBounds.Builder().include(point).include(endPoint)
					.build();
			Point size = new Point();
			// Fits both points into the full screen width and one third of its height, with 50 dp
			// of padding; on a 1080×1920 display the bounds fill 1080×640 px.
			getActivity().getWindowManager().getDefaultDisplay().getSize(size);
			mMap.moveCamera(
					CameraUtils.newLatLngBounds(
							bounds, size.x, size.y / 3, DimenUtils.dpToPx(getActivity(), 50)
					)
			);
			isFirstTime = false;
		}

		// The URL is the service path plus the work order id, encrypted with a key decoded from
		// the vault.
		String url = decryptSafe("97913") + AppUtils.encrypt(
				String.valueOf(mOt.responseOT.idOT),
				StringCodec.decode(decryptSafe("97914"))
		);
		// The fragment is both the success and the error listener, so every request ends in
		// onResponse or onErrorResponse, and both of these can call updateLocation again.
		final GsonRequest request = new GsonRequest(
				ServiceConfig.CORE4_URL_ADMIN_SERVICES, url, ResponseWrapper.class, null, this, this
		);
		request.setTag(decryptSafe("97915"));
		request.setRetryPolicy(ServiceConfig.TotalplayRetryPolicy);
		// Ask for the technician's location again after ten seconds
		mMapview.postDelayed(
				new Runnable() {
					@Override
					public void run() {
						// The request is added only when the delayed runnable runs, 10 × 1000 = 10
						// 000 ms after the redraw that posted it.
						mRequestQueue.add(request);
					}
				}, 1000 * 10
		);
	}
}
