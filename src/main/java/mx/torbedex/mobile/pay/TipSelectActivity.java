/*
 * Lets the user pick a tip as a share of the amount passed in, shows the amount plus the tip, and
 * returns the tip as the result of request 1239. setTipValues rebuilds six options: 5, 10, 15 and
 * 20 percent, zero, and a custom entry at index 5. Selecting index 5 opens EditTipActivity; its
 * result for request 1240 stores mCustomTip and rebuilds the list with the custom entry selected.
 */
package mx.torbedex.mobile.pay;

import core.ui.recycler.SlideOnFlingRecyclerView;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.provider.ActivityTracker;
import app.strings.StringDecoder;

import com.TotalPlay.totalplay.R;

import recycler.adapter.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import mx.vellarel.le27fa135.widget.AmountView;
import mx.garrobex.core.payments.model.Surcharge;
import mx.talrolor.core.pay.adapters.TipAdapter;

/**
 *
 * @see TipAdapter
 * @see ActivityTracker
 *
 */
public class TipSelectActivity extends AppCompatActivity {

    public float mAmount;
    public SlideOnFlingRecyclerView mPayTipOptions;
    public AmountView mPayTipTotal;
    /**
     * Custom tip from the editor; it is 0 until one is entered and is used as the amount of entry
     * 5.
     */
    public float mCustomTip;
    public List<Surcharge> tips = new ArrayList<>();

    public MultiTypeAdapter<Surcharge> mTipAdapter;
    /**
     * Last option chosen, through either the listener or the custom-tip result; the pay button
     * returns its amount.
     */
    public Surcharge selectedTip;

    @SuppressWarnings("SameParameterValue")
    public static void startActivity(Activity parentActivity, float amount) {
        Intent intent = new Intent(parentActivity, TipSelectActivity.class);
        intent.putExtra(StringDecoder.decode("128126"), amount);
        // Started for result with 1239, the code PayCheckActivity matches when it reads the tip.
        parentActivity.startActivityForResult(intent, 1239);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        ActivityTracker.notifyCreate(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay__tip_activity);
        // Falls back to 0 when the extra is absent, which makes every percent tip 0.
        mAmount = getIntent().getFloatExtra(StringDecoder.decode("128128"), 0);
        mPayTipOptions = (SlideOnFlingRecyclerView) findViewById(R.id.pay__tip_options);
        mPayTipTotal = (AmountView) findViewById(R.id.pay__tip_total);

        findViewById(R.id.pay__tip_pay).setOnClickListener(view -> {
            Intent intent = new Intent();
                // Only the tip amount is returned; the caller keeps the base amount itself.
                intent.putExtra(StringDecoder.decode("128125"), selectedTip.amount);
            setResult(RESULT_OK, intent);
            finish();
        });

        findViewById(R.id.pay__tip_back).setOnClickListener(view -> {
            setResult(RESULT_CANCELED);
            finish();
        });

        mTipAdapter = new MultiTypeAdapter<Surcharge>();
        mTipAdapter.registerItemBinders(new TipAdapter());
        addListener();
        mPayTipOptions.setAdapter(mTipAdapter);
        // Index 2 preselects the 15 percent option.
        setTipValues(2);
    }

    public final void addListener() {
        mTipAdapter.setOnItemSelectedListener(new MultiTypeAdapter.ItemSelectedListener() {
            @Override
            public void onItemSelected(MultiTypeAdapter<?> multiTypeAdapter, int position) {
                selectedTip = tips.get(position);
                // For example, an amount of 200 with the 10 percent entry shows 220.
                mPayTipTotal.setAmount(mAmount + selectedTip.amount);
                // Index 5 is the custom entry, which setTipValues adds last.
                if (position == 5)
                    EditTipActivity.startActivity(TipSelectActivity.this);
            }
        });
    }

    public final void setTipValues(int position) {
        tips.clear();

        // Each percent entry is p * mAmount / 100; for an amount of 200 these give 10, 20, 30 and
        // 40.
        tips.add(new Surcharge(5,5 * mAmount / 100,true));
        tips.add(new Surcharge(10,10 * mAmount / 100,true));
        tips.add(new Surcharge(15,15 * mAmount / 100,true));
        tips.add(new Surcharge(20,20 * mAmount / 100,true));
        tips.add(new Surcharge(0,0.0F,true));
        tips.add(new Surcharge(0,mCustomTip,false));

        mTipAdapter.setList(tips);
        mTipAdapter.setSelected(position);
        mPayTipOptions.scrollToPosition(position);
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (resultCode == RESULT_OK && requestCode == 1240) {
            // The listener is detached while the list is rebuilt and entry 5 is reselected, so
            // that selection cannot reach it and reopen the editor.
            mTipAdapter.setOnItemSelectedListener(null);
            //noinspection ConstantConditions
            mCustomTip = (float) intent.getDoubleExtra(StringDecoder.decode("128127"), 0
            );
            setTipValues(5);
            selectedTip = tips.get(5);
            addListener();
            mPayTipTotal.setAmount(mAmount + selectedTip.amount);
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override public void onPause() {
        ActivityTracker.notifyPause(this);
        super.onPause();
    }

    @Override public void onResume() {
        ActivityTracker.notifyResume(this);
        super.onResume();
    }
}
