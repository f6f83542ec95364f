/*
 * Shows one virtual card taken from an activity-scoped view model, with its number, its expiry, an
 * on/off switch, and a CVV that is revealed for a countdown after a biometric prompt or a NIP
 * confirmation. showCard adds the fragment with the card id as an argument. onViewCreated binds
 * the views, resolves the id, sets up the unlock icon and the click handlers, and then attaches
 * three LiveData observers. Account data fills the fields and the switch. A successful NIP or
 * biometric check calls createVirtualCvv, and the CVV stream then drives masking, the timer and
 * the unlock icon. Toggling the switch calls fetchCardDetails.
 */
package app.zalvifen;

import mx.com.lanlevo.core41.cash.ZalviFenAnalyticsFirebase;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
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
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.drawee.backends.pipeline.Fresco;

import com.TotalPlay.totalplay.R;
import com.facebook.drawee.view.SimpleDraweeView;

import com.facebook.drawee.interfaces.DraweeController;

import java.util.concurrent.Executor;

import app.util.AppUtils;

import app.beldevel.ZalviFenViewModel;

import app.ui2.FullscreenDialogFragment;

import mx.com.lanlevo.core41.cash.model.ZalviFenAccountsResponse;
import mx.com.lanlevo.core41.cash.model.ZalviFenDetailsCard;
import mx.com.lanlevo.core41.cash.model.ZalviFenImageName;
import mx.com.lanlevo.core41.cash.model.ZalviFenResources;
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource;
import mx.com.lanlevo.core41.delivery.webservices.volley.Status;
import mx.com.lanlevo.widget.TotalBaseDrawee;

import com.google.common.base.Splitter;

/**
 * The fragment is also the switch's change listener, which is why onAccountChanged can detach and
 * reattach it by passing this.
 */
public class VirtualCardDetailFragment extends Fragment implements CompoundButton.OnCheckedChangeListener {

    public View copyCvvButton;
    public View blockedView;

    /**
     * The fragment is added on top of the current content of R.id.fragment rather than replacing
     * it, and the back stack entry shares the tag, so a back press removes only this screen. The
     * "ID_CARD" literal must stay equal to cardIdKey, because onViewCreated reads the argument
     * through that field.
     */
    public static void showCard(FragmentManager fragmentManager, String idCard) {
        Bundle bundle = new Bundle();
        bundle.putString("ID_CARD", idCard);
        Fragment fragment = new VirtualCardDetailFragment();
        fragment.setArguments(bundle);
        FragmentTransaction transaction = fragmentManager.beginTransaction().setCustomAnimations(R.anim.fade_in, R.anim.fade_out,
                R.anim.fade_in, R.anim.fade_out);
        transaction.add(R.id.fragment, fragment, "ZalviFenDetailsDigitalCard").addToBackStack("ZalviFenDetailsDigitalCard").commit();
    }

    /**
     * A single key serves both the arguments bundle and the saved instance state.
     */
    public static String cardIdKey = "ID_CARD";
    public ZalviFenViewModel viewModel; // La crean desde afuera
    /**
     * Holds the full-screen dialog shown while the account is refreshing, so a later account
     * emission can dismiss it.
     */
    public DialogFragment loadingDialog;

    public ImageView closeButton;
    public TextView powerLabel;

