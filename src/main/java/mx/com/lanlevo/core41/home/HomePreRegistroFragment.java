/*
 * Home screen for users who have pre-registered. It shows two muted videos that play according to
 * scroll position: a looping trailer from AnalyticsTracker.defaultTrailerUrl and live channel
 * "100" from the activity-scoped HomeViewModel channel list. Kohii is registered with the scroll
 * view as its bucket in onViewCreated, which runs before onResume and before the LiveData observer
 * fires. The setup methods rely on that order. Each video either shows a play overlay or binds
 * playback at once. Taps are forwarded to the host's OnListFragmentInteractionListener as
 * MainMenuItem entries and logged under the "preregistro" analytics event with a "section" value.
 */
package mx.com.lanlevo.core41.home;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.menu.OnListFragmentInteractionListener;
import kohii.v1.exoplayer.Kohii;
import app.util.AnalyticsTracker;
import app.util.AppUtils;

import com.TotalPlay.totalplay.R;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

import crypto.CryptoUtil;

import kohii.v1.core.Scope;

import kohii.v1.core.Rebinder;
import kohii.v1.media.VolumeInfo;

import mx.com.lanlevo.core4.home.model.MainMenuItem;
import mx.com.lanlevo.core4.home.model.Parameters;
import mx.com.lanlevo.core41.delivery.webservices.volley.Status;
import mx.com.lanlevo.core41.home.vm.HomeViewModel;
import mx.com.lanlevo.video.totalplay.model.CanalesPorPerfil;
import mx.com.lanlevo.video.totalplay.model.LiveChannelVO;
import mx.com.lanlevo.widget.TotalBaseDrawee;

import kotlin.Unit;

import mx.garrobex.mobile.onboarding.activation.SessionManager;

/**
 * Implements HomeActivity.ScrollListener so the host activity can send this screen back to the
 * top.
 */
public class HomePreRegistroFragment extends Fragment implements HomeActivity.ScrollListener {

    private PlayerView mPlayerView;
    private AspectRatioFrameLayout mPlayerContainer, mPlayer2Container;
    private View playAppImg, playChannel100Img;
    private NestedScrollView mScrollView;
    private Kohii mKohii;
    /**
     * The mute flag is true with a volume of 1. It is applied to each player through the artwork
     * hint listeners, so both videos start silent.
     */
    private VolumeInfo muteInfo = new VolumeInfo(true, 1f);
    private OnListFragmentInteractionListener listener;
    private TotalBaseDrawee mHomeChannelImg;
    private HomeViewModel homeViewModel;

    /**
     * play=true is the automatic path used by onResume, and play=false forces binding. Example:
     * onResume passes true on a network whose type is not 2, so only the overlay appears. Tapping
     * the overlay calls this with false, which hides the overlay and binds the trailer.
     */
    private void setupAppVideo(boolean play) {
        // Automatic start only on network type 2; otherwise wait for the play button
        if (play && AppUtils.getNetworkType(getActivity().getApplicationContext()) != 2) {
            playAppImg.setVisibility(View.VISIBLE);
        } else {
            playAppImg.setVisibility(View.GONE);
            final Rebinder rebinder =
                    mKohii.setUp(AnalyticsTracker.defaultTrailerUrl, builder -> {
                        // Playback starts only once at least half of the container is visible
                        // inside the scroll view bucket.
                        builder.setThreshold(0.5f);
                        // The fixed tag identifies this playback. The same tag is sent with the
                        // full-screen request below.
                        builder.setTag("appVideo");
                        builder.setArtworkHintListener((playerHolder, hinted, media, index) -> mKohii.applyVolumeInfo(muteInfo, playerHolder, Scope.PLAYBACK));
                        // The value 2 is ExoPlayer's REPEAT_MODE_ALL, so the trailer loops.
                        builder.setRepeatMode(2);
                        return Unit.INSTANCE;
                    }).bind(mPlayer2Container);
            mPlayer2Container.setOnClickListener(view -> {
                MainMenuItem item = MainMenuItem.createMenuItem("c41_full_screen_video");
                item.link.parameters = new Parameters();
                item.link.parameters.tag = "appVideo";
                // The Rebinder travels in the item's extras together with the tag, so the
                // full-screen screen receives this playback.
                item.link.parameters.extras = rebinder;
                listener.onListFragmentInteraction(item);
            });
        }
    }

