/*
 * Offers the user two support channels, a phone call and WhatsApp, and returns to the plan screen
 * on any exit. The close button and system back both run onBackPressed, which finishes this screen
 * and starts MyPlanActivity. Contact actions delegate to AppUtils or to a view intent built from a
 * string resource.
 */
package mx.com.lanlevo.core41.upsell;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.TotalPlay.totalplay.R;

import app.util.StringResources;
import app.util.AppUtils;

import mx.com.lanlevo.core4.billing.MyPlanActivity;

public class UpsellSupportCenterActivity extends AppCompatActivity {

    public static void startActivity(Activity calledFrom) {
        Intent intent = new Intent(calledFrom, UpsellSupportCenterActivity.class);
        calledFrom.startActivity(intent);
    }

    /**
     * When the package is reported as not installed and the device runs Android 10 or lower,
     * AppUtils.openApp is called with the package name; in every other case, including whenever
     * the package is installed, the whatsapp_url resource is opened through an ACTION_VIEW intent.
     */
    public final void openAppOrStore(Activity parent, String packageName) {
        if (!AppUtils.isAppInstalled(parent, packageName) && Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            AppUtils.openApp(parent, packageName);
        } else {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(StringResources.getString(R.string.whatsapp_url)));
            startActivity(i);
        }
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity before the plan screen is started, so the support screen
        // does not stay on the back stack.
        super.onBackPressed();
        MyPlanActivity.startActivity(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ont_reboot_fragment_support_center);
        findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The "celphone" row dials the support number and the "whatsapp" row calls openAppOrStore
        // with the package name "com.whatsapp".
        LinearLayout supportLayout = findViewById(R.id.celphone);
        supportLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialSupport();
            }
        });
        LinearLayout whatsAppLayout = findViewById(R.id.whatsapp);
        whatsAppLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAppOrStore(UpsellSupportCenterActivity.this, "com.whatsapp");
            }
        });
    }

    public final void dialSupport() {
        // The support number is a literal here, not a resource, so changing it means editing this
        // call.
        AppUtils.dialPhone(this, "8005550100");
    }
}
