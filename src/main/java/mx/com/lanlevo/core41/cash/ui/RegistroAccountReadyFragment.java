/*
 * Shows the confirmation that an account was created. showFragment swaps it into the container
 * without a back stack entry. onViewCreated gets the RegistroViewModel scoped to the hosting
 * activity, so it reads the create-account response stored there by other screens. It fills in the
 * account number, folio and current date each time that LiveData emits. The continue button moves
 * on to SplashFragment.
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

import java.text.SimpleDateFormat;
import java.util.Date;

import mx.talrolor.onboarding.AppConstants;
import mx.com.lanlevo.core41.cash.model.CreateAccountServiceResponse;

public class RegistroAccountReadyFragment extends Fragment {

    public RegistroViewModel mViewModel;
    public TextView cashRegistroTxtDate;
    public TextView cashRegistroTxtAccountNumber;
    public TextView cashRegistroTxtFolio;
    /**
     * SimpleDateFormat keeps internal state and is not thread-safe. Here this shared static
     * instance is used only inside the observer, which LiveData calls on the main thread.
     */
    public static final SimpleDateFormat HUMAN_DATE = new SimpleDateFormat(StringVault.decryptSafe("101091"), AppConstants.LOCALE_MX);

    public RegistroAccountReadyFragment() {

    }


    public static void showFragment(@NonNull FragmentManager manager) {
        // replace removes whatever the container held. With no addToBackStack, Back cannot undo
        // this transaction.
        manager
                .beginTransaction()
                .replace(R.id.container, new RegistroAccountReadyFragment(), StringVault.decryptSafe("101092"))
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
        // Scoping to requireActivity shares one ViewModel instance with the activity's other
        // fragments. requireActivity throws if the fragment is not attached.
        mViewModel = new ViewModelProvider(requireActivity()).get(RegistroViewModel.class);
        view.findViewById(com.TotalPlay.totalplay.R.id.cash__registro_btn_continue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getParentFragmentManager is the manager holding this fragment, so the splash
                // goes into the same container.
                SplashFragment.showFragment(getParentFragmentManager());
            }
        });

        this.cashRegistroTxtDate     = view.findViewById(com.TotalPlay.totalplay.R.id.cash__registro_txt_date);
        this.cashRegistroTxtAccountNumber = view.findViewById(com.TotalPlay.totalplay.R.id.cash__registro_txt_account_number);
        this.cashRegistroTxtFolio        = view.findViewById(com.TotalPlay.totalplay.R.id.cash__registro_txt_folio);

        // Using the view lifecycle owner stops updates once the view is destroyed, and avoids
        // stacking observers when the view is recreated. If a response is already set, the
        // observer runs at once.
        mViewModel.getCreateAccountServiceResponse()
                .observe(getViewLifecycleOwner(), (CreateAccountServiceResponse createAccountServiceResponse) -> {
                    cashRegistroTxtAccountNumber.setText(createAccountServiceResponse.resultado.numeroCuenta);
                    cashRegistroTxtFolio.setText(createAccountServiceResponse.folio);
                    // The date is when the response is displayed, not a time read from the
                    // response. Recreating the view shows a new time.
                    cashRegistroTxtDate.setText(HUMAN_DATE.format(new Date()));
                });
    }
}
