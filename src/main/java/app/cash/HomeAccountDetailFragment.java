/*
 * Shows the account detail screen over the current one, filling the account number, clabe and
 * available balance from two activity-scoped view models. RegistroViewModel supplies the Cuenta
 * and CashViewModel supplies the AccountInfo. Each is observed with the view lifecycle owner, so
 * updates stop once the view is destroyed. The close button sends a back press, which pops the
 * back-stack entry made by showFragment.
 */
package app.cash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.zenrolix.widgets.R;

import mx.com.lanlevo.core41.cash.model.AccountInfo;
import mx.com.lanlevo.core41.cash.model.Cuenta;
import mx.com.lanlevo.widget.MoneyTextView;

public class HomeAccountDetailFragment extends Fragment {

    public RegistroViewModel viewModel;
    public TextView accountNumberText;
    public TextView cardNumberText;
    public TextView clabeText;
    public MoneyTextView balanceView;
    public CashViewModel accountInfoViewModel;

    public static void showFragment(FragmentManager fragmentManager) {

        // The fragment is added rather than replaced, so the previous screen stays underneath; the
        // named back-stack entry is what the close button's back press pops.
        fragmentManager
                .beginTransaction()
                .add(R.id.container, new HomeAccountDetailFragment(), "HomeAccountDetail")
                .addToBackStack("HomeAccountDetail")
                .commit();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both view models are scoped to the activity, so other fragments of the same activity
        // share these instances and any data they already loaded.
        viewModel = new ViewModelProvider(requireActivity()).get(RegistroViewModel.class);
        accountInfoViewModel = new ViewModelProvider(requireActivity()).get(CashViewModel.class);
        view.findViewById(com.TotalPlay.totalplay.R.id.cash_home_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requireActivity().onBackPressed();
            }
        });

        accountNumberText = view.findViewById(com.TotalPlay.totalplay.R.id.cash_home_txt_account_number);
        cardNumberText = view.findViewById(com.TotalPlay.totalplay.R.id.cash_home_txt_card_number);
        clabeText = view.findViewById(com.TotalPlay.totalplay.R.id.cash_home_txt_account_clabe);
        balanceView = view.findViewById(com.TotalPlay.totalplay.R.id.cash__balance);

        // getAccount2 also starts a network fetch when no account is held or the last load failed
        // (status 2), so opening this screen can trigger a request.
        viewModel.getAccount2().observe(getViewLifecycleOwner(), cuenta -> showAccount(cuenta));

        accountInfoViewModel.getAccountInfo().observe(getViewLifecycleOwner(), this::showBalance);
    }

    /**
     * Runs on each AccountInfo emission and shows only its available balance.
     */
    private void showBalance(AccountInfo it) {
        balanceView.setAmount(it.saldoDisponible);
    }

    /**
     * The account number is written into both the account and the card text views.
     */
    private void showAccount(Cuenta cuenta) {
        accountNumberText.setText(cuenta.numeroCuenta);
        cardNumberText.setText(cuenta.numeroCuenta);
        clabeText.setText(cuenta.cuentaClabe);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only inflates the layout; the views are looked up later in onViewCreated.
        return inflater.inflate(com.TotalPlay.totalplay.R.layout.cash__fragment_home_account_detail, container, false);
    }
}
