/*
 * Takes an account number for password recovery, encrypts it with AES under the key held in
 * RetryPolicies, and opens the password-change screen with the result. onViewCreated binds the
 * error holder and the input to fields, wires the next button, and clears any error as soon as the
 * text changes. showNotRegisteredAccountAlert builds a two-button dialog from a layout. Accepting
 * that dialog adds an email-activation fragment to the shared fragment container.
 */
package mx.com.lanlevo.core4.auth;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;

import app.resources2.ResLayout;
import app.resources2.ResStyle;
import app.resources2.ResourceIds;
import app.resources2.StringRes2;

import app.util.AppLog;
import crypto.CryptoUtil;

import app.config.RetryPolicies;

import mx.com.lanlevo.core4.auth.security.SecurityChangePassword;
import mx.com.lanlevo.widget.AlertDialog2;

public class ForgotAccountFragment extends Fragment {

    private View v;
    private DialogFragment dialog;
    /**
     * Wraps the account field. Its error is set when next is pressed with an empty field, and
     * turned off again on the next edit.
     */
    private TextInputLayout activateErrors;
    private EditText accountEt;

    public ForgotAccountFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with no parent, so the root's layout_* attributes are not
        // resolved against the container.
        View rootView = inflater.inflate(ResLayout.core4__fragment_forgot_account, null);
        return rootView;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activateErrors = view.findViewById(ResourceIds.activate__errors);
        accountEt = view.findViewById(ResourceIds.activate__account);
        LinearLayout buttonNext = view.findViewById(ResourceIds.activate__next);

        buttonNext.setOnClickListener(v -> {
            // Only empty text is rejected here. Text made only of spaces passes this length check
            // and is encrypted as typed.
            if (accountEt.getText().toString().length() >0){
                // The key is turned into a String before encryption, and the encrypted text, not
                // the typed number, is what the password screen receives.
                String accountEncrypted = CryptoUtil.encrypt(new String(RetryPolicies.key), accountEt.getText().toString(), "AES");
                AppLog.logDebug("La cuenta encriptada es", accountEncrypted);
                SecurityChangePassword.startActivitySecuritySessionPasswordForgot(getActivity(),accountEncrypted);
                // Finishing the host after starting the next screen means back from the password
                // screen does not return to this form.
                getActivity().finish();
            }else {
                activateErrors.setError(getString(StringRes2.ingrese_numero_cuenta));
            }
        });

        accountEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Disabling the error also removes the space reserved for it; a later setError
                // with a message turns it back on.
                activateErrors.setErrorEnabled(false);
            }
        });
    }


    /**
     * Inputs are captured as finals for the accept handler. The dialog closes on an outside tap or
     * on either button.
     */
    private void showNotRegisteredAccountAlert(final String account, final String email, final String name) {
        View dialogView = LayoutInflater.from(getActivity()).inflate(ResLayout.dialogo_recuperacion, null);
        TextView txtRespuesta = dialogView.findViewById(ResourceIds.txtRespuesta);
        Button btnAceptar = dialogView.findViewById(ResourceIds.btnAceptar);
        Button btnCancelar = dialogView.findViewById(ResourceIds.btnCancelar);
        txtRespuesta.setText(getString(StringRes2.new_account));
        // The wrapper applies the light alert theme to the dialog without changing the activity's
        // own theme.
        final AlertDialog2 settingsDialog = new AlertDialog2.Builder(new ContextThemeWrapper(getActivity(), ResStyle.alerta_tema_Light))
                .setView(dialogView).create();
        settingsDialog.setCanceledOnTouchOutside(true);
        btnCancelar.setVisibility(View.VISIBLE);
        btnCancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                settingsDialog.dismiss();
            }
        });
        btnAceptar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                settingsDialog.dismiss();
                Fragment fragment = ActivateForgotEmailFragment.newInstance(account, email, name, false);
                // add rather than replace stacks the new fragment over this one in the same
                // container, and no back-stack entry is recorded.
                getFragmentManager().beginTransaction()
                        .add(ResourceIds.fragment, fragment)
                        .commit();
            }
        });
        settingsDialog.show();
    }

}
