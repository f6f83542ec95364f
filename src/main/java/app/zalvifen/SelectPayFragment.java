/*
 * Account details arrive through LiveData that is observed for the view's lifetime. Each emission
 * runs bindAccount, which formats the three amounts, sets the payment-date labels and enables or
 * greys each option. Only the first bind preselects an option; a flag saved in onSaveInstanceState
 * keeps that from happening again after recreation. Row clicks and the preselect helpers both
 * write the chosen amount into the activity-scoped ZalviFenBillingViewModel. Back presses are
 * intercepted and sent to closeSelf, which either pops the back stack or finishes the activity
 * with a result.
 */
package app.zalvifen;

import mx.com.lanlevo.core41.cash.ZalviFenAnalyticsFirebase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.TotalPlay.totalplay.R;

import java.text.DecimalFormat;

import app.cash.ViewUtils;

import mx.com.lanlevo.core41.cash.model.ZalviFenDetailsCard;

import app.beldevel.ZalviFenBillingViewModel;
import app.beldevel.ZalviFenViewModel;

/**
 * Lets the user pick minimum, no-interest or total balance payment, or another amount. The chosen
 * amount goes to the activity-scoped ZalviFenBillingViewModel before moving on to the payment screen.
 */
public class SelectPayFragment extends Fragment {
    //================================================Properties====================================
    public TextView minPayText;
    public TextView payDateText;
    public TextView payDateExpiredText;
    public TextView notInterestText;
    public TextView totalText;
    public TextView creditDateText;
    public ImageView closeButton;
    public ImageView payMinimumRadio;
    public ImageView generateInterestRadio;
    public ImageView totalBalanceRadio;
    public View payMinimumView;
    public View generateInterestView;
    public View totalBalanceView;
    public View otherAmountView;
    public View activeBankView;
    public ZalviFenViewModel viewModel;
    public ZalviFenBillingViewModel selectPayViewModel;
    /**
     * Bundle key under which firstOpen survives recreation of the fragment.
     */
    public static String firstOpenKey = "IS_FIRST_OPEN ";
    /**
     * Stays true until bindAccount has preselected an option once; onViewCreated resets it from
     * the saved state.
     */
    public Boolean firstOpen = true;

