/*
 * Shows one TV program and plays it, either as a live channel or as an any-time program resumed at
 * a saved position, with three guide tabs in a ViewFlipper below the player. onCreate reads the
 * launch extras, binds the views and scales them by ProfilePrefs.factor. Each onResume shows a
 * loading dialog and, one second later, runs InicioRunable. That runnable fills the
 * channel-number-to-URL map, starts a ProgramInfoTask through ejecutarHilos and wires the guides
 * and buttons. The task's result holder hands the data to LlenarValores, which checks the
 * program's rating against the profile and calls reproducirVideo. All timers share the single
 * mHandler, and onPause removes every one of them; onConfigurationChanged swaps between the
 * portrait layout and the fullscreen landscape controls.
 */
package mx.dortavo.core.tv.core;

import com.devbrackets.android.exomedia.listener.OnPreparedListener;
import com.devbrackets.android.exomedia.listener.OnErrorListener;

import android.app.Activity;
import android.app.ProgressDialog;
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
import android.view.ViewGroup.MarginLayoutParams;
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

import app.strings.StringVault;
import app.provider.ActivityTracker;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.upstream.HttpDataSource.HttpDataSourceException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import mx.melberio.activation.ProfileActivity;
import mx.garrobex.mobile.onboarding.activation.SessionManager;
import mx.talrolor.onboarding.SessionActivity;
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs;
import mx.quanenix.mobile.features.mobile.utils.AppUtils;
import mx.quanenix.mobile.features.mobile.utils.CookieStore;
import mx.almenex.app.data.app.model.ScheduleItem;
import mx.almenex.app.data.app.model.ProgramInfo;
import mx.almenex.app.data.app.model.ChannelItem;
import mx.almenex.app.data.app.model.ChannelEntry;
import mx.almenex.app.data.app.model.ProgramData;
import mx.tv.app.client.app.common.AppConstants;
import mx.evsarix.tv.mobile.tv.tasks.ResultHolder;
import mx.evsarix.tv.mobile.tv.tasks.ProgramInfoTask;
import mx.vellarel.le27fa135.widget.FrescoImageView;
import mx.vellarel.le27fa135.widget.AlertDialogs;
import mx.vellarel.le27fa135.widget.LoadingDialog;
import mx.vellarel.le27fa135.util.AppLogger;

/**
 * Muestra el detalle de un programa, ya sea en vivo o bajo demanda.
 * Inicia la guía de canales, envivo y horario, así como el reproductor de video.
 */

public class ProgramDetailActivity extends SessionActivity implements SeekBar.OnSeekBarChangeListener {

