/*
 * Shows account number, card number, CLABE and available balance, taken from two view models
 * scoped to the activity, so it sees the data other fragments of that activity set. Both LiveData
 * observers are tied to the view lifecycle, so they stop when the view is destroyed and resume
 * with the latest value if it is recreated. showFragment adds it on top of R.id.container with a
 * back-stack entry.
 */
package mx.com.lanlevo.core41.cash.ui;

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

import app.strings.StringVault;

import com.facetec.sdk.R;

import mx.com.lanlevo.widget.MoneyTextView;

public class HomeAccountDetailFragment extends Fragment {

    public TextView cashHomeTxtAccountNumber;
    public TextView cashHomeTxtCardNumber;
    public TextView cashHomeTxtAccountClabe;
    public MoneyTextView cashBalance;

    public HomeViewModel mViewModel;
    public RegistroViewModel registroViewModel;

    public static void showFragment(FragmentManager fragmentManager) {
        fragmentManager.beginTransaction()
                .add(R.id.container, new HomeAccountDetailFragment(), StringVault.getString("101044"))
                .addToBackStack(StringVault.getString("101044"))
                .commit();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(com.TotalPlay.totalplay.R.layout.cash__fragment_home_account_detail, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This is the same activity-scoped instance that DummyLoadingFragment clears.
        registroViewModel = new ViewModelProvider(requireActivity()).get(RegistroViewModel.class);
        mViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
        view.findViewById(com.TotalPlay.totalplay.R.id.cash_home_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the activity's Back handling, which pops this fragment because showFragment
                // put it on the back stack.
                requireActivity().onBackPressed();
            }
        });

        cashHomeTxtAccountNumber = view.findViewById(com.TotalPlay.totalplay.R.id.cash_home_txt_account_number);
        cashHomeTxtCardNumber = view.findViewById(com.TotalPlay.totalplay.R.id.cash_home_txt_card_number);
        cashHomeTxtAccountClabe = view.findViewById(com.TotalPlay.totalplay.R.id.cash_home_txt_account_clabe);
        cashBalance = view.findViewById(com.TotalPlay.totalplay.R.id.cash__balance);

        // Runs once when observing starts if a value is already set, then again on each change.
        registroViewModel.getCuenta().observe(getViewLifecycleOwner(), cuenta -> {
            // numeroCuenta fills both the account and card fields, so they always show the same
            // text.
            String cardStr = cuenta.numeroCuenta;
            cashHomeTxtAccountNumber.setText(cardStr);
            cashHomeTxtCardNumber.setText(cardStr);
            cashHomeTxtAccountClabe.setText(cuenta.cuentaClabe);
        });

        mViewModel.getAccountInfo().observe(getViewLifecycleOwner(), accountInfo -> {
            // Only saldoDisponible is shown, and it is refreshed each time HomeViewModel posts new
            // account info.
            cashBalance.setAmount(accountInfo.saldoDisponible);
        });

    }


}
