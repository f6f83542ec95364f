/*
 * Shows a TV program detail screen that plays either a live channel stream or an any-time
 * recording, with a three-tab guide under the player. onCreate reads the launch extras and binds
 * and scales the views. onResume shows a loading dialog and, one second later, runs deferredSetup.
 * deferredSetup builds the channel-number-to-URL map and calls setupPlayer, which starts a
 * ProgramaDetalleTask whose callback fills the info panel and calls playVideo; it then wires the
 * buttons and the periodic guide refreshes. Timers share the one handler and onPause removes them,
 * while onConfigurationChanged swaps between the portrait panels and the full-height landscape
 * player.
 */
package mx.com.lanlevo.video.totalplay;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.TotalExoVideoView;
import android.widget.ViewFlipper;

import androidx.core.content.ContextCompat;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import mx.quanenix.app.mobile.app.prefs.ProfilePrefs;

import app.api2.AppConstants;
import app.player.ErrorListener;
import app.player.PreparedListener;
import app.resources4.ColorResources;
import app.resources4.DrawableIds;
import app.resources4.GuideOverlay;
import app.resources4.LayoutRes2;
import app.resources4.ProgramGuidePopup;
import app.resources4.ResourceIds2;
import app.resources4.StringIds;
import app.resources4.StyleRes;

import app.session.CookieStore;
import app.session.CryptoUtils;

import app.task.ProgramaDetalleTask;
import app.task.ValueHolder;

import app.ui2.LoadingDialog;

import app.util.AppLog;

import mx.com.lanlevo.core4.BaseTotalActivity;
import mx.com.lanlevo.core4.auth.AuthManager;
import mx.com.lanlevo.core4.auth.ProfileActivity;
import mx.com.lanlevo.video.totalplay.model.AnyTimeTv;
import mx.com.lanlevo.video.totalplay.model.CtvPlayVO;
import mx.com.lanlevo.video.totalplay.model.FirebaseItemView;
import mx.com.lanlevo.video.totalplay.model.InfoProgramVO;
import mx.com.lanlevo.video.totalplay.model.LiveChannelVO;
import mx.almenex.app.data.app.model.ChannelItem;
import mx.com.lanlevo.widget.AlertDialog2;
import mx.com.lanlevo.widget.TotalBaseDrawee;

