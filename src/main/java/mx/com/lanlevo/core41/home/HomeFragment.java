/*
 * Builds the home screen. onViewCreated looks up the cards and wires each tap to a MainMenuItem
 * for the host activity's OnListFragmentInteractionListener, usually with an analytics event. It
 * also observes activity-scoped view models for the VOD catalog, delivery recommendations, the
 * live channel list and a publisher page. Kohii binds four muted inline players into containers
 * inside the registered scroll view, and each setup method either binds at once or shows a play
 * overlay that runs it again. onResume binds the videos and posts an upsell banner request on a
 * Volley queue, which onPause cancels by tag. NotificationsManager drives the new-notification
 * badge through java.util.Observer and the blue notification strip through NotificationListener.
 */
package mx.com.lanlevo.core41.home;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.menu.OnListFragmentInteractionListener;

import kohii.v1.exoplayer.Kohii;

import com.TotalPlay.totalplay.R;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.Gson;

import mx.vellarel.le27fa135.util.AppLogger;

import payments.client.com.services.ui.util.SpacingItemDecoration;

import crypto.CryptoUtil;

import java.util.Observable;
import java.util.Observer;

import kohii.v1.core.Scope;

import notifications.NotificationListener;
import notifications.NotificationsManager;

import kohii.v1.core.Rebinder;
import kohii.v1.media.VolumeInfo;

import app.util.AnalyticsTracker;
import app.util.AppUtils;
import app.util.RecyclerHelper;
import app.util.StringResources;

import mx.com.lanlevo.core4.auth.AuthManager;
import mx.com.lanlevo.core4.auth.model.AuthType;
import mx.com.lanlevo.core4.home.model.MainMenuItem;
import mx.com.lanlevo.core4.home.model.Parameters;
import mx.com.lanlevo.core4.notifications.model.Notification;
import mx.com.lanlevo.core4.notifications.model.ResponseVO;
import mx.com.lanlevo.core4.vod.model.ArrayCategoriesItem;
import mx.com.lanlevo.core41.delivery.adapters.DeliveryHomeRecommendationAdapter;
import mx.com.lanlevo.core41.delivery.webservices.volley.Status;
import mx.com.lanlevo.core41.home.adapters.HomeDisneyAdapter;
import mx.com.lanlevo.core41.home.adapters.HomeVodItemAdapter;
import mx.com.lanlevo.core41.home.vm.HomeViewModel;
import mx.com.lanlevo.core41.upsell.model.UpSellRequest;
import mx.com.lanlevo.core41.upsell.model.UpSellServiceResponse;
import mx.com.lanlevo.core5.home.model.Element;
import mx.com.lanlevo.core5.home.model.ElementsItem;
import mx.com.lanlevo.video.totalplay.model.LiveChannelVO;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.VolleyUtils;
import mx.com.lanlevo.widget.SquareImageView;
import mx.com.lanlevo.widget.TotalBaseDrawee;

import kotlin.Unit;

import app.session.CookieStore;

import mx.com.lanlevo.core41.video.dai.SampleVideoPlayer;

import mx.com.lanlevo.core41.video.vm.VodViewModel;

import mx.garrobex.mobile.onboarding.activation.SessionManager;

import ont.reboot.CorteDialogFragment;

import app.config.RetryPolicies;

/**
 * Implements NotificationListener for inbox callbacks, java.util.Observer for the badge count and
 * HomeActivity.ScrollListener for scroll-to-top. The host activity must also implement
 * OnListFragmentInteractionListener, because onAttach casts it to that type.
 */
public class HomeFragment extends Fragment implements NotificationListener, Observer, HomeActivity.ScrollListener {
    private static final String DEFAULT_STREAM_URL =
            "https://livesim.dashif.org/livesim/scte35_2/testpic_2s/Manifest.mpd";
    private static final String TAG = "HomeFragment";

    private View deliveryRecommendationsView;
    private View vodCatalogView;

    private View shopCard;
    private View universalPlusCard;
    private View hboCard;
    private View foxCard;

    /**
     * Muted (first argument true) at volume 1f. Each inline player applies it again from its
     * artwork hint listener, so previews on the home screen play without sound.
     */
    private final VolumeInfo muteInfo = new VolumeInfo(true, 1f);

    private NestedScrollView mScrollView;

    private View vodView;

    private View playVodImg;

    private TotalBaseDrawee mRecomiendaBtn;

    private TextView mNewNotifications;

    private TotalBaseDrawee mUpSellBtn;

    /**
     * Created in onViewCreated. requestBanners adds to it and onPause cancels by tag, so both
     * depend on the view having been created first.
     */
    private RequestQueue mRequestQueue;

    private ViewGroup adUiContainer;
    private AspectRatioFrameLayout mPlayerContainer;
    private PlayerView mPlayerView;


    /**
     * The host activity, cast in onAttach. Every card tap and banner tap ends in its
     * onListFragmentInteraction, so it must be set before any listener fires.
     */
    private OnListFragmentInteractionListener listener;

    private TextView mBlueNotificationTextView;
    /**
     * The latest blue notification read from NotificationsManager. The click listener built in
     * showBlueNotification reads this field at click time, so a newer notification replaces what
     * an existing listener acts on.
     */
    private Notification blueNotification;

    /**
     * Obtained and registered with the scroll view in onViewCreated. All four setup methods use
     * it, so none of them may run before onViewCreated.
     */
    private Kohii mKohii;


    public SampleVideoPlayer sampleVideoPlayer;



    private View mUpSellContainer;


    private TotalBaseDrawee mTriviaBtn;

    private View mTriviaContainer;

    private View mRecomiendaContainer;

    private View playAppImg;
    private TotalBaseDrawee mHomeChannelImg;

    private TextView mHomeChannelTxt;
    private TextView mHomeShowTxt;

    private View playChannel100Img;
    private View channelPublisher;
    private View disneyLayout;

    private AspectRatioFrameLayout mPlayer2Container;

    private AspectRatioFrameLayout mPlayer3Container;

    private View homeSecureImg;

    private AspectRatioFrameLayout mPlayer4Container;

    private TextView mHomeFaq1Txt;

    private TextView mHomeFaq2Txt;

    private TextView mHomeFaq3Txt;

