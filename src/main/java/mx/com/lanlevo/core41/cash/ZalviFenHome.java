/*
 * Runs a credit home screen as a fragment that waits for a device location, loads the user's
 * accounts and routes the user by account state. onViewCreated binds views and three
 * activity-scoped view models, then adds a headless location fragment. When a location arrives,
 * the fragment wires observers and click handlers and requests the accounts. Account results drive
 * card rendering, the physical-card banner, deep-link handling and biometric or PIN
 * authentication. A second view model reports physical-card tracking, which adds or removes a
 * child tracking fragment. The shared transparentLoading flag, set by pull-to-refresh, decides how
 * the loading overlay looks.
 */
package mx.com.lanlevo.core41.cash;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;
import com.android.volley.NoConnectionError;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.concurrent.Executor;

import mx.garrobex.mobile.onboarding.activation.SessionManager;
import app.menu.OnListFragmentInteractionListener;
import mx.com.lanlevo.core4.home.model.MainMenuItem;
import mx.talbetia.model.OrderRequest;
import mx.vellarel.le27fa135.widget.SquareFrameLayout;
import mx.vellarel.le27fa135.util.LocationViewModel;
import mx.vellarel.le27fa135.util.AppLogger;
import app.util.LocationFragment;
import mx.com.lanlevo.recyclerviewpager.RecyclerViewPager;
import mx.vellarel.le27fa135.model.Resource;
import mx.vellarel.le27fa135.model.ResourceStatus;
import mx.com.lanlevo.core41.cash.adapters.ZalviFenCardsAdapter;
import mx.com.lanlevo.core41.cash.exceptions.ZalviFenException;
import mx.com.lanlevo.core41.cash.model.AuthState;
import mx.com.lanlevo.core41.cash.model.ZalviFenAccountsResponse;
import mx.com.lanlevo.core41.cash.model.ZalviFenCardResume;
import mx.com.lanlevo.core41.cash.model.ZalviFenImageName;
import mx.com.lanlevo.core41.cash.model.ZalviFenResources;
import mx.com.lanlevo.core41.cash.model.ZalviFenTrackState;
import mx.com.lanlevo.core41.cash.model.ZalviFenUserState;
import mx.com.lanlevo.core41.cash.model.base.ZalviFenViewModelFactory;
import mx.com.lanlevo.core41.cash.ui.ZalviFenErrorViewFragment;
import mx.com.lanlevo.core41.cash.ui.ZalviFenHomeActivity;
import mx.com.lanlevo.core41.cash.ui.ZalviFenNoConnectionFragment;
import mx.com.lanlevo.core41.cash.ui.ZalviFenTrackingCardHome;
import mx.com.lanlevo.core41.cash.vm.ZalviFenTrackMV;
import mx.com.lanlevo.core41.cash.vm.ZalviFenViewModel;
import mx.com.lanlevo.core41.home.vm.HomeViewModel;

/**
 * Receives pay and details taps from the cards adapter. The public view and view-model fields stay
 * null until onViewCreated assigns them, so any method that uses them needs the view to exist.
 */
public class ZalviFenHome extends ZalviFenBaseFragment implements ZalviFenCardsAdapter.OnClickCardListener {

