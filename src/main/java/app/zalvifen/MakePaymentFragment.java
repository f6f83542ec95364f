/*
 * Shows the payment screen for a selected card. It observes the activity-scoped billing view model
 * for the card, the amount and the payment result, and sends the entered security code to
 * makePayment when the finish button is pressed. Payment results drive a loading dialog, an error
 * panel with a curtain, or navigation to the payment-made screen. The error panel and back
 * handling share state through visibility: while the panel shows, back only hides it.
 */
package app.zalvifen;

import mx.com.lanlevo.core41.cash.ZalviFenAnalyticsFirebase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.TotalPlay.totalplay.R;
import com.facebook.drawee.view.SimpleDraweeView;

import app.cash.ViewUtils;

import mx.com.lanlevo.core41.cash.model.ZalviFenImageName;
import mx.com.lanlevo.core41.cash.model.ZalviFenResources;
import mx.com.lanlevo.core41.cash.ui.customs.CVVView;
import mx.com.lanlevo.core41.delivery.webservices.volley.Status;

import app.beldevel.ZalviFenBillingViewModel;

import app.ui2.FullscreenDialogFragment;

public class MakePaymentFragment extends Fragment implements CVVView.OnFillListener {
    private View finishButton;
    private TextView amountTextView;
    private TextView cardNumberTextView;
    private TextView validityTextView;
    private CVVView cvvView;
    private DialogFragment loadingDialog;
    private View errorDataView;
    private View curtainView;
    private View errorButton;
    private TextView bankNameTextView;
    private TextView titleErrorTextView;
    private TextView subtitleErrorTextView;
    private SimpleDraweeView errorImageView;
    private ZalviFenBillingViewModel viewModel;

    /**
     * A null back-stack tag defaults to this fragment's own tag. The fragment is added over
     * R.id.fragment and pushed on the back stack under that tag.
     */
    public static void showMakePayment(FragmentManager fragmentManager, String onBackStack) {
        if(onBackStack == null){
            onBackStack = "ZalviFenFragmentMakePayment";
        }
        String tag = "ZalviFenFragmentMakePayment";
        androidx.fragment.app.Fragment fragment = new MakePaymentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("OnBackStack", onBackStack);
        fragment.setArguments(bundle);
        fragmentManager
                .beginTransaction()
                .add(R.id.fragment, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }
    /**
     * Only restyles the finish button. The button stays clickable, and its click handler checks
     * completeness itself.
     */
    @Override
    public void isFull(boolean isComplete) {
        if(isComplete)
            finishButton.setBackgroundResource(R.drawable.background_button_confirmar);
        else
            finishButton.setBackgroundResource(R.drawable.zalvifen_btn_gray);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zalvifen_fragment_make_payment, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        finishButton = view.findViewById(R.id.btn_finish_make_pay);
        amountTextView = view.findViewById(R.id.tv_amount_payable);
        cardNumberTextView = view.findViewById(R.id.tv_number_card);
        validityTextView = view.findViewById(R.id.tv_validity);
        cvvView = view.findViewById(R.id.payments__ccv);
        curtainView = view.findViewById(R.id.zalvifen_curtanin_data);
        errorDataView = view.findViewById(R.id.tp_pay_data_error);
        errorButton = view.findViewById(R.id.btn_ok_error);
        viewModel = new ViewModelProvider(requireActivity()).get(ZalviFenBillingViewModel.class);
        View buttonExit = view.findViewById(R.id.act_card_add_update_exit);
        titleErrorTextView = view.findViewById(R.id.tv_title_error);
        subtitleErrorTextView = view.findViewById(R.id.tv_subtitle_error);
        cvvView.setOnFillListener(this);
        bankNameTextView = view.findViewById(R.id.label_ship_address);
        errorImageView = (SimpleDraweeView) view.findViewById(R.id.ic_error);
        errorImageView.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.TP_PAY_IC_ERROR));