    /**
     * Both view models come from the activity's ViewModelProvider. They are shared with other
     * fragments of the same activity and outlive this fragment's view.
     */
    private HomeViewModel homeViewModel;
    private VodViewModel vodViewModel;



    /**
     * Binds the looping app trailer into mPlayer2Container, or defers it. With userFullscreen true
     * and a network type other than 2, only the play overlay is shown and nothing is bound. The
     * overlay's click calls this again with false, which hides the overlay and binds. Example:
     * onResume passes true, so on network type 2 the trailer binds at once; on any other type the
     * user must tap first.
     */
    private void setupAppVideo(boolean userFullscreen) {
        if(userFullscreen && AppUtils.getNetworkType(getActivity().getApplicationContext()) != 2) {
            playAppImg.setVisibility(View.VISIBLE);
            return;
        }
        playAppImg.setVisibility(View.GONE);

        // setUp returns a Rebinder for the bound playback. The click listener keeps it so the
        // full-screen screen receives this same playback through parameters.extras.
        Rebinder videoRebinder = mKohii.setUp(AnalyticsTracker.defaultTrailerUrl, options -> {
            // Kohii starts playback once at least half of the container is visible inside the
            // scroll-view bucket; the tag identifies this playback.
            options.setThreshold(0.5F);
            options.setTag("appVideo");
            options.setArtworkHintListener((container, active, playOrder, width) -> mKohii.applyVolumeInfo(muteInfo, container, Scope.PLAYBACK));
            options.setRepeatMode(2);
            return Unit.INSTANCE;
        }).bind(mPlayer2Container);

        // Each call replaces the previous click listener, so a tap always carries the Rebinder
        // from the latest binding.
        mPlayer2Container.setOnClickListener(v -> {
            MainMenuItem item = MainMenuItem.createMenuItem("c41_full_screen_video");
            item.link.parameters = new Parameters();
            item.link.parameters.tag = "appVideo";
            item.link.parameters.extras = videoRebinder;

            listener.onListFragmentInteraction(item);

            // Analytics rule: a DOUBLE_PLAY profile logs doble_play, an ACCOUNT profile logs
            // triple_play, and any other auth type logs nothing. Most click handlers below repeat
            // this split with their own section name.
            if (SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
                Bundle params = new Bundle();
                params.putString("section", "video_aprovecha_tu_app");
                AnalyticsTracker.getInstance(getContext()).logEvent("doble_play", params);
            } else if (SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT) {
                Bundle params = new Bundle();
                params.putString("section", "video_aprovecha_tu_app");
                AnalyticsTracker.getInstance(getContext()).logEvent("triple_play", params);
            }
        });


    }


    /**
     * Shows the channel image, then either shows the play overlay or binds the live stream into
     * mPlayerView, using the same deferral rule as setupAppVideo. The image is set before the
     * deferral check, so it appears even while playback waits for a tap. A null live100 throws
     * NullPointerException on the first line; the catch absorbs it and the card stays unbound.
     */
    private void setupChannel100(LiveChannelVO live100, boolean userFullscreen) {
        try {
            mHomeChannelImg.setImageURI(live100.getImageUrl());
            if(userFullscreen && AppUtils.getNetworkType(getActivity().getApplicationContext()) != 2) {
                playChannel100Img.setVisibility(View.VISIBLE);
                return;
            }
            playChannel100Img.setVisibility(View.GONE);

            String url = live100.getUrl();
            // The tag is a hash of a fixed prefix plus the stream URL, so a different channel URL
            // yields a different tag.
            String hintTag = CryptoUtil.hash("HomeFragment" + url);
            mKohii.setUp(url, options -> {

                // Playback needs 95% of the player to be visible, a stricter threshold than the
                // 50% used by the other inline videos.
                options.setThreshold(0.95F);
                options.setTag(hintTag);
                options.setArtworkHintListener((view, active, playOrder, width) -> {
                    mKohii.applyVolumeInfo(muteInfo, view,
                            Scope.PLAYBACK);
                });
                return Unit.INSTANCE;
            }).bind(mPlayerView);
            // One handler serves both the publisher header and the player container, so a tap on
            // either opens tv_plus and logs the tv_vivo section.
            View.OnClickListener tvPlusListener = v -> {
                listener.onListFragmentInteraction(MainMenuItem.createMenuItem("tv_plus"));

                if (SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
                    Bundle params = new Bundle();
                    params.putString("section", "tv_vivo");
                    AnalyticsTracker.getInstance(getContext()).logEvent("doble_play", params);
                } else if (SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT) {
                    Bundle params = new Bundle();
                    params.putString("section", "tv_vivo");
                    AnalyticsTracker.getInstance(getContext()).logEvent("triple_play", params);
                }
            };
            channelPublisher.setOnClickListener(tvPlusListener);
            mPlayerContainer.setOnClickListener(tvPlusListener);
        } catch (NullPointerException ex) {
            // Nothing
        }
    }

    /**
     * Uses the same bind-or-defer pattern as setupAppVideo, for the on-demand trailer in
     * mPlayer3Container. onResume calls it only for profiles that are not DOUBLE_PLAY.
     */
    private void setupOnDemandVideo(boolean userFullscreen) {
        if(userFullscreen && AppUtils.getNetworkType(getActivity().getApplicationContext()) != 2) {
            playVodImg.setVisibility(View.VISIBLE);
            return;
        }
        playVodImg.setVisibility(View.GONE);

        Rebinder videoRebinder = mKohii.setUp(AnalyticsTracker.trailerUrl, options -> {
            options.setThreshold(0.5F);
            // The trailer URL itself serves as the playback tag.
            options.setTag(AnalyticsTracker.trailerUrl);
            options.setArtworkHintListener((container, active, playOrder, width) -> mKohii.applyVolumeInfo(muteInfo, container, Scope.PLAYBACK));
            options.setRepeatMode(2);
            return Unit.INSTANCE;
        }).bind(mPlayer3Container);

        mPlayer3Container.setOnClickListener(v -> {
            MainMenuItem item = MainMenuItem.createMenuItem("c41_full_screen_video");
            item.link.parameters = new Parameters();
            item.link.parameters.tag = "onDemandVideo";
            item.link.parameters.extras = videoRebinder;

            listener.onListFragmentInteraction(item);
            if (SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
                Bundle params = new Bundle();
                params.putString("section", "video_vod_promo");
                AnalyticsTracker.getInstance(getContext()).logEvent("doble_play", params);
            } else if (SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT) {
                Bundle params = new Bundle();
                params.putString("section", "video_vod_promo");
                AnalyticsTracker.getInstance(getContext()).logEvent("triple_play", params);
            }
        });
    }

