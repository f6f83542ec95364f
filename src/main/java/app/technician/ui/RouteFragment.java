/*
 * Shows one order on a map with the technician's moving position, the destination, and the
 * technician's name, vehicle, plate and shift. The Ot and a tracking tag come in through the
 * arguments. When the map is ready, drawRoute places both markers and schedules a type=626
 * location request 10 s later. onResponse and onErrorResponse both call drawRoute again while the
 * fragment is visible, so the position is polled over and over until the fragment is hidden. Only
 * the first draw frames both points, and the fragment's lifecycle callbacks are passed on to the
 * MapView.
 */
package app.technician.ui;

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
import com.android.volley.VolleyError;

import app.config.RetryPolicies;

import location.GeoPoint;
import location.LatLngBounds;

import map.geo.MapController;
import map.geo.MarkerWrapperFactory;
import map.geo.OnMapReadyListener;
import map.geo.PlayServicesHelper;

import mx.com.lanlevo.core4.seguimiento.model.Ot;
import mx.com.lanlevo.core4.seguimiento.model.ResponseTP;
import mx.com.lanlevo.maps.TotalplayMapView;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.VolleyUtils;
import mx.com.lanlevo.widget.TotalBaseDrawee;

import com.android.volley.RequestQueue;
import com.android.volley.Response;

import app.session.CryptoUtils;
import app.session.HexReverseCodec;

import app.util.RecyclerHelper;

public class RouteFragment extends Fragment implements OnMapReadyListener, Response.ErrorListener, Response.Listener<ResponseTP> {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Read from the arguments in onCreate. responseOT and ubicacionTecnico must be non-null,
     * because onViewCreated and onMapReady read them without checks.
     */
    public Ot order;
    /**
     * Passed on to TechnicianFolioDialogFragment when the technician panel is tapped.
     */
    public String trackingTag;
    public TotalplayMapView mapView;
    public MapController map;
    public TextView timeText;
    public TotalBaseDrawee technicianPhoto;
    public TextView nameText;
    public TextView carText;
    public TextView plateText;
    public TextView shiftText;

    public RequestQueue requestQueue;

    /**
     * True until the first drawRoute has framed both points; later redraws skip the framing.
     */
    public boolean firstLoad = true;

    /**
     * Position used by the last draw. onErrorResponse redraws from it, and it stays null until
     * onMapReady's first draw.
     */
    private GeoPoint lastTechnician;

    public RouteFragment() {
    }

    public static RouteFragment newInstance(Ot order, String trackingTag) {
        RouteFragment fragment = new RouteFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, trackingTag);
        args.putParcelable(ARG_PARAM2, order);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Adds the page over the current content with fade animations and pushes it on the back stack,
     * so back returns to the caller.
     */
    public static void show(FragmentManager manager, Ot order, String tag) {
        manager.beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                .add(R.Ids.fragment, RouteFragment.newInstance(order, tag), "PersonStepTwoFragment")
                .addToBackStack("PersonStepTwoFragment")
                .commit();
    }

