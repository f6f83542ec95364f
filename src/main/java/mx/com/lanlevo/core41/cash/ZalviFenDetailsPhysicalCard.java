/*
 * Shows one physical card's number, expiry and NIP, and lets the user switch the card on or off.
 * showFragment adds it with the card id in its arguments. onViewCreated binds the views and sets
 * up the unlock button, then subscribes to three LiveData streams of an activity-scoped
 * ZalviFenViewModel and attaches click listeners. Account updates set the formatted number, the
 * switch and the visible sections. A successful biometric prompt or NIP confirmation asks the view
 * model for the NIP, and the result of that request either reveals the NIP or masks it. The view
 * model's NIP state is reset on every onStop.
 */
package mx.com.lanlevo.core41.cash;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.common.base.Splitter;

import java.util.concurrent.Executor;

import mx.vellarel.le27fa135.model.Resource;
import mx.vellarel.le27fa135.model.ResourceStatus;
import mx.vellarel.le27fa135.util.NetworkUtils;
import mx.vellarel.le27fa135.widget.FrescoImageView;
import mx.vellarel.le27fa135.widget.LoadingDialog;
import mx.com.lanlevo.core41.cash.model.ZalviFenAccountsResponse;
import mx.com.lanlevo.core41.cash.model.ZalviFenDetailsCard;
import mx.com.lanlevo.core41.cash.model.ZalviFenImageName;
import mx.com.lanlevo.core41.cash.model.ZalviFenPhysicalNip;
import mx.com.lanlevo.core41.cash.model.ZalviFenResources;
import mx.com.lanlevo.core41.cash.vm.ZalviFenViewModel;

public class ZalviFenDetailsPhysicalCard extends Fragment implements CompoundButton.OnCheckedChangeListener {


    /**
     * Executor, prompt and prompt info are rebuilt on every call to biometrics(), so these fields
     * only hold the most recent prompt.
     */
    public Executor executor;
    public BiometricPrompt biometricPrompt;
    public BiometricPrompt.PromptInfo promptInfo;

    /**
     * Card id used by handleAccounts to pick this card out of the accounts response.
     */
    public String idCard;
    public SwitchCompat tpSwitchStatus;
    public ConstraintLayout bloqueo, bloqueoBiometric, nipContainer;
    public TextView txtNipText, txtNip, txtPower, txttime, tvCardNumber, tvCardExpiration;
    public View divider2, tppaycopycvv, txtunlock, copyNumbercard, copyNumberValid;
    public SimpleDraweeView btnautenticacion;
    public FrescoImageView backgroundImg;
    public DialogFragment dialog;

    public ImageView btnClose;
    /**
     * Account from the latest accounts update; it stays null until the first update arrives. The
     * NIP request and the switch handler both pass it to the view model.
     */
    public ZalviFenDetailsCard.ZalviFenDataDetailAccount account;
    public ZalviFenViewModel zalviFenViewModel;
    /**
     * Set from the card status in handleAccounts; hideNip reads it to keep the unlock section
     * hidden for a blocked card.
     */
    public Boolean isBlocked = false;
    /**
     * Copied from the account on each update. While it is true the loading dialog stays open, and
     * a successful NIP result does not close it.
     */
    public Boolean isRefreshing = false;

    public ClipboardManager clipboard;

    public ZalviFenDetailsPhysicalCard() {
        // Required empty public constructor
    }