    /**
     * channel must be non-null, because its image URL is read before any branch. The play flag
     * works as in setupAppVideo.
     */
    private void setupChannel100(LiveChannelVO channel, boolean play) {
        mHomeChannelImg.setImageURI(channel.getImageUrl());
        if (play && AppUtils.getNetworkType(getActivity().getApplicationContext()) != 2) {
            playChannel100Img.setVisibility(View.VISIBLE);
        } else {
            playChannel100Img.setVisibility(View.GONE);
            String channelUrl100 = channel.getUrl();
            // Hashing a fixed prefix with the stream URL gives a stable tag for the same channel
            // across rebinds. It differs from the "HomePrepaid" prefix used on the prepaid screen.
            String tag100 = CryptoUtil.hash("HomeFragment" + channelUrl100);
            mKohii.setUp(channelUrl100, builder -> {
                // The live channel needs 95% of its view visible before it plays.
                builder.setThreshold(0.95f);
                builder.setTag(tag100);
                builder.setArtworkHintListener((playerHolder, hinted, media, index) -> mKohii.applyVolumeInfo(muteInfo, playerHolder, Scope.PLAYBACK));
                return Unit.INSTANCE;
            }).bind(mPlayerView);
            // The container gets its tap handler only after the stream is bound. While the overlay
            // is shown, the container has no handler from this code.
            mPlayerContainer.setOnClickListener(view -> {
                listener.onListFragmentInteraction(MainMenuItem.createMenuItem("tv_plus"));
                Bundle bundle = new Bundle();
                bundle.putString("section", "tv_vivo");
                AnalyticsTracker.getInstance(getContext()).logEvent("preregistro", bundle);
            });
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement the listener fails here with a ClassCastException
            // that names the activity.
            listener = (OnListFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnHeadlineSelectedListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to the activity, so the channel list is shared with the activity and its other
        // fragments.
        homeViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
        return inflater.inflate(R.layout.core41__fragment_home_pre_registro, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, after onViewCreated has set mKohii and the views.
        setupAppVideo(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mScrollView = view.findViewById(com.zenrolix.widgets.R.id.scrollView);
        mPlayerView = view.findViewById(R.id.playerView);
        mPlayerContainer = view.findViewById(R.id.playerContainer);
        // 16 / 9f is float division, which gives about 1.78 for a 16:9 frame.
        mPlayerContainer.setAspectRatio(16 / 9f);
        mPlayer2Container = view.findViewById(R.id.player2Container);
        playAppImg = view.findViewById(R.id.home__img_app_play);
        mHomeChannelImg = view.findViewById(R.id.home__channel_img);
        mKohii = Kohii.get(this);
        // The scroll view is the bucket Kohii uses to measure visibility for the thresholds.
        mKohii.register(this).addBucket(mScrollView);
        view.findViewById(R.id.home__follow_btn).setOnClickListener(view13 -> {
            MainMenuItem item = MainMenuItem.createMenuItem("instalacion_pr");
            item.link.parameters = new Parameters();
            // The account number comes from the current session profile.
            item.link.parameters.account = SessionManager.getInstance().getProfileVO().account;
            listener.onListFragmentInteraction(item);
            Bundle bundle = new Bundle();
            bundle.putString("section", "Sigue Tu Instalacion prer");
            AnalyticsTracker.getInstance(getContext()).logEvent("preregistro", bundle);
        });
        playAppImg.setOnClickListener(view12 -> {
            setupAppVideo(false);
            Bundle bundle = new Bundle();
            bundle.putString("section", "aprovecha_tu_app");
            AnalyticsTracker.getInstance(getContext()).logEvent("preregistro", bundle);
        });
        playChannel100Img = view.findViewById(R.id.home__img_tv_play);

        // Only SUCCESS emissions act. Each one re-runs channel setup and replaces the overlay's
        // tap handler. Other statuses are ignored.
        homeViewModel.getChannelList().observe(getViewLifecycleOwner(), response -> {
            if (response.status == Status.SUCCESS) {
                CanalesPorPerfil list = response.data;
                LiveChannelVO t100 = list.getChannel("100");
                setupChannel100(t100, true);
                playChannel100Img.setOnClickListener(view1 -> {
                    setupChannel100(t100, false);
                    Bundle bundle = new Bundle();
                    bundle.putString("section", "tv_vivo");
                    AnalyticsTracker.getInstance(getContext()).logEvent("preregistro", bundle);
                });
            }
        });
    }

    @Override
    public void scrollToStartPosition() {
        mScrollView.fullScroll(View.FOCUS_UP);
    }


}
