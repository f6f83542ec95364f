/*
 * Home screen whose three buttons send menu items to the hosting activity and log an analytics
 * event, above a muted, looping video inside the scroll view. onAttach takes the host as the
 * interaction listener. onViewCreated finds the views and registers the scroll view with Kohii.
 * setupAppVideo binds the video and runs on every resume and on a tap of the play image. A tap on
 * the bound video passes its Rebinder and tag to a full-screen menu item.
 */
package mx.com.lanlevo.core41.home;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import app.menu.OnListFragmentInteractionListener;

import com.TotalPlay.totalplay.R;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

import kohii.v1.core.Playback;
import kohii.v1.core.Scope;

import kohii.v1.core.Rebinder;
import kohii.v1.media.VolumeInfo;

import kohii.v1.exoplayer.Kohii;

import app.util.AnalyticsTracker;
import app.util.AppUtils;

import mx.com.lanlevo.core4.home.model.MainMenuItem;
import mx.com.lanlevo.core4.home.model.Parameters;

import kotlin.Unit;

public class HomeFreeFragment extends Fragment implements HomeActivity.ScrollListener {
    private OnListFragmentInteractionListener listener;
    private NestedScrollView mScrollView;
    private AspectRatioFrameLayout mPlayer2Container;
    private View playAppImg;

    private Kohii mKohii;
    /**
     * Muted at full volume level; it is reapplied whenever the artwork hint fires, so the video
     * stays silent.
     */
    private VolumeInfo muteInfo = new VolumeInfo(true, 1f);

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The host must implement the listener or attachment fails with a ClassCastException,
            // and every click handler below relies on it.
            listener = (OnListFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnHeadlineSelectedListener");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume follows onViewCreated, so the views and mKohii are already set when this runs.
        setupAppVideo(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mScrollView = view.findViewById(R.id.scrollView);
        mPlayer2Container = view.findViewById(R.id.player2Container);
        playAppImg = view.findViewById(R.id.home__img_app_play);
        mKohii = Kohii.get(this);
        // Registers the scroll view as the bucket that Kohii watches for this fragment's
        // playbacks.
        mKohii.register(this)
                .addBucket(mScrollView);
        view.findViewById(R.id.home__finish_contract_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button sends a fixed menu key and logs the same event name with its own
                // section value.
                listener.onListFragmentInteraction(MainMenuItem.createMenuItem("onboarding"));
                Bundle bundle = new Bundle();
                bundle.putString("section","finaliza_tu_contratacion");
                AnalyticsTracker.getInstance(HomeFreeFragment.this.getContext()).logEvent("home_sin_session", bundle);
            }
        });

        view.findViewById(R.id.home__follow_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onListFragmentInteraction(MainMenuItem.createMenuItem("instalacion"));
                Bundle bundle = new Bundle();
                bundle.putString("section","sigue_tu_instalacion");
                AnalyticsTracker.getInstance(HomeFreeFragment.this.getContext()).logEvent("home_sin_session", bundle);
            }
        });

        view.findViewById(R.id.home__sign_up).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainMenuItem menuItem = MainMenuItem.createMenuItem("embedded_web");
                // The url travels in the item's link parameters to the embedded web handler.
                menuItem.link.parameters = new Parameters();
                menuItem.link.parameters.url = "https://provider.example/paquetes";
                listener.onListFragmentInteraction(menuItem);
                Bundle bundle = new Bundle();
                bundle.putString("section","banner_contrata_totalplay");
                AnalyticsTracker.getInstance(HomeFreeFragment.this.getContext()).logEvent("home_sin_session", bundle);
            }
        });

        // A tap on the play image passes false, which skips the network check and binds the video
        // at once.
        playAppImg.setOnClickListener(v -> setupAppVideo(false));
    }

    private void setupAppVideo(boolean playOnInit) {
        // Autoplay on resume happens only when getNetworkType returns 2; otherwise the play image
        // shows and waits for a tap.
        if(!playOnInit || AppUtils.getNetworkType(getActivity().getApplicationContext()) == 2) {
            playAppImg.setVisibility(View.GONE);
            Rebinder rebind2 =
                    mKohii.setUp(AnalyticsTracker.defaultTrailerUrl, builder -> {
                                // The playback is active only while at least half of the container
                                // is visible.
                                builder.setThreshold(0.5F);
                                builder.setTag("appVideo");
                                builder.setArtworkHintListener(new Playback.ArtworkHintListener() {
                                    @Override
                                    public void onArtworkHint(Playback playable, boolean displayed, long positionMs, int positionPercent) {
                                        mKohii.applyVolumeInfo(muteInfo, playable, Scope.PLAYBACK);
                                    }
                                });
                                // 2 is ExoPlayer's repeat-all value, so the clip loops.
                                builder.setRepeatMode(2);
                                // The builder is a Kotlin function type, so the lambda must return
                                // Unit.
                                return Unit.INSTANCE;
                            }
                    ).bind(mPlayer2Container);

            // Set again on every bind, so it always hands over the latest Rebinder.
            mPlayer2Container.setOnClickListener(v -> {
                MainMenuItem menuItem = MainMenuItem.createMenuItem("c41_full_screen_video");
                menuItem.link.parameters = new Parameters();
                menuItem.link.parameters.tag = "appVideo";
                // Sent with the same tag set on the builder, so both name this one playback.
                menuItem.link.parameters.extras = rebind2;
                listener.onListFragmentInteraction(menuItem);
                Bundle bundle = new Bundle();
                bundle.putString("section","video_aprovecha_tu_app");
                AnalyticsTracker.getInstance(getContext()).logEvent("home_sin_session", bundle);
            });
        } else playAppImg.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.core41__fragment_home_free, container, false);
    }

    @Override
    public void scrollToStartPosition() {
        // FOCUS_UP scrolls the view to its top.
        mScrollView.fullScroll(View.FOCUS_UP);
    }
}