    /**
     * Adds a new instance over R.id.fragment with fade animations and puts it on the back stack
     * under a tag, so Back returns to the previous screen. The card id travels in the arguments
     * bundle.
     */
    public static void showFragment(FragmentManager fragmentManager, String idCard) {
        Bundle args = new Bundle();
        args.putString(StringVault.decryptSafe("99731"), idCard);
        Fragment fragment = new ZalviFenDetailsPhysicalCard();
        fragment.setArguments(args);
        fragmentManager
                .beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                .add(R.id.fragment, fragment, StringVault.decryptSafe("99732"))
                .addToBackStack(StringVault.decryptSafe("99732"))
                .commit();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.zalvifen_fragment_detail_physical_card, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both flags are restored before the observers are attached, and each accounts update in
        // handleAccounts overwrites them again.
        if (savedInstanceState != null) {
            isBlocked = savedInstanceState.getBoolean(StringVault.decryptSafe("99741"));
            isRefreshing = savedInstanceState.getBoolean(StringVault.decryptSafe("99742"));
        }
        // The ViewModel is scoped to the activity, so the accounts and NIP state are shared with
        // other fragments of the same activity rather than owned by this fragment.
        zalviFenViewModel = new ViewModelProvider(requireActivity()).get(ZalviFenViewModel.class);
        txtPower = view.findViewById(R.id.txt_power_on_off);
        SimpleDraweeView imgCard = view.findViewById(R.id.img_card);
        tpSwitchStatus = view.findViewById(R.id.tp_pay_virtual_card_switch_status_component);
        bloqueo = view.findViewById(R.id.bloqueo);
        txtNipText = view.findViewById(R.id.txt_nip_text);
        txtNip = view.findViewById(R.id.txt_nip);
        divider2 = view.findViewById(R.id.divider_nip);
        bloqueoBiometric = view.findViewById(R.id.bloqueo_biometric);
        btnautenticacion = view.findViewById(R.id.img_unlock_physical);
        tppaycopycvv = view.findViewById(R.id.tp_pay_copy_cvv);
        txttime = view.findViewById(R.id.txt_time_physical);
        txtunlock = view.findViewById(R.id.txt_unlock);
        tvCardNumber = view.findViewById(R.id.txt_card_number);
        tvCardExpiration = view.findViewById(R.id.txt_date_expiration);
        btnClose = view.findViewById(R.id.btn_close_physical);
        copyNumbercard = view.findViewById(R.id.tp_pay_copy_number_card);
        copyNumberValid = view.findViewById(R.id.tp_pay_copy_validity);

        nipContainer = view.findViewById(R.id.cl_nip_container);

        imgCard.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.ZALVIFEN_CARD_BLACK_PHYSICAL));
        // This screen never uses the timer or the CVV copy button, so both start hidden.
        txttime.setVisibility(View.GONE);
        tppaycopycvv.setVisibility(View.GONE);

        backgroundImg = view.findViewById(R.id.backgroundImg);
        backgroundImg.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.BG_TARJETA_VIRTUAL));

        // The id comes from the arguments first and from saved state second. If neither has it,
        // the screen closes and returns before any observer or listener is attached. getArguments
        // must be non-null here, which showFragment ensures.
        idCard = getArguments().getString(ZalviFenDetailsDigitalCard.ID_CARD);
        if (idCard == null) {
            if (savedInstanceState != null) {
                idCard = savedInstanceState.getString(ZalviFenDetailsDigitalCard.ID_CARD);
            }
            if (idCard == null) {
                getActivity().onBackPressed();
                return;
            }
        }

        // Picks the unlock button's icon and action before any account data arrives; hideNip calls
        // it again later.
        authUsingBiometrics();


        observer();
        clicks();
    }

    @Override
    public void onStop() {
        // Resets the NIP state in the view model each time the fragment stops, before the
        // superclass call.
        zalviFenViewModel.resetPhysicalNip();
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putBoolean(StringVault.decryptSafe("99739"), isBlocked);
        outState.putBoolean(StringVault.decryptSafe("99740"), isRefreshing);
        super.onSaveInstanceState(outState);
    }

    public void clicks() {
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getActivity().onBackPressed();
            }
        });


        // Fetched once and shared by both copy listeners; clicks() has to run after the activity
        // is attached.
        clipboard = (ClipboardManager) getActivity().getSystemService(StringVault.decryptSafe("99736"));
        copyNumbercard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Copies the text as displayed, so the separators that handleAccounts inserted
                // between groups of four are part of the copied number.
                String newInformation = tvCardNumber.getText().toString();
                ClipData clip = ClipData.newPlainText(StringVault.decryptSafe("99700"), newInformation);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getContext(), StringVault.decryptSafe("99701"), Toast.LENGTH_SHORT).show();
            }
        });


        copyNumberValid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String newInformation = tvCardExpiration.getText().toString();
                ClipData clip = ClipData.newPlainText(StringVault.decryptSafe("99702"), newInformation);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getContext(), StringVault.decryptSafe("99703"), Toast.LENGTH_SHORT).show();
            }
        });


        // Attached last. handleAccounts removes and reattaches this listener around its own
        // setChecked calls.
        tpSwitchStatus.setOnCheckedChangeListener(this);
    }

    public void observer() {
        // Tied to the view lifecycle, so the observers are removed along with the view and are not
        // stacked up when the view is recreated.
        zalviFenViewModel.getAccounts().observe(getViewLifecycleOwner(), new Observer<Resource>() {
            @Override
            public void onChanged(Resource resource) {
                handleAccounts(resource);
            }
        });

        zalviFenViewModel.isTpNipSuccess().observe(getViewLifecycleOwner(), new Observer<Resource>() {
            @Override
            public void onChanged(Resource resource) {
                handleTpNipSuccess(resource);
            }
        });

        zalviFenViewModel.getPhysicalNip().observe(getViewLifecycleOwner(), new Observer<Resource>() {
            @Override
            public void onChanged(Resource resource) {
                handlePhysicalNip(resource);
            }
        });
    }

    /**
     * A null resource pops this fragment off the back stack. Otherwise resource.data must be a
     * ZalviFenAccountsResponse holding the card for idCard. The card digits are cut into groups of
     * four and joined with a separator from StringVault: "1234567812345678" gives "1234", "5678",
     * "1234", "5678", and a six-character "123456" gives "1234" and "56".
     */
    private void handleAccounts(Resource resource) {
        if (resource == null) {
            getActivity().getSupportFragmentManager().popBackStack();
            return;
        }
        account = ((ZalviFenAccountsResponse) resource.data).getCard(idCard);
        Iterable<String> numbers = Splitter.fixedLength(4).split(account.terminacionTarjeta);
        String formatedNumber = TextUtils.join(StringVault.decryptSafe("99724"), numbers);

        tvCardNumber.setText(formatedNumber);
        tvCardExpiration.setText(account.vigencia);

        // The listener is detached so that the setChecked calls below do not reach
        // onCheckedChanged and toggle the card state on the server side again.
        tpSwitchStatus.setOnCheckedChangeListener(null);

        // A null refresh flag on the account counts as false.
        isRefreshing = account.isRefreshing == null ? false : account.isRefreshing;
        // A status equal to this StringVault value marks the card as blocked. The NIP is then
        // reset, the switch is turned off and the NIP section is hidden. Any other status turns
        // the switch on and shows the section.
        if (account.status.equals(StringVault.decryptSafe("99725"))) {
            isBlocked = true;
            zalviFenViewModel.resetPhysicalNip();
            tpSwitchStatus.setChecked(false);
            hideInformation();

            txtPower.setText(StringVault.decryptSafe("99726"));

        } else {
            isBlocked = false;
            tpSwitchStatus.setChecked(true);
            showInformation();
            txtPower.setText(StringVault.decryptSafe("99727"));
        }
        tpSwitchStatus.setOnCheckedChangeListener(this);
        // While a refresh is pending, a loading dialog is shown and stored in the field. Otherwise
        // any stored dialog is dismissed with state loss allowed, so the dismissal also works
        // after state has been saved.
        if (isRefreshing) {
            dialog = LoadingDialog.showIn(getActivity());
        } else {
            if (dialog != null) {
                dialog.dismissAllowingStateLoss();
            }
        }
    }

    /**
     * Acts only on SUCCESS, and then resource.data must be a non-null Boolean for the unboxing.
     * The confirmation result is reset before the NIP is requested.
     */
    private void handleTpNipSuccess(Resource resource) {
        if (resource.status == ResourceStatus.SUCCESS && (Boolean) resource.data) {
            // reset on authentication
            zalviFenViewModel.resetTpNip();
            zalviFenViewModel.showPhysicalNip(account);
        }
    }

    /**
     * SUCCESS with null data masks the NIP, and SUCCESS with a response shows the NIP it holds.
     * LOADING opens a loading dialog. Any other status closes the dialog and masks the NIP. ERROR
     * also shows an error dialog first, using the error's message or a default text when that
     * message is null.
     */
    private void handlePhysicalNip(Resource resource) {
        if (resource.status == ResourceStatus.SUCCESS) {
            // During an account refresh the dialog is left open, so the NIP result does not close
            // the refresh's loading indicator.
            if (dialog != null && !isRefreshing) {
                dialog.dismissAllowingStateLoss();
            }
            if (resource.data == null) {
                hideNip();
            } else {
                String nip = ((ZalviFenPhysicalNip.Response) resource.data).nip;
                showNip(nip);
            }
        } else if (resource.status == ResourceStatus.LOADING) {
            dialog = LoadingDialog.showIn(getActivity());
        } else {
            if (dialog != null) {
                dialog.dismissAllowingStateLoss();
            }

            if (resource.status == ResourceStatus.ERROR) {
                String msg = resource.errorMessage.getMessage() != null ? resource.errorMessage.getMessage() : StringVault.decryptSafe("99728");
                NetworkUtils.showErrorDialog(getActivity(), StringVault.decryptSafe("99729"), msg, StringVault.decryptSafe("99730"), () -> {
                });
            }
            hideNip();
        }
    }

    /**
     * Hides the unlock section and removes the password transformation, so the digits are drawn as
     * plain text. invalidate forces a redraw with the new transformation.
     */
    public final void showNip(String nip) {

        bloqueoBiometric.setVisibility(View.GONE);
        if (txtNip.getTransformationMethod() != null) {
            txtNip.setTransformationMethod(null);
            txtNip.invalidate();
        }

        txtNip.setText(nip);
    }

    /**
     * Shows the unlock section only for a card that is not blocked, refreshes the unlock button,
     * and puts the placeholder text back behind a PasswordTransformationMethod so it is drawn as
     * dots.
     */
    public final void hideNip() {
        if (isBlocked) {
            bloqueoBiometric.setVisibility(View.GONE);
        } else {
            bloqueoBiometric.setVisibility(View.VISIBLE);
        }
        authUsingBiometrics();
        if (txtNip.getTransformationMethod() == null) {
            txtNip.setTransformationMethod(new PasswordTransformationMethod());
            txtNip.invalidate();
        }
        txtNip.setText(StringVault.decryptSafe("99737"));
    }

    /**
     * When strong biometrics are available, the icon depends on a system-feature check, but both
     * branches open the biometric prompt. In every other state (no hardware, none enrolled,
     * unsupported) the button opens the NIP confirmation fragment instead. The button is made
     * visible in every case.
     */
    public final void authUsingBiometrics() {
        BiometricManager biometricManager = BiometricManager.from(requireActivity());
        switch (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
            case BiometricManager.BIOMETRIC_SUCCESS:
                // validar si tiene face id o huella
                if (requireActivity().getPackageManager().hasSystemFeature(StringVault.decryptSafe("99733"))) {
                    btnautenticacion.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.TP_PAY_ICN_UNLOCK_FACE));
                    btnautenticacion.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            biometrics();
                        }
                    });
                } else {
                    btnautenticacion.setImageResource(R.drawable.bio_touchid);
                    btnautenticacion.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            biometrics();
                        }
                    });
                }
                break;
            default:
                btnautenticacion.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.IC_UNLOCK_PIN_CVV));
                btnautenticacion.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ZalviFenConfirmNip.showFragment(getActivity().getSupportFragmentManager());
                    }
                });
                break;
        }

        btnautenticacion.setVisibility(View.VISIBLE);
    }

    /**
     * The prompt is bound to this fragment and its callbacks run on the main thread. Only a
     * successful authentication has an effect: it logs an analytics event and requests the NIP for
     * the current account. Errors, cancellation and failed attempts do nothing beyond the
     * superclass calls.
     */
    public final void biometrics() {

        executor = ContextCompat.getMainExecutor(requireContext());
        biometricPrompt = new BiometricPrompt(ZalviFenDetailsPhysicalCard.this, executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
            }

            @Override
            public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                ZalviFenAnalyticsFirebase.Credito_MiCredito_Fisica_GenerarCvv.fire();
                zalviFenViewModel.showPhysicalNip(account);
            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
            }
        });

        // BiometricPrompt requires a negative button text when only BIOMETRIC_STRONG is allowed
        // and device credentials are not. build() throws if it is missing.
        promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(StringVault.decryptSafe("99734"))
                .setSubtitle(StringVault.decryptSafe("99735"))
                .setNegativeButtonText(getString(R.string.cancelar))
                .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                .build();
        biometricPrompt.authenticate(promptInfo);


    }

    /**
     * Shows the same six NIP and lock views that hideInformation hides; handleAccounts picks one
     * or the other from the card status.
     */
    public void showInformation() {
        bloqueo.setVisibility(View.VISIBLE);
        txtNipText.setVisibility(View.VISIBLE);
        txtNip.setVisibility(View.VISIBLE);
        divider2.setVisibility(View.VISIBLE);
        bloqueoBiometric.setVisibility(View.VISIBLE);
        nipContainer.setVisibility(View.VISIBLE);
    }

    public void hideInformation() {
        bloqueo.setVisibility(View.GONE);
        txtNipText.setVisibility(View.GONE);
        txtNip.setVisibility(View.GONE);
        divider2.setVisibility(View.GONE);
        bloqueoBiometric.setVisibility(View.GONE);
        nipContainer.setVisibility(View.GONE);
    }

    /**
     * The new checked value is ignored; the view model toggles the current account whichever way
     * the switch moved. The focused account is read back straight after the toggle, and its status
     * picks the analytics event. The event is logged only when that account is non-null, and the
     * "on" event fires when the status matches this StringVault value.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        zalviFenViewModel.toogleCardState(account);
        ZalviFenDetailsCard.ZalviFenDataDetailAccount acc = zalviFenViewModel.getAccountOnFocus().getValue();
        if (acc != null) {
            if (acc.status.equals(StringVault.decryptSafe("99738"))) {
                ZalviFenAnalyticsFirebase.Credito_MiCredito_Fisica_Prender.fire();
            }
            else {
                ZalviFenAnalyticsFirebase.Credito_MiCredito_Fisica_Apagar.fire();
            }
        }

    }
}
