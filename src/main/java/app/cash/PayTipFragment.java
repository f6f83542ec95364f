/*
 * Lets the user pick a tip before paying a QR-code charge and shows the running total. When the
 * activity-scoped PaymentViewModel publishes the QR data, the amount is parsed and six tip options
 * are built from it and shown in a horizontal picker. Picking an option updates the total, and
 * picking the last one opens EditTipActivity, whose result comes back through onActivityResult as
 * the custom amount. The pay button stores the chosen tip in the view model and moves on to
 * PayNipFragment.
 */
package app.cash;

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
import androidx.lifecycle.ViewModelProvider;

import com.zenrolix.widgets.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import java.util.ArrayList;
import java.util.List;

import app.pay.adapters.TipAdapter;

import mx.com.lanlevo.core41.cash.model.PaymentQRCode;
import mx.com.lanlevo.pay.EditTipActivity;
import mx.com.lanlevo.pay.model.Tip;
import mx.com.lanlevo.widget.MoneyTextView;

import section.SingleSelectSection;

public class PayTipFragment extends Fragment {

    public DiscreteScrollView tipOptions;
    public PaymentViewModel viewModel;
    public SingleSelectSection<Tip> tipAdapter;
    public MoneyTextView totalText;
    /**
     * Charge amount parsed from the QR data; every percentage tip is computed from it.
     */
    public float baseAmount;
    /**
     * Custom tip returned by the editor, kept so a rebuilt list still shows it on the last entry.
     */
    public float tipAmount;
    /**
     * Set by the selection listener and by onActivityResult, and read by the pay button.
     */
    public Tip selectedTip;
    /**
     * Cleared and refilled by populateTips: entries 0 to 3 are percentage tips, entry 4 is zero
     * and entry 5 is the custom amount.
     */
    public List<Tip> tips = new ArrayList<>();

    public static void showFragment(FragmentManager mainFragmentManager) {
        mainFragmentManager
                .beginTransaction()
                .add(R.id.container, createFragment(), "PayTipFragment")
                .addToBackStack("PayTipFragment")
                .commit();
    }

    public static Fragment createFragment() {
        return new PayTipFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewModel = new ViewModelProvider(requireActivity()).get(PaymentViewModel.class);
        tipOptions = view.findViewById(com.TotalPlay.totalplay.R.id.pay__tip_options);
        totalText = view.findViewById(com.TotalPlay.totalplay.R.id.pay__tip_total);

        // Pushes the selected tip's amount into the shared view model before the next screen is
        // shown.
        final View.OnClickListener onClickListener = add -> {
            viewModel.setTip(selectedTip.amount);
            PayNipFragment.showFragment(getParentFragmentManager());
        };
        view.findViewById(com.TotalPlay.totalplay.R.id.pay__tip_pay).setOnClickListener(onClickListener);

        final View.OnClickListener closeListener = add -> getActivity().onBackPressed();
        view.findViewById(com.TotalPlay.totalplay.R.id.pay__tip_back).setOnClickListener(closeListener);


        tipAdapter = new SingleSelectSection<>();
        // The section gets no items here; they are set once the QR data arrives in onPaymentCode.
        tipAdapter.setAdapter(new TipAdapter());

        viewModel.getQrCodeData().observe(getViewLifecycleOwner(), this::onPaymentCode);
    }

    private void onPaymentCode(PaymentQRCode result) {
        // mMonto must be a numeric string; anything else makes Float.parseFloat throw
        // NumberFormatException.
        baseAmount = Float.parseFloat(result.mMonto);
        bindTipListener();
        tipOptions.setAdapter(tipAdapter);
        // Index 2 pre-selects the 15% option.
        populateTips(2);
    }

    public final void populateTips(int selectedIndex) {
        tips.clear();
        // For a base of 200 the four percentage tips come to 10, 20, 30 and 40.
        tips.add(new Tip(5, baseAmount * 5 / 100, true));
        tips.add(new Tip(10, baseAmount * 10 / 100, true));
        tips.add(new Tip(15, baseAmount * 15 / 100, true));
        tips.add(new Tip(20, baseAmount * 20 / 100, true));
        tips.add(new Tip(0, 0, true));
        // Other
        tips.add(new Tip(0, tipAmount, false));

        tipAdapter.setItems(tips);
        tipAdapter.setSelected(selectedIndex);
        tipOptions.scrollToPosition(selectedIndex);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for request code 1240 is handled here; cancelled or other results go
        // to the superclass.
        if (resultCode == Activity.RESULT_OK && requestCode == 1240) {
            // Remove listener before resetting
            tipAdapter.setListener(null);

            // Retrieve the result_tip value from the intent data
            tipAmount = (float) data.getDoubleExtra("result_tip", 0.00d);

            // With no listener attached, selecting index 5 during the rebuild cannot reach the
            // branch that opens the editor again.
            populateTips(5);

            // The selection and total are set by hand because the listener was detached during the
            // rebuild; a base of 200 with a custom tip of 25 shows 225.
            selectedTip = tips.get(5);
            bindTipListener();
            totalText.setAmount(baseAmount + selectedTip.amount);


        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public final void bindTipListener() {
        tipAdapter.setListener(new SingleSelectSection.SelectionListener() {
            @Override
            public void onSelected(SingleSelectSection<?> section, int newIndex) {
                // newIndex indexes tips directly, so the section's items and this list must stay
                // in the same order.
                selectedTip = tips.get(newIndex);
                totalText.setAmount(baseAmount + selectedTip.amount);

                // The total has already been updated with the current custom amount; the new
                // amount arrives later through onActivityResult.
                if (newIndex == 5) {
                    // Other tip option selected
                    EditTipActivity.startFromFragment(PayTipFragment.this);
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates the layout; the views are wired in onViewCreated.
        return inflater.inflate(com.TotalPlay.totalplay.R.layout.cash__fragment_pay_tip, container, false);
    }
}
