/*
 * Home screen for prepaid customers. On every resume it shows a loading dialog and posts a
 * PrepaidRequest to the bundle-info URL through Volley. A non-null reply is stored in planDetail,
 * starts a second request for payment history and fills the expiration texts. setupView then swaps
 * to the overdue layout when no expiration exists. Both requests share one queue. The queue is
 * created in onCreateView, tagged requests are cancelled in onPause, and the queue is stopped in
 * onDestroyView. Live channel "100" comes from the shared HomeViewModel and plays through Kohii. A
 * badge tracks new notifications by observing NotificationsManager between onViewCreated and
 * onDestroyView.
 */
package mx.com.lanlevo.core41.home;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.config.RetryPolicies;
import app.menu.OnListFragmentInteractionListener;
import kohii.v1.exoplayer.Kohii;
import app.util.AnalyticsTracker;
import app.util.AppUtils;
import app.util.StringResources;

import com.TotalPlay.totalplay.R;
import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.Gson;

import crypto.CryptoUtil;

import app.dialog.LoadingDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import kohii.v1.core.Scope;

import kohii.v1.media.VolumeInfo;

import mx.com.lanlevo.core4.auth.AuthManager;
import mx.com.lanlevo.core4.auth.model.AuthType;
import mx.com.lanlevo.core4.home.model.MainMenuItem;
import mx.com.lanlevo.core4.notifications.model.Notification;
import mx.com.lanlevo.core4.notifications.model.ResponseVO;
import mx.com.lanlevo.core4.prepaid.model.Payment;
import mx.com.lanlevo.core4.prepaid.model.PrepaidRequest;
import mx.com.lanlevo.core4.prepaid.model.PrepaidResponse;
import mx.com.lanlevo.core41.delivery.webservices.volley.Status;
import mx.com.lanlevo.core41.home.vm.HomeViewModel;
import mx.com.lanlevo.video.totalplay.model.CanalesPorPerfil;
import mx.com.lanlevo.video.totalplay.model.LiveChannelVO;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.VolleyUtils;
import mx.com.lanlevo.widget.AlertDialog2;
import mx.com.lanlevo.widget.TotalBaseDrawee;

import notifications.NotificationListener;
import notifications.NotificationsManager;

import ont.reboot.CorteDialogFragment;

import kotlin.Unit;

import com.android.volley.RequestQueue;
import com.android.volley.Response;

import mx.garrobex.mobile.onboarding.activation.SessionManager;

/**
 * Implements java.util.Observer so NotificationsManager can call update when its inbox changes.
 */
public class HomePrepaidFragment extends Fragment implements HomeActivity.ScrollListener, Observer {

