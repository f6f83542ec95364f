/*
 * Shows the Wi-Fi home screen. It inflates the layout and wires the buttons to the Wi-Fi fragment,
 * the help fragment, the read-only plan upsell and the map activity. It also checks the session
 * for either of two add-ons to choose which club view appears. Each lifecycle callback notifies
 * ActivityTracker before calling the superclass.
 */
package mx.vellarel.le27fa135.d1e8ad23a.wifi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.provider.ActivityTracker;
import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

import mx.vellarel.le27fa135.o6925a122.auth.LifecycleReceiverRegistrar;
import mx.garrobex.mobile.onboarding.activation.SessionManager;
import mx.vellarel.le27fa135.d1e8ad23a.billdocuments.UpsellMyPlanActivity;
import mx.garrobex.mobile.features.wifi.WifiMapActivity;
import mx.lanlevo.ont.reboot.OntRebootHelpFragment;

public class WifiHomeActivity extends FragmentActivity {

    public View wifiNextBtn;
    public View wifiCloseBtn;
    public View wifiClubView;
    public View wifiClubBuy;
    public View wifiAddMegas;

    public static void startActivity(Activity activity) {
        // Started for a result with request code 1234, which the caller's onActivityResult
        // receives.
        activity.startActivityForResult(new Intent(activity, WifiHomeActivity.class), 1234);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The tracker is notified before super.onCreate, the same order used in onPause and
        // onResume.
        ActivityTracker.notifyCreate(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wifi_home);
        // The registrar is built around this activity and is not kept in a field.
        new LifecycleReceiverRegistrar<>(this);

        // These lookups must follow setContentView; an id missing from the layout would leave a
        // null view and make its setOnClickListener call throw.
        wifiNextBtn = findViewById(R.id.wifi_next_btn);
        wifiCloseBtn = findViewById(R.id.action_bar_close);
        wifiClubView = findViewById(R.id.wifi_home__conoce_view);
        wifiClubBuy = findViewById(R.id.wifi__club_buy);
        wifiAddMegas = findViewById(R.id.wifi__add_megas);

        wifiNextBtn.setOnClickListener(v -> WifiFragment.showFragment(getSupportFragmentManager()));
        // Close goes through onBackPressed, so it behaves like the system back key.
        wifiCloseBtn.setOnClickListener(v -> onBackPressed());

        wifiAddMegas.setOnClickListener(v -> {
            UpsellMyPlanActivity.startActivityReadOnly(this);
        });

        findViewById(R.id.action_bar_help).setOnClickListener(v -> OntRebootHelpFragment.showFragment(getSupportFragmentManager()));

        // Either add-on shows the buy view, otherwise the club info view is shown
        if (SessionManager.getInstance().hasAddOnn(StringVault.getString("99236")) || SessionManager.getInstance().hasAddOnn(StringVault.getString("99237"))) {
            wifiClubBuy.setVisibility(View.VISIBLE);
            wifiClubView.setVisibility(View.GONE);
            // Both branches open WifiMapActivity; they differ only in which view is shown and
            // receives the listener.
            wifiClubBuy.setOnClickListener(v -> {
                WifiMapActivity.startActivity(this);
            });
        } else {
            // The hidden view is GONE rather than INVISIBLE, so it takes no layout space.
            wifiClubView.setVisibility(View.VISIBLE);
            wifiClubBuy.setVisibility(View.GONE);
            wifiClubView.setOnClickListener(v -> {
                WifiMapActivity.startActivity(this);
            });
        }

    }

    @Override
    public void onPause() {
        ActivityTracker.notifyPause(this);
        // Pause is reported to the tracker before the superclass handles it.
        super.onPause();
    }

    @Override
    public void onResume() {
        ActivityTracker.notifyResume(this);
        super.onResume();
    }
}
