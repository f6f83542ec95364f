/*
 * Shows a welcome with the user's name and a partly masked email, then asks the user to retype the
 * full address before activation continues. newInstance packs account, email, name and active flag
 * into the arguments bundle, onCreate copies them into fields, and onViewCreated builds the views
 * from those fields. Pressing next compares the typed text with the stored email: a match stacks
 * the confirmation step on top, and a mismatch shows an error that clears on the next edit.
 */
package mx.melberio.activation;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.strings.StringVault;

import com.google.android.material.textfield.TextInputLayout;

import mx.melberio.client.res.R;

public class ActivateEmailFragment extends Fragment {

    private static final String ARG_ACCOUNT = StringVault.decryptSafe("94461");
    private static final String ARG_EMAIL = StringVault.decryptSafe("94462");
    private static final String ARG_IS_ACTIVE = StringVault.decryptSafe("94463");
    private static final String ARG_NAME = StringVault.decryptSafe("94464");

    /**
     * Filled from the arguments in onCreate; they stay null or false when no arguments were set.
     */
    private String mAccount;
    private String mEmail;
    private String mName;
    private boolean isActive;

    private TextView activateWelcome;
    private EditText activateEmail, activateConfirmEmail;
    private TextInputLayout activateWrapperConfirmEmail;
    private Button activateNext;

    public ActivateEmailFragment() {
    }

    /**
     * Keys come from StringVault.decryptSafe and must match those read back in onCreate, or the
     * fields end up null or false.
     */
    public static ActivateEmailFragment newInstance(String account, String email, String name, boolean isActive) {
        ActivateEmailFragment fragment = new ActivateEmailFragment();
        Bundle args = new Bundle();
        args.putString(StringVault.decryptSafe("94465"), account);
        args.putString(StringVault.decryptSafe("94466"), email);
        args.putString(StringVault.decryptSafe("94467"), name);
        args.putBoolean(StringVault.decryptSafe("94468"), isActive);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mAccount = getArguments().getString(StringVault.decryptSafe("94469"));
            mEmail = getArguments().getString(StringVault.decryptSafe("94470"));
            mName = getArguments().getString(StringVault.decryptSafe("94471"));
            isActive = getArguments().getBoolean(StringVault.decryptSafe("94472"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.core4__fragment_activate_email, container, false);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        activateWelcome = v.findViewById(R.id.activate__welcome);
        activateWelcome.setText(getString(R.string.email_welcome, mName));

        activateEmail = v.findViewById(R.id.activate__email);

        activateWrapperConfirmEmail = v.findViewById(R.id.activate__wrapper_confirm_email);
        activateConfirmEmail = v.findViewById(R.id.activate__confirm_email);
        activateConfirmEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit to the confirmation field removes the mismatch error set by the next
                // button.
                activateWrapperConfirmEmail.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        String displayEmail;
        // Masks the address: the part before the separator keeps only its last three characters
        // behind a fixed prefix, and the part after it is kept whole. For a first part of
        // "abcdef", substring(6 - 3) keeps "def".
        String[] args = mEmail.split(StringVault.decryptSafe("94473"));
        try {
            displayEmail = StringVault.decryptSafe("94474") + args[0].substring(args[0].length() - 3) + StringVault.decryptSafe("94473") + args[1];
        }
        catch (Exception e) {
            // A first part shorter than three characters gives substring a negative index, and an
            // address without the separator has no args[1]; both throw and fall back to a fixed
            // display string.
            displayEmail = StringVault.decryptSafe("94475");
        }
        activateEmail.setText(displayEmail);

        activateNext = v.findViewById(R.id.activate__next);
        activateNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String confirmEmail = activateConfirmEmail.getText().toString();
                // Exact, case-sensitive match against the full stored email, not the masked text
                // shown above.
                if (confirmEmail.equals(mEmail)) {
                    // add keeps this fragment underneath the confirmation step instead of
                    // replacing it, and no back stack entry is recorded.
                    getFragmentManager().beginTransaction().add(R.id.fragment, ActivateConfirmFragment.newInstance(mAccount, mEmail, isActive)).commit();
                } else {
                    activateWrapperConfirmEmail.setError(getString(R.string.email_missmatch));
                }
            }
        });
    }
}
