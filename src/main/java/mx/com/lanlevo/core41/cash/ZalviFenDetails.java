/*
 * Shows a credit account's detail screen: available and used balance, credit limit, cutoff and
 * payment dates, recent transactions, and entry points to statements, payment, and the virtual and
 * physical cards. onCreateView inflates the layout, and onViewCreated binds the views, gets the
 * two activity-scoped view models, builds the balance text animator and wires the click listeners
 * before calling observer. observer refills the screen on every focused-account emission and
 * reacts to card tracking results. hasPhysical and isComing are shared by both observers and
 * printPhysicalButton, which recomputes the physical-card label and click target from them each
 * time either source reports.
 */
package mx.com.lanlevo.core41.cash;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import mx.vellarel.le27fa135.model.ResourceStatus;
import app.util.AppUtils;
import mx.com.lanlevo.core41.cash.adapters.ZalviFenCardsAdapter;
import mx.com.lanlevo.core41.cash.adapters.ZalviFenCreditTransactionsAdapter;
import mx.com.lanlevo.core41.cash.model.ZalviFenAccountsResponse;
import mx.com.lanlevo.core41.cash.model.ZalviFenCardResume;
import mx.com.lanlevo.core41.cash.model.ZalviFenDetailsCard;
import mx.com.lanlevo.core41.cash.model.ZalviFenImageName;
import mx.com.lanlevo.core41.cash.model.ZalviFenPhysicalCardTrack;
import mx.com.lanlevo.core41.cash.model.ZalviFenResources;
import mx.com.lanlevo.core41.cash.model.ZalviFenTrackState;
import mx.com.lanlevo.core41.cash.model.ZalviFenTransactionsBundle;
import mx.com.lanlevo.core41.cash.model.base.ZalviFenViewModelFactory;
import mx.com.lanlevo.core41.cash.utils.ZalviFenUtils;
import mx.com.lanlevo.core41.cash.vm.ZalviFenTrackMV;
import mx.com.lanlevo.core41.cash.vm.ZalviFenViewModel;

/**
 * Opened through showFragment, which adds it over R.id.fragment with a back-stack entry, so
 * btnClose's onBackPressed pops it and reveals the screen beneath.
 */
public class ZalviFenDetails extends Fragment {

