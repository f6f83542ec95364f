/*
 * Bottom sheet for accepting terms during registration. Next with the terms box checked observes
 * the activity-scoped RegistroViewModel's createAccount result. Depending on the status, that
 * shows a loading dialog, shows an error dialog, or moves to SplashFragment and closes the sheet.
 * Next with the box unchecked only closes the sheet.
 */
package app.cash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.TotalPlay.totalplay.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.dialog.LoadingDialog;

import mx.com.lanlevo.core41.cash.model.CreateAccountServiceResponse;

public class RegistroTermsSheet extends BottomSheetDialogFragment {

    public RegistroViewModel viewModel;

    public AppCompatCheckBox termsCheckBox;

    public RegistroTermsSheet() {
        // Required empty public constructor
    }

    public static RegistroTermsSheet newInstance() {
        return new RegistroTermsSheet();
    }

    public static void showFragment(FragmentManager fragmentManager) {
        RegistroTermsSheet sheet = newInstance();
        // DialogFragment.show commits the sheet into the given manager under the tag. That is the
        // manager getParentFragmentManager returns later.
        sheet.show(fragmentManager, "states");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cash__fragment_registro_terms, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewModel = new ViewModelProvider(requireActivity()).get(RegistroViewModel.class);

        View close = view.findViewById(R.id.close);
        close.setOnClickListener(v -> {
            dismiss();
        });

        termsCheckBox = view.findViewById(R.id.cash__accept_terms);

        View next = view.findViewById(R.id.cash__registro_next);
        next.setOnClickListener(v -> {
            // The terms box decides whether the observation starts. When it is unchecked, the
            // sheet closes without looking at the account result.
            if (termsCheckBox.isChecked()) {
                observeAccountResult();
            } else {
                dismissAllowingStateLoss();
            }
        });
    }

    public final void observeAccountResult() {
        // Removes every observer this view's lifecycle owner holds on createAccount before adding
        // one. LiveData hands any existing value to the new observer straight away.
        viewModel.createAccount.removeObservers(getViewLifecycleOwner());
        viewModel.getCreateAccount().observe(getViewLifecycleOwner(), this::handleAccountResponse);
    }

    private void handleAccountResponse(CreateAccountServiceResponse response) {
        if (response == null) return;

        // 0: loading, 1: success, anything else: error
        int status = response.mLoadingStatus;
        if (status == 0) {
            LoadingDialog.show(requireActivity(), "Creando cuenta.");
        } else if (status == 1) {
            LoadingDialog.hide();
            // Navigation goes through the sheet's parent manager first, and then the sheet removes
            // itself from that same manager.
            SplashFragment.showFragment(getParentFragmentManager());
            dismissAllowingStateLoss();
        } else {
            LoadingDialog.hide();
            LoadingDialog.showError(requireActivity(), "Error en el servicio.");
        }
    }

}
