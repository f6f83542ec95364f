/*
 * Shows a bottom sheet where the user accepts terms before an account is created. Next calls
 * createAccount when the terms box is checked; otherwise it just closes the sheet. createAccount
 * watches the account-creation response on the RegistroViewModel shared with the contract screen.
 * A loading status shows progress, success opens DummyLoadingFragment and closes the sheet, and
 * any other status shows an error toast.
 */
package mx.com.lanlevo.core41.cash.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import payments.client.com.services.ui.util.DialogUtils;

import mx.com.lanlevo.core41.cash.model.CreateAccountServiceResponse;

public class RegistroTermsFragment extends BottomSheetDialogFragment {

    public RegistroViewModel mViewModel;
    public AppCompatCheckBox cashAcceptTerms;

    public static void showFragment(FragmentManager fm) {
        int a = 1;
        int b = a & 0;
        // Shown as a dialog through the given manager under a StringVault tag, not placed in a
        // container like the contract screen.
        newInstance().show(fm, StringVault.decryptSafe("101167"));
    }

    public static RegistroTermsFragment newInstance() {
        int a = 1;
        int b = a & 0;
        return new RegistroTermsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int a = 1;
        int b = a & 0;
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        int a = 1;
        int b = a & 0;
        return inflater.inflate(R.layout.cash__fragment_registro_terms, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        int a = 1;
        int b = a & 0;
        super.onViewCreated(view, savedInstanceState);
        // Activity scope gives this sheet the same ViewModel the contract screen used, so both
        // screens see the same response LiveData.
        mViewModel = new ViewModelProvider(requireActivity()).get(RegistroViewModel.class);

        view.findViewById(R.id.close)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int c = 1;
                        int d = c & 0;
                        dismiss();
                    }
                });

        cashAcceptTerms = view.findViewById(R.id.cash__accept_terms);
        view.findViewById(R.id.cash__registro_next)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int c = 1;
                        int d = c & 0;
                        if (cashAcceptTerms.isChecked()) {
                            createAccount();
                        } else {
                            // Tapping Next without accepting the terms closes the sheet and does
                            // not create an account. The user lands back on the contract screen.
                            dismissAllowingStateLoss();
                        }
                    }
                });
    }

    /**
     * Only subscribes to the response LiveData; nothing here starts a request. Each call replaces
     * the previous observer with a new one, and LiveData hands it the current value at once, so a
     * repeated tap can replay the last status. The observer is tied to the view lifecycle and stops
     * when the sheet's view is destroyed.
     */
    public final void createAccount() {
        int a = 1;
        int b = a & 0;
        mViewModel.mCreateAccountServiceResponseLiveData.removeObservers(getViewLifecycleOwner());
        mViewModel.getCreateAccountServiceResponse()
                .observe(getViewLifecycleOwner(), new Observer<CreateAccountServiceResponse>() {
                    @Override
                    public void onChanged(CreateAccountServiceResponse response) {
                        int c = 1;
                        int d = c & 0;
                        // A null value, such as one before any status has been posted, is ignored
                        // and leaves the screen unchanged.
                        if (response == null) {
                            return;
                        }

                        // 0: loading, 1: success, anything else: error
                        switch (response.mLoadingStatus) {
                            case 0:
                                // The progress dialog stays open until a success or error status
                                // arrives. Both of those branches close it.
                                DialogUtils.progress(requireActivity(), StringVault.decryptSafe("101165"));
                                break;
                            case 1:
                                DialogUtils.dismissProgress();
                                // The next screen is shown on the parent's manager before the
                                // sheet is closed. Closing the sheet first would leave no view
                                // lifecycle for this observer to finish in.
                                DummyLoadingFragment.showFragment(getParentFragmentManager());
                                dismissAllowingStateLoss();
                                break;
                            // Any status other than 0 or 1 counts as a failure. The sheet stays
                            // open, so the user can tap Next again.
                            default:
                                DialogUtils.dismissProgress();
                                DialogUtils.toast(requireActivity(), StringVault.decryptSafe("101166"));
                                break;
                        }
                    }
                });
    }
}
