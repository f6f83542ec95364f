/*
 * Shows a confirmation screen after a password or NIP change and closes when its button is tapped.
 * Each launcher starts it for a result with request code 1234 and a mode extra, and onCreate reads
 * that extra to choose which of two message views to show.
 */
package mx.vellarel.le27fa135.d1e8ad23a.p1360be80.wificonfirmation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import app.provider.ActivityTracker;
import app.strings.StringVault;

import mx.fenvomex.app.common.R;

/**
 * Ventana de exito al cambiar contraseña o nip.
 */
public class PasswordChangeSuccessActivity extends AppCompatActivity {


    public Button ok;

    /**
     * The three launchers differ only in the extra pair they set. Since all of them use request
     * code 1234, a caller cannot tell them apart by request code.
     */
    public static void launchForPasswordChange(Activity activity) {
        Intent intent = new Intent(activity, PasswordChangeSuccessActivity.class);
        intent.putExtra(StringVault.decryptSafe("95155"), StringVault.decryptSafe("95156"));
        activity.startActivityForResult(intent, 1234);
    }

    public static void launchForNipChange(Activity activity) {
        Intent intent = new Intent(activity, PasswordChangeSuccessActivity.class);
        intent.putExtra(StringVault.decryptSafe("95153"), StringVault.decryptSafe("95154"));
        activity.startActivityForResult(intent, 1234);
    }

    public static void launchForSuccess(Activity activity) {
        Intent intent = new Intent(activity, PasswordChangeSuccessActivity.class);
        intent.putExtra(StringVault.decryptSafe("95157"), StringVault.decryptSafe("95158"));
        activity.startActivityForResult(intent, 1234);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityTracker.lifecycleAttachBase(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cambio_listo);

        ok = findViewById(R.id.Close_Charge_Paswword);

        View success = findViewById(R.id.change_password);
        View error = findViewById(R.id.change_nip);

        // If the value matches neither constant, both views keep their layout visibility.
        String changeType = getIntent().getStringExtra(StringVault.decryptSafe("95159"));
        // The first match shows the change_nip view, held in the variable named error, and hides
        // change_password; the second match does the reverse.
        if (changeType.equals(StringVault.decryptSafe("95160"))) {
            success.setVisibility(View.GONE);
            error.setVisibility(View.VISIBLE);
        } else if (changeType.equals(StringVault.decryptSafe("95161"))) {
            success.setVisibility(View.VISIBLE);
            error.setVisibility(View.GONE);
        }

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes without calling setResult, so the launching activity receives
                // RESULT_CANCELED for request 1234.
                finish();
            }
        });
    }

    @Override
    public void onPause() {
        ActivityTracker.notifyPause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        ActivityTracker.notifyResume(this);
        super.onResume();
    }
}