    /**
     * Uses the same bind-or-defer pattern for the home-secure video in mPlayer4Container. Its tap
     * opens full screen without logging an analytics event.
     */
    private void setupHomeSecureVideo(boolean userFullscreen) {
        AppLogger.log("setupHomeSecureVideo", "VIDEO");
        if(userFullscreen && AppUtils.getNetworkType(getActivity().getApplicationContext()) != 2) {
            homeSecureImg.setVisibility(View.VISIBLE);
            return;
        }
        homeSecureImg.setVisibility(View.GONE);

        Rebinder videoRebinder = mKohii.setUp(AnalyticsTracker.defaultHogarUrl, options -> {
            options.setThreshold(0.5F);
            options.setTag(AnalyticsTracker.defaultHogarUrl);
            options.setArtworkHintListener((container, active, playOrder, width) -> mKohii.applyVolumeInfo(muteInfo, container, Scope.PLAYBACK));
            options.setRepeatMode(2);
            return Unit.INSTANCE;
        }).bind(mPlayer4Container);

        mPlayer4Container.setOnClickListener(v -> {
            MainMenuItem item = MainMenuItem.createMenuItem("c41_full_screen_video");
            item.link.parameters = new Parameters();
            item.link.parameters.tag = "homesecureVideo";
            item.link.parameters.extras = videoRebinder;

            listener.onListFragmentInteraction(item);

        });
    }

    /**
     * Casts the host to OnListFragmentInteractionListener and rethrows ClassCastException, with
     * the activity's text, when the host does not implement it. It then subscribes to
     * NotificationsManager so that update() runs on its changes.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listener = (OnListFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnHeadlineSelectedListener");
        }

        NotificationsManager.getInstance().addObserver(this);
    }

    /**
     * Only resolves the view models and inflates the layout. All view lookups and wiring happen in
     * onViewCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        vodViewModel = new ViewModelProvider(requireActivity()).get(VodViewModel.class);
        homeViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);

        return inflater.inflate(R.layout.core41__fragment_home, container, false);
    }

    /**
     * Unsubscribes from NotificationsManager once the view is gone, because update() writes to
     * mNewNotifications, which belongs to that view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        NotificationsManager.getInstance().deleteObserver(this);
    }

    /**
     * Cancels every queued or running request tagged HomeFragment, the tag that requestBanners
     * sets. Volley then delivers no response for them, so banner callbacks never run while the
     * fragment is paused.
     */
    @Override
    public void onPause() {
        super.onPause();

        mRequestQueue.cancelAll("HomeFragment");
    }

    /**
     * The argument is ignored; the notification is read again from NotificationsManager before the
     * strip is shown.
     */
    @Override
    public void onReceiveBlueNotification(Notification blueNotification) {
        this.blueNotification = NotificationsManager.getInstance().getBlueNotification();
        showBlueNotification();
    }

    /**
     * Runs after onViewCreated on every resume, so the videos are rebound and the banners
     * requested again each time the user returns. The app and home-secure videos sit outside the
     * try block; only the profile-dependent part is guarded.
     */
    @Override
    public void onResume() {
        super.onResume();

        setupAppVideo(true);

        setupHomeSecureVideo(true);
        try {
            // A DOUBLE_PLAY profile hides the VOD card, the catalog card and one content card, and
            // skips the on-demand video. Any other profile sets that video up with deferral.
            if (SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
                vodView.setVisibility(View.GONE);
                vodCatalogView.setVisibility(View.GONE);
                hboCard.setVisibility(View.GONE);
            } else {
                setupOnDemandVideo(true);
            }
        } catch (NullPointerException ex) {
            // A NullPointerException in this block, for example from a null profile, sends
            // close_session to the host.
            listener.onListFragmentInteraction(MainMenuItem.createMenuItem("close_session"));
        }

        // Posted on every resume; onPause cancels the request if the fragment leaves before the
        // response arrives.
        requestBanners();
    }

    /**
     * Looks up every view, wires card clicks, sets visibility from add-ons and seniority,
     * registers Kohii and starts observing the view models. Each field lookup comes before the
     * listeners and observers that read it; for example, playChannel100Img is assigned before the
     * channel observer can call setupChannel100.
     */
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Created here rather than in onCreateView; requestBanners and onPause both rely on it.
        mRequestQueue = VolleyUtils.createRequestQueue(getActivity());

        mRecomiendaBtn = view.findViewById(R.id.home__recomienda);
        mRecomiendaContainer = view.findViewById(R.id.home__recomienda_container);
        mUpSellBtn = view.findViewById(R.id.home__upsell);
        mUpSellContainer = view.findViewById(R.id.home__upsell_container);
        mTriviaBtn = view.findViewById(R.id.home__trivia);
        mTriviaContainer = view.findViewById(R.id.home__trivia_container);
        mBlueNotificationTextView = view.findViewById(R.id.home__blue_notification);
        channelPublisher = view.findViewById(R.id.home__tv_publisher);


        mPlayerContainer = view.findViewById(R.id.playerContainer);
        // Fixes the live player to 16:9 before any stream is bound.
        mPlayerContainer.setAspectRatio(16f / 9f);
        mPlayerView = view.findViewById(R.id.playerView);
        adUiContainer = view.findViewById(R.id.adUiContainer);

        playAppImg = view.findViewById(R.id.home__img_app_play);
        mHomeChannelImg = view.findViewById(R.id.home__channel_img);
        mHomeChannelTxt = view.findViewById(R.id.home__channel_txt);
        mHomeShowTxt = view.findViewById(R.id.home__show_txt);

        playVodImg = view.findViewById(R.id.home__img_vod_play);
        homeSecureImg = view.findViewById(R.id.home__img_homesecure_play);