    public FrameLayout loading;
    public View btnHelp;
    public ZalviFenCardsAdapter zalviFenCardsAdapter;
    public RecyclerViewPager rvCards;
    public HomeViewModel homeViewModel;
    public OnListFragmentInteractionListener listener;
    public View homeDeliveryCard;
    public TextView labelGetDelivery;
    /**
     * showFragment adds this fragment under this tag, and the accounts observer checks it with
     * isInHead before reacting to any result.
     */
    public static String FRAGMENT_TAG = StringVault.decryptSafe("100334");
    public ZalviFenViewModel zalviFenViewModel;
    public ZalviFenTrackMV zalviFenTrackMV;
    public LinearLayout trackingCardContainer;
    public View space;
    public ImageView btnClose;
    public SquareFrameLayout imgGetCardPhysicalContainer;
    public SimpleDraweeView imgGetCardPhysical;
    public TextView labelGetPhysicalCard;
    public View dividerGetPhysicalCard;
    /**
     * Covers the screen until authentication succeeds. It is hidden either by the prompt's success
     * callback or by an AuthState.SUCCESS emission.
     */
    public View biometricPromptBackgound;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView deliveryRecyclerView;
    public View dividerForBanners;
    public LocationViewModel locationMV;
    public View containerDeliveryBanner;
    public View containerShopBanner;
    public View containerBannerAddonCredit;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.zalvifen__fragment_pay_home, container, false);
    }

    @SuppressLint("NewApi")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loading = view.findViewById(R.id.loading);
        //region ###VIEW FINDING###
        btnHelp = view.findViewById(R.id.pay_btn_help);
        rvCards = view.findViewById(R.id.rv_transactions);
        deliveryRecyclerView = view.findViewById(R.id.rv_promotions_by_dish);

        // Every view model here comes from the activity's store, so other fragments in the same
        // activity get the same HomeViewModel, ZalviFenViewModel and LocationViewModel instances.
        homeViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
        zalviFenViewModel = new ViewModelProvider(requireActivity()).get(ZalviFenViewModel.class);
        locationMV = new ViewModelProvider(requireActivity()).get(LocationViewModel.class);
        // The factory hands the shared ZalviFenViewModel to ZalviFenTrackMV. Both are scoped to the
        // activity, so other fragments in it see the same instances.
        zalviFenTrackMV = new ViewModelProvider(requireActivity(), new ZalviFenViewModelFactory(requireActivity().getApplication(), zalviFenViewModel)).get(ZalviFenTrackMV.class);
        btnClose = view.findViewById(R.id.btn_close);
        homeDeliveryCard = view.findViewById(R.id.home__delivery_card);
        labelGetDelivery = view.findViewById(R.id.label__delivery);
        imgGetCardPhysicalContainer = view.findViewById(R.id.img_get_card_physical_container);
        imgGetCardPhysical = view.findViewById(R.id.img_get_card_physical);
        imgGetCardPhysical.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
        labelGetPhysicalCard = view.findViewById(R.id.label_physical_card);
        dividerGetPhysicalCard = view.findViewById(R.id.divider_physical_card);
        trackingCardContainer = view.findViewById(R.id.zalvifen_tracking_card_home_container);
        space = view.findViewById(R.id.zalvifen_space);
        biometricPromptBackgound = view.findViewById(R.id.bloqueo_biometric);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        dividerForBanners = view.findViewById(R.id.divider_for_banners);
        containerDeliveryBanner = view.findViewById(R.id.container__delivery_banner);
        containerShopBanner = view.findViewById(R.id.container__shop_banner);
        containerBannerAddonCredit = view.findViewById(R.id.container__banner_addon_credit);
        //endregion

        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Re-requests the accounts. transparentLoading then stays true for the rest of
                // this instance's life, so later LOADING states show the overlay without its white
                // background.
                zalviFenViewModel.refreshAccounts();
                transparentLoading = true;
            }
        });

        // The rest of the screen setup waits for a location. Coordinates are stored in the view
        // model first, then observers and click handlers are registered and the accounts request
        // starts, all inside this callback.
        locationMV.getLocation().observe(getViewLifecycleOwner(), location -> {
            zalviFenViewModel.setCoords(location.getLatitude(), location.getLongitude());
            observers();
            adapters();
            clicks();
            zalviFenViewModel.refreshAccounts();
        });
        // Starts the location lookup whose result reaches the observer above through locationMV.
        tryGetMyLocation();
    }

    /**
     * Uses add rather than replace and records no back-stack entry, so the fragment sits on top of
     * whatever already fills R.id.fragment.
     */
    public static void showFragment(FragmentManager fm) {
        int viewId = R.id.fragment;
        fm.beginTransaction()
                .add(viewId, new ZalviFenHome(), FRAGMENT_TAG)
                .commit();
    }

    /**
     * Reloading restarts the whole host activity instead of swapping this fragment.
     */
    public static void reloadFragment(Activity activity) {
        ZalviFenHomeActivity.restartActivity(activity);
    }

    public void observers() {

        zalviFenViewModel.getAccounts()
                .observe(getViewLifecycleOwner(), response -> {
                    // Results are handled only while this fragment is at the head, which keeps a
                    // screen pushed on top from being disturbed by background refreshes.
                    if (response.status == ResourceStatus.SUCCESS && isInHead(FRAGMENT_TAG)) {
                        swipeRefreshLayout.setEnabled(true);
                        swipeRefreshLayout.setRefreshing(false);
                        // Cases that open another screen return early and skip the log and
                        // dismissLoading below, so the loading overlay stays up behind the new
                        // screen. Only Case_1 and Case_2 break out of the switch and reach those
                        // lines.
                        switch (ZalviFenUserState.from(response.data)) {
                            case Case_0:
                                // fireOnce is used for the entry events, while the help and pay
                                // taps call fire.
                                ZalviFenAnalyticsFirebase.Credito_Ingreso_0.fireOnce();
                                ZalviFenWelcomeFragment.showFragment(requireActivity().getSupportFragmentManager());
                                return;
                            case Case_2_sub:
                                ZalviFenAnalyticsFirebase.Credito_Ingreso_5.fireOnce();
                                ZalviFenWelcomeFragment.showFragment(requireActivity().getSupportFragmentManager());
                                return;
                            case Case_00:
                                ZalviFenAnalyticsFirebase.Credito_Ingreso_00.fireOnce();
                                ZalviFenFragmentNotAvalable.showFragment(requireActivity().getSupportFragmentManager());
                                return;
                            case Case_1:
                                printAccounts(response);
                                // The physical-card status picks the banner. A card on its way or
                                // delivered hides the request banner, and any other status shows
                                // it. For example, an OnWay status fires Credito_Ingreso_2 and
                                // removes the banner.
                                ZalviFenTrackState trackState = ZalviFenTrackState.Companion.from(response.data.statusTarjetaFisica);
                                if (trackState instanceof ZalviFenTrackState.OnWay) {
                                    ZalviFenAnalyticsFirebase.Credito_Ingreso_2.fireOnce();
                                    removePhysicalBanner();
                                } else if (trackState instanceof ZalviFenTrackState.Delivered) {
                                    ZalviFenAnalyticsFirebase.Credito_Ingreso_3.fireOnce();
                                    removePhysicalBanner();
                                } else {
                                    ZalviFenAnalyticsFirebase.Credito_Ingreso_1.fireOnce();
                                    printPhysicalBanner();
                                }
                                // Deep links are handled only after the cards are rendered and the
                                // banner state is set, because the deep-link code reads the same
                                // response's card list.
                                toDeepLink(response);
                                break;
                            case Case_2:
                                // This case requests terms from the view model and always hides
                                // the physical banner.
                                zalviFenViewModel.getTerms();
                                ZalviFenAnalyticsFirebase.Credito_Ingreso_4.fireOnce();
                                printAccounts(response);
                                removePhysicalBanner();
                                toDeepLink(response);
                                break;
                            case Case_3:
                                ZalviFenAnalyticsFirebase.Credito_Ingreso_6.fireOnce();
                                ZalviFenRevolvingCreditWelcomeFragment.showFragment(requireActivity().getSupportFragmentManager());
                                return;
                            case Case_Not_Valid:
                                ZalviFenErrorViewFragment.showFragment(requireActivity().getSupportFragmentManager(), true);
                                return;
                        }
                        AppLogger.e(StringVault.decryptSafe("100340"), StringVault.decryptSafe("100341"));
                        // Reached only after Case_1 or Case_2, once the cards are shown.
                        dismissLoading();

                    } else if (response.status == ResourceStatus.ERROR && isInHead(FRAGMENT_TAG)) {
                        // A ZalviFenException shows the not-available screen, a missing connection
                        // shows the no-connection screen, and anything else shows the generic
                        // error.
                        dismissLoading();
                        swipeRefreshLayout.setEnabled(true);
                        swipeRefreshLayout.setRefreshing(false);
                        // The error object is checked from most specific to most general, so a
                        // ZalviFenException never falls through to the generic error screen.
                        if (response.errorMessage instanceof ZalviFenException) {
                            ZalviFenFragmentNotAvalable.showFragment(requireActivity().getSupportFragmentManager());
                        } else if (response.errorMessage instanceof NoConnectionError) {
                            ZalviFenNoConnectionFragment.showFragment(requireActivity().getSupportFragmentManager());
                        } else {
                            ZalviFenErrorViewFragment.showFragment(requireActivity().getSupportFragmentManager(), true);
                        }
                    } else if (response.status == ResourceStatus.LOADING && isInHead(FRAGMENT_TAG)) {
                        // showLoading reads transparentLoading to choose the background, and
                        // refresh stays off while a request is pending.
                        showLoading();
                        swipeRefreshLayout.setEnabled(false);
                    }
                });

        homeViewModel.getDeliveryRecommendations().observe(getViewLifecycleOwner(), recommendations -> {
            String addOn = StringVault.decryptSafe("100342");
            if (SessionManager.getInstance().hasAddOnn(addOn)) {
            }
            // Whatever the recommendations contain, the delivery card, its label and its list end
            // up hidden.
            homeDeliveryCard.setVisibility(View.GONE);
            labelGetDelivery.setVisibility(View.GONE);
            deliveryRecyclerView.setVisibility(View.GONE);
        });

        // Only OnWay and Delivered statuses show the tracking card. Any other status, or an error,
        // removes it. A LOADING status changes nothing.
        zalviFenTrackMV.getTrackedCard().observe(getViewLifecycleOwner(), response -> {
            if (response.status == ResourceStatus.SUCCESS) {
                ZalviFenTrackState currentTrackState = ZalviFenTrackState.Companion.from(response.data.status);
                if (currentTrackState instanceof ZalviFenTrackState.OnWay || currentTrackState instanceof ZalviFenTrackState.Delivered) {
                    showTrackingCard();
                } else {
                    removeTrackingCard();
                }
            } else if (response.status == ResourceStatus.ERROR) {
                removeTrackingCard();
            }
        });

        // CANCEL closes the whole activity and SUCCESS uncovers the screen. Any other state leaves
        // the UI as it is.
        zalviFenViewModel.getAuthState().observe(getViewLifecycleOwner(), state -> {
            if (state.equals(AuthState.CANCEL)) {
                requireActivity().finish();
            } else if (state.equals(AuthState.SUCCESS)) {
                biometricPromptBackgound.setVisibility(View.GONE);
            }
        });

        // The banners are only ever made visible here, based on the session's add-ons. Their
        // layout default decides what shows when the add-on is absent.
        if (SessionManager.getInstance().hasAddOnn(StringVault.decryptSafe("100346"))) {
            containerShopBanner.setVisibility(View.VISIBLE);
        }
        if (SessionManager.getInstance().hasAddOnn(StringVault.decryptSafe("100347"))) {
            containerDeliveryBanner.setVisibility(View.VISIBLE);
        }
        // This reads the delivery card's visibility at registration time, before any
        // recommendations emission hides it.
        if (homeDeliveryCard.getVisibility() == View.VISIBLE) {
            dividerForBanners.setVisibility(View.VISIBLE);
        }
    }

    public final void dismissLoading() {
        loading.setVisibility(View.GONE);
    }

    /**
     * Starts false, which gives a white overlay on first load. The refresh listener sets it to
     * true.
     */
    public boolean transparentLoading = false;

    public final void showLoading() {
        loading.setVisibility(View.VISIBLE);
        if(transparentLoading){
            loading.setBackground(null);
        } else {
            loading.setBackgroundColor(Color.WHITE);
        }
    }

    /**
     * Builds a new adapter over the resume list on every successful result instead of updating the
     * old one. It then starts authentication, so each rendered account list goes through the
     * biometric or PIN step.
     */
    public final void printAccounts(Resource<ZalviFenAccountsResponse> response) {
        zalviFenCardsAdapter = new ZalviFenCardsAdapter(this, response.data.resume);
        rvCards.setAdapter(zalviFenCardsAdapter);
        zalviFenCardsAdapter.notifyDataSetChanged();

        authUsingBiometrics();
    }

    public final void printPhysicalBanner() {
        imgGetCardPhysicalContainer.setVisibility(View.VISIBLE);
        imgGetCardPhysical.setVisibility(View.VISIBLE);
        dividerGetPhysicalCard.setVisibility(View.VISIBLE);
        // The banner image is resolved through ZalviFenResources from a fixed image name.
        imgGetCardPhysical.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.BANNER_SELECT_PHYSICAL_CARD,true));
    }

    /**
     * Hides the container, label and divider together.
     */
    public final void removePhysicalBanner() {
        imgGetCardPhysicalContainer.setVisibility(View.GONE);
        labelGetPhysicalCard.setVisibility(View.GONE);
        dividerGetPhysicalCard.setVisibility(View.GONE);
    }

    /**
     * Deep-link parameters from the session are used at most once. Both branches end by clearing
     * them, so later account emissions do not repeat the navigation.
     */
    public final void toDeepLink(Resource<ZalviFenAccountsResponse> response) {
        if (SessionManager.getInstance().getDeepLinkParameters() != null) {
            OrderRequest deepLinkParameters = SessionManager.getInstance().getDeepLinkParameters();
            if (deepLinkParameters == null) return;
            if (deepLinkParameters.payCardId != null) {
                // payCardId is matched against both the virtual and the physical id of each card.
                // On a match, the card is focused and the payment screen opens. If focusing fails,
                // the activity returns result code 5155 and finishes.
                for (ZalviFenCardResume card : response.data.resume) {
                    if (card.getVirtualId().equals(deepLinkParameters.payCardId) || card.getPhysicalId().equals(deepLinkParameters.payCardId)) {
                        if (zalviFenViewModel.putCardOnFocus(deepLinkParameters.payCardId)) {
                            ZalviFenFragmentPaymentMethods.showFragment(getActivity().getSupportFragmentManager(), "" + 656565);
                        } else {
                            getActivity().setResult(5155);
                            getActivity().finish();
                        }
                    }
                }
                SessionManager.getInstance().setDeepLinkParameters(null);
            } else if (deepLinkParameters.url != null && deepLinkParameters.url.equals(StringVault.decryptSafe("100351"))) {
                ZalviFenFragmentActivateCardFirst.showFragment(getActivity().getSupportFragmentManager(), FRAGMENT_TAG);
            }
            SessionManager.getInstance().setDeepLinkParameters(null);
        }
    }

    /**
     * The child tracking fragment is removed by tag as well as hidden, so a later showTrackingCard
     * creates a new one.
     */
    public final void removeTrackingCard() {
        space.setVisibility(View.GONE);
        trackingCardContainer.setVisibility(View.GONE);
        Fragment fragmentByTag = getChildFragmentManager().findFragmentByTag(StringVault.decryptSafe("100349"));
        if (fragmentByTag != null) {
            getChildFragmentManager().beginTransaction().remove(fragmentByTag).commit();
        }
    }

    public final void showTrackingCard() {
        space.setVisibility(View.VISIBLE);
        trackingCardContainer.setVisibility(View.VISIBLE);
        String key = StringVault.decryptSafe("100350");
        // The tag check keeps repeated OnWay or Delivered emissions from stacking tracking
        // fragments. It also stops a fragment restored by the child manager from being added
        // again.
        if (getChildFragmentManager().findFragmentByTag(key) == null) {
            Fragment trackFragment = new ZalviFenTrackingCardHome();
            getChildFragmentManager().beginTransaction().replace(R.id.zalvifen_tracking_card_home_container, trackFragment, key).commit();
        }
    }


    public void adapters() {

    }

    /**
     * The menu-item clicks go through listener, which onAttach takes from the host activity.
     */
    public void clicks() {
        btnClose.setOnClickListener(v -> getActivity().onBackPressed());
        btnHelp.setOnClickListener(v -> {
            ZalviFenAnalyticsFirebase.Credito_Ayuda.fire();
            // Help receives the pager's current position, so it opens in the context of the card
            // being shown.
            ZalviFenFragmentHelp.showFragment(getActivity().getSupportFragmentManager(), rvCards.getCurrentPosition(), null);
        });
        homeDeliveryCard.setOnClickListener(v -> {
            listener.onListFragmentInteraction(MainMenuItem.createMenuItem(StringVault.decryptSafe("100338")));
        });
        containerDeliveryBanner.setOnClickListener(v -> {
            listener.onListFragmentInteraction(MainMenuItem.createMenuItem(StringVault.decryptSafe("100339")));
        });
        containerShopBanner.setOnClickListener(v -> {
            listener.onListFragmentInteraction(MainMenuItem.createMenuItem(StringVault.decryptSafe("100335")));
        });
        containerBannerAddonCredit.setOnClickListener(v -> {
            // Builds an implicit intent from a stored action and URI, and lets the system pick the
            // handler.
            Uri uri = Uri.parse(StringVault.decryptSafe("100336"));
            String action = StringVault.decryptSafe("100337");
            startActivity(new Intent(action, uri));
        });

        imgGetCardPhysical.setOnClickListener(v -> {
            // Reads the last card in the current accounts value. When the card has both ids, the
            // virtual one is focused first, and the physical id is used only when there is no
            // virtual card.
            int i = zalviFenViewModel.getAccounts().getValue().data.resume.size() - 1;
            ZalviFenCardResume zalviFenCardResume = zalviFenViewModel.getAccounts().getValue().data.resume.get(i);
            if (zalviFenCardResume.hasVirtual) {
                zalviFenViewModel.putCardOnFocus(zalviFenCardResume.idVirtual);
                ZalviFenFragmentRequestCards.showFragment(getActivity().getSupportFragmentManager(), FRAGMENT_TAG);
            } else if (zalviFenCardResume.hasPhysical) {
                zalviFenViewModel.putCardOnFocus(zalviFenCardResume.idPhysical);
                ZalviFenFragmentRequestCards.showFragment(getActivity().getSupportFragmentManager(), FRAGMENT_TAG);
            }
        });
    }

    /**
     * Pay always focuses the card's virtual id and passes null as the second argument, while the
     * deep-link path passes "656565".
     */
    @Override
    public void OnClickPay(ZalviFenCardResume card) {
        ZalviFenAnalyticsFirebase.Credito_Home_PagarCredito.fire();
        zalviFenViewModel.putCardOnFocus(card.getVirtualId());
        ZalviFenFragmentPaymentMethods.showFragment(getActivity().getSupportFragmentManager(), null);
    }

    /**
     * Details prefers the physical id over the virtual one, and opens only when putCardOnFocus
     * reports success.
     */
    @Override
    public void OnClickDetails(ZalviFenCardResume card) {
        if (card.hasPhysical) {
            if (zalviFenViewModel.putCardOnFocus(card.idPhysical)) {
                ZalviFenDetails.showFragment(getActivity().getSupportFragmentManager());
            }
        } else if (card.hasVirtual) {
            if (zalviFenViewModel.putCardOnFocus(card.idVirtual)) {
                ZalviFenDetails.showFragment(getActivity().getSupportFragmentManager());
            }
        }
    }

    /**
     * The location fragment is added without a container, so it has no UI. The tag check stops a
     * second copy from being added when the child manager has already restored one.
     */
    public void tryGetMyLocation() {
        String tag = StringVault.decryptSafe("100352");
        if (getChildFragmentManager().findFragmentByTag(tag) == null) {
            Fragment locationFragment = new LocationFragment();
            getChildFragmentManager().beginTransaction().add(locationFragment, tag).commit();
        }
    }

    //region ###UI METHODS###
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // The host activity must implement OnListFragmentInteractionListener. Otherwise the cast fails
            // and the exception names the activity.
            listener = (OnListFragmentInteractionListener) requireActivity();
        } catch (ClassCastException e) {
            // Rethrows with the activity's description added to the message, so the failure shows
            // which host lacks the listener interface.
            throw new ClassCastException(requireActivity().toString() + StringVault.decryptSafe("100348"));
        }
    }

    public Executor executor;
    public BiometricPrompt biometricPrompt;
    public BiometricPrompt.PromptInfo promptInfo;

    /**
     * Checks whether strong biometrics can authenticate now (hardware present and enrolled). If
     * yes, the prompt is shown. If not, PIN confirmation opens instead.
     */
    public final void authUsingBiometrics() {
        BiometricManager biometricManager = BiometricManager.from(requireActivity());
        if (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS) {
            boolean canUseBiometrics = requireActivity().getPackageManager().hasSystemFeature(StringVault.decryptSafe("100343"));
            if (canUseBiometrics) {
                biometrics();
            } else {
                biometrics();
            }
        } else {
            ZalviFenConfirmNip.showFragment(getActivity().getSupportFragmentManager());
        }
    }

    public final void biometrics() {
        // promptInfo doubles as a once-only guard. After the first prompt is built, later calls
        // from further account refreshes return at once, so each fragment instance prompts at most
        // once.
        if (promptInfo != null) return;
        executor = ContextCompat.getMainExecutor(requireContext());

        // Callbacks run on the main thread through the main executor. Any authentication error
        // closes the activity; the androidx library reports a tap on the negative button as such
        // an error. A single failed match only calls super, so the prompt stays open for another
        // attempt.
        biometricPrompt = new BiometricPrompt(ZalviFenHome.this, executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                requireActivity().finish();
            }

            @Override
            public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                biometricPromptBackgound.setVisibility(View.GONE);
            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
            }
        });

        promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(StringVault.decryptSafe("100344"))
                .setSubtitle(StringVault.decryptSafe("100345"))
                .setNegativeButtonText(getString(R.string.cancelar))
                .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK)
                .build();
        biometricPrompt.authenticate(promptInfo);
    }
    //endregion
}
