/*
 * Lists account movements over about a month and opens a detail screen for the tapped one.
 * onCreate connects the list to a TransactionAdapter and asks the activity-scoped CashViewModel to
 * fetch movements. The query string holds two dd-MM-yyyy dates. It then observes the view model's
 * movements. Each emitted ResultadoMovimientos drives the loading dialog and then either fills the
 * adapter or shows an error.
 */
package mx.com.lanlevo.core41.cash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;

import app.dialog.LoadingDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.payments.adapters.TransactionAdapter;

import app.cash.CashViewModel;

import mx.com.lanlevo.core41.cash.model.Movimiento;
import mx.com.lanlevo.core41.cash.model.ResultadoMovimientos;

public class MovimientosActivity extends AppCompatActivity {

  public RecyclerView transactionsList;

  public static void startActivity (Activity activity) {
    Intent intent = new Intent(activity, MovimientosActivity.class);
    activity.startActivity(intent);
  }

  @Override
  public void onCreate (Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.pay__transactions_activity);

    CashViewModel cashViewModel = new ViewModelProvider(this).get(CashViewModel.class);

    transactionsList = findViewById(R.id.pay__main_transactions);

    TransactionAdapter transactionAdapter = new TransactionAdapter();
    // The tapped view's tag must hold its Movimiento, because the cast result is what the detail
    // screen receives.
    transactionAdapter.setItemClickListener(view -> MovimientoDetailActivity.startActivity(this, (Movimiento) view.getTag()));
    transactionsList.setAdapter(transactionAdapter);

    findViewById(R.id.pay__transactions_back).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick (View view) {
        finish();
      }
    });

    // dateFormated2 is taken before the calendar moves back one month, so it holds today. The
    // later format call gives the same day one month earlier. Calendar clamps the day, so the 31st
    // becomes the 30th when the earlier month has 30 days.
    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
    Calendar today = Calendar.getInstance();
    String dateFormated2 = sdf.format(today.getTime());
    today.add(Calendar.MONTH, -1);

    // Today goes in fechaInicial and the month-earlier date in fechaFinal.
    cashViewModel.fetchMovements("fechaInicial=" + dateFormated2 + "&fechaFinal=" + sdf.format(today.getTime()));
    // The observer is tied to this activity's lifecycle, so updates stop once it is destroyed.
    cashViewModel.getMovements().observe(this, movimientos -> onTransactionsResult(transactionAdapter, movimientos));
  }

  // Loading status: 0 = loading, 1 = success, anything else = error
  private void onTransactionsResult (TransactionAdapter transactionAdapter, ResultadoMovimientos movimientos) {
    switch (movimientos.mLoadingStatus) {
      case 0: {
        LoadingDialog.show(this, "Cargando movimientos.");
        break;
      }
      case 1: {
        LoadingDialog.dismiss();
        transactionAdapter.setItems(movimientos.movimientos);
        break;
      }
      default: {
        LoadingDialog.dismiss();
        // This branch assumes mVolleyError is set whenever the status is neither 0 nor 1.
        movimientos.mVolleyError.printStackTrace();
        LoadingDialog.showError(this, "Error en el servicio.");
        break;
      }
    }

  }
}
