/*
 * Shows Wi-Fi spots as clustered map markers around the device's position, with a bottom sheet for
 * the selected spot and for purchase, session-clearing and leave actions. Control runs from
 * onCreate through the permission check to setUpMap, then onMapReady and moveToInitialLocation,
 * which builds the cluster manager and waits for a position. The first known position goes to
 * startDemo, which observes the view model's location list and fills the cluster manager in
 * onLocationsLoaded. onResume picks the visible sheet views from the session's add-ons and loads
 * the price that mPrice hands to the purchase screen. Clearing sessions sends a tagged Volley
 * request whose outcome updates the sheet.
 */
package mx.garrobex.mobile.features.wifi;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.provider.ActivityTracker;
import app.strings.StringVault;

import com.TotalPlay.totalplay.R;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.maps.android.clustering.ClusterManager;

import java.util.ArrayList;
import java.util.Iterator;

import payments.client.com.services.ui.util.DialogUtils;

import mx.vellarel.le27fa135.o6925a122.auth.LifecycleReceiverRegistrar;
import mx.com.lanlevo.core41.delivery.maps.model.GeoPoint2;
import mx.vellarel.le27fa135.model.Resource;
import mx.vellarel.le27fa135.model.ResourceStatus;
import mx.com.lanlevo.volley.StringRequest;
import mx.vellarel.le27fa135.model.VolleyUtils;
import mx.garrobex.mobile.onboarding.ServiceConfig;
import mx.garrobex.mobile.onboarding.activation.SessionManager;
import mx.com.lanlevo.core4.auth.model.AuthType;
import mx.talrolor.core.onboarding.wifi.model.ClusterMarker;
import mx.talrolor.core.onboarding.wifi.model.PriceInfo;
import mx.talrolor.core.onboarding.wifi.model.SessionInfo;
import mx.com.braretro.onboarding.galvador.vm.GalvaDorViewModel;
import mx.quanenix.mobile.features.mobile.utils.CookieStore;
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs;
import mx.vellarel.le27fa135.util.AnalyticsTracker;
import mx.vellarel.le27fa135.util.SC;

/**
 * Map, cluster manager, selection state and sheet views are shared fields that callbacks read
 * after setup. The view fields are null until onCreate assigns them, and mMap, clusterManager and
 * circle stay null until the map flow reaches them.
 */
public class WifiMapActivity extends FragmentActivity implements OnMapReadyCallback, JoinLeaveListener {

    /**
     * Runs when a single marker is tapped, through the listener that startDemo registers.
     * Returning true marks the click as consumed, so the map's default marker handling does not
     * also run. The camera then animates to zoom 17 on the spot.
     */
    private boolean onMarkerSelected(ClusterMarker clusterMarker) {
        this.updateBottomSheet(clusterMarker);
        this.getMap().animateCamera(CameraUpdateFactory.newLatLngZoom(clusterMarker.getPosition(), 17f));
        return true;
    }

    public BottomSheetBehavior<View> bottomSheetBehavior;

    public View goView;

    public View welcomeView;

    public TextView distanceTv;

    public TextView addressTv;

    public TextView nameTv;

    public View helpView;

    public View loadingView;

    public View moreConnectionsView;

    public TextView cancelSubscriptionTextView;

    public TextView clearSessionTextView;

    /**
     * Read by onMapReady and by the location callbacks; it is true for the whole life of a
     * recreated instance.
     */
    public boolean mIsRestore;

    public GoogleMap mMap;

    /**
     * Price passed to BuyAddonActivity. It holds 0.0 until onPriceLoaded succeeds or
     * onRestoreInstanceState sets it.
     */
    public double mPrice;

    /**
     * Holds the clear-sessions request; onPause cancels queued requests by a vault tag.
     */
    public RequestQueue mRequestQueue;

    /**
     * Created only in moveToInitialLocation.
     */
    public ClusterManager<ClusterMarker> clusterManager;

