/*
 * Shows a screen where the user picks how much of a credit account to pay: the minimum, the
 * no-interest amount, the total balance or another amount. onViewCreated binds the views,
 * registers click handlers in onclick and then calls observers, which reads the focused account
 * from the activity-scoped ZalviFenViewModel, fills the amount and date texts and, on the first
 * open only, preselects a default option. Each selection writes the chosen amount and card ending
 * into the activity-scoped ZalviFenBillingMV, where other fragments of the same activity get the
 * same instance. The isFirstOpen flag is carried across recreation in the saved state bundle.
 */
package mx.com.lanlevo.core41.cash;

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

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

import java.text.DecimalFormat;

import mx.com.lanlevo.core41.cash.model.ZalviFenDetailsCard;
import mx.com.lanlevo.core41.cash.vm.ZalviFenBillingMV;
import mx.com.lanlevo.core41.cash.vm.ZalviFenViewModel;

public class ZalviFenFragmentSelectPay extends Fragment {

    /**
     * Assigned in observers(), not in onViewCreated's view lookups; the click handlers read it
     * only when tapped, by which time observers() has run.
     */
    public ZalviFenViewModel zalviFenViewModel;
    public ZalviFenBillingMV billingMV;

    public TextView txtMinPay, txtPayNotInterest, txtTotal, txtDayCut, txtDeadLine;
    public View  viewPayMinimum, viewGenerateInterest, viewTotalBalance, viewOtherMounts, btnClose, bankTotalPlayActive,lblWarninYellow,lblWarningBlue;
    public ImageView rbPayMinimum, rbGenerateInterest, rbTotalBalance, rbOtherMounts;
    /**
     * Debt computed by the observer as credit limit minus available credit, cached so the
     * total-balance tap can send it.
     */
    public float saldoTotal;
    /**
     * Stays true until the observer has applied a default selection once.
     */
    public Boolean isFirstOpen = true;
    public static String IS_FIRST_OPEN = StringVault.decryptSafe("100147");

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.zalvifen_fragment_select_pay, container, false);
    }

    /**
     * Adds a new instance over the R.id.fragment container with the given argument stored in its
     * arguments bundle.
     */
    public static void showFragment(FragmentManager fm, String agrs) {
        // A null argument is replaced by a fixed default so the bundle always holds a string.
        if (agrs == null) {
            agrs = StringVault.decryptSafe("100151");
        }
        Bundle bundle = new Bundle();
        bundle.putString(StringVault.decryptSafe("100152"), agrs);
        Fragment fragment = new ZalviFenFragmentSelectPay();
        fragment.setArguments(bundle);
        String tag = StringVault.decryptSafe("100153");
        // add keeps the screen underneath in place, and the back stack entry lets closeFragment's
        // popBackStack undo it; the four animations are enter, exit, pop enter and pop exit.
        fm.beginTransaction().setCustomAnimations(R.anim.trans_left_in, R.anim.trans_left_out, R.anim.fade_in, R.anim.fade_out)
            .add(R.id.fragment, fragment, tag).addToBackStack(tag).commit();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Bound to the view lifecycle, so the callback is removed with the view; back presses go
        // to closeFragment instead of the default pop.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                closeFragment();
            }
        });

        // A fresh start is treated as a first open; after recreation the saved flag is used so the
        // user's earlier choice is not overwritten by a new default.
        isFirstOpen = savedInstanceState != null ? savedInstanceState.getBoolean(IS_FIRST_OPEN) : true;
        if (isFirstOpen == null) {
            isFirstOpen = false;
        }

        billingMV = new ViewModelProvider(requireActivity()).get(ZalviFenBillingMV.class);
        rbPayMinimum = view.findViewById(R.id.rb_pay_minimum);
        rbGenerateInterest = view.findViewById(R.id.rb_generate_interest);
        rbTotalBalance = view.findViewById(R.id.rb_total_balance);
        rbOtherMounts = view.findViewById(R.id.rb_other_mounts);

        viewPayMinimum = view.findViewById(R.id.view_pay_minimum);
        viewGenerateInterest = view.findViewById(R.id.view_generate_interest);
        viewTotalBalance = view.findViewById(R.id.view_total_balance);
        viewOtherMounts = view.findViewById(R.id.txt_pay_other_amount);

        txtMinPay = view.findViewById(R.id.txt_min_pay);
        txtPayNotInterest = view.findViewById(R.id.txt_pay_not_interest);
        txtTotal = view.findViewById(R.id.txt_total);

        btnClose = view.findViewById(R.id.action_bar_close);

        bankTotalPlayActive = view.findViewById(R.id.bank_totalplay__active);

        txtDayCut = view.findViewById(R.id.txt_day_cut);
        txtDeadLine = view.findViewById(R.id.txt_dead_line);

        lblWarningBlue = view.findViewById(R.id.lbl_warning_blue);
        lblWarninYellow = view.findViewById(R.id.lbl_warning_yellow);

        // Listeners are set before observers() assigns zalviFenViewModel; this order holds because
        // they read it only when tapped.
        onclick();

        observers();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Saved so the guard in observers() still holds after a configuration change.
        outState.putBoolean(IS_FIRST_OPEN, isFirstOpen);
        super.onSaveInstanceState(outState);
    }

    public final void onclick() {
        // Acts as one member of a radio group: the tapped row gets the check icon and the other
        // rows are reset only when enabled, so disabled rows keep the off icon set by the style
        // methods; the other-amount icon is always reset.
        viewPayMinimum.setOnClickListener(v -> {
            rbPayMinimum.setImageDrawable(getResources().getDrawable(R.drawable.icn_circle_blue_check));

            if (viewGenerateInterest.isEnabled()) {
                rbGenerateInterest.setImageDrawable(getResources().getDrawable(R.drawable.icn_circle_blue));
            }
            if (viewTotalBalance.isEnabled()) {
                rbTotalBalance.setImageDrawable(getResources().getDrawable(R.drawable.icn_circle_blue));
            }
            rbOtherMounts.setImageDrawable(getResources().getDrawable(R.drawable.icn_circle_blue));

            // Reads the account at tap time, so the LiveData must already hold a value.
            billingMV.setBillingAmount(zalviFenViewModel.getAccountOnFocus().getValue().pagoMinimo);
            billingMV.setNumberOfCardTotalplay(zalviFenViewModel.getAccountOnFocus().getValue().terminacionTarjeta);

            // The minimum option shows the yellow warning; the no-interest and total options show
            // the blue one.
            lblWarningBlue.setVisibility(View.GONE);
            lblWarninYellow.setVisibility(View.VISIBLE);
        });

        viewGenerateInterest.setOnClickListener(v -> {
            rbGenerateInterest.setImageDrawable(getResources().getDrawable(R.drawable.icn_circle_blue_check));
            if (viewPayMinimum.isEnabled()) {
                rbPayMinimum.setImageDrawable(getResources().getDrawable(R.drawable.icn_circle_blue));
            }
            if (viewTotalBalance.isEnabled()) {
                rbTotalBalance.setImageDrawable(getResources().getDrawable(R.drawable.icn_circle_blue));
            }
            rbOtherMounts.setImageDrawable(getResources().getDrawable(R.drawable.icn_circle_blue));

            billingMV.setBillingAmount(zalviFenViewModel.getAccountOnFocus().getValue().pagoNogeneraIntereses);
            billingMV.setNumberOfCardTotalplay(zalviFenViewModel.getAccountOnFocus().getValue().terminacionTarjeta);

            lblWarningBlue.setVisibility(View.VISIBLE);
            lblWarninYellow.setVisibility(View.GONE);
        });

        viewTotalBalance.setOnClickListener(v -> {
            rbTotalBalance.setImageDrawable(getResources().getDrawable(R.drawable.icn_circle_blue_check));
            if (viewPayMinimum.isEnabled()) {
                rbPayMinimum.setImageDrawable(getResources().getDrawable(R.drawable.icn_circle_blue));
            }
            if (viewGenerateInterest.isEnabled()) {
                rbGenerateInterest.setImageDrawable(getResources().getDrawable(R.drawable.icn_circle_blue));
            }
            rbOtherMounts.setImageDrawable(getResources().getDrawable(R.drawable.icn_circle_blue));
            // Sends the cached debt from the last observer run rather than a field of the account.
            billingMV.setBillingAmount(saldoTotal);
            billingMV.setNumberOfCardTotalplay(zalviFenViewModel.getAccountOnFocus().getValue().terminacionTarjeta);

            lblWarningBlue.setVisibility(View.VISIBLE);
            lblWarninYellow.setVisibility(View.GONE);
        });

        // Opens ZalviFenFragmentOtherPay, forwarding a string from this fragment's arguments.
        viewOtherMounts.setOnClickListener(v -> {
            ZalviFenAnalyticsFirebase.Credito_CuentaPagar_OtraCantidad.fire();
            ZalviFenFragmentOtherPay.showFragment(getActivity().getSupportFragmentManager(), getArguments().getString(StringVault.decryptSafe("100149")));
        });

        // Goes through the activity's back handling, which reaches the callback registered in
        // onViewCreated and so closeFragment.
        btnClose.setOnClickListener(v -> getActivity().onBackPressed());

        bankTotalPlayActive.setOnClickListener(v -> {
            ZalviFenAnalyticsFirebase.Credito_CuentaPagar_OtraCantidad.fire();
            // Opens ZalviFenFragmentMakePayment with a string forwarded from this fragment's
            // arguments.
            ZalviFenFragmentMakePayment.showFragment(requireActivity().getSupportFragmentManager(), getArguments().getString(StringVault.decryptSafe("100150")));
        });

    }

    public final void observers() {
        zalviFenViewModel = new ViewModelProvider(requireActivity()).get(ZalviFenViewModel.class);
        // Runs on every emission; a null account is skipped and leaves the previous texts in
        // place.
        zalviFenViewModel.getAccountOnFocus().observe(getViewLifecycleOwner(), deta -> {
            if (deta == null) return;

            txtMinPay.setText(formatNumber(deta.pagoMinimo));
            txtPayNotInterest.setText(formatNumber(deta.pagoNogeneraIntereses));

            // Example: limit 10000 and available 7500 give 2500, shown formatted; available 10500
            // gives -500.
            float saldoTotal = (deta.limiteCredito - deta.creditoDisponible);
            this.saldoTotal = saldoTotal;

            // Zero or negative debt shows a fixed text instead of an amount.
            if (saldoTotal > 0) {
                txtTotal.setText(formatNumber(saldoTotal));
            } else {
                txtTotal.setText(StringVault.decryptSafe("100148"));
            }

            txtDayCut.setText(deta.getPrettyCutoffDate().toLowerCase());
            txtDeadLine.setText(deta.getPrettyDeadLine().toLowerCase());

            // Default choice, in order: minimum if non-zero, else no-interest if non-zero, else by
            // debt. Example: minimum 0 and no-interest 350 selects the no-interest option with
            // 350.
            if (isFirstOpen) {
                if (deta.pagoMinimo != 0) {
                    selectCheapestPay(zalviFenViewModel.getAccountOnFocus().getValue().pagoMinimo);
                } else if (deta.pagoNogeneraIntereses != 0) {
                    selectNoFeesPay(zalviFenViewModel.getAccountOnFocus().getValue().pagoNogeneraIntereses);
                } else if (saldoTotal < 0) {
                    bankTotalPlayActive.setEnabled(false);
                    bankTotalPlayActive.setBackgroundResource(R.drawable.zalvifen_btn_gray);
                    lblWarningBlue.setVisibility(View.GONE);
                    lblWarninYellow.setVisibility(View.GONE);
                } else if (saldoTotal != 0) {
                    selectAllPay(saldoTotal);
                } else {
                    bankTotalPlayActive.setEnabled(false);
                    bankTotalPlayActive.setBackgroundResource(R.drawable.zalvifen_btn_gray);
                }
                // Runs after the selection so rows whose amount is zero are disabled and given the
                // off icon; the total row depends on saldoActual being negative, a different field
                // from the computed debt.
                styleCheapestPay();
                styleNoFeesPay();
                styleAllPay();
                billingMV.setNumberOfCardTotalplay(zalviFenViewModel.getAccountOnFocus().getValue().terminacionTarjeta);
                // Later emissions only refresh texts and keep the user's current selection.
                isFirstOpen = false;
            }

        });
    }

    /**
     * Either finishes the whole activity or pops just this fragment, depending on an origin string
     * in the arguments.
     */
    public final void closeFragment(){
        String origen = getArguments().getString(StringVault.decryptSafe("100154"));
        if (origen != null) {
            // Only an origin equal to the text "656565" finishes the activity with result code
            // 5155; any other or missing origin pops the back stack.
            if (origen.equals(String.valueOf(656565))) {
                getActivity().setResult(5155);
                getActivity().finish();
            } else {
                getActivity().getSupportFragmentManager().popBackStack();
            }
        } else {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Formats an amount with a DecimalFormat pattern and a prefix. If the float's string form
     * contains a certain substring, that substring is replaced and the result is reparsed before
     * formatting.
     */
    public String formatNumber(float monto) {

        String numberString = Float.toString(monto);
        String searchPattern = StringVault.decryptSafe("100155");
        boolean containsPattern = numberString.contains(searchPattern);

        DecimalFormat formatter = new DecimalFormat(StringVault.decryptSafe("100156"));
        String replacement = StringVault.decryptSafe("100157");
        String prefix = StringVault.decryptSafe("100158");

        // Below 1, a different prefix is used only when the substring is absent; when it is
        // present both branches build the same result.
        if (monto < 1) {
            return containsPattern ? (prefix + formatter.format(Float.parseFloat(Float.toString(monto).replace(searchPattern, replacement)))) :
                    (StringVault.decryptSafe("100159") + formatter.format(monto));
        } else {
            return containsPattern ? (prefix + formatter.format(Float.parseFloat(Float.toString(monto).replace(searchPattern, replacement)))) :
                    (prefix + formatter.format(monto));
        }
    }

    /**
     * Enables the minimum row only for a non-zero minimum; otherwise it disables the row and shows
     * the off icon, which the tap handlers then leave alone.
     */
    public final void styleCheapestPay() {
        if (zalviFenViewModel.getAccountOnFocus().getValue().pagoMinimo != 0) {
            viewPayMinimum.setEnabled(true);
        } else {
            viewPayMinimum.setEnabled(false);
            rbPayMinimum.setImageDrawable(getResources().getDrawable(R.drawable.wifi_totalplay__btn_check_off));
        }
    }

    /**
     * Same rule as styleCheapestPay, applied to the no-interest amount.
     */
    public final void styleNoFeesPay() {
        if (zalviFenViewModel.getAccountOnFocus().getValue().pagoNogeneraIntereses != 0) {
            viewGenerateInterest.setEnabled(true);
        } else {
            rbGenerateInterest.setImageDrawable(getResources().getDrawable(R.drawable.wifi_totalplay__btn_check_off));
            viewGenerateInterest.setEnabled(false);
        }
    }

    /**
     * Enables the total row only when saldoActual is below zero.
     */
    public final void styleAllPay() {
        if (zalviFenViewModel.getAccountOnFocus().getValue().saldoActual < 0) {
            viewTotalBalance.setEnabled(true);
        } else {
            rbTotalBalance.setImageDrawable(getResources().getDrawable(R.drawable.wifi_totalplay__btn_check_off));
            viewTotalBalance.setEnabled(false);
        }
    }

    /**
     * Used only for the first-open default: stores the amount, checks the row, shows the yellow
     * warning and logs an analytics event.
     */
    public final void selectCheapestPay(Float value) {
        billingMV.setBillingAmount(value);
        rbPayMinimum.setImageDrawable(getResources().getDrawable(R.drawable.icn_circle_blue_check));

        lblWarningBlue.setVisibility(View.GONE);
        lblWarninYellow.setVisibility(View.VISIBLE);
        ZalviFenAnalyticsFirebase.Credito_CuentaPagar_Minimo.fire();
    }

    /**
     * Like selectCheapestPay, but for the no-interest row with the blue warning.
     */
    public final void selectNoFeesPay(Float value) {
        billingMV.setBillingAmount(value);
        rbGenerateInterest.setImageDrawable(getResources().getDrawable(R.drawable.icn_circle_blue_check));

        lblWarningBlue.setVisibility(View.VISIBLE);
        lblWarninYellow.setVisibility(View.GONE);
        ZalviFenAnalyticsFirebase.Credito_CuentaPagar_NoGenInteres.fire();
    }

    /**
     * Receives the computed debt and shows the blue warning, like the total-balance tap.
     */
    public final void selectAllPay(Float value) {
        billingMV.setBillingAmount(value);
        rbTotalBalance.setImageDrawable(getResources().getDrawable(R.drawable.icn_circle_blue_check));

        lblWarningBlue.setVisibility(View.VISIBLE);
        lblWarninYellow.setVisibility(View.GONE);
        ZalviFenAnalyticsFirebase.Credito_CuentaPagar_SaldoTotal.fire();
    }

}