    private static final String TAG = "HomePrepaidFragment";
    private NestedScrollView mScrollView;
    private View contentView;
    private View contentMorosoView;
    private View playChannel100Img;
    private View reloadView;
    private TotalBaseDrawee mHomeChannelImg;
    private PlayerView mPlayerView;
    private AspectRatioFrameLayout mPlayerContainer;
    private TextView mHomePrepaidDateTitle;
    private TextView mHomePrepaidDate;
    private TextView mHomePrepaidInitDate;
    private TextView mHomePrepaidEndDate;
    private TextView timeLeft;
    private ProgressBar timeLeftProgress;
    private Kohii mKohii;
    /**
     * Stays null until the first non-null bundle-info reply arrives. Both recharge buttons
     * navigate only once it is set.
     */
    private PrepaidResponse planDetail;
    private RequestQueue mRequestQueue;
    private final Gson gson = new Gson();
    /**
     * The mute flag is true with a volume of 1. It is applied to the channel player so the stream
     * starts silent.
     */
    private VolumeInfo muteInfo = new VolumeInfo(true, 1f);
    private OnListFragmentInteractionListener listener;
    private TextView mNewNotifications;
    private HomeViewModel homeViewModel;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listener = (OnListFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnHeadlineSelectedListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new queue is created with each view. It is stopped in onDestroyView.
        mRequestQueue = VolleyUtils.createRequestQueue(getActivity());
        homeViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
        return inflater.inflate(R.layout.core41__fragment_home_prepaid, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the observer stops update from touching views after they are destroyed.
        NotificationsManager.getInstance().deleteObserver(this);
        mRequestQueue.stop();
    }

    @Override
    public void onPause() {
        super.onPause();
        LoadingDialog.dismiss();
        // Only requests tagged with TAG are cancelled here, which means the bundle-info request.
        // The payments request carries no tag.
        mRequestQueue.cancelAll(HomePrepaidFragment.TAG);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The dialog is dismissed by the reply handler, by onError or by onPause.
        LoadingDialog.show(getActivity(), R.string.dialog_loading_service);
        String gService2 = StringResources.getString(R.string.prepaid__bundle_info_url);

        final PrepaidRequest prepaidRequest = new PrepaidRequest();
        GsonRequest<PrepaidResponse> gsonRequest2 = new GsonRequest<>(
                gService2,
                gson.toJson(prepaidRequest),
                PrepaidResponse.class,
                null,
                new Response.Listener<PrepaidResponse>() {
                    @Override
                    public void onResponse(PrepaidResponse response) {
                        LoadingDialog.dismiss();
                        if (response != null) {
                            planDetail = response;
                            // The payments request is sent only after a non-null bundle reply.
                            getPayments();
                            // Expiration texts are shown only when serviceExpiration exists and
                            // the host is not PrepaidBillingActivity. Otherwise the
                            // expired-service texts are shown.
                            if (response.serviceExpiration != null && !(getActivity() instanceof PrepaidBillingActivity)) {
                                mHomePrepaidDateTitle.setText("Tu recarga vence el");
                                // The text is built as the expiration day, then " de ", then the
                                // expiration month.
                                mHomePrepaidDate.setText(planDetail.getExpirationDay() + " de " + planDetail.getExpirationMonth());
                                timeLeft.setText(planDetail.getHomeTimeLeft());
                            } else {
                                mHomePrepaidDate.setText("Realiza una recarga para reanudarlo.");
                                mHomePrepaidDateTitle.setText("Tu servicio est\u00e1 vencido.");
                            }
                            setupView();
                        } else {
                            // A null body is reported through the same error dialog as a failed
                            // request, using the connection-lost text.
                            onError(new VolleyError(getString(R.string.network_error_connection_lost)));
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        onError(error);
                    }
                });
        gsonRequest2.setTag(TAG);
        gsonRequest2.setRetryPolicy(RetryPolicies.DEFAULT_POLICY);
        mRequestQueue.add(gsonRequest2);

        // onResume runs on every return to this screen while the view lifecycle owner stays the
        // same. Removing old observers first keeps one observer, so channel setup runs only once
        // per emission.
        homeViewModel.getChannelList().removeObservers(getViewLifecycleOwner());
        homeViewModel.getChannelList().observe(getViewLifecycleOwner(), response -> {
            if (response.status == Status.SUCCESS) {
                CanalesPorPerfil list = response.data;
                LiveChannelVO t100 = list.getChannel("100");
                setupChannel100(t100, true);
                // The handler is replaced on each SUCCESS emission, so it always refers to the
                // latest channel.
                playChannel100Img.setOnClickListener(view -> {
                    setupChannel100(t100, false);
                });
            }
        });
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        contentView = view.findViewById(R.id.home__content);
        contentMorosoView = view.findViewById(R.id.home__content_moroso);
        mHomeChannelImg = view.findViewById(R.id.home__channel_img);
        mScrollView =  view.findViewById(com.zenrolix.widgets.R.id.scrollView);
        mPlayerContainer = view.findViewById(R.id.playerContainer);
        mPlayerContainer.setAspectRatio(16 / 9f);
        mPlayerView = view.findViewById(R.id.playerView);
        mHomePrepaidDateTitle = view.findViewById(R.id.home__prepaid_date_title);
        mHomePrepaidDate = view.findViewById(R.id.home__prepaid_date);
        mHomePrepaidInitDate = view.findViewById(R.id.home__prepaid_init_date);
        mHomePrepaidEndDate = view.findViewById(R.id.home__prepaid_end_date);
        timeLeftProgress = view.findViewById(R.id.home__time_left_progress);
        reloadView = view.findViewById(R.id.home__recarga_card);
        mNewNotifications =  view.findViewById(R.id.core41__home_new_notifications);
        timeLeft = view.findViewById(R.id.home__prepaid_date_left);

        // Navigation waits for planDetail, but analytics runs whenever a profile exists.
        // DOUBLE_PLAY logs "prepago_doble_play", ACCOUNT logs "prepago_triple_play", and other
        // types log nothing.
        reloadView.setOnClickListener(view1 -> {
            if (planDetail != null) {
                listener.onListFragmentInteraction(MainMenuItem.createMenuItem("prepaidRecharge"));
            }
            if(null != SessionManager.getInstance().getProfileVO()){
                if(SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
                    Bundle bundle = new Bundle();
                    bundle.putString("section", "tu_recarga_vence");
                    AnalyticsTracker.getInstance(getContext()).logEvent("prepago_doble_play", bundle);
                }else if(SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT){
                    Bundle bundle = new Bundle();
                    bundle.putString("section", "tu_recarga_vence");
                    AnalyticsTracker.getInstance(getContext()).logEvent("prepago_triple_play", bundle);
                }
            }
        });

        // The overdue layout's recharge button logs first and then navigates only if planDetail is
        // set.
        view.findViewById(R.id.home__recharge_moroso).setOnClickListener(view12 -> {
            Bundle bundle = new Bundle();
            bundle.putString("section", "recargar");
            AnalyticsTracker.getInstance(getContext()).logEvent("prepago_moroso", bundle);
            if (planDetail != null) {
                listener.onListFragmentInteraction(MainMenuItem.createMenuItem("prepaidRecharge"));
            }
        });
        playChannel100Img = view.findViewById(R.id.home__img_tv_play);
        mKohii = Kohii.get(this);
        // Registers this fragment with Kohii and makes the scroll view the bucket for the
        // visibility threshold.
        mKohii.register(this).addBucket(mScrollView);

        NotificationsManager.getInstance().addObserver(this);

        // Only the alarm callback acts. It opens CorteDialogFragment with the alarm id and status.
        // The other two callbacks do nothing.
        NotificationsManager.getInstance().fetchInbox(new NotificationListener() {
            @Override
            public void onReceiveNotifications(ResponseVO response) {

            }

            @Override
            public void onReceiveBlueNotification(Notification notification) {

            }

            @Override
            public void onReceiveAlarm(int alarmID, String status) {
                CorteDialogFragment.newInstance(getFragmentManager(), alarmID, status);
            }
        });
    }

    /**
     * Works like the pre-registration version, except the tag prefix is "HomePrepaid" and the tap
     * analytics depend on profile and prepaid state.
     */
    private void setupChannel100(LiveChannelVO channel, boolean play) {
        mHomeChannelImg.setImageURI(channel.getImageUrl());
        // Automatic start only on network type 2; otherwise wait for the play button
        if (play && AppUtils.getNetworkType(getActivity().getApplicationContext()) != 2) {
            playChannel100Img.setVisibility(View.VISIBLE);
        } else {
            playChannel100Img.setVisibility(View.GONE);
            String channelUrl100 = channel.getUrl();
            // The stable hash of prefix and URL gives the same tag for the same stream on each
            // rebind.
            String tag100 = CryptoUtil.hash("HomePrepaid" + channelUrl100);
            mKohii.setUp(channelUrl100, builder -> {
                builder.setThreshold(0.95f);
                builder.setTag(tag100);
                builder.setArtworkHintListener((playerHolder, hinted, media, index) -> mKohii.applyVolumeInfo(muteInfo, playerHolder, Scope.PLAYBACK));
                return Unit.INSTANCE;
            }).bind(mPlayerView);
            mPlayerContainer.setOnClickListener(view -> {
                listener.onListFragmentInteraction(MainMenuItem.createMenuItem("tv_plus"));
                // Nothing is logged without a profile. An event is logged only for prepaid DOUBLE_PLAY or
                // ACCOUNT users.
                if(null == SessionManager.getInstance().getProfileVO()) return;
                if(SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY && AuthManager.getInstance().isPrepaid()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("section", "tv_vivo");
                    AnalyticsTracker.getInstance(getContext()).logEvent("prepago_doble_play", bundle);
                }else if(SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT && AuthManager.getInstance().isPrepaid()){
                    Bundle bundle = new Bundle();
                    bundle.putString("section", "tv_vivo");
                    AnalyticsTracker.getInstance(getContext()).logEvent("prepago_triple_play", bundle);
                }
            });
        }
    }

    /**
     * Fetches payment history, sorts it by Payment's natural ordering and shows the first entry's
     * start date, end date and remaining percentage. A null or empty history leaves those views
     * unchanged, and request errors are ignored.
     */
    private void getPayments() {
        String baseEndPoint = StringResources.getString(R.string.prepaid__payments_url);
        PrepaidRequest prepaidRequest = new PrepaidRequest();
        GsonRequest<PrepaidResponse> gsonRequest = new GsonRequest<>(
                baseEndPoint,
                new Gson().toJson(prepaidRequest),
                PrepaidResponse.class,
                null, response -> {
            List<Payment> paymentsList = new ArrayList<>();
            paymentsList.clear();

            if (response.history != null) {
                paymentsList.addAll(response.history);
            }
            // Collections.sort relies on Payment being Comparable, so index 0 is the first payment
            // in that ordering.
            Collections.sort(paymentsList);
            if (paymentsList.isEmpty()) {
                return;
            }
            mHomePrepaidInitDate.setText(paymentsList.get(0).getFormattedIniDate());
            // The formatted end date must have at least three characters. "de " is inserted after
            // the first three. A value such as "12 abr" becomes "12 de abr".
            mHomePrepaidEndDate.setText(paymentsList.get(0).getFormattedEndDate().substring(0, 3) + "de " + paymentsList.get(0).getFormattedEndDate().substring(3));
            timeLeftProgress.setProgress(paymentsList.get(0).getPercentLeft());
        },
                error -> {
                });

        gsonRequest.setRetryPolicy(RetryPolicies.DEFAULT_POLICY);
        mRequestQueue.add(gsonRequest);

    }

    /**
     * The title is chosen in order. A NoConnectionError gets the network-error title via
     * setTitle3, a non-empty message from VolleyUtils is used as is, and anything else falls back
     * to the network-error string. Exiting closes the host activity.
     */
    private void onError(VolleyError error) {
        LoadingDialog.dismiss();
        error.printStackTrace();
        AlertDialog2.Builder builder = new AlertDialog2.Builder(new ContextThemeWrapper(getActivity(), R.style.alerta_tema));
        builder.setMessage(R.string.error);
        String message;
        if (error instanceof NoConnectionError) {
            builder.setTitle3(R.string.network_error);
        } else if ((message = VolleyUtils.getErrorMessage(error)) != null && message.length() > 0) {
            builder.setTitle2(message);
        } else {
            builder.setTitle2(getString(R.string.network_error));
        }

        builder.setNegativeButton(R.string.salir, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                getActivity().finish();
            }
        });
        // The dialog is shown only while the fragment is attached to its activity.
        if (isAdded())
            builder.create().show();
    }

