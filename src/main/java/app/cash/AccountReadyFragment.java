/*
 * Confirmation screen for a newly created account. It shares the activity-scoped RegistroViewModel
 * and observes its createAccount LiveData for the view's lifetime. It fills the account number and
 * folio from each response, together with the current device time, and the continue button moves
 * on to SplashFragment2.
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

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import mx.com.lanlevo.core41.cash.model.CreateAccountServiceResponse;

public class AccountReadyFragment extends Fragment {

    /**
     * Output is the day, the abbreviated month name in Mexican Spanish, the four-digit year, a
     * literal dash, 24-hour time and the literal suffix hrs.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("d MMM yyyy '-' HH:mm 'hrs'", new Locale("es", "MX"));

    public RegistroViewModel viewModel;

    public TextView dateText;
    public TextView accountNumberText;
    public TextView folioText;

    public AccountReadyFragment() {

    }

    /**
     * Replaces whatever is in the container without adding a back-stack entry, so back does not
     * return to the previous step.
     */
    public static void showFragment(FragmentManager fragmentManager) {
        fragmentManager.beginTransaction()
                .replace(R.id.container, new AccountReadyFragment(), "RegistroAccountReady")
                .commit();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(com.TotalPlay.totalplay.R.layout.cash__fragment_registro_account_ready, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Activity scope makes this the same instance that RegistroTermsSheet observes for
        // createAccount.
        viewModel = new ViewModelProvider(requireActivity()).get(RegistroViewModel.class);

        View next = view.findViewById(com.TotalPlay.totalplay.R.id.cash__registro_btn_continue);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SplashFragment2.showFragment(getParentFragmentManager());
            }
        });

        dateText = view.findViewById(com.TotalPlay.totalplay.R.id.cash__registro_txt_date);

        accountNumberText = view.findViewById(com.TotalPlay.totalplay.R.id.cash__registro_txt_account_number);

        folioText = view.findViewById(com.TotalPlay.totalplay.R.id.cash__registro_txt_folio);

        viewModel.getCreateAccount().observe(getViewLifecycleOwner(), response -> showAccountReady(response));
    }

    private void showAccountReady(CreateAccountServiceResponse response) {
        accountNumberText.setText(response.resultado.numeroCuenta);

        folioText.setText(response.folio);

        // The date is the time this value is delivered, not a time carried in the response.
        // LiveData redelivers its latest value to a recreated view, and that delivery restamps the
        // date.
        dateText.setText(DATE_FORMAT.format(new Date()));
    }

}
