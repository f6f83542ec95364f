/*
 * Hosts the prepaid billing screen and handles its menu selections. A recharge item starts the
 * payment screen for a result, a card-management item opens payment methods, and each linked
 * selection logs a menu analytics event. A static click guard lets one selection through until the
 * activity resumes again. Back becomes a confirmation dialog whose accept button closes the
 * session and returns to the splash screen. A successful payment result also returns to the splash
 * screen, without closing the session.
 */
package mx.com.lanlevo.core41.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;

import app.menu.OnListFragmentInteractionListener;

import com.TotalPlay.totalplay.R;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.util.AnalyticsTracker;
import app.util.AppUtils;

import mx.com.lanlevo.core4.auth.AuthManager;
import mx.com.lanlevo.core4.home.model.MainMenuItem;
import mx.com.lanlevo.core4.prepaid.PrepaidPaymentMethodsActivity;

public class PrepaidBillingActivity extends AppCompatActivity implements OnListFragmentInteractionListener {

    private static final String EXTRA_TOKEN = "extra_token";

    public static void launchWithToken(Context context, String token) {
        Intent intent = new Intent(context, PrepaidBillingActivity.class);
        intent.putExtra(EXTRA_TOKEN, token);
        AnalyticsTracker.recordEvent(token);
        context.startActivity(intent);
    }
    /**
     * Static, so it is shared by all instances of this activity. It is set on a selection and
     * cleared in onResume.
     */
    private static final AtomicBoolean clickGuard = new AtomicBoolean(false);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.prepaid__activity_billing);
    }
    private void goHome() {
        while (getSupportFragmentManager().getBackStackEntryCount() > 0)
            onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        clickGuard.set(false);
    }

    /**
     * Starts the splash activity by class name with request code 1111 and finishes this activity,
     * closing the session first when asked.
     */
    private void startSplashActivity(boolean isClosingSession) {
        if (isClosingSession)
            AuthManager.getInstance().closeSession(this);
        AppUtils.startActivityByName(this, "mx.com.lanlevo.core2.home.Core2SplashActivity", 1111);
        super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1235 with RESULT_OK is handled here, and 1235 is the code used to
        // start the recharge screen. Every other result goes to the default handling.
        if (requestCode != 1235 || resultCode != RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data);
        } else
            startSplashActivity(false);
    }

    /**
     * Does not call super, so back never leaves the screen directly. The dialog cannot be
     * cancelled by back or by touching outside it, so one of its two buttons must be used.
     */
    @Override
    public void onBackPressed() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View alertView = inflater.inflate(R.layout.layout__billing_close_session_alert, null);
        Button btnAceptar = alertView.findViewById(R.id.btnAceptar);
        Button btnCancelar = alertView.findViewById(R.id.btnCancelar);
        AlertDialog.Builder octane = new AlertDialog.Builder(
                new ContextThemeWrapper(this, R.style.alerta_tema_Light));
        octane.setView(alertView);
        AlertDialog settingsDialog = octane.create();
        settingsDialog.setCanceledOnTouchOutside(false);
        btnAceptar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startSplashActivity(true);
            }
        });
        btnCancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                settingsDialog.dismiss();
            }
        });
        settingsDialog.setCancelable(false);
        settingsDialog.show();
    }

    @Override
    public void onListFragmentInteraction(MainMenuItem item) {
        // Items without a link are ignored, and while the guard is set any further taps are
        // dropped.
        if (item.link == null || clickGuard.get()) return;
        clickGuard.set(true);
        goHome();
        if (item.link.ref.equals("prepaidRecharge")) {
            AppUtils.startActivityByName(this, "mx.com.lanlevo.core4.prepaid.MakePaymentActivity", 1235);
        } else if (item.link.ref.equals("prepagoadmintarjetas")) {
            PrepaidPaymentMethodsActivity.start(this, null, null, 2);
        }
        // Logged for every linked item, including refs that matched neither branch above.
        Bundle bundle = new Bundle();
        bundle.putString("section", item.link.ref);
        AnalyticsTracker.getInstance(this).logEvent("menu", bundle);
    }

    @Override
    public void onListFragmentInteraction(String title, List<MainMenuItem> menu) {
    }
}
