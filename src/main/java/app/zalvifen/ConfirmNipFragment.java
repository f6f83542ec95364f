/*
 * Each edit that leaves four or more characters sends the NIP through tryTpNip, and the
 * isTpNipSuccess LiveData then drives the screen. LOADING shows a full-screen dialog. SUCCESS
 * dismisses it and either pops the screen or flags the entry, and any other status dismisses it
 * and flags the entry. The dialog reference is shared across these states.
 */
package app.zalvifen;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.TotalPlay.totalplay.R;
import com.chaos.view.PinView;

import mx.com.lanlevo.core4.auth.security.SecurityLogin;
import mx.com.lanlevo.core41.delivery.webservices.volley.Status;

import app.beldevel.ZalviFenViewModel;
import app.ui2.FullscreenDialogFragment;

/**
 * Collects the NIP in a PinView and checks it through the activity-scoped ZalviFenViewModel. A
 * correct NIP pops this screen; a wrong one or an error clears the field and marks it red.
 */
public class ConfirmNipFragment extends Fragment {

    public PinView verificationCode;
    public View changeNipButton;
    public ZalviFenViewModel viewModel;
    /**
     * Null until the first LOADING state, hence the null checks before each dismiss.
     */
    public DialogFragment loadingDialog;

    /**
     * Recorded on the back stack under its tag, so the popBackStack on a correct NIP removes it.
     */
    public static void showFragment(FragmentManager fragmentManager) {
        fragmentManager.
                beginTransaction().
                add(R.Ids.fragment, new ConfirmNipFragment(), "ZalviFenConfirmNip").
                addToBackStack("ZalviFenConfirmNip").
                commit();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        verificationCode = view.findViewById(R.Ids.verification_code);
        changeNipButton = view.findViewById(R.Ids.go_to_change_nip);
        viewModel = new ViewModelProvider(requireActivity()).get(ZalviFenViewModel.class);
        // Observed with the view lifecycle owner, so the handler runs only while this fragment's
        // view exists.
        viewModel.isTpNipSuccess().observe(getViewLifecycleOwner(), resource -> {
            if (resource.status == Status.SUCCESS) {
                if (loadingDialog != null) {
                    loadingDialog.dismissAllowingStateLoss();
                }
                // data is true for an accepted NIP and false for a rejected one.
                if (resource.data) {
                    // This pops the top back-stack entry, which is the "ZalviFenConfirmNip"
                    // transaction added in showFragment.
                    getActivity().getSupportFragmentManager().popBackStack();
                } else {
                    // Clearing the text runs afterTextChanged again with length zero, which stays
                    // below four and sends nothing.
                    verificationCode.setLineColor(Color.RED);
                    verificationCode.setText("");
                }
            } else if (resource.status == Status.LOADING) {
                // Every LOADING state dismisses the previous dialog before it shows a new one.
                if (loadingDialog != null) {
                    loadingDialog.dismissAllowingStateLoss();
                }
                loadingDialog = FullscreenDialogFragment.showIn(getActivity());
            } else {
                if (loadingDialog != null) {
                    loadingDialog.dismissAllowingStateLoss();
                }
                verificationCode.setLineColor(Color.RED);
                verificationCode.setText("");
            }
        });

        // Leaves this screen for the SecurityLogin activity so the user can change the NIP.
        changeNipButton.setOnClickListener(v -> SecurityLogin.startActivity(getActivity()));

        verificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires when the fourth character is entered and again on any later edit that
                // keeps four or more. For example, typing 1, 2, 3, 4 sends one request with
                // "1234".
                if (s.length() >= 4) {
                    viewModel.tryTpNip(verificationCode.getText().toString());
                }
            }
        });

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.zalvifen_fragment_confirm_nip, container, false);
    }
}