        // Enabled from creation and bound to the view lifecycle below, so it intercepts back
        // presses only while this view exists.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Back first dismisses a visible error panel and its curtain. Only when no panel
                // shows does it pop the top back-stack entry.
                if(errorDataView.getVisibility()==View.VISIBLE){
                    curtainView.setVisibility(View.GONE);
                    errorDataView.setVisibility(View.GONE);
                }else{
                    getActivity().getSupportFragmentManager().popBackStack();
                }
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(),callback);

        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An incomplete code is ignored silently, and no request is made.
                if (cvvView.isComplete())
                    viewModel.makePayment(cvvView.getCVV());
            }
        });
        buttonExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the activity's back dispatch, so the callback above decides between
                // hiding the error panel and popping.
                getActivity().onBackPressed();
            }
        });

        errorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                curtainView.setVisibility(View.GONE);
                errorDataView.setVisibility(View.GONE);
            }
        });


        viewModel.getSelectedCard().observe(getViewLifecycleOwner(),card -> {
            bankNameTextView.setText(card.data.getBank());
            String cardNumber;
            // Masks all but the last three digits. For "4111111111111234" the length 16 gives end
            // 13 and suffix "234", so the text is "**** **** **** *234". A number of three
            // characters or fewer is appended whole, so "12" gives "**** **** **** *12".
            int end = (card.data.getCardnumber().length() > 3) ? card.data.getCardnumber().length() - 3 : card.data.getCardnumber().length();
            cardNumber = "**** **** **** *";
            cardNumber += card.data.getCardnumber().length() > 3 ? card.data.getCardnumber().substring(end) : card.data.getCardnumber();
            cardNumberTextView.setText(cardNumber);
            // Joins month and year as received, so month 4 and year 27 give "vigencia 4/27".
            String dateExpiry= "vigencia " + card.data.getExpmonth() + "/" + card.data.getExpyear();
            validityTextView.setText(dateExpiry);
        });
        viewModel.getAmount().observe(getViewLifecycleOwner(), aDouble -> showAmount(aDouble));

        // Null results are skipped. LOADING opens a full-screen dialog, while ERROR and SUCCESS
        // each dismiss that dialog, when one was shown, before handling the outcome.
        viewModel.getPaymentResult().observe(getViewLifecycleOwner(), ResponseMakePayment -> {
            if (ResponseMakePayment == null) {
                return;
            }
            if (ResponseMakePayment.status == Status.LOADING) {
                this.loadingDialog = FullscreenDialogFragment.showIn(getActivity());
            } else if (ResponseMakePayment.status == Status.ERROR) {
                if(loadingDialog != null){
                    this.loadingDialog.dismissAllowingStateLoss();
                }
                curtainView.setVisibility(View.VISIBLE);
                errorDataView.setVisibility(View.VISIBLE);
                titleErrorTextView.setText("Tu pago no se pudo completar.");
                subtitleErrorTextView.setText("");
                viewModel.resetPayment();
            } else if (ResponseMakePayment.status == Status.SUCCESS) {
                if(loadingDialog != null){
                    this.loadingDialog.dismissAllowingStateLoss();
                }
                // Code 0 is the only success. It fires the success event and opens the
                // payment-made screen with HomeFragment2.TAG as its back target and the
                // authorization turned into a string. Any other code fires the failure event and
                // shows the server message as the subtitle.
                if (ResponseMakePayment.data.getCode() == 0) {

                    ZalviFenAnalyticsFirebase.Credito_CuentaPagar_PagoExitoso.fire();
                    PaymentMadeFragment.showFragment(getActivity().getSupportFragmentManager(), HomeFragment2.TAG, ""+ResponseMakePayment.data.getAuthorization());

                } else {
                    ZalviFenAnalyticsFirebase.Credito_CuentaPagar_PagoNoExitoso.fire();
                    curtainView.setVisibility(View.VISIBLE);
                    errorDataView.setVisibility(View.VISIBLE);
                    titleErrorTextView.setText("Tu pago no se pudo completar.");
                    subtitleErrorTextView.setText(ResponseMakePayment.data.getMessage());
                }
                // Runs after both SUCCESS branches, as in the ERROR branch, so the payment state
                // is reset once each result is handled.
                viewModel.resetPayment();
            }
        });


    }

    /**
     * The Double is narrowed to float for the formatter, and the result is prefixed with "Pagar ".
     */
    private void showAmount(Double aDouble) {
        String amount = ViewUtils.formatAmount(null, aDouble.floatValue());
        String amountString = "Pagar " + amount;
        this.amountTextView.setText(amountString);
    }

}