    //================================================Private Methods===============================
    private void bindAccount(ZalviFenDetailsCard.ZalviFenDataDetailAccount account) {
        // The LiveData can emit null, and such an emission leaves the screen unchanged.
        if (account == null)return;

        minPayText.setText(formatAmount(account.pagoMinimo));
        notInterestText.setText(formatAmount(account.pagoNogeneraIntereses));
        // A positive saldoActual is displayed as "$ 0.00" rather than its value. Other balances go
        // through formatAmount, which drops the sign, so -500 shows as "$ 500.00".
        if (account.saldoActual > 0){
            totalText.setText(formatAmount(0));
        }else{
            totalText.setText(formatAmount(account.saldoActual));
        }

        ViewUtils.setPaymentDate(account.diasRestantes, account.getPrettyDeadLine(), payDateExpiredText, payDateText, creditDateText);

        // Preselection picks the first non-zero amount in the order minimum, no-interest, total.
        // Example: pagoMinimo 0 and pagoNogeneraIntereses 350 selects no-interest. If both are 0
        // and saldoActual is 120, the bank button is disabled with nothing selected. If both are 0
        // and saldoActual is -500, total balance is selected.
        if(firstOpen){
            // Preseleccionar la primera opción de pago con monto distinto de cero
            if (account.pagoMinimo != 0) {
                selectMinimumPay(viewModel.getDetailAccountLiveData().getValue().pagoMinimo);
            }
            else if (account.pagoNogeneraIntereses != 0) {
                selectNoInterest(viewModel.getDetailAccountLiveData().getValue().pagoNogeneraIntereses);
            }
            else if (account.saldoActual > 0) {
                activeBankView.setEnabled(false);
                activeBankView.setBackgroundResource(R.drawable.zalvifen_btn_gray);
            }
            else if (account.saldoActual != 0) {
                selectTotalBalance(viewModel.getDetailAccountLiveData().getValue().saldoActual);
            }

            else {
                activeBankView.setEnabled(false);
                activeBankView.setBackgroundResource(R.drawable.zalvifen_btn_gray);
            }

            firstOpen = false;
        } else if (account.pagoMinimo == 0 && account.pagoNogeneraIntereses == 0 && account.saldoActual >= 0) {
            activeBankView.setEnabled(false);
            activeBankView.setBackgroundResource(R.drawable.zalvifen_btn_gray);
        }
        // Sets each option's enabled state from the current amounts on every bind;
        // zero-amount options end up disabled.
        updateMinPayState();
        updateNoInterestState();
        updateTotalState();
    }
    //================================================StaticMethods=================================
    public static void show(FragmentManager fragmentManager, String previousFragment) {
        String fragmentBack;
        if (previousFragment == null){
            fragmentBack = "ZalviFenFragmentRequestCards";
        }else{
            fragmentBack = previousFragment;
        }
        Bundle bundle = new Bundle();
        bundle.putString("OnBackStack", fragmentBack);
        Fragment fragment = new SelectPayFragment();
        fragment.setArguments(bundle);
        fragmentManager.beginTransaction()
                .setCustomAnimations(
                        R.anim.trans_left_in,  // Animación de entrada
                        R.anim.trans_left_out, // Animación de salida
                        R.anim.fade_in,        // Animación de entrada (pop)
                        R.anim.fade_out        // Animación de salida (pop)
                )
                .add(R.Ids.fragment, fragment, "ZalviFenFragmentSelectPay")
                .addToBackStack("ZalviFenFragmentSelectPay")
                .commit();
    }
    /**
     * Runs on back press through the callback registered in onViewCreated. The matching tag makes
     * the whole activity finish with a result code for its caller; any other tag, or no tag, only
     * pops this fragment's back-stack entry.
     */
    public final void closeSelf() {
        String backTag = getArguments().getString("OnBackStack");

        if (backTag != null) {
            if (backTag.equals(String.valueOf(656565))) {
                getActivity().setResult(5155);
                getActivity().finish();
            } else {
                getActivity().getSupportFragmentManager().popBackStack();
            }
        } else {
            getActivity().getSupportFragmentManager().popBackStack(); // NULL
        }
    }
    /**
     * Formats to two decimals with grouping and drops the sign of negative amounts. Amounts below
     * 1 get the "$ 0" prefix because the pattern has no mandatory integer digit. With comma
     * grouping and dot decimals: 1234.5 gives "$ 1,234.50", 0.5 gives "$ 0.50", 0 gives "$ 0.00",
     * -0.25 gives "$ 0.25" and -12.3 gives "$ 12.30".
     */
    public String formatAmount(float amount) {
        boolean isNegative = amount < 0;
        DecimalFormat decimalFormat = new DecimalFormat("#,###.00");
        if (amount < 1) {
            if (isNegative) {
                return (amount > -1 ? "$ 0" : "$ ") + decimalFormat.format(Math.abs(amount));
            }
            return "$ 0" + decimalFormat.format(amount);
        } else {
            if (isNegative) {
                return "$ " + decimalFormat.format(Math.abs(amount));
            }
            return "$ " + decimalFormat.format(amount);
        }
    }
    /**
     * A click on an option row highlights that row, greys the other two, swaps the check images
     * and stores that option's current amount from the account LiveData. Rows disabled by the
     * update*State methods do not receive clicks.
     */
    public final void setupClickListeners(){
        payMinimumView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payMinimumView.setBackgroundResource(R.drawable.background_linear_blue_round);
                generateInterestView.setBackgroundResource(R.drawable.background_linear_grey_round);
                totalBalanceView.setBackgroundResource(R.drawable.background_linear_grey_round);
                payMinimumRadio.setImageDrawable(getResources().getDrawable(R.drawable.wifi_totalplay__btn_check_on));
                generateInterestRadio.setImageDrawable(getResources().getDrawable(R.drawable.wifi_totalplay__btn_check_off));
                totalBalanceRadio.setImageDrawable(getResources().getDrawable(R.drawable.wifi_totalplay__btn_check_off));

                selectPayViewModel.setAmount(viewModel.getDetailAccountLiveData().getValue().pagoMinimo);
            }
        });
        generateInterestView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payMinimumView.setBackgroundResource(R.drawable.background_linear_grey_round);
                generateInterestView.setBackgroundResource(R.drawable.background_linear_blue_round);
                totalBalanceView.setBackgroundResource(R.drawable.background_linear_grey_round);
                payMinimumRadio.setImageDrawable(getResources().getDrawable(R.drawable.wifi_totalplay__btn_check_off));
                generateInterestRadio.setImageDrawable(getResources().getDrawable(R.drawable.wifi_totalplay__btn_check_on));
                totalBalanceRadio.setImageDrawable(getResources().getDrawable(R.drawable.wifi_totalplay__btn_check_off));
                selectPayViewModel.setAmount(viewModel.getDetailAccountLiveData().getValue().pagoNogeneraIntereses);
            }
        });
        totalBalanceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payMinimumView.setBackgroundResource(R.drawable.background_linear_grey_round);
                generateInterestView.setBackgroundResource(R.drawable.background_linear_grey_round);
                totalBalanceView.setBackgroundResource(R.drawable.background_linear_blue_round);
                payMinimumRadio.setImageDrawable(getResources().getDrawable(R.drawable.wifi_totalplay__btn_check_off));
                generateInterestRadio.setImageDrawable(getResources().getDrawable(R.drawable.wifi_totalplay__btn_check_off));
                totalBalanceRadio.setImageDrawable(getResources().getDrawable(R.drawable.wifi_totalplay__btn_check_on));
                selectPayViewModel.setAmount(viewModel.getDetailAccountLiveData().getValue().saldoActual);
            }
        });
        // Opens the custom-amount screen and forwards the caller's back-stack tag.
        otherAmountView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZalviFenAnalyticsFirebase.Credito_CuentaPagar_OtraCantidad.fire();
                OtherPayFragment.showFragment(getActivity().getSupportFragmentManager(), getArguments().getString("OnBackStack"));
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        // Moves on to the payment screen with whatever amount was stored last; only bindAccount
        // disables this button.
        activeBankView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MakePaymentFragment.showMakePayment(
                        requireActivity().getSupportFragmentManager(),
                        getArguments().getString("OnBackStack")
                );
            }
        });
    }
    /**
     * The select* helpers run only for the first-bind preselection, when no row is highlighted
     * yet. That is why they mark just the chosen row and leave the others alone. Unlike the row
     * click handlers, they also fire an analytics event.
     */
    public final void selectTotalBalance(Float amount){
        selectPayViewModel.setAmount(amount);
        totalBalanceView.setBackgroundResource(R.drawable.background_linear_blue_round);
        totalBalanceRadio.setImageDrawable(getResources().getDrawable(R.drawable.wifi_totalplay__btn_check_on));
        ViewUtils.setTextAppearanceCompat(totalText, R.style.PaySelectPayEnabled);
        // enviar evento de cuenta a pagar
        ZalviFenAnalyticsFirebase.Credito_CuentaPagar_SaldoTotal.fire();
    }
    public final void selectMinimumPay(Float amount){
        selectPayViewModel.setAmount(amount);
        payMinimumView.setBackgroundResource(R.drawable.background_linear_blue_round);
        payMinimumRadio.setImageDrawable(getResources().getDrawable(R.drawable.wifi_totalplay__btn_check_on));
        ViewUtils.setTextAppearanceCompat(minPayText, R.style.PaySelectPayEnabled);
        // enviar evento de cuenta a pagar
        ZalviFenAnalyticsFirebase.Credito_CuentaPagar_Minimo.fire();
    }
    public final void selectNoInterest(Float amount){
        selectPayViewModel.setAmount(amount);
        generateInterestView.setBackgroundResource(R.drawable.background_linear_blue_round);
        generateInterestRadio.setImageDrawable(getResources().getDrawable(R.drawable.wifi_totalplay__btn_check_on));
        ViewUtils.setTextAppearanceCompat(notInterestText, R.style.PaySelectPayEnabled);
        // enviar evento de cuenta a pagar
        ZalviFenAnalyticsFirebase.Credito_CuentaPagar_NoGenInteres.fire();
    }
    /**
     * Total balance can be selected only when saldoActual is negative. Otherwise the row is
     * disabled and the expired-date label is hidden, overriding whatever setPaymentDate showed.
     */
    public final void updateTotalState() {
        if (viewModel.getDetailAccountLiveData().getValue().saldoActual < 0) {
            ViewUtils.setTextAppearanceCompat(totalText, R.style.PaySelectPayEnabled);
            totalBalanceView.setEnabled(true);
        } else {
            ViewUtils.setTextAppearanceCompat(totalText, R.style.PaySelectPayDisabled);
            totalBalanceView.setEnabled(false);
            payDateExpiredText.setVisibility(View.GONE);

        }
    }
    /**
     * A non-zero minimum payment enables its row and gives the expired-date label the red style.
     * This method runs before updateTotalState in bindAccount, which may then hide that label.
     */
    public final void updateMinPayState() {
        if (viewModel.getDetailAccountLiveData().getValue().pagoMinimo != 0) {
            ViewUtils.setTextAppearanceCompat(minPayText, R.style.PaySelectPayEnabled);
            payMinimumView.setEnabled(true);
            ViewUtils.setTextAppearanceCompat(payDateExpiredText, R.style.PayInvoiceNameRed);
        } else {
            ViewUtils.setTextAppearanceCompat(minPayText, R.style.PaySelectPayDisabled);
            payMinimumView.setEnabled(false);
            ViewUtils.setTextAppearanceCompat(payDateExpiredText, R.style.PayCheckSubtotal);
        }
    }
    public final void updateNoInterestState() {
        if (viewModel.getDetailAccountLiveData().getValue().pagoNogeneraIntereses != 0) {
            ViewUtils.setTextAppearanceCompat(notInterestText, R.style.PaySelectPayEnabled);
            generateInterestView.setEnabled(true);
        } else {
            ViewUtils.setTextAppearanceCompat(notInterestText, R.style.PaySelectPayDisabled);
            generateInterestView.setEnabled(false);
        }
    }
    //================================================Override Methods==============================
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Persists firstOpen so a recreated fragment does not preselect again over the user's own
        // choice.
        outState.putBoolean(firstOpenKey, firstOpen);
        super.onSaveInstanceState(outState);
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.zalvifen_fragment_select_pay, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered with the view lifecycle owner, so the interception stops when this view is
        // destroyed. While the callback is enabled, back presses go to closeSelf instead of the
        // default pop.
        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                closeSelf();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
        // No saved state means a fresh screen, so preselection runs. A saved bundle restores the
        // flag, and getBoolean yields false if the key is missing.
        firstOpen = savedInstanceState != null
                ? savedInstanceState.getBoolean(firstOpenKey)
                : true;
        firstOpen = firstOpen == null ? false : firstOpen;
        selectPayViewModel = new ViewModelProvider(requireActivity()).get(ZalviFenBillingViewModel.class);
        payMinimumRadio = view.findViewById(R.Ids.rb_pay_minimum);
        generateInterestRadio = view.findViewById(R.Ids.rb_generate_interest);
        totalBalanceRadio = view.findViewById(R.Ids.rb_total_balance);
        payMinimumView = view.findViewById(R.Ids.view_pay_minimum);
        generateInterestView = view.findViewById(R.Ids.view_generate_interest);
        totalBalanceView = view.findViewById(R.Ids.view_total_balance);
        otherAmountView = view.findViewById(R.Ids.txt_pay_other_amount);
        minPayText = view.findViewById(R.Ids.txt_min_pay);
        notInterestText = view.findViewById(R.Ids.txt_pay_not_interest);
        totalText = view.findViewById(R.Ids.txt_total);
        creditDateText = view.findViewById(R.Ids.txt_credit_date);
        closeButton = view.findViewById(R.Ids.btn_close);
        activeBankView = view.findViewById(R.Ids.bank_totalplay__active);
        payDateText = view.findViewById(R.Ids.label_pay_date);
        payDateExpiredText = view.findViewById(R.Ids.label_pay_date_expired);
        // Inicializar el ZalviFenViewModel aquí
        viewModel = new ViewModelProvider(requireActivity()).get(ZalviFenViewModel.class);
        // Observation starts only after every view field is assigned, because bindAccount touches
        // them all. LiveData delivers any current value once the view lifecycle is started.
        viewModel.getDetailAccountLiveData().observe(getViewLifecycleOwner(),
                account -> bindAccount(account));
        setupClickListeners();

    }
}
