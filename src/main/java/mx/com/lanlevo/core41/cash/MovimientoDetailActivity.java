/*
 * Detail screen for one account movement passed in through the launching intent. startActivity
 * packs the Movimiento into the extras under a fixed key, and onCreate reads it back. initViews
 * then binds the views, and onCreate fills in the description, amount, movement number and
 * operation date. Both buttons close the screen.
 */
package mx.com.lanlevo.core41.cash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.TotalPlay.totalplay.R;

import bundle.BundleHelper;

import mx.com.lanlevo.core41.cash.model.Movimiento;
import mx.com.lanlevo.widget.MoneyTextView;
import mx.com.lanlevo.widget.SquareImageView;

public class MovimientoDetailActivity extends AppCompatActivity {

  /**
   * These view references are assigned in initViews and stay null until then, so initViews must
   * run before any of them is used.
   */
  public SquareImageView commerceImage;

  public TextView nameView;

  public TextView dateTimeView;

  public MoneyTextView totalView;

  public TextView folioView;

  public TextView trackingView;

  public TextView shareView;

  public Movimiento movimiento;

  public static void startActivity (Activity activity, Movimiento movimiento) {
    Intent intent = new Intent(activity, MovimientoDetailActivity.class);
    BundleHelper b = BundleHelper.create();
    b.putObject("Movimiento", movimiento);
    intent.putExtras(b.build());
    activity.startActivity(intent);
  }

  @Override
  public void onCreate (Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.cash__fragment_pay_invoice);

    // The object is cast from the extras, and its key must match the one used in startActivity.
    movimiento = (Movimiento) BundleHelper.from(getIntent().getExtras()).getObject("Movimiento");

    initViews();

    nameView.setText(movimiento.descripcion);
    // importe is held as text and parsed here. For example "125.50" becomes 125.5f. A non-numeric
    // value throws NumberFormatException, and null throws NullPointerException.
    totalView.setAmount(Float.parseFloat(movimiento.importe));
    folioView.setText(movimiento.numeroMovimiento);
    dateTimeView.setText(movimiento.fechaOperacion);
  }

  public final void initViews () {
    findViewById(R.id.pay__invoice_close).setOnClickListener(v -> onCloseClicked(v));
    commerceImage = findViewById(R.id.cash__img_commerce);
    nameView = findViewById(R.id.pay__invoice_name);
    dateTimeView = findViewById(R.id.pay__invoice_date_time);
    totalView = findViewById(R.id.pay__invoice_total);
    folioView = findViewById(R.id.pay__invoice_folio);
    trackingView = findViewById(R.id.pay__invoice_tracking_number);
    shareView = findViewById(R.id.pay__invoice_share);
    findViewById(R.id.pay__invoice_ok).setOnClickListener(v -> onOkClicked(v));
  }

  /**
   * Close and OK both finish without setting a result, which returns to the caller.
   */
  private void onCloseClicked (View view) {
    finish();
  }

  private void onOkClicked (View view) {
    finish();
  }


}
