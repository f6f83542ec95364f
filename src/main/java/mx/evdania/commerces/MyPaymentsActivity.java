/*
 * Shows the current bundle name and the payment history, sorted. onCreate finds the views, wires
 * the buttons, sets the adapter and creates a PrepaidPlanLoader, passing this activity twice since
 * it implements RoutedCallback. onStart asks the loader for data and onStop calls the loader's
 * onStop, so data is requested each time the screen becomes visible. successRouted fills the label
 * and list, while errorRouted changes nothing. When a result for request code 1234 comes back as
 * RESULT_OK, this screen returns that result and closes.
 */
package mx.evdania.commerces;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.provider.ActivityTracker;

import com.TotalPlay.totalplay.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mx.com.fenvomex.commerces.prepaid.presenter.RoutedCallback;
import mx.com.fenvomex.commerces.prepaid.presenter.PrepaidPlanLoader;
import mx.com.lanlevo.core4.prepaid.model.Payment;
import mx.talrolor.prepaid.core.commerces.model.BillingSummary;
import mx.garrobex.core.ui.prepaid.adapters.PaymentAdapter;
import mx.melberio.activation.ProfileActivity;

public class MyPaymentsActivity extends AppCompatActivity implements RoutedCallback {

    public PaymentAdapter mPaymentsAdapter;
    public PrepaidPlanLoader mRoutedPresenter;

    public TextView myPaymentsDoPay;

    public TextView myPaymentsPackage;

    public RecyclerView myPaymentsRecyclerView;

    /**
     * Must run after setContentView, because findViewById searches the inflated layout; run
     * earlier, all three fields would be null.
     */
    public final void assignViews() {
        this.myPaymentsPackage = (TextView) findViewById(R.id.my_payments__package);
        this.myPaymentsDoPay = (TextView) findViewById(R.id.my_payments__do_pay);
        this.myPaymentsRecyclerView = (RecyclerView) findViewById(R.id.my_payments__recycler_view);
    }

    /**
     * Request code 1234 is the same code onActivityResult checks, so screens launched this way can
     * pass a successful result back up the chain.
     */
    public static void startActivity(Activity activity) {
        activity.startActivityForResult(new Intent(activity, MyPaymentsActivity.class), 1234);
    }

    public MyPaymentsActivity() {
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        ActivityTracker.notifyCreate(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.prepaid__activity_my_payments);
        // The reverse of this transition is applied in onBackPressed.
        overridePendingTransition(R.anim.trans_left_in, R.anim.fade_out);
        assignViews();
        ((TextView) findViewById(R.id.txt_title_header)).setText(getResources().getString(R.string.my_payments__title));
        findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPaymentsActivity.this.onBackPressed();
            }
        });
        findViewById(R.id.action_bar_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProfileActivity.startActivity(MyPaymentsActivity.this);
            }
        });
        this.myPaymentsDoPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrepaidMakePaymentActivity.startActivity(MyPaymentsActivity.this);
            }
        });
        // The adapter is attached before the loader exists, because successRouted writes into
        // mPaymentsAdapter and would fail if it were still null.
        this.mPaymentsAdapter = new PaymentAdapter();
        this.myPaymentsRecyclerView.setAdapter(this.mPaymentsAdapter);
        this.mRoutedPresenter = new PrepaidPlanLoader(this, this);
        this.mRoutedPresenter.onCreate();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.fade_in, R.anim.trans_left_out);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK, so a cancelled child or any other request code goes to the
        // default handling.
        if (requestCode != 1234 || resultCode != -1) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        // Passes RESULT_OK on to this screen's own caller and closes, so a success deeper down
        // closes every screen that chained on code 1234.
        setResult(resultCode);
        finish();
    }

    @Override // android.app.Activity
    public void onStart() {
        super.onStart();
        // Requesting data in onStart refreshes the list whenever the user comes back from a child
        // screen.
        this.mRoutedPresenter.getRouted();
    }

    @Override // android.app.Activity
    public void onStop() {
        super.onStop();
        this.mRoutedPresenter.onStop();
    }

    @Override // mx.garrobex.core.onboarding.prepaid.presenter.RoutedView
    public void successRouted(BillingSummary response) {
        this.myPaymentsPackage.setText(response.bundleName);
        // A null history gives an empty list. Entries are sorted by Payment's natural order
        // before they reach the adapter.
        List<Payment> payments = new ArrayList<>();
        payments.clear();
        if (response.history != null) {
            payments.addAll(response.history);
        }
        Collections.sort(payments);
        this.mPaymentsAdapter.setPayments(payments);
    }

    /**
     * On failure the label and list keep whatever they last showed.
     */
    @Override // mx.garrobex.core.onboarding.prepaid.presenter.RoutedView
    public void errorRouted() {
    }

    @Override // android.app.Activity
    public void onPause() {
        ActivityTracker.notifyPause(this);
        super.onPause();
    }

    @Override // android.app.Activity
    public void onResume() {
        ActivityTracker.notifyResume(this);
        super.onResume();
    }
}
