/*
 * Plays live TV channels and catch-up ("CTV") programs in an ExoPlayer view, driven by channel
 * picks from a schedule GuideView. onCreateView builds the guide and makes this fragment its
 * listener. onViewCreated binds the views, registers a Kohii bucket and sends screen analytics.
 * onResume either starts a fixed default channel or replays the current pick. Each pick goes
 * through resumePlayback, then to setChannel (live) or setInfoFromCtv (CTV), and both end in
 * playWithInfo, which reports the previous viewing, shows the channel banner and rebuilds the
 * player. mUrl, mPlayingUrl, startTime and mFirebaseItemView carry the current viewing from
 * playWithInfo to sendLogEvent, which onDestroy also calls.
 */
package mx.com.lanlevo.core41.video;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;

import app.strings.StringDecoder;

import com.TotalPlay.totalplay.R;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.devbrackets.android.exomedia.core.source.MediaSourceProvider;
import com.devbrackets.android.exomedia.core.source.builder.MediaSourceBuilder;
import com.devbrackets.android.exomedia.core.source.data.DefaultDataSourceFactoryProvider;
import com.devbrackets.android.exomedia.util.UserAgentProvider;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ForwardingPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider;
import com.google.android.exoplayer2.ext.ima.ImaServerSideAdInsertionMediaSource;
import com.google.android.exoplayer2.ext.ima.ImaServerSideAdInsertionUriBuilder;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

import java.util.List;

import kohii.v1.core.Manager;
import kohii.v1.exoplayer.Kohii;

import mx.lormeza.core.mobile.messaging.util.CryptoUtils;
import mx.vellarel.le27fa135.d1e8ad23a.guide.ChannelListTask;
import mx.garrobex.mobile.onboarding.activation.SessionManager;
import mx.com.lanlevo.core4.auth.model.AuthType;
import mx.talrolor.onboarding.RetryPolicies;
import mx.teldalio.client.tracking.EventSyncService;
import mx.teldalio.client.tracking.EventUtils;
import mx.vellarel.le27fa135.tracking.model.TrackingEvent;
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs;
import mx.dortavo.core.tv.core.GuideView;
import mx.quanenix.mobile.features.mobile.utils.CookieStore;
import mx.tv.core.modules.core.model.Channel;
import mx.almenex.app.data.app.model.ChannelEntry;
import mx.tv.core.modules.core.model.GuideChannel;
import mx.tv.app.client.app.common.ApiRequest;
import mx.vellarel.le27fa135.widget.FrescoImageView;
import mx.vellarel.le27fa135.util.AppLogger;
import mx.vellarel.le27fa135.util.AnalyticsTracker;
import mx.vellarel.le27fa135.model.VolleyUtils;
import mx.vellarel.le27fa135.model.CtvGsonRequest;
import mx.com.lanlevo.core41.video.model.CtvResponse;

public class LiveTvFragmentDai extends Fragment implements GuideView.GuideListener {

    public RequestQueue mRequestQueue;
    public ExoPlayer player;
    /**
     * Channel ids read from R.array.channel_ids; the external tracking events in playWithInfo and
     * sendLogEvent are sent only when the id taken from mUrl is in this list.
     */
    public List<Integer> foxLchids;
    /**
     * Wall-clock millis at which the current item started playing. Zero means nothing is waiting
     * to be reported; sendLogEvent resets it to zero after each report.
     */
    public long startTime;
    public AnalyticsTracker mFirebaseAnalytics;
    public ChannelEntry mFirebaseItemView;
    public StyledPlayerView mPlayerView;
    /**
     * Stream URL of the item being set up. setChannel and setInfoFromCtv assign it before calling
     * playWithInfo, which reads it for tracking, the fallback media source and the ad-error
     * fallback.
     */
    public String mUrl;
    /**
     * URL that was actually handed to the player by the last playWithInfo, so the previous item
     * can still be reported after mUrl has moved on.
     */
    public String mPlayingUrl;

