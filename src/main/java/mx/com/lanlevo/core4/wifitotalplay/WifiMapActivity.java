/*
 * Shows nearby Wi‑Fi places on a clustered map and offers purchase, session-clearing and
 * leave-club actions, chosen by which add-ons the account holds. onCreate binds the views and
 * either starts the map or asks for location permission. onMapReady stores the map and calls
 * setupMap, which wires the cluster manager and location listeners. Each location fix goes to
 * onLocationReady, which observes viewModel.fetchLocations and fills the clusters in
 * onLocationsResult. onResume picks the panel layout and, for accounts without TPWIFI6, observes
 * the bundle price that reveals the buttons. price is the shared value sent to BuyAddOnActivity
 * and is kept across recreation.
 */
package mx.com.lanlevo.core4.wifitotalplay;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.TotalPlay.totalplay.R;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.maps.android.clustering.ClusterManager;

import app.wifi2.ActionListener;
import app.wifi2.LeaveClubDialogFragment;
import app.wifi2.WifiPlaceRenderer;

import galvador.GalvaDorViewModel;

import java.util.ArrayList;

import app.util.AnalyticsTracker;
import app.util.StringResources;

import app.config.RetryPolicies;
import mx.quanenix.mobile.features.mobile.utils.CookieStore;
import mx.garrobex.mobile.onboarding.activation.SessionManager;

import app.dialog.LoadingDialog;

import mx.com.lanlevo.volley.JsonStringRequest;
import mx.com.lanlevo.volley.VolleyUtils;

import mx.com.lanlevo.core4.auth.AuthManager;
import mx.com.lanlevo.core4.auth.model.AuthType;
import mx.com.lanlevo.core4.wifitotalplay.model.BundleServiceResponse;
import mx.com.lanlevo.core4.wifitotalplay.model.MyItem;
import mx.com.lanlevo.core4.wifitotalplay.model.TotalplayWifiRequest;
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource;
import mx.com.lanlevo.core41.delivery.webservices.volley.Status;

import mx.com.lanlevo.core41.delivery.maps.model.GeoPoint2;

public class WifiMapActivity extends FragmentActivity implements OnMapReadyCallback, ActionListener {

    public final static String TAG = "WifiMapActivity";

    /**
     * Item highlighted on the map. selectItem reads the previous value to restore its icon and
     * remove its circle, and it stays null until the first selection.
     */
    public MyItem selectedItem = null;
    /**
     * Highlight drawn around selectedItem. selectItem sets both fields together, so circle is
     * non-null whenever selectedItem is.
     */
    public Circle circle;
    /**
     * Null until onMapReady runs. onMapReady treats a non-null value as "already set up" and
     * ignores later callbacks.
     */
    public GoogleMap map;
    public View navigateView;
    public BottomSheetBehavior<View> bottomSheet;
    public TextView distanceView;
    public RequestQueue requestQueue;
    /**
     * Bundle price passed to BuyAddOnActivity. It is written by onBundlePriceResult and
     * onRestoreInstanceState and stays 0 until one of them runs.
     */
    public double price;
    public Button moreButton;
    public Button nextButton;
    public TextView nameView;
    public TextView addressView;
    public boolean restored;
    /**
     * Created in setupMap. onLocationReady and selectItem dereference it, so they must only run
     * after setupMap.
     */
    public ClusterManager<MyItem> clusterManager;
    public View loadingView;
    public GalvaDorViewModel viewModel;
    public View welcomeView;
    public TextView cancelSubscriptionText;
    public TextView clearText;
    public View moreConnectionsView;
    public View helpButton;
    public View leaveClubAlert;
    public View clearSessionsAlert;

    /**
     * The response body is not read; any success shows the cleared state and closes the loading
     * dialog that requestClearSessions opened.
     */
    private void onClearSessionsResponse(String response) {
        showSessionsCleared();

        LoadingDialog.dismiss();
    }

