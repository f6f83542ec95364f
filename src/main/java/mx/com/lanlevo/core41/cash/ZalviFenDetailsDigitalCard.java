/*
 * Shows one virtual card's details: the grouped card number, the expiry date, an on/off switch and
 * a CVV that stays masked until the user unlocks it. onViewCreated binds the views, reads the card
 * id, picks an unlock method, then wires clicks and LiveData observers on a ViewModel shared with
 * the host activity. Unlocking by biometric prompt or through the PIN screen leads to
 * createVirtualCVV, whose countdown results first reveal the CVV and later mask it again. The
 * switch sends each user toggle to the ViewModel, and the accounts observer redraws the switch
 * from whatever account data comes back.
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
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.common.base.Splitter;

import java.util.concurrent.Executor;

import mx.vellarel.le27fa135.model.ResourceStatus;
import app.util.AppUtils;
import mx.vellarel.le27fa135.widget.FrescoImageView;
import mx.vellarel.le27fa135.widget.LoadingDialog;
import mx.com.lanlevo.core41.cash.model.ZalviFenAccountsResponse;
import mx.com.lanlevo.core41.cash.model.ZalviFenDetailsCard;
import mx.com.lanlevo.core41.cash.model.ZalviFenImageName;
import mx.com.lanlevo.core41.cash.model.ZalviFenResources;
import mx.com.lanlevo.core41.cash.vm.ZalviFenViewModel;

/**
 * The current card is kept in account. The accounts observer refreshes it, and both the CVV
 * request and the switch toggle pass it to the ViewModel. It stays null until the first accounts
 * emission arrives.
 */
public class ZalviFenDetailsDigitalCard extends Fragment implements CompoundButton.OnCheckedChangeListener {
    /**
     * Bundle key that onViewCreated reads the card id from and that onSaveInstanceState stores it
     * under.
     */
    public static String ID_CARD = StringVault.decryptSafe("99682");
    public ImageView btnClose;
    public SimpleDraweeView imgCard;
    public FrescoImageView backgroundImg;
    public TextView txtPower;
    public TextView txttime;
    public SimpleDraweeView btnautenticacion;
    public View copyNumbercard;
    public View tppaycopycvv;
    public SwitchCompat switchStatus;
    public TextView tvCardNumber;
    public TextView tvCardExpiration;
    public TextView tvCvv;
    public View copyNumberValid;
    public View bloqueo;
    /**
     * Obtained from the activity's ViewModelProvider, so its LiveData state outlives this
     * fragment. Any other fragment of that activity that asks for the same class gets the same
     * instance.
     */
    public ZalviFenViewModel zalviFenViewModel;
    public String idCard;
    /**
     * Loading dialog shown while the account is refreshing, kept here so a later emission can
     * dismiss it.
     */
    public DialogFragment dialog;
    public ZalviFenDetailsCard.ZalviFenDataDetailAccount account;
    public View txtunlock;
    /**
     * Set in clicks(); all three copy buttons write plain-text ClipData through it.
     */
    public ClipboardManager clipboard;

