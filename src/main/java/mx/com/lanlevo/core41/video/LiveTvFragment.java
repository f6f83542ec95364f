/*
 * Shows a program guide above a Kohii-managed player and plays the channel or catch-up (CTV)
 * program picked in that guide. Guide callbacks store the channel and the live flag. showChannel
 * then either looks up a live stream URL in the profile's channel list or fetches a CTV response
 * over Volley, and both paths end in playChannel. playChannel binds videoUrl to playerView and
 * shows an info banner that hides after five seconds. Viewing time runs from viewStartTime, which
 * is set when playback options are built, and trackViewedItem reports it when another channel
 * replaces the current one and on destroy.
 */
package mx.com.lanlevo.core41.video;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;

import com.TotalPlay.totalplay.R;
import com.android.volley.VolleyError;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.List;

import kohii.v1.core.Binder;

import kohii.v1.exoplayer.Kohii;

import kohii.v1.core.Manager;
import kohii.v1.core.Rebinder;
import kohii.v1.media.PlaybackInfo;

import app.util.AnalyticsTracker;

import mx.com.lanlevo.core4.auth.AuthManager;
import mx.com.lanlevo.core4.auth.model.AuthType;
import mx.com.lanlevo.core4.valnetor.model.InitData;
import mx.com.lanlevo.core41.video.model.CtvResponse;
import mx.com.lanlevo.foxtracking.TrackingIntentService;
import mx.com.lanlevo.foxtracking.anypoint.Event;
import mx.com.lanlevo.video.totalplay.ProgramGuideView;
import mx.com.lanlevo.video.totalplay.model.ChanVO;
import mx.com.lanlevo.video.totalplay.model.FirebaseItemView;
import mx.com.lanlevo.video.totalplay.model.LiveChannelVO;
import mx.almenex.app.data.app.model.ChannelItem;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.VolleyUtils;
import mx.com.lanlevo.widget.TotalBaseDrawee;

import kotlin.Unit;

import crypto.CryptoUtil;

import mx.teldalio.client.tracking.EventUtils;

import app.api2.RequestUrlBuilder;

import app.config.RetryPolicies;

import app.session.CookieStore;

import mx.quanenix.app.mobile.app.prefs.ProfilePrefs;

import channels.ChannelLoadTask;

import com.android.volley.RequestQueue;
import com.android.volley.Response;

public class LiveTvFragment extends Fragment implements ProgramGuideView.GuideListener {

    public ProgramGuideView liveTvView;
    /**
     * Cached catch-up response for the current channel. onChannelSelected clears it so each new
     * pick fetches again, while showChannel reuses it when resuming.
     */
    public CtvResponse ctvResponse;

    public RequestQueue requestQueue;
    public AnalyticsTracker analytics;
    public FirebaseItemView itemView;
    /**
     * Wall-clock millis at which playback was set up. 0 means no running viewing, and
     * trackViewedItem sets it back to 0.
     */
    public long viewStartTime;
    /**
     * URL of the stream last handed to playChannel, so the next switch can report it after
     * videoUrl already holds the new URL.
     */
    private String playingUrl;

    public PlayerView playerView;
    public ViewGroup adUiContainer;
    public View loadingView;
    public View infoLayout;
    public AspectRatioFrameLayout playerContainer;
    public TotalBaseDrawee channelImage;
    public TextView channelText;
    public TextView showText;
    public LinearLayoutCompat channelContainer;
    /**
     * Stream URL used for binding and tracking. playCtvResponse or playChannelById assigns it
     * before calling playChannel.
     */
    public String videoUrl;
    public ChanVO channel;
    /**
     * true routes showChannel to the live lookup by channel number; false routes it to the
     * catch-up request.
     */
    public boolean isLive = true;