    public AspectRatioFrameLayout playerContainer;
    public View loadingView;
    public View infoView;
    public FrescoImageView tvChannelImg;
    public TextView tvChannelTxt;
    public TextView tvShowTxt;
    public GuideView mGuiaHorarioView;
    public LinearLayoutCompat linearLayoutCompat;
    public GuideChannel currentChannel;
    public boolean isLive = true;
    /**
     * Cached catch-up response for currentChannel; resumePlayback replays it instead of fetching
     * again, and onChannel clears it for each new pick.
     */
    public CtvResponse currentCtv;
    public Manager kohiiManager;
    public Kohii mKohii;
    public ViewGroup adUiContainer;


    public LiveTvFragmentDai() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Converts the resource int array into a List so that contains() can be used on ids parsed
        // from stream URLs.
        foxLchids = EventUtils.toIntegerList(getResources().getIntArray(R.array.channel_ids));
        mFirebaseAnalytics = AnalyticsTracker.getInstance(getActivity());
        mRequestQueue = VolleyUtils.newRequestQueue(getActivity());
        View v = inflater.inflate(R.layout.core41__fragment_tv_live, container, false);
        // The guide's own view, from getV(), is placed inside the layout's LinearLayoutCompat, and
        // onViewCreated later registers that same container as a Kohii bucket.
        mGuiaHorarioView = new GuideView(getActivity(), null);
        mGuiaHorarioView.setOnGuideListener(this);
        LinearLayoutCompat scheduleContainer = v.findViewById(R.id.LinearLayoutCompat);
        scheduleContainer.addView(mGuiaHorarioView.getV());
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPlayerView = view.findViewById(R.id.playerView);
        adUiContainer = view.findViewById(R.id.adUiContainer);
        loadingView = view.findViewById(R.id.core4__loading_anim);
        infoView = view.findViewById(R.id.tv__info_layout);
        playerContainer = view.findViewById(R.id.playerContainer);
        playerContainer.setAspectRatio(16f/9f);
        tvChannelImg = view.findViewById(R.id.tv__channel_img);
        tvChannelTxt = view.findViewById(R.id.tv__channel_txt);
        tvShowTxt = view.findViewById(R.id.tv__show_txt);
        linearLayoutCompat = view.findViewById(R.id.LinearLayoutCompat);
        // KOHII MANAGER
        mKohii = Kohii.get(this);
        // Registers this fragment with Kohii and adds the schedule container as a bucket that
        // kohiiManager tracks.
        kohiiManager = mKohii.register(this).addBucket(linearLayoutCompat);
            // sendAnalytics reads the selected profile and session; a NullPointerException from it
            // is dropped so that view setup still finishes.
            try {
            sendAnalytics();
        } catch(NullPointerException e) {
        }
    }

    public final void sendAnalytics(){
        // The screen name is always set. The two if-chains below then add at most one event for a
        // given auth type: DOUBLE_PLAY and ACCOUNT each split on prepaid or not, and any other
        // auth type logs no event.
        AnalyticsTracker.getInstance(getActivity()).setCurrentScreen(getActivity(), StringDecoder.decryptSafe("114469"), null);

        if(ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.DOUBLE_PLAY && SessionManager.getInstance().isPrepaid()){
            Bundle params = new Bundle();
            params.putString(StringDecoder.decryptSafe("114471"), StringDecoder.decryptSafe("114470"));
            AnalyticsTracker.getInstance(getContext()).logEvent(StringDecoder.decryptSafe("114472"), params);
        }else if(ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.DOUBLE_PLAY){
            Bundle params = new Bundle();
            params.putString(StringDecoder.decryptSafe("114471"), StringDecoder.decryptSafe("114470"));
            AnalyticsTracker.getInstance(getContext()).logEvent(StringDecoder.decryptSafe("114473"), params);
        }

        if(ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.ACCOUNT && SessionManager.getInstance().isPrepaid()){
            Bundle params = new Bundle();
            params.putString(StringDecoder.decryptSafe("114471"), StringDecoder.decryptSafe("114470"));
            AnalyticsTracker.getInstance(getContext()).logEvent(StringDecoder.decryptSafe("114474"), params);
        }else if(ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.ACCOUNT){
            Bundle params = new Bundle();
            params.putString(StringDecoder.decryptSafe("114471"), StringDecoder.decryptSafe("114470"));
            AnalyticsTracker.getInstance(getContext()).logEvent(StringDecoder.decryptSafe("114475"), params);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume no channel has been picked, so a fixed default channel and program
        // are started. On later resumes the last pick is replayed with its live flag, which
        // rebuilds the player.
        if(currentChannel == null){
            setChannel(StringDecoder.decryptSafe("114456"), StringDecoder.decryptSafe("114457"));
        }else {
            this.resumePlayback(currentChannel, isLive);
        }
    }

    /** The guide's channel pick (GuideView.GuideListener), kept as this page's GuideChannel. */
    @Override
    public void onChannel(mx.almenex.app.data.app.model.ChannelProgram2 channel, boolean isLive) {
        onChannel(GuideChannel.of(channel), isLive);
    }

    public void onChannel(GuideChannel actSelected, boolean isLive) {
        this.isLive = isLive;
        this.currentChannel = actSelected;
        // Clearing the cache makes resumePlayback fetch fresh CTV data for a new pick instead of
        // replaying the previous program's response.
        this.currentCtv = null;
        this.resumePlayback(actSelected, isLive);
    }

    @Override
    public void loading(boolean visible) {
        // Called by the guide, and also by resumePlayback around the CTV request, to show or hide
        // the loading animation.
        loadingView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void alert(String message) {
    }

    @Override
    public void onDestroy() {
        // The player is released first, then sendLogEvent reports the last viewing. If nothing was
        // ever played, mUrl is still null and that report returns early.
        if (player != null) {
            player.release();
        }
        sendLogEvent();
        super.onDestroy();
    }

    public final void resumePlayback(GuideChannel actSelected, boolean isLive) {
        this.isLive = isLive;
        this.currentChannel = actSelected;
        // chk if url/tv live
        if(isLive) {
            // For a live pick, only the channel number and current program name are needed;
            // setChannel resolves the stream URL and asset key from the profile's channel list.
            String ch = actSelected.getNumber();
            String programName = actSelected.getActProgName();
            this.setChannel(ch, programName);
        } else if(currentCtv != null) {
            // Replaying the cached response is given no start position (C.TIME_UNSET), unlike the
            // 600000 ms passed after a fresh fetch.
            this.setInfoFromCtv(currentCtv, C.TIME_UNSET);
        } else if(actSelected.getActIsCtv()) {
            // A non-live CTV pick with no cached response is fetched with a Volley GET. The
            // success callback caches the response and plays it; the error callback only hides the
            // spinner. A non-live pick that is not a CTV program falls through every branch and
            // plays nothing.
            this.loading(true);
            ApiRequest request = new ApiRequest(111);
            request.setIdCtv(actSelected.getActId());
            // The request carries the CTV id and the current session cookie, and the response is
            // parsed into a CtvResponse.
            request.setSession(CookieStore.getCurrentGalleta());
            Request mReq = new CtvGsonRequest(Request.Method.GET, request.getUrl(), null, CtvResponse.class, null, (response) -> {
                this.currentCtv = (CtvResponse)response;
                this.setInfoFromCtv(currentCtv, 600000L);
                this.loading(false);
            }, (error) -> {
                this.loading(false);
            });
            mReq.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
            mRequestQueue.add(mReq);
        }
    }
    public final void setInfoFromCtv(CtvResponse mCtvResponse, long seek) {
        // Only the first playerParams entry and the first element of each list are used. When the
        // url list is null a fallback string is used, and the same fallback is applied to missing
        // dateStart and hourStart. The other lists are indexed directly, so they must be
        // non-empty.
        mUrl = mCtvResponse.playerParams.get(0).ctvPlayVO.url != null ? mCtvResponse.playerParams.get(0).ctvPlayVO.url.get(0) : StringDecoder.decryptSafe("114491");

        // The asset key passed is null, so catch-up programs always take the direct media source
        // path in playWithInfo, without server-side ads.
        this.playWithInfo(mCtvResponse.playerParams.get(0).ctvPlayVO.channelNumber.get(0), mCtvResponse.playerParams.get(0).ctvPlayVO.channelName.get(0), mCtvResponse.playerParams.get(0).ctvPlayVO.name.get(0),
                mCtvResponse.playerParams.get(0).ctvPlayVO.urlImageM.get(0), seek, mCtvResponse.playerParams.get(0).ctvPlayVO.dateStart == null ? StringDecoder.decryptSafe("114491") : mCtvResponse.playerParams.get(0).ctvPlayVO.dateStart.get(0), mCtvResponse.playerParams.get(0).ctvPlayVO.hourStart == null ? StringDecoder.decryptSafe("114491") : mCtvResponse.playerParams.get(0).ctvPlayVO.hourStart.get(0), null);
    }


    public final void setChannel(String channel, String programName) {

        // If the profile's channel list is not loaded yet, ChannelListTask loads it with the
        // session cookie and the lookup runs in onPostExecute. Otherwise the lookup runs at once.
        // Both paths play from the start (C.TIME_UNSET) with the channel's asset key.
        if (ProfilePrefs.getCanalesPorPerfil() == null) {
            new ChannelListTask(){
                @Override
                public void onPostExecute(Object o) {
                    super.onPostExecute(o);
                    // Any NullPointerException during the lookup ends the call without touching
                    // mUrl's use or the player.
                    try {
                        Channel ch = ProfilePrefs.getCanalesPorPerfil().getChannel(channel);
                        mUrl = ch.getUrl();
                        playWithInfo(channel, ch.getName(), programName, ch.getImageUrl(), C.TIME_UNSET, StringDecoder.decryptSafe("114434"), StringDecoder.decryptSafe("114435"), ch.getAssetKey());
                    } catch(NullPointerException ex) { }

                }
            }.execute(CookieStore.getCurrentGalleta());
        } else {
            try {
                Channel ch = ProfilePrefs.getCanalesPorPerfil().getChannel(channel);
                mUrl = ch.getUrl();
                playWithInfo(channel, ch.getName(), programName, ch.getImageUrl(), C.TIME_UNSET, StringDecoder.decryptSafe("114489"), StringDecoder.decryptSafe("114490"), ch.getAssetKey());
            } catch(NullPointerException ex) { }
        }

    }

    public final void playWithInfo(String channel, String chName, String programName, String url, long seek, String dia, String hora, String assetKey) {
        // tracking externo
        try {
            // The id is parsed from mUrl. A parse failure, a missing id or any other exception
            // skips external tracking without stopping playback.
            String lchid = EventUtils.extractLchId(mUrl);
            if(foxLchids.contains(Integer.parseInt(lchid))){
                TrackingEvent trackingEvent = new TrackingEvent();
                trackingEvent.trackingEventTypeExternalId = StringDecoder.decryptSafe("114458");
                trackingEvent.loginLogoutTrigger = StringDecoder.decryptSafe("114459");
                trackingEvent.userStatusDescription = StringDecoder.decryptSafe("114460");
                trackingEvent.eventUTCDate = EventUtils.getUTCDate();
                trackingEvent.eventID = EventUtils.getEventId();
                trackingEvent.channelCode = StringDecoder.decryptSafe("114461");
                trackingEvent.channelName = StringDecoder.decryptSafe("114462");
                trackingEvent.lchId = lchid;
                // Unlike sendLogEvent, this path signs in to EventSyncService and queues the start
                // event without flushing.
                EventSyncService.login(getActivity());
                EventSyncService.enqueueLoginEvent(getActivity(), trackingEvent);
            }
        } catch(Exception e) {}
        if (startTime > 0) {
            // This runs before mFirebaseItemView is replaced below, so the logged item is the one
            // from the previous playWithInfo call. The callers have already set mUrl to the new
            // stream, so the previous one is put back for this report.
            String newUrl = mUrl;
            mUrl = mPlayingUrl;
            sendLogEvent();
            mUrl = newUrl;
        }
        // From here on, mUrl and mPlayingUrl name the same stream until the next zap assigns mUrl
        // again.
        mPlayingUrl = mUrl;
        mFirebaseItemView = new ChannelEntry(
                programName,
                (isLive) ? StringDecoder.decryptSafe("114463") : StringDecoder.decryptSafe("114464"), channel);
        // The new item's viewing starts now; the next sendLogEvent reports it and its elapsed time.
        startTime = System.currentTimeMillis();
        CryptoUtils.hashString(mUrl);
        // info
        infoView.setVisibility(View.VISIBLE);
        // setListener(null) drops the fade's end listener, so it is not carried over to this show
        // animation.
        infoView.animate()
                .setDuration(100)
                .alpha(1)
                .scaleX(1)
                .scaleY(1)
                .setListener(null);
        // Removing the pending fade before posting it again restarts the 5 s timer on each zap
        // instead of stacking fades.
        infoView.removeCallbacks(fadeAnimationRunnable);
        infoView.postDelayed(fadeAnimationRunnable, 5000L);
        tvChannelTxt.setText(channel + StringDecoder.decryptSafe("114465") + chName);
        tvShowTxt.setText(channel + programName + programName + StringDecoder.decryptSafe("114466") + seek);
        // Points the schedule guide at the given day and hour strings; the live paths pass fixed
        // strings and CTV passes the program's start.
        mGuiaHorarioView.setDate(dia, hora);
        // imgview
        tvChannelImg.setImageURI(url);
        // player
        if (player != null) {
            // Each zap builds a new ExoPlayer, so the old one is released first to free its
            // decoders and its ad session.
            player.release();
        }
        String media = StringDecoder.decryptSafe("114467") + assetKey;
        AppLogger.i(StringDecoder.decryptSafe("114468"), media);

        DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(requireContext());
        // The ad loader is tied to mPlayerView for ad UI. On an ad error it reads the player and
        // mUrl fields at that moment, builds a plain media source from mUrl and prepares it on
        // that player, so the stream keeps playing without ads.
        ImaServerSideAdInsertionMediaSource.AdsLoader adsLoader = new ImaServerSideAdInsertionMediaSource.AdsLoader.Builder(requireContext(), mPlayerView)
                .setAdErrorListener(new AdErrorEvent.AdErrorListener() {
                    @Override
                    public void onAdError(AdErrorEvent adErrorEvent) {
                        MediaSourceBuilder.MediaSourceAttributes args = new MediaSourceBuilder.MediaSourceAttributes(requireContext(),
                                Uri.parse(mUrl),
                                new Handler(Looper.getMainLooper()),
                                UserAgentProvider.Companion.getDefaultUserAgent(),
                                DefaultBandwidthMeter.getSingletonInstance(requireContext()),
                                new DefaultDrmSessionManagerProvider(),
                                new DefaultDataSourceFactoryProvider());
                        MediaSourceProvider mediaSourceBuilder = new MediaSourceProvider();
                        MediaSource source = mediaSourceBuilder.generate(args);
                        player.setMediaSource(source);
                        player.prepare();
                    }
                }).build();
        // Server-side ad insertion URIs created below are routed by this factory to the IMA media
        // source, and other items use the default factory.
        mediaSourceFactory.setServerSideAdInsertionMediaSourceFactory(
                new ImaServerSideAdInsertionMediaSource.Factory(
                        adsLoader, mediaSourceFactory));

        player =
                new ExoPlayer.Builder(requireContext())
                        .setMediaSourceFactory(mediaSourceFactory)
                        .build();
        // The loader needs the player it serves, so it can only be attached after build().
        adsLoader.setPlayer(player);

        // With an asset key, the item is an IMA server-side ad insertion HLS stream. Without one
        // (CTV, or a channel with no key), mUrl is played directly through ExoMedia's
        // MediaSourceProvider.
        if (assetKey != null) {
            Uri uri =
                    new ImaServerSideAdInsertionUriBuilder()
                            .setAssetKey(assetKey)
                            .setFormat(C.CONTENT_TYPE_HLS)
                            .build();
            player.setMediaItem(MediaItem.fromUri(uri));
        } else {
            MediaSourceBuilder.MediaSourceAttributes args = new MediaSourceBuilder.MediaSourceAttributes(requireContext(),
                    Uri.parse(mUrl),
                    new Handler(Looper.getMainLooper()),
                    UserAgentProvider.Companion.getDefaultUserAgent(),
                    DefaultBandwidthMeter.getSingletonInstance(requireContext()),
                    new DefaultDrmSessionManagerProvider(),
                    new DefaultDataSourceFactoryProvider());
            MediaSourceProvider mediaSourceBuilder = new MediaSourceProvider();
            MediaSource source = mediaSourceBuilder.generate(args);
            player.setMediaSource(source);
        }
        // seeking is disabled for the view's controls
        mPlayerView.setPlayer(new ForwardingPlayer(player) {

            @Override
            public void seekToDefaultPosition() {
                seekToDefaultPosition(getCurrentMediaItemIndex());
            }

            @Override
            public void seekToDefaultPosition(int mediaItemIndex) {
                seekTo(mediaItemIndex, C.TIME_UNSET);
            }

            @Override
            public void seekTo(long positionMs) {
                seekTo(getCurrentMediaItemIndex(), positionMs);
            }

            @Override
            public void seekTo(int mediaItemIndex, long positionMs) {
                // Do nothing.
            }
        });
        // prepare() followed by setPlayWhenReady(true) starts playback as soon as enough data is
        // buffered.
        player.prepare();
        player.setPlayWhenReady(true);
    }

    public final void sendLogEvent() {
        // Before any stream URL has been set there is nothing to report. Past this guard,
        // mFirebaseItemView is read, and playWithInfo sets it right after mUrl.
        if (mUrl == null)
            return;
        // The reported URL is cut at the first marker found, else the second. If neither is
        // present, the last 99 characters are kept for URLs longer than 100, otherwise the whole
        // URL. For example, a 150-character URL starts at index 51 and gives 99 characters, while
        // a 100-character URL is kept whole.
        int start = mUrl.indexOf(StringDecoder.decryptSafe("114476"));
        if (start < 0) {
            start = mUrl.indexOf(StringDecoder.decryptSafe("114477"));
        }
        if (start < 0) {
            int idx;
            if (mUrl.length() > 100) {
                idx = mUrl.length() - 99;
            } else {
                idx = 0;
            }
            start = idx;
        }
        // send
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decryptSafe("114478"), mUrl.substring(start));
        bundle.putString(StringDecoder.decryptSafe("114479"), mFirebaseItemView.toString());
        bundle.putString(StringDecoder.decryptSafe("114480"), mFirebaseItemView.category);
        bundle.putString(StringDecoder.decryptSafe("114481"), mFirebaseItemView.toStringWithSessionId());
        // If startTime is already 0 (the item was reported earlier), the elapsed time logged is 0.
        long elapsedMs = startTime > 0 ? System.currentTimeMillis() - startTime : 0;
        bundle.putLong(StringDecoder.decryptSafe("114482"), elapsedMs);
        mFirebaseAnalytics.logEvent(StringDecoder.decryptSafe("114483"), bundle);
        // tracking externo
        try {
            String lchid = EventUtils.extractLchId(mUrl);
            if(foxLchids.contains(Integer.parseInt(lchid))){
                TrackingEvent trackingEvent = new TrackingEvent();
                trackingEvent.trackingEventTypeExternalId = StringDecoder.decryptSafe("114484");
                trackingEvent.loginLogoutTrigger = StringDecoder.decryptSafe("114485");
                trackingEvent.userStatusDescription = StringDecoder.decryptSafe("114486");
                trackingEvent.eventUTCDate = EventUtils.getUTCDate();
                trackingEvent.eventID = EventUtils.getEventId();
                trackingEvent.channelCode = StringDecoder.decryptSafe("114487");
                trackingEvent.channelName = StringDecoder.decryptSafe("114488");
                trackingEvent.lchId = lchid;
                // When startTime is 0 the external event falls back to 1000 ms instead of 0. This
                // path also flushes the queue, so the end event is sent without waiting for a
                // later batch.
                trackingEvent.watchedDuration = (startTime > 0) ? ((System.currentTimeMillis() - startTime)) : 1000;
                EventSyncService.enqueueLoginEvent(getContext(), trackingEvent);
                EventSyncService.flushEvents(getContext());
            }
        } catch(Exception e) {}
        // event completado
        startTime = 0;
    }

    /**
     * Posted by playWithInfo 5 s after the banner is shown. It shrinks and fades the banner over
     * 500 ms, then sets it GONE in the end listener so it no longer takes up layout space.
     */
    public Runnable fadeAnimationRunnable = new Runnable() {

        @Override
        public void run() {
            infoView.animate()
                    .setDuration(500)
                    .alpha(0)
                    .scaleX(0)
                    .scaleY(0)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            infoView.setVisibility(View.GONE);
                            infoView.clearAnimation();
                        }
                    });
            // Removes any other pending copy of this runnable, so a single fade runs even if it
            // was posted more than once.
            infoView.removeCallbacks(fadeAnimationRunnable);
        }
    };

}
