/*
 * Payment screen driven by QR text passed in the launching intent. onCreate parses that text into
 * a PaymentQRCode and stores it in a PaymentViewModel scoped to this activity. It then shows
 * PayFixedFragment in the container. Any fragment that asks for the view model with this activity
 * as owner gets the same instance and the same code.
 */
package mx.com.lanlevo.core41.cash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.TotalPlay.totalplay.R;

import bundle.BundleHelper;

import app.cash.PaymentViewModel;
import app.cash.PayFixedFragment;

import mx.com.lanlevo.core41.cash.model.PaymentQRCode;

public class CashPayActivity extends AppCompatActivity {

  public static void startActivity (Activity activity, String qrData) {
    Intent intent = new Intent(activity, CashPayActivity.class);
    BundleHelper b = BundleHelper.create();
    // This key must match the one read back in onCreate.
    b.putString("extra_qr_data", qrData);
    intent.putExtras(b.build());
    activity.startActivity(intent);
  }

  @Override
  public void onCreate (Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.cash__activity_pay);

    PaymentViewModel paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
    String data = BundleHelper.from(getIntent().getExtras()).getString("extra_qr_data");
    // This runs on every creation, including recreation, so the view model always holds the code
    // parsed from the current intent.
    paymentViewModel.setQrCode(PaymentQRCode.parseQRCode(data));
    if (savedInstanceState == null) {
      // commitNow attaches the fragment before onCreate returns. On recreation it is skipped,
      // because the restored fragment is already there.
      getSupportFragmentManager()
          .beginTransaction()
          .replace(com.zenrolix.widgets.R.id.container, PayFixedFragment.newInstance())
          .commitNow();
    }
  }
}