    /**
     * Highlight drawn around the selected marker. It exists whenever lastClicked is non-null,
     * which updateBottomSheet relies on when it removes the old one.
     */
    public Circle circle;

    /**
     * Previously selected marker, so its icon can be reset when another one is picked.
     */
    public ClusterMarker lastClicked = null;

    public Button wifiNext;

    public Button wifiMore;

    public View leaveClubAlertView;

    public View clearSessionsAlertView;

    /**
     * Scoped to this activity through ViewModelProvider(this), so it outlives configuration
     * changes; supplies both the spot list and the price.
     */
    public GalvaDorViewModel mClubViewModel;

    /**
     * Opens the map with a default value for the extra that the one-argument overload does not
     * take.
     */
    public static void startActivity(Activity activity) {
        startActivity(activity, StringVault.getString("99411"));
    }

    /**
     * Started for result with request code 1234, so the caller's onActivityResult receives this
     * screen's result. The custom transition is used only above API level 28.
     */
    public static void startActivity(Activity activity, String string) {
        Intent intent = new Intent(activity, WifiMapActivity.class);
        intent.putExtra(StringVault.getString("99412"), string);
        activity.startActivityForResult(intent, 1234);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            activity.overridePendingTransition(R.anim.enter_left_to_right, R.anim.fade_out);
        }
    }

    /**
     * View fields are assigned here after the map request is made; the map callbacks arrive later
     * on the main thread, so they see the assigned views.
     */
    @Override
    public void onCreate(Bundle bundle) {
        ActivityTracker.notifyCreate(this, bundle);
        super.onCreate(bundle);
        this.mClubViewModel = new ViewModelProvider(this).get(GalvaDorViewModel.class);
        this.mRequestQueue = VolleyUtils.newRequestQueue(this);
        // A non-null bundle means the activity is being recreated. moveToInitialLocation skips the
        // map setup only when the cluster manager already exists.
        this.mIsRestore = bundle != null;
        this.setContentView(R.layout.wifi_totalplay__activity_map);
        // setUpMap only requests the map asynchronously, so the views below are assigned before
        // any location callback uses them.
        if (ContextCompat.checkSelfPermission(this, StringVault.getString("99413")) == PackageManager.PERMISSION_GRANTED) {
            this.setUpMap();
        } else {
            this.requestLocationPermission();
        }
        this.addressTv = (TextView) this.findViewById(R.id.item__address);
        this.nameTv = (TextView) this.findViewById(R.id.item__name);
        this.distanceTv = (TextView) this.findViewById(R.id.item__distance);
        this.goView = this.findViewById(R.id.item__go);
        // The tag is set by updateBottomSheet. Until a marker is selected the tag is null and the
        // click does nothing.
        this.goView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClusterMarker clusterMarker = (ClusterMarker) view.getTag();
                if (clusterMarker == null) {
                    return;
                }
                // The URI joins a vault prefix, the latitude, a vault separator and the longitude.
                // For a spot at 19.4, -99.1 the coordinates appear in that order between the two
                // strings.
                Uri uri = Uri.parse(StringVault.getString("99324") + clusterMarker.getPosition().latitude + StringVault.getString("99325") + clusterMarker.getPosition().longitude);
                Intent intent = new Intent(StringVault.getString("99326"), uri);
                intent.setPackage(StringVault.getString("99327"));
                WifiMapActivity.this.startActivity(intent);
            }
        });
        this.wifiNext = (Button) this.findViewById(R.id.wifi_totalplay__next);
        this.wifiMore = (Button) this.findViewById(R.id.wifi_totalplay__more_btn);
        this.wifiNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WifiMapActivity.this.onNextClick(view);
            }
        });
        this.wifiMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WifiMapActivity.this.onMoreClick(view);
            }
        });
        this.leaveClubAlertView = this.findViewById(R.id.wifi_totalplay__leave_club_alert);
        this.findViewById(R.id.leave_club_action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WifiMapActivity.this.leaveClubAlertView.setVisibility(View.GONE);
            }
        });
        this.clearSessionsAlertView = this.findViewById(R.id.wifi_totalplay__clear_sessions_alert);
        this.findViewById(R.id.clear_sessions_action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WifiMapActivity.this.clearSessionsAlertView.setVisibility(View.GONE);
            }
        });
        // One help overlay is shared by the close, accept and help handlers below.
        final View curtain = this.findViewById(R.id.wifi_totalplay__help_alert);
        this.findViewById(R.id.help_action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                curtain.setVisibility(View.GONE);
            }
        });
        this.findViewById(R.id.help_btn_accept).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                curtain.setVisibility(View.GONE);
                // Accepting the help also folds the sheet down.
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
        this.helpView = this.findViewById(R.id.item__help);
        this.helpView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Analytics run only for the two auth types checked; any other type logs nothing,
                // but the overlay still shows.
                if ((ProfilePrefs.getPerfilSeleccionado().getProfileVO()).authType == AuthType.DOUBLE_PLAY) {
                    Bundle bundle = new Bundle();
                    bundle.putString(StringVault.getString("99428"), StringVault.getString("99427"));
                    AnalyticsTracker.getInstance(WifiMapActivity.this.getApplicationContext()).logEvent(StringVault.getString("99429"), bundle);
                } else if ((ProfilePrefs.getPerfilSeleccionado().getProfileVO()).authType == AuthType.ACCOUNT) {
                    Bundle bundle = new Bundle();
                    bundle.putString(StringVault.getString("99428"), StringVault.getString("99427"));
                    AnalyticsTracker.getInstance(WifiMapActivity.this.getApplicationContext()).logEvent(StringVault.getString("99430"), bundle);
                }
                curtain.setVisibility(View.VISIBLE);
            }
        });
        this.loadingView = this.findViewById(R.id.core4__loading_anim);
        this.welcomeView = this.findViewById(R.id.item__welcome);
        this.moreConnectionsView = this.findViewById(R.id.item__more_connections);
        this.cancelSubscriptionTextView = (TextView) this.findViewById(R.id.item__cancel_subscription);
        this.cancelSubscriptionTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WifiMapActivity.this.onLeaveClubClick(view);
            }
        });
        this.clearSessionTextView = (TextView) this.findViewById(R.id.item__clear);
        this.clearSessionTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WifiMapActivity.this.onClearSessionsClick(view);
            }
        });
        // The sheet starts expanded; later steps move it between expanded and half-expanded
        // states.
        this.bottomSheetBehavior = BottomSheetBehavior.from(this.findViewById(R.id.bottom_sheet));
        this.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // Without either add-on, open the offer right away
        if (!SessionManager.getInstance().hasAddOnn(StringVault.getString("99414")) && !SessionManager.getInstance().hasAddOnn(StringVault.getString("99415"))) {
            // performClick runs onMoreClick at once, so BuyAddonActivity opens during onCreate. No
            // price has been loaded yet, so mPrice is still 0.0 on a fresh start.
            this.wifiMore.performClick();
        }
        // Constructed only for its effect on this activity; the instance is not kept.
        new LifecycleReceiverRegistrar<>(this);
    }

    /**
     * Logs one of two analytics variants chosen by add-on and auth type. The purchase screen then
     * opens unconditionally, with mPrice and an intent extra.
     */
    private void onNextClick(View view) {
        if (SessionManager.getInstance().hasAddOnn(StringVault.getString("99393"))) {
            if ((ProfilePrefs.getPerfilSeleccionado().getProfileVO()).authType == AuthType.DOUBLE_PLAY) {
                Bundle bundle = new Bundle();
                bundle.putString(StringVault.getString("99396"), StringVault.getString("99397"));
                AnalyticsTracker.getInstance(this.getApplicationContext()).logEvent(StringVault.getString("99395"), bundle);
            } else if ((ProfilePrefs.getPerfilSeleccionado().getProfileVO()).authType == AuthType.ACCOUNT) {
                Bundle bundle = new Bundle();
                bundle.putString(StringVault.getString("99396"), StringVault.getString("99397"));
                AnalyticsTracker.getInstance(this.getApplicationContext()).logEvent(StringVault.getString("99394"), bundle);
            }
        } else if (!SessionManager.getInstance().hasAddOnn(StringVault.getString("99393")) || !SessionManager.getInstance().hasAddOnn(StringVault.getString("99398"))) {
            if ((ProfilePrefs.getPerfilSeleccionado().getProfileVO()).authType == AuthType.DOUBLE_PLAY) {
                Bundle bundle = new Bundle();
                bundle.putString(StringVault.getString("99396"), StringVault.getString("99399"));
                AnalyticsTracker.getInstance(this.getApplicationContext()).logEvent(StringVault.getString("99395"), bundle);
            } else if ((ProfilePrefs.getPerfilSeleccionado().getProfileVO()).authType == AuthType.ACCOUNT) {
                Bundle bundle = new Bundle();
                bundle.putString(StringVault.getString("99396"), StringVault.getString("99399"));
                AnalyticsTracker.getInstance(this.getApplicationContext()).logEvent(StringVault.getString("99394"), bundle);
            }
        }
        // The extra is read from this activity's own launch intent. getStringExtra gives null if
        // the caller did not set it.
        BuyAddonActivity.startActivity(this, this.mPrice, this.getIntent().getStringExtra(StringVault.getString("99400")));
    }

    /**
     * Opens the same purchase screen as onNextClick without analytics, using a different extra
     * key.
     */
    private void onMoreClick(View view) {
        BuyAddonActivity.startActivity(this, this.mPrice, this.getIntent().getStringExtra(StringVault.getString("99401")));
    }

    private void onLeaveClubClick(View view) {
        this.leaveClubAlert();
    }

    /**
     * Only logs analytics and shows the confirmation overlay; the request is sent only when the
     * user accepts in clearSessionAlert.
     */
    private void onClearSessionsClick(View view) {
        if (SessionManager.getInstance().hasAddOnn(StringVault.getString("99402"))) {
            if ((ProfilePrefs.getPerfilSeleccionado().getProfileVO()).authType == AuthType.DOUBLE_PLAY) {
                Bundle bundle = new Bundle();
                bundle.putString(StringVault.getString("99405"), StringVault.getString("99406"));
                AnalyticsTracker.getInstance(this.getApplicationContext()).logEvent(StringVault.getString("99404"), bundle);
            } else if ((ProfilePrefs.getPerfilSeleccionado().getProfileVO()).authType == AuthType.ACCOUNT) {
                Bundle bundle = new Bundle();
                bundle.putString(StringVault.getString("99405"), StringVault.getString("99406"));
                AnalyticsTracker.getInstance(this.getApplicationContext()).logEvent(StringVault.getString("99403"), bundle);
            }
        } else if (SessionManager.getInstance().hasAddOnn(StringVault.getString("99407"))) {
            if ((ProfilePrefs.getPerfilSeleccionado().getProfileVO()).authType == AuthType.DOUBLE_PLAY) {
                Bundle bundle = new Bundle();
                bundle.putString(StringVault.getString("99405"), StringVault.getString("99408"));
                AnalyticsTracker.getInstance(this.getApplicationContext()).logEvent(StringVault.getString("99404"), bundle);
            } else if ((ProfilePrefs.getPerfilSeleccionado().getProfileVO()).authType == AuthType.ACCOUNT) {
                Bundle bundle = new Bundle();
                bundle.putString(StringVault.getString("99405"), StringVault.getString("99408"));
                AnalyticsTracker.getInstance(this.getApplicationContext()).logEvent(StringVault.getString("99403"), bundle);
            }
        }
        this.clearSessionAlert();
    }

    /**
     * Chooses one of three sheet layouts, and the first add-on that matches wins. The price is
     * requested only in the second and third cases, so with the first add-on mPrice keeps its last
     * value.
     */
    @Override
    public void onResume() {
        ActivityTracker.notifyResume(this);
        super.onResume();
        if (SessionManager.getInstance().hasAddOnn(StringVault.getString("99419"))) {
            this.welcomeView.setVisibility(View.GONE);
            this.moreConnectionsView.setVisibility(View.GONE);
            this.helpView.setVisibility(View.VISIBLE);
            this.clearSessionTextView.setVisibility(View.VISIBLE);
            this.cancelSubscriptionTextView.setVisibility(View.VISIBLE);
        } else if (SessionManager.getInstance().hasAddOnn(StringVault.getString("99420"))) {
            this.welcomeView.setVisibility(View.GONE);
            this.moreConnectionsView.setVisibility(View.VISIBLE);
            this.helpView.setVisibility(View.VISIBLE);
            this.clearSessionTextView.setVisibility(View.VISIBLE);
            this.cancelSubscriptionTextView.setVisibility(View.VISIBLE);
            this.requestPrice();
        } else {
            this.welcomeView.setVisibility(View.VISIBLE);
            this.helpView.setVisibility(View.GONE);
            this.moreConnectionsView.setVisibility(View.GONE);
            this.clearSessionTextView.setVisibility(View.GONE);
            this.cancelSubscriptionTextView.setVisibility(View.GONE);
            this.requestPrice();
        }
    }

    /**
     * Cancelling the queue's tagged requests and dismissing the progress dialog keeps a pending
     * clear-sessions result from updating a screen that is no longer in front.
     */
    @Override
    public void onPause() {
        ActivityTracker.notifyPause(this);
        super.onPause();
        this.mRequestQueue.cancelAll(StringVault.getString("99417"));
        DialogUtils.dismissProgress();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // The price is saved so a recreated instance can pass it on without waiting for a new
        // price response.
        bundle.putDouble(StringVault.getString("99421"), this.mPrice);
    }

    @Override
    public void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        // getDouble returns 0.0 when the key is absent from the bundle.
        this.mPrice = bundle.getDouble(StringVault.getString("99418"));
    }

    /**
     * Requires clusterManager to be non-null. It is called only from the location callbacks that
     * moveToInitialLocation registers after creating it. Each call adds another observer tied to
     * this activity's lifecycle, and the camera jumps to zoom 17 without animation.
     */
    public void startDemo(boolean isRestore, LatLng latLng) {
        this.mClubViewModel.getLocations(new GeoPoint2(latLng.latitude, latLng.longitude)).observe(this, new Observer<Resource<ArrayList<ClusterMarker>>>() {
            @Override
            public void onChanged(Resource<ArrayList<ClusterMarker>> resource) {
                WifiMapActivity.this.onLocationsLoaded(resource);
            }
        });
        this.clusterManager.setOnClusterItemClickListener(new ClusterManager.OnClusterItemClickListener<ClusterMarker>() {
            @Override
            public boolean onClusterItemClick(ClusterMarker clusterItem) {
                return onMarkerSelected(clusterItem);
            }
        });
        this.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17f));
    }

    /**
     * Walks the resource status. For LOADING or IDLE it shows the loading view, expands the sheet
     * and returns. For ERROR it hides the loading view, expands the sheet and returns. For SUCCESS
     * it replaces all items and reclusters.
     */
    private void onLocationsLoaded(Resource<ArrayList<ClusterMarker>> resource) {
        if (resource.status == ResourceStatus.LOADING || resource.status == ResourceStatus.IDLE) {
            this.loadingView.setVisibility(View.VISIBLE);
        }
        // SUCCESS and ERROR hide the loading view.
        if (resource.status != ResourceStatus.SUCCESS) {
            if (resource.status == ResourceStatus.ERROR) {
                this.loadingView.setVisibility(View.GONE);
            }
            this.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            return;
        }
        // Clearing first makes repeated loads replace the markers instead of duplicating them.
        this.clusterManager.clearItems();
        Iterator<ClusterMarker> iterator = resource.data.iterator();
        while (iterator.hasNext()) {
            this.clusterManager.addItem(iterator.next());
        }
        // The cluster manager redraws only when cluster() is called, so items added above stay
        // invisible without this call.
        this.clusterManager.cluster();
        this.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        this.loadingView.setVisibility(View.GONE);
    }

    /**
     * setUpMap can run twice, once from onCreate and once from the permission result. The null
     * check turns a second callback into a no-op, so the cluster manager and listeners are not
     * built twice.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        if (this.mMap != null) {
            return;
        }
        this.mMap = googleMap;
        // Users cannot zoom out past 14.5; the map clamps the 30.0 maximum to its own highest
        // supported zoom.
        this.mMap.setMinZoomPreference(14.5f);
        this.mMap.setMaxZoomPreference(30.0f);
        this.moveToInitialLocation(this.mIsRestore);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final @NonNull String[] permissions, final @NonNull int[] grantResults) {
        // 91 is the request code of the location permission request
        if (requestCode != 91) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        // A cancelled permission dialog delivers an empty results array. That case and a denial
        // both close the screen.
        if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            this.setUpMap();
            return;
        }
        this.finish();
    }

    public GoogleMap getMap() {
        return this.mMap;
    }

    /**
     * getMapAsync delivers onMapReady on the main thread once the map fragment's map is ready.
     */
    public final void setUpMap() {
        ((SupportMapFragment) this.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
    }

    /**
     * Only one spot is highlighted at a time: the previous icon is reset and its circle removed
     * before the new one is drawn. Selecting the same marker twice resets and reselects it and
     * replaces its circle.
     */
    public final void updateBottomSheet(ClusterMarker clusterMarker) {
        final WifiPlaceRenderer wifiPlaceRenderer = (WifiPlaceRenderer) this.clusterManager.getRenderer();
        if (this.lastClicked != null) {
            wifiPlaceRenderer.resetIcon(this.lastClicked);
            this.circle.remove();
        }
        wifiPlaceRenderer.selectIcon(clusterMarker);
        // The radius is in meters, so a 25 m disc is drawn. The ARGB fill has alpha 0x32, which is
        // 50 of 255, about 20 percent opaque, and the stroke is transparent.
        this.circle = this.getMap().addCircle(new CircleOptions().center(clusterMarker.getPosition()).radius(25.0).strokeColor(Color.TRANSPARENT).fillColor(0x325913C1));
        this.lastClicked = clusterMarker;
        // Half expanded leaves the selected spot visible above the sheet.
        this.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
        // If the marker has no title a vault string is shown; a missing snippet leaves the address
        // blank.
        String title = clusterMarker.getTitle() != null ? clusterMarker.getTitle() : StringVault.getString("99426");
        this.nameTv.setText(title);
        this.addressTv.setText(clusterMarker.getSnippet() != null ? clusterMarker.getSnippet() : "");
        this.goView.setTag(clusterMarker);
        // Markers of type 1 hide the directions button; every other type shows it.
        this.goView.setVisibility(clusterMarker.getType() == 1 ? View.GONE : View.VISIBLE);
    }

    public final void requestLocationPermission() {
        String permission = StringVault.getString("99425");
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            // Request code 91 must match the check in onRequestPermissionsResult, otherwise the
            // result would go to the superclass and the map would never be set up.
            ActivityCompat.requestPermissions(this, new String[]{permission}, 91);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, 91);
        }
    }

    /**
     * When restoring, this returns only if clusterManager already exists; otherwise the cluster
     * manager and the location listeners are created.
     */
    public final void moveToInitialLocation(boolean isRestore) {
        if (isRestore && this.clusterManager != null) {
            return;
        }
        // Enabling the my-location layer throws SecurityException without the location permission.
        // This method is reached only through onMapReady, which follows setUpMap after the
        // permission is granted.
        this.getMap().setMyLocationEnabled(true);
        this.clusterManager = new ClusterManager<>(this, this.getMap());
        this.clusterManager.setRenderer(new WifiPlaceRenderer(this, this.getMap(), this.clusterManager));
        // The cluster manager reclusters when the camera stops moving and passes marker taps on to
        // its item click listener.
        this.getMap().setOnCameraIdleListener(this.clusterManager);
        this.getMap().setOnMarkerClickListener(this.clusterManager);
        // Binding the success listener to the activity removes it when the activity stops. A
        // success result can still carry a null location.
        LocationServices.getFusedLocationProviderClient(this).getLastLocation().addOnSuccessListener(this, new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {
                WifiMapActivity.this.onLastLocationReceived(location);
            }
        });
        // Tapping the my-location dot reloads the spots around that position through startDemo.
        this.getMap().setOnMyLocationClickListener(new GoogleMap.OnMyLocationClickListener() {
            @Override
            public void onMyLocationClick(Location location) {
                WifiMapActivity.this.onMyLocationClicked(location);
            }
        });
    }

    /**
     * A null location means no last fix is known. The map then stays without markers until the
     * user taps the my-location dot.
     */
    private void onLastLocationReceived(Location location) {
        if (location != null) {
            this.startDemo(this.mIsRestore, new LatLng(location.getLatitude(), location.getLongitude()));
        }
    }

    private void onMyLocationClicked(Location location) {
        this.startDemo(this.mIsRestore, new LatLng(location.getLatitude(), location.getLongitude()));
    }

    /**
     * Each call adds another lifecycle-bound observer; onResume calls this on most resumes.
     */
    public final void requestPrice() {
        this.mClubViewModel.getGalvaDorPrice().observe(this, new Observer<Resource<PriceInfo>>() {
            @Override
            public void onChanged(Resource<PriceInfo> resource) {
                WifiMapActivity.this.onPriceLoaded(resource);
            }
        });
    }

    /**
     * Only SUCCESS and ERROR act; other statuses leave the buttons as they are. A price of 199.0
     * is formatted into the button text and stored in mPrice. A price of 0.0 or less shows the
     * join text instead, and mPrice still takes that value.
     */
    private void onPriceLoaded(Resource<PriceInfo> resource) {
        if (resource.status == ResourceStatus.SUCCESS) {
            final PriceInfo priceInfo = resource.data;
            final double price = priceInfo.price;
            if (price > 0.0) {
                this.wifiMore.setText(getString(R.string.totalplay_wifi__more_price_btn, Double.valueOf(price)));
            } else {
                this.wifiMore.setText(R.string.i_want_to_join);
            }
            this.wifiNext.setVisibility(View.VISIBLE);
            this.wifiMore.setVisibility(View.VISIBLE);
            this.mPrice = priceInfo.price;
        } else if (resource.status == ResourceStatus.ERROR) {
            // A price error ends the screen.
            Toast.makeText(this, StringVault.getString("99410"), Toast.LENGTH_LONG).show();
            this.finish();
        }
    }

    /**
     * The accept listener is set again each time the overlay opens, which replaces the previous
     * one, so one tap sends one request.
     */
    public final void clearSessionAlert() {
        this.clearSessionsAlertView.setVisibility(View.VISIBLE);
        this.findViewById(R.id.clear_sessions_btn_accept).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WifiMapActivity.this.onClearSessionsAccept(view);
            }
        });
    }

    /**
     * Logs analytics for the two checked auth types, then hides the overlay before sending the
     * request.
     */
    private void onClearSessionsAccept(View view) {
        if ((ProfilePrefs.getPerfilSeleccionado().getProfileVO()).authType == AuthType.DOUBLE_PLAY) {
            Bundle bundle = new Bundle();
            bundle.putString(StringVault.getString("99390"), StringVault.getString("99389"));
            AnalyticsTracker.getInstance(this.getApplicationContext()).logEvent(StringVault.getString("99391"), bundle);
        } else if ((ProfilePrefs.getPerfilSeleccionado().getProfileVO()).authType == AuthType.ACCOUNT) {
            Bundle bundle = new Bundle();
            bundle.putString(StringVault.getString("99390"), StringVault.getString("99389"));
            AnalyticsTracker.getInstance(this.getApplicationContext()).logEvent(StringVault.getString("99392"), bundle);
        }
        this.clearSessionsAlertView.setVisibility(View.GONE);
        this.requestClearSessions();
    }

    /**
     * The accept button opens LeaveClubFragment; this activity receives the outcome through
     * onLeave.
     */
    public final void leaveClubAlert() {
        this.leaveClubAlertView.setVisibility(View.VISIBLE);
        this.findViewById(R.id.clear_leave_club_btn_accept).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WifiMapActivity.this.showLeaveClubDialog(view);
            }
        });
    }

    private void showLeaveClubDialog(View view) {
        LeaveClubFragment.showFragment(this.getSupportFragmentManager());
    }

    /**
     * The progress dialog shown here is dismissed on both the success and the error path, and by
     * onPause. The body is the JSON form of a SessionInfo that holds the cookie store's current
     * value. The tag lets the queue cancel the request by name.
     */
    public final void requestClearSessions() {
        DialogUtils.progress(this, R.string.dialog_loading_service);
        final SessionInfo sessionInfo = new SessionInfo();
        sessionInfo.session = CookieStore.getCurrentGalleta();
        StringRequest stringResponseRequest = new StringRequest(SC.getString(R.string.totalplay_wifi__clear_sessions_url), new Gson().toJson(sessionInfo), null, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                WifiMapActivity.this.onClearSessionsSuccess(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                WifiMapActivity.this.onClearSessionsError(volleyError);
            }
        });
        stringResponseRequest.setTag(StringVault.getString("99422"));
        stringResponseRequest.setRetryPolicy(ServiceConfig.TotalplayRetryPolicy);
        this.mRequestQueue.add(stringResponseRequest);
    }

    /**
     * The response body is not read; any response counts as success.
     */
    private void onClearSessionsSuccess(String response) {
        this.requestClearSessionsOk();
        DialogUtils.dismissProgress();
    }

    /**
     * Any error other than 417, including one with no network response, only shows a toast and
     * leaves the sheet unchanged.
     */
    private void onClearSessionsError(VolleyError volleyError) {
        // A 417 response is handled like a successful clear
        if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 417) {
            this.requestClearSessionsOk();
        } else {
            Toast.makeText(this, StringVault.getString("99409"), Toast.LENGTH_LONG).show();
        }
        DialogUtils.dismissProgress();
    }

    /**
     * Shows the sessions-cleared message, whose text is replaced only when the checked add-on is
     * present; otherwise the layout's text stays. It hides welcome, help and more-connections, but
     * leaves the clear and cancel texts as onResume set them. The next onResume resets those three
     * views but not the cleared message.
     */
    public final void requestClearSessionsOk() {
        this.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        TextView textView = (TextView) this.findViewById(R.id.item__sessions_cleared);
        textView.setVisibility(View.VISIBLE);
        if (SessionManager.getInstance().hasAddOnn(StringVault.getString("99423"))) {
            textView.setText(StringVault.getString("99424"));
        }
        this.welcomeView.setVisibility(View.GONE);
        this.helpView.setVisibility(View.GONE);
        this.moreConnectionsView.setVisibility(View.GONE);
    }

    /**
     * Called through JoinLeaveListener after the leave flow confirms. It hides the alert and opens
     * the purchase screen with the extra argument 1 in place of the overload used by the other
     * buttons.
     */
    @Override
    public void onLeave() {
        this.leaveClubAlertView.setVisibility(View.GONE);
        BuyAddonActivity.startActivity(this, this.mPrice, 1, this.getIntent().getStringExtra(StringVault.getString("99416")));
    }

    @Override
    public void onJoin() {
    }
}