    /**
     * Set to true by the full-screen button. onConfigurationChanged reads it to choose a 3000 ms
     * rather than a 100 ms wait before handing orientation back to the sensor, and clears it when
     * that wait ends.
     */
    public boolean isInFullScreen;
    /**
     * Loading dialog owned by visibilidadProgreso. It is non-null only while shown, so a second
     * show request does not create a second dialog.
     */
    public LoadingDialog dialog = null;
    /**
     * altoGuardado holds the scaled portrait height of conjunto_video, restored on return to
     * portrait. orientacion starts at -50, which matches neither orientation constant, so touch
     * toggles do nothing until a real value is read.
     */
    public int altoGuardado = 0, orientacion = -50;
    /**
     * Playback position from the previous progress tick. The stall check compares it with the
     * current position to decide whether to show the spinner.
     */
    public long posicion_antigua = -1;
    /**
     * Latest playback position in milliseconds, written on every progress tick. Being static, it
     * is shared by every instance of this activity.
     */
    public static long currentDuration = -1;
    /**
     * Tick counter for mUpdateTimeTask, reset to 1 by reproducirVideo. Starting from 1, the stall
     * check first runs on the 30th tick, about 3 s in at 100 ms a tick, and then every 29 ticks
     * after resetting to 1 and incrementing.
     */
    public static int vez = -1;
    /**
     * Set only by the two play/pause buttons. It keeps the stall spinner hidden, and
     * onConfigurationChanged treats a paused video like a playing one.
     */
    public boolean is_in_pause = false;
    /**
     * Channel number to stream URL, rebuilt by loadChannelsMap on each resume. The live path looks
     * up canal here to find what to play.
     */
    public final HashMap<String, String> canales = new HashMap<>();
    // Vistas de Video
    public TotalExoVideoView totalPlayVideoView = null;
    /**
     * Children 0, 1 and 2 are the channel guide, the live guide and the schedule guide. The tab
     * buttons compare getDisplayedChild against these indices.
     */
    public ViewFlipper viewflipper = null;
    /**
     * Created at field initialisation with the no-argument constructor, so it runs tasks on the
     * thread that builds the activity, the main thread. It carries the progress loop, the guide
     * timers and the delayed setup.
     */
    public Handler mHandler = new Handler();
    /**
     * Portrait and landscape seek bars, always set to the same progress on a 0–100 scale.
     */
    public SeekBar seek_bar = null, seek_bar_l = null;
    public RelativeLayout reproductor_landscape = null;
    public ProgressBar progres_bar = null;
    /**
     * Schedule guide, created only on the first visit to tab 2. actualizarGuiaHorarioPDA refreshes
     * it every 5 s and onPause cancels it.
     */
    public GuideView guia = null;
    public RelativeLayout vista_inyectada = null;
    public ImageView imagen_clasificacion = null;
    public TextView texto_duracion = null, texto_horario = null, texto_titulo = null;
    public SearchPopup vistaBusqueda = null;
    public TextView texto_descripcion = null;
    public RelativeLayout sub_conjunto_video = null, conjunto_video = null;
    public ImageButton btn_play_pause_l = null;
    /**
     * Channel number used as the key into canales and passed to the guides. Without launch extras
     * it defaults to "113", and the any-time path overwrites it with the channel from the player
     * parameters.
     */
    public String canal, id_Programa = null;
    public TextView tiempo_actual_l = null, tiempo_restante_l = null;
    public ImageView img_relog = null;
    public TableLayout tabla_informativa = null;
    /**
     * Launch flags read in onCreate. ejecutarHilos uses them to pick live, any-time or unavailable
     * handling.
     */
    public boolean _es_horario_actual = false, _servicio_activo = false, _ctv_actvio = false, _es_ctv = false;
    public RelativeLayout grid_vista_general = null, rly_buscar = null;
    /**
     * Channel guide (tab 0) and live guide (tab 1). Each periodic refresh skips its guide while it
     * is still null.
     */
    public ChannelGuide gfc = null;
    public GuideLiveFragment gfl = null;
    /**
     * Hides the landscape control layer after a one-second-delayed, one-second fade. It is posted
     * 5 s after the layer is shown, and it removes any other pending posts of itself on that view.
     */
    public Runnable desvanecerLandscape = new Runnable() {
        @Override
        public void run() {
            Animation fadeOut = new AlphaAnimation(1, 0);
            fadeOut.setInterpolator(new AccelerateInterpolator());
            fadeOut.setStartOffset(1000);
            fadeOut.setDuration(1000);
            reproductor_landscape.startAnimation(fadeOut);
            reproductor_landscape.setVisibility(View.GONE);
            reproductor_landscape.removeCallbacks(desvanecerLandscape);
        }
    };
    /**
     * Portrait counterpart of desvanecerLandscape. It fades and hides both sub_conjunto_video and
     * the info panel, with the same fade animation object shared by the two views.
     */
    public Runnable desvanecerPortrait = new Runnable() {
        @Override
        public void run() {
            Animation fadeOut = new AlphaAnimation(1, 0);
            fadeOut.setInterpolator(new AccelerateInterpolator());
            fadeOut.setStartOffset(1000);
            fadeOut.setDuration(1000);
            sub_conjunto_video.startAnimation(fadeOut);
            infoprogram.startAnimation(fadeOut);
            sub_conjunto_video.setVisibility(View.GONE);
            infoprogram.setVisibility(View.GONE);
            sub_conjunto_video.removeCallbacks(desvanecerPortrait);
        }
    };
    /**
     * Progress loop that runs every 100 ms while a video is active. It updates the time labels and
     * both seek bars and checks for stalls. It keeps running until something calls removeCallbacks
     * on it: an error, a seek drag, a new video or onPause.
     */
    public Runnable mUpdateTimeTask = new Runnable() {

        @Override
        public void run() {
            // Both values are in milliseconds as reported by the video view.
            long totalDuration = totalPlayVideoView.getDuration();
            currentDuration = totalPlayVideoView.getCurrentPosition();

            // Every ~30 ticks the position is compared with the one from the previous tick. If it
            // moved, the spinner is hidden and the paused flag cleared.
            if (vez == 30) {
                if (posicion_antigua != currentDuration) {
                    if (progres_bar != null) {
                        progres_bar.setVisibility(View.GONE);
                        is_in_pause = false;
                    }
                } else {
                    // With the position unchanged, the spinner stays shown for as long as the
                    // stall lasts. A pause from a play button has already set is_in_pause, so the
                    // spinner stays hidden.
                    if (progres_bar != null) {
                        progres_bar.setVisibility(is_in_pause ? View.GONE : View.VISIBLE);
                    }
                }
                // Restarting at 1 before the increment below means later checks come every 29
                // ticks.
                vez = 1;
            }
            vez++;
            posicion_antigua = currentDuration;

            // For live playback both label pairs show the same fixed StringVault text instead of
            // times, since there is no seekable span.
            if (_es_horario_actual) {
                String lblHoraActual = StringVault.decryptSafe("129134");
                currentTime.setText(lblHoraActual);
                remainingTime.setText(lblHoraActual);
                tiempo_actual_l.setText(lblHoraActual);
                tiempo_restante_l.setText(lblHoraActual);
            } else {
                // Any-time playback shows elapsed and remaining time. With a total of 600000 and a
                // position of 150000, the remaining label formats 450000.
                currentTime.setText(AppUtils.formatDuration(currentDuration));
                tiempo_actual_l.setText(AppUtils.formatDuration(currentDuration));
                if (!_es_horario_actual) {
                    remainingTime.setText(AppUtils.formatElapsedTime(totalDuration - currentDuration));
                    tiempo_restante_l.setText(AppUtils.formatElapsedTime(totalDuration - currentDuration));
                }
            }

            // Both bars receive the same value, and reproducirVideo set their maximum to 100.
            int progress = AppUtils.getProgressPercentage(currentDuration, totalDuration);
            seek_bar.setProgress(progress);
            seek_bar_l.setProgress(progress);
            // The loop reposts itself, so one removeCallbacks call stops it completely.
            mHandler.postDelayed(this, 100);
        }
    };
    /**
     * Refreshes the schedule guide every 5 s once started. onResume and relacionarInformacion both
     * post it, and onPause removes it.
     */
    public Runnable actualizarGuiaHorarioPDA = new Runnable() {

        @Override
        public void run() {
            if (guia != null)
                guia.ActualizaGuia();
            mHandler.postDelayed(this, 5000);
        }

    };
    /**
     * Refreshes the channel guide, then reschedules itself for the next :00 or :30 of the hour. At
     * minute 10 it waits 20 minutes, at minute 45 it waits 15, and at exactly :30 it waits the
     * full 30. Seconds are ignored, so it fires within that minute.
     */
    public Runnable startingTab0 = new Runnable() {
        @Override
        public void run() {
            if (gfc != null) {
                gfc.updateGuideforChannel();
            }
            Calendar calendario = Calendar.getInstance();
            int minutos = calendario.get(Calendar.MINUTE);
            if (minutos < 30) minutos = 30 - minutos;
            else minutos = 60 - minutos;
            // The largest delay is 30 × 60000 = 1800000 ms, well inside int range.
            mHandler.postDelayed(this, 60000 * minutos);
        }
    };
    /**
     * Same half-hour alignment as startingTab0, applied to the live guide.
     */
    public Runnable startingTab1 = new Runnable() {
        @Override
        public void run() {
            if (gfl != null) {
                gfl.updateGuideforLive();
            }
            Calendar calendario = Calendar.getInstance();
            int minutos = calendario.get(Calendar.MINUTE);
            if (minutos < 30) minutos = 30 - minutos;
            else minutos = 60 - minutos;
            mHandler.postDelayed(this, 60000 * minutos);
        }
    };
    public Button button_forChannel = null, button_liveTv = null, button_forSchedule = null;
    public RelativeLayout guideforchannel = null, guideforlive = null;
    public ImageButton boton_relacionados = null;
    /**
     * Position in milliseconds at which any-time playback resumes. It starts at 600000 (ten
     * minutes), may be replaced from saved state and is updated by every onPause.
     */
    public long currentTimeAnyTime;
    /**
     * Handed to GuideView.indice before the schedule guide is built. A zero or missing extra
     * becomes 336.
     */
    public int indice_carusel = -1;
    /**
     * Seek target that onPrepared applies after start. Live playback passes -1, so no seek
     * happens.
     */
    public long mainSeekTo = -1L;
    public View buttonBack = null;
    public ViewGroup infoprogram = null;
    public FrescoImageView logoCh = null;
    public ImageButton bfavorite = null;
    public TextView nameProgram = null, scheduleProgram = null, currentTime = null, remainingTime = null;
    public LinearLayout controls = null;
    public ImageButton buttonPlay = null, buttonInfo = null;
    public ImageButton buttonFull = null;
    /**
     * Setup that runs one second after each onResume, once the session check has passed. onPause
     * removes it if it has not run yet.
     */
    public Runnable InicioRunable = new Runnable() {

        @Override
        public void run() {
            // Both levels of the profile's channel list may be null; either case yields a null
            // list and therefore an empty map.
            ArrayList<ChannelItem> canales = (ProfilePrefs.getCanalesPorPerfil() != null && ProfilePrefs
                    .getCanalesPorPerfil().getArrayChannels() != null) ?
                    ProfilePrefs.getCanalesPorPerfil().getArrayChannels()
                    : null;
            loadChannelsMap(canales);

            // Stores the portrait height that redimencionar has just scaled, so
            // onConfigurationChanged can restore it after landscape sets MATCH_PARENT. This runs
            // on every resume, but a landscape MATCH_PARENT height is not stored.
            ViewGroup.LayoutParams params = conjunto_video.getLayoutParams();
            if (params.height != ViewGroup.LayoutParams.MATCH_PARENT)
                altoGuardado = params.height;

            // Starts the fetch for the current program using the flags read from the launch
            // extras.
            ejecutarHilos(canal, _es_horario_actual, _servicio_activo, id_Programa, _ctv_actvio, _es_ctv);

            // Rebuilds the channel guide and re-registers every listener on each resume. It also
            // schedules the guide timers that onPause removed.
            relacionarInformacion();

            // Dismisses the loading dialog that onResume opened.
            visibilidadProgreso(false);

        }
    };

