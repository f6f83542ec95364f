/*
 * Confirms a payment either through a four-digit NIP typed into a PinView or through a strong
 * biometric prompt, with results arriving through PaymentViewModel LiveData. onViewCreated binds
 * the views and observes commerce data to show the name and image. It also observes payment data:
 * a loading dialog for in-progress, the invoice screen for success, and a toast for failure. Last,
 * it opens the biometric prompt when the device supports it. The PIN watcher and the biometric
 * callback share the paymentSent flag, so only the first of them calls sendPayment; the flag is
 * cleared only on a failed payment.
 */
package app.cash;

import android.content.Context;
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

import com.chaos.view.PinView;
import com.zenrolix.widgets.R;

import java.util.concurrent.Executor;

import app.dialog.LoadingDialog;
import mx.com.lanlevo.core41.cash.model.CommerceRespuesta;
import mx.com.lanlevo.core41.cash.model.PayServiceResponse;
import mx.com.lanlevo.widget.SquareImageView;

public class PayNipFragment extends Fragment
{
    public SquareImageView commerceImage;
    public TextView orderText;
    public TextView nameText;
    public TextView cancelText;
    public PinView pinView;

    public PaymentViewModel viewModel;
    public BiometricPrompt biometricPrompt;
    public BiometricPrompt.PromptInfo promptInfo;
    public Executor executor;
    /**
     * Set to true when sendPayment is called and reset only by a failure status, so duplicate
     * sends are blocked while a payment is in flight or done.
     */
    private boolean paymentSent;

    /**
     * Any other status leaves the current name and image unchanged.
     */
    private void updateCommerce(CommerceRespuesta commerceResponse)
    {
        // 1: loaded successfully
        if (commerceResponse.mLoadingStatus == 1)
        {
            nameText.setText(commerceResponse.nombre);
            commerceImage.setImageURI(commerceResponse.urlImagen);
        }
    }

    private void handlePaymentResponse(PayServiceResponse payServiceResponse)
    {
        // Null values are ignored.
        if (payServiceResponse == null)
            return;

        // 0: in progress, 1: success, anything else: failure
        if (payServiceResponse.mLoadingStatus == 0)
        {
            LoadingDialog.show(requireActivity(), "Realizando pago.");
        }
        else if (payServiceResponse.mLoadingStatus == 1)
        {
            // Navigates first, then removes the dialog shown for the in-progress status.
            PayInvoiceFragment.showFragment(getParentFragmentManager());
            LoadingDialog.dismiss();
        }
        else
        {
            Toast.makeText(requireActivity().getApplicationContext(), "No se pudo realizar el pago.", Toast.LENGTH_SHORT).show();
            // Clearing the flag lets a new PIN entry or biometric success send the payment again.
            paymentSent = false;
            LoadingDialog.dismiss();
        }
    }

    /**
     * Added with a back stack entry so that Back or cancel returns to the previous screen.
     */
    public static void showFragment(FragmentManager fragmentManager)
    {
        fragmentManager.beginTransaction()
            .add(R.id.container, PayNipFragment.newInstance(), "PayNipFragment")
            .addToBackStack("PayNipFragment")
            .commit();
    }

    public static Fragment newInstance()
    {
        return new PayNipFragment();
    }

    /**
     * Only BIOMETRIC_SUCCESS opens the prompt. Any other canAuthenticate result, such as no
     * hardware or no enrolled biometrics, matches no case and leaves the PIN as the only path.
     */
    public final void authUsingBiometrics()
    {
        BiometricManager biometricManager = BiometricManager.from(requireActivity());
        switch (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG))
        {
            case BiometricManager.BIOMETRIC_SUCCESS:
                 // The main executor runs the callbacks on the UI thread, where the toasts and
                 // ViewModel calls are made.
                 executor = ContextCompat.getMainExecutor(requireContext());
                 biometricPrompt = new BiometricPrompt(this, executor, new BiometricPrompt.AuthenticationCallback()
                 {
                     @Override
                     public void onAuthenticationError(int errorCode, @NonNull CharSequence errString)
                     {
                         // Errors, including the user pressing the negative button, close the
                         // prompt with no further action here.
                         super.onAuthenticationError(errorCode, errString);
                     }

                     @Override
                     public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result)
                     {
                         super.onAuthenticationSucceeded(result);
                         Toast.makeText(requireActivity().getApplicationContext(), "Authentication succeeded!", Toast.LENGTH_SHORT).show();
                         // Uses the same guard as the PIN watcher: if a PIN has already started
                         // the payment, a later biometric success sends nothing.
                         if (!paymentSent)
                         {
                             paymentSent = true;
                             viewModel.sendPayment();
                         }
                     }

                     @Override
                     public void onAuthenticationFailed()
                     {
                         super.onAuthenticationFailed();
                         // Called for a rejected attempt, such as an unrecognized finger, while
                         // the prompt stays open for another try.
                         Toast.makeText(requireActivity().getApplicationContext(), "Authentication failed", Toast.LENGTH_SHORT).show();
                     }
                 });

                 promptInfo = new BiometricPrompt.PromptInfo.Builder()
                         .setTitle("Confirmar operación.")
                         .setSubtitle("Usa tus biométricos para confirmar la operación.")
                         .setNegativeButtonText(getString(com.TotalPlay.totalplay.R.string.cancelar))
                         .build();
                 biometricPrompt.authenticate(promptInfo);
                 break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Activity scope shares this ViewModel with the fragments that set up the payment.
        this.viewModel = new ViewModelProvider(requireActivity()).get(PaymentViewModel.class);
        nameText = view.findViewById(com.TotalPlay.totalplay.R.id.pay__nip_name);
        orderText = view.findViewById(com.TotalPlay.totalplay.R.id.pay__nip_order);
        pinView = view.findViewById(com.TotalPlay.totalplay.R.id.pay__nip_verification_code);
        cancelText = view.findViewById(com.TotalPlay.totalplay.R.id.pay__nip_cancel);
        commerceImage = view.findViewById(com.TotalPlay.totalplay.R.id.cash__img_commerce);

        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and
        // are not doubled when it is recreated.
        viewModel.loadCommerce().observe(getViewLifecycleOwner(), commerceResponse -> updateCommerce(commerceResponse));

        pinView.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // Sends once when four characters are reached, e.g. "1234"; further edits are
                // ignored until a failure clears paymentSent.
                if (s.length() >= 4 && !paymentSent)
                {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(pinView.getWindowToken(), 0);
                    paymentSent = true;
                    viewModel.sendPayment();
                }
            }
        });

        cancelText.setOnClickListener((v) ->
        {
            // Cancel acts like Back, which pops this fragment's back stack entry.
            getActivity().onBackPressed();
        });

        viewModel.getPaymentData().observe(getViewLifecycleOwner(), commerceResponse -> handlePaymentResponse(commerceResponse));

        // Starts the prompt only after both observers are registered, so a quick biometric success
        // still has its outcome observed.
        authUsingBiometrics();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(com.TotalPlay.totalplay.R.layout.cash__fragment_pay_nip, container, false);
    }
}
