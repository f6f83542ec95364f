/*
 * Lets the user pick a tip on top of a scanned payment amount and passes it to the next payment
 * step. The activity-scoped PayViewModel supplies the QR code, and each time one arrives the
 * amount is parsed, six tip options are built with the third one preselected, and every selection
 * updates the displayed total. The sixth option opens EditTipActivity, whose result refills that
 * option. Pressing pay stores the chosen tip in the view model and shows PayNipFragment.
 */
package mx.com.lanlevo.core41.cash.ui;

import lib.widgets.recycler.SlideOnFlingRecyclerView;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import app.strings.StringDecoder;

import com.facetec.sdk.R;

import recycler.adapter.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import mx.com.lanlevo.widget.MoneyTextView;
import mx.torbedex.mobile.pay.EditTipActivity;
import mx.garrobex.core.payments.model.Surcharge;
import mx.talrolor.core.pay.adapters.TipAdapter;

public class PayTipFragment extends Fragment {

    public PayViewModel mViewModel;

    public MoneyTextView mPayTipTotal;

    public SlideOnFlingRecyclerView mPayTipOptions;

    public MultiTypeAdapter<Surcharge> mTipAdapter;

    public List<Surcharge> tips = new ArrayList<>();

    public float mAmount;
    public float mCustomTip;

    public Surcharge selectedTip;

    /**
     * The fragment is added over R.id.container and put on the back stack under the same tag, so
     * going back removes it again.
     */
    public static void showFragment(FragmentManager fragmentManager) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment fragment = PayTipFragment.newInstance();
        String tag = StringDecoder.decryptSafe("101061");
        fragmentTransaction.add(R.id.container, fragment, tag).addToBackStack(tag).commit();
    }

    public static Fragment newInstance() {
        return new PayTipFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(com.TotalPlay.totalplay.R.layout.cash__fragment_pay_tip, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoping to the activity gives the same PayViewModel instance the other payment fragments
        // use, so the QR code they set and the tip set here are shared.
        mViewModel = new ViewModelProvider(requireActivity()).get(PayViewModel.class);

        mPayTipOptions = view.findViewById(com.TotalPlay.totalplay.R.id.pay__tip_options);
        mPayTipTotal = view.findViewById(com.TotalPlay.totalplay.R.id.pay__tip_total);

        view.findViewById(com.TotalPlay.totalplay.R.id.pay__tip_pay).setOnClickListener(v -> {
            mViewModel.setTip(selectedTip.amount);
            PayNipFragment.showFragment(getParentFragmentManager());
        });
        view.findViewById(com.TotalPlay.totalplay.R.id.pay__tip_back).setOnClickListener(v -> getActivity().onBackPressed());

        mTipAdapter = new MultiTypeAdapter<>();
        mTipAdapter.registerItemBinders(new TipAdapter());

        // The observer runs again for every QR code published while the view exists, and
        // Float.parseFloat throws if mMonto is not a number.
        mViewModel.getQRCode().observe(getViewLifecycleOwner(), mQRCode -> {
            mAmount = Float.parseFloat(mQRCode.mMonto);

            addListener();
            mPayTipOptions.setAdapter(mTipAdapter);
            setTipValues(2);
        });
    }

    public final void addListener() {
        mTipAdapter.setOnItemSelectedListener(new MultiTypeAdapter.ItemSelectedListener() {
            @Override
            public void onItemSelected(MultiTypeAdapter<?> adapter, int position) {
                // The index follows the order built in setTipValues: 0 to 3 are percentages, 4 is
                // no tip and 5 is the custom amount. For an amount of 200 at position 2 the total
                // is 200 + 30 = 230.
                selectedTip = tips.get(position);
                mPayTipTotal.setAmount(mAmount + selectedTip.amount);
                if (position == 5) EditTipActivity.startActivity(PayTipFragment.this);
            }
        });
    }

    public final void setTipValues(int position) {
        tips.clear();
        // Amounts are percentages of mAmount, for example 5% of 200 is 10. The list is rebuilt on
        // every call, so the last entry picks up the latest mCustomTip.
        tips.add(new Surcharge(5, mAmount * 5f / 100, true));
        tips.add(new Surcharge(10, mAmount * 10f / 100, true));
        tips.add(new Surcharge(15, mAmount * 15f / 100, true));
        tips.add(new Surcharge(20, mAmount * 20f / 100, true));
        tips.add(new Surcharge(0, 0f, true));
        tips.add(new Surcharge(0, mCustomTip, false));
        mTipAdapter.setList(tips);
        mTipAdapter.setSelected(position);
        mPayTipOptions.scrollToPosition(position);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // custom tip returned by EditTipActivity
        if (resultCode == Activity.RESULT_OK && requestCode == 1240) {
            // The listener is detached while the list is rebuilt with position 5 selected, so no
            // selection callback can reach the branch that reopens EditTipActivity. selectedTip
            // and the total are set directly before the listener is reattached.
            mTipAdapter.setOnItemSelectedListener(null);
            // The extra is read as a double and narrowed to float, and a missing extra gives 0.
            mCustomTip = (float) data.getDoubleExtra(StringDecoder.decryptSafe("101062"), 0);
            setTipValues(5);
            selectedTip = tips.get(5);
            addListener();
            mPayTipTotal.setAmount(mAmount + selectedTip.amount);
        } else
            super.onActivityResult(requestCode, resultCode, data);
    }
}
