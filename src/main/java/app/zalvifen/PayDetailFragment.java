/*
 * Shows a credit account's summary screen: balances, credit limit, payment due data, the latest
 * movements, a link to the newest account statement and entry points for the virtual and physical
 * cards. Two activity-scoped view models feed it. The account model's detail LiveData drives
 * bindAccount, which fills the views and picks a light or black style. The physical-card model's
 * track result drives bindCardTrack, which can mark a card as requested. Both paths end in
 * updateActionButton, whose label and handler depend on the hasPhysicalCard and
 * physicalCardRequested flags, and most buttons fire an analytics event before pushing another
 * fragment onto the activity's back stack.
 */
package app.zalvifen;

import mx.com.lanlevo.core41.cash.ZalviFenAnalyticsFirebase;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import com.facebook.drawee.drawable.ScalingUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.stream.Collectors;

import app.payments.adapters.TransactionAdapter2;

import app.util.AppUtils;

import app.cash.ViewUtils;

import mx.com.lanlevo.core41.cash.model.ZalviFenAccountsResponse;
import mx.com.lanlevo.core41.cash.model.ZalviFenCardResume;
import mx.com.lanlevo.core41.cash.model.ZalviFenDetailsCard;
import mx.com.lanlevo.core41.cash.model.ZalviFenImageName;
import mx.com.lanlevo.core41.cash.model.ZalviFenPhysicalCardTrack;
import mx.com.lanlevo.core41.cash.model.ZalviFenResources;
import mx.com.lanlevo.core41.cash.model.ZalviFenTrackState;
import mx.com.lanlevo.core41.cash.model.ZalviFenTransactionsBundle;
import mx.com.lanlevo.core41.cash.model.base.ZalviFenViewModelFactory;
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource;
import mx.com.lanlevo.core41.delivery.webservices.volley.Status;

import app.beldevel.ZalviFenPhysicalCardViewModel;
import app.beldevel.ZalviFenViewModel;

public class PayDetailFragment extends Fragment {

    /**
     * Used both as the fragment tag and as the back-stack name, and passed as the back-stack name
     * to the request, payment, activation and tracking screens opened from here.
     */
    private static final String TAG = "ZalviFenDetails";

    private final Gson gson = new Gson();

    private TextView actualBalanceText;
    private TextView balancePayText;
    private SimpleDraweeView backgroundImage;

    private TextView limitDateText;
    private TextView creditLimitText;

    private TextView expiredDateLabel;
    private TextView limitDateLabelText;
    private TextView firstLabelText;
    private TextView secondLabelText;
    private TextView minPaymentText;
    private TextView noInterestText;

    private SimpleDraweeView physicalCardImage;
    private SimpleDraweeView virtualCardImage;
    private SimpleDraweeView accountStateImage;
    private SimpleDraweeView moreInfoImage;
    private SimpleDraweeView requestCardImage;

    private ImageView closeButton;

    private RecyclerView transactionsList;

    private LinearLayout emptyTransactionsLayout;

    private CardView moreTransactionsCard;

    private ConstraintLayout virtualCardButton;
    private ConstraintLayout physicalCardButton;

    private CardView accountStateCard;

    private ZalviFenViewModel accountViewModel;
    private ZalviFenPhysicalCardViewModel cardsViewModel;
    /**
     * Taken from the hasPhysical value of the first resume entry in the accounts response on every
     * bindAccount, and checked before physicalCardRequested, so an existing card wins over a
     * pending request.
     */
    private boolean hasPhysicalCard = false;
    /**
     * Set only by bindCardTrack when tracking reports OnWay or Delivered; nothing in this class
     * sets it back to false, so once true it stays true for this fragment instance.
     */
    private boolean physicalCardRequested = false;

    private TextView showCardText;

    private View payCardView;
    private View requestCardDivider;