    public TextView cardNumberText;
    public TextView expirationText;
    public TextView cvvText;
    public TextView timeText;
    public TotalBaseDrawee backgroundImage;
    public SimpleDraweeView cardImage;
    public SimpleDraweeView unlockImage;
    public View copyNumberButton;
    public View copyDateButton;
    public SwitchCompat cardSwitch;
    public View unlockText;
    public String cardId;
    /**
     * Stays null until the first account emission. The CVV request and the switch handler pass
     * whatever value was set last.
     */
    public ZalviFenDetailsCard.ZalviFenDataDetailAccount account;
    public Executor executor;
    public BiometricPrompt biometricPrompt;
    public BiometricPrompt.PromptInfo promptInfo;
    public ClipboardManager clipboardManager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.core41__fragment_pay_detail_digital_card, container, false);
    }


    /**
     * The saved id is read back only when the arguments carry no id, as the lookup in
     * onViewCreated shows.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putString(cardIdKey, cardId);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The provider is scoped to the host activity, so this fragment shares the view model
        // instance with anything else in the same activity that asks for it.
        viewModel = new ViewModelProvider(requireActivity()).get(ZalviFenViewModel.class);

        // Aqui hacemos un find view by id de cada uno de los elementos que hay en la vista
        this.closeButton = view.findViewById(R.id.btn_close);
        this.cardImage = view.findViewById(R.id.img_card);
        // Animation autoplay is enabled so the animated card image starts playing without an
        // explicit start call.
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(ZalviFenResources.getResource(ZalviFenImageName.GIF_CARD_DIGITAL_DETAIL))
                .setAutoPlayAnimations(true)
                .build();
        this.cardImage.setController(controller);
        this.powerLabel = view.findViewById(R.id.txt_power_on_off);
        this.cardNumberText = view.findViewById(R.id.txt_card_number);
        this.expirationText = view.findViewById(R.id.txt_date_expiration);
        this.cvvText = view.findViewById(R.id.txt_cvv);
        this.unlockImage = view.findViewById(R.id.img_unlock);
        this.copyNumberButton = view.findViewById(R.id.tp_pay_copy_number_card);
        this.copyDateButton = view.findViewById(R.id.tp_pay_copy_validity);
        this.cardSwitch = view.findViewById(R.id.tp_pay_virtual_card_switch_status);
        this.copyCvvButton = view.findViewById(R.id.tp_pay_copy_cvv);
        this.unlockText = view.findViewById(R.id.txt_unlock);
        this.timeText = view.findViewById(R.id.txt_time);
        this.blockedView = view.findViewById(R.id.bloqueo);
        this.backgroundImage = view.findViewById(R.id.backgroundImg);
        this.backgroundImage.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.BG_TARJETA_VIRTUAL));


        // Aqui recibimos argumentos con el bundle, y lo asignamos a cardId
        Bundle bundle = getArguments();
        // The argument wins over the saved state. If neither holds an id, the screen closes
        // through a back press and returns before any listener or observer is set up.
        cardId = bundle.getString(cardIdKey);
        if (cardId == null) {
            if (savedInstanceState != null)
                cardId = savedInstanceState.getString(cardIdKey);
            if (cardId == null) {
                getActivity().onBackPressed();
                return;
            }
        }

        // The unlock icon and the click handlers are prepared before the observers attach. A
        // LiveData that already holds a value delivers it as soon as it is observed, and these
        // views and listeners must be ready by then.
        authUsingBiometrics();
        clicks();
        observers();
    }

    /**
     * Each observer is bound to the view lifecycle, so it stops with the view, and a recreated
     * view registers fresh observers rather than stacking them.
     */
    public final void observers() {
        // Observador de los detalles de la cuenta.
        this.viewModel.getAccountsLiveData().observe(getViewLifecycleOwner(), this::onAccountChanged);
        // Observador del Nip
        this.viewModel.isTpNipSuccess().observe(getViewLifecycleOwner(), this::onNipValidated);
        // Observador del Cvv
        this.viewModel.getCvvLiveData().observe(getViewLifecycleOwner(), this::onCounterChanged);
    }

    /**
     * A null resource closes the screen. Otherwise the card is looked up by cardId and its number
     * is split into groups of four. For example, "1234567812345678" becomes "1234 5678 1234 5678",
     * and a length that is not a multiple of four leaves a short last group, so "123456" becomes
     * "1234 56".
     */
    private void onAccountChanged(Resource<ZalviFenAccountsResponse> resource) {
        if (resource == null) {
            getActivity().getSupportFragmentManager().popBackStack();
        } else {
            this.account = resource.data.getCard(cardId);
            String numeroTarjeta = TextUtils.join(" ", Splitter.fixedLength(4).split(account.terminacionTarjeta));
            this.cardNumberText.setText(numeroTarjeta);
            this.expirationText.setText(this.account.vigencia);
            new StringBuilder().append("Observer.Status value:").append(this.account.status)
                    .toString();

            // Se comprueba que el estatus sea igual a "bloqueada",
            // por lo tanto el switch
            // ira asignado como no verdadero y ocultara el bloqueo.
            // Se coloca la nota "no verdadera"
            // en el label donde dira prender.

            cardSwitch.setOnCheckedChangeListener(null);
            // Just before this check the switch listener is removed, so these setChecked calls do
            // not reach onCheckedChanged and start another fetchCardDetails. It is restored right
            // after. Only the exact, case-sensitive "BLOQUEADA" counts as off; any other status
            // shows the card as on.
            if(this.account.status.equals("BLOQUEADA")){
                cardSwitch.setChecked(false);
                this.blockedView.setVisibility(View.GONE);
                powerLabel.setText("Prender tarjeta virtual");
            }else{
                cardSwitch.setChecked(true);
                this.blockedView.setVisibility(View.VISIBLE);
                powerLabel.setText("Apagar tarjeta virtual");
            }
            cardSwitch.setOnCheckedChangeListener(this);


            new StringBuilder().append("Observer value:").append(this.account)
                            .toString();

            // A null isRefreshing counts as not refreshing. Each true emission shows a new dialog
            // and overwrites the stored reference. Dismissal allows state loss, so it also works
            // after the state has been saved.
            if (this.account.isRefreshing != null && this.account.isRefreshing) {
                loadingDialog = FullscreenDialogFragment.showIn(getActivity());
            } else if (loadingDialog != null) {
                loadingDialog.dismissAllowingStateLoss();
            }

        }

    }

    /**
     * Acts only on a successful result that carries true. The NIP result is reset before the CVV
     * is requested for the account set by the last account emission.
     */
    private void onNipValidated(Resource<Boolean> resource) {
        // Si el Nip fue validado
        if (resource.status == Status.SUCCESS && resource.data) {

            // Reseteamos el nip
            viewModel.resetTpNip();
            // Iniciamos el proceso de obtencion del Cvv
            viewModel.createVirtualCvv(account);
        }
    }

    /**
     * The CVV field's transformation method doubles as the reveal state: non-null means masked and
     * null means shown. With a remaining time of 30, the first emission reveals the CVV and swaps
     * in the stopwatch icon. Later emissions only update the timer text, until a value of 0 or
     * below masks the CVV again.
     */
    private void onCounterChanged(Resource<ZalviFenViewModel.CvvResponse> resource) {
        if (resource.status == Status.SUCCESS) {
            // Si el tiempo del contador no es mayor a 0, mostramos la imagen desbloquear
            if (resource.data.getRestTime() <= 0) {

                // This restores the biometric or NIP unlock icon and its click listener in place
                // of the stopwatch, and setting a click listener makes the image clickable again.
                authUsingBiometrics();
                // Runs only while the CVV is shown, so repeated expired emissions do not redo the
                // masking.
                if (cvvText.getTransformationMethod() == null) {
                    // Los Asteriscos apareceran en lugar de los numeros del cvv
                    cvvText.setTransformationMethod(new PasswordTransformationMethod());
                    cvvText.invalidate();
                    this.timeText.setVisibility(View.GONE);
                    this.copyCvvButton.setVisibility(View.GONE);
                    this.unlockText.setVisibility(View.VISIBLE);
                }

            } else {
                // Si el texto del CVV sigue siendo asteriscos.
                if (cvvText.getTransformationMethod() != null) {
                    cvvText.setText(resource.data.getCvv());
                    cvvText.setTransformationMethod(null);
                    cvvText.invalidate();
                    this.unlockImage.setImageURI
                            (ZalviFenResources.getResource(ZalviFenImageName.TP_PAY_UNLOCK_STOPWATCH));
                    this.copyCvvButton.setVisibility(View.VISIBLE);
                    this.unlockText.setVisibility(View.GONE);
                    this.timeText.setVisibility(View.VISIBLE);
                    // Taps on the stopwatch are ignored during the countdown, until
                    // authUsingBiometrics installs a new listener.
                    unlockImage.setClickable(false);
                }
                timeText.setText(resource.data.getFormattedTime());
                new StringBuilder().append("Counter ").append(resource.data.getRestTime()).toString();
                new StringBuilder().append("Counter ").append(resource.data.getFormattedTime()).toString();
            }

        } else {
            // A null error message falls back to "Intente más tarde". Any status other than
            // success, including a non-error one, also masks the CVV and resets the unlock icon
            // below.
            if (resource.status == Status.ERROR) {
                final String errorText = resource.errorMessage.getMessage() != null ? resource.errorMessage.getMessage() : "Intente más tarde";
                AppUtils.showMessageDialog(getActivity(), "Los sentimos ...", errorText, "error", () -> onRetry());
            }
            authUsingBiometrics();
            if (cvvText.getTransformationMethod() == null) {
                // Los Asteriscos apareceran en lugar de los numeros del cvv
                cvvText.setTransformationMethod(new PasswordTransformationMethod());
                cvvText.invalidate();
            }


        }
    }

    public static void onRetry() {
    }

    /**
     * Strong biometrics pick a face icon when the device reports the face feature, or a
     * fingerprint drawable otherwise, and both open the prompt in biometrics(). Without strong
     * biometrics, the icon opens ConfirmNipFragment, and its result comes back through the
     * isTpNipSuccess observer. The icon is made visible in every branch.
     */
    public final void authUsingBiometrics() {
        BiometricManager biometricManager = BiometricManager.from(requireActivity());
        if (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS) { // Si el dispositivo puede autenticar con biometria fuerte
            if (requireActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_FACE)) { // Si la lectura facial jala
                // Entonces se pone la imagen del FaceID
                this.unlockImage.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.TP_PAY_ICN_UNLOCK_FACE));
                this.unlockImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        biometrics();
                    }
                });
            } else {
                // Entonces se pone la imagen del TouchID
                this.unlockImage.setImageResource(R.drawable.bio_touchid);
                this.unlockImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        biometrics();
                    }
                });
            }
        } else {
            this.unlockImage.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.IC_UNLOCK_PIN_CVV));
            this.unlockImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ConfirmNipFragment.showFragment(getActivity().getSupportFragmentManager());
                }
            });

        }

        this.unlockImage.setVisibility(View.VISIBLE);
    }

    /**
     * A new prompt is built on each tap. Its callbacks run on the main executor, so they can touch
     * views and the view model directly. Only success has an effect: it fires the analytics event
     * and requests the CVV. Errors and failed attempts leave the screen unchanged.
     */
    public final void biometrics() {
        executor = ContextCompat.getMainExecutor(requireContext());
        biometricPrompt = new BiometricPrompt(VirtualCardDetailFragment.this,
                executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode,
                                              @NonNull CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);

            }

            @Override
            public void onAuthenticationSucceeded(
                    @NonNull BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);

                ZalviFenAnalyticsFirebase.Credito_MiCredito_Virtual_GenerarCvv.fire();

                // En este punto se invoca el servicio de obtención de CVV.
                viewModel.createVirtualCvv(account);
            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();

            }
        });

        // Strong or weak biometrics are accepted here, although the icon choice checked only for
        // strong ones. The negative button text is needed because device credentials are not among
        // the allowed authenticators.
        promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle("Confirmar operación.")
                .setSubtitle("Usa tus biométricos para confirmar la operación.")
                .setNegativeButtonText(getString(R.string.cancelar))
                .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG |
                        BiometricManager.Authenticators.BIOMETRIC_WEAK)
                .build();

        biometricPrompt.authenticate(promptInfo);
    }

    /**
     * Sets up the close button, the three copy buttons and the switch listener, and looks up the
     * clipboard service once for reuse by the copy handlers.
     */
    public void clicks() {
        this.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back press pops the back stack entry pushed by showCard.
                getActivity().onBackPressed();
            }
        });

        clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);

        this.copyNumberButton.setOnClickListener(new View.OnClickListener() {
            @Override
           public void onClick(View v) {
            // The copied text includes the grouping spaces added in onAccountChanged.
            ClipData clip = ClipData.newPlainText("copynumbercard", cardNumberText.getText().toString());        // Pass the clipData object to the Android Clipboard Manager
                clipboardManager.setPrimaryClip(clip);
                Toast toast = Toast.makeText(getContext(),"Numero de cuenta Copiado", Toast.LENGTH_SHORT);
                toast.show();


            }
        });

        this.copyDateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the expiry exactly as it is displayed.
                ClipData clip = ClipData.newPlainText("copydatecard", expirationText.getText().toString());        // Pass the clipData object to the Android Clipboard Manager
                clipboardManager.setPrimaryClip(clip);
                Toast toast = Toast.makeText(getContext(),"Fecha de expiración copiada", Toast.LENGTH_SHORT);
                toast.show();
            }
        });

        this.copyCvvButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Copies the text the CVV field holds. The button is visible only while the CVV is
                // revealed.
                ClipData clip = ClipData.newPlainText("copyCvvCard", cvvText.getText().toString());        // Pass the clipData object to the Android Clipboard Manager
                clipboardManager.setPrimaryClip(clip);
                Toast toast = Toast.makeText(getContext(),"Cvv de la tarjeta copiada", Toast.LENGTH_SHORT);
                toast.show();


            }
        });

        // Al momento de que se encienda o se apaga la tarjeta, el oncheckChanged se invocara.
       cardSwitch.setOnCheckedChangeListener(this);
    }


    // Se observa el oncheckedChanged , en este punto isChecked indica cual es el estatus del switch

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {



          // isChecked is not used. The handler asks the view model to fetch the details for the
          // current account, then reads whatever value the detail LiveData holds immediately after
          // that call. A status of "BLOQUEADA" fires the turn-on event, any other status fires the
          // turn-off event, and a null value fires neither.
          viewModel.fetchCardDetails(account);

            ZalviFenDetailsCard.ZalviFenDataDetailAccount value = viewModel.getDetailAccountLiveData().getValue();


            if (value != null) {
                if (value.status.equals("BLOQUEADA")) {
                    ZalviFenAnalyticsFirebase.Credito_MiCredito_Virtual_Prender.fire();

                } else {
                    ZalviFenAnalyticsFirebase.Credito_MiCredito_Virtual_Apagar.fire();
                }
            }

        }

    }
