/*
 * Shows the prepaid payment detail layout, with no enter animation and a slide-down exit; the same
 * transition pair is set both on create and whenever the screen finishes.
 */
package mx.com.lanlevo.core4.prepaid;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.TotalPlay.totalplay.R;

public class PaymentDetailActivity extends AppCompatActivity {

  @Override
  public void finish() {
    super.finish();
    overridePendingTransition(0, R.anim.slide_out_down);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.prepaid__activity_payment_detail);
    overridePendingTransition(0, R.anim.slide_out_down);
  }
}