    /**
     * Statements of the first card in the last bound account; null until bindAccount runs with at
     * least one card, which is why the account-state click checks it for null and for emptiness.
     */
    private ArrayList<ZalviFenTransactionsBundle.Response.ZalviFenAccountStatement> statements;
    /**
     * A single listener instance, so each call to updateActionButton installs the same handler and
     * the physical-card button always routes to onPhysicalCardClick.
     */
    private View.OnClickListener physicalCardClickListener = this::onPhysicalCardClick;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.zalvifen__fragment_pay_detail, container, false);
    }

    /**
     * Adds rather than replaces, so the fragment underneath stays in the container; the four fades
     * cover enter, exit, pop-enter and pop-exit, and the back-stack entry is what lets a back
     * press remove this screen.
     */
    public static void showFragment(FragmentManager fragmentManager) {
        fragmentManager
                .beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                .add(R.id.fragment, new PayDetailFragment(), PayDetailFragment.TAG)
                .addToBackStack(PayDetailFragment.TAG)
                .commit();
    }

    /**
     * Marked for API 24 because it calls observer, whose bindAccount path builds the movement list
     * with the java.util.stream API.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ZalviFenAnalyticsFirebase.Credito_MiCredito.fire();

        actualBalanceText = view.findViewById(R.id.txt_actual_balance);
        balancePayText = view.findViewById(R.id.txt_balance_pay);
        creditLimitText = view.findViewById(R.id.txt_credit_limit);
        showCardText = view.findViewById(R.id.txt_show_card);
        limitDateText = view.findViewById(R.id.txt_limit_date);

        expiredDateLabel = view.findViewById(R.id.label_pay_detail_date_expired);
        transactionsList = view.findViewById(R.id.rv_transactions);
        emptyTransactionsLayout = view.findViewById(R.id.empty_transactions);
        SimpleDraweeView emptyTransactions = (SimpleDraweeView) emptyTransactionsLayout.findViewById(R.id.iv_empty_transactions);
        emptyTransactions.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.TP_PAY_EMPTY_TRANSACTIONS));

        virtualCardImage = view.findViewById(R.id.img_virtual_card);
        virtualCardImage.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.TP_Pay_IMG_CARD_VIRTUAL));
        physicalCardImage = view.findViewById(R.id.img_request_physical_card);
        physicalCardImage.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.TP_PAYIMG_CARD_PHYSICAL));

        moreTransactionsCard = view.findViewById(R.id.btn_more_transactions);

        View moreDetailsButton = view.findViewById(R.id.btn_more_details);
        closeButton = view.findViewById(R.id.btn_close);
        View transactionTypeView = view.findViewById(R.id.txt_transaction_type);
        minPaymentText = view.findViewById(R.id.txt_min_payment);
        noInterestText = view.findViewById(R.id.txt_minimun_payment);
        requestCardImage = view.findViewById(R.id.img_get_card);
        requestCardDivider = view.findViewById(R.id.divider_get_physical_card);
        payCardView = view.findViewById(R.id.pay_card);
        backgroundImage = view.findViewById(R.id.sdv_background);

        virtualCardButton = view.findViewById(R.id.btn_virtual_card);
        physicalCardButton = view.findViewById(R.id.btn_physical_card);


        // Both view models are scoped to the activity, so they outlive this fragment's view; the
        // physical-card model is created through a factory that receives the account model, so it
        // must be built after it.
        accountViewModel = new ViewModelProvider(requireActivity()).get(ZalviFenViewModel.class);
        cardsViewModel = new ViewModelProvider(requireActivity(), new ZalviFenViewModelFactory(requireActivity().getApplication(), accountViewModel)).get(ZalviFenPhysicalCardViewModel.class);

        accountStateImage = view.findViewById(R.id.img_account_state);
        moreInfoImage = view.findViewById(R.id.img_more_information);
        // FIT_CENTER scales these three images to fit their views without cropping.
        accountStateImage.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        moreInfoImage.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        requestCardImage.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);

        // The light background is the default until bindAccount chooses a style from the card
        // data.
        backgroundImage.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.TP_PAY_IC_LIGHT));

        accountStateImage.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.IC_ACCOUNT_STATE));
        moreInfoImage.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.IC_MORE_INFO));

        requestCardImage.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.BANNER_SOLICITUD));

        limitDateLabelText = view.findViewById(R.id.tv_LimitDate);

        accountStateCard = view.findViewById(R.id.btn_state_account);

        firstLabelText = view.findViewById(R.id.textView16);
        secondLabelText = view.findViewById(R.id.textView);

        // Loaded only on first creation, so the call is not repeated when the view is rebuilt from
        // saved state; the account-state tap calls it again on demand.
        if (savedInstanceState == null) {
            accountViewModel.loadVirtualCvv();
        }

        // Observers are registered before the listeners; a LiveData that already holds a value
        // delivers it once the view lifecycle reaches STARTED, not synchronously during this call.
        observer();

        // Click listeners

        closeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // When the fragment was shown through showFragment, this back press pops its
                // back-stack entry.
                getActivity().onBackPressed();

            }

        });

        accountStateCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                ZalviFenAnalyticsFirebase.Credito_MiCredito_EstadoDeCuenta.fire();
                accountViewModel.loadVirtualCvv();
                // Opens the url of the first statement in whichever app handles ACTION_VIEW for
                // it; a null or empty list shows an error alert instead of starting an activity.
                if(statements != null && statements.size() > 0){
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(statements.get(0).url));
                    startActivity(intent);
                } else {
                    AppUtils.showAlert(requireActivity(),"Lo sentimos", "No hay estados de cuenta disponibles", "error", null, R.style.TotalPlayDialog);
                }
            }

        });

        moreDetailsButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                ZalviFenAnalyticsFirebase.Credito_MiCredito_MasInformacion.fire();
                CardDetailsFragment.showFragment(getActivity().getSupportFragmentManager());

            }

        });

        transactionTypeView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                ZalviFenAnalyticsFirebase.Credito_MiCredito_VerTodosLosMovimientos.fire();
                accountViewModel.loadPhysicalCvv();
                AllMovementsFragment.showFragment(getActivity().getSupportFragmentManager());

            }

        });

        requestCardImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Goes straight to the request flow, the same destination onPhysicalCardClick uses
                // when there is no card and no request.
                RequestCardsFragment.show(getActivity().getSupportFragmentManager(), TAG);

            }
        });

        payCardView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                ZalviFenAnalyticsFirebase.Credito_MiCredito_pagarcredito.fire();
                PaymentMethodsFragment.showPaymentMethods(getActivity().getSupportFragmentManager(), TAG);

            }

        });

        virtualCardButton.setOnClickListener(v -> {

            ZalviFenAnalyticsFirebase.Credito_MiCredito_TarjetaVirtual.fire();
            // Reads the accounts LiveData synchronously, so it expects that value to be loaded
            // before the tap; navigation happens only when getFirstVirtual finds a virtual
            // account.
            ZalviFenAccountsResponse zalviFenResult = accountViewModel.getAccountsLiveData().getValue().data;
            ZalviFenDetailsCard.ZalviFenDataDetailAccount virtual = zalviFenResult.getFirstVirtual();
            if (virtual != null) {
                VirtualCardDetailFragment.showCard(getActivity().getSupportFragmentManager(), virtual.idTarjeta);
            }

        });
    }

    /**
     * Runs on every detail emission; a null account or one with no tarjetas leaves every view as
     * it was. Only the first entry of tarjetas is used for statements and movements. It also reads
     * the accounts LiveData synchronously and takes hasPhysical from its first resume entry, so
     * that value and at least one resume entry must already exist, then refreshes the action
     * button and applies the card style.
     */
    private void bindAccount(ZalviFenDetailsCard.ZalviFenDataDetailAccount data) {
        if (data != null && data.transactions != null && data.transactions.tarjetas != null && !data.transactions.tarjetas.isEmpty()) {
            statements = data.transactions.tarjetas.get(0).estadoCuenta;
            // An empty movimientos list swaps the list and the more-movements button for the
            // empty-state layout.
            if (data.transactions.tarjetas.get(0).movimientos.isEmpty()) {
                emptyTransactionsLayout.setVisibility(View.VISIBLE);
                transactionsList.setVisibility(View.GONE);
                moreTransactionsCard.setVisibility(View.GONE);
            } else {
                emptyTransactionsLayout.setVisibility(View.GONE);
                transactionsList.setVisibility(View.VISIBLE);
                // The more-movements button shows whenever there is at least one movement, even
                // when all of them fit in the first seven rows.
                moreTransactionsCard.setVisibility(View.VISIBLE);

                // Only the first seven transactions are listed here
                final TransactionAdapter2 transactionsListAdapter = new TransactionAdapter2(
                        data.transactions.tarjetas.get(0).movimientos.stream().limit(7).collect(Collectors.toList()),
                        false,
                        this::openTransaction
                );

                // A new adapter is set on each emission, so the list always reflects the latest
                // account data.
                transactionsList.setAdapter(transactionsListAdapter);

            }

            actualBalanceText.setText(formatCurrency(data.creditoDisponible));

            // A positive saldoActual is shown as zero; otherwise the value is passed on and
            // formatCurrency drops its sign, so -250.0 shows as $ 250.00 and 100.0 shows as $
            // 0.00.
            if (data.saldoActual > 0) {
                balancePayText.setText(PayDetailFragment.formatCurrency(0.0f));
            } else {
                balancePayText.setText(PayDetailFragment.formatCurrency(data.saldoActual));
            }

            creditLimitText.setText("Límite de crédito " + formatCurrency(data.limiteCredito));
            ViewUtils.setPaymentDate(data.diasRestantes, data.getPrettyDeadLine(), expiredDateLabel, limitDateLabelText, limitDateText);
            minPaymentText.setText(formatCurrency(data.pagoMinimo));
            // This runs after setPaymentDate, so hiding the label for a zero minimum payment is
            // the last change made here to that view.
            if(data.pagoMinimo == 0){
                expiredDateLabel.setVisibility(View.GONE);
            }
            noInterestText.setText(formatCurrency(data.pagoNogeneraIntereses));

            ZalviFenAccountsResponse zalviFenDataTransaction = accountViewModel.getAccountsLiveData().getValue().data;
            hasPhysicalCard = zalviFenDataTransaction.resume.get(0).hasPhysical;

            updateActionButton();


            // The black style needs both a physical material and a black colour; every other
            // combination, including a virtual card, gets the light style.
            if (data.getMaterialCard() == ZalviFenCardResume.CardMaterial.PHYSICAL) {
                if (data.getColorCard() == ZalviFenCardResume.CardColor.BLACK) {
                    applyBlackCardStyle();
                } else {
                    applyLightCardStyle();
                }
            } else {
                applyLightCardStyle();
            }
        }
    }

    /**
     * Sets dark text, the standard back icon on a light circle and the light background. It sets
     * every view that applyBlackCardStyle changes, so successive emissions can switch between the
     * two styles without leftovers.
     */
    public final void applyLightCardStyle() {
        closeButton.setBackgroundResource(R.drawable.circle__solid_bg_body2);
        closeButton.setImageResource(R.drawable.valnetor__ic_back);
        backgroundImage.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.TP_PAY_IC_LIGHT));
        firstLabelText.setTextColor(Color.BLACK);
        actualBalanceText.setTextColor(Color.BLACK);
        creditLimitText.setTextColor(Color.BLACK );
        secondLabelText.setTextColor(Color.BLACK);
    }

    /**
     * Picks the physical-card label from three states checked in order: card exists, card
     * requested, neither. In the requested state it reads statusTarjetaFisica synchronously from
     * the accounts LiveData, so that value must be loaded; Delivered prompts activation and any
     * other state reads as requested. The request banner and divider are hidden in the first two
     * states, while the third leaves their visibility unchanged.
     */
    public final void updateActionButton() {

        if (hasPhysicalCard) {
            requestCardImage.setVisibility(View.GONE);
            requestCardDivider.setVisibility(View.GONE);
            showCardText.setText("Ver Tarjeta");
        } else if (physicalCardRequested) {

            requestCardImage.setVisibility(View.GONE);
            requestCardDivider.setVisibility(View.GONE);

            ZalviFenTrackState trackState =
                    ZalviFenTrackState.Companion.from(accountViewModel.getAccountsLiveData().getValue().data.statusTarjetaFisica);

            if (trackState instanceof ZalviFenTrackState.Delivered){
                showCardText.setText("Activa tu tarjeta");
            } else {
                showCardText.setText("Tarjeta solicitada");
            }

        } else {
            showCardText.setText("Solicitar Tarjeta");
        }

        // setOnClickListener replaces the previous handler, so calling this on every emission does
        // not stack listeners.
        physicalCardButton.setOnClickListener(physicalCardClickListener);
    }

    /**
     * Dark look for a black physical card: white text, a dark back background with the icon image
     * cleared, and the black background image.
     */
    public final void applyBlackCardStyle() {
        closeButton.setBackgroundResource(R.drawable.tp_pay_ic_back_dark);
        closeButton.setImageDrawable(null);
        backgroundImage.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.TP_PAY_IC_BLACK));
        firstLabelText.setTextColor(Color.WHITE);
        secondLabelText.setTextColor(Color.WHITE);
        actualBalanceText.setTextColor(Color.WHITE);
        creditLimitText.setTextColor(Color.WHITE);
    }

    /**
     * Stores the tapped movement in the activity-scoped model first, then shows the details
     * fragment, so the value is already set when that fragment is added.
     */
    private void openTransaction(final ZalviFenTransactionsBundle.Response.ZalviFenTransaction transaction) {
        accountViewModel.setTransaction(transaction);
        ZalviFenMovementDetailsFragment.showFragment(requireActivity().getSupportFragmentManager());
    }

    /**
     * Chooses the destination in the same state order as updateActionButton, so label and target
     * agree: the card screen with the detail account's idTarjeta, activation when tracking says
     * Delivered, order tracking for any other requested state, and the request flow otherwise. The
     * card branch reads the detail LiveData synchronously.
     */
    private void onPhysicalCardClick(View v) {
        ZalviFenAnalyticsFirebase.Credito_MiCredito_TarjetaFisica.fire();
        if (hasPhysicalCard) {
            ZalviFenDetailsCard.ZalviFenDataDetailAccount data = accountViewModel.getDetailAccountLiveData().getValue();
            PhysicalCardFragment.showPhysicalCard(getActivity().getSupportFragmentManager(), data.idTarjeta);
        } else if (physicalCardRequested) {
            ZalviFenAccountsResponse zalviFenDataTransaction = accountViewModel.getAccountsLiveData().getValue().data;
            ZalviFenTrackState trackState = ZalviFenTrackState.Companion.from(zalviFenDataTransaction.statusTarjetaFisica);
            if (trackState instanceof ZalviFenTrackState.Delivered) {
                ZalviFenActivateCardFragment.showCardFirst(getActivity().getSupportFragmentManager(), TAG);
            }else {
                TrackOrderFragment.showTrackOrder(requireActivity().getSupportFragmentManager(), TAG);
            }
        } else {
            RequestCardsFragment.show(getActivity().getSupportFragmentManager(), TAG);
        }
    }

    /**
     * Both observers use the view lifecycle owner, so they stop with the view and are not
     * registered twice when the view is recreated.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void observer(){

        accountViewModel.getDetailAccountLiveData().observe(getViewLifecycleOwner(), this::bindAccount);
        cardsViewModel.getTrackResult().observe(getViewLifecycleOwner(), this::bindCardTrack);

    }

    private void bindCardTrack(Resource<ZalviFenPhysicalCardTrack.Response> resource) {
        // Only SUCCESS is handled, so loading or error results leave the button unchanged. OnWay
        // or Delivered marks the card as requested, other states leave the flag as it was, and the
        // button is refreshed after every success.
        if (resource.status == Status.SUCCESS) {
            ZalviFenTrackState trackState =
                    ZalviFenTrackState.Companion.from(resource.data.status);
            if (trackState instanceof ZalviFenTrackState.OnWay
                    || trackState instanceof ZalviFenTrackState.Delivered) {
                physicalCardRequested = true;
            }
            updateActionButton();
        }
    }

    // Helpers

    public static String formatCurrency(float num){
        // Formats an amount as "$ " plus two decimals with thousands separators and no minus sign.
        // The sign is found by looking for "-" in Float.toString. Values under 1 get a literal "0"
        // in front because the pattern prints nothing before the decimal point: 0.5f gives $ 0.50,
        // -0.25f gives $ 0.25 and 0f gives $ 0.00.
        boolean negativeBlock = Float.toString(num).contains("-");

        final DecimalFormat formatter1 = new DecimalFormat("#,###.00");
        if (num < 1){
            String aux = Float.toString(num).replace("-", "");

            if(negativeBlock){
                float absValue = Float.parseFloat(aux);
                // A negative amount whose magnitude is 1 or more takes the plain prefix: -5.5f
                // becomes "5.5" after the sign is removed and prints as $ 5.50.
                String auxM = (absValue < 1 ? "$ 0" : "$ ") + formatter1.format(absValue);
                return auxM;
            } else {
                return "$ 0" + formatter1.format(num);
            }

        } else {
            if(negativeBlock){
                return "$ " + formatter1.format(Float.parseFloat(Float.toString(num).replace("-", "")));
            } else {
                // Amounts of 1 or more use the pattern directly: 1234.5f gives $ 1,234.50.
                return "$ " + formatter1.format(num);
            }
        }
    }
}