public class ProgramaDetalleActivity extends BaseTotalActivity implements
        SeekBar.OnSeekBarChangeListener {

    /**
     * Last playback position in ms, written by progressUpdater on every 100 ms tick. It is static,
     * so every instance of this screen shares it.
     */
    public static long currentPosition = -1;
    /**
     * Set by the full-screen button; while true, onConfigurationChanged waits 3000 ms instead of
     * 100 ms before handing orientation back to the sensor, and that delayed runnable clears it.
     */
    public boolean orientationPending;
    /**
     * Non-null only while the loading dialog is showing; setProgressDialogVisible creates it on
     * show and sets it back to null on dismiss, so at most one dialog exists.
     */
    public LoadingDialog loadingDialog = null;
    /**
     * Video container height in px, captured by deferredSetup while the container is not
     * MATCH_PARENT, and put back when the screen returns to portrait.
     */
    public int portraitHeight = 0;

    /**
     * Last known configuration orientation. The video touch listener reads it to choose between
     * the landscape overlay and the portrait panels; -50 matches neither, but onCreate replaces it
     * straight away.
     */
    public int orientation = -50;
    /**
     * Static tick counter advanced by progressUpdater. When it reaches 30 the stall check runs and
     * the counter restarts at 1, so after the first check (the 30th tick, 3.0 s after playVideo)
     * checks repeat every 29 ticks, about 2.9 s.
     */
    public static int controlsTick = -1;
    /**
     * Playback position seen on the previous tick, compared with currentPosition to detect a
     * stalled stream.
     */
    public long lastPosition = -1;

    /**
     * True while the user has paused with a play button; it hides the stall spinner and still
     * allows orientation changes while nothing is playing.
     */
    public boolean controlsHidden = false;

    /**
     * Maps channel number to stream URL. setChannelMap rebuilds it and showLiveInfo looks up the
     * current channel in it.
     */
    public final HashMap<String, String> channelUrls = new HashMap<String, String>();
    /**
     * Rebound by setupVideoView, which playVideo calls again whenever nothing is playing, so other
     * code must read this field rather than keep its own reference.
     */
    public TotalExoVideoView videoView = null;
    /**
     * Guide tabs: child 0 is the per-channel guide, child 1 the live guide and child 2 the
     * schedule guide; the three tab buttons compare against these indexes.
     */
    public ViewFlipper guideFlipper = null;
    /**
     * A no-argument Handler binds to the looper of the thread that builds the activity, so every
     * runnable posted here runs on the UI thread.
     */
    public Handler handler = new Handler();

    public SeekBar seekBar = null;
    public SeekBar seekBarLand = null;
    public RelativeLayout landOverlay = null;
    public ProgressBar progressBar = null;
    public ProgramGuideView scheduleGuide = null;
    public RelativeLayout scheduleContainer = null;
    public ImageView ratingImage = null;
    public TextView durationText = null;
    public TextView timeText = null;
    public TextView titleText = null;
    public SearchPanel searchGuide = null;

    public TextView descriptionText = null;
    public RelativeLayout vodSubsetView = null;
    public RelativeLayout videoContainer = null;
    public ImageButton playPauseLandButton = null;
    public TextView currentTimeLand = null;
    public TextView remainingTimeLand = null;
    public ImageView clockImage = null;
    public View titleBar = null;
    public TableLayout infoTable = null;
    public String channelNumber;

    /**
     * True for live playback. progressUpdater then shows dashes instead of times, and setupPlayer
     * disables seeking.
     */
    public boolean isCurrentSchedule = false;
    /**
     * Together with ctvActive and isCtv, this must be true for any-time playback to load; if any
     * of the three is false, setupPlayer only asks for the unavailable-program response.
     */
    public boolean serviceActive = false;
    public boolean ctvActive = false;
    public boolean isCtv = false;
    /**
     * Program id sent to the any-time tasks; live playback uses the channel number instead.
     */
    public String programId = null;
    public ImageView noVideoImage = null;
    public RelativeLayout generalView = null;
    public RelativeLayout searchView = null;
    public Button closeButton = null;
    public ImageView topLeftImage = null;
    public ImageView faceImage = null;
    /**
     * Content of guide tab 0. setupButtons rebuilds it on every resume, and guideRefreshHalfHour
     * reloads its schedule.
     */
    public ProgramGuidePopup channelGuide = null;

    /**
     * Content of guide tab 1, created on first selection of that tab; guideRefreshHour ticks it.
     */
    public GuideOverlay liveGuide = null;
    /**
     * Start offset in ms for any-time playback. onCreate sets it to 600000 (10 × 60 × 1000) or the
     * saved value, and onPause overwrites it with the current position so a resume continues from
     * there.
     */
    public long seekPosition;

    public Button guideChannelButton = null;
    public Button liveTvButton = null;
    public Button scheduleButton = null;
    public RelativeLayout guideChannelContainer = null;
    public RelativeLayout guideLiveContainer = null;
    public ImageButton relatedButtonLand = null;
    /**
     * Passed to ProgramGuideView.pendingChannelIndex before the schedule tab builds its guide;
     * onCreate replaces a zero value with 336.
     */
    public int scheduleIndex = -1;
    /**
     * Offset handed from playVideo to the prepared listener, which seeks only when it is above
     * zero; live playback passes -1.
     */
    public long seekTo = -1;

    //Control de la pantalla efectiva de menu ed programa
    public View buttonBack = null;
    /**
     * Top info bar. It is shown and hidden together with vodSubsetView by the touch listener,
     * hideOverlayTask and the orientation handling.
     */
    public ViewGroup infoProgram = null;
    public TotalBaseDrawee logoChannel = null;
    public ImageButton favoriteButton = null;
    public ImageView searchButton = null;
    public ImageView removeSearchButton = null;
    public TextView nameProgram = null;
    public TextView scheduleProgram = null;
    public TextView currentTime = null;
    public TextView remainingTime = null;
    public LinearLayout controlsPlayer = null;
    public ImageButton playButton = null;
    public ImageButton infoButton = null;
    public ImageButton fullButton = null;


    @Override
    public synchronized void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any findViewById call in bindViews and applyScaledLayout.
        super.onCreate(savedInstanceState);

        setContentView(LayoutRes2.view_program_detail_backup);


        // Default any-time start of 10 minutes: 10 × 60 × 1000 = 600000 ms.
        seekPosition = 10 * 60 * 1000;
        // On a first launch savedInstanceState is null, so getLong throws, the exception is caught
        // and the 600000 default stays. A restored bundle without "seekto" makes Bundle.getLong
        // return 0.
        try {
            seekPosition = savedInstanceState.getLong("seekto");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Orientation is read before the portrait lock; playVideo later unlocks it with the sensor
        // setting.
        orientation = getResources().getConfiguration().orientation;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Shared static state is reset so a previous screen's search mode does not leak into this
        // one.
        AppConstants.stateFlagThree = false;
        SearchPanel.searchMode = 0;

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            channelNumber = extras.getString("canal");
            isCurrentSchedule = extras.getBoolean("horario_actual");
            serviceActive = extras.getBoolean("servicio_act");
            programId = extras.getString("idPrograma");
            ctvActive = extras.getBoolean("ctv_actvio");
            isCtv = extras.getBoolean("es_ctv");
            // A missing "indice_horario" extra also reads as 0 from getInt, so it takes the 336
            // replacement below as well.
            scheduleIndex = extras.getInt("indice_horario");

            if (scheduleIndex == 0) {
                scheduleIndex = 336;
            }
        } else {
            // Without extras only the channel is set. The boolean flags stay false and programId
            // stays null, so deferredSetup later takes the any-time unavailable path.
            channelNumber = "113";
        }

        // bindViews must run before applyScaledLayout, which reads the view fields it assigns.
        bindViews();
        applyScaledLayout();

        // The action bar's login button opens the profile screen.
        findViewById(ResourceIds2.action_bar_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProfileActivity.startActivity(ProgramaDetalleActivity.this);
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The position is stored only when videoView.isPlaying() is true. Otherwise the restored screen
        // falls back to the 10-minute default.
        if (videoView.isPlaying()) {
            outState.putLong("seekto", videoView.getCurrentPosition());
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Starts a detail screen for result with request code 1234. When this activity is the
     * launcher, its own onActivityResult picks up that code and passes a RESULT_OK or 1 result on.
     */
    public static void start2(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, ProgramaDetalleActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 1234);
    }

    @Override
    public void onDestroy() {
        if (videoView != null) {
            videoView.i();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The local copy is checked for null, but the calls below read the field again.
        VideoView video = videoView;
        if (video != null) {
            // The position is saved before the isPlaying() check, so the next resume resumes any-time
            // playback from here.
            seekPosition = video.getCurrentPosition();
            if (videoView.isPlaying()) {
                videoView.stopPlayback();
            }
        }
        // Each of these runnables reposts itself, so removing them is what ends the loops. The
        // hide tasks are posted on views, not on handler, and stay queued.
        handler.removeCallbacks(liveGuideRefresh);
        handler.removeCallbacks(guideRefreshHalfHour);
        handler.removeCallbacks(guideRefreshHour);
        handler.removeCallbacks(progressUpdater);
        handler.removeCallbacks(deferredSetup);

        if (scheduleGuide != null) {
            // Stops the schedule guide's pending loads while the screen is not visible.
            scheduleGuide.cancelLoads();
        }
        // Dismisses a loading dialog that is still open so it does not outlive the pause.
        setProgressDialogVisible(false);

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Any null link in the selected-profile chain throws here; the session is then closed
            // and the method returns before anything is posted.
            ProfilePrefs.getPerfilSeleccionado().getProfileVO().getAccount();
        } catch (NullPointerException nullPointerException) {
            AuthManager.getInstance().closeSession(this);
            return;
        }
        if (handler != null) {
            // Restarts the 5-second schedule-guide refresh loop that onPause removed.
            handler.post(liveGuideRefresh);
        }

        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }

        // The dialog stays up until deferredSetup dismisses it 1000 ms later. Every resume reruns
        // deferredSetup, so the player and guide buttons are set up again after each pause.
        setProgressDialogVisible(true);
        handler.postDelayed(deferredSetup, 1000);
    }

    public final void bindViews() {
        // Binds videoView and its listeners first; the rest of this method binds only plain views.
        setupVideoView();
        guideFlipper = (ViewFlipper) findViewById(ResourceIds2.flipper);

        seekBar = (SeekBar) findViewById(ResourceIds2.seek_bar);
        seekBarLand = (SeekBar) findViewById(ResourceIds2.seek_bar_land);
        landOverlay = (RelativeLayout) findViewById(ResourceIds2.capa_repr_land);
        progressBar = (ProgressBar) findViewById(ResourceIds2.progress_bar_video);
        // The spinner shows from creation; onResume hides it, and playVideo and progressUpdater
        // control it after that.
        progressBar.setVisibility(View.VISIBLE);

        scheduleContainer = (RelativeLayout) findViewById(ResourceIds2.vista_inyectada);
        searchView = (RelativeLayout) findViewById(ResourceIds2.rlyBuscar);
        ratingImage = (ImageView) findViewById(ResourceIds2.imagen_clasificacion);
        durationText = (TextView) findViewById(ResourceIds2.texto_duracion_programa);
        timeText = (TextView) findViewById(ResourceIds2.texto_horario);
        titleText = (TextView) findViewById(ResourceIds2.texto_titulo);

        searchButton = (ImageView) findViewById(ResourceIds2.imgBuscarTv);
        removeSearchButton = (ImageView) findViewById(ResourceIds2.img_quitarTv);

        descriptionText = (TextView) findViewById(ResourceIds2.texto_descripcion);
        buttonBack = findViewById(ResourceIds2.button_back);
        infoProgram = (ViewGroup) findViewById(ResourceIds2.info_program);
        logoChannel = (TotalBaseDrawee) findViewById(ResourceIds2.logoChannel);
        favoriteButton = (ImageButton) findViewById(ResourceIds2.button_favorite);
        nameProgram = (TextView) findViewById(ResourceIds2.name_program);
        // A marquee-ellipsized TextView scrolls only while it is selected, so this lets a long
        // program name move.
        nameProgram.setSelected(true);
        scheduleProgram = (TextView) findViewById(ResourceIds2.schedule_program);
        playPauseLandButton = (ImageButton) findViewById(ResourceIds2.boton_play_pause_land);
        videoContainer = (RelativeLayout) findViewById(ResourceIds2.conjuntovideo);
        vodSubsetView = (RelativeLayout) findViewById(ResourceIds2.subconjunto_venta_vod);

        currentTime = (TextView) findViewById(ResourceIds2.current_time);
        remainingTime = (TextView) findViewById(ResourceIds2.remaining_time);
        controlsPlayer = (LinearLayout) findViewById(ResourceIds2.controls_player);

        playButton = (ImageButton) findViewById(ResourceIds2.button_play);
        infoButton = (ImageButton) findViewById(ResourceIds2.button_info);
        fullButton = (ImageButton) findViewById(ResourceIds2.button_full);

        currentTimeLand = (TextView) findViewById(ResourceIds2.tiempo_actual_l);
        remainingTimeLand = (TextView) findViewById(ResourceIds2.tiempo_restante_l);
        titleBar = findViewById(ResourceIds2.barra_titulo_detalle_vod);
        clockImage = (ImageView) findViewById(ResourceIds2.imagen_reloj);
        infoTable = (TableLayout) findViewById(ResourceIds2.tabla_informativa);
        noVideoImage = (ImageView) findViewById(ResourceIds2.imagen_novideo);

        relatedButtonLand = (ImageButton) findViewById(ResourceIds2.boton_relacionados_land);
        //hide related button
        relatedButtonLand.setVisibility(View.GONE);

        guideChannelButton = (Button) findViewById(ResourceIds2.button_guide_for_channel);
        liveTvButton = (Button) findViewById(ResourceIds2.button_live_tv);
        scheduleButton = (Button) findViewById(ResourceIds2.button_guide_schedule);
        guideChannelContainer = (RelativeLayout) findViewById(ResourceIds2.view_guideforchannel);
        guideLiveContainer = (RelativeLayout) findViewById(ResourceIds2.view_guideforlive);

        generalView = (RelativeLayout) findViewById(ResourceIds2.vista_general_lay);
        topLeftImage = (ImageView) findViewById(ResourceIds2.img_sup_izquierda);
        faceImage = (ImageView) findViewById(ResourceIds2.img_carita);
        closeButton = (Button) findViewById(ResourceIds2.btn_cerrar_general);
        // Closing hides the general overlay without removing it, so it can be shown again.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                generalView.setVisibility(View.GONE);
            }
        });

        // Each search click discards the previous panel and builds a fresh SearchPanel, then swaps
        // the search and remove icons. Any exception is swallowed and the icons keep their state.
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    searchView.removeAllViews();
                    searchGuide = new SearchPanel(ProgramaDetalleActivity.this, null);
                    searchView.setVisibility(View.VISIBLE);
                    searchView.addView(searchGuide.getView());
                    searchButton.setVisibility(View.GONE);
                    removeSearchButton.setVisibility(View.VISIBLE);
                    searchGuide.requestSearchFocus();
                } catch (Exception e) {
                }
            }
        });

        // Removing only hides the search area; the old panel stays inside searchView until the
        // next search click clears it.
        removeSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    searchView.setVisibility(View.GONE);
                    searchButton.setVisibility(View.VISIBLE);
                    removeSearchButton.setVisibility(View.GONE);
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Scales the sizes and margins of the views to the screen.
     */
    public final void applyScaledLayout() {
        ViewGroup.MarginLayoutParams infoParams =
                (ViewGroup.MarginLayoutParams) infoProgram.getLayoutParams();
        // All sizes are design units multiplied by ProfilePrefs.factor and truncated to
        // int. For example, at a scale of 1.333 the video height is 404 × 1.333 = 538.5, which
        // becomes 538 px.
        infoParams.height = (int) (ProfilePrefs.factor * 92.0f);
        infoProgram.setLayoutParams(infoParams);

        // Margins are in order left, top, right, bottom; only the left and top are scaled, and the
        // rest are zero.
        ViewGroup.MarginLayoutParams nameParams =
                (ViewGroup.MarginLayoutParams) nameProgram.getLayoutParams();
        float scale = ProfilePrefs.factor;
        nameParams.setMargins((int) (scale * 25.0f), (int) (scale * 3.0f), 0, 0);
        nameProgram.setLayoutParams(nameParams);

        ViewGroup.MarginLayoutParams scheduleParams =
                (ViewGroup.MarginLayoutParams) scheduleProgram.getLayoutParams();
        scheduleParams.setMargins((int) (ProfilePrefs.factor * 25.0f), 0, 0, 0);
        scheduleProgram.setLayoutParams(scheduleParams);

        ViewGroup.MarginLayoutParams videoParams =
                (ViewGroup.MarginLayoutParams) videoContainer.getLayoutParams();
        // This scaled height is what deferredSetup later stores as portraitHeight; for example a
        // factor of 1.5 gives 606 px.
        videoParams.height = (int) (ProfilePrefs.factor * 404.0f);
        videoContainer.setLayoutParams(videoParams);

        ViewGroup.MarginLayoutParams vodParams =
                (ViewGroup.MarginLayoutParams) vodSubsetView.getLayoutParams();
        // 142 units is the any-time size with the timeline; showLiveInfo shrinks the same panel to
        // 100 units, and showAnyTimeInfo sets it back to 142.
        vodParams.height = (int) (ProfilePrefs.factor * 142.0f);
        vodSubsetView.setLayoutParams(vodParams);

        ViewGroup.MarginLayoutParams controlsParams =
                (ViewGroup.MarginLayoutParams) controlsPlayer.getLayoutParams();
        controlsParams.height = (int) (ProfilePrefs.factor * 152.0f);
        controlsPlayer.setLayoutParams(controlsParams);

        ViewGroup.MarginLayoutParams seekParams =
                (ViewGroup.MarginLayoutParams) seekBar.getLayoutParams();
        seekParams.setMargins(0, 0, 0, 0);
        seekBar.setLayoutParams(seekParams);

        ViewGroup.MarginLayoutParams currentParams =
                (ViewGroup.MarginLayoutParams) currentTime.getLayoutParams();
        currentParams.setMargins(0, 0, 0, 0);
        // setTextSize(float) takes sp, so the truncated product is a size in sp; at a factor of
        // 1.333, 8 × 1.333 = 10.66 gives 10 sp.
        currentTime.setTextSize((int) (ProfilePrefs.factor * 8.0f));
        currentTime.setLayoutParams(currentParams);

        ViewGroup.MarginLayoutParams remainingParams =
                (ViewGroup.MarginLayoutParams) remainingTime.getLayoutParams();
        remainingParams.setMargins(0, 0, 0, 0);
        remainingTime.setTextSize((int) (ProfilePrefs.factor * 8.0f));
        remainingTime.setLayoutParams(remainingParams);

        ViewGroup.MarginLayoutParams progressParams =
                (ViewGroup.MarginLayoutParams) progressBar.getLayoutParams();
        scale = ProfilePrefs.factor;
        progressParams.width = (int) (scale * 100.0f);
        progressParams.height = (int) (scale * 100.0f);
        progressBar.setLayoutParams(progressParams);

        ViewGroup.MarginLayoutParams logoParams =
                (ViewGroup.MarginLayoutParams) logoChannel.getLayoutParams();
        scale = ProfilePrefs.factor;
        logoParams.width = (int) (83.0f * scale);
        logoParams.height = (int) (scale * 68.0f);
        logoChannel.setLayoutParams(logoParams);

        // The tab buttons sit in a TableRow, so their params are TableRow.LayoutParams; the cast
        // fails if the layout places them anywhere else.
        TableRow.LayoutParams channelButtonParams =
                (TableRow.LayoutParams) guideChannelButton.getLayoutParams();
        channelButtonParams.height = (int) (ProfilePrefs.factor * 96.0f);
        guideChannelButton.setLayoutParams(channelButtonParams);

        TableRow.LayoutParams liveButtonParams =
                (TableRow.LayoutParams) liveTvButton.getLayoutParams();
        liveButtonParams.height = (int) (ProfilePrefs.factor * 96.0f);
        liveTvButton.setLayoutParams(liveButtonParams);

        TableRow.LayoutParams scheduleButtonParams =
                (TableRow.LayoutParams) scheduleButton.getLayoutParams();
        scheduleButtonParams.height = (int) (ProfilePrefs.factor * 96.0f);
        scheduleButton.setLayoutParams(scheduleButtonParams);

        ViewGroup.MarginLayoutParams ratingParams =
                (ViewGroup.MarginLayoutParams) ratingImage.getLayoutParams();
        scale = ProfilePrefs.factor;
        ratingParams.width = (int) (55.0f * scale);
        ratingParams.height = (int) (scale * 24.0f);
        ratingParams.setMargins((int) (scale * 24.0f), (int) (scale * 23.0f), 0, 0);
        ratingImage.setLayoutParams(ratingParams);

        ViewGroup.MarginLayoutParams durationParams =
                (ViewGroup.MarginLayoutParams) durationText.getLayoutParams();
        scale = ProfilePrefs.factor;
        durationParams.setMargins((int) (scale * 15.0f), (int) (scale * 12.0f), 0, 0);
        durationText.setLayoutParams(durationParams);

        ViewGroup.MarginLayoutParams clockParams =
                (ViewGroup.MarginLayoutParams) clockImage.getLayoutParams();
        scale = ProfilePrefs.factor;
        clockParams.width = (int) (scale * 30.0f);
        clockParams.height = (int) (30.0f * scale);
        clockParams.setMargins((int) (scale * 24.0f), (int) (scale * 25.0f), 0, 0);
        clockImage.setLayoutParams(clockParams);

        ViewGroup.MarginLayoutParams timeParams =
                (ViewGroup.MarginLayoutParams) timeText.getLayoutParams();
        scale = ProfilePrefs.factor;
        timeParams.setMargins((int) (scale * 15.0f), (int) (scale * 15.0f), 0, 0);
        timeText.setLayoutParams(timeParams);

        ViewGroup.MarginLayoutParams titleParams =
                (ViewGroup.MarginLayoutParams) titleText.getLayoutParams();
        scale = ProfilePrefs.factor;
        titleParams.setMargins((int) (scale * 24.0f), (int) (scale * 20.0f), 0, 0);
        titleText.setLayoutParams(titleParams);

        ViewGroup.MarginLayoutParams descriptionParams =
                (ViewGroup.MarginLayoutParams) descriptionText.getLayoutParams();
        scale = ProfilePrefs.factor;
        descriptionParams.setMargins((int) (scale * 24.0f), (int) (10.0f * scale), (int) (scale * 24.0f), 0);
        descriptionText.setLayoutParams(descriptionParams);

        ViewGroup.MarginLayoutParams topLeftParams =
                (ViewGroup.MarginLayoutParams) topLeftImage.getLayoutParams();
        scale = ProfilePrefs.factor;
        topLeftParams.width = (int) (168.0f * scale);
        topLeftParams.height = (int) (37.0f * scale);
        topLeftParams.setMargins((int) (scale * 24.0f), (int) (scale * 24.0f), 0, 0);
        topLeftImage.setLayoutParams(topLeftParams);

        ViewGroup.MarginLayoutParams faceParams =
                (ViewGroup.MarginLayoutParams) faceImage.getLayoutParams();
        scale = ProfilePrefs.factor;
        faceParams.width = (int) (241.0f * scale);
        faceParams.height = (int) (234.0f * scale);
        // Only the top margin is scaled (200 units), which places the image below the top-left
        // image.
        faceParams.setMargins(0, (int) (scale * 200.0f), 0, 0);
        faceImage.setLayoutParams(faceParams);
    }

    /**
     * Boton permite cargar los programas
     */
    public final synchronized void setupButtons() {
        // ProgramGuidePopup reads this static channel during construction, so it must be set
        // before the new instance is built.
        ProgramGuidePopup.targetChannel = channelNumber;
        channelGuide = new ProgramGuidePopup(ProgramaDetalleActivity.this);
        guideChannelContainer.removeAllViews();
        guideChannelContainer.addView(channelGuide.getView());
        // guideFlipper is normally bound in bindViews; this only looks it up again if it is still
        // null.
        if (guideFlipper == null) {
            guideFlipper = (ViewFlipper) findViewById(ResourceIds2.flipper);
        }

        /**
         * Boton permite cargar la vista de la lista de programas
         */
        guideChannelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Tab 0: acts only if another tab is showing. It slides the flipper, turns on this
                // tab's icon and blue text, turns the other two off, and re-adds the channel guide
                // view if its container is empty.
                AppLog.logInfo("--- ", "button for channel " + guideFlipper.getDisplayedChild());
                if (guideFlipper.getDisplayedChild() != 0) {
                    guideFlipper
                            .setInAnimation(CryptoUtils.createSlideInLeftAnimation());
                    guideFlipper
                            .setOutAnimation(CryptoUtils.createSlideOutRightAnimation());
                    guideFlipper.setDisplayedChild(0);
                    guideChannelButton
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    0,
                                    DrawableIds.ic_guiaxcanal_on, 0, 0);
                    guideChannelButton.setTextColor(getResources().getColor(ColorResources.azulguia));


                    liveTvButton
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    0,
                                    DrawableIds.ic_envivo_off, 0, 0);
                    liveTvButton
                            .setTextColor(getResources().getColor(ColorResources.guide_tabs_text_color));

                    scheduleButton
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    0,
                                    DrawableIds.ic_guiaxhorario_off, 0, 0);
                    scheduleButton
                            .setTextColor(getResources().getColor(ColorResources.guide_tabs_text_color));

                    if (guideChannelContainer.getChildCount() == 0) {
                        guideChannelContainer.removeAllViews();
                        guideChannelContainer.addView(channelGuide
                                .getView());
                    }
                }
            }
        });

        liveTvButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Tab 1: same icon and color swap, then the channel guide's details panel is
                // closed. The live guide is built only when its container is still empty, so later
                // visits keep the existing one.
                AppLog.logInfo("---", "button for live tv " + guideFlipper.getDisplayedChild());
                if (guideFlipper.getDisplayedChild() != 1) {
                    guideFlipper
                            .setInAnimation(CryptoUtils.createSlideInLeftAnimation());
                    guideFlipper
                            .setOutAnimation(CryptoUtils.createSlideOutRightAnimation());
                    guideFlipper.setDisplayedChild(1);
                    guideChannelButton
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    0,
                                    DrawableIds.ic_guiaxcanal_off, 0, 0);
                    guideChannelButton.setTextColor(getResources()
                            .getColor(ColorResources.guide_tabs_text_color));

                    liveTvButton.setCompoundDrawablesWithIntrinsicBounds(
                            0, DrawableIds.ic_envivo_on, 0, 0);
                    liveTvButton.setTextColor(getResources().getColor(
                            ColorResources.azulguia));

                    scheduleButton
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    0,
                                    DrawableIds.ic_guiaxhorario_off, 0, 0);
                    scheduleButton
                            .setTextColor(getResources().getColor(ColorResources.guide_tabs_text_color));

                    if (channelGuide.detailsPanel.getVisibility() == View.VISIBLE) {
                        channelGuide.detailsPanel.setVisibility(View.GONE);
                    }
                    if (guideLiveContainer.getChildCount() == 0) {
                        showLiveGuide();
                    }
                }
            }
        });

        /**
         * Boton permite cargar la vista de la guia
         */
        scheduleButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Tab 2: same swap. The first visit builds the schedule guide 300 ms later, once
                // pendingChannelIndex carries scheduleIndex.
                AppLog.logInfo("---", "button for Schedule " + guideFlipper.getDisplayedChild());
                if (guideFlipper.getDisplayedChild() != 2) {
                    guideFlipper
                            .setInAnimation(CryptoUtils.createSlideInLeftAnimation());
                    guideFlipper
                            .setOutAnimation(CryptoUtils.createSlideOutRightAnimation());
                    guideFlipper.setDisplayedChild(2);
                    guideChannelButton
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    0,
                                    DrawableIds.ic_guiaxcanal_off, 0, 0);
                    guideChannelButton.setTextColor(getResources()
                            .getColor(ColorResources.guide_tabs_text_color));

                    liveTvButton
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    0,
                                    DrawableIds.ic_envivo_off, 0, 0);
                    liveTvButton.setTextColor(getResources().getColor(ColorResources.guide_tabs_text_color));

                    scheduleButton
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    0,
                                    DrawableIds.ic_guiaxhorario_on,
                                    0, 0);
                    scheduleButton
                            .setTextColor(getResources().getColor(ColorResources.azulguia));

                    if (channelGuide.detailsPanel.getVisibility() == View.VISIBLE) {
                        channelGuide.detailsPanel.setVisibility(View.GONE);
                    }
                    if (scheduleContainer.getChildCount() == 0) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The static index is set before construction, so the new guide
                                // opens at scheduleIndex.
                                ProgramGuideView.pendingChannelIndex = scheduleIndex;
                                scheduleGuide = new ProgramGuideView(ProgramaDetalleActivity.this, null);

                                // Any-time entries are enabled in the schedule guide.
                                scheduleGuide.setCtvEnabled(true);

                                // Each build clears the container before adding, so only the
                                // newest guide view remains.
                                scheduleContainer.removeAllViews();
                                scheduleContainer.addView(scheduleGuide
                                        .getView());
                            }
                        }, 300);
                    }

                }
            }
        });

        buttonBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The back arrow behaves like the system back key.
                onBackPressed();
            }
        });

        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoView.isPlaying()) {
                    videoView.pause();
                    controlsHidden = true;
                    playButton.setImageResource(DrawableIds.ic_playmini);
                } else {
                    videoView.start();
                    controlsHidden = false;
                    playButton.setImageResource(DrawableIds.ic_pausemini);
                }
            }
        });

        fullButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // orientationPending makes onConfigurationChanged wait 3000 ms before handing
                // rotation back to the sensor, so the forced landscape is not undone straight
                // away.
                orientationPending = true;
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        });

        infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the details panel that the live and schedule tab handlers close.
                channelGuide.showDetailsPanel();
            }
        });

        playPauseLandButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (videoView.isPlaying()) {
                    videoView.pause();
                    controlsHidden = true;
                    playPauseLandButton
                            .setImageResource(DrawableIds.btn_play_landscape);
                } else {
                    videoView.start();
                    controlsHidden = false;
                    playPauseLandButton
                            .setImageResource(DrawableIds.btn_pause_landscape);
                }
            }
        });

        // The first run of each refresh loop is 10 s away; after that the two guide loops line up
        // on the next half hour and the live refresh repeats every 5 s.
        handler.postDelayed(guideRefreshHalfHour, 10 * 1000);
        handler.postDelayed(guideRefreshHour, 10 * 1000);
        handler.postDelayed(liveGuideRefresh, 10 * 1000);
    }

    public void showLiveGuide() {
        // The container is cleared at once, but the GuideOverlay is built 300 ms later with its
        // static channel set first.
        guideLiveContainer.removeAllViews();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                GuideOverlay.channelProfile = channelNumber;
                liveGuide = new GuideOverlay(ProgramaDetalleActivity.this);
                guideLiveContainer.addView(liveGuide.getView());
            }
        }, 300);
    }

    public void resetChannelGuide() {
        // Acts only once a channel guide exists. It builds a fresh popup for the current channel
        // with its loading flag off, but does not add its view to guideChannelContainer.
        if (channelGuide != null) {
            guideChannelContainer.removeAllViews();
            ProgramGuidePopup.targetChannel = channelNumber;
            ProgramGuidePopup.showLoading = false;
            channelGuide = new ProgramGuidePopup(this);
        }
    }

    public void setupPlayer(String channel, boolean toCurrent,
                            boolean serviceAvtive, String id, boolean ctvActive, boolean isCtv) {
        // The channel number is stored before the task starts, so callbacks and the info text use
        // the new channel.
        channelNumber = channel;

        // Live path: the task runs in mode 0 and its result goes to ChannelInfoCallback. Seek bars
        // lose their listener and are disabled, since a live stream has no timeline to seek.
        if (toCurrent) {
            new ProgramaDetalleTask(new ChannelInfoCallback(), channel, 0, CookieStore.getSessionCookie()).start();
            ((TextView) findViewById(ResourceIds2.titulo_detalle)).setText(StringIds.tv_en_vivo);

            seekBarLand.setOnSeekBarChangeListener(null);
            seekBar.setOnSeekBarChangeListener(null);
            seekBar.setEnabled(false);
            seekBarLand.setEnabled(false);

            isCurrentSchedule = true;

        } else {
            ((TextView) findViewById(ResourceIds2.titulo_detalle)).setText(StringIds.titulo_anytime);
            // Any-time path: both seek bars and their thumbs are tinted with ColorResources.rosa
            // using SRC_IN, which keeps each drawable's shape and replaces its color.
            seekBar.getProgressDrawable().setColorFilter(
                    ContextCompat.getColor(this, ColorResources.rosa),
                    PorterDuff.Mode.SRC_IN);
            seekBar.getThumb().setColorFilter(
                    ContextCompat.getColor(this, ColorResources.rosa),
                    PorterDuff.Mode.SRC_IN);
            seekBarLand.getProgressDrawable().setColorFilter(
                    ContextCompat.getColor(this, ColorResources.rosa),
                    PorterDuff.Mode.SRC_IN);
            seekBarLand.getThumb().setColorFilter(
                    ContextCompat.getColor(this, ColorResources.rosa),
                    PorterDuff.Mode.SRC_IN);

            // Playback needs all three flags. Mode 1 goes to AnyTimeCallback and enables seeking
            // with this activity as listener; otherwise mode 2 goes to AnyTimeUnavailableCallback,
            // which shows a message and plays nothing.
            if (serviceAvtive && ctvActive && isCtv) {
                new ProgramaDetalleTask(new AnyTimeCallback(), id, 1, CookieStore.getSessionCookie()).start();

                seekBarLand.setOnSeekBarChangeListener(this);
                seekBar.setOnSeekBarChangeListener(this);
                seekBar.setEnabled(true);
                seekBarLand.setEnabled(true);
                isCurrentSchedule = false;
            } else {
                new ProgramaDetalleTask(new AnyTimeUnavailableCallback(), id, 2, CookieStore.getSessionCookie()).start();
            }
        }
    }

    /**
     * Esto es un callback debe analizar la respuesta de un cosa
     */
    public class ChannelInfoCallback extends ValueHolder implements Runnable {

        /**
         * Receives the live task's result through getValue. A String is an error code, where "407"
         * closes the session and any other code shows the error dialog. An InfoProgramVO fills the
         * screen and starts playback, and null shows the error dialog.
         */
        @Override
        public void run() {
            Object object = getValue();
            if (object != null) {
                //hubo un error

                if (object instanceof String) {
                    if (object.toString().equals("407")) {
                        AuthManager.getInstance().closeSession(ProgramaDetalleActivity.this);
                    } else {
                        showErrorDialog();
                    }
                }
                //correcto
                else if (object instanceof InfoProgramVO) {
                    InfoProgramVO infoPrVO = (InfoProgramVO) getValue();
                    showLiveInfo(infoPrVO);
                }

            } else {
                showErrorDialog();
            }
        }
    }

    /**
     * Esto es un callback debe analizar la respuesta de un cosa
     */
    public class AnyTimeCallback extends ValueHolder implements Runnable {

        /**
         * Same handling as the live callback, except that an AnyTimeTv result goes to
         * showAnyTimeInfo with isFuture true, and a null result shows the future-program dialog,
         * which ends the screen on OK.
         */
        @Override
        public void run() {
            Object object = getValue();
            if (object != null) {
                //hubo un error

                if (object instanceof String) {
                    if (object.toString().equals("407")) {
                        AuthManager.getInstance().closeSession(ProgramaDetalleActivity.this);
                    } else {
                        showErrorDialog();
                    }
                }
                //correcto
                else if (object instanceof AnyTimeTv) {
                    AnyTimeTv infoPrVO = (AnyTimeTv) getValue();
                    showAnyTimeInfo(infoPrVO, true);

                }

            } else {
                showFutureDialog();
            }
        }
    }

    /**
     * Esto es un callback debe analizar la respuesta de un cosa
     */
    public class AnyTimeUnavailableCallback extends ValueHolder implements Runnable {

        /**
         * Same error handling, but a successful AnyTimeTv result only raises a toast saying the
         * program is not available; nothing is played.
         */
        @Override
        public void run() {
            Object object = getValue();
            if (object != null) {
                //hubo un error

                if (object instanceof String) {
                    if (object.toString().equals("407")) {
                        AuthManager.getInstance().closeSession(ProgramaDetalleActivity.this);
                    } else {
                        showErrorDialog();
                    }
                }
                //correcto
                else if (object instanceof AnyTimeTv) {
                    AnyTimeTv infoPrVO = (AnyTimeTv) getValue();
                    Toast.makeText(ProgramaDetalleActivity.this,
                            "Lo sentimos, este programa no se encuentra disponible  ", Toast.LENGTH_LONG).show();

                }

            } else {
                showErrorDialog();
            }
        }
    }

    public final void setChannelMap(ArrayList<ChannelItem> liveChannelVOs) {
        // The map is cleared first, so channels missing from the new list lose their URL. A null
        // list leaves it empty, and a repeated channel number keeps the last URL.
        channelUrls.clear();
        if (liveChannelVOs != null) {
            for (int i = 0; i < liveChannelVOs.size(); i++) {
                channelUrls.put(liveChannelVOs.get(i).getNumber(),
                        liveChannelVOs.get(i).getUrl());
            }
        }
    }

    public void setLoadingLayoutVisible(Boolean visible) {
        // Skips the work while the activity is finishing; the layout is looked up on every call
        // and not cached.
        if (isFinishing()) {
            return;
        }
        LinearLayout loadingLayout = (LinearLayout) findViewById(ResourceIds2.lytCargando);
        if (visible) {
            loadingLayout.setVisibility(View.VISIBLE);
        } else {
            loadingLayout.setVisibility(View.GONE);
        }
    }

    public Runnable progressUpdater = new Runnable() {

        @Override
        public void run() {
            // Runs every 100 ms once started. It publishes the position to the static
            // currentPosition and drives the stall spinner, the time labels and both seek bars.
            long duration = videoView.getDuration();
            ProgramaDetalleActivity.currentPosition = videoView.getCurrentPosition();

            // shows the progress bar while the position stops advancing
            if (controlsTick == 30) {
                // lastPosition is overwritten on every tick, so this compares against the position
                // from 100 ms ago, not from the previous check. A stalled check keeps the spinner
                // shown for as long as the stall lasts. Pausing with either play button sets
                // controlsHidden, so a paused stream keeps the spinner hidden.
                if (lastPosition != currentPosition) {
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                        controlsHidden = false;
                    }
                } else {
                    if (progressBar != null) {
                        progressBar.setVisibility(controlsHidden ? View.GONE : View.VISIBLE);
                    }
                }

                // The counter restarts at 1 and the increment below makes it 2, so the next check
                // comes 29 ticks (2.9 s) later.
                controlsTick = 1;
            }

            ++controlsTick;
            lastPosition = currentPosition;

            // Live streams show dashes for both times because they have no meaningful position.
            if (isCurrentSchedule) {
                currentTime.setText("--:--:--");
                remainingTime.setText("--:--:--");
                currentTimeLand.setText("--:--:--");
                remainingTimeLand.setText("--:--:--");
            } else {
                currentTime.setText(CryptoUtils.formatTime(currentPosition));
                currentTimeLand.setText(CryptoUtils.formatTime(currentPosition));

                if (!isCurrentSchedule) {
                    // Remaining time is duration minus position; for example 3,600,000 − 1,200,000
                    // leaves 2,400,000 ms.
                    remainingTime.setText(CryptoUtils.formatTimeAbsolute(duration - currentPosition));
                    remainingTimeLand.setText(CryptoUtils.formatTimeAbsolute(duration - currentPosition));
                }
            }

            // playVideo sets both seek bars' max to 100, so the percentage maps straight onto the
            // bar.
            int completed = CryptoUtils.percentage(currentPosition, duration);
            seekBar.setProgress(completed);
            seekBarLand.setProgress(completed);

            // The runnable reposts itself; onPause, seek touches, the error listener, playVideo
            // and the no-video branch of showAnyTimeInfo stop it with removeCallbacks.
            handler.postDelayed(this, 100);
        }
    };


    public final void applySystemUiFlags(int orientation) {
        final View decorView = getWindow().getDecorView();

        // SYSTEM_UI_FLAG_VISIBLE is 0, so in portrait the decor view gets no hide flags and the
        // bars come back.
        int flags = View.SYSTEM_UI_FLAG_VISIBLE;

        // Landscape swaps the window's force-not-fullscreen flag for fullscreen and hides the
        // navigation and status bars; portrait does the reverse.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            flags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN;
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        }

        decorView.setSystemUiVisibility(flags);
    }

    public Runnable liveGuideRefresh = new Runnable() {
        @Override
        public void run() {
            // scheduleGuide stays null until the schedule tab is first opened; until then each
            // tick only reschedules.
            if (scheduleGuide != null) {
                scheduleGuide.refreshIfStale();
            }
            // Repeats every 5 s until onPause removes it.
            handler.postDelayed(this, 5000);
        }
    };

    public Runnable guideRefreshHalfHour = new Runnable() {
        @Override
        public void run() {

            if (channelGuide != null) {
                // Reloads the per-channel guide's schedule, so it follows program changes at the
                // hour and half hour.
                channelGuide.reloadSchedule();
            }

            Calendar cal = Calendar.getInstance();
            // The next run is scheduled at the coming :30 or :00. At 14:12 the delay is 30 − 12 =
            // 18 min; at 14:45 it is 60 − 45 = 15 min; seconds are ignored.
            int nextRefMinute = (cal.get(Calendar.MINUTE) < 30) ? 30 : 60;
            int nextMin = nextRefMinute - cal.get(Calendar.MINUTE);
            handler.postDelayed(this, nextMin * 60 * 1000);
        }
    };

    public Runnable guideRefreshHour = new Runnable() {
        @Override
        public void run() {
            if (liveGuide != null) {
                // Ticks the live guide, which is null until tab 1 is first opened.
                liveGuide.onRefreshTick();
            }

            Calendar cal = Calendar.getInstance();
            // Uses the same half-hour rule as guideRefreshHalfHour, so this loop also fires at :00
            // and :30.
            int nextRefMinute = (cal.get(Calendar.MINUTE) < 30) ? 30 : 60;
            int nextMin = nextRefMinute - cal.get(Calendar.MINUTE);
            handler.postDelayed(this, nextMin * 60 * 1000);
        }
    };

    public void startProgressTicks() {
        // The first tick runs 100 ms later; each tick then posts the next.
        handler.postDelayed(progressUpdater, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A child started with code 1234 that returns RESULT_OK or result code 1 makes this screen
        // finish with the same result; the second case also forwards the child's data. This passes
        // a result down a stack of detail screens.
        if (requestCode == 1234
                && resultCode == Activity.RESULT_OK) {
            setResult(resultCode);
            finish();
        } else if (requestCode == 1234
                && resultCode == 1) {
            setResult(resultCode, data);
            finish();
        }
        else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Stops the ticks so their setProgress calls do not fight the user's drag.
        handler.removeCallbacks(progressUpdater);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        handler.removeCallbacks(progressUpdater);
        progressBar.setVisibility(View.VISIBLE);
        long duration = videoView.getDuration();
        // The 0–100 progress is turned back into ms of the video's duration, the spinner shows
        // while seeking, and the ticks restart.
        long seekTo = CryptoUtils.percentOf(seekBar.getProgress(), duration);
        videoView.seekTo(seekTo);
        startProgressTicks();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int step, boolean alter) {
        //No need to implement anything
    }

    public final void showLiveInfo(InfoProgramVO infoPrVO) {
        if (infoPrVO != null) {
            // A channel missing from channelUrls gets the same rating message and no playback.
            String url = channelUrls.get(channelNumber);

            if (logoChannel != null) {
                logoChannel.setImageBitmap(null);
                try {
                    logoChannel.setImageURI(infoPrVO.getChannelImageUrlM());
                } catch (Exception e) {
                }
            }

            if (favoriteButton != null) {
                if (infoPrVO.getFav()) {
                    favoriteButton
                            .setImageResource(DrawableIds.ic_chfav_on);
                } else {
                    favoriteButton
                            .setImageResource(DrawableIds.ic_chfav_off);
                }
            }


            // Lower ranks are stricter. A program plays only if its rank is at most the profile's
            // rank; for example a "B-15" program (3) is blocked for a "B" profile (2).
            int refRating = getRatingRank(infoPrVO.getClasif());
            int myRating = getRatingRank(ProfilePrefs.getPerfilSeleccionado().getProfileVO().getClasification());
            if (refRating <= myRating) {
                if (url != null) {
                    // Live playback passes -1 as the offset, so the prepared listener does not
                    // seek.
                    playVideo(url, 1, -1, infoPrVO.getNameProgram(), false);
                } else {
                    Toast.makeText(ProgramaDetalleActivity.this, "Tu clasificación de perfil no te permite ver este programa.", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(ProgramaDetalleActivity.this, "Tu clasificación de perfil no te permite ver este programa.", Toast.LENGTH_LONG).show();
            }

            ViewGroup.MarginLayoutParams layoutParams =
                    (ViewGroup.MarginLayoutParams) titleBar.getLayoutParams();
            layoutParams =
                    (ViewGroup.MarginLayoutParams) vodSubsetView.getLayoutParams();
            // Live uses a 100-unit panel and hides every time label and seek bar below, because
            // there is no timeline.
            layoutParams.height = (int) (ProfilePrefs.factor * 100.0f);
            vodSubsetView.setLayoutParams(layoutParams);

            currentTime.setVisibility(View.GONE);
            remainingTime.setVisibility(View.GONE);
            seekBar.setVisibility(View.GONE);
            seekBarLand.setVisibility(View.GONE);
            currentTimeLand.setVisibility(View.GONE);
            remainingTimeLand.setVisibility(View.GONE);

            // The info texts are trimmed, so every one of these getters must return a non-null
            // string.
            nameProgram.setText(infoPrVO.getNameProgram().trim());
            scheduleProgram.setText(infoPrVO.getStartTime() + " a " +
                    infoPrVO.getEndTime() + " - Canal " + channelNumber);
            ratingImage.setImageResource(CryptoUtils.ratingToImage(infoPrVO.getClasif().trim()));
            durationText.setText(CryptoUtils
                    .formatDurationMinutes(infoPrVO.getDuration()));
            timeText.setText(infoPrVO.getStartTime().trim() + " - "
                    + infoPrVO.getEndTime().trim());
            titleText.setText(infoPrVO.getNameProgram().trim());
            descriptionText.setText(infoPrVO.getDescription().trim());
        }
    }

    public final int getRatingRank(String s) {
        // Ranks are AA 0, A 1, B 2, B-15 3, C 4 and D 5, case-insensitive. Any other string also
        // gets 0, the least strict rank. s must not be null, since equalsIgnoreCase is called on
        // it.
        int refRating = 0;
        if (!s.equalsIgnoreCase("AA")) {
            if (s.equalsIgnoreCase("A")) {
                refRating = 1;
            } else if (s.equalsIgnoreCase("B")) {
                refRating = 2;
            } else if (s.equalsIgnoreCase("B-15")) {
                refRating = 3;
            } else if (s.equalsIgnoreCase("C")) {
                refRating = 4;
            } else if (s.equalsIgnoreCase("D")) {
                refRating = 5;
            }
        }
        return refRating;
    }

    public final void showAnyTimeInfo(AnyTimeTv data, final boolean isFuture) {
        if (data != null) {
            final CtvPlayVO ctvPlayVO = data.getPlayerParams();

            if (ctvPlayVO != null) {
                // The channel number comes from the player params and replaces the one from the
                // extras, so the info text and analytics use it.
                channelNumber = ctvPlayVO.getChannelNumber();
                if (logoChannel != null) {
                    logoChannel.setImageBitmap(null);
                    try {
                        logoChannel.setImageURI(data.getInformacionPrograma().getUrlImageM());
                    } catch (Exception e) {
                    }
                }

                final int refRating = getRatingRank(data.getInformacionPrograma().getClasification());
                final int myRating = getRatingRank(ProfilePrefs.getPerfilSeleccionado().getProfileVO().getClasification());
                if (refRating <= myRating) {
                    if (isFuture) {
                        if (ctvPlayVO.getUrl() != null) {
                            // Starts at seekPosition: 600000 ms by default, or the position
                            // onPause saved, so returning to the screen continues the recording.
                            playVideo(ctvPlayVO.getUrl(), 1, seekPosition, data.getInformacionPrograma().getName(), true);
                        }
                    } else {
                        // When isFuture is false the screen shows the no-video image and stops the
                        // ticks instead of playing.
                        noVideoImage.setVisibility(View.VISIBLE);
                        handler.removeCallbacks(progressUpdater);
                    }
                } else {
                    Toast.makeText(ProgramaDetalleActivity.this, "Tu clasificación de perfil no te permite ver este programa.", Toast.LENGTH_LONG).show();
                }

                // The spinner is hidden here, but playVideo, which runs above when allowed, shows
                // it again.
                progressBar.setVisibility(View.GONE);
                ViewGroup.MarginLayoutParams layoutParams =
                        (ViewGroup.MarginLayoutParams) titleBar.getLayoutParams();

                layoutParams =
                        (ViewGroup.MarginLayoutParams) vodSubsetView.getLayoutParams();
                // Restores the 142-unit panel and shows the time labels and seek bars that
                // showLiveInfo hides.
                layoutParams.height = (int) (ProfilePrefs.factor * 142.0f);
                vodSubsetView.setLayoutParams(layoutParams);

                currentTime.setVisibility(View.VISIBLE);
                remainingTime.setVisibility(View.VISIBLE);
                seekBar.setVisibility(View.VISIBLE);
                seekBarLand.setVisibility(View.VISIBLE);
                currentTimeLand.setVisibility(View.VISIBLE);
                remainingTimeLand.setVisibility(View.VISIBLE);

                nameProgram.setText(ctvPlayVO.getName());
                scheduleProgram.setText(ctvPlayVO.getHourStart() + " a "
                        + ctvPlayVO.getHourEnd() + " - Canal " +
                        channelNumber);
                ratingImage.setImageResource(CryptoUtils.ratingToImage(ctvPlayVO.getClasification().trim()));
                durationText.setText(CryptoUtils
                        .formatDurationMinutes(ctvPlayVO.getDuration()));
                timeText.setText(ctvPlayVO.getHourStart().trim() + " - "
                        + ctvPlayVO.getHourEnd().trim());
                titleText.setText(ctvPlayVO.getName().trim());
                descriptionText.setText(ctvPlayVO.getDescription().trim());

            }
        }
    }

    public final synchronized void playVideo(String src, int action, long seekTo, String progName, boolean isAnyTime) {
        try {
            // Every exception in this method, such as a null src, is caught and ignored, and the
            // screen stays as it was.
            Uri uri = Uri.parse(src);

            // When videoView.isPlaying() is false, the view is bound again and its listeners are
            // registered again before loading.
            if (videoView != null && videoView.isPlaying()) {
                videoView.stopPlayback();
                videoView.destroyDrawingCache();
                videoView.invalidate();
            } else {
                setupVideoView();
            }

            // Only action 1 loads anything; Uri.parse does not return null, so the uri check
            // always passes.
            if (uri != null && action == 1) {
                // Any earlier tick loop is stopped before a fresh one starts further down.
                handler.removeCallbacks(progressUpdater);
                // Rotation is free while loading; the prepared listener then sets it to
                // unspecified.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                videoView.setVisibility(View.VISIBLE);
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }

                vodSubsetView.setVisibility(View.VISIBLE);
                infoProgram.setVisibility(View.VISIBLE);

                // The item carries the program name, "ANY_TIME" or "LIVE", and the channel, and
                // goes with the URI to the video view.
                FirebaseItemView ci = new FirebaseItemView(progName, isAnyTime ? "ANY_TIME" : "LIVE", channelNumber);

                videoView.setVideoURI(Uri.parse(src), ci);

                // Initialize our play controls
                controlsTick = 1;
                // Stored for the prepared listener, which applies it after start only if it is
                // positive.
                this.seekTo = seekTo;

                seekBar.setProgress(0);
                // A max of 100 makes the seek bars percentage scales, which progressUpdater and
                // onStopTrackingTouch both rely on.
                seekBar.setMax(100);
                seekBarLand.setProgress(0);
                seekBarLand.setMax(100);

                startProgressTicks();

                playPauseLandButton
                        .setImageResource(DrawableIds.btn_pause_landscape);
                // The touch handler uses the current configuration until onConfigurationChanged
                // reports otherwise.
                orientation = getResources().getConfiguration().orientation;

                // The portrait info panels fade out 5 s after playback starts; a tap on the video
                // brings them back.
                vodSubsetView.postDelayed(hideOverlayTask, 5000);

                if (noVideoImage != null) {
                    noVideoImage.setVisibility(View.GONE);
                }

                // Focus moves to the video view once loading has started.
                videoView.requestFocus();


            }
        } catch (Exception e) {
        }
    }

    public final void showFutureDialog() {
        if (this.isFinishing()) {
            return;
        }

        // The only button ends the screen, so the user cannot stay on a program that is not yet
        // available.
        AlertDialog2.Builder builder = new AlertDialog2.Builder(new ContextThemeWrapper(this, StyleRes.alerta_tema));
        builder.setMessage(StringIds.app_name);
        builder.setTitle2(getResources().getString(StringIds.future_message));
        builder.setNegativeButton(StringIds.ok,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ProgramaDetalleActivity.this.finish();
                    }
                });
        AlertDialog2 dialog = builder.create();
        dialog.show();
    }

    public final void showErrorDialog() {
        if (this.isFinishing()) {
            return;
        }

        // OK only closes the dialog and the screen stays open; the second isFinishing check
        // repeats the guard above.
        AlertDialog2.Builder builder = new AlertDialog2.Builder(
                new ContextThemeWrapper(this,
                        StyleRes.alerta_tema));
        if (!this.isFinishing()) {
            builder.setMessage(StringIds.app_name);
            builder.setTitle2(getResources().getString(StringIds.leyenda_general_1));
            builder.setNegativeButton(StringIds.ok,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
            AlertDialog2 dialog = builder.create();
            dialog.show();
        }
    }

    public final void setupVideoView() {
        // Binds the player and registers its prepared, error and touch listeners. playVideo calls
        // this again whenever videoView.isPlaying() is false.
        videoView = (TotalExoVideoView) findViewById(ResourceIds2.video_view);
        videoView.setOnPreparedListener(new PreparedListener() {
            @Override
            public void onPrepared() {
                // Once the stream is prepared, rotation goes back to unspecified, playback starts,
                // and the stored offset is applied if it is positive.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                videoView.start();
                if (seekTo > 0) {
                    videoView.seekTo(seekTo);
                }
            }
        });
        videoView.setOnErrorListener(new ErrorListener() {
            @Override
            public boolean onError(Exception e) {
                // The error listener stops playback, brings back the panels and no-video image,
                // hides the spinner and stops the ticks.
                AppLog.logError("TTP",
                        "Error en el video con numero: " + e.getMessage());
                e.printStackTrace();

                videoView.stopPlayback();
                vodSubsetView.setVisibility(View.VISIBLE);
                infoProgram.setVisibility(View.VISIBLE);
                playPauseLandButton
                        .setImageResource(DrawableIds.btn_play_landscape);
                handler.removeCallbacks(progressUpdater);

                if (noVideoImage != null) {
                    noVideoImage.setVisibility(View.VISIBLE);
                }

                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }

                noVideoImage.setVisibility(View.VISIBLE);

                // A dialog appears only for ExoPlaybackException caused by an HTTP data source or
                // parser failure; OK and cancel both act as back. Any other error leaves just the
                // no-video image.
                if (e instanceof ExoPlaybackException &&
                        (e.getCause() instanceof HttpDataSource.HttpDataSourceException ||
                                e.getCause() instanceof ParserException)) {
                    AlertDialog2.Builder builder = new AlertDialog2.Builder(new ContextThemeWrapper(ProgramaDetalleActivity.this, StyleRes.alerta_tema));
                    builder.setMessage(StringIds.error);
                    builder.setTitle3(StringIds.network_error_connection_lost);

                    builder.setNegativeButton(StringIds.aceptar,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    onBackPressed();
                                }
                            });

                    builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            onBackPressed();
                        }
                    });

                    // The dialog is skipped while the activity is finishing.
                    if (!isFinishing()) {
                        AlertDialog2 dialog = builder.create();
                        dialog.show();
                    }
                }

                return false;
            }
        });
        videoView.setOnTouchListener(new View.OnTouchListener() {

            private float downX, upX;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Returning true on ACTION_DOWN is required to receive the matching
                        // ACTION_UP.
                        downX = event.getX();
                        return true;
                    case MotionEvent.ACTION_UP:
                        upX = event.getX();
                        // Positive when the finger moved left. For example down at 400 and up at
                        // 250 gives 150, a swipe that is ignored; up at 360 gives 40, which counts
                        // as a tap.
                        float deltaX = downX - upX;

                        // swipe horizontal?
                        if (Math.abs(deltaX) > 100) {
                            return true;
                        }
                        // Landscape tap: toggles the landscape overlay, keeps the portrait panels
                        // hidden, and queues a hide 5 s later while the overlay is visible.
                        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                            landOverlay
                                    .setVisibility(landOverlay.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                            vodSubsetView.setVisibility(View.GONE);
                            infoProgram.setVisibility(View.GONE);

                            // Visibility may have changed. If true, schedule a hide in a bit
                            if (landOverlay.getVisibility() == View.VISIBLE) {
                                landOverlay.postDelayed(hideControlsTask, 5000);
                            } else {
                                landOverlay.removeCallbacks(hideControlsTask);
                            }
                        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                            // Portrait tap: each panel toggles its own visibility, and the
                            // 5-second hide is queued or removed based on vodSubsetView.
                            vodSubsetView
                                    .setVisibility(vodSubsetView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                            infoProgram.setVisibility(infoProgram.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

                            // Visibility may have changed. If true, schedule a hide in a bit
                            if (vodSubsetView.getVisibility() == View.VISIBLE) {
                                vodSubsetView.postDelayed(hideOverlayTask, 5000);
                            } else {
                                vodSubsetView.removeCallbacks(hideOverlayTask);
                            }
                        }
                        return true;
                }
                return false;
            }

        });
    }

    public Runnable hideControlsTask = new Runnable() {
        @Override
        public void run() {
            // The fade starts after 1 s and lasts 1 s, but the overlay is set to GONE right after
            // the animation starts.
            Animation animation = new AlphaAnimation(1.0f, 0.0f);

            animation.setInterpolator(new AccelerateInterpolator());
            animation.setStartOffset(1000);
            animation.setDuration(1000);

            landOverlay.startAnimation(animation);
            landOverlay.setVisibility(View.GONE);
            // Removes any other pending copy of this task, so a hide queued by an earlier tap does
            // not run again.
            landOverlay.removeCallbacks(hideControlsTask);
        }
    };

    public Runnable hideOverlayTask = new Runnable() {
        @Override
        public void run() {
            // One animation object is shared by both panels, so they fade on the same timeline.
            Animation animation = new AlphaAnimation(1.0f, 0.0f);
            animation.setInterpolator(new AccelerateInterpolator());
            animation.setStartOffset(1000);
            animation.setDuration(1000);

            vodSubsetView.startAnimation(animation);
            infoProgram.startAnimation(animation);


            vodSubsetView.setVisibility(View.GONE);
            infoProgram.setVisibility(View.GONE);
            // Removes any other queued copy of this task from vodSubsetView.
            vodSubsetView.removeCallbacks(hideOverlayTask);
        }
    };

    public Runnable deferredSetup = new Runnable() {
        @Override
        public void run() {
            // With no channels stored for the profile the map ends up empty, and showLiveInfo then
            // finds no URL.
            ArrayList<ChannelItem> channelList = new ArrayList<ChannelItem>();
            if (ProfilePrefs.getCanalesPorPerfil() != null) {
                if (ProfilePrefs.getCanalesPorPerfil().getArrayChannels() != null) {
                    channelList = ProfilePrefs.getCanalesPorPerfil().getArrayChannels();
                }
            }
            setChannelMap(channelList);

            ViewGroup.LayoutParams params = videoContainer
                    .getLayoutParams();
            // MATCH_PARENT means the screen is already in landscape, so the previous portrait
            // height is kept instead of storing -1.
            if (params.height != ViewGroup.LayoutParams.MATCH_PARENT)
                portraitHeight = params.height;

            // Uses the fields read from the extras in onCreate; setupPlayer may set
            // isCurrentSchedule again.
            setupPlayer(channelNumber,
                    isCurrentSchedule, serviceActive, programId,
                    ctvActive, isCtv);

            // Buttons are wired after the player so channelNumber is the one setupPlayer stored;
            // the loading dialog from onResume is then dismissed.
            setupButtons();
            setProgressDialogVisible(false);
        }
    };

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The touch listener reads this field, and the window's system UI flags are switched to
        // match.
        orientation = newConfig.orientation;
        applySystemUiFlags(orientation);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {

            if (videoView != null) {
                // Landscape is kept only while playing or paused by the user.
                if (videoView.isPlaying() || controlsHidden) {

                    // The delay is 3000 ms after the full-screen button, otherwise 100 ms; then
                    // the sensor takes over rotation.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            orientationPending = false;
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                        }
                    }, orientationPending ? 3000 : 100);

                    // Records whether the portrait panels were showing; if so, the landscape
                    // overlay replaces them and hides after 5 s.
                    boolean panelsVisible = vodSubsetView.getVisibility() == View.VISIBLE;
                    titleBar.setVisibility(View.GONE);
                    infoTable.setVisibility(View.GONE);
                    vodSubsetView.setVisibility(View.GONE);
                    infoProgram.setVisibility(View.GONE);

                    guideFlipper.setVisibility(View.GONE);

                    ViewGroup.LayoutParams params = videoContainer
                            .getLayoutParams();
                    // The video fills the screen while portraitHeight keeps the portrait size for
                    // the way back.
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    videoContainer.setLayoutParams(params);

                    vodSubsetView.removeCallbacks(hideOverlayTask);

                    if (panelsVisible) {
                        vodSubsetView.setVisibility(View.GONE);
                        infoProgram.setVisibility(View.GONE);
                        landOverlay.setVisibility(View.VISIBLE);
                        landOverlay.postDelayed(hideControlsTask, 5000);
                    }
                } else {
                    // If videoView.isPlaying() is false and controlsHidden is not set, landscape is
                    // refused and the screen returns to portrait.
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Portrait is accepted in any state, but the layout changes below run only while
            // playing or paused by the user.
            AppLog.logError("XXXXXXXX", "ORIENTATION_PORTRAIT");
            if (videoView != null) {
                if (videoView.isPlaying() || controlsHidden) {

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            orientationPending = false;
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                        }
                    }, orientationPending ? 3000 : 100);

                    titleBar.setVisibility(View.VISIBLE);
                    infoTable.setVisibility(View.VISIBLE);
                    vodSubsetView.setVisibility(View.GONE);
                    infoProgram.setVisibility(View.GONE);

                    guideFlipper.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams params = videoContainer
                            .getLayoutParams();
                    // Restores the height captured in deferredSetup; it is 0 if that runnable has
                    // not run yet.
                    params.height = portraitHeight;
                    videoContainer.setLayoutParams(params);

                    landOverlay.removeCallbacks(hideControlsTask);

                    // A visible landscape overlay is handed over to the portrait panels, which
                    // then hide after 5 s.
                    if (landOverlay.getVisibility() == View.VISIBLE) {
                        landOverlay.setVisibility(View.GONE);
                        vodSubsetView.setVisibility(View.VISIBLE);
                        infoProgram.setVisibility(View.VISIBLE);
                        vodSubsetView.postDelayed(hideOverlayTask, 5000);
                    }
                }
            }
        }
    }

    /**
     * Shows or dismisses the loading dialog.
     *
     * @param visible
     */
    public final void setProgressDialogVisible(Boolean visible) {
        // Skips the work while the activity is finishing. visible must not be null, because it is
        // unboxed below.
        if (this.isFinishing()) {
            return;
        }
        if (visible) {
            // A second show request while a dialog exists does nothing, so shows and dismisses do
            // not stack.
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this);
                loadingDialog.setMessage(getString(StringIds.por_favor_espere));
                loadingDialog.setTitle(getString(StringIds.obtener_informacion));
                loadingDialog.setProgress(0);
                loadingDialog.show();
            }
        } else if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

}