    /**
     * An HTTP 417 reply is handled like a success. Any other failure, including one with no
     * network response at all, shows a toast. The dialog is closed in both cases.
     */
    private void onClearSessionsError(VolleyError error) {
        NetworkResponse networkResponse = error.networkResponse;
        if (networkResponse != null && networkResponse.statusCode == 417) {
            showSessionsCleared();
        } else {
            Toast.makeText(this,"Error en el servicio. Intente más tarde.", Toast.LENGTH_LONG).show();
        }

        LoadingDialog.dismiss();
    }

    /**
     * LOADING updates are ignored. SUCCESS sets the more button label and reveals both buttons,
     * which happens only here. Any other status shows a toast and closes the activity. For
     * example, a price of 99.0 is formatted into the price label, while 0 or a negative value uses
     * the join label.
     */
    private void onBundlePriceResult(Resource<BundleServiceResponse> resource) {
        if (resource.status != Status.LOADING) {
            if (resource.status == Status.SUCCESS) {
                BundleServiceResponse data = resource.data;

                if (data.price > 0) {
                    moreButton.setText(getString(R.string.totalplay_wifi__more_price_btn, data.price));
                } else {
                    moreButton.setText(R.string.i_want_to_join);
                }

                nextButton.setVisibility(View.VISIBLE);
                moreButton.setVisibility(View.VISIBLE);

                // Stored so the button listeners and onSaveInstanceState use the latest price.
                this.price = resource.data.price;
            } else {
                Toast.makeText(this, "Error al obtener el precio.", Toast.LENGTH_LONG).show();
                finish();
            }
        }
    }

