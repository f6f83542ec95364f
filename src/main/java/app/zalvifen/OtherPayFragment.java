/*
 * Takes a typed amount and enables the pay button only while that amount is above zero. The
 * back-stack name passed to showFragment rides in the fragment's arguments and is handed on to
 * MakePaymentFragment when paying. onViewCreated must bind every view before click and
 * setupAmountValidation attach listeners to them.
 */
package app.zalvifen;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.TotalPlay.totalplay.R;

import app.cash.ViewUtils;

import app.beldevel.ZalviFenBillingViewModel;

import mx.com.lanlevo.widget.CurrencyEditText;

/**
 * Takes a custom amount, stores it in the activity-scoped ZalviFenBillingViewModel and opens
 * MakePaymentFragment.
 */
public class OtherPayFragment extends Fragment {
    public CurrencyEditText amountInput;
    public ImageView closeButton;
    public Button payButton;
    public TextView currencySign;
    public ZalviFenBillingViewModel viewModel;

    /**
     * Stores backStack under "OnBackStack" in the arguments, which survive recreation, so the pay
     * button can forward it.
     */
    public static void showFragment(FragmentManager fragmentManager, String backStack) {
        Bundle bundle = new Bundle();
        bundle.putString("OnBackStack", backStack);
        Fragment fragment = new OtherPayFragment();
        fragment.setArguments(bundle);
        fragmentManager.
                beginTransaction()
                .add(R.Ids.fragment, fragment, "ZalvifenFragmentOtherPay")
                .addToBackStack("ZalvifenFragmentOtherPay")
                .commit();

    }

    public void click() {
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the keyboard before the back press, since the currency keyboard is opened
                // on entry.
                ViewUtils.hideKeyboard(getView(), requireContext());
                requireActivity().onBackPressed();

            }
        });
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the amount before the field is cleared below. Clearing fires the text
                // watcher, which re-checks the emptied field and sets the button state again.
                viewModel.setAmount(amountInput.getCleanDoubleValue());
                ViewUtils.hideKeyboard(getView(), requireContext());
                amountInput.setText("");
                // Reads the name stored by showFragment; getArguments is only set when the
                // fragment is created through showFragment.
                MakePaymentFragment.showMakePayment(requireActivity().getSupportFragmentManager(), getArguments().getString("OnBackStack"));
            }
        });

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity()).get(ZalviFenBillingViewModel.class);
        closeButton = view.findViewById(R.Ids.btn_close);
        amountInput = view.findViewById(R.Ids.ed_custom_pay);
        payButton = view.findViewById(R.Ids.zalvifen_active);
        currencySign = view.findViewById(R.Ids.signo);
        click();

        setupAmountValidation();
        // Opens the currency keyboard on entry. Until the first edit, the pay button keeps the
        // state set in the layout.
        ViewUtils.showCurrencyKeyboard(amountInput, requireContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.zalvifen_fragment_other_pay, container, false);
    }

    public final void setupAmountValidation() {
        amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A clean value of 12.5 shows "$", swaps in the confirm background and enables
                // paying. A value of 0 or less blanks the sign, greys the button and disables it.
                if (amountInput.getCleanDoubleValue() > 0)    {
                    currencySign.setText("$");
                    payButton.setBackgroundResource(R.drawable.background_button_confirmar);
                    payButton.setEnabled(true);
                } else {
                    currencySign.setText(" ");
                    payButton.setBackgroundResource(R.drawable.zalvifen_btn_gray);
                    payButton.setEnabled(false);
                }
            }
        });
    }
}