    /**
     * Launches this screen with request code 1234. onActivityResult uses the same code to
     * recognise results that should close this screen too.
     */
    public static void startActivity(final Activity context, final Bundle extras) {
        final Intent intent = new Intent(context, ProgramDetailActivity.class);
        intent.putExtras(extras);
        context.startActivityForResult(intent, 1234);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // The whole setup holds the activity's monitor, as do relacionarInformacion and
        // reproducirVideo.
        synchronized (ProgramDetailActivity.this) {

            super.onCreate(savedInstanceState);

            setContentView(R.layout.view_program_detail_backup);

            // Tiempo por default
            currentTimeAnyTime = 600000;

            // On a first launch savedInstanceState is null, so the call throws and the 600000
            // default stays. If the bundle exists but lacks the key, getLong returns 0 and
            // playback starts from the beginning.
            try {
                currentTimeAnyTime = savedInstanceState.getLong(StringVault.decryptSafe("129193"));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The real orientation is read before the lock below, so touch handling matches the
            // device from the start.
            orientacion = getResources().getConfiguration().orientation;

            // Portrait stays locked until onPrepared releases it to UNSPECIFIED or reproducirVideo
            // switches to SENSOR.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            // Resets static flags shared with other screens so they know this screen and its
            // search popup are the active context.
            AppConstants.estoyEnPeliculas = Boolean.FALSE;
            SearchPopup.invocador = 0;

            final Bundle extras = getIntent().getExtras();
            if (extras != null) {
                canal = extras.getString(StringVault.decryptSafe("129194"));
                _es_horario_actual = extras.getBoolean(StringVault.decryptSafe("129195"));
                _servicio_activo = extras.getBoolean(StringVault.decryptSafe("129196"));
                id_Programa = extras.getString(StringVault.decryptSafe("129197"));
                _ctv_actvio = extras.getBoolean(StringVault.decryptSafe("129198"));
                _es_ctv = extras.getBoolean(StringVault.decryptSafe("129199"));
                indice_carusel = extras.getInt(StringVault.decryptSafe("129200"));
                // getInt returns 0 both for an explicit 0 and for a missing key, so both cases map
                // to 336.
                if (indice_carusel == 0) {
                    indice_carusel = 336;
                }
            } else {
                canal = "113";
            }

            // relacionarUI must run first because redimencionar reads the fields it fills;
            // otherwise every layout-params call would hit null.
            relacionarUI();
            redimencionar();
            // The login bar opens the profile screen.
            findViewById(R.id.action_bar_login).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    ProfileActivity.startActivity(ProgramDetailActivity.this);
                }
            });
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A child started with code 1234 that returns OK, or FIRST_USER with data, makes this
        // screen pass the same result up and close. The whole chain then unwinds back to the
        // caller of startActivity. Any other result goes to the superclass.
        if (requestCode == 1234 && resultCode == Activity.RESULT_OK) {
            setResult(resultCode);
            finish();
        } else if (requestCode == 1234 && resultCode == Activity.RESULT_FIRST_USER) {
            setResult(resultCode, data);
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Instancia las referencias de valores
     */
    public final void relacionarUI() {
        relacionarVideoView();
        viewflipper = findViewById(R.id.flipper);
        seek_bar = findViewById(R.id.seek_bar);
        seek_bar_l = findViewById(R.id.seek_bar_land);
        reproductor_landscape = findViewById(R.id.capa_repr_land);
        progres_bar = findViewById(R.id.progress_bar_video);
        progres_bar.setVisibility(View.VISIBLE);
        vista_inyectada = findViewById(R.id.vista_inyectada);
        rly_buscar = findViewById(R.id.rlyBuscar);
        imagen_clasificacion = findViewById(R.id.imagen_clasificacion);
        texto_duracion = findViewById(R.id.texto_duracion_programa);
        texto_horario = findViewById(R.id.texto_horario);
        texto_titulo = findViewById(R.id.texto_titulo);
        img_buscar = findViewById(R.id.imgBuscarTv);
        img_quitar = findViewById(R.id.img_quitarTv);
        texto_descripcion = findViewById(R.id.texto_descripcion);
        buttonBack = findViewById(R.id.button_back);
        infoprogram = findViewById(R.id.info_program);
        logoCh = findViewById(R.id.logoChannel);
        bfavorite = findViewById(R.id.button_favorite);
        nameProgram = findViewById(R.id.name_program);
        // A TextView's marquee scrolling only runs while the view is selected.
        nameProgram.setSelected(true);
        scheduleProgram = findViewById(R.id.schedule_program);
        btn_play_pause_l = findViewById(R.id.boton_play_pause_land);
        conjunto_video = findViewById(R.id.conjuntovideo);
        sub_conjunto_video = findViewById(R.id.subconjunto_venta_vod);
        currentTime = findViewById(R.id.current_time);
        remainingTime = findViewById(R.id.remaining_time);
        controls = findViewById(R.id.controls_player);
        buttonPlay = findViewById(R.id.button_play);
        buttonInfo = findViewById(R.id.button_info);
        buttonFull = findViewById(R.id.button_full);
        tiempo_actual_l = findViewById(R.id.tiempo_actual_l);
        tiempo_restante_l = findViewById(R.id.tiempo_restante_l);
        barra_titulo = findViewById(R.id.barra_titulo_detalle_vod);
        img_relog = findViewById(R.id.imagen_reloj);
        tabla_informativa = findViewById(R.id.tabla_informativa);
        imagen_novideo = findViewById(R.id.imagen_novideo);
        boton_relacionados = findViewById(R.id.boton_relacionados_land);
        // The landscape related-content button is always hidden on this screen.
        boton_relacionados.setVisibility(View.GONE);
        button_forChannel = findViewById(R.id.button_guide_for_channel);
        button_liveTv = findViewById(R.id.button_live_tv);
        button_forSchedule = findViewById(R.id.button_guide_schedule);
        guideforchannel = findViewById(R.id.view_guideforchannel);
        guideforlive = findViewById(R.id.view_guideforlive);
        grid_vista_general = findViewById(R.id.vista_general_lay);
        imagen_sup_izq = findViewById(R.id.img_sup_izquierda);
        imagen_cara = findViewById(R.id.img_carita);
        btn_cerrar_leyenda = findViewById(R.id.btn_cerrar_general);

        // Closing the legend only hides the grid; it is not removed.
        btn_cerrar_leyenda.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                grid_vista_general.setVisibility(View.GONE);
            }
        });
        // Each tap builds a new SearchPopup and replaces whatever rly_buscar held, then swaps the
        // search icon for the close icon. Any exception is swallowed, leaving the icons as they
        // were at that point.
        img_buscar.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                try {
                    rly_buscar.removeAllViews();

                    vistaBusqueda = new SearchPopup(ProgramDetailActivity.this, null);

                    rly_buscar.setVisibility(View.VISIBLE);
                    rly_buscar.addView(vistaBusqueda.getV());
                    img_buscar.setVisibility(View.GONE);
                    img_quitar.setVisibility(View.VISIBLE);
                    vistaBusqueda.getFocus();

                } catch (Exception e) {
                }
            }
        });
        // Only hides the search area; the popup view stays in rly_buscar until the next open
        // clears it.
        img_quitar.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                try {
                    rly_buscar.setVisibility(View.GONE);
                    img_buscar.setVisibility(View.VISIBLE);
                    img_quitar.setVisibility(View.GONE);

                } catch (Exception e) {
                }
            }
        });
    }

    /*
     * Relaciona la videoview del xml
     */
    public final void relacionarVideoView() {
        totalPlayVideoView = findViewById(R.id.video_view);
        totalPlayVideoView.setOnPreparedListener(new OnPreparedListener() {

            @Override
            public void onPrepared() {
                // Once the stream is ready, the orientation lock set in onCreate is released.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                totalPlayVideoView.start();
                // Applies the resume position; live playback stores -1 and skips this.
                if (mainSeekTo > 0L) {
                    totalPlayVideoView.seekTo(mainSeekTo);
                }
            }

        });

        // On any playback error: stop the player, show the portrait panels and the play icon, stop
        // the progress loop and show the no-video image.
        totalPlayVideoView.setOnErrorListener(new OnErrorListener() {

            @Override
            public boolean onError(Exception e) {

                String texto = StringVault.decryptSafe("129111") + e.getMessage();
                AppLogger.w(StringVault.decryptSafe("129112"), texto);
                e.printStackTrace();
                totalPlayVideoView.stopPlayback();
                sub_conjunto_video.setVisibility(View.VISIBLE);
                infoprogram.setVisibility(View.VISIBLE);
                btn_play_pause_l.setImageResource(R.drawable.btn_play_landscape);

                mHandler.removeCallbacks(mUpdateTimeTask);
                if (imagen_novideo != null) {
                    imagen_novideo.setVisibility(View.VISIBLE);
                }
                if (progres_bar != null) {
                    progres_bar.setVisibility(View.GONE);
                }

                imagen_novideo.setVisibility(View.VISIBLE);

                // Only network or parse causes inside an ExoPlaybackException raise a dialog. Both
                // its button and its cancel leave the screen through onBackPressed; other errors
                // just leave the no-video image up.
                if (e instanceof ExoPlaybackException) {
                    if (e.getCause() instanceof HttpDataSourceException || e.getCause() instanceof ParserException) {
                        final AlertDialogs.Builder builder = new AlertDialogs.Builder(new ContextThemeWrapper(
                                ProgramDetailActivity.this, R.style.alerta_tema));
                        builder.setTitle(R.string.error);
                        builder.setMessage(R.string.network_error_connection_lost);
                        builder.setPositiveButton(R.string.aceptar, new DialogInterface.OnClickListener() {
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

                        // Showing a dialog while the activity is finishing would fail, so it is
                        // skipped.
                        if (!isFinishing())
                            builder.create().show();
                        return false;
                    }
                }
                return false;
            }
        });

        // Distinguishes a tap from a horizontal swipe by the X distance between press and release.
        totalPlayVideoView.setOnTouchListener(new View.OnTouchListener() {
            float downX, upX;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        // Returning true on ACTION_DOWN keeps the view receiving the rest of the
                        // gesture, including ACTION_UP.
                        downX = event.getX();
                        return true;
                    }
                    case MotionEvent.ACTION_UP: {
                        upX = event.getX();
                        // Down at 300 and up at 150 gives 150, above 100, so it counts as a swipe
                        // and is ignored. Down at 300 and up at 260 gives 40, so it counts as a
                        // tap and toggles the controls.
                        float deltaX = downX - upX;
                        // Un deslizamiento largo no alterna los controles
                        if (Math.abs(deltaX) > 100) {
                        } else {
                            // In landscape the overlay toggles, while the portrait panels stay
                            // hidden.
                            if (orientacion == Configuration.ORIENTATION_LANDSCAPE) {
                                reproductor_landscape.setVisibility(reproductor_landscape.getVisibility() == View.VISIBLE
                                        ? View.GONE
                                        : View.VISIBLE);
                                sub_conjunto_video.setVisibility(View.GONE);
                                infoprogram.setVisibility(View.GONE);

                                if (reproductor_landscape.getVisibility() == View.VISIBLE) {
                                    // Showing the overlay schedules its fade in 5 s; hiding it
                                    // cancels any pending fade so it cannot later act on a hidden
                                    // layer.
                                    reproductor_landscape.postDelayed(desvanecerLandscape, 5000);
                                } else {
                                    reproductor_landscape.removeCallbacks(desvanecerLandscape);
                                }
                            } else if (orientacion == Configuration.ORIENTATION_PORTRAIT) {
                                // The two portrait panels toggle separately but stay in step,
                                // because every other code path sets them together.
                                sub_conjunto_video.setVisibility(sub_conjunto_video.getVisibility() == View.VISIBLE
                                        ? View.GONE
                                        : View.VISIBLE);
                                infoprogram.setVisibility(infoprogram.getVisibility() == View.VISIBLE
                                        ? View.GONE
                                        : View.VISIBLE);
                                if (sub_conjunto_video.getVisibility() == View.VISIBLE) {
                                    sub_conjunto_video.postDelayed(desvanecerPortrait, 5000);
                                } else {
                                    sub_conjunto_video.removeCallbacks(desvanecerPortrait);
                                }
                            }
                        }
                        return true;
                    }
                    default:
                        break;
                }
                return false;
            }

        });

    }

    @SuppressWarnings("deprecation")
    public final void redimencionar() {

        MarginLayoutParams controlparams = (MarginLayoutParams) infoprogram.getLayoutParams();
        controlparams.height = (int) (ProfilePrefs.factor * 92f);
        infoprogram.setLayoutParams(controlparams);

        MarginLayoutParams controlparamsName = (MarginLayoutParams) nameProgram.getLayoutParams();
        controlparamsName.setMargins((int) (ProfilePrefs.factor * 25f), (int) (ProfilePrefs.factor * 3f), 0, 0);
        nameProgram.setLayoutParams(controlparamsName);

        MarginLayoutParams controlparamssche = (MarginLayoutParams) scheduleProgram.getLayoutParams();
        controlparamssche.setMargins((int) (ProfilePrefs.factor * 25f), 0, 0, 0);
        scheduleProgram.setLayoutParams(controlparamssche);

        MarginLayoutParams controlparams1 = (MarginLayoutParams) conjunto_video.getLayoutParams();
        // This scaled height is what InicioRunable later stores in altoGuardado for restoring
        // portrait.
        controlparams1.height = (int) (ProfilePrefs.factor * 404f);
        conjunto_video.setLayoutParams(controlparams1);

        MarginLayoutParams controlparams2 = (MarginLayoutParams) sub_conjunto_video.getLayoutParams();
        controlparams2.height = (int) (ProfilePrefs.factor * 142f);
        sub_conjunto_video.setLayoutParams(controlparams2);

        MarginLayoutParams controlparams3 = (MarginLayoutParams) controls.getLayoutParams();
        controlparams3.height = (int) (ProfilePrefs.factor * 152f);
        controls.setLayoutParams(controlparams3);

        MarginLayoutParams controlparams4 = (MarginLayoutParams) seek_bar.getLayoutParams();
        controlparams4.setMargins(0, 0, 0, 0);
        seek_bar.setLayoutParams(controlparams4);

        MarginLayoutParams controlparams5 = (MarginLayoutParams) currentTime.getLayoutParams();
        controlparams5.setMargins(0, 0, 0, 0);
        // setTextSize(float) uses sp units, so a factor of 1.5 gives 12 sp.
        currentTime.setTextSize((int) (ProfilePrefs.factor * 8f));
        currentTime.setLayoutParams(controlparams5);

        MarginLayoutParams controlparams6 = (MarginLayoutParams) remainingTime.getLayoutParams();
        controlparams6.setMargins(0, 0, 0, 0);
        remainingTime.setTextSize((int) (ProfilePrefs.factor * 8f));
        remainingTime.setLayoutParams(controlparams6);

        MarginLayoutParams controlparams7 = (MarginLayoutParams) progres_bar.getLayoutParams();
        controlparams7.width = (int) (ProfilePrefs.factor * 100f);
        controlparams7.height = (int) (ProfilePrefs.factor * 100f);
        progres_bar.setLayoutParams(controlparams7);

        MarginLayoutParams controlparams8 = (MarginLayoutParams) logoCh.getLayoutParams();
        controlparams8.width = (int) (ProfilePrefs.factor * 83f);
        controlparams8.height = (int) (ProfilePrefs.factor * 68f);
        logoCh.setLayoutParams(controlparams8);

        // These buttons sit in TableRows, so their params are TableRow.LayoutParams rather than
        // plain margin params.
        TableRow.LayoutParams controlparams9 = (TableRow.LayoutParams) button_forChannel.getLayoutParams();
        controlparams9.height = (int) (ProfilePrefs.factor * 96f);
        button_forChannel.setLayoutParams(controlparams9);

        TableRow.LayoutParams controlparams10 = (TableRow.LayoutParams) button_liveTv.getLayoutParams();
        controlparams10.height = (int) (ProfilePrefs.factor * 96f);
        button_liveTv.setLayoutParams(controlparams10);

        TableRow.LayoutParams controlparams11 = (TableRow.LayoutParams) button_forSchedule.getLayoutParams();
        controlparams11.height = (int) (ProfilePrefs.factor * 96f);
        button_forSchedule.setLayoutParams(controlparams11);

        MarginLayoutParams controlparams12 = (MarginLayoutParams) imagen_clasificacion.getLayoutParams();
        controlparams12.width = (int) (ProfilePrefs.factor * 55f);
        controlparams12.height = (int) (ProfilePrefs.factor * 24f);
        controlparams12.setMargins((int) (ProfilePrefs.factor * 24f), (int) (ProfilePrefs.factor * 23f), 0, 0);
        imagen_clasificacion.setLayoutParams(controlparams12);

        MarginLayoutParams controlparams13 = (MarginLayoutParams) texto_duracion.getLayoutParams();
        controlparams13.setMargins((int) (ProfilePrefs.factor * 15f), (int) (ProfilePrefs.factor * 12f), 0, 0);
        texto_duracion.setLayoutParams(controlparams13);

        MarginLayoutParams controlparams14 = (MarginLayoutParams) img_relog.getLayoutParams();
        controlparams14.width = (int) (ProfilePrefs.factor * 30f);
        controlparams14.height = (int) (ProfilePrefs.factor * 30f);
        controlparams14.setMargins((int) (ProfilePrefs.factor * 24f), (int) (ProfilePrefs.factor * 25f), 0, 0);
        img_relog.setLayoutParams(controlparams14);

        MarginLayoutParams controlparams15 = (MarginLayoutParams) texto_horario.getLayoutParams();
        controlparams15.setMargins((int) (ProfilePrefs.factor * 15f), (int) (ProfilePrefs.factor * 15f), 0, 0);
        texto_horario.setLayoutParams(controlparams15);

        MarginLayoutParams controlparams16 = (MarginLayoutParams) texto_titulo.getLayoutParams();
        controlparams16.setMargins((int) (ProfilePrefs.factor * 24f), (int) (ProfilePrefs.factor * 20f), 0, 0);
        texto_titulo.setLayoutParams(controlparams16);

        MarginLayoutParams controlparams17 = (MarginLayoutParams) texto_descripcion.getLayoutParams();
        controlparams17.setMargins((int) (ProfilePrefs.factor * 24f), (int) (ProfilePrefs.factor * 10f),
                (int) (ProfilePrefs.factor * 24f), 0);
        texto_descripcion.setLayoutParams(controlparams17);

        MarginLayoutParams controlparams18 = (MarginLayoutParams) imagen_sup_izq.getLayoutParams();
        controlparams18.width = (int) (ProfilePrefs.factor * 168f);
        controlparams18.height = (int) (ProfilePrefs.factor * 37f);
        controlparams18.setMargins((int) (ProfilePrefs.factor * 24f), (int) (ProfilePrefs.factor * 24f), 0, 0);
        imagen_sup_izq.setLayoutParams(controlparams18);

        MarginLayoutParams controlparams19 = (MarginLayoutParams) imagen_cara.getLayoutParams();
        controlparams19.width = (int) (ProfilePrefs.factor * 241f);
        controlparams19.height = (int) (ProfilePrefs.factor * 234f);
        controlparams19.setMargins(0, (int) (ProfilePrefs.factor * 200f), 0, 0);
        imagen_cara.setLayoutParams(controlparams19);

    }

    /**
     * Inicia los hilos para obtener datos iniciales.
     */
    public void ejecutarHilos(final String canal, final boolean esHorarioActual, final boolean servicioActivo,
                              final String idPrograma, final boolean ctvActivo, final boolean esCtv) {
        this.canal = canal;

        String cookieActual = CookieStore.getCurrentGalleta();

        if (esHorarioActual) {
            new ProgramInfoTask(new LiveFetchTask(), this.canal, 0, cookieActual).start();
            final TextView title = findViewById(R.id.titulo_detalle);
            title.setText(R.string.tv_en_vivo);
            // Live streams cannot seek, so both bars lose their listener and are disabled.
            seek_bar_l.setOnSeekBarChangeListener(null);
            seek_bar.setOnSeekBarChangeListener(null);
            seek_bar.setEnabled(false);
            seek_bar_l.setEnabled(false);
            _es_horario_actual = true;
        } else {
            final TextView title = findViewById(R.id.titulo_detalle);
            title.setText(R.string.titulo_anytime);
            // Any-time mode tints both bars' track and thumb pink with SRC_IN before deciding
            // whether seeking is allowed.
            seek_bar.getProgressDrawable().setColorFilter(ContextCompat.getColor(this
                    , R.color.rosa), PorterDuff.Mode.SRC_IN);
            seek_bar.getThumb().setColorFilter(ContextCompat.getColor(this, R.color.rosa), PorterDuff.Mode.SRC_IN);
            seek_bar_l.getProgressDrawable().setColorFilter(ContextCompat.getColor(this, R.color.rosa),
                    PorterDuff.Mode.SRC_IN);
            seek_bar_l.getThumb().setColorFilter(ContextCompat.getColor(this, R.color.rosa), PorterDuff.Mode.SRC_IN);

            // No es Horario actual, entonces es de cualquier tiempo
            if (servicioActivo && ctvActivo && esCtv) {
                // This activity itself becomes the seek listener, so onStopTrackingTouch performs
                // the seek.
                new ProgramInfoTask(new ProgramDataTask(), idPrograma, 1, cookieActual).start();
                seek_bar_l.setOnSeekBarChangeListener(this);
                seek_bar.setOnSeekBarChangeListener(this);
                seek_bar.setEnabled(true);
                seek_bar_l.setEnabled(true);
                _es_horario_actual = false;
            } else {
                // In this case the seek bars keep whatever listener and enabled state they already
                // had.
                new ProgramInfoTask(new ProgramUnavailableTask(), idPrograma, 2, cookieActual).start();
            }
        }
    }

    /**
     * Si la guia por canal ya fue creada, la vuelve a crear con el canal actual.
     */
    public void actualizarGuiaPorCanal() {
        if (gfc != null) {
            guideforchannel.removeAllViews();
            // These static inputs are assigned before the new guide is constructed.
            ChannelGuide._channel = canal;
            ChannelGuide.mostrarDialogo = false;
            gfc = new ChannelGuide(this);
        }
    }

    /**
     * Vuelve a cargar la guia en vivo con el canal actual.
     */
    public void actualizarGuiaEnVivo() {
        guideforlive.removeAllViews();
        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                GuideLiveFragment._channel = canal;
                gfl = new GuideLiveFragment(ProgramDetailActivity.this);
                guideforlive.addView(gfl.getV());
            }
        }, 300);
    }

    /**
     * Live path. It looks up the stream URL for canal and plays it only when the program's rating
     * weight does not exceed the profile's. It then switches the panels to the live layout: a
     * 100-unit info strip with the time labels and seek bars hidden.
     */
    public final void LlenarValores(final ProgramInfo detalleActual) {
        if (detalleActual != null) {
            final String objChannel = canales.get(canal);

            if (logoCh != null) {
                logoCh.setImageBitmap(null);
                try {
                    logoCh.setImageURI(detalleActual.getChannelImageUrlM());
                } catch (Exception e) {
                }
            }
            if (bfavorite != null) {
                if (detalleActual.getFav()) {
                    bfavorite.setImageResource(R.drawable.ic_chfav_on);
                } else {
                    bfavorite.setImageResource(R.drawable.ic_chfav_off);
                }
            }

            // A program weighted 3 under a profile weighted 2 is refused with a toast. An
            // unrecognised rating weighs 0 and so passes under any profile.
            int clasificacionProgram = this.getPonderacion(detalleActual.getClasif());
            int clasificacionPefil = this.getPonderacion(ProfilePrefs.getPerfilSeleccionado().getProfileVO()
                    .getClasification());

            if (clasificacionProgram <= clasificacionPefil) {

                if (objChannel != null) {
                    // Type 1 starts playback, and -1 means no seek after preparing.
                    reproducirVideo(objChannel, 1, -1, detalleActual.getNameProgram(), false);
                } else {
                    Toast.makeText(this, StringVault.decryptSafe("129181"), Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(this, StringVault.decryptSafe("129181"), Toast.LENGTH_LONG).show();
            }

            MarginLayoutParams params1 = (MarginLayoutParams) barra_titulo.getLayoutParams();
            MarginLayoutParams params2 = (MarginLayoutParams) sub_conjunto_video.getLayoutParams();

            params2.height = (int) (ProfilePrefs.factor * 100f);
            sub_conjunto_video.setLayoutParams(params2);
            currentTime.setVisibility(View.GONE);
            remainingTime.setVisibility(View.GONE);
            seek_bar.setVisibility(View.GONE);
            seek_bar_l.setVisibility(View.GONE);
            tiempo_actual_l.setVisibility(View.GONE);
            tiempo_restante_l.setVisibility(View.GONE);

            nameProgram.setText(detalleActual.getNameProgram().trim());
            scheduleProgram.setText(detalleActual.getStartTime() + StringVault.decryptSafe("129182") +
                    detalleActual.getEndTime() + StringVault.decryptSafe("129183") + canal);

            imagen_clasificacion.setImageResource(AppUtils.getClasificacionFromString(detalleActual.getClasif()
                    .trim()));
            texto_duracion
                    .setText(AppUtils.getDurationFormatForMinutes(detalleActual.getDuration()));
            texto_horario.setText(detalleActual.getStartTime().trim() + StringVault.decryptSafe("129184") +
                    detalleActual.getEndTime().trim());
            texto_titulo.setText(detalleActual.getNameProgram().trim());
            texto_descripcion.setText(detalleActual.getDescription().trim());

        }
    }

    /**
     * Maps six rating strings, ignoring case, to weights 0–5; any other string weighs 0. A null
     * argument throws NullPointerException from equalsIgnoreCase.
     */
    public final int getPonderacion(final String clasificacion) {

        return clasificacion.equalsIgnoreCase(StringVault.decryptSafe("129185")) ? 0 : clasificacion
                .equalsIgnoreCase(StringVault.decryptSafe("129186")) ? 1 : clasificacion
                .equalsIgnoreCase(StringVault.decryptSafe("129187")) ? 2 : clasificacion
                .equalsIgnoreCase(StringVault.decryptSafe("129188")) ? 3 : clasificacion
                .equalsIgnoreCase(StringVault.decryptSafe("129189")) ? 4 : clasificacion
                .equalsIgnoreCase(StringVault.decryptSafe("129190")) ? 5 : 0;

    }

    /**
     * Any-time path. The channel comes from the player parameters and replaces canal. When the
     * flag is true and a URL exists, playback resumes at currentTimeAnyTime; when it is false the
     * no-video image shows and the progress loop stops. ProgramDataTask passes true.
     */
    public final void LlenarValores(final ProgramData detalleActual, final boolean es_horario_actual) {
        if (detalleActual != null) {
            ScheduleItem item = detalleActual.getPlayerParams();

            if (item != null) {
                canal = item.getChannelNumber();

                if (logoCh != null) {
                    logoCh.setImageBitmap(null);
                    try {
                        logoCh.setImageURI(detalleActual.getInformacionPrograma().getUrlImageM());
                    } catch (Exception e) {
                    }
                }
                int clasificacionProgram = this.getPonderacion(detalleActual.getInformacionPrograma().getClasification());
                int clasificacionPefil = this.getPonderacion(ProfilePrefs.getPerfilSeleccionado()
                        .getProfileVO().getClasification());

                if (clasificacionProgram <= clasificacionPefil) {
                    if (es_horario_actual) {
                        if (item.getUrl() != null) {
                            // With the 600000 default, onPrepared seeks ten minutes in after
                            // starting.
                            reproducirVideo(item.getUrl(), 1, currentTimeAnyTime,
                                    detalleActual.getInformacionPrograma().getName(), true);
                        }

                    } else {
                        imagen_novideo.setVisibility(View.VISIBLE);
                        mHandler.removeCallbacks(mUpdateTimeTask);
                    }
                } else {
                    Toast.makeText(this, StringVault.decryptSafe("129177"), Toast.LENGTH_LONG).show();
                }

                // The spinner is hidden here, but the stall check shows it again if the position
                // stops moving.
                progres_bar.setVisibility(View.GONE);

                MarginLayoutParams params1 = (MarginLayoutParams) barra_titulo.getLayoutParams();
                MarginLayoutParams params2 = (MarginLayoutParams) sub_conjunto_video.getLayoutParams();

                // Restores the full 142-unit strip and the time controls that the live path hides.
                params2.height = (int) (ProfilePrefs.factor * 142f);
                sub_conjunto_video.setLayoutParams(params2);
                currentTime.setVisibility(View.VISIBLE);
                remainingTime.setVisibility(View.VISIBLE);
                seek_bar.setVisibility(View.VISIBLE);
                seek_bar_l.setVisibility(View.VISIBLE);
                tiempo_actual_l.setVisibility(View.VISIBLE);
                tiempo_restante_l.setVisibility(View.VISIBLE);

                nameProgram.setText(item.getName());
                scheduleProgram.setText(item.getHourStart() + StringVault.decryptSafe("129178") + item.getHourEnd()
                        + StringVault.decryptSafe("129179") + canal);

                imagen_clasificacion.setImageResource(AppUtils.getClasificacionFromString(item.getClasification()
                        .trim()));
                texto_duracion.setText(AppUtils.getDurationFormatForMinutes(item.getDuration()));
                texto_horario.setText(item.getHourStart().trim() + StringVault.decryptSafe("129180") + item.getHourEnd()
                        .trim());
                texto_titulo.setText(item.getName().trim());
                texto_descripcion.setText(item.getDescription().trim());
            }

        }
    }

    public ImageView img_buscar = null, img_quitar = null;
    public ImageView imagen_novideo = null;
    public View barra_titulo = null;
    public ImageView imagen_sup_izq = null;
    public ImageView imagen_cara = null;
    public Button btn_cerrar_leyenda = null;

    /**
     * Visibilidad del progreso de carga.
     */
    public void mostrarDialogo(final Boolean flag) {
        if (isFinishing()) {
            return;
        }
        final LinearLayout layout = findViewById(R.id.lytCargando);
        if (flag) {
            layout.setVisibility(View.VISIBLE);
        } else {
            layout.setVisibility(View.GONE);
        }
    }

    /**
     * Relaciona informacion.
     */
    public final void relacionarInformacion() {

        synchronized (ProgramDetailActivity.this) {

            ChannelGuide._channel = canal;

            gfc = new ChannelGuide(this);
            guideforchannel.removeAllViews();
            guideforchannel.addView(gfc.getV());

            if (viewflipper == null) {
                viewflipper = findViewById(R.id.flipper);
            }

            button_forChannel.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    String msj = StringVault.decryptSafe("129113") + viewflipper.getDisplayedChild();

                    AppLogger.i(StringVault.decryptSafe("129114"), msj);

                    // Each tab handler acts only when its tab is not already shown. It then slides
                    // the flipper, lights its own icon and colour, and dims the other two.
                    if (viewflipper.getDisplayedChild() != 0) {
                        viewflipper.setInAnimation(AppUtils.slideInFromLeft());
                        viewflipper.setOutAnimation(AppUtils.slideOutToRight());
                        viewflipper.setDisplayedChild(0);
                        button_forChannel.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_guiaxcanal_on, 0, 0);
                        button_forChannel
                                .setTextColor(ProgramDetailActivity.this.getResources().getColor(R.color.azulguia));
                        button_liveTv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_envivo_off, 0, 0);
                        button_liveTv.setTextColor(ProgramDetailActivity.this.getResources().getColor(
                                R.color.guide_tabs_text_color));
                        button_forSchedule.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_guiaxhorario_off, 0, 0);
                        button_forSchedule.setTextColor(ProgramDetailActivity.this.getResources().getColor(
                                R.color.guide_tabs_text_color));

                        // Re-adds the channel guide when actualizarGuiaPorCanal has left the
                        // container empty.
                        if (guideforchannel.getChildCount() == 0) {
                            guideforchannel.removeAllViews();
                            guideforchannel.addView(gfc.getV());
                        }

                    }
                }
            });
            button_liveTv.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    String msj = StringVault.decryptSafe("129115") + viewflipper.getDisplayedChild();

                    AppLogger.i(StringVault.decryptSafe("129116"), msj);

                    if (viewflipper.getDisplayedChild() != 1) {
                        viewflipper.setInAnimation(AppUtils.slideInFromLeft());
                        viewflipper.setOutAnimation(AppUtils.slideOutToRight());
                        viewflipper.setDisplayedChild(1);
                        button_forChannel.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_guiaxcanal_off, 0, 0);
                        button_forChannel.setTextColor(ProgramDetailActivity.this.getResources().getColor(
                                R.color.guide_tabs_text_color));
                        button_liveTv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_envivo_on, 0, 0);
                        button_liveTv.setTextColor(ProgramDetailActivity.this.getResources().getColor(
                                R.color.azulguia));
                        button_forSchedule.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_guiaxhorario_off, 0, 0);
                        button_forSchedule.setTextColor(ProgramDetailActivity.this.getResources().getColor(R.color.guide_tabs_text_color));
                        // Leaving the channel tab hides the channel guide's test1Wrapper if it is
                        // showing.
                        if (gfc.test1Wrapper.getVisibility() == View.VISIBLE)
                            gfc.test1Wrapper.setVisibility(View.GONE);

                        // The live guide is built on the first visit only, 300 ms later through
                        // actualizarGuiaEnVivo.
                        if (guideforlive.getChildCount() == 0)
                            actualizarGuiaEnVivo();
                    }
                }
            });
            button_forSchedule.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    final String msj = StringVault.decryptSafe("129124") + viewflipper.getDisplayedChild();

                    AppLogger.i(StringVault.decryptSafe("129125"), msj);
                    if (viewflipper.getDisplayedChild() != 2) {
                        viewflipper.setInAnimation(AppUtils.slideInFromLeft());
                        viewflipper.setOutAnimation(AppUtils.slideOutToRight());
                        viewflipper.setDisplayedChild(2);
                        button_forChannel.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_guiaxcanal_off, 0, 0);
                        button_forChannel.setTextColor(ProgramDetailActivity.this.getResources().getColor(R.color.guide_tabs_text_color));
                        button_liveTv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_envivo_off, 0, 0);
                        button_liveTv.setTextColor(ProgramDetailActivity.this.getResources().getColor(R.color.guide_tabs_text_color));
                        button_forSchedule.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_guiaxhorario_on, 0, 0);
                        button_forSchedule.setTextColor(ProgramDetailActivity.this.getResources().getColor(R.color.azulguia));

                        if (gfc.test1Wrapper.getVisibility() == View.VISIBLE)
                            gfc.test1Wrapper.setVisibility(View.GONE);
                        // The schedule guide is built once, 300 ms after the first visit, with
                        // GuideView.indice set from indice_carusel just before construction.
                        if (vista_inyectada.getChildCount() == 0) {
                            mHandler.postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    GuideView.indice = indice_carusel;
                                    guia = new GuideView(ProgramDetailActivity.this, null);
                                    guia.setEstaEnDetalle(true);
                                    vista_inyectada.removeAllViews();
                                    vista_inyectada.addView(guia.getV());

                                }
                            }, 300);
                        }

                    }
                }
            });
            buttonBack.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            // Portrait play/pause. is_in_pause feeds the stall spinner and the orientation logic.
            // Only this button's icon changes; the landscape button keeps its own.
            buttonPlay.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (totalPlayVideoView.isPlaying()) {
                        totalPlayVideoView.pause();
                        is_in_pause = true;
                        buttonPlay.setImageResource(R.drawable.ic_playmini);
                    } else {
                        totalPlayVideoView.start();
                        is_in_pause = false;
                        buttonPlay.setImageResource(R.drawable.ic_pausemini);

                    }
                }
            });
            // Forces landscape and flags the change as user-requested, so onConfigurationChanged
            // waits 3 s before letting the sensor take over again.
            buttonFull.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    isInFullScreen = true;
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

                }
            });

            // Opens the channel guide's detail window.
            buttonInfo.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    gfc.MuestraVentana();
                }
            });

            btn_play_pause_l.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (totalPlayVideoView.isPlaying()) {
                        totalPlayVideoView.pause();
                        is_in_pause = true;
                        btn_play_pause_l.setImageResource(R.drawable.btn_play_landscape);
                    } else {
                        totalPlayVideoView.start();
                        is_in_pause = false;
                        btn_play_pause_l.setImageResource(R.drawable.btn_pause_landscape);
                    }
                }
            });

            // All three guide timers first fire 10 s after setup and then reschedule themselves.
            mHandler.postDelayed(startingTab0, 10000);
            mHandler.postDelayed(startingTab1, 10000);
            mHandler.postDelayed(actualizarGuiaHorarioPDA, 10000);
        }
    }

    /**
     * Reproduce video.
     */
    public final void reproducirVideo(final String url, final int tipo, final long mainSeekTo,
                                      final String programName, final boolean isAnyTime) {
        synchronized (ProgramDetailActivity.this) {
            try {
                Uri uri = Uri.parse(url);

                // A playing video is stopped and its view redrawn. Otherwise the view is rebound,
                // which also re-registers its listeners.
                if (totalPlayVideoView != null && totalPlayVideoView.isPlaying()) {
                    totalPlayVideoView.stopPlayback();
                    totalPlayVideoView.destroyDrawingCache();
                    totalPlayVideoView.invalidate();
                } else {
                    relacionarVideoView();
                }

                if (uri != null && tipo == 1) {
                    // The old progress loop is removed before a new one starts, so two loops never
                    // run together.
                    mHandler.removeCallbacks(mUpdateTimeTask);
                    // From here rotation follows the device, which lets onConfigurationChanged
                    // switch layouts.
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                    totalPlayVideoView.setVisibility(View.VISIBLE);

                    if (progres_bar != null) {
                        progres_bar.setVisibility(View.VISIBLE);
                    }

                    sub_conjunto_video.setVisibility(View.VISIBLE);
                    infoprogram.setVisibility(View.VISIBLE);
                    // The player is told the program name, the channel and whether this is
                    // ANY_TIME or LIVE playback.
                    ChannelEntry channelEntry = new ChannelEntry(programName, isAnyTime ? "ANY_TIME"
                            : "LIVE", canal);
                    totalPlayVideoView.setVideoURI(Uri.parse(url), channelEntry);
                    // Restarts the stall-check count for the new stream.
                    vez = 1;
                    // Stored for onPrepared, which applies it once the stream is ready.
                    this.mainSeekTo = mainSeekTo;
                    seek_bar.setProgress(0);
                    seek_bar.setMax(100);
                    seek_bar_l.setProgress(0);
                    seek_bar_l.setMax(100);
                    // The first progress tick comes 100 ms from now.
                    updateProgressBar();
                    btn_play_pause_l.setImageResource(R.drawable.btn_pause_landscape);

                    // The field takes the current orientation here, so touches follow it until the
                    // next configuration change.
                    orientacion = getResources().getConfiguration().orientation;

                    // The portrait panels shown above fade out after 5 s unless a touch hides them
                    // first.
                    sub_conjunto_video.postDelayed(desvanecerPortrait, 5000);
                    if (imagen_novideo != null) {
                        imagen_novideo.setVisibility(View.GONE);
                    }
                    totalPlayVideoView.requestFocus();

                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        orientacion = newConfig.orientation;
        setInFullScreen(orientacion);

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (totalPlayVideoView != null) {

                // With nothing playing and no user pause, rotating to landscape is undone at once.
                if (!totalPlayVideoView.isPlaying() && !is_in_pause) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else {

                    // After 3 s following the full-screen button, or 100 ms otherwise, the
                    // orientation goes back to the sensor and the full-screen flag is cleared.
                    mHandler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            isInFullScreen = false;
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                        }
                    }, isInFullScreen ? 3000 : 100);

                    // Captured before the panels are hidden, so controls that were visible in
                    // portrait carry over to the landscape overlay.
                    boolean panelesVisibles = sub_conjunto_video.getVisibility() == View.VISIBLE;
                    barra_titulo.setVisibility(View.GONE);
                    tabla_informativa.setVisibility(View.GONE);
                    sub_conjunto_video.setVisibility(View.GONE);
                    infoprogram.setVisibility(View.GONE);
                    viewflipper.setVisibility(View.GONE);
                    // The video block fills the screen; InicioRunable never stores this
                    // MATCH_PARENT height as altoGuardado.
                    ViewGroup.LayoutParams params1 = conjunto_video.getLayoutParams();
                    params1.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    conjunto_video.setLayoutParams(params1);

                    sub_conjunto_video.removeCallbacks(desvanecerPortrait);
                    if (panelesVisibles) {
                        sub_conjunto_video.setVisibility(View.GONE);
                        infoprogram.setVisibility(View.GONE);
                        reproductor_landscape.setVisibility(View.VISIBLE);
                        reproductor_landscape.postDelayed(desvanecerLandscape, 5000);

                    }
                }
            }
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            AppLogger.w(StringVault.decryptSafe("129191"), StringVault.decryptSafe("129192"));
            // Portrait handling applies only while a video is playing or paused. It restores the
            // title bar, info table, guides and the saved video height.
            if (totalPlayVideoView != null && (totalPlayVideoView.isPlaying() || is_in_pause)) {
                mHandler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        isInFullScreen = false;
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                    }
                }, isInFullScreen ? 3000 : 100);
                barra_titulo.setVisibility(View.VISIBLE);
                tabla_informativa.setVisibility(View.VISIBLE);
                sub_conjunto_video.setVisibility(View.GONE);
                infoprogram.setVisibility(View.GONE);
                viewflipper.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams params1 = conjunto_video.getLayoutParams();
                params1.height = altoGuardado;
                conjunto_video.setLayoutParams(params1);

                reproductor_landscape.removeCallbacks(desvanecerLandscape);

                // Controls that were visible in landscape carry over to the portrait panels, which
                // get their own 5 s fade.
                if (reproductor_landscape.getVisibility() == View.VISIBLE) {
                    reproductor_landscape.setVisibility(View.GONE);
                    sub_conjunto_video.setVisibility(View.VISIBLE);
                    infoprogram.setVisibility(View.VISIBLE);
                    sub_conjunto_video.postDelayed(desvanecerPortrait, 5000);
                }
            }
        }
    }

    @Override
    public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(final SeekBar seekBar) {
        mHandler.removeCallbacks(mUpdateTimeTask);
    }

    @Override
    public void onStopTrackingTouch(final SeekBar seekBar) {
        mHandler.removeCallbacks(mUpdateTimeTask);
        progres_bar.setVisibility(View.VISIBLE);
        long totalDuration = totalPlayVideoView.getDuration();

        long currentDuration = AppUtils.percentOf(seekBar.getProgress(), totalDuration);

        totalPlayVideoView.seekTo(currentDuration);
        updateProgressBar();
    }

    /**
     * Programa la actualizacion de los valores de la barra de progreso.
     */
    public void updateProgressBar() {
        mHandler.postDelayed(mUpdateTimeTask, 100);
    }

    /**
     * Rebuilds the channel map from scratch. A null list leaves it empty, so live playback shows
     * the toast. If two entries share a number, the later URL wins.
     */
    public final void loadChannelsMap(final ArrayList<ChannelItem> canalesV) {
        canales.clear();
        if (canalesV != null) {
            for (int i = 0; i < canalesV.size(); i++) {
                canales.put(canalesV.get(i).getNumber(), canalesV.get(i).getUrl());
            }
        }
    }

    @Override
    public void onDestroy() {
        if (totalPlayVideoView != null) {
            totalPlayVideoView.release();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        ActivityTracker.notifyPause(this);
        if (totalPlayVideoView != null) {
            currentTimeAnyTime = totalPlayVideoView.getCurrentPosition();

            if (totalPlayVideoView.isPlaying()) {
                totalPlayVideoView.stopPlayback();
            }
        }

        mHandler.removeCallbacks(actualizarGuiaHorarioPDA);
        mHandler.removeCallbacks(startingTab0);
        mHandler.removeCallbacks(startingTab1);
        mHandler.removeCallbacks(mUpdateTimeTask);
        mHandler.removeCallbacks(InicioRunable);

        if (guia != null) {
            guia.cancel();
        }
        visibilidadProgreso(false);
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        if (totalPlayVideoView.isPlaying()) {
            long currentPosition = totalPlayVideoView.getCurrentPosition();
            outState.putLong(StringVault.decryptSafe("129201"), currentPosition);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        ActivityTracker.notifyResume(this);
        super.onResume();

        // Sin perfil seleccionado se cierra la sesion
        try {
            // The result is unused; the call only checks the profile chain. Any null link throws,
            // the session is closed and the setup is skipped.
            ProfilePrefs.getPerfilSeleccionado().getProfileVO().getAccount();
        } catch (NullPointerException e) {
            SessionManager.getInstance().closeSession(this);
            return;
        }

        if (mHandler != null) {
            mHandler.post(actualizarGuiaHorarioPDA);
        }
        if (progres_bar != null) {
            progres_bar.setVisibility(View.GONE);
        }
        visibilidadProgreso(true);

        mHandler.postDelayed(InicioRunable, 1000);
    }

    /**
     * Handles the live fetch result. A String equal to a StringVault value closes the session, any
     * other String or a null shows the general alert, and a ProgramInfo is displayed and played.
     * Other result types are ignored.
     */
    public class LiveFetchTask extends ResultHolder implements java.lang.Runnable {

        @Override
        public void run() {

            Object respuesta = getObjetoRetorno();
            if (respuesta != null) {
                if (respuesta instanceof String) {
                    String respuestaString = respuesta.toString();
                    if (respuestaString.equals(StringVault.decryptSafe("129140"))) {
                        SessionManager.getInstance().closeSession(ProgramDetailActivity.this);
                    } else {
                        mostrarDialogoGeneral();
                    }
                } else if (respuesta instanceof ProgramInfo) {
                    ProgramInfo detalleActual = (ProgramInfo) this.getObjetoRetorno();
                    LlenarValores(detalleActual);
                }

            } else {
                mostrarDialogoGeneral();
            }
        }
    }

    /**
     * Handles the any-time fetch result. It works like the live handler, except that a null result
     * shows the content-unavailable dialog, which closes the screen, and ProgramData goes to the
     * any-time LlenarValores.
     */
    public class ProgramDataTask extends ResultHolder implements java.lang.Runnable {

        @Override
        public void run() {
            Object respuesta = getObjetoRetorno();
            if (respuesta != null) {
                if (respuesta instanceof String) {
                    String respuestaString = respuesta.toString();
                    if (respuestaString.equals(StringVault.decryptSafe("129139"))) {
                        SessionManager.getInstance().closeSession(ProgramDetailActivity.this);
                    } else {
                        mostrarDialogoGeneral();
                    }
                } else if (respuesta instanceof ProgramData) {
                    ProgramData detalleActual = (ProgramData) this.getObjetoRetorno();
                    LlenarValores(detalleActual, true);
                }
            } else {
                showContentUnAvailableDialog();
            }
        }
    }

    /**
     * Handles the fetch used when seeking is not allowed. ProgramData only produces a toast and
     * never starts playback.
     */
    public class ProgramUnavailableTask extends ResultHolder implements java.lang.Runnable {

        @Override
        public void run() {

            Object respuesta = getObjetoRetorno();
            if (respuesta != null) {
                if (respuesta instanceof String) {
                    String respuestaString = respuesta.toString();

                    if (respuestaString.equals(StringVault.decryptSafe("129208"))) {
                        SessionManager.getInstance().closeSession(ProgramDetailActivity.this);
                    } else {
                        mostrarDialogoGeneral();
                    }
                } else if (respuesta instanceof ProgramData) {
                    ProgramData detalleActual = (ProgramData) this.getObjetoRetorno();
                    Toast.makeText(ProgramDetailActivity.this, StringVault.decryptSafe("129209"),
                            Toast.LENGTH_LONG).show();
                }

            } else {
                mostrarDialogoGeneral();
            }

        }
    }

    /**
     * Muestra un Popup Alerta en la aplicacion.
     */
    public final void mostrarDialogoGeneral() {

        if (isFinishing()) {
            return;
        }

        final AlertDialogs.Builder builder = new AlertDialogs.Builder(new ContextThemeWrapper(this,
                R.style.alerta_tema));

        if (!isFinishing()) {
            builder.setTitle(R.string.app_name);
            builder.setMessage(getResources().getString(R.string.leyenda_general_1));
            builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, final int which) {
                }
            });
            builder.create().show();
        }

    }

    /**
     * Muestra un Popup Alerta en la aplicacion para informar que el contenido ya no está
     * disponible.
     */
    public final void showContentUnAvailableDialog() {

        if (isFinishing()) {
            return;
        }

        final AlertDialogs.Builder builder = new AlertDialogs.Builder(new ContextThemeWrapper(this,
                R.style.alerta_tema));
        builder.setTitle(R.string.app_name);
        builder.setMessage(getResources().getString(R.string.future_message));
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                ProgramDetailActivity.this.finish();
            }
        });
        builder.create().show();
    }

    /**
     * Instancia el dialog.
     */
    public final void visibilidadProgreso(final Boolean b) {

        if (isFinishing()) {
            return;
        }

        if (b) {

            if (dialog == null) {
                dialog = new LoadingDialog(this);
                dialog.setMessage(getString(R.string.por_favor_espere));
                dialog.setTitle(getString(R.string.obtener_informacion));
                dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                dialog.show();
            }
        } else {

            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }

        }
    }

    /**
     * Landscape sets the window full-screen flag and asks the system UI to hide the status and
     * navigation bars. Without immersive flags, the system brings the navigation bar back on the
     * next touch. Any other orientation restores the normal bars.
     */
    public final void setInFullScreen(final int orientation) {
        View v = getWindow().getDecorView();

        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }
}