        mPlayer2Container = view.findViewById(R.id.player2Container);
        mPlayer3Container = view.findViewById(R.id.player3Container);
        mPlayer4Container = view.findViewById(R.id.player4Container);

        mHomeFaq1Txt = view.findViewById(R.id.home__faq1_txt);
        mHomeFaq2Txt = view.findViewById(R.id.home__faq2_txt);
        mHomeFaq3Txt = view.findViewById(R.id.home__faq3_txt);

        vodView = view.findViewById(R.id.home__vod_card);
        vodCatalogView = view.findViewById(R.id.home__vod_catalog_card);
        deliveryRecommendationsView = view.findViewById(R.id.home__delivery_card);
        disneyLayout = view.findViewById(R.id.home__content_disney);

        mScrollView = view.findViewById(com.zenrolix.widgets.R.id.scrollView);

        // Shows a blue notification that already exists when the view is created; later ones
        // arrive through onReceiveBlueNotification.
        if (NotificationsManager.getInstance().hasBlueNotification()) {
            blueNotification = NotificationsManager.getInstance().getBlueNotification();
            showBlueNotification();
        }

        // Only sessions that are not public fetch the inbox, passing this fragment as the
        // listener.
        if (!AuthManager.getInstance().isPublicSession()) {
            NotificationsManager.getInstance().fetchInbox(this);
        }


        // Opens the referral screen and logs the recomienda_y_gana section under the auth-type
        // split.
        mRecomiendaBtn.setOnClickListener(v -> {
            listener.onListFragmentInteraction(MainMenuItem.createMenuItem("referidos"));
            if (SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
                Bundle params = new Bundle();
                params.putString("section", "recomienda_y_gana");
                AnalyticsTracker.getInstance(getContext()).logEvent("doble_play", params);
            } else if (SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT) {
                Bundle params = new Bundle();
                params.putString("section", "recomienda_y_gana");
                AnalyticsTracker.getInstance(getContext()).logEvent("triple_play", params);
            }
        });

        // Shared by two views, the older home-secure content card and its publisher header. Both
        // open hs_mini_cam tagged content_hs_old.
        View.OnClickListener hsClickListener = v -> {

            MainMenuItem mainMenuItem = MainMenuItem.createMenuItem("hs_mini_cam");
            mainMenuItem.link.parameters = new Parameters();
            mainMenuItem.link.parameters.tag = "content_hs_old";
            listener.onListFragmentInteraction(mainMenuItem);

            if (SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
                Bundle params = new Bundle();
                params.putString("section", "hogar_seguro_editorial");
                AnalyticsTracker.getInstance(getContext()).logEvent("doble_play", params);
            } else if (SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT) {
                Bundle params = new Bundle();
                params.putString("section", "hogar_seguro_editorial");
                AnalyticsTracker.getInstance(getContext()).logEvent("triple_play", params);
            }
        };

        view.findViewById(R.id.home__content_hs_old).setOnClickListener(hsClickListener);
        view.findViewById(R.id.home__hs_publisher).setOnClickListener(hsClickListener);

        // Opens generic viewContent with a tag that names which editorial content to show. The tag
        // is the only thing that distinguishes the viewContent cards that follow.
        view.findViewById(R.id.home__content_new_tv).setOnClickListener(v -> {
            MainMenuItem mainMenuItem = MainMenuItem.createMenuItem("viewContent");
            mainMenuItem.link.parameters = new Parameters();
            mainMenuItem.link.parameters.tag = "content_new_tv";

            listener.onListFragmentInteraction(mainMenuItem);

            Bundle params = new Bundle();
            params.putString("section", "nuevo_tv_editorial");
            // Unlike most handlers, this one logs every auth type other than DOUBLE_PLAY under
            // triple_play.
            AnalyticsTracker.getInstance(getContext()).logEvent(SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY ? "doble_play" : "triple_play", params);
        });

        view.findViewById(R.id.home__content_hs).setOnClickListener(v -> {
            MainMenuItem mainMenuItem = MainMenuItem.createMenuItem("viewContent");
            mainMenuItem.link.parameters = new Parameters();
            mainMenuItem.link.parameters.tag = "content_hs";

            listener.onListFragmentInteraction(mainMenuItem);

            Bundle params = new Bundle();
            params.putString("section", "hogar_seguro2_editorial");
            AnalyticsTracker.getInstance(getContext()).logEvent(SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY ? "doble_play" : "triple_play", params);
        });

        // Kept as a field because onResume hides it for DOUBLE_PLAY profiles.
        hboCard = view.findViewById(R.id.home__content_hbo);
        hboCard.setOnClickListener(v -> {
            MainMenuItem mainMenuItem = MainMenuItem.createMenuItem("viewContent");
            mainMenuItem.link.parameters = new Parameters();
            mainMenuItem.link.parameters.tag = "content_hbo";

            listener.onListFragmentInteraction(mainMenuItem);

            if (SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
                Bundle params = new Bundle();
                params.putString("section", "hbo");
                AnalyticsTracker.getInstance(getContext()).logEvent("doble_play", params);
            } else if (SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT) {
                Bundle params = new Bundle();
                params.putString("section", "hbo");
                AnalyticsTracker.getInstance(getContext()).logEvent("triple_play", params);
            }
        });

        foxCard = view.findViewById(R.id.home__content_fox);
        foxCard.setOnClickListener(v -> {
            MainMenuItem mainMenuItem = MainMenuItem.createMenuItem("viewContent");
            mainMenuItem.link.parameters = new Parameters();
            mainMenuItem.link.parameters.tag = "content_fox";

            listener.onListFragmentInteraction(mainMenuItem);

            // The section name logged for this card differs between DOUBLE_PLAY and ACCOUNT
            // profiles.
            if (SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
                Bundle params = new Bundle();
                params.putString("section", "fox");
                AnalyticsTracker.getInstance(getContext()).logEvent("doble_play", params);
            } else if (SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT) {
                Bundle params = new Bundle();
                params.putString("section", "fox_tp");
                AnalyticsTracker.getInstance(getContext()).logEvent("triple_play", params);
            }
        });

