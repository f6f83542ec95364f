/*
 * Displays a physical card's details and reveals its NIP on request. onViewCreated binds the
 * views, resolves the card id from the arguments or the saved state, sets up the unlock icon and
 * subscribes to three view-model LiveData streams tied to the view lifecycle. Account data fills
 * in the number, the expiry and the on/off switch, and shows or hides the NIP area. Unlocking
 * through the biometric prompt calls showPhysicalNip, and the NIP stream then reveals or masks the
 * NIP. Toggling the switch asks the view model to fetch card details, and onStop resets the NIP
 * state.
 */
package app.zalvifen;

import mx.com.lanlevo.core41.cash.ZalviFenAnalyticsFirebase;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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
import androidx.lifecycle.ViewModelProvider;

import com.TotalPlay.totalplay.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.concurrent.Executor;

import app.util.AppUtils;

import mx.com.lanlevo.core41.cash.model.ZalviFenAccountsResponse;
import mx.com.lanlevo.core41.cash.model.ZalviFenDetailsCard;
import mx.com.lanlevo.core41.cash.model.ZalviFenImageName;
import mx.com.lanlevo.core41.cash.model.ZalviFenPhysicalNip;
import mx.com.lanlevo.core41.cash.model.ZalviFenResources;
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource;
import mx.com.lanlevo.core41.delivery.webservices.volley.Status;
import mx.com.lanlevo.widget.TotalBaseDrawee;

import com.google.common.base.Splitter;

import app.beldevel.ZalviFenViewModel;

import app.ui2.FullscreenDialogFragment;

/**
 * Shows one physical card's number, expiry, on/off switch and NIP. All data comes from the
 * ZalviFenViewModel scoped to the activity, so other fragments of that activity share the same state.
 */
public class PhysicalCardFragment extends Fragment implements CompoundButton.OnCheckedChangeListener{

    public ZalviFenViewModel viewModel;

    public TotalBaseDrawee backgroundImage;
    public TextView nipText;
    public ConstraintLayout nipContainer;

    public ConstraintLayout blockedLayout;
    public View nipDivider;
    public ConstraintLayout biometricBlockLayout;
    public TextView nipLabel;

    public SwitchCompat cardSwitch;

    public View copyCvvView;

    public SimpleDraweeView unlockImage;
    public TextView timePhysicalText;
    public View unlockView;
    public ImageView closeImage;
    public TextView powerOnOffText;

    public TextView cardNumberText, expirationText;
    public View copyNumberView, copyValidityView;
    public ClipboardManager clipboardManager;

    public BiometricPrompt biometricPrompt;
    public BiometricPrompt.PromptInfo promptInfo;
    public Executor mainExecutor;

    /**
     * Set by showCardDetails from the account data; it stays null until the first account
     * emission, and the NIP requests and the switch handler pass it to the view model.
     */
    public ZalviFenDetailsCard.ZalviFenDataDetailAccount cardDetails;

    public String cardId;

    /**
     * Restored from saved state and then reassigned from the card status on each account emission;
     * it decides whether showMaskedNip shows the biometric overlay.
     */
    public Boolean isBlocked = false;
    /**
     * The last dialog shown by showCardDetails or handleNipResponse; every dismissal goes through
     * this reference.
     */
    public DialogFragment loadingDialog;

    /**
     * Mirrors the card's isRefreshing flag, with null counted as false; while it is true,
     * handleNipResponse leaves the loading dialog open.
     */
    public Boolean isRefreshing=false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.zalvifen_fragment_detail_physical_card, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The flags come back before the observers are registered, though the next account
        // emission overwrites them.
        if (savedInstanceState != null) {
            isBlocked = savedInstanceState.getBoolean("IsBlocked");
            isRefreshing = savedInstanceState.getBoolean("IsRefreshing");
        }

        viewModel = new ViewModelProvider(requireActivity()).get(ZalviFenViewModel.class);

        powerOnOffText = view.findViewById(R.id.txt_power_on_off);

        SimpleDraweeView cardImage = view.findViewById(R.id.img_card);
        cardSwitch = view.findViewById(R.id.tp_pay_virtual_card_switch_status_component);
        blockedLayout = view.findViewById(R.id.bloqueo);

