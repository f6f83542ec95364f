/*
 * Home screen of the wifi section: startActivity opens it for a result, and onCreate links its
 * buttons to the wifi fragment, the help fragment, the plan screen with the megas view and the
 * wifi map. The account's add-ons decide which promotional view shows: holders of "TPWIFI3" or
 * "TPWIFI6" see the club view, and every other account sees the conoce view. Both views open the
 * same map.
 */
package mx.com.lanlevo.core4.wifi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.TotalPlay.totalplay.R;

import app.wifi.WifiFragment;

import mx.com.lanlevo.core4.auth.AuthManager;
import mx.com.lanlevo.core4.billing.MyPlanActivity;
import mx.com.lanlevo.core4.wifitotalplay.WifiMapActivity;

import ont.reboot.RebootHelpFragment;

public class MyWifiHome extends AppCompatActivity {
    public View nextButton;
    public View closeButton;
    public View addMegasView;
    public View conoceView;
    public View clubBuyView;

    public static void startActivity(Activity activity) {
        Intent it = new Intent(activity, MyWifiHome.class);

        // The caller's onActivityResult receives request code 1234 when this screen returns.
        activity.startActivityForResult(it, 1234);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_wifi_home);
        nextButton = findViewById(R.id.wifi_next_btn);
        closeButton = findViewById(R.id.action_bar_close);
        conoceView = findViewById(R.id.wifi_home__conoce_view);
        clubBuyView = findViewById(R.id.wifi__club_buy);
        addMegasView = findViewById(R.id.wifi__add_megas);

        nextButton.setOnClickListener(view -> WifiFragment.showFragment(getSupportFragmentManager()));
        // Close works the same as the system back button.
        closeButton.setOnClickListener(view -> onBackPressed());
        addMegasView.setOnClickListener(view -> MyPlanActivity.startWithMegasView(this));
        findViewById(R.id.action_bar_help).setOnClickListener(view -> RebootHelpFragment.showFragment(getSupportFragmentManager()));
        // Only one of the two views is made visible, and only that view gets a click listener; the
        // hidden view keeps no handler.
        if (AuthManager.getInstance().hasAddOnn("TPWIFI3") || AuthManager.getInstance().hasAddOnn("TPWIFI6")) {
            clubBuyView.setVisibility(View.VISIBLE);
            conoceView.setVisibility(View.GONE);
            clubBuyView.setOnClickListener(view -> {

                WifiMapActivity.startActivity(this);
            });
        } else {
            conoceView.setVisibility(View.VISIBLE);
            clubBuyView.setVisibility(View.GONE);
            conoceView.setOnClickListener(this::openWifiMap);
        }
    }

    private void openWifiMap(View view) {
        WifiMapActivity.startActivity(this);
    }
}
