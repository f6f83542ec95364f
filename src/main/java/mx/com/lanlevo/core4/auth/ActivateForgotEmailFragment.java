/*
 * Runs the middle activation step: it greets the user by first name, shows a masked form of the
 * email on file and asks the user to type the full address. An exact match adds the password step
 * with the same account, email and isActive flag. A mismatch shows an error under the confirm
 * field, which clears on the next edit. All inputs arrive through the arguments Bundle set by
 * newInstance and are read in onCreate.
 */
package mx.com.lanlevo.core4.auth;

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

import com.google.android.material.textfield.TextInputLayout;

import app.resources2.ResLayout;
import app.resources2.ResourceIds;
import app.resources2.StringRes2;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ActivateForgotEmailFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ActivateForgotEmailFragment extends Fragment {
    // the fragment initialization parameters
    private static final String ARG_ACCOUNT = "param_account";
    private static final String ARG_EMAIL = "param_email";
    private static final String ARG_NAME = "param_name";
    private static final String ARG_IS_ACTIVE = "param_is_active";

    /**
     * Filled from the arguments in onCreate. mEmail is the full address the typed confirmation is
     * compared against.
     */
    private String mAccount;
    private String mEmail;
    private String mName;

    private TextView activateWelcome;
    private EditText activateEmail;

    private TextInputLayout activateWrapperConfirmEmail;
    private EditText activateConfirmEmail;

    private Button activateNext;
    private boolean isActive;

    public ActivateForgotEmailFragment() {
        // Required empty public constructor
    }

    public static ActivateForgotEmailFragment newInstance(String account, String email, String name, boolean isActive) {
        ActivateForgotEmailFragment fragment = new ActivateForgotEmailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ACCOUNT, account);
        args.putString(ARG_EMAIL, email);
        args.putString(ARG_NAME, name);
        args.putBoolean(ARG_IS_ACTIVE, isActive);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mAccount = getArguments().getString(ARG_ACCOUNT);
            mEmail = getArguments().getString(ARG_EMAIL);
            mName = getArguments().getString(ARG_NAME);
            isActive = getArguments().getBoolean(ARG_IS_ACTIVE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activateWelcome = (TextView) view.findViewById(ResourceIds.activate__welcome);
        // mName fills the welcome string's format argument, and an empty name still formats.
        activateWelcome.setText(getString(StringRes2.email_welcome, mName));

        activateEmail = (EditText) view.findViewById(ResourceIds.activate__email);
        activateWrapperConfirmEmail = (TextInputLayout) view.findViewById(ResourceIds.activate__wrapper_confirm_email);
        activateConfirmEmail = (EditText) view.findViewById(ResourceIds.activate__confirm_email);
        activateConfirmEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing again hides the mismatch error until the next failed Next.
                activateWrapperConfirmEmail.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        String[] splitEmail = mEmail.split("@");
        String maked = "*********@correo.com";
        try {
            maked = "*******" + splitEmail[0].substring(splitEmail[0].length() - 3) + "@" + splitEmail[1];
        } catch (Exception e) {}
        activateEmail.setText(maked);

        activateNext = (Button) view.findViewById(ResourceIds.activate__next);
        activateNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activateConfirmEmail.getText().toString().equals(mEmail)) {
                    // Added on top with no back stack entry, as in the previous step, and the
                    // isActive flag is carried forward unchanged.
                    getFragmentManager().beginTransaction()
                        .add(ResourceIds.fragment, ActivateForgotConfirmFragment.newInstance(mAccount, mEmail, isActive))
                        .commit();
                } else {
                    activateWrapperConfirmEmail.setError(getString(StringRes2.email_missmatch));
                }
            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(ResLayout.core4__fragment_activate_email, container, false);
    }
}
