/*
 * Collects the confirmation for a pending payment, either a typed PIN or a strong biometric, and
 * starts the payment through the activity-scoped PayViewModel. showFragment adds it over the
 * container on the back stack, so cancelling pops it off again. Once the view exists, observers
 * fill the commerce header and react to the payment response, and a biometric prompt appears when
 * the device supports one. Both paths go through the paymentSent flag, so only one makePayment
 * call is outstanding at a time. An error response clears the flag to allow another try, and
 * success moves on to PayInvoiceFragment.
 */
package mx.com.lanlevo.core41.cash.ui;

import com.chaos.view.PinView;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.strings.StringVault;

import com.facetec.sdk.R;

import java.util.concurrent.Executor;

import payments.client.com.services.ui.util.DialogUtils;

import mx.vellarel.le27fa135.widget.AvatarImageView;
import mx.com.lanlevo.core41.cash.model.CommerceRespuesta;
import mx.com.lanlevo.core41.cash.model.PayServiceResponse;

public class PayNipFragment extends Fragment {

    public AvatarImageView cashImgCommerce;
    public TextView payNipName;
    public TextView payNipOrder;
    public PinView payNipVerificationCode;
    public TextView payNipCancel;

    public PayViewModel mViewModel;
    public Executor executor;
    public BiometricPrompt biometricPrompt;
    public BiometricPrompt.PromptInfo promptInfo;
    /**
     * Guards makePayment against double submission: whichever path sends first sets it, and only
     * an error status clears it. It is not saved in instance state, so each new fragment instance
     * starts at false.
     */
    private boolean paymentSent;

    public PayNipFragment() {}

    public static void showFragment(FragmentManager fragmentManager) {
        // Added, not replaced, and pushed on the back stack under the same tag, so the screen
        // underneath stays in place and Back or Cancel returns to it.
        fragmentManager.beginTransaction().add(R.id.container, newInstance(), StringVault.decryptSafe("101207")).addToBackStack(StringVault.decryptSafe("101207")).commit();
    }

    public static Fragment newInstance() {
        return new PayNipFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.TotalPlay.totalplay.R.layout.cash__fragment_pay_nip, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Activity-scoped, so the commerce and payment response live in the same ViewModel
        // instance that PayInvoiceFragment later reads.
        mViewModel = new ViewModelProvider(requireActivity()).get(PayViewModel.class);

        payNipName = view.findViewById(com.TotalPlay.totalplay.R.id.pay__nip_name);
        payNipOrder = view.findViewById(com.TotalPlay.totalplay.R.id.pay__nip_order);
        payNipVerificationCode = view.findViewById(com.TotalPlay.totalplay.R.id.pay__nip_verification_code);
        payNipCancel = view.findViewById(com.TotalPlay.totalplay.R.id.pay__nip_cancel);
        cashImgCommerce = view.findViewById(com.TotalPlay.totalplay.R.id.cash__img_commerce);

        mViewModel.getCommerce().observe(getViewLifecycleOwner(), (CommerceRespuesta commerce) -> {
            // 1 = loaded
            if (commerce.mLoadingStatus == 1) {
                payNipName.setText(commerce.nombre);
                cashImgCommerce.setImageURI(commerce.urlImagen);
            }
        });

        payNipVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Fires at four or more characters: typing 1, 12 and 123 does nothing, and 1234
                // sends. A fifth character, or any change after a biometric success, is skipped
                // because paymentSent is already true.
                if (editable.length() >= 4 && !paymentSent) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(StringVault.decryptSafe("101018"));
                    imm.hideSoftInputFromWindow(payNipVerificationCode.getWindowToken(), 0);

                    paymentSent = true;
                    mViewModel.makePayment();
                }
            }
        });

        payNipCancel.setOnClickListener(v -> {
            // Because showFragment put this fragment on the back stack, the activity's back
            // handling pops it and the screen underneath shows again.
            getActivity().onBackPressed();
        });

        mViewModel.getPaymentResponse().observe(getViewLifecycleOwner(), (PayServiceResponse response) -> {
            // A null response is ignored, so no dialog is opened or dismissed for it.
            if (response == null) {
                return;
            }

            // 0 = loading, 1 = success, anything else = error
            if (response.mLoadingStatus == 0) {
                DialogUtils.progress(requireActivity(), StringVault.decryptSafe("101205"));
            } else if (response.mLoadingStatus == 1) {
                // PayInvoiceFragment.showFragment pops every back stack entry, including the one
                // that added this fragment, so the PIN screen is removed and Back cannot return to
                // it.
                PayInvoiceFragment.showFragment(getParentFragmentManager());
                DialogUtils.dismissProgress();
            } else {
                Toast.makeText(requireActivity().getApplicationContext(), StringVault.decryptSafe("101206"), Toast.LENGTH_SHORT).show();
                // Clearing the flag lets the next change to a PIN of four or more characters send
                // the payment again.
                paymentSent = false;
                DialogUtils.dismissProgress();
            }
        });

        // Runs after the observers and the PIN listener are in place, so a biometric success can
        // already call makePayment and have its response observed.
        authUsingBiometrics();
    }

    /**
     * Builds and shows the prompt only when canAuthenticate returns BIOMETRIC_SUCCESS. Any other
     * result, such as no hardware or nothing enrolled, matches no case, and the PIN field stays
     * the only way to confirm.
     */
    public final void authUsingBiometrics() {
        BiometricManager biometricManager = BiometricManager.from(requireActivity());

        switch (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)){
            case BiometricManager.BIOMETRIC_SUCCESS: {
                executor = ContextCompat.getMainExecutor(requireContext());

                // The fragment hosts the prompt and the callbacks run on the main thread through
                // the main executor. They therefore share paymentSent with the PIN listener on a
                // single thread.
                biometricPrompt = new BiometricPrompt(this, executor, new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                        // Errors, including a press on the negative button, reach only the default
                        // handler, so the user is left on the PIN entry.
                        super.onAuthenticationError(errorCode, errString);
                    }

                    @Override
                    public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                        super.onAuthenticationSucceeded(result);

                        Toast.makeText(requireActivity().getApplicationContext(), StringVault.decryptSafe("101020"), Toast.LENGTH_SHORT).show();

                        // Same guard as the PIN path, so a PIN that was already sent is not
                        // followed by a second payment.
                        if (!paymentSent) {
                            paymentSent = true;
                            mViewModel.makePayment();
                        }
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        // A non-matching biometric is not final: the prompt stays open for another
                        // attempt and only a toast is shown.
                        super.onAuthenticationFailed();

                        Toast.makeText(requireActivity().getApplicationContext(), StringVault.decryptSafe("101019"), Toast.LENGTH_SHORT).show();
                    }
                });

                // Negative button text is required because device credentials are not allowed as a
                // fallback; build() throws without it.
                promptInfo = new BiometricPrompt.PromptInfo.Builder().setTitle(StringVault.decryptSafe("101208")).setSubtitle(StringVault.decryptSafe("101209")).setNegativeButtonText(getString(com.TotalPlay.totalplay.R.string.cancelar)).build();
                biometricPrompt.authenticate(promptInfo);

                break;
            }
        }
    }
}