        view.findViewById(R.id.home__content_club_wifi).setOnClickListener(v -> {
            MainMenuItem mainMenuItem = MainMenuItem.createMenuItem("viewContent");
            mainMenuItem.link.parameters = new Parameters();
            mainMenuItem.link.parameters.tag = "content_club_wifi";

            listener.onListFragmentInteraction(mainMenuItem);
        });

        view.findViewById(R.id.home__content_info_internet).setOnClickListener(v -> {
            MainMenuItem mainMenuItem = MainMenuItem.createMenuItem("viewContent");
            mainMenuItem.link.parameters = new Parameters();
            mainMenuItem.link.parameters.tag = "content_info_internet";

            listener.onListFragmentInteraction(mainMenuItem);
        });

        view.findViewById(R.id.home__content_baz).setOnClickListener(v -> {
            MainMenuItem mainMenuItem = MainMenuItem.createMenuItem("viewContent");
            mainMenuItem.link.parameters = new Parameters();
            mainMenuItem.link.parameters.tag = "content_baz";

            listener.onListFragmentInteraction(mainMenuItem);
        });

        shopCard = view.findViewById(R.id.home__content_shop);
        // Visible only when the account has the BANSHOP add-on. Its tap sends a url item with a
        // fixed address in the parameters.
        shopCard.setVisibility(AuthManager.getInstance().hasAddOnn("BANSHOP") ? View.VISIBLE : View.GONE);
        shopCard.setOnClickListener(v -> {
            MainMenuItem mainMenuItem = MainMenuItem.createMenuItem("url");
            mainMenuItem.link.parameters = new Parameters();
            mainMenuItem.link.parameters.url = "https://portal.example/";
            listener.onListFragmentInteraction(mainMenuItem);

        });

        universalPlusCard = view.findViewById(R.id.home__content_universal);

        // Hidden at creation for DOUBLE_PLAY profiles; other profiles keep the layout's
        // visibility.
        if (SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
            universalPlusCard.setVisibility(View.GONE);
        }

        universalPlusCard.setOnClickListener(v -> {
            MainMenuItem mainMenuItem = MainMenuItem.createMenuItem("viewContent");
            mainMenuItem.link.parameters = new Parameters();
            mainMenuItem.link.parameters.tag = "content_universal";
            listener.onListFragmentInteraction(mainMenuItem);

            if (SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
                Bundle params = new Bundle();
                params.putString("section", "universal");
                AnalyticsTracker.getInstance(getContext()).logEvent("doble_play", params);
            } else if (SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT) {
                Bundle params = new Bundle();
                params.putString("section", "universal_tp");
                AnalyticsTracker.getInstance(getContext()).logEvent("triple_play", params);
            }
        });


        // One handler for both the VOD card and the catalog card; it opens content_vod without
        // logging analytics.
        View.OnClickListener vodCatalogClickListener = v -> {
            MainMenuItem mainMenuItem = MainMenuItem.createMenuItem("viewContent");
            mainMenuItem.link.parameters = new Parameters();
            mainMenuItem.link.parameters.tag = "content_vod";
            listener.onListFragmentInteraction(mainMenuItem);
        };

        vodView.setOnClickListener(vodCatalogClickListener);

        vodCatalogView.setOnClickListener(vodCatalogClickListener);

        View addOnPromoCard = view.findViewById(R.id.home__addon_promo);
        // Shown only with the PROMOADDON1 add-on. Its tap sends a menu item named after that
        // add-on, with no parameters.
        addOnPromoCard.setVisibility(AuthManager.getInstance().hasAddOnn("PROMOADDON1") ? View.VISIBLE : View.GONE);
        addOnPromoCard.setOnClickListener((v) -> {
            MainMenuItem mainMenuItem = MainMenuItem.createMenuItem("PROMOADDON1");

            listener.onListFragmentInteraction(mainMenuItem);
        });

        playChannel100Img = view.findViewById(R.id.home__img_tv_play);

        // Each play overlay runs its setup again with userFullscreen false. That hides the overlay
        // and binds the video even on a network type other than 2.
        playVodImg.setOnClickListener(v -> setupOnDemandVideo(false));
        playAppImg.setOnClickListener(v -> setupAppVideo(false));
        homeSecureImg.setOnClickListener(v -> setupHomeSecureVideo(false));

        // Kohii is tied to this fragment and the scroll view becomes its bucket, so visibility
        // thresholds are measured inside that scroll view. This must happen before onResume, where
        // the setup methods use mKohii.
        mKohii = Kohii.get(this);
        mKohii.register(this).addBucket(mScrollView);

        // Seniority gates the referral banner. If reading or setting the banner URL throws, the
        // exception is swallowed before the container is made visible, so the container keeps the
        // layout's visibility.
        if (AuthManager.getInstance().hasSeniority()) {

            try {

                mRecomiendaBtn.setImageURI(AuthManager.getInstance().recommendedBannerResponse.getMagazineAppBanner());
                mRecomiendaContainer.setVisibility(View.VISIBLE);
            } catch (Exception e) {
               // Nothing
            }
        } else {
            mRecomiendaContainer.setVisibility(View.GONE);
        }

        RecyclerView vodSectionSroll = view.findViewById(R.id.home__vod_section_scroll);
        final HomeVodItemAdapter homeVodItemAdapter = new HomeVodItemAdapter();
        vodSectionSroll.setAdapter(homeVodItemAdapter);
        // Keeps horizontal drags in the carousel while it can still scroll in that direction
        vodSectionSroll.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            // Raw X of the last ACTION_DOWN; each move is compared with it to get the drag
            // direction.
            float dx;

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                switch (e.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        dx = e.getRawX();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // A positive dx minus rawX means the finger moved left, toward later
                        // items. Example: down at 300 and a move to 250 gives 50. If the list can
                        // still scroll forward, the parent is asked not to intercept, so the
                        // nested scroll view does not take the gesture.
                        if (rv.canScrollHorizontally(1) && dx - e.getRawX() > 0) {
                            rv.getParent().requestDisallowInterceptTouchEvent(true);
                        }

                        // A negative difference is a rightward drag. The gesture stays in the list
                        // only while the list can still scroll back.
                        if (rv.canScrollHorizontally(-1) && dx - e.getRawX() < 0) {
                            rv.getParent().requestDisallowInterceptTouchEvent(true);
                        }
                        break;
                }

