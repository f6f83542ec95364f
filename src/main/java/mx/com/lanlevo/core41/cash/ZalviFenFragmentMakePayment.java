/*
 * Confirmation screen for paying with a saved card. It reads the selected card, the amount due and
 * the account number from a billing view model shared with the activity, collects a CVV, and sends
 * the payment. It then watches the billing result to show a loading dialog, open a success screen
 * or show an error curtain. The card, amount and account observers store text that is later passed
 * to the success screen, so they need to have emitted before a successful result arrives.
 */
package mx.com.lanlevo.core41.cash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;
import com.facebook.drawee.view.SimpleDraweeView;

import app.billing.model2.CardProvider;

import mx.vellarel.le27fa135.widget.LoadingDialog;
import mx.vellarel.le27fa135.util.AppLogger;
import mx.vellarel.le27fa135.model.ResourceStatus;
import mx.com.lanlevo.core41.cash.model.ZalviFenImageName;
import mx.com.lanlevo.core41.cash.model.ZalviFenResources;
import mx.com.lanlevo.core41.cash.ui.customs.CVVView;
import mx.com.lanlevo.core41.cash.utils.ZalviFenUtils;
import mx.com.lanlevo.core41.cash.vm.ZalviFenBillingMV;
import mx.com.lanlevo.core41.cash.vm.ZalviFenViewModel;

/**
 * Implements the CVV view's fill listener, so the pay button's look follows whether the CVV field
 * is full.
 */
public class ZalviFenFragmentMakePayment extends Fragment implements CVVView.OnFillListener  {
    private ZalviFenBillingMV billingMV;

    private ImageView imgProvider;
    private SimpleDraweeView imgError;
    private View btnFinishPay, curtaninData, curtainDataError,btnOkError;
    private TextView tvAmountToPay, tvNumberCard, tvValidity, tvNameBanck, tvTitleError, tvSubtitleError;
    private DialogFragment dialog;
    private CVVView cvv;
    /**
     * Filled by the observers in onViewCreated and used only when a successful payment opens the
     * next screen.
     */
    private String txtAcountTotalplay,txtAmountToPay;
    private String txtNumberCard;

    /**
     * One vault string serves as the fragment tag, the back-stack name and the fallback argument.
     * The fragment is added rather than replaced, so the screen beneath stays in the container.
     */
    public static void showFragment(FragmentManager manager, String numberOfCard) {
        String tag = StringVault.get("100084");
        // A null card number is replaced by the tag string, so the argument put in the bundle is
        // never null.
        if (numberOfCard == null) numberOfCard = tag;
        Bundle bundle = new Bundle();
        bundle.putString(StringVault.get("100085"), numberOfCard);
        Fragment fragment = new ZalviFenFragmentMakePayment();
        fragment.setArguments(bundle);
        manager.beginTransaction()
                .add(R.id.fragment, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.zalvifen_fragment_make_payment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        imgProvider = view.findViewById(R.id.cc_provider_img);
        btnFinishPay = view.findViewById(R.id.btn_finish_make_pay);
        tvAmountToPay = view.findViewById(R.id.tv_amount_payable);
        tvNumberCard = view.findViewById(R.id.tv_number_card);
        tvValidity = view.findViewById(R.id.tv_validity);
        cvv = view.findViewById(R.id.payments__ccv);
        curtaninData = view.findViewById(R.id.zalvifen_curtanin_data);
        curtainDataError = view.findViewById(R.id.tp_pay_data_error);
        btnOkError = view.findViewById(R.id.btn_ok_error);
        // The view model is scoped to the activity, so this screen sees the card and amount that
        // other screens set on the same instance.
        billingMV = new ViewModelProvider(requireActivity()).get(ZalviFenBillingMV.class);
        View accept = view.findViewById(R.id.act_card_add_update_exit);
        tvTitleError = view.findViewById(R.id.tv_title_error);
        tvSubtitleError = view.findViewById(R.id.tv_subtitle_error);
        cvv.setOnFillListener(this);
        tvNameBanck = view.findViewById(R.id.label_ship_address);
        imgError = view.findViewById(R.id.ic_error);
        imgError.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.TP_PAY_IC_ERROR));

        ZalviFenViewModel vm = new ViewModelProvider(requireActivity()).get(ZalviFenViewModel.class);
        // The account on focus must already hold a value when the view is created. It is read once
        // here and captured by the pay button's handler.
        final String account = vm.getAccountOnFocus().getValue().entidad;