    public final void bindViews(View v) {
        mapView = v.findViewById(R.Ids.mapview);
        technicianPhoto = v.findViewById(R.Ids.route__photo);
        nameText = v.findViewById(R.Ids.route__name);
        carText = v.findViewById(R.Ids.route__car);
        plateText = v.findViewById(R.Ids.route__plate);
        shiftText = v.findViewById(R.Ids.route__shift);

        v.findViewById(R.Ids.route__technician_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TechnicianFolioDialogFragment.newInstance(getFragmentManager(), order, trackingTag);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            trackingTag = getArguments().getString(ARG_PARAM1);
            order = getArguments().getParcelable(ARG_PARAM2);
        }
        // The result of the Play Services check is discarded; any exception is printed and the
        // screen carries on.
        try {
            PlayServicesHelper.getVersion(getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (requestQueue == null)
            requestQueue = VolleyUtils.createRequestQueue(getActivity());
        return inflater.inflate(R.layout.seguimiento__fragment_route, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        view.findViewById(R.Ids.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        timeText = view.findViewById(R.Ids.route__time);
        // The MapView needs onCreate with the saved state before the ready callback is set;
        // onPause, onResume, onLowMemory and onDestroy below forward the rest of its lifecycle.
        mapView.onCreate(savedInstanceState);
        mapView.setMapReadyCallback(this);

        nameText.setText(order.responseOT.nombreTecnico);
        // Make or model can be null; the exception is caught so the car line keeps its layout
        // text.
        try {
            carText.setText(order.ubicacionTecnico.marcaVehiculo.toString() + " " + order.ubicacionTecnico.modeloVehiculo.toString());
        }catch (NullPointerException e){

        }

        plateText.setText(order.ubicacionTecnico.placasVehiculo);
        shiftText.setText(order.responseOT.turnoOrden);
        technicianPhoto.setImageURI(order.ubicacionTecnico.fotografiaTecnico);
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void onResume() {
        mapView.onResume();
        super.onResume();
    }

    @Override
    public void onDetach() {
        // Cancels any queued location poll by the shared tag before stopping the queue.
        requestQueue.cancelAll("RouteFragment");
        requestQueue.stop();
        super.onDetach();
    }

    @Override
    public void onMapReady(MapController map) {
        this.map = map;
        // The first draw uses the position stored in the order; later draws use polled positions.
        GeoPoint technician = new GeoPoint(order.ubicacionTecnico.latitud, order.ubicacionTecnico.longitud);
        drawRoute(technician);
    }

    // Draws the route to the order's address and asks for the technician's location again after 10 s.
    public final void drawRoute(GeoPoint technician) {
        lastTechnician = technician;
        // Both markers are cleared and drawn again on each call, so a moved technician leaves no
        // old pin.
        map.clearMarkers();
        GeoPoint location = new GeoPoint(order.ubicacionOT.latitudOT, order.ubicacionOT.longitudOT);
        map.loadInfo(getActivity(), technician, location, timeText);
        map.updateMarker(getActivity(), technician, R.drawable.seguimiento__pin_start, "Técnico en camino");
        map.updateMarker(getActivity(), location, R.drawable.seguimiento__pin_end, "Destino");

        if(firstLoad){
            // The bounds cover the technician and the destination and are passed with the full
            // screen width, a third of its height and 50 dp in pixels; e.g. a 1080x2160 screen
            // gives a 1080x720 box.
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            LatLngBounds bounds = builder.include(technician).include(location).build();

            Point displaySize = new Point();
            getActivity().getWindowManager().getDefaultDisplay().getSize(displaySize);

            map.detachMarker(MarkerWrapperFactory.create(bounds, displaySize.x, displaySize.y / 3,
                    RecyclerHelper.dpToPx(getActivity(), 50)));
            firstLoad = false;
        }

        // The order id goes through CryptoUtils.encryptSafe, with a key from
        // HexReverseCodec.decode, before it enters the type=626 body.
        String loc = "type=626&idOT=" + CryptoUtils.encryptSafe(String.valueOf(order.responseOT.idOT), HexReverseCodec.decode("dcecfcdc9abafa6b8abb2b"));
        final GsonRequest<ResponseTP> request = new GsonRequest<>(RetryPolicies.serviceUrl, loc, ResponseTP.class, null, this, this);
        request.setTag("RouteFragment");
        request.setRetryPolicy(RetryPolicies.defaultPolicy);
        // The request is built now but queued 10000 ms later through the map view, so polls are
        // about 10 s plus network time apart.
        mapView.postDelayed(new Runnable() {
            @Override
            public void run() {
                requestQueue.add(request);
            }
        }, 10000);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Errors redraw at the last known position, so the polling continues.
        error.printStackTrace();
        // The isVisible check ends the loop once the fragment is hidden; lastTechnician is null
        // only before the first draw.
        if (isVisible() && lastTechnician != null) {
            drawRoute(lastTechnician);
        }
    }

    @Override
    public void onResponse(ResponseTP response) {
        GeoPoint technician;
        // On a non-zero status the pin moves back to the position stored in the order, not the
        // last polled one.
        if (response.responseVO.status == 0) {
            technician = new GeoPoint(response.responseVO.location.latitude, response.responseVO.location.longitude);
        } else {
            technician = new GeoPoint(order.ubicacionTecnico.latitud, order.ubicacionTecnico.longitud);
        }
        if (isVisible()) {
            drawRoute(technician);
        }
    }
}
