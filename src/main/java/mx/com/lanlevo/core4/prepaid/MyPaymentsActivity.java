/*
 * Shows the prepaid account's bundle name and its payment history. onPrepaidLoaded copies the
 * response's history into a new list, sorts it by Payment's natural ordering and hands it to the
 * adapter. The pay button opens MakePaymentActivity, and the presenter receives the create, start
 * and stop lifecycle calls.
 */
package mx.com.lanlevo.core4.prepaid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mx.com.lanlevo.core4.auth.ProfileActivity;
import mx.com.lanlevo.core4.prepaid.model.Payment;
import mx.com.lanlevo.core4.prepaid.model.PrepaidResponse;

import prepaid.PaymentAdapter;

import app.prepaid.PrepaidCallback;
import app.prepaid.PrepaidPaymentsPresenter;

public class MyPaymentsActivity extends AppCompatActivity implements PrepaidCallback {

    public TextView packageName, doPayButton;
    public RecyclerView paymentsList;
    public PaymentAdapter paymentsAdapter;
    public PrepaidPaymentsPresenter presenter;

    public static void startActivity(Activity context) {
        // Uses request code 1234. onActivityResult here finishes only on that code with RESULT_OK
        // and passes the result code, without data, up to its own caller. Every other result goes
        // to the superclass.
        context.startActivityForResult(new Intent(context, MyPaymentsActivity.class), 1234);
    }

    public final void bindViews() {
        packageName = findViewById(R.id.my_payments__package);
        doPayButton = findViewById(R.id.my_payments__do_pay);
        paymentsList = findViewById(R.id.my_payments__recycler_view);
    }

    @Override
    public void errorRouted() {

    }

    @Override
    public void onPrepaidLoaded(PrepaidResponse response) {
        packageName.setText(response.bundleName);
        // A null history yields an empty list. Sorting acts on this copy, not on response.history.
        List<Payment> payments = new ArrayList<>();
        payments.clear();
        if (response.history != null) {
            payments.addAll(response.history);
        }
        Collections.sort(payments);
        paymentsAdapter.setPayments(payments);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1234 with RESULT_OK closes this screen.
        if (requestCode == 1234 && resultCode == Activity.RESULT_OK) {
            setResult(resultCode);
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.fade_in, R.anim.trans_left_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.prepaid__activity_my_payments);
        overridePendingTransition(R.anim.trans_left_in, R.anim.fade_out);
        bindViews();

        ((TextView) findViewById(R.id.txt_title_header)).setText(getResources().getString(R.string.my_payments__title));
        findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.action_bar_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProfileActivity.startActivity(MyPaymentsActivity.this);
            }
        });

        doPayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MakePaymentActivity.startActivity(MyPaymentsActivity.this);
            }
        });

        // The adapter is created and attached before the presenter exists, because onPrepaidLoaded
        // writes into paymentsAdapter.
        paymentsAdapter = new PaymentAdapter();
        paymentsList.setAdapter(paymentsAdapter);
        presenter = new PrepaidPaymentsPresenter(this, this);
        presenter.onCreate();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.onStop();
    }
}