                // Never intercepts, so the RecyclerView handles every event with its normal
                // scrolling.
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                dx = e.getRawX();
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        //init vod
        vodViewModel.getCatalog().observe(getViewLifecycleOwner(), (vodResource -> {
            // LOADING and ERROR hide the catalog card. SUCCESS shows it only for profiles that are
            // not DOUBLE_PLAY; for DOUBLE_PLAY it leaves the visibility as onResume set it.
            if (vodResource.status == Status.LOADING) {
                vodCatalogView.setVisibility(View.GONE);
            } else if (vodResource.status == Status.SUCCESS && SessionManager.getInstance().getProfileVO().authType != AuthType.DOUBLE_PLAY) {
                vodCatalogView.setVisibility(View.VISIBLE);
                // Starts from the first category, so at least one category is required, since
                // get(0) throws on an empty list. It then takes the first category whose first
                // name, lowercased, equals estreno. Example: names Acción, Estreno, Series pick
                // the second; with no match, the first category stays.
                ArrayCategoriesItem category = vodResource.data.arrayCategories.get(0);
                for (ArrayCategoriesItem item : vodResource.data.arrayCategories) {
                    if (item.catVO.name.get(0).toLowerCase().equals("estreno")) {
                        category = item;
                        break;
                    }
                }

                // The adapter receives the chosen category's first id as a string, together with
                // its VOD list.
                homeVodItemAdapter.swapList(String.valueOf(category.catVO.id.get(0)), category.catVO.arrayVods);
            } else if (vodResource.status == Status.ERROR) {
                vodCatalogView.setVisibility(View.GONE);
            }
        }));



        // Delivery content is wired only with the DELIVERY add-on; without it the recommendations
        // observer is never registered and the card keeps the layout's visibility.
        if (AuthManager.getInstance().hasAddOnn("DELIVERY")) {
            view.findViewById(R.id.home__content_delivery).setVisibility(View.VISIBLE);
            view.findViewById(R.id.home__content_delivery).setOnClickListener((v) -> {
                listener.onListFragmentInteraction(MainMenuItem.createMenuItem("delivery"));
            });

            // Each emission builds a new adapter. A SUCCESS with non-null data and at least one
            // product shows both the card and its list; any other state, including loading or an
            // empty product list, hides both.
            homeViewModel.getDeliveryRecommendations().observe(getViewLifecycleOwner(), recommendationsResponse -> {
                RecyclerView deliverySectionScroll = view.findViewById(R.id.home__delivery_section_scroll);

                if (recommendationsResponse.status == Status.SUCCESS
                        && recommendationsResponse.data != null
                        && recommendationsResponse.data.products.size() > 0) {

                    deliverySectionScroll.setAdapter(new DeliveryHomeRecommendationAdapter(
                            recommendationsResponse.data.products, newBaseProduct -> {
                        MainMenuItem mainMenuItem = MainMenuItem.createMenuItem("delivery");
                        mainMenuItem.link.parameters = new Parameters();
                        mainMenuItem.link.parameters.commerceId = newBaseProduct.getIdCommerce();
                        mainMenuItem.link.parameters.dishId = newBaseProduct.getId();

                        listener.onListFragmentInteraction(mainMenuItem);

                        return Unit.INSTANCE;
                    }));

                    deliveryRecommendationsView.setVisibility(View.VISIBLE);
                    deliverySectionScroll.setVisibility(View.VISIBLE);
                } else {
                    deliverySectionScroll.setVisibility(View.GONE);
                    deliveryRecommendationsView.setVisibility(View.GONE);
                }
            });
        }

        view.findViewById(R.id.home__search_btn).setOnClickListener(v -> {
            listener.onListFragmentInteraction(MainMenuItem.createMenuItem("search"));
        });

        View cwContainer = view.findViewById(R.id.home__cw_container);
        // The club wifi entry is hidden when the account has either TPWIFI3 or TPWIFI6, and shown
        // otherwise.
        cwContainer.setVisibility(AuthManager.getInstance().hasAddOnn("TPWIFI3") || AuthManager.getInstance().hasAddOnn("TPWIFI6") ? View.GONE : View.VISIBLE);
        cwContainer.setOnClickListener(v -> {
            listener.onListFragmentInteraction(MainMenuItem.createMenuItem("club_wifi"));
        });