    public ZalviFenDetailsDigitalCard() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.core41__fragment_pay_detail_digital_card, container, false);
    }

    /**
     * Puts the card id in the arguments and adds the fragment over R.id.fragment with fade
     * animations. Because it is added rather than replaced and pushed to the back stack, back or
     * the close button pops it and reveals the previous screen.
     */
    public static void showFragment(@NonNull FragmentManager manager, String idCard) {
        Bundle bundle = new Bundle();
        bundle.putString(StringVault.decryptSafe("99693"), idCard);
        ZalviFenDetailsDigitalCard zalviFenDetailsDigitalCard = new ZalviFenDetailsDigitalCard();
        zalviFenDetailsDigitalCard.setArguments(bundle);

        manager.beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                .add(R.id.fragment, zalviFenDetailsDigitalCard, StringVault.decryptSafe("99694"))
                .addToBackStack(StringVault.decryptSafe("99694"))
                .commit();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        zalviFenViewModel = new ViewModelProvider(requireActivity()).get(ZalviFenViewModel.class);

        //Binding
        btnClose = view.findViewById(R.id.btn_close);
        imgCard = view.findViewById(R.id.img_card);

        // Autoplay makes the card image start its animation as soon as it loads, if the resource
        // is animated, with no separate start call.
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(ZalviFenResources.getResource(ZalviFenImageName.GIF_CARD_DIGITAL_DETAIL))
                .setAutoPlayAnimations(true)
                .build();

        imgCard.setController(controller);

        txtPower = view.findViewById(R.id.txt_power_on_off);
        tvCardNumber = view.findViewById(R.id.txt_card_number);
        tvCardExpiration = view.findViewById(R.id.txt_date_expiration);
        tvCvv = view.findViewById(R.id.txt_cvv);
        btnautenticacion = view.findViewById(R.id.img_unlock);
        copyNumbercard = view.findViewById(R.id.tp_pay_copy_number_card);
        copyNumberValid = view.findViewById(R.id.tp_pay_copy_validity);
        switchStatus = view.findViewById(R.id.tp_pay_virtual_card_switch_status);
        tppaycopycvv = view.findViewById(R.id.tp_pay_copy_cvv);
        txtunlock = view.findViewById(R.id.txt_unlock);
        txttime = view.findViewById(R.id.txt_time);
        bloqueo = view.findViewById(R.id.bloqueo);
        backgroundImg = view.findViewById(R.id.backgroundImg);
        backgroundImg.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.BG_TARJETA_VIRTUAL));

        //Idcard
        idCard = getArguments().getString(ID_CARD);
        // If the arguments gave no id, the saved state is tried next. If neither has one, the
        // screen is left and the method returns before clicks and observers are set up, since the
        // accounts observer needs idCard to find the card.
        if (idCard == null) {
            if (savedInstanceState != null) {
                idCard = savedInstanceState.getString(ID_CARD);
            }
            if (idCard == null) {
                getActivity().onBackPressed();
                return;
            }
        }

        //Biometricos
        authUsingBiometrics();

        //Clicks y observers
        clicks();
        observers();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Saved so a recreated fragment can fall back to it in onViewCreated when its arguments
        // lack the id.
        outState.putString(ID_CARD, idCard);
        super.onSaveInstanceState(outState);
    }

    /**
     * All three observers use the view lifecycle owner. LiveData therefore delivers current values
     * at once to a recreated view and stops calling these lambdas once the view is destroyed.
     */
    public final void observers() {
        zalviFenViewModel.getAccounts().observe(getViewLifecycleOwner(), result -> {

            // A null result pops this fragment off the back stack and returns before any card
            // lookup.
            if (result == null) {
                getActivity().getSupportFragmentManager().popBackStack();
                return;
            }

            ZalviFenAccountsResponse payAccountsResponse = result.data;
            // Looks this card up by id in the latest response; the lines below read its fields
            // directly.
            account = payAccountsResponse.getCard(idCard);
            // Cuts the number into chunks of four characters and joins them with a separator.
            // Sixteen digits become four groups of four, while a six-character value becomes
            // "1234" and "56", because Splitter keeps the short tail.
            Iterable<String> charSequences = Splitter.fixedLength(4).split(account.terminacionTarjeta);
            String numMostrar = TextUtils.join(StringVault.decryptSafe("99683"), charSequences);
            tvCardNumber.setText(numMostrar);
            tvCardExpiration.setText(account.vigencia);
            String statusText = StringVault.decryptSafe("99684") + account.status;

            // The listener is detached while the checked state is set from data. Otherwise
            // onCheckedChanged would fire and send a toggle request for a change the user never
            // made.
            switchStatus.setOnCheckedChangeListener(null);
            // One status value gives an unchecked switch with the lock overlay hidden; any other
            // value checks the switch and shows the overlay, each with its own label.
            if (account.status.equals(StringVault.decryptSafe("99685"))) {
                switchStatus.setChecked(false);
                bloqueo.setVisibility(View.GONE);
                txtPower.setText(StringVault.decryptSafe("99686"));
            } else {
                switchStatus.setChecked(true);
                bloqueo.setVisibility(View.VISIBLE);
                txtPower.setText(StringVault.decryptSafe("99687"));
            }
            switchStatus.setOnCheckedChangeListener(this);
            String gh = StringVault.decryptSafe("99688") + account;

            // A boxed Boolean, so null counts as not refreshing. A refreshing emission opens the
            // loading dialog, and a later non-refreshing one dismisses the last dialog stored in
            // the field.
            Boolean isRefresing = account.isRefreshing;
            if (isRefresing != null && isRefresing) {
                dialog = LoadingDialog.showIn(getActivity());
            } else if (dialog != null) {
                dialog.dismissAllowingStateLoss();
            }

        });

        // Reacts only to a SUCCESS whose data is true. The ViewModel resets that flag before the
        // CVV is requested for the current account, the same request a successful biometric prompt
        // makes.
        zalviFenViewModel.isTpNipSuccess().observe(getViewLifecycleOwner(), resource -> {
            if (resource.status == ResourceStatus.SUCCESS && resource.data) {
                zalviFenViewModel.resetTpNip();

                //Una vez ingresando el nip se crea el cvv
                zalviFenViewModel.createVirtualCVV(account);

            }
        });

        // The CVV field's transformation method doubles as the shown/hidden flag, with null
        // meaning shown. The view changes in each branch therefore run once per reveal or hide,
        // and later ticks only update the timer text.
        zalviFenViewModel.getVirtualCVV().observe(getViewLifecycleOwner(), cvvResponseResource -> {
            ResourceStatus status = cvvResponseResource.status;
            if (status == ResourceStatus.SUCCESS) {
                // Time is used up, for example a rest time of 0 or below. The unlock button is
                // rebuilt, and if the CVV was showing it is masked again, the timer and copy
                // button are hidden and the unlock hint is shown.
                if (cvvResponseResource.data.getRestTime() <= 0) {
//limpiar los datos cuando el tiempo se agota
                    authUsingBiometrics();
                    if (tvCvv.getTransformationMethod() == null) {
                        tvCvv.setTransformationMethod(new PasswordTransformationMethod());
                        tvCvv.invalidate();
                        txttime.setVisibility(View.GONE);
                        tppaycopycvv.setVisibility(View.GONE);
                        txtunlock.setVisibility(View.VISIBLE);
                    }

                } else {
//mostrar datos
                    if (tvCvv.getTransformationMethod() != null) {
                        tvCvv.setText(cvvResponseResource.data.getCvv());
                        tvCvv.setTransformationMethod(null);
                        tvCvv.invalidate();
                        btnautenticacion.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.TP_PAY_UNLOCK_STOPWATCH));
                        tppaycopycvv.setVisibility(View.VISIBLE);
                        txtunlock.setVisibility(View.GONE);
                        txttime.setVisibility(View.VISIBLE);
                        btnautenticacion.setClickable(false);
                    }
                    txttime.setText(cvvResponseResource.data.getFormattedTime());
                    String restTime = StringVault.decryptSafe("99689") + cvvResponseResource.data.getRestTime();
                    String time = StringVault.decryptSafe("99689") + cvvResponseResource.data.getFormattedTime();
                }
            } else {
                // Any non-SUCCESS status rebuilds the unlock button and masks the CVV. Only ERROR
                // also shows a dialog, using a fallback text when the error carries no message.
                if (status == ResourceStatus.ERROR) {
                    String msg = cvvResponseResource.errorMessage.getMessage() != null ? cvvResponseResource.errorMessage.getMessage() : StringVault.decryptSafe("99690");
                    AppUtils.showErrorDialog(getActivity(), StringVault.decryptSafe("99691"), msg, StringVault.decryptSafe("99692"), () -> {

                    });
                }
                authUsingBiometrics();
                if (tvCvv.getTransformationMethod() == null) {
                    tvCvv.setTransformationMethod(new PasswordTransformationMethod());
                    tvCvv.invalidate();
                }

            }

        });

    }

    /**
     * Wires the close button, the three copy buttons and the switch. Each copy button copies the
     * underlying text of its field, not the masked dots, so the card number is copied in the
     * grouped form built by observers().
     */
    public void clicks() {

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        // Looks up the clipboard service once; the copy listeners below reuse the stored
        // reference.
        clipboard = (ClipboardManager) getActivity().getSystemService(StringVault.decryptSafe("99698"));

        copyNumbercard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String num = tvCardNumber.getText().toString();
                ClipData numCard = ClipData.newPlainText(StringVault.decryptSafe("99672"), num);
                clipboard.setPrimaryClip(numCard);
                Toast.makeText(getContext(), StringVault.decryptSafe("99673"), Toast.LENGTH_SHORT).show();
            }
        });

        copyNumberValid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String num = tvCardExpiration.getText().toString();
                ClipData numValid = ClipData.newPlainText(StringVault.decryptSafe("99674"), num);
                clipboard.setPrimaryClip(numValid);
                Toast.makeText(getContext(), StringVault.decryptSafe("99675"), Toast.LENGTH_SHORT).show();
            }
        });

        tppaycopycvv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String num = tvCvv.getText().toString();
                ClipData numValid = ClipData.newPlainText(StringVault.decryptSafe("99677"), num);
                clipboard.setPrimaryClip(numValid);
                Toast.makeText(getContext(), StringVault.decryptSafe("99678"), Toast.LENGTH_SHORT).show();
            }
        });


        // Handles user toggles; observers() detaches and reattaches it around its own setChecked
        // calls.
        switchStatus.setOnCheckedChangeListener(this);
    }

    //biometricos
    public BiometricPrompt biometricPrompt;
    public Executor executor;
    public BiometricPrompt.PromptInfo promptInfo;

    /**
     * Chooses how the CVV gets unlocked. If BiometricManager returns 0 (BIOMETRIC_SUCCESS) for
     * strong biometrics, the button gets one of two icons, chosen by a system feature check, and
     * opens the biometric prompt. Otherwise it gets a PIN icon and opens the PIN screen. It runs
     * at start and each time the CVV is hidden again, restoring the icon, listener and visibility.
     */
    public final void authUsingBiometrics() {
        BiometricManager biometricManager = BiometricManager.from(requireActivity());
        int canAuthenticate = biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG);
        if (canAuthenticate == 0) {
            if (requireActivity().getPackageManager().hasSystemFeature(StringVault.decryptSafe("99695"))) {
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
        } else {
            btnautenticacion.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.IC_UNLOCK_PIN_CVV));
            btnautenticacion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ZalviFenConfirmNip.showFragment(getActivity().getSupportFragmentManager());
                }
            });

        }
        btnautenticacion.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a new prompt on every tap, bound to this fragment, with callbacks run on the main
     * thread. A cancel button is set because the builder requires one when device credentials are
     * not allowed. Error and failure only call the base class, so the CVV stays hidden. Success
     * fires the GenerarCvv event and requests the CVV for the current account.
     */
    public final void biometrics() {
        executor = ContextCompat.getMainExecutor(requireContext());
        biometricPrompt = new BiometricPrompt(ZalviFenDetailsDigitalCard.this, executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);

            }

            @Override
            public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                ZalviFenAnalyticsFirebase.Credito_MiCredito_Virtual_GenerarCvv.fire();
                zalviFenViewModel.createVirtualCVV(account);
            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();

            }
        });

        promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(StringVault.decryptSafe("99696"))
                .setSubtitle(StringVault.decryptSafe("99697"))
                .setNegativeButtonText(getString(R.string.cancelar))
                .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK)
                .build();
        biometricPrompt.authenticate(promptInfo);

    }


    /**
     * Every user change of the switch asks the ViewModel to toggle the current account, then reads
     * the focused account back at once. If its status matches one value the Prender event fires;
     * any other status fires Apagar, and a null focused account fires neither.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        zalviFenViewModel.toogleCardState(account);
        ZalviFenDetailsCard.ZalviFenDataDetailAccount selected = zalviFenViewModel.getAccountOnFocus().getValue();
        if (selected != null) {
            if(selected.status.equals(StringVault.decryptSafe("99699"))) {
                ZalviFenAnalyticsFirebase.Credito_MiCredito_Virtual_Prender.fire();
            }else{
                ZalviFenAnalyticsFirebase.Credito_MiCredito_Virtual_Apagar.fire();
            }
        }
    }
}