    public Kohii playerBinder;
    public Manager kohiiManager;
    /**
     * Ids from the channel_ids resource. START and TIME tracking events are sent only when the URL
     * segment extracted by EventUtils parses to one of these.
     */
    public List<Integer> channelIds;
    /**
     * Fades and shrinks the info banner over 500 ms and sets it to GONE only once the animation
     * ends. removeCallbacks drops any other pending post of this runnable.
     */
    public Runnable hideInfoRunnable = new Runnable() {
        @Override
        public void run() {
            infoLayout.animate()
                    .setDuration(500)
                    .alpha(0)
                    .scaleX(0)
                    .scaleY(0)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            infoLayout.setVisibility(View.GONE);
                            infoLayout.clearAnimation();
                        }
                    });
            infoLayout.removeCallbacks(hideInfoRunnable);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Filled here so the tracking code in playChannel and trackViewedItem can check ids before
        // any channel plays.
        channelIds = EventUtils.toIntegerList(getResources().getIntArray(R.array.channel_ids));
        analytics = AnalyticsTracker.getInstance(getActivity());

        // An existing queue is kept if the view is recreated. onDestroy stops it.
        if (requestQueue == null) {
            requestQueue = VolleyUtils.createRequestQueue(getActivity());
        }
        View view = inflater.inflate(R.layout.core41__fragment_tv_live, container, false);

        // The guide is built in code and placed in the layout's LinearLayoutCompat, the same
        // container that onViewCreated registers as the Kohii bucket.
        liveTvView = new ProgramGuideView(getActivity(), null);
        liveTvView.setGuideListener(this);

        LinearLayoutCompat containerView = view.findViewById(R.id.LinearLayoutCompat);
        containerView.addView(liveTvView.getView());

        return view;
    }

    @Override
    public void onDestroy() {
        // Reports the viewing still in progress before the queue is stopped.
        trackViewedItem();
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On first start no channel is stored, so channel "100" plays live. Later resumes replay
        // the stored channel, and a cached CTV response is replayed without a start offset.
        if (channel == null) {
            playChannelById("100", "Canal Total");
        } else {
            showChannel(channel, isLive);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Logs a view_item event with a shortened URL and the elapsed viewing time. For listed channel
     * ids it also sends a TIME event and ends the tracking session.
     */
    public final void trackViewedItem() {

        // Nothing has been played yet, so there is nothing to report.
        if (videoUrl == null) {
            return;
        }

        // The URL is cut from the first '?', else from "/VOD". Without either marker, a URL over
        // 100 characters keeps its last 99. For example, a 150-character URL gives start 51.
        // Shorter URLs are kept whole.
        int start = videoUrl.indexOf("?");

        if (start < 0) {
            start = videoUrl.indexOf("/VOD");
        }

        if (start < 0) {
            if (videoUrl.length() > 100) {
                start = videoUrl.length() - 99;
            } else {
                start = 0;
            }
        }

        Bundle bundle = new Bundle();
        bundle.putString("video_url", videoUrl.substring(start));
        bundle.putString("item_name", itemView.toString());
        bundle.putString("item_category", itemView.category);
        bundle.putString("item_id", itemView.toStringWithSessionId());
        // Elapsed millis since setup, or 0 when no start time is recorded.
        bundle.putLong("video_view_time", viewStartTime > 0 ? System.currentTimeMillis() - viewStartTime : 0);
        analytics.logEvent("view_item", bundle);

        // A segment that does not parse, or an id not in channelIds, skips the TIME event. Any
        // exception is swallowed, and the view_item event above has already been logged.
        try {
            String videoId = EventUtils.extractSegment(videoUrl);
            int id = Integer.parseInt(videoId);
            if (channelIds.contains(id)) {
                Event event = new Event();
                event.trackingEventTypeExternalId = "TIME";
                event.loginLogoutTrigger = "manual";
                event.userStatusDescription = "basic";
                event.eventUTCDate = EventUtils.getUTCDate();
                event.eventID = EventUtils.getEventId();
                event.channelCode = "MCHD";
                event.channelName = "FOX MOVIES HD";
                event.lchId = videoId;
                // Falls back to 1000 ms when no start time was recorded.
                event.watchedDuration = viewStartTime > 0 ? (System.currentTimeMillis() - viewStartTime) : 1000;

                TrackingIntentService.sendEvent(getContext(), event);
                // Ends the session that playChannel opened with startSession for the same kind of
                // channel.
                TrackingIntentService.endSession(getContext());
            }
        } catch (Exception e) {
            // No log
        }

        // Cleared so playChannel does not report this viewing again. A later call still logs, but
        // with duration 0.
        viewStartTime = 0;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        playerView = view.findViewById(R.id.playerView);
        adUiContainer = view.findViewById(R.id.adUiContainer);
        loadingView = view.findViewById(R.id.core4__loading_anim);
        infoLayout = view.findViewById(R.id.tv__info_layout);
        playerContainer = view.findViewById(R.id.playerContainer);
        // 16 / 9f is float division, about 1.78. Plain 16 / 9 would give 1.
        playerContainer.setAspectRatio(16 / 9f);
        channelImage = view.findViewById(R.id.tv__channel_img);
        channelText = view.findViewById(R.id.tv__channel_txt);
        showText = view.findViewById(R.id.tv__show_txt);
        channelContainer = view.findViewById(R.id.LinearLayoutCompat);

        // Registers this fragment with Kohii and makes channelContainer a bucket.
        // PlaybackErrorListener uses the resulting manager to restart playback.
        playerBinder = Kohii.get(this);
        kohiiManager = playerBinder
                .register(this)
                .addBucket(channelContainer);

        // trackTvGuideSection reads the selected profile, and a NullPointerException from it is
        // swallowed so view setup finishes anyway.
        try {
            trackTvGuideSection();
        } catch (NullPointerException npe) {
            // No log
        }
    }

    @Override
    public void onChannelSelected(ChanVO canal, boolean isLive) {
        this.isLive = isLive;
        this.channel = canal;
        // Cleared so a new catch-up pick requests fresh data instead of replaying the previous
        // program.
        ctvResponse = null;
        showChannel(canal, isLive);
    }

    /**
     * A channel picked in the guide (TvPlusAdapter hands it on): the same selection as
     * onChannelSelected, with the guide's channel copied into the ChanVO that this page plays.
     */
    public void onChannel(mx.almenex.app.data.app.model.ChannelProgram2 guideChannel, boolean isLive) {
        ChanVO canal = new ChanVO();
        canal.setActId(guideChannel.getActId());
        canal.setActIsCtv(guideChannel.getActIsCtv());
        canal.setChannelImageUrlS(guideChannel.getChannelImageUrlS());
        canal.setIsRecordable(guideChannel.getIsRecordable());
        canal.setActEndTime(guideChannel.getActEndTime());
        canal.setActClasif(guideChannel.getActClasif());
        canal.setChannelImageUrlL(guideChannel.getChannelImageUrlL());
        canal.setActIsRec(guideChannel.getActIsRec());
        canal.setChannelImageUrlM(guideChannel.getChannelImageUrlM());
        canal.setNumber(guideChannel.getNumber());
        canal.setIsZap(guideChannel.getIsZap());
        canal.setActStartTime(guideChannel.getActStartTime());
        canal.setType(guideChannel.getType());
        canal.setActProgName(guideChannel.getActProgName());
        canal.setActLeftMin(guideChannel.getActLeftMin());
        canal.setIsCatchUp(guideChannel.getIsCatchUp());
        canal.setActIsRem(guideChannel.getActIsRem());
        canal.setActLeftPorcent(guideChannel.getActLeftPorcent());
        canal.setName(guideChannel.getName());
        canal.setIsFavorite(guideChannel.getIsFavorite());
        canal.setActIsLocked(guideChannel.getActIsLocked());
        canal.setChannelImageGuide(guideChannel.getChannelImageGuide());
        canal.setIsUsePasswd(guideChannel.getIsUsePasswd());
        canal.setFecha(guideChannel.getFecha());
        canal.setIsCtvRec(guideChannel.getIsCtvRec());
        // Routed through onChannelSelected so the cached CTV response is cleared here too.
        onChannelSelected(canal, isLive);
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        // Toggled around the CTV request, visible while the request is in flight.
        loadingView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showMessage(String message) {
    }

    public final void showChannel(final ChanVO channel, boolean isLive) {

        this.isLive = isLive;
        this.channel = channel;

        // Live channels are looked up by channel number, and the current program name becomes the
        // title.
        if (isLive) {
            playChannelById(channel.getNumber(), channel.getActProgName());
        } else {

            // C.TIME_UNSET is not positive, so startPlayback sets no initial position for a replay
            // from cache.
            if (ctvResponse != null) {
                playCtvResponse(ctvResponse, C.TIME_UNSET);
                return;
            }

            // A non-live program without catch-up starts nothing on this path.
            if (channel.getActIsCtv()) {
                onLoadingChanged(true);
                RequestUrlBuilder builder = new RequestUrlBuilder(109);
                builder.setEpgId(channel.getActId());
                builder.setSession(CookieStore.getSessionCookie());
                // Volley method 0 is GET. The success handler caches the response so resuming
                // skips the request.
                GsonRequest<CtvResponse> request = new GsonRequest<>(0, builder.buildUrl(), null, CtvResponse.class, null, new Response.Listener<CtvResponse>() {
                    @Override
                    public void onResponse(CtvResponse response) {
                        LiveTvFragment.this.ctvResponse = response;
                        // A freshly fetched program starts 10 * 60 * 1000 = 600,000 ms, that is
                        // ten minutes, into the recording.
                        playCtvResponse(response, 10 * 60 * 1000);
                        onLoadingChanged(false);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On error only the spinner is hidden. ctvResponse stays null, so the next
                        // showChannel requests again.
                        onLoadingChanged(false);
                    }
                });
                request.setRetryPolicy(RetryPolicies.DEFAULT_POLICY);
                requestQueue.add(request);
            }
        }
    }

    public final void playCtvResponse(CtvResponse response, long fromMillis) {
        // Only the first playerParams entry and the first element of each list are used. A missing
        // url list gives an empty videoUrl, and missing start date or hour lists pass "" to the
        // guide slot selection.
        videoUrl = response.playerParams.get(0).ctvPlayVO.url != null ? response.playerParams.get(0).ctvPlayVO.url.get(0) : "";
        playChannel(response.playerParams.get(0).ctvPlayVO.channelNumber.get(0), response.playerParams.get(0).ctvPlayVO.channelName.get(0), response.playerParams.get(0).ctvPlayVO.name.get(0), response.playerParams.get(0).ctvPlayVO.urlImageM.get(0), fromMillis, response.playerParams.get(0).ctvPlayVO.dateStart == null ? "" : response.playerParams.get(0).ctvPlayVO.dateStart.get(0), response.playerParams.get(0).ctvPlayVO.hourStart != null ? response.playerParams.get(0).ctvPlayVO.hourStart.get(0) : "");
    }

    public final void playChannelById(final String channelId, final String title) {
        // When the profile's channel list is not loaded yet, ChannelLoadTask loads it with the
        // session cookie and the lookup runs in onPostExecute. Otherwise the lookup runs at once.
        if (ProfilePrefs.getCanalesPorPerfil() == null) {
            new ChannelLoadTask() {
                @Override
                public void onPostExecute(Object postExecuteResult) {
                    super.onPostExecute(postExecuteResult);
                    // An unknown channel id or a list that is still empty ends in a swallowed
                    // NullPointerException, and nothing plays.
                    try {
                        ChannelItem liveChannelVO = ProfilePrefs.getCanalesPorPerfil().getChannel(channelId);
                        videoUrl = liveChannelVO.getUrl();
                        playChannel(channelId, liveChannelVO.getName(), title, liveChannelVO.getImageUrl(), C.TIME_UNSET, "", "");
                    } catch (NullPointerException e) {
                        // No log
                    }
                }
            }.execute(CookieStore.getSessionCookie());
        } else {

            try {
                ChannelItem liveChannelVO = ProfilePrefs.getCanalesPorPerfil().getChannel(channelId);
                videoUrl = liveChannelVO.getUrl();
                playChannel(channelId, liveChannelVO.getName(), title, liveChannelVO.getImageUrl(), C.TIME_UNSET, "", "");
            } catch (NullPointerException e) {
                // No log
            }
        }
    }

    public final void playChannel(String channelId, String channelName, String title, String imageUrl, long fromMillis, String dateStart, String hourStart) {

        // Reports the previous viewing before itemView is replaced, so the old title gets its own
        // duration. The previous URL is put back for that report.
        if (viewStartTime > 0) {
            String newUrl = videoUrl;
            videoUrl = playingUrl;
            trackViewedItem();
            videoUrl = newUrl;
        }

        // Sends START and opens a tracking session for listed channel ids, using the new videoUrl.
        // Parse or other errors skip it silently.
        try {
            String videoId = EventUtils.extractSegment(videoUrl);
            int id = Integer.parseInt(videoId);
            if (channelIds.contains(id)) {
                Event evento = new Event();
                evento.trackingEventTypeExternalId = "START";
                evento.loginLogoutTrigger = "manual";
                evento.userStatusDescription = "basic";
                evento.eventUTCDate = EventUtils.getUTCDate();
                evento.eventID = EventUtils.getEventId();
                evento.channelCode = "MCHD";
                evento.channelName = "FOX MOVIES HD";
                evento.lchId = videoId;

                TrackingIntentService.startSession(getActivity());
                TrackingIntentService.sendEvent(getActivity(), evento);
            }

        } catch (Exception e) {
            // No log
        }

        // Recorded so the next switch can report this stream under its own URL.
        playingUrl = videoUrl;
        // The category comes from the isLive field: "LIVE" for live, "ANY_TIME" otherwise.
        itemView = new FirebaseItemView(title, isLive ? "LIVE" : "ANY_TIME", channelId);
        // The hashed URL becomes the playback tag and the full-screen InitData, while the plain
        // videoUrl is what setUp plays.
        String url = CryptoUtil.hash(videoUrl);

        infoLayout.setVisibility(View.VISIBLE);
        infoLayout.animate()
                .setDuration(100)
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .setListener(null);

        // Cancels a pending hide so that quick channel switches restart the full 5000 ms timer.
        infoLayout.removeCallbacks(hideInfoRunnable);
        infoLayout.postDelayed(hideInfoRunnable, 5 * 1000);

        channelText.setText(channelId + " - " + channelName);
        showText.setText(title);
        // Live channels pass empty date and hour strings.
        liveTvView.selectSlotAt(dateStart, hourStart);
        channelImage.setImageURI(imageUrl);

        // Kohii calls startPlayback with the binder options during setUp. The returned Rebinder is
        // kept for handing the playback to full screen.
        Rebinder rebinder = playerBinder
                .setUp(videoUrl,
                        builder -> startPlayback(url, fromMillis, builder))
                .bind(playerView);

        // Clicking the inline player opens full screen with the same rebinder and live flag.
        playerContainer.setOnClickListener(view -> openFullScreen(url, rebinder, view));

    }

    /**
     * Each call attaches a new ArtworkHintListener, which creates its own error listener. Only a
     * positive fromMillis sets initial playback info, so C.TIME_UNSET starts without one.
     * Unit.INSTANCE satisfies the Kotlin function type of the setUp lambda.
     */
    private Unit startPlayback(String videoUrl, long fromMillis, Binder.Options builder) {
        builder.setTag(videoUrl);
        builder.setArtworkHintListener(new ArtworkHintListener(this));
        if (fromMillis > 0) {
            builder.setInitialPlaybackInfo(new PlaybackInfo(0, fromMillis));
        }
        viewStartTime = System.currentTimeMillis();
        return Unit.INSTANCE;
    }

    private void openFullScreen(String videoUrl, Rebinder configurator, View view) {
        FullScreenVideoActivity.Companion.start(
                getActivity(),
                new InitData(videoUrl, 16 / 9f),
                configurator,
                isLive);
    }

    /**
     * Tracks the screen on every call. The two checks are independent: DOUBLE_PLAY logs
     * "prepago_doble_play" or "doble_play", ACCOUNT logs "prepago_triple_play" or "triple_play",
     * and other auth types log only the screen.
     */
    public final void trackTvGuideSection() {
        AnalyticsTracker.getInstance(getActivity()).trackScreen(getActivity(), "LiveTvFragment", null);

        if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.DOUBLE_PLAY && AuthManager.getInstance().isPrepaid()) {
            Bundle bundle = new Bundle();
            bundle.putString("section", "guia_de_tv");
            AnalyticsTracker.getInstance(getContext()).logEvent("prepago_doble_play", bundle);
        } else if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
            Bundle bundle = new Bundle();
            bundle.putString("section", "guia_de_tv");
            AnalyticsTracker.getInstance(getContext()).logEvent("doble_play", bundle);
        }

        if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.ACCOUNT && AuthManager.getInstance().isPrepaid()) {
            Bundle bundle = new Bundle();
            bundle.putString("section", "guia_de_tv");
            AnalyticsTracker.getInstance(getContext()).logEvent("prepago_triple_play", bundle);
        } else if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.ACCOUNT) {
            Bundle bundle = new Bundle();
            bundle.putString("section", "guia_de_tv");
            AnalyticsTracker.getInstance(getContext()).logEvent("triple_play", bundle);
        }

    }

}