        nipText = view.findViewById(R.id.txt_nip);
        nipLabel = view.findViewById(R.id.txt_nip_text);
        nipDivider = view.findViewById(R.id.divider_nip);

        biometricBlockLayout = view.findViewById(R.id.bloqueo_biometric);

        unlockImage = view.findViewById(R.id.img_unlock_physical);
        copyCvvView = view.findViewById(R.id.tp_pay_copy_cvv);
        timePhysicalText = view.findViewById(R.id.txt_time_physical);

        unlockView = view.findViewById(R.id.txt_unlock);

        cardNumberText = view.findViewById(R.id.txt_card_number);
        expirationText = view.findViewById(R.id.txt_date_expiration);

        closeImage = view.findViewById(R.id.btn_close_physical);

        copyNumberView = view.findViewById(R.id.tp_pay_copy_number_card);
        copyValidityView = view.findViewById(R.id.tp_pay_copy_validity);

        nipContainer = view.findViewById(R.id.cl_nip_container);

        cardImage.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.ZALVIFEN_CARD_BLACK_PHYSICAL));

        timePhysicalText.setVisibility(View.GONE);
        copyCvvView.setVisibility(View.GONE);

        backgroundImage = view.findViewById(R.id.backgroundImg);
        backgroundImage.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.BG_TARJETA_VIRTUAL));

        cardId = getArguments().getString(VirtualCardDetailFragment.cardIdKey);

        // Falls back to the id saved by onSaveInstanceState; with neither, the fragment backs out
        // and returns before any observers or listeners are set up.
        if(cardId == null){
            if(savedInstanceState != null){
                cardId = savedInstanceState.getString(VirtualCardDetailFragment.cardIdKey);
            }
            if(cardId == null){
                getActivity().onBackPressed();
                return;
            }
        }

        authUsingBiometrics();

        observer();

        clicks();
    }

    // Action of the error dialog; nothing to retry here.
    public static void onRetry() {}

    public void observer() {
        // The observers use the view lifecycle owner, so they stop when the view is destroyed and
        // are added anew for each view.
        viewModel.getAccountsLiveData().observe(getViewLifecycleOwner(), this::showCardDetails);
        viewModel.isTpNipSuccess().observe(getViewLifecycleOwner(), this::onNipSuccess);
        viewModel.getPhysicalNipLiveData().observe(getViewLifecycleOwner(), this::handleNipResponse);

    }

    private void showCardDetails(Resource<ZalviFenAccountsResponse> acct) {
        // A null resource pops the top back-stack entry instead of drawing the card.
        if(acct == null){
            getActivity().getSupportFragmentManager().popBackStack();
            return ;
        }
        ZalviFenDetailsCard.ZalviFenDataDetailAccount card = acct.data.getCard(cardId);
        cardDetails = card;

        // Card number shown in groups of four
        String nipSpaced = TextUtils.join(" ", Splitter.fixedLength(4).split(card.terminacionTarjeta));
        // Example: "12345678" becomes "1234 5678"; a length that is not a multiple of four leaves
        // a shorter last group, so "123456" gives "1234 56".
        cardNumberText.setText(nipSpaced);
        expirationText.setText(card.vigencia);

        // Detached first so that the setChecked calls below do not reach onCheckedChanged and
        // start another fetchCardDetails; it is attached again once the switch state is set.
        cardSwitch.setOnCheckedChangeListener(null);

        isRefreshing = card.isRefreshing==null?false:card.isRefreshing;

        // Only the exact status BLOQUEADA counts as off; any other value shows the card as on,
        // with its fields.
        if(card.status.equals("BLOQUEADA")) {
            isBlocked = true;
            // A blocked card also has its physical NIP reset in the view model before its fields
            // are hidden.
            viewModel.resetPhysicalNip();
            cardSwitch.setChecked(false);
            hideCardFields();
            powerOnOffText.setText("Prender tarjeta f\u00edsica");
        }else{
            isBlocked = false;
            cardSwitch.setChecked(true);
            showCardFields();
            powerOnOffText.setText("Apagar tarjeta f\u00edsica");
        }

        cardSwitch.setOnCheckedChangeListener(this);

        // Each emission with a refresh running shows the loading dialog; the first emission
        // without one dismisses the last dialog shown.
        if(isRefreshing){
            loadingDialog = FullscreenDialogFragment.showIn(getActivity());
        }else{
            if(loadingDialog != null){
                loadingDialog.dismissAllowingStateLoss();
            }
        }
    }

    public void hideCardFields(){
        blockedLayout.setVisibility(View.GONE);

        nipLabel.setVisibility(View.GONE);
        nipText.setVisibility(View.GONE);
        nipDivider.setVisibility(View.GONE);
        biometricBlockLayout.setVisibility(View.GONE);

        nipContainer.setVisibility(View.GONE);
    }

    /**
     * Masks the NIP: the biometric overlay shows only for an unblocked card, the unlock icon is
     * set up again, and a password transformation is added only when none is set, so the
     * placeholder renders as dots.
     */
    public final void showMaskedNip() {
        if(isBlocked){
            biometricBlockLayout.setVisibility(View.GONE);
        }else{
            biometricBlockLayout.setVisibility(View.VISIBLE);
        }
        authUsingBiometrics();

        if(nipText.getTransformationMethod() == null){
            nipText.setTransformationMethod(new PasswordTransformationMethod());
            nipText.invalidate();
        }
        // Placeholder shown while the NIP is hidden
        nipText.setText("0000");
    }


    public void showCardFields(){
        blockedLayout.setVisibility(View.VISIBLE);

        nipLabel.setVisibility(View.VISIBLE);
        nipText.setVisibility(View.VISIBLE);
        nipDivider.setVisibility(View.VISIBLE);
        biometricBlockLayout.setVisibility(View.VISIBLE);

        nipContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Reverses showMaskedNip: it hides the overlay and removes the transformation so the NIP
     * digits are readable.
     */
    public final void showNip(String nip) {
        biometricBlockLayout.setVisibility(View.GONE);
        if(nipText.getTransformationMethod() != null){
            nipText.setTransformationMethod(null);
            nipText.invalidate();
        }
        nipText.setText(nip);
    }

    /**
     * On a successful check the flag is reset first, and then the physical NIP is requested for
     * the current card; other statuses or false data are ignored.
     */
    private void onNipSuccess(Resource<Boolean> nipResponse){
        if(nipResponse.status == Status.SUCCESS && nipResponse.data){
            viewModel.resetTpNip();
            viewModel.showPhysicalNip(cardDetails);
        }
    }

    /**
     * SUCCESS with data reveals the NIP, and SUCCESS without data masks it; LOADING opens the
     * loading dialog; any other status dismisses the dialog, shows an error dialog only for ERROR,
     * and masks the NIP.
     */
    private void handleNipResponse(Resource<ZalviFenPhysicalNip.Response> nipResponse) {
        if(nipResponse.status == Status.SUCCESS){
            // While a refresh is running the dialog belongs to the refresh, so it is left open
            // here.
            if(loadingDialog != null && !isRefreshing) loadingDialog.dismissAllowingStateLoss();
            if(nipResponse.data == null){
                showMaskedNip();
             }else{
                showNip(nipResponse.data.nip);
            }
        }else if(nipResponse.status == Status.LOADING){
            loadingDialog = FullscreenDialogFragment.showIn(getActivity());
        }else{
            if(loadingDialog != null){
                loadingDialog.dismissAllowingStateLoss();
            }
            if(nipResponse.status == Status.ERROR){
                // Falls back to a fixed message when the error carries no message text.
                String msg = nipResponse.errorMessage.getMessage() != null ? nipResponse.errorMessage.getMessage() : "Intente m\u00e1s tarde";
                AppUtils.showErrorDialog(getActivity(), "Los sentimos ...", msg, "error", () -> {
                    onRetry();
                });
            }
            showMaskedNip();
        }
    }

    /**
     * Builds a new prompt on each unlock tap, with callbacks on the main thread. Only success
     * requests the NIP, after logging the analytics event; error and failure leave the NIP masked.
     */
    public final void biometrics() {
        mainExecutor = ContextCompat.getMainExecutor(requireContext());
        biometricPrompt = new BiometricPrompt(this, mainExecutor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
            }

            @Override
            public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                ZalviFenAnalyticsFirebase.Credito_MiCredito_Fisica_GenerarCvv.fire();
                viewModel.showPhysicalNip(cardDetails);
            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
            }
        });

        // Availability is checked with BIOMETRIC_STRONG in authUsingBiometrics, and this prompt
        // accepts only BIOMETRIC_STRONG. Without device credential allowed, the builder requires
        // the negative button text.
        promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle("Confirmar operaci\u00f3n.")
                .setSubtitle("Usa tus biom\u00e9tricos para confirmar la operaci\u00f3n.")
                .setNegativeButtonText(getString(R.string.cancelar))
                .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                .build();

        biometricPrompt.authenticate(promptInfo);


    }

    /**
     * Picks the unlock action. With strong biometrics available, the icon is a face icon if the
     * device has the face feature, or the bio_touchid drawable otherwise, and both open the
     * prompt. Without strong biometrics, a PIN icon opens ConfirmNipFragment instead.
     */
    public final void authUsingBiometrics() {
        BiometricManager biometricManager = BiometricManager.from(requireActivity());
        if(biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS){
            if (requireActivity().getPackageManager().hasSystemFeature("android.hardware.biometrics.face")){
                unlockImage.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.TP_PAY_ICN_UNLOCK_FACE));
                unlockImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        biometrics();
                    }
                });
            }else{
                unlockImage.setImageResource(R.drawable.bio_touchid);
                unlockImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        biometrics();
                    }
                });
            }
        }else{
            unlockImage.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.IC_UNLOCK_PIN_CVV));
            unlockImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ConfirmNipFragment.showFragment(getActivity().getSupportFragmentManager());
                }
            });
        }
        // Shown in every branch; each call replaces the image and listener set by an earlier call.
        unlockImage.setVisibility(View.VISIBLE);
    }

    public void clicks() {
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        // The copy buttons take the text as displayed, so the card number goes to the clipboard
        // with its group spaces.
        clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        copyNumberView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipData data = ClipData.newPlainText("copynumbercard",cardNumberText.getText().toString());
                clipboardManager.setPrimaryClip(data);
                Toast.makeText(getContext(), "Numero de cuenta Copiado", Toast.LENGTH_SHORT).show();
            }
        });

        copyValidityView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipData data = ClipData.newPlainText("copydatecard",expirationText.getText().toString());
                clipboardManager.setPrimaryClip(data);
                Toast.makeText(getContext(), "Fecha de expiraci\u00f3n copiada", Toast.LENGTH_SHORT).show();
            }
        });

        // showCardDetails detaches and reattaches this same listener around each programmatic
        // change to the switch.
        cardSwitch.setOnCheckedChangeListener(this);

    }

    /**
     * Ignores isChecked: it asks the view model to fetch details for the current card, then reads
     * the detail LiveData's value at that moment. A BLOQUEADA status logs the turn-on event, any
     * other status logs the turn-off event, and null logs nothing.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        viewModel.fetchCardDetails(cardDetails);
        ZalviFenDetailsCard.ZalviFenDataDetailAccount card = viewModel.getDetailAccountLiveData().getValue();
        if(card!=null){
            if(card.status.equals("BLOQUEADA")){
                ZalviFenAnalyticsFirebase.Credito_MiCredito_Fisica_Prender.fire();
            }else{
                ZalviFenAnalyticsFirebase.Credito_MiCredito_Fisica_Apagar.fire();
            }
        }
    }
    public static void showPhysicalCard(FragmentManager fm, String cardId) {
        Bundle bundle = new Bundle();
        // onViewCreated reads the id under VirtualCardDetailFragment.cardIdKey, so the id is found
        // there only when that constant equals this key.
        bundle.putString("ID_CARD", cardId);
        Fragment fragment = new PhysicalCardFragment();
        fragment.setArguments(bundle);

        // Added over the current content under its own back-stack name, with fade animations in
        // both directions.
        fm.beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                .add(R.id.fragment, fragment, "ZalviFenDetailsPhysicalCard")
                .addToBackStack("ZalviFenDetailsPhysicalCard")
                .commit();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Read back in onViewCreated, where the saved card id is used only when the arguments lack
        // one.
        outState.putBoolean("IsBlocked", isBlocked);
        outState.putBoolean("IsRefreshing", isRefreshing);
        outState.putString(VirtualCardDetailFragment.cardIdKey, cardId);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        // On every stop, applies the same physical NIP reset used for a blocked card, before the
        // superclass call.
        viewModel.resetPhysicalNip();
        super.onStop();
    }
}