    //views
    public View loading , payCard , cardsLayout;
    /**
     * textView and textView16 are only looked up and recolored in printDarkTheme; the rest receive
     * formatted amounts, dates or labels in observer.
     */
    public TextView txtActualBalance , labelBalanceUsed ,  textView  , txtShowCard ,textView16 , txtBalanceUsed , labelCreditLimit , txtCreditLimit , txtCutoffDate , txtPaymentDeadline , txtMinimumPayment , txtPaymentNotGenerateInterest ,txtFullBalancePayment ;
    public CardView btnStateAccount , btnMoreTransactions , cardView;
    public LinearLayout emptyTransactions;
    public SimpleDraweeView imgAccountState , imgMoreInformation , imgGetCard , imgVirtualCard, imgRequestPhysicalCard;
    public ImageView btnClose;
    public RecyclerView rvTransactions;
    public ProgressBar simpleProgressbar;
    public NestedScrollView scroller;
    public ConstraintLayout containerData,btnVirtualCard,btnPhysicalCard;
    //vm
    public ZalviFenViewModel zalviFenViewModel;
    //vars
    public ArrayList<ZalviFenTransactionsBundle.Response.ZalviFenAccountStatement> accountStates;
    /**
     * Copied from the last entry of the account resume list on each account emission; when true it
     * takes precedence over isComing in printPhysicalButton.
     */
    public boolean hasPhysical = false;
    // validar estado de la tarjeta si esta en camino o entragada
    public boolean isComing = false;
    /**
     * Activity-scoped, built by a factory that receives zalviFenViewModel; its tracked-card
     * LiveData is what sets isComing.
     */
    public ZalviFenTrackMV zalviFenTrackMV;
    /**
     * False while the header is expanded and true once collapsed; both scroll branches test it so
     * each collapse or expand runs once per crossing of the 200 px threshold. It is boxed, so it
     * is set to false in onViewCreated before any listener unboxes it.
     */
    public Boolean changeSize;
    /**
     * Shared by both scroll directions: start() shrinks txtActualBalance from startSize to endSize
     * and reverse() grows it back.
     */
    public ValueAnimator animatorDown;
    /**
     * Passed to the one-argument setTextSize, which reads the value as scaled pixels (sp).
     */
    public final float startSize = 28f;
    public final float endSize = 16f;
    /**
     * Milliseconds; every text-size, translate and margin animation on this screen uses it, so
     * collapse and expand stay in step.
     */
    public long animationDuration = 1000;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.zalvifen__fragment_pay_detail, container, false);
    }

    /**
     * Marked for API 24 and up, the level where java.util.stream, used in observer to build the
     * transaction list, is available on Android.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //Analytics
        ZalviFenAnalyticsFirebase.Credito_MiCredito.fire();

        // All views are looked up before observer is called, since its callbacks write to these
        // fields.
        loading   = view.findViewById(R.id.loading);
        txtActualBalance = view.findViewById(R.id.txt_actual_balance);
        cardsLayout = view.findViewById(R.id.ll_cards);
        txtShowCard = view.findViewById(R.id.txt_show_card);

        rvTransactions = view.findViewById(R.id.rv_transactions);
        emptyTransactions = view.findViewById(R.id.empty_transactions);

        // The empty-state image lives inside emptyTransactions, so it is found through that layout
        // rather than the root view.
        SimpleDraweeView  iv = emptyTransactions.findViewById(R.id.iv_empty_transactions);
        iv.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.TP_PAY_EMPTY_TRANSACTIONS));

        imgVirtualCard = view.findViewById(R.id.img_virtual_card);
        imgVirtualCard.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.TP_Pay_IMG_CARD_VIRTUAL));
        // CENTER_INSIDE keeps the whole card picture visible, scaling it down to fit without
        // enlarging it.
        imgVirtualCard.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
        imgRequestPhysicalCard = view.findViewById(R.id.img_request_physical_card);
        imgRequestPhysicalCard.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.TP_PAYIMG_CARD_PHYSICAL));
        btnMoreTransactions = view.findViewById(R.id.btn_more_transactions);
        // Kept local because only its click listener needs it after setup.
        View btnMoreDetails = view.findViewById(R.id.btn_more_details);
        btnClose = view.findViewById(R.id.btn_close);
        View txtTransactionType = view.findViewById(R.id.txt_transaction_type);
        imgGetCard = view.findViewById(R.id.img_get_card);
        payCard = view.findViewById(R.id.pay_card);
        btnVirtualCard = view.findViewById(R.id.btn_virtual_card);
        btnPhysicalCard = view.findViewById(R.id.btn_physical_card);

        //view models
        zalviFenViewModel = new ViewModelProvider(requireActivity())
                .get(ZalviFenViewModel.class);
        // The tracking view model's factory receives zalviFenViewModel, so this line has to stay
        // after zalviFenViewModel is obtained.
        zalviFenTrackMV = new ViewModelProvider(requireActivity(), new ZalviFenViewModelFactory(requireActivity().getApplication(), zalviFenViewModel)).get(ZalviFenTrackMV.class);

        imgAccountState = view.findViewById(R.id.img_account_state);
        imgMoreInformation = view.findViewById(R.id.img_more_information);
        // FIT_CENTER scales each icon and the banner to fit their bounds while keeping the aspect
        // ratio.
        imgAccountState.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        imgMoreInformation.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        imgGetCard.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);

        imgAccountState.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.IC_ACCOUNT_STATE));
        imgMoreInformation.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.IC_MORE_INFO));
        imgGetCard.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.BANNER_SOLICITUD));
        btnStateAccount = view.findViewById(R.id.btn_state_account);
        textView16 = view.findViewById(R.id.textView16);
        textView = view.findViewById(R.id.textView);
        labelBalanceUsed = view.findViewById(R.id.label_balance_used);
        txtBalanceUsed = view.findViewById(R.id.txt_balance_used);
        labelCreditLimit = view.findViewById(R.id.label_credit_limit);
        txtCreditLimit = view.findViewById(R.id.txt_credit_limit);
        simpleProgressbar = view.findViewById(R.id.simpleProgressBar);
        txtCutoffDate = view.findViewById(R.id.txt_cutoff_date);
        txtPaymentDeadline = view.findViewById(R.id.txt_payment_deadline);
        txtMinimumPayment = view.findViewById(R.id.txt_minimum_payment);
        txtPaymentNotGenerateInterest = view.findViewById(R.id.txt_payment_not_generate_interest);
        txtFullBalancePayment = view.findViewById(R.id.txt_full_balance_payment);
        scroller = view.findViewById(R.id.scroll_primary);
        cardView = view.findViewById(R.id.cardView);
        containerData = view.findViewById(R.id.header_credito);

        // A new view always starts expanded, even if a previous view was collapsed when it was
        // destroyed.
        changeSize = false;
        animatorDown = ValueAnimator.ofFloat(startSize, endSize);
        animatorDown.setDuration(animationDuration);
        // Each frame writes the current size to the text; during reverse() the same listener
        // carries it from 16 back to 28.
        animatorDown.addUpdateListener(ani -> {
            float animValue = (float) ani.getAnimatedValue();
            this.txtActualBalance.setTextSize(animValue);
        });

        // Skipped on restore: the activity-scoped view model outlives this view, and LiveData
        // hands its latest value to the new observer.
        if(savedInstanceState == null){
            zalviFenViewModel.fetchAccountStatements();
        }

        //Binds
        observer();

        //Listeners
        btnClose.setOnClickListener(v -> getActivity().onBackPressed());

        // This fetch starts a new load, but the check below reads accountStates as last set by
        // observer, so the URL opened comes from the latest emission already received.
        btnStateAccount.setOnClickListener(v -> {

            //Analytics
            ZalviFenAnalyticsFirebase.Credito_MiCredito_EstadoDeCuenta.fire();

            // show
            zalviFenViewModel.fetchAccountStatements();
            // With no statements, an error dialog with three vault strings and no action callback
            // is shown, and nothing is opened.
            if(accountStates == null || accountStates.size() <= 0){
                AppUtils.showErrorDialog(requireActivity(), StringVault.decryptSafe("99657")
                        , StringVault.decryptSafe("99658")
                        ,StringVault.decryptSafe("99659")
                        , null , R.style.TotalPlayDialog);
                return;
            }
            // Only the first statement's url is used, opened through an Intent whose action comes
            // from the vault.
            Uri uri = Uri.parse(accountStates.get(0).url);
            startActivity(new Intent(StringVault.decryptSafe("99656"), uri));
        });

        btnMoreDetails.setOnClickListener(v -> {

            //Analytics
            ZalviFenAnalyticsFirebase.Credito_MiCredito_MasInformacion.fire();

            // Uses the activity's support fragment manager, so the new screen is stacked beside
            // this one rather than nested inside it.
            ZalviFenFragmentMoreInformation.showFragment(getActivity().getSupportFragmentManager());

        });

        txtTransactionType.setOnClickListener(v->{
            //Analytics
            ZalviFenAnalyticsFirebase.Credito_MiCredito_VerTodosLosMovimientos.fire();

            // The full transaction load is requested before the movements screen is shown, so that
            // screen can observe it as it arrives.
            zalviFenViewModel.fetchAllTransactions();
            ZalviFenFragmentAllMovementsNew.showFragment(getActivity().getSupportFragmentManager());
        });

        imgGetCard.setOnClickListener(v -> {
            ZalviFenFragmentRequestCards.showFragment(getActivity().getSupportFragmentManager(), StringVault.decryptSafe("99660"));
        });

        payCard.setOnClickListener(v -> {

            //Analytics
            ZalviFenAnalyticsFirebase.Credito_MiCredito_pagarcredito.fire();

            ZalviFenFragmentPaymentMethods.showFragment(getActivity().getSupportFragmentManager(), StringVault.decryptSafe("99661"));
        });

        btnVirtualCard.setOnClickListener(v->{
            //Analytics
            ZalviFenAnalyticsFirebase.Credito_MiCredito_TarjetaVirtual.fire();

            // Reads the current value of the accounts LiveData and casts its data to the accounts
            // response; when getFirstVirtual returns null, the click does nothing.
            ZalviFenDetailsCard.ZalviFenDataDetailAccount account = ((ZalviFenAccountsResponse) zalviFenViewModel.getAccounts().getValue().data).getFirstVirtual();
            if(account !=null){
            ZalviFenDetailsDigitalCard.showFragment(
                    getActivity().getSupportFragmentManager(), account.idTarjeta);
            }
        });

    }

    /**
     * Fade animations cover enter, exit, pop-enter and pop-exit; the same vault string is both the
     * fragment tag and the back-stack name. add keeps the screen underneath in place instead of
     * replacing it.
     */
    public static void showFragment(FragmentManager fm) {
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);
        ZalviFenDetails fragment = new ZalviFenDetails();
        transaction.add(R.id.fragment, fragment, StringVault.decryptSafe("99663")).addToBackStack(StringVault.decryptSafe("99663")).commit();
    }

    /**
     * Observers are bound to the view lifecycle, so they stop when the view is destroyed and are
     * added again with the next view.
     */
    public void observer(){

        zalviFenViewModel.getAccountOnFocus().observe(getViewLifecycleOwner(),acc -> {

            // Only an account with transactions and at least one card fills the screen; anything
            // else keeps the loading view visible.
            if (acc != null && acc.transactions != null
                    && acc.transactions.tarjetas != null && !acc.transactions.tarjetas.isEmpty() ){

                // View's states updates
                loading.setVisibility(View.GONE);
                // The first card's statements are cached here for btnStateAccount's click.
                accountStates = acc.transactions.tarjetas.get(0).estadoCuenta;
                // An empty movement list shows the empty state and hides the list and its more
                // button; otherwise the reverse.
                if(acc.transactions.tarjetas.get(0).movimientos.isEmpty()){
                    emptyTransactions.setVisibility(View.VISIBLE);
                    rvTransactions.setVisibility(View.GONE);
                    btnMoreTransactions.setVisibility(View.GONE);
                }else {
                    emptyTransactions.setVisibility(View.GONE);
                    rvTransactions.setVisibility(View.VISIBLE);
                    btnMoreTransactions.setVisibility(View.VISIBLE);
                    // view updates
                    ZalviFenCreditTransactionsAdapter zalviFenTDCTransactionsAdapter = new ZalviFenCreditTransactionsAdapter(acc.transactions.tarjetas.get(0).movimientos.stream().collect(Collectors.toList()), false, item -> {
                        zalviFenViewModel.putTransactionOnFocus(item);
                        ZalviFenFragmentMovementDetails.showFragment(requireActivity().getSupportFragmentManager());

                    });
                    rvTransactions.setAdapter(zalviFenTDCTransactionsAdapter);
                }

                txtActualBalance.setText(ZalviFenCardsAdapter.formatNumber(acc.creditoDisponible));
                // Used balance is limit minus available credit, e.g. 10000 - 7500 = 2500, which is
                // also shown as the full payment amount; at 0 or below, a vault placeholder text
                // is shown instead.
                float bu = acc.limiteCredito - acc.creditoDisponible;
                txtBalanceUsed.setText(ZalviFenCardsAdapter.formatNumber(acc.limiteCredito - acc.creditoDisponible));
                if(bu > 0){
                    txtFullBalancePayment.setText(ZalviFenCardsAdapter.formatNumber(bu));
                }else {
                    txtFullBalancePayment.setText(StringVault.decryptSafe("99652"));

                }

                // Progress is the available share of the limit, e.g. 7500 * 100 / 10000 = 75; when
                // that share is 0 or lower the bar is set full at 100.
                float percent = acc.creditoDisponible * 100 / acc.limiteCredito;
                if(percent >0){simpleProgressbar.setProgress((int) percent);}else {simpleProgressbar.setProgress(100);}
                // Both dates go through getPrettyDate with the same two vault format strings, and
                // the result is lowercased.
                txtPaymentDeadline.setText(ZalviFenUtils.getPrettyDate(StringVault.decryptSafe("99653"), StringVault.decryptSafe("99654"), acc.fechaLimitePago).toLowerCase());
                txtCutoffDate.setText(ZalviFenUtils.getPrettyDate(StringVault.decryptSafe("99653"), StringVault.decryptSafe("99654"), acc.fechaCorte).toLowerCase());
                txtMinimumPayment.setText(ZalviFenCardsAdapter.formatNumber(acc.pagoMinimo));
                txtPaymentNotGenerateInterest.setText(ZalviFenCardsAdapter.formatNumber(acc.pagoNogeneraIntereses));

                //full cards
                List<ZalviFenCardResume> resume = acc.accounts.resume;
                // Only the last resume entry decides hasPhysical; printPhysicalButton then
                // refreshes the label with it.
                hasPhysical = resume.get(resume.size() - 1).hasPhysical;
                printPhysicalButton();
                txtCreditLimit.setText(ZalviFenCardsAdapter.formatNumber(acc.limiteCredito));
                // When entidad equals the vault string, the cards section and the request banner
                // are hidden.
                if(acc.entidad.equals(StringVault.decryptSafe("99655"))){
                    cardsLayout.setVisibility(View.GONE);
                    imgGetCard.setVisibility(View.GONE);
                    txtCreditLimit.setText(ZalviFenCardsAdapter.formatNumber(acc.limiteCredito));
                }
                // Runs on each emission, applying the white text and dark back icon again.
                printDarkTheme();
                // The scroll listener is installed only when transactions are listed; each
                // emission sets a new listener in place of the last.
                if(emptyTransactions.getVisibility() == View.GONE && scroller != null) {
                    scroller.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                        // Collapse when scrolling down past 200 px while still expanded, e.g.
                        // oldScrollY 250 to scrollY 260; later events skip this block because
                        // changeSize is now true.
                        if (scrollY > oldScrollY && oldScrollY > 200 && !changeSize) {
                            changeSize = true;
                            animatorDown.start();
                            // INVISIBLE keeps the view's space, then a translate moves it down by
                            // its own height; without fillAfter it returns to place when the
                            // animation ends.
                            labelBalanceUsed.setVisibility(View.INVISIBLE);
                            TranslateAnimation rightSwipe = new TranslateAnimation(0, 0, 0, labelBalanceUsed.getHeight());
                            rightSwipe.setDuration(animationDuration);
                            labelBalanceUsed.startAnimation(rightSwipe);

                            txtBalanceUsed.setVisibility(View.INVISIBLE);
                            TranslateAnimation rightSwipe1 = new TranslateAnimation(0, 0, 0, txtBalanceUsed.getHeight());
                            rightSwipe1.setDuration(animationDuration);
                            txtBalanceUsed.startAnimation(rightSwipe1);

                            labelCreditLimit.setVisibility(View.INVISIBLE);
                            TranslateAnimation rightSwipe2 = new TranslateAnimation(0, 0, 0, labelCreditLimit.getHeight());
                            rightSwipe2.setDuration(animationDuration);
                            labelCreditLimit.startAnimation(rightSwipe2);

                            txtCreditLimit.setVisibility(View.INVISIBLE);
                            TranslateAnimation rightSwipe3 = new TranslateAnimation(0, 0, 0, txtCreditLimit.getHeight());
                            rightSwipe3.setDuration(animationDuration);
                            txtCreditLimit.startAnimation(rightSwipe3);

                            int i = 1;
                            LinearLayout.LayoutParams containerLp = (LinearLayout.LayoutParams) containerData.getLayoutParams();
                            // The target bottom margin is 1 minus the hidden rows' heights plus
                            // 26, e.g. heights 40 and 50 give 1 - 116 = -115, pulling the header
                            // up over those rows.
                            int otherViewsHeight = txtBalanceUsed.getHeight() + txtCreditLimit.getHeight() + 26;
                            ValueAnimator anim = ValueAnimator.ofInt(containerLp.bottomMargin, i - otherViewsHeight);
                            anim.addUpdateListener(au -> {
                                containerLp.bottomMargin = (Integer) au.getAnimatedValue();
                                containerData.requestLayout();
                            });
                            anim.setDuration(animationDuration);
                            anim.start();

                            LinearLayout.LayoutParams containerLp1 = (LinearLayout.LayoutParams) containerData.getLayoutParams();
                            ValueAnimator anima = ValueAnimator.ofInt(containerLp1.bottomMargin, 18 - 2);
                            anim.addUpdateListener(anu -> {
                                containerLp1.bottomMargin = (Integer) anu.getAnimatedValue();
                                simpleProgressbar.requestLayout();
                            });
                            anima.setDuration(animationDuration);
                            anima.start();

                        }
                        // Expand when scrolling up with the previous offset under 200 px while
                        // collapsed.
                        if (scrollY < oldScrollY && oldScrollY < 200 && changeSize) {
                            changeSize = false;
                            animatorDown.reverse();
                            labelBalanceUsed.setVisibility(View.VISIBLE);
                            // Each view slides up from its own height to 0, and fillAfter holds
                            // the final position.
                            TranslateAnimation rightSwipe = new TranslateAnimation(0, 0, labelBalanceUsed.getHeight(), 0);
                            rightSwipe.setDuration(animationDuration);
                            rightSwipe.setFillAfter(true);
                            labelBalanceUsed.startAnimation(rightSwipe);

                            txtBalanceUsed.setVisibility(View.VISIBLE);
                            TranslateAnimation rightSwipe1 = new TranslateAnimation(0, 0, txtBalanceUsed.getHeight(), 0);
                            rightSwipe1.setDuration(animationDuration);
                            rightSwipe1.setFillAfter(true);
                            txtBalanceUsed.startAnimation(rightSwipe1);

                            labelCreditLimit.setVisibility(View.VISIBLE);
                            TranslateAnimation rightSwipe2 = new TranslateAnimation(0, 0, labelCreditLimit.getHeight(), 0);
                            rightSwipe2.setDuration(animationDuration);
                            rightSwipe2.setFillAfter(true);
                            labelCreditLimit.startAnimation(rightSwipe2);

                            txtCreditLimit.setVisibility(View.VISIBLE);
                            TranslateAnimation rightSwipe3 = new TranslateAnimation(0, 0, txtCreditLimit.getHeight(), 0);
                            rightSwipe3.setDuration(animationDuration);
                            rightSwipe3.setFillAfter(true);
                            txtCreditLimit.startAnimation(rightSwipe3);

                            LinearLayout.LayoutParams containerLp = (LinearLayout.LayoutParams) containerData.getLayoutParams();
                            // The header margin is animated back to 0, undoing the negative margin
                            // set on collapse.
                            ValueAnimator anim = ValueAnimator.ofInt(containerLp.bottomMargin, 0);
                            anim.addUpdateListener(au -> {
                                containerLp.bottomMargin = (Integer) au.getAnimatedValue();
                                containerData.requestLayout();
                            });
                            anim.setDuration(animationDuration);
                            anim.start();

                            LinearLayout.LayoutParams containerLp1 = (LinearLayout.LayoutParams) containerData.getLayoutParams();
                            ValueAnimator anima1 = ValueAnimator.ofInt(containerLp1.bottomMargin, 0);
                            anim.addUpdateListener(au -> {
                                containerLp1.bottomMargin = (Integer) au.getAnimatedValue();
                                simpleProgressbar.requestLayout();
                            });
                            anima1.setDuration(animationDuration);
                            anima1.start();
                        }

                    });

                }

            }else{
                loading.setVisibility(View.VISIBLE);

            }
        });

        // Only SUCCESS results are used; the response status maps to a track state, and OnWay or
        // Delivered sets isComing, which is only set to true here.
        zalviFenTrackMV.getTrackedCard().observe(getViewLifecycleOwner(),res->{
            if(res.status==ResourceStatus.SUCCESS){
                ZalviFenTrackState state = ZalviFenTrackState.Companion.from(((ZalviFenPhysicalCardTrack.Response) res.data).status);
                if( state instanceof ZalviFenTrackState.OnWay || state instanceof ZalviFenTrackState.Delivered){
                    isComing =true;
                }
                // The label is refreshed even when isComing stays false, so it matches the current
                // hasPhysical.
                printPhysicalButton();
            }
        });
    }

    /**
     * The dark back icon becomes the background and the image drawable is cleared, so only that
     * icon shows.
     */
    public final void printDarkTheme(){
        btnClose.setBackgroundResource(R.drawable.tp_pay_ic_back_dark);
        btnClose.setImageDrawable(null);
        textView16.setTextColor(Color.WHITE);
        textView.setTextColor(Color.WHITE);
        txtActualBalance.setTextColor(Color.WHITE);
        txtCreditLimit.setTextColor(Color.WHITE);
        labelBalanceUsed.setTextColor(Color.WHITE);
        txtBalanceUsed.setTextColor(Color.WHITE);
        labelCreditLimit.setTextColor(Color.WHITE);
    }

    /**
     * Order of precedence: an existing physical card, then a card on its way or delivered, then a
     * request. The click listener is set again on each call and reads the fields at click time.
     */
    public final void printPhysicalButton(){

        if(hasPhysical){
            imgGetCard.setVisibility(View.GONE);
            txtShowCard.setText(StringVault.decryptSafe("99664"));
        }else if(isComing){
            imgGetCard.setVisibility(View.GONE);
            // While isComing, the label depends on the accounts response's statusTarjetaFisica:
            // Delivered gets one vault text, any other state another.
            ZalviFenTrackState state = ZalviFenTrackState.Companion.from(((ZalviFenAccountsResponse) zalviFenViewModel.getAccounts().getValue().data).statusTarjetaFisica);
            if(state instanceof ZalviFenTrackState.Delivered) {
                txtShowCard.setText(StringVault.decryptSafe("99665"));
            }else{
                txtShowCard.setText(StringVault.decryptSafe("99666"));
            }
        }else{
            // With no card and none coming, only the label changes; the request banner's
            // visibility is left as it was.
            txtShowCard.setText(StringVault.decryptSafe("99667"));
        }

        btnPhysicalCard.setOnClickListener(v -> {
            //Analytics
            ZalviFenAnalyticsFirebase.Credito_MiCredito_TarjetaFisica.fire();

            if(hasPhysical) {
                // Opens the physical card details for the focused account's idTarjeta.
                ZalviFenDetailsPhysicalCard.showFragment(getActivity().getSupportFragmentManager(), zalviFenViewModel.getAccountOnFocus().getValue().idTarjeta);
            }else{
                if(isComing){
                    // A delivered card opens the activation screen; any other state opens order
                    // tracking.
                    ZalviFenTrackState state = ZalviFenTrackState.Companion.from(((ZalviFenAccountsResponse) zalviFenViewModel.getAccounts().getValue().data).statusTarjetaFisica);
                    if(state instanceof ZalviFenTrackState.Delivered){
                        ZalviFenFragmentActivateCardFirst.showFragment(getActivity().getSupportFragmentManager(),StringVault.decryptSafe("99662"));
                    }else {
                        ZalvifenFragmentTrackOrder.showFragment(requireActivity().getSupportFragmentManager(), StringVault.decryptSafe("99662"));
                    }
                }else {
                    // With no physical card and none coming, the request flow opens, as it does
                    // from the banner.
                    ZalviFenFragmentRequestCards.showFragment(getActivity().getSupportFragmentManager(), StringVault.decryptSafe("99662"));
                }
            }
        });
    }
}