        AppLogger.e(StringVault.get("100086"),account);
        // Back works in two stages: if the error curtain is showing, back only hides it and its
        // data curtain; otherwise it pops the back stack.
        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                // Handle the back button event
                if (curtainDataError.getVisibility() == View.VISIBLE) {
                    curtaninData.setVisibility(View.GONE);
                    curtainDataError.setVisibility(View.GONE);

                }else{
                    getActivity().getSupportFragmentManager().popBackStack();

                }



            }
        };
        // Registered with the view lifecycle owner, so the callback is dropped when this view is
        // destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
        //boton de pagar
        btnFinishPay.setOnClickListener((v) -> {
            // A click with an invalid CVV does nothing, whatever the button's background shows.
            if (cvv.isValidCVV()) {
                billingMV.makePayment(account, cvv.getCVV());
            }
        });

        accept.setOnClickListener(view1 -> {


            // Goes through the back callback above, so it first closes an open error curtain
            // instead of leaving.
            getActivity().onBackPressed();

        });
        btnOkError.setOnClickListener(view1 -> {

            // Hides both curtains, the same as the first stage of the back callback.
            curtaninData.setVisibility(View.GONE);
            curtainDataError.setVisibility(View.GONE);

        });

        //obtener la tarjeta seleccionada
        billingMV.getSelectedCard().observe(getViewLifecycleOwner(), it-> {
            tvNameBanck.setText(it.data.getBank());
            int length = it.data.getCardnumber().length();
            // Only the last three digits are shown, after a prefix. For example,
            // "4111111111111234" (length 16) becomes "234". A number of three characters or fewer
            // is shown whole.
            String number = (length > 3) ? it.data.getCardnumber().substring(length - 3) : it.data.getCardnumber();
            String textToDisplay = (new StringBuilder())
                    .append(StringVault.get("100078"))
                    .append(number)
                    .toString();
            tvNumberCard.setText(textToDisplay) ;
            int lengthaux = it.data.getCardnumber().length();
             // Keeps the last four digits, here "1234", for the success screen.
             txtNumberCard = (lengthaux > 4) ? it.data.getCardnumber().substring(lengthaux - 4) : it.data.getCardnumber();
             tvValidity.setText(StringVault.get("100079") +
                    it.data.getExpmonth() +
                    StringVault.get("100080") +
                    it.data.getExpyear());


            // The three AMEX aliases share one icon. Any other provider leaves the image as it
            // was.
            if (it.data.aliasprovider == CardProvider.VISA) {
                imgProvider.setImageDrawable(getResources().getDrawable(R.drawable.ic_type_visa));
            } else if (it.data.aliasprovider == CardProvider.AMEX
                    || it.data.aliasprovider == CardProvider.AMEX2
                    || it.data.aliasprovider == CardProvider.AMEX3) {
                imgProvider.setImageDrawable(getResources().getDrawable(R.drawable.ic_type_amex));
            } else if (it.data.aliasprovider == CardProvider.MASTERCARD) {
                imgProvider.setImageDrawable(getResources().getDrawable(R.drawable.ic_type_mastercard));
            }
        });
        //Monto de fuera
        billingMV.getBillingAmount().observe(getViewLifecycleOwner(), (billingAmount) -> {
            // The amount is narrowed to float before formatting. It is displayed with a prefix but
            // stored without one.
            tvAmountToPay.setText((new StringBuilder()).append(StringVault.get("100081")).append(ZalviFenUtils.toSignedMoney(null, (float)billingAmount.doubleValue())).toString());
            txtAmountToPay =ZalviFenUtils.toSignedMoney(null, (float) (double) billingAmount);
        });
        //mi numrero de cuena totalplay
        billingMV.getNumberOfCardTotalplay().observe(getViewLifecycleOwner(),it->{
            // Builds the prefixed last three digits of the account number. The label is not
            // displayed here and is only passed on after a successful payment.
            int length = it.length();
            String n = (length > 3) ? it.substring(length - 3) : it;
            txtAcountTotalplay=(new StringBuilder())
                    .append(StringVault.get("100082"))
                    .append(n)
                    .toString();

        });


        //resultado
        billingMV.getBillingResult().observe(getViewLifecycleOwner(), OnLoadingBilling -> {
            // Null results are ignored.
            if (OnLoadingBilling == null) return;

            if (OnLoadingBilling.status == ResourceStatus.LOADING) {
                // Each LOADING result opens a dialog and keeps the newest reference in the dialog
                // field, which the later branches dismiss.
                dialog = LoadingDialog.showIn(getActivity());


            } else if (OnLoadingBilling.status == ResourceStatus.ERROR) {
                if (dialog != null)
                    dialog.dismissAllowingStateLoss();
                // On ERROR the dialog closes and the result is cleared, with no error curtain
                // shown.
                billingMV.clearResult();

            } else if (OnLoadingBilling.status == ResourceStatus.SUCCESS) {
                if (dialog != null)
                    dialog.dismissAllowingStateLoss();
                // A code of 0 counts as success. The authorization, last four digits, amount,
                // message and account label go to the success screen, which is shown under the
                // home fragment's tag.
                if (OnLoadingBilling.data.getCode()==0) {
                    //este tracking es para confirmar que se realizo el pago
                    ZalviFenAnalyticsFirebase.Credito_CuentaPagar_PagoExitoso.fire();

                 ZalviFenFragmentNewSuccessMovement.showFragment(getActivity().getSupportFragmentManager(),ZalviFenHome.FRAGMENT_TAG, String.valueOf(OnLoadingBilling.data.getAuthorization())
                         , txtNumberCard.toString(),txtAmountToPay.toString(),OnLoadingBilling.data.getMessage().toString(),txtAcountTotalplay.toString());

                } else {
                    //este tracking es para confirmar que el pago no fue exotoso
                    ZalviFenAnalyticsFirebase.Credito_CuentaPagar_PagoNoExitoso.fire();
                    // Any other code opens the error curtain with a fixed title and the server's
                    // message as the subtitle.
                    curtaninData.setVisibility(View.VISIBLE);
                    curtainDataError.setVisibility(View.VISIBLE);
                    tvTitleError.setText(StringVault.get("100083"));
                    tvSubtitleError.setText(OnLoadingBilling.data.getMessage());
                }
                // The result is cleared after either outcome of a SUCCESS status.
                billingMV.clearResult();
            }
        });
    }

    /**
     * Only swaps the pay button's background. The button stays clickable, and the pay handler
     * checks the CVV again.
     */
    @Override
    public void isFull(boolean status) {
        if (status) {
            btnFinishPay.setBackgroundResource(R.drawable.background_button_confirmar);
        } else {
            btnFinishPay.setBackgroundResource(R.drawable.zalvifen_btn_gray);
        }
    }





}