    private void onLocationsResult(Resource<ArrayList<MyItem>> resource) {
        // LOADING only shows the spinner. The branches below decide when it is hidden.
        if (resource.status == Status.LOADING) {
            loadingView.setVisibility(View.VISIBLE);
        }

        // Every status other than SUCCESS still expands the sheet, so the user is not left with a
        // collapsed panel. Every status other than LOADING hides the loading view.
        if (resource.status == Status.SUCCESS) {
            // Items are cleared first so that a later location fix replaces the markers instead of
            // adding duplicates. cluster() then re-renders the new set.
            clusterManager.clearItems();
            for (MyItem item : resource.data) {
                clusterManager.addItem(item);
            }

            clusterManager.cluster();
            bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);

            loadingView.setVisibility(View.GONE);
        } else {
            bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
            if (resource.status != Status.LOADING) {
                loadingView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returning true marks the click as handled, so the default marker handling does not also run.
     * The camera then zooms to level 17 on the item.
     */
    private boolean onClusterItemClick(MyItem item) {
        selectItem(item);
        getMap().animateCamera(CameraUpdateFactory.newLatLngZoom(item.getPosition(), 17));
        return true;
    }

    /**
     * Uses "no_tag" as the tag. The tag travels as the "tag" extra and is forwarded to
     * BuyAddOnActivity.
     */
    public static void startActivity(Activity activity) {
        startActivity(activity, "no_tag");
    }

    /**
     * ActionListener callback. It closes the leave-club alert and starts the purchase flow with
     * flow value 1, the current price and the launch tag.
     */
    @Override
    public void onSuccess() {
        leaveClubAlert.setVisibility(View.GONE);
        BuyAddOnActivity.startWithFlow(this, price, 1, getIntent().getStringExtra("tag"));
    }

    /**
     * The accept listener is set again on each call. Setting it replaces the previous listener, so
     * repeated calls do not stack handlers.
     */
    public final void showClearSessionsAlert() {
        clearSessionsAlert.setVisibility(View.VISIBLE);
        findViewById(R.id.clear_sessions_btn_accept).setOnClickListener(this::onDisconnectConfirmed);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Obtained through ViewModelProvider, so the same instance survives configuration changes
        // while the requests live on it.
        viewModel = new ViewModelProvider(this).get(GalvaDorViewModel.class);
        requestQueue = VolleyUtils.createRequestQueue(this);
        // Set before the map is ready. setupMap reads it and only skips cluster and location
        // setup when they already exist.
        restored = savedInstanceState != null;

        // The layout must be inflated before the findViewById calls below and before initMap,
        // which looks up the map fragment by id.
        setContentView(R.layout.wifi_totalplay__activity_map);

        // If permission is already granted, the map starts directly. Otherwise
        // onRequestPermissionsResult later calls initMap or finishes the activity.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            initMap();
        } else {
            requestLocationPermission();
        }

        addressView = findViewById(R.id.item__address);
        nameView = findViewById(R.id.item__name);
        distanceView = findViewById(R.id.item__distance);
        navigateView = findViewById(R.id.item__go);
        navigateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // selectItem sets the tag, so before any selection the tag is null and the click
                // does nothing.
                MyItem item = (MyItem) view.getTag();
                if (item == null) {
                    return;
                }

                // Builds a navigation URI from the item position. For example, 19.43, -99.13
                // becomes "google.navigation:q=19.43,-99.13", and the intent is limited to the
                // maps package.
                Uri gmmIntentUri = Uri.parse("google.navigation:q=" + item.getPosition().latitude + "," + item.getPosition().longitude);
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                mapIntent.setPackage("com.google.android.apps.maps");
                WifiMapActivity.this.startActivity(mapIntent);
            }
        });

        nextButton = findViewById(R.id.wifi_totalplay__next);
        moreButton = findViewById(R.id.wifi_totalplay__more_btn);
        // The analytics section depends on the add-on: with TPWIFI3 it is the more-connections
        // section, and without TPWIFI3 it is the information section. Auth types other than
        // DOUBLE_PLAY and ACCOUNT log nothing. The purchase screen opens in every case.
        nextButton.setOnClickListener(v -> {
            if(AuthManager.getInstance().hasAddOnn("TPWIFI3")){
                if(SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY){
                    Bundle bundle = new Bundle();
                    bundle.putString("section", "Wifi_contrata_mas_conexiones");
                    AnalyticsTracker.getInstance(getApplicationContext()).logEvent("doble_play", bundle);
                }else if(SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT){
                    Bundle bundle = new Bundle();
                    bundle.putString("section", "Wifi_contrata_mas_conexiones");
                    AnalyticsTracker.getInstance(getApplicationContext()).logEvent("triple_play", bundle);
                }
            }else {
                if (AuthManager.getInstance().hasAddOnn("TPWIFI3") && AuthManager.getInstance().hasAddOnn("TPWIFI6")){
                }else {
                    if (SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
                        Bundle bundle = new Bundle();
                        bundle.putString("section", "Wifi_Boton_mas_informacion");
                        AnalyticsTracker.getInstance(getApplicationContext()).logEvent("doble_play", bundle);
                    } else if (SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT) {
                        Bundle bundle = new Bundle();
                        bundle.putString("section", "Wifi_Boton_mas_informacion");
                        AnalyticsTracker.getInstance(getApplicationContext()).logEvent("triple_play", bundle);
                    }
                }
            }
            BuyAddOnActivity.start(this, price, getIntent().getStringExtra("tag"));
        });
        // Opens the purchase screen directly, with no analytics event.
        moreButton.setOnClickListener(v -> BuyAddOnActivity.start(this, price, getIntent().getStringExtra("tag")));

        leaveClubAlert = findViewById(R.id.wifi_totalplay__leave_club_alert);
        findViewById(R.id.leave_club_action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                leaveClubAlert.setVisibility(View.GONE);
            }
        });

        clearSessionsAlert = findViewById(R.id.wifi_totalplay__clear_sessions_alert);
        findViewById(R.id.clear_sessions_action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearSessionsAlert.setVisibility(View.GONE);
            }
        });

        // Final local so the anonymous listeners can capture it. Both the close button and the
        // accept button hide the alert, and accept also collapses the sheet.
        final View helpAlert = findViewById(R.id.wifi_totalplay__help_alert);
        findViewById(R.id.help_action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                helpAlert.setVisibility(View.GONE);
            }
        });
        findViewById(R.id.help_btn_accept).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                helpAlert.setVisibility(View.GONE);
                bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });

        helpButton = findViewById(R.id.item__help);
        helpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logs the help section for the two tracked auth types, then always shows the help
                // alert.
                if(SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY){
                    Bundle bundle = new Bundle();
                    bundle.putString("section", "Wifi_necesitas_ayuda");
                    AnalyticsTracker.getInstance(getApplicationContext()).logEvent("doble_play", bundle);
                }else if(SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT){
                    Bundle bundle = new Bundle();
                    bundle.putString("section", "Wifi_necesitas_ayuda");
                    AnalyticsTracker.getInstance(getApplicationContext()).logEvent("triple_play", bundle);
                }
                helpAlert.setVisibility(View.VISIBLE);
            }
        });

        loadingView = findViewById(R.id.core4__loading_anim);
        welcomeView = findViewById(R.id.item__welcome);
        moreConnectionsView = findViewById(R.id.item__more_connections);
        cancelSubscriptionText = findViewById(R.id.item__cancel_subscription);
        cancelSubscriptionText.setOnClickListener(v -> showLeaveClubAlert());
        clearText = findViewById(R.id.item__clear);
        clearText.setOnClickListener(v -> {
            // TPWIFI6 is checked first, so an account with both add-ons logs the section for 6.
            // Accounts with neither add-on log nothing, and every account then sees the
            // confirmation alert.
            if (AuthManager.getInstance().hasAddOnn("TPWIFI6")) {
                if (SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
                    Bundle bundle = new Bundle();
                    bundle.putString("section", "Wifi_cierra_tus_sesiones6");
                    AnalyticsTracker.getInstance(getApplicationContext()).logEvent("doble_play", bundle);
                } else if (SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT) {
                    Bundle bundle = new Bundle();
                    bundle.putString("section", "Wifi_cierra_tus_sesiones6");
                    AnalyticsTracker.getInstance(getApplicationContext()).logEvent("triple_play", bundle);
                }
            }else if (AuthManager.getInstance().hasAddOnn("TPWIFI3")) {
                if (SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
                    Bundle bundle = new Bundle();
                    bundle.putString("section", "Wifi_cierra_tus_sesiones3");
                    AnalyticsTracker.getInstance(getApplicationContext()).logEvent("doble_play", bundle);
                } else if (SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT) {
                    Bundle bundle = new Bundle();
                    bundle.putString("section", "Wifi_cierra_tus_sesiones3");
                    AnalyticsTracker.getInstance(getApplicationContext()).logEvent("triple_play", bundle);
                }
            }
            showClearSessionsAlert();
        });

        // The sheet starts expanded. Later it is half-expanded on selection and collapsed by the
        // help accept button.
        bottomSheet = BottomSheetBehavior.from(findViewById(R.id.bottom_sheet));
        bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        // Accounts with neither add-on go straight to purchase. This runs in onCreate, before
        // onRestoreInstanceState and before any price result, so the price passed here is 0.
        if (!AuthManager.getInstance().hasAddOnn("TPWIFI6") && !AuthManager.getInstance().hasAddOnn("TPWIFI3")) {
            moreButton.performClick();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Cancels every request tagged TAG, so clear-sessions callbacks do not fire after pause.
        // The loading dialog is closed because its response will no longer arrive.
        requestQueue.cancelAll(TAG);
        LoadingDialog.dismiss();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            // 91 is the request code sent by requestLocationPermission. The map starts only on a
            // single granted result. A denial or an empty result, as when the request is
            // interrupted, closes the activity.
            case 91: {
                if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initMap();
                } else {
                    finish();
                }
                return;
            }

            default: {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Reads the key written in onSaveInstanceState. Android calls this method only when saved
        // state exists, so the bundle is non-null.
        price = savedInstanceState.getDouble("mPrice");
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on each resume, so the panel follows add-on changes made in the purchase screen.
        // TPWIFI6 hides the upsell and skips the price fetch. TPWIFI3 shows the more-connections
        // view. No add-on shows the welcome view.
        if (AuthManager.getInstance().hasAddOnn("TPWIFI6")) {
            welcomeView.setVisibility(View.GONE);
            moreConnectionsView.setVisibility(View.GONE);
            helpButton.setVisibility(View.VISIBLE);
            clearText.setVisibility(View.VISIBLE);
            cancelSubscriptionText.setVisibility(View.VISIBLE);
        } else if (AuthManager.getInstance().hasAddOnn("TPWIFI3")) {
            welcomeView.setVisibility(View.GONE);
            moreConnectionsView.setVisibility(View.VISIBLE);
            helpButton.setVisibility(View.VISIBLE);
            clearText.setVisibility(View.VISIBLE);
            cancelSubscriptionText.setVisibility(View.VISIBLE);
            observeBundlePrice();
        } else {
            welcomeView.setVisibility(View.VISIBLE);
            helpButton.setVisibility(View.GONE);
            moreConnectionsView.setVisibility(View.GONE);
            clearText.setVisibility(View.GONE);
            cancelSubscriptionText.setVisibility(View.GONE);
            observeBundlePrice();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Stored under "mPrice", the same key onRestoreInstanceState reads.
        outState.putDouble("mPrice", price);
    }

    public final void showLeaveClubAlert() {
        leaveClubAlert.setVisibility(View.VISIBLE);
        // Accepting opens the leave-club dialog fragment. As with the sessions alert, each call
        // replaces the listener.
        findViewById(R.id.clear_leave_club_btn_accept).setOnClickListener(this::onLeaveClubConfirmed);
    }

    /**
     * After recreation nothing is set up here if the cluster manager already exists; otherwise
     * the cluster manager and the location listeners are created.
     */
    public final void setupMap(boolean restored) {
        if(restored && clusterManager != null) {
            return;
        }

        // Requires location permission. setupMap is reached only through initMap, which runs only
        // after permission is confirmed.
        getMap().setMyLocationEnabled(true);

        // The cluster manager receives camera-idle and marker-click events from the map, and
        // WifiPlaceRenderer draws its items.
        clusterManager = new ClusterManager<>(this, getMap());
        clusterManager.setRenderer(new WifiPlaceRenderer(this, getMap(), clusterManager));
        getMap().setOnCameraIdleListener(clusterManager);
        getMap().setOnMarkerClickListener(clusterManager);

        // The last known location can be null; onLocationChanged drops that case. The my-location
        // listener below also calls onLocationReady on every fix, which refetches the places and
        // moves the camera each time.
        LocationServices.getFusedLocationProviderClient(this).getLastLocation().addOnSuccessListener(this, this::onLocationChanged);

        getMap().setOnMyLocationChangeListener(this::onLocationChangedAlt);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        if(map != null) {
            return;
        }

        map = googleMap;
        // Camera zoom is limited to 14.5–30, so the level 17 used elsewhere lies inside this
        // range.
        map.setMinZoomPreference(14.5f);
        map.setMaxZoomPreference(30.0f);
        setupMap(restored);
    }

    public final void requestClearSessions() {
        LoadingDialog.show(this, R.string.dialog_loading_service);

        TotalplayWifiRequest request = new TotalplayWifiRequest();
        // The request carries only the stored session cookie, serialized to JSON with Gson.
        request.session = CookieStore.getSessionCookie();

        Request<String> stringRequest = new JsonStringRequest(StringResources.getString(R.string.totalplay_wifi__clear_sessions_url), new Gson().toJson(request),
                null,
                this::onClearSessionsResponse,
                this::onClearSessionsError);
        // The tag lets onPause cancel the request. The dialog shown above is closed by whichever
        // callback runs.
        stringRequest.setTag(TAG);
        stringRequest.setRetryPolicy(RetryPolicies.DEFAULT);
        requestQueue.add(stringRequest);
    }

    public final void showSessionsCleared() {
        bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        TextView sessionsClearedLabel = findViewById(R.id.item__sessions_cleared);
        sessionsClearedLabel.setVisibility(View.VISIBLE);
        // Only TPWIFI6 accounts get this replacement text; others keep the label text from the
        // layout.
        if (AuthManager.getInstance().hasAddOnn("TPWIFI6")) {
            sessionsClearedLabel.setText("Comparte y conéctate hasta en 6 dispositivos adicionales");
        }
        welcomeView.setVisibility(View.GONE);
        helpButton.setVisibility(View.GONE);
        moreConnectionsView.setVisibility(View.GONE);
    }

    public final void requestLocationPermission() {
        if(ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Asks for fine location with code 91, which onRequestPermissionsResult handles.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 91);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 91);
        }
    }

    @Override
    public void onFailure() {

    }

    /**
     * Logs the confirmation for the two tracked auth types, hides the alert, then starts the
     * request.
     */
    private void onDisconnectConfirmed(View v) {
        if(SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY){
            Bundle bundle = new Bundle();
            bundle.putString("section", "Wifi_ok_desconectar");
            AnalyticsTracker.getInstance(getApplicationContext()).logEvent("doble_play", bundle);
        }else if(SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT){
            Bundle bundle = new Bundle();
            bundle.putString("section", "Wifi_ok_desconectar");
            AnalyticsTracker.getInstance(getApplicationContext()).logEvent("triple_play", bundle);
        }
        clearSessionsAlert.setVisibility(View.GONE);
        requestClearSessions();
    }

    private void onLeaveClubConfirmed(View v) {
        LeaveClubDialogFragment.showFragment(getSupportFragmentManager());
    }

    public final void observeBundlePrice() {
        // Observed with the activity as lifecycle owner, so updates stop when the activity is
        // destroyed.
        viewModel.fetchBundlePrice().observe(this, this::onBundlePriceResult);
    }

    public final void initMap() {
        // The fragment comes from the inflated layout. getMapAsync then calls onMapReady on this
        // activity.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    private void onLocationChanged(Location location) {
        // getLastLocation can yield null when no fix is cached; that case is skipped.
        if(location != null) {
            onLocationReady(restored, new LatLng(location.getLatitude(), location.getLongitude()));
        }
    }

    /**
     * Used by the map's my-location listener, which passes a fix on every change.
     */
    private void onLocationChangedAlt(Location location) {
        onLocationReady(restored, new LatLng(location.getLatitude(), location.getLongitude()));
    }

    public GoogleMap getMap() {
        return map;
    }

    public void onLocationReady(boolean restored, LatLng location) {
        // Fetches the places around the point and observes the result. It then sets the item click
        // listener again, replacing the previous one, and jumps the camera to zoom 17 without
        // animation.
        viewModel.fetchLocations(new GeoPoint2(location.latitude, location.longitude)).observe(this, this::onLocationsResult);
        clusterManager.setOnClusterItemClickListener(this::onClusterItemClick);
        getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(location, 17));
    }

    public final void selectItem(MyItem item) {
        // The cast holds because setupMap always installs a WifiPlaceRenderer.
        WifiPlaceRenderer renderer = (WifiPlaceRenderer) clusterManager.getRenderer();

        // Restores the previous item's icon and removes its circle before the new highlight, so
        // only one item appears selected.
        if(selectedItem != null) {
            renderer.refreshIcon(selectedItem);
            circle.remove();
        }

        renderer.setSelectedIcon(item);
        // Circle radius is in metres, so the highlight covers 25 m around the item.
        circle = getMap().addCircle(new CircleOptions()
                .center(item.getPosition())
                .radius(25).strokeColor(Color.TRANSPARENT)
                .fillColor(0x325913C1));

        selectedItem = item;

        // Half-expanded so the details are visible while part of the map stays uncovered.
        bottomSheet.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);

        String fullSnippet = item.getTitle() != null ? item.getTitle() : "";

        nameView.setText(fullSnippet);
        addressView.setText(item.getSnippet() != null ? item.getSnippet() : "");
        // The tag is what the navigate listener reads. Items of type 1 hide the navigate view.
        navigateView.setTag(item);
        navigateView.setVisibility(item.getType() == 1 ? View.GONE : View.VISIBLE);
    }

    public static void startActivity(Activity activity, String tag) {
        final Intent intent = new Intent(activity, WifiMapActivity.class);
        intent.putExtra("tag", tag);
        // Started for a result with request code 1234, so the caller receives the outcome in its
        // onActivityResult.
        activity.startActivityForResult(intent, 1234);
        activity.overridePendingTransition(R.anim.enter_left_to_right, R.anim.fade_out);
    }
}