        mNewNotifications = view.findViewById(R.id.core41__home_new_notifications);
        NotificationsManager.getInstance().addObserver(this);
        view.findViewById(R.id.home__notifications_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onListFragmentInteraction(MainMenuItem.createMenuItem("notifications"));
            }
        });

        // Only SUCCESS emissions are handled. Channel 100 is looked up and set up with deferral,
        // and its play overlay gets a listener that binds the same channel with userFullscreen
        // false.
        homeViewModel.getChannelList().observe(getViewLifecycleOwner(), channels -> {
            if (channels.status == Status.SUCCESS) {
                LiveChannelVO channel = channels.data.getChannel("100");
                setupChannel100(channel, true);
                playChannel100Img.setOnClickListener((v) -> setupChannel100(channel, false));
            }
        });

        // Renders the publisher page from its first container, whose type string picks the layout.
        // The combo type shows a carousel, the two other recognised types show a single square
        // image, and any other type or an empty container list hides the section. Every branch
        // uses element 0 as the header (icon, title, description) and element 1 as the holder of
        // nested items. A non-SUCCESS status or null data also hides the section.
        homeViewModel.getDisneyPage().observe(getViewLifecycleOwner(), status -> {
            if (status.status == Status.SUCCESS && status.data != null) {
                View activationBanner = view.findViewById(R.id.disney__activate_banner);

                TotalBaseDrawee disneyIco = this.disneyLayout.findViewById(R.id.disney__publisher_ico);
                TextView disneyTitle = this.disneyLayout.findViewById(R.id.disney__publisher_title);
                TextView disneyDescription = this.disneyLayout.findViewById(R.id.disney__publisher_description);



                this.disneyLayout.setVisibility(View.VISIBLE);

                // Element 0 of the first container supplies the header and element 1 supplies the
                // carousel items, so at least two elements are expected.
                if (status.data.getContainers().size() > 0 && status.data.getContainers().get(0).getType().equals("combo")) {
                    ElementsItem disneyPlusElement = status.data.getContainers().get(0).getElements().get(0);
                    ElementsItem disneyList = status.data.getContainers().get(0).getElements().get(1);

                    try {
                        // A failure while loading the icon is swallowed, and the view keeps
                        // whatever icon it had.
                        disneyIco.setImageURI(disneyPlusElement.getImages().get("ICON").getIconUrl());
                    } catch (Exception ex) {
                        // Nothing
                    }

                    disneyTitle.setText(disneyPlusElement.getTitle().getText());
                    disneyDescription.setText(disneyPlusElement.getDescription().getText());

                    this.disneyLayout.findViewById(R.id.disney__single).setVisibility(View.GONE);

                    RecyclerView disneyScroll = this.disneyLayout.findViewById(R.id.disney__scroll);
                    // Adds an 8 dp spacing decoration, converted to pixels for this device.
                    disneyScroll.addItemDecoration(new SpacingItemDecoration(RecyclerHelper.dpToPx(requireActivity(), 8)));

                    // A carousel tap opens the detail fragment with the tapped title's id.
                    disneyScroll.setAdapter(new HomeDisneyAdapter(disneyList.getElements(), (titleId) -> {
                        DisneyContentDetailFragment.showFragment(getParentFragmentManager(), titleId);
                        return Unit.INSTANCE;
                    }));
                } else if(status.data.getContainers().size() > 0 && status.data.getContainers().get(0).getType().equals("disney_star")) {

                    // This layout hides the single title, the single description and the carousel.
                    // It shows only the square image, taken from the first nested element's
                    // BANNER_1_1 entry.
                    this.disneyLayout.findViewById(R.id.disney__single_title).setVisibility(View.GONE);
                    this.disneyLayout.findViewById(R.id.disney__single_description).setVisibility(View.GONE);
                    this.disneyLayout.findViewById(R.id.disney__scroll).setVisibility(View.GONE);
                    this.disneyLayout.findViewById(R.id.disney__single).setVisibility(View.VISIBLE);

                    ElementsItem disneyPlusElement = status.data.getContainers().get(0).getElements().get(0);
                    ElementsItem disneyList = status.data.getContainers().get(0).getElements().get(1);
                    Element disneyValue = disneyList.getElements().get(0);

                    try {
                        disneyIco.setImageURI(disneyPlusElement.getImages().get("ICON").getIconUrl());
                    } catch (Exception ex) {
                        // Nothing
                    }

                    disneyTitle.setText(disneyPlusElement.getTitle().getText());
                    disneyDescription.setText(disneyPlusElement.getDescription().getText());

                    SquareImageView imageView = this.disneyLayout.findViewById(R.id.disney__single_image);
                    imageView.setImageURI(disneyValue.getImages().get("BANNER_1_1").getBannerOneOneUrl());

                } else if(status.data.getContainers().size() > 0 && status.data.getContainers().get(0).getType().equals("star_promo")) {

                    // This layout keeps the single title and description and fills them from the
                    // first nested item's footer. A missing footer or icon is swallowed by the
                    // catch, leaving those views unchanged.
                    TextView disneyTitleOne = this.disneyLayout.findViewById(R.id.disney__single_title);
                    TextView disneyDescriptionOne = this.disneyLayout.findViewById(R.id.disney__single_description);

                    this.disneyLayout.findViewById(R.id.disney__scroll).setVisibility(View.GONE);
                    this.disneyLayout.findViewById(R.id.disney__single).setVisibility(View.VISIBLE);

                    ElementsItem disneyPlusElement = status.data.getContainers().get(0).getElements().get(0);
                    ElementsItem disneyList = status.data.getContainers().get(0).getElements().get(1);
                    ElementsItem disneyValue = disneyList.getElements().get(0);

                    try {
                        disneyTitleOne.setText(disneyValue.getFooter().getTitle().getText());
                        disneyDescriptionOne.setText(disneyValue.getFooter().getDescription().getText());

                        disneyIco.setImageURI(disneyPlusElement.getImages().get("ICON").getIconUrl());
                    } catch (Exception ex) {
                        // Nothing
                    }

                    disneyTitle.setText(disneyPlusElement.getTitle().getText());
                    disneyDescription.setText(disneyPlusElement.getDescription().getText());

                    SquareImageView imageView = this.disneyLayout.findViewById(R.id.disney__single_image);
                    imageView.setImageURI(disneyValue.getImages().get("BANNER_1_1").getBannerOneOneUrl());

                } else {
                    // An unknown container type, or no containers at all, hides the whole section.
                    this.disneyLayout.setVisibility(View.GONE);
                }

                // The activation banner needs a second container plus a pending activation on the
                // first. The second container's first element supplies the banner's title,
                // description and icon.
                if (status.data.getContainers().size() > 1 && status.data.getContainers().get(0).getHasPendingActivation()) {

                    activationBanner.setVisibility(View.VISIBLE);

                    activationBanner.setOnClickListener(v -> listener.onListFragmentInteraction(MainMenuItem.createMenuItem("activate_disney_star")));

                    View bgActivationLayout = view.findViewById(R.id.disney__activate_banner_bg);
                    TotalBaseDrawee iconActivation = view.findViewById(R.id.disney__activate_ico);
                    TextView titleActivation = view.findViewById(R.id.disney__activate_tittle);
                    TextView actionActivation = view.findViewById(R.id.disney__activate_description);


                    ElementsItem disneyStarElement = status.data.getContainers().get(1).getElements().get(0);

                    // If the title, description or SUPER image is missing, the rest of this block
                    // is skipped silently, so the background colour is never chosen.
                    try {
                        titleActivation.setText(disneyStarElement.getTitle().getText());
                        actionActivation.setText(disneyStarElement.getDescription().getText());
                        iconActivation.setImageURI(disneyStarElement.getImages().get("SUPER").getSuperUrl());

                        // The background gradient is chosen by exact match on the title text; a
                        // title matching none of the three keeps the current background.
                        if("COMBO+".equals(disneyStarElement.getTitle().getText())) {
                            bgActivationLayout.setBackgroundResource(R.drawable.disney__bg_gradient_blue);
                        } else if("STAR +".equals(disneyStarElement.getTitle().getText())) {
                            bgActivationLayout.setBackgroundResource(R.drawable.disney__bg_gradient_magenta);
                        } else if("DISNEY +".equals(disneyStarElement.getTitle().getText())) {
                            bgActivationLayout.setBackgroundResource(R.drawable.disney__bg_gradient_dark_blue);
                        }

                    } catch (Exception ex) {
                        // Nothing
                    }
                } else {
                    activationBanner.setVisibility(View.GONE);
                }

            } else {
                // Hides the section on loading, error or null data.
                disneyLayout.setVisibility(View.GONE);
            }
        });

        // A tap on the section background opens the detail fragment with id 0 rather than a
        // specific title.
        disneyLayout.setOnClickListener((v) -> {
            DisneyContentDetailFragment.showFragment(getParentFragmentManager(), 0);
        });

    }

    /**
     * Called by NotificationsManager through java.util.Observer. Shows the new-notification count
     * while there is at least one, and counts of 10 or more collapse to +9. Example: 3 shows 3 and
     * 12 shows +9; a null response or a count of zero hides the badge.
     */
    @Override
    public void update(Observable o, Object arg) {
        if (NotificationsManager.getInstance().getResponse() != null && NotificationsManager.getInstance().getResponse().newNotifications.size() > 0) {
            mNewNotifications.setVisibility(View.VISIBLE);
            mNewNotifications.setText(NotificationsManager.getInstance().getResponse().newNotifications.size() < 10 ?
                    String.valueOf(NotificationsManager.getInstance().getResponse().newNotifications.size()) : "+9");
        } else {
            mNewNotifications.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the dialog built by CorteDialogFragment.newInstance, passing the alarm type and title
     * through this fragment's fragment manager.
     */
    @Override
    public void onReceiveAlarm(int alarmType, String tittle) {
        CorteDialogFragment.newInstance(getFragmentManager(),alarmType,tittle);
    }

    @Override
    public void onReceiveNotifications(ResponseVO responseVO) {

    }

    /**
     * Scrolls the nested scroll view back to the top when HomeActivity asks through
     * ScrollListener.
     */
    @Override
    public void scrollToStartPosition() {
        mScrollView.fullScroll(NestedScrollView.FOCUS_UP);
    }

    /**
     * Serialises the session cookie and the UPSELL section to JSON with Gson, then posts it to the
     * URL from string resources with AuthManager's headers. The response loop visits every upsell
     * item: refs upsell, call or detallepaquete fill the upsell slot, trivia fills the trivia
     * slot, and RBS is skipped. Each match overwrites that slot's image and listener, so with two
     * upsell items the second is the one shown and tapped. Errors are only printed, and both
     * containers keep their previous visibility.
     */
    private void requestBanners() {
        UpSellRequest bannerRequest = new UpSellRequest();
        bannerRequest.session = CookieStore.getSessionCookie();
        bannerRequest.bannerSections = "UPSELL";

        Gson gson = new Gson();
        String jsonRequest = gson.toJson(bannerRequest);

        GsonRequest<UpSellServiceResponse> request = new GsonRequest<>(Request.Method.POST, StringResources.getString(R.string.home__upsell_banners_url),
                jsonRequest, UpSellServiceResponse.class, AuthManager.getInstance().getFinTechHeaders(),
                response -> {
                    // A null banners object or a null upSell list leaves both slots untouched.
                    // Items whose link or ref is null match no branch and are ignored.
                    if (response.banners != null && response.banners.upSell != null) {
                        for (MainMenuItem item : response.banners.upSell) {
                            if (item.link != null && item.link.ref != null && (item.link.ref.equals("upsell") || item.link.ref.equals("call") || item.link.ref.equals("detallepaquete"))) {
                                mUpSellContainer.setVisibility(View.VISIBLE);
                                mUpSellBtn.setImageURI(item.getMobileBanner());
                                mUpSellBtn.setOnClickListener(v -> {
                                    listener.onListFragmentInteraction(item);
                                    if(SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
                                        Bundle params = new Bundle();
                                        params.putString("section", "banner_crece_tu_plan");
                                        AnalyticsTracker.getInstance(getContext()).logEvent("doble_play", params);
                                    } else if(SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT){
                                        Bundle params = new Bundle();
                                        params.putString("section", "banner_crece_tu_plan");
                                        AnalyticsTracker.getInstance(getContext()).logEvent("triple_play", params);
                                    }
                                });
                            } else if (item.link != null && item.link.ref != null && item.link.ref.equals("trivia")) {
                                mTriviaContainer.setVisibility(View.VISIBLE);
                                mTriviaBtn.setImageURI(item.getMobileBanner());
                                mTriviaBtn.setOnClickListener(v -> listener.onListFragmentInteraction(item));
                            } else if(item.link != null && item.link.ref != null && item.link.ref.equals("RBS")) {
                                // RBS banners are not shown on the home screen
                            }
                        }
                    }
                },
                Throwable::printStackTrace);

        // The tag lets onPause cancel this request; the retry policy comes from
        // RetryPolicies.DEFAULT.
        request.setTag("HomeFragment");
        request.setRetryPolicy(RetryPolicies.DEFAULT);
        mRequestQueue.add(request);
    }

    /**
     * Shows the body in the strip and sets a tap handler that only reacts when the notification
     * has a link. On such a tap, the strip hides and the link gets fresh empty Parameters. The
     * link then becomes the link of a new menu item, null is passed to saveBlueNotification, and
     * the item goes to the host.
     */
    private void showBlueNotification() {
        mBlueNotificationTextView.setText(blueNotification.body);
        mBlueNotificationTextView.setVisibility(View.VISIBLE);

        mBlueNotificationTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (blueNotification.link != null) {
                    mBlueNotificationTextView.setVisibility(View.GONE);
                    MainMenuItem mainMenuItem = MainMenuItem.createMenuItem();
                    blueNotification.link.parameters = new Parameters();
                    mainMenuItem.link = blueNotification.link;
                    NotificationsManager.getInstance().saveBlueNotification(null);

                    listener.onListFragmentInteraction(mainMenuItem);
                }
            }
        });
    }
}
