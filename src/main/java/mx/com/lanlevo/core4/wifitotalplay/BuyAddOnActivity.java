/*
 * Screen for buying a wifi add-on. The static starters put price, flow and tag extras on an
 * intent, start it for a result and apply a custom transition. onCreate starts the bundle price
 * fetch, then picks a fragment: flow 1 always gets the code confirmation screen, and otherwise
 * that screen appears only for accounts with "TPWIFI3". As the ActionListener, a failure shows the
 * code confirmation again.
 */
package mx.com.lanlevo.core4.wifitotalplay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.TotalPlay.totalplay.R;

import app.wifi2.ActionListener;
import app.wifi2.CodeConfirmationFragment;

import galvador.GalvaDorViewModel;

import mx.com.lanlevo.core4.auth.AuthManager;

public class BuyAddOnActivity extends AppCompatActivity implements ActionListener {

    public static void startWithFlow(
            Activity activity, double price, int flowMiMegas, String tag) {
        Intent intent = new Intent(activity, BuyAddOnActivity.class);
        intent.putExtra("PRICE_EXTRA", price);
        intent.putExtra("flow", flowMiMegas);
        intent.putExtra("tag", tag);
        activity.startActivityForResult(intent, 1234);
        // This call must follow the activity start so that the transition applies to this launch.
        activity.overridePendingTransition(R.anim.enter_left_to_right, R.anim.fade_out);
    }

    public static void startWithoutFlow(Activity activity, double price, String tag) {
        // Flow 0 sends onCreate to the add-on check and not to the flow 1 branch.
        startWithFlow(activity, price, 0, tag);
    }

    /** startWithoutFlow under the name the map screen calls. */
    public static void start(Activity activity, double price, String tag) {
        startWithoutFlow(activity, price, tag);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewModelProvider provider = new ViewModelProvider(this);
        GalvaDorViewModel viewModel = provider.get(GalvaDorViewModel.class);
        // The fetch starts before any fragment is attached, using the view model held by this
        // activity, so fragments scoped to the activity get the same instance.
        viewModel.fetchBundlePrice();
        setContentView(R.layout.wifi_totalplay__activity_buy_addon);
        if(getIntent().hasExtra("flow") && getIntent().getIntExtra("flow", 0) == 1){
            // This transaction, unlike the add-on branch, is not added to the back stack, so back
            // leaves the activity directly.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment, CodeConfirmationFragment.newInstanceWithFlow(1),
                            "CodeConfirmationFragment").commit();
        }else {
            if (AuthManager.getInstance().hasAddOnn("TPWIFI3")) {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment, CodeConfirmationFragment.newInstance(),
                                "CodeConfirmationFragment")
                        .addToBackStack("CodeConfirmationFragment")
                        .commit();
            }
        }
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFailure() {
        CodeConfirmationFragment.showCodeConfirmation(getSupportFragmentManager());
    }
}