    /**
     * Acts only when there is no plan or no expiration date. It hides the normal content and the
     * recharge card and shows the overdue content. Nothing here switches the layout back.
     */
    private void setupView() {

        if (planDetail == null || planDetail.serviceExpiration == null) {
            contentView.setVisibility(View.GONE);
                reloadView.setVisibility(View.GONE);
            contentMorosoView.setVisibility(View.VISIBLE);
            // Marks the session as MOROSO through AuthManager, so the change reaches beyond this
            // screen.
            AuthManager.getInstance().setAuthType(AuthType.MOROSO);
        }

    }



    @Override
    public void scrollToStartPosition() {
        mScrollView.fullScroll(View.FOCUS_UP);
    }

    @Override
    public void update(Observable observable, Object arg) {
        // The badge shows the count of new notifications from 1 to 9 and "+9" for 10 or more. For
        // example, 12 notifications display "+9". A missing response or an empty list hides the
        // badge.
        if (NotificationsManager.getInstance().getResponse() != null && NotificationsManager.getInstance().getResponse().newNotifications.size() > 0) {
            mNewNotifications.setVisibility(View.VISIBLE);
            mNewNotifications.setText(NotificationsManager.getInstance().getResponse().newNotifications.size() < 10 ? String.valueOf(NotificationsManager.getInstance().getResponse().newNotifications.size()) : "+9");
        } else {
            mNewNotifications.setVisibility(View.GONE);
        }
    }

    public String getActualDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        sdf.format(new Date());
        return "";
    }
}
