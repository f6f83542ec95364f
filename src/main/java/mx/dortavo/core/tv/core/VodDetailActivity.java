/*
 * Shows one video-on-demand title and lets the user rate it, rent it, subscribe to it, pick an
 * audio track and play it, all on one screen. onCreate inflates the layout, relacionarUI binds the
 * views, relacionarInformacion attaches the listeners, and ejecutarHilos starts a VodOperationTask
 * whose LoadVodDetailTask callback fills the screen through establecerInformacionVOD,
 * establecerVideosRelacionados and establecerDatosCompraVod. Rating, NIP, rent, subscription and
 * bookmark requests also go through VodOperationTask, each with an operation number and an inner
 * ResultHolder Runnable that reads the reply with getObjetoRetorno. Every new video source is set
 * in reproducirVideo. That method also restarts mUpdateTimeTask, which refreshes both seek bars
 * and the time labels every 100 ms through mHandler. Many fields are public, and vez,
 * currentDuration and the two layout views are static, so they are shared by all instances.
 */
package mx.dortavo.core.tv.core;

import com.media.player.video.listener.ErrorListener;
import com.media.player.video.listener.OnCompletionListener;
import com.media.player.video.listener.OnPreparedListener;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.ContextThemeWrapper;
import android.view.Display;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.TotalExoVideoView;
import android.widget.ViewFlipper;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.provider.ActivityTracker;
import app.strings.StringVaultEngine;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import mx.talrolor.onboarding.SessionActivity;
import mx.melberio.activation.ProfileActivity;
import mx.garrobex.mobile.onboarding.activation.SessionManager;
import mx.com.lanlevo.core4.auth.model.AuthType;
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs;
import mx.quanenix.mobile.features.mobile.utils.AppUtils;
import mx.quanenix.mobile.features.mobile.utils.DeviceConfig;
import mx.almenex.app.data.app.model.ChannelEntry;
import mx.almenex.app.data.app.model.MovieDetail;
import mx.almenex.app.data.app.model.MovieDetails;
import mx.almenex.app.data.app.model.PlaybackInfo;
import mx.almenex.app.data.app.model.ResponseStatus;
import mx.almenex.app.data.app.model.SubscriptionBundle;
import mx.almenex.app.data.app.model.SubtitleTrack;
import mx.almenex.app.data.app.model.VodItem3;
import mx.almenex.app.data.app.model.VodSearchResponse;
import mx.vellarel.le27fa135.ndacea8d0.le27fa135.useredit.BindingListAdapter;
import mx.vellarel.le27fa135.ndacea8d0.le27fa135.useredit.VodListAdapter;
import mx.evsarix.tv.mobile.tv.tasks.ResultHolder;
import mx.evsarix.tv.mobile.tv.tasks.VodOperationTask;
import mx.vellarel.le27fa135.util.AnalyticsTracker;
import mx.quanenix.app.util.DialogUtils;
import mx.vellarel.le27fa135.util.DimenUtils;
import mx.com.fenvomex.util.NipInputView;
import mx.vellarel.le27fa135.widget.AlertDialogs;
import mx.vellarel.le27fa135.widget.AvatarImageView;
import mx.vellarel.le27fa135.widget.FrescoImageView;
import mx.vellarel.le27fa135.widget.LoadingDialog;
import mx.vellarel.le27fa135.o6925a122.auth.LifecycleReceiverRegistrar;
import mx.tv.client.layout.spannedgrid.SpannedGridLayoutManager;
import payments.client.com.services.ui.util.SpacingItemDecoration;

/**
 * @description Activity encargado de realizar diferentes acciones al momento de la compra de peliculas asi como la reproduccion de las peliculas
 */
public class VodDetailActivity extends SessionActivity implements SeekBar.OnSeekBarChangeListener, DialogUtils.OkCallback {
    /**
     * Last position read from totalPlayVideoView.getCurrentPosition, written by mUpdateTimeTask on
     * every tick and by onStopTrackingTouch after a seek. GuardaBookMark and onBackPressed send it
     * as the bookmark position. It is static, so it holds the value from whichever instance
     * updated it last, and it starts at -1 before any tick.
     */
    public static long currentDuration = -1;


    /**
     * Set to true only by the maximize button. onConfigurationChanged reads it to pick a 3000 ms
     * delay instead of 100 ms before handing orientation back to the sensor, and the posted
     * runnable clears it.
     */
    public boolean isInFullScreen;
    public Button btnOk;
    /**
     * Created at the end of relacionarUI. dispatchTouchEvent passes every touch to it, so it must
     * exist before touch events arrive.
     */
    public GestureDetector mGestureDetector;

    /**
     * Tick counter for mUpdateTimeTask's stall check. reproducirVideo sets it to 1, every tick
     * adds one, and when it equals 20 the check runs and it goes back to 1. Starting from 1, the
     * first check therefore comes on the 20th tick, about 2 s, and later checks every 19 ticks. It
     * is -1 while idle and is reset on errors and on leaving.
     */
    public static int vez = -1;
    /**
     * Static, so these point to the most recently inflated layout of any instance, until onResume
     * points vistaAnterior back at this instance's content view. Every lookup in
     * this class goes through vistaAnterior.
     */
    public static View vistaAnterior = null;
    /**
     * Layout inflated in onCreate. It is copied into vistaAnterior only when inflation returned a
     * view.
     */
    public static View vistaActual = null;
    /**
     * Action chosen for the NIP sheet. showCustomDialogAlert stores it and onNipConfirmed switches
     * on it: 0 sends ValidateNipTask, 1 sends VerifyNipTask, and any other value just closes the
     * sheet.
     */
    public int _accion = -1;
    /**
     * Five sizes picked by getmedidas from ancho_pantalla during onCreate.
     */
    public int[] medidas = null;
    /**
     * Cleared when inflating the layout throws. onCreate then skips view binding and the detail
     * request and finishes instead.
     */
    public boolean cargarPelicula = true;
    /**
     * Guard so that llenarAudios builds the audio rows once per instance. It is set to 1 on the
     * first call and is not written again in this class.
     */
    public int CargoSubs = 0;
    /**
     * Analytics helper obtained in onCreate. PurchaseRentTask logs the rent outcome through it.
     */
    public AnalyticsTracker mFirebaseAnalytics;
    /**
     * Ancho de pantalla en pixeles
     */
    public int ancho_pantalla = 0;
    /**
     * Orientacion de la pantalla: PORTRAIT o LANDSCAPE
     */
    public int orientacion = -50;
    /**
     * Rating from 1 to 5 set by tapping one of the rating stars. It stays -1 until a star is
     * tapped, and btn_mandar_calif sends whatever value it holds.
     */
    public int calificacion = -1;
    /**
     * Variable que nos indica si el video se encuentra en pausa
     */
    public boolean is_in_pause = false;
    /**
     * Variable que nos indica si las ventanas auxiliares estan presentes en pantalla
     */
    public boolean ventanas_auxiliares_activas = false;

    /**
     * Variable que nos indica si el reproductor esta reproduciendo alguna url
     */
    public boolean url_reproduciendo = false;
    /**
     * Audio descriptions built by getAudio in llenarAudios, one for each stream that has a
     * matching language entry. Each row's tag is the toString of one of these entries.
     */
    public ArrayList<Object> objetos = null;


    //Componentes de interfaz
    public View vodBackground;
    /**
     * Handler created with the activity, so it posts to the thread that built it. The update loop,
     * the delayed seek in onPrepared, the completion restart and the orientation unlocks all run
     * through it. Removing mUpdateTimeTask from it is how the progress loop is stopped.
     */
    public Handler mHandler = new Handler();
    /**
     * Portrait seek bar. Both bars report to this activity, mUpdateTimeTask moves them together,
     * and reproducirVideo resets them to a 0–100 range.
     */
    public SeekBar seek_bar = null;//Portrait
    /**
     * Landscape seek bar. It shares the listener, range and progress value with seek_bar.
     */
    public SeekBar seek_bar_l = null;//Landscape
    //Info de actividad
    public String idVod = null;
    /**
     * URL of the stream currently in use. onSaveInstanceState saves it, onCreate restores it, the
     * portrait play button sets it from vod_url_vo, and playFromBeginning and resumePlayback
     * replay it.
     */
    public String url_video = null;
    /**
     * Text of the purchase button the user chose, captured by mostrarVentanaCompra.
     * btn_confirmar_renta keeps the part before a stored separator, and PurchaseRentTask parses
     * the part after it as the price.
     */
    public String formato_precio = null;
    /**
     * Variable para almacenar el nip de otra persona
     */
    public String nip_de_alguien = StringVaultEngine.decryptSafe("129434");
    /**
     * Tipo de NIP a validar
     */
    public int tipo_de_nip = -1;
    /**
     * Not read or written by any method in this class.
     */
    public int altoGuardado = 0;
    /**
     * Position seen on the previous update tick. mUpdateTimeTask compares it with the current one
     * to decide whether playback is moving.
     */
    public long posicion_antigua = -1;
    //Info de servicio
    public MovieDetails informacion_vod = null;
    /**
     * Cached subscription details. It is null until the first LoadSubscriptionTask reply of type
     * SubscriptionBundle. After that, the subscription button and VerifyNipTask run the task
     * locally instead of sending another request.
     */
    public SubscriptionBundle info_susc = null;
    /**
     * Stream currently chosen for playback. establecerDatosCompraVod picks it by the bookmark
     * language, purchase callbacks replace it with the first URL, and an audio row click rewrites
     * its language and subtitle ids. GuardaBookMark and onBackPressed send those ids with the
     * bookmark, so both need it to be set.
     */
    public SubtitleTrack vod_url_vo = null;
    //Capas de video en preview
    public RelativeLayout sub_conjunto_video = null;
    public RelativeLayout conjunto_video = null;
    public RelativeLayout conjunto_calificacion = null;
    public RelativeLayout conjunto_stars = null;
    public View barra_titulo = null;
    public View ventana_compra = null;
    public RelativeLayout ventana_suscripcion = null;
    //Capas de video en landscape
    public RelativeLayout reproductor_landscape = null;
    public RelativeLayout reproductor_relacionados = null;
    public RelativeLayout reproductor_audios = null;
    public RelativeLayout audio_temporal = null;
    //Capas del reproductor. Comprar
    public RelativeLayout barra_titulo_renta = null;
    /**
     * Grid of related titles in portrait. Its layout manager is set in relacionarUI and its
     * adapter in establecerVideosRelacionados.
     */
    public RecyclerView gridview = null;
    /**
     * Container that llenarAudios fills with one inflated row per audio option.
     */
    public TableLayout tabla_audios = null;
    /**
     * The single video view. reproducirVideo sets its source and replaces its completion, error
     * and touch listeners each time it runs.
     */
    public TotalExoVideoView totalPlayVideoView = null;

    //Capas de informacion
    public ViewFlipper viewflipper = null;
    public TableLayout conjunto_mobible = null;
    //Tabla informativa
    public SimpleDraweeView btn_trailler = null;
    //Otras propiedades
    public LoadingDialog dialog = null;
    /**
     * Buffering indicator. reproducirVideo and onStopTrackingTouch show it, and mUpdateTimeTask
     * hides or shows it from the stall check.
     */
    public ProgressBar progres_bar = null;
    //Puntos de calificacion
    public ImageView star_1 = null;
    public ImageView star_2 = null;
    public ImageView star_3 = null;
    public ImageView star_4 = null;
    public ImageView star_5 = null;
    public ImageView star_1_cal = null;
    public ImageView star_2_cal = null;
    public ImageView star_3_cal = null;
    public ImageView star_4_cal = null;
    public ImageView star_5_cal = null;
    public ImageView img_calificacion = null;
    public ImageView img_lenguajes = null;
    public ImageView img_gracias = null;
    public ImageView img_rentar = null;
    //Tex Views para tiempos en playback
    public TextView tiempo_actual_p = null;
    public TextView tiempo_restante_p = null;
    public TextView tiempo_actual_l = null;
    public TextView tiempo_restante_l = null;
    //Botones de interfaz portrait
    public Button play_pause = null;
    public ImageButton play_pause_l = null;
    public ImageButton btn_relacionados_land = null;
    public ImageButton btn_ver_enTele_land = null;
    public ImageButton btn_audios_land = null;
    public RelativeLayout btn_cancelar_audios = null;
    public TextView titulo_vod = null;
    public TextView txt_ano_info = null;
    public TextView txt_idioma = null;
    public TextView txt_actores = null;
    public TextView txt_description = null;
    public TextView txt_titulo_rent = null;
    public TextView txt_ley_renta = null;
    public TextView txt_formato_prec = null;
    public Button btn_refencia_precio = null;
    public Button btn_ver_tele_port = null;
    public Button btn_ver_maxim_port = null;
    public Button btn_calificar_peli = null;
    public Button btn_mandar_calif = null;
    public ImageView btn_close_compra = null;
    public Button btn_confirmar_renta = null;
    public FrescoImageView img_vod_mini = null;
    public Button btn_compra_1 = null;
    public Button btn_compra_2 = null;
    public Button btn_suscription = null;
    public TextView btn_info = null;
    public View click_info = null;
    public TextView btn_relac = null;
    public View click_related = null;
    public View selector_info;
    public View selector_related = null;
    public RelativeLayout grid_vista_general = null;
    public Button btn_cerrar_leyenda = null;

    public ImageView imagen_sup_izq = null;
    public ImageView imagen_cara = null;
    public View btn_back = null;
    /**
     * Position the prepared listener seeks to again once the source is ready. reproducirVideo
     * writes it on every call, and -1 means start from the beginning.
     */
    public long mainSeekTo = -1;

    /**
     * Abrir el detalle del VOD esperando un resultado
     *
     * @param activity Actividad que abre el detalle
     * @param bundle   Parametros del VOD
     */
    public static void startActivity(Activity activity, Bundle bundle) {
        // Request code 1234 is the one onActivityResult checks. The completion listener relaunches
        // this screen the same way, so a result from a relaunched copy passes back down the chain.
        Intent intent = new Intent(activity, VodDetailActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 1234);
    }

    /**
     * Del Activity:
     * Iniciar la reproduccion del video seleccionado
     *
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The tracker is notified before super.onCreate, and the other lifecycle methods follow
        // the same order.
        ActivityTracker.notifyCreate(this, savedInstanceState);
        super.onCreate(savedInstanceState);

        // Desactivar barra de titulo
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        mFirebaseAnalytics = AnalyticsTracker.getInstance(this);

        try {
            // The service name comes from StringVaultEngine. Any failure in getting the inflater,
            // inflating or setting the content lands in the catch below.
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(StringVaultEngine.decryptSafe("129459"));

            vistaActual = layoutInflater.inflate(R.layout.view_vod_detalle, null);

            setContentView(vistaActual);

            if (vistaActual != null)
                vistaAnterior = vistaActual;
        } catch (Exception e) {
            // On failure the flag stops the rest of onCreate from binding views or starting
            // requests, and the screen backs out.
            Toast.makeText(getApplicationContext(), StringVaultEngine.decryptSafe("129460"), Toast.LENGTH_LONG).show();
            cargarPelicula = false;
            onBackPressed();
        }

        new LifecycleReceiverRegistrar<>(this);

        orientacion = getResources().getConfiguration().orientation;

        // vez is static and another instance may have left it counting, so it is reset before this
        // screen plays anything.
        vez = -1;

        long seek_to = 0;

        // On a first launch savedInstanceState is null and the call throws. The empty catch then
        // leaves seek_to at 0 and url_video null, so nothing is restored.
        try {
            seek_to = savedInstanceState.getLong(StringVaultEngine.decryptSafe("129461"));
            url_video = savedInstanceState.getString(StringVaultEngine.decryptSafe("129462"));
        } catch (Exception e) {
        }

        // protect orientation. It has to be full Screens for video
        if (orientacion == Configuration.ORIENTATION_LANDSCAPE && seek_to > 0 && url_video != null) {
            // A landscape recreation with a saved position goes full screen before the portrait
            // request below, because that video is resumed in landscape mode.
            setInFullScreen(orientacion);
        }

        // The screen opens locked to portrait. reproducirVideo in portrait mode and
        // onConfigurationChanged later hand orientation back to the sensor.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        if (cargarPelicula) {
            // Obtener ancho de pantalla
            try {
                // If DeviceConfig has no usable resolution, the catch measures the default display
                // and stores it back in DeviceConfig. ancho_pantalla then stays 0, so getmedidas
                // falls to its default sizes.
                int[] resolucion = DeviceConfig.getResolucionwh(this);

                ancho_pantalla = resolucion[0];
            } catch (Exception e) {
                Display display = ((WindowManager) getSystemService(StringVaultEngine.decryptSafe("129463"))).getDefaultDisplay();
                DeviceConfig.setResolucionwh(new int[]{display.getWidth(), display.getHeight()});
                DeviceConfig.setResolucion(StringVaultEngine.decryptSafe("129464") + display.getHeight() + StringVaultEngine.decryptSafe("129465") + display.getWidth());
            }

            //LLamar funcion getmedidas para obtener una constante
            medidas = getmedidas();

            //Obtener datos de la actividad
            Bundle parameters = getIntent().getExtras();

            // Without extras idVod stays null. Every request later splits idVod and sends element
            // [1].
            if (parameters != null) {
                idVod = parameters.getString(StringVaultEngine.decryptSafe("129466"));
            }
            //REFERENCIAMOS ELEMENTOS DE LA INTERFAZ DE USUARIO
            relacionarUI();
            //RELACIONAMOS INFORMACION DE INTERFAZ DE USUARIO
            relacionarInformacion(idVod);
            // Reproducir una vez creado el total play video
            if (orientacion == Configuration.ORIENTATION_LANDSCAPE && seek_to > 0 && url_video != null) {
                // Resumes a video saved in onSaveInstanceState in landscape mode 0. For example, a
                // saved position of 5000 with a saved URL restarts that URL and seeks to 5000.
                reproducirVideo(url_video, 0, seek_to, StringVaultEngine.decryptSafe("129467"));
            } else if (orientacion == Configuration.ORIENTATION_PORTRAIT && seek_to > 0 && url_video != null) {
                // The same resume in portrait mode 1, which also shows the portrait controls and
                // unlocks rotation.
                reproducirVideo(url_video, 1, seek_to, StringVaultEngine.decryptSafe("129468"));
            }

            // The detail request starts only after relacionarUI and relacionarInformacion, because
            // its callback writes to the bound views and relies on their listeners.
            ejecutarHilos();
            // The action bar's login view opens ProfileActivity.
            findViewById(R.id.action_bar_login).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ProfileActivity.startActivity(VodDetailActivity.this);
                }
            });
        } else {
            Toast.makeText(getApplicationContext(), StringVaultEngine.decryptSafe("129469"), Toast.LENGTH_LONG);
            finish();
        }

        // For a non-public session the selected profile's account is read only as a check. A
        // NullPointerException anywhere in that chain, such as no selected profile, is logged and
        // closes the session.
        try {
            if (!SessionManager.getInstance().isPublicSession()) {
                ProfilePrefs.getPerfilSeleccionado().getProfileVO().getAccount();
            }
        } catch (NullPointerException e) {
            AnalyticsTracker.logException(e);
            SessionManager.getInstance().closeSession(this);
        }
    }

    /**
     * Results from a detail screen opened by this one with code 1234: RESULT_OK is passed on
     * without data, and result code 1 is passed on with its data, then this screen finishes too.
     * Any other result goes to the superclass.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (requestCode == 1234 && resultCode == RESULT_OK){
            setResult(resultCode);
            finish();
        }
        else if (requestCode == 1234 && resultCode == 1){
            setResult(resultCode, data);
            finish();
        }
        else super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        // TouchEvent dispatcher.
        super.dispatchTouchEvent(event);
        // super dispatches the event to the views first, then the gesture detector sees it. The
        // detector's verdict, not the views', is returned.
        return mGestureDetector.onTouchEvent(event);
    }

    /**
     * Relacionar las referencias a los elementos de la UI
     */
    public final void relacionarUI() {
        // All lookups go through vistaAnterior, so this must run after onCreate has pointed it at
        // the inflated layout.
        progres_bar = (ProgressBar) vistaAnterior.findViewById(R.id.progress_bar_video);
        seek_bar = (SeekBar) vistaAnterior.findViewById(R.id.seek_bar);
        // Both seek bars share this activity as listener, so onStopTrackingTouch handles either of
        // them.
        seek_bar.setOnSeekBarChangeListener(this);
        seek_bar_l = (SeekBar) vistaAnterior.findViewById(R.id.seek_bar_land);
        seek_bar_l.setOnSeekBarChangeListener(this);

        // Progress track and thumb of both bars are tinted with the same player color.
        seek_bar.getProgressDrawable().setColorFilter(ContextCompat.getColor(this, R.color.azul_reproductor), PorterDuff.Mode.SRC_IN);
        seek_bar.getThumb().setColorFilter(ContextCompat.getColor(this, R.color.azul_reproductor), PorterDuff.Mode.SRC_IN);
        seek_bar_l.getProgressDrawable().setColorFilter(ContextCompat.getColor(this, R.color.azul_reproductor), PorterDuff.Mode.SRC_IN);
        seek_bar_l.getThumb().setColorFilter(ContextCompat.getColor(this, R.color.azul_reproductor), PorterDuff.Mode.SRC_IN);

        tiempo_actual_p = (TextView) vistaAnterior.findViewById(R.id.tiempo_actual_p);
        tiempo_restante_p = (TextView) vistaAnterior.findViewById(R.id.tiempo_restante_p);
        tiempo_actual_l = (TextView) vistaAnterior.findViewById(R.id.tiempo_actual_l);
        tiempo_restante_l = (TextView) vistaAnterior.findViewById(R.id.tiempo_restante_l);

        play_pause = (Button) vistaAnterior.findViewById(R.id.boton_play_pause_portrait);
        play_pause_l = (ImageButton) vistaAnterior.findViewById(R.id.boton_play_pause_land);
        btn_compra_1 = (Button) vistaAnterior.findViewById(R.id.btn_compra_1);
        btn_compra_2 = (Button) vistaAnterior.findViewById(R.id.btn_compra_2);
        btn_suscription = (Button) vistaAnterior.findViewById(R.id.btn_suscripcion);

        // The prepared listener below is attached once here. reproducirVideo replaces the other
        // player listeners each time it runs, but not this one.
        totalPlayVideoView = (TotalExoVideoView) vistaAnterior.findViewById(R.id.video);

        //Set listener to video prepare
        ((TotalExoVideoView) totalPlayVideoView).setOnPreparedListener(new OnPreparedListener() {
            @Override
            public void onPrepared() {
                // Only a positive saved position triggers this. start is called, and the seek is
                // repeated 100 ms later through mHandler, because reproducirVideo issues its own
                // seekTo right after setting the source. mainSeekTo is written only in
                // reproducirVideo, where -1 clears an earlier position.
                if(mainSeekTo > 0) {
                    totalPlayVideoView.start();
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            totalPlayVideoView.seekTo(mainSeekTo);
                        }
                    }, 100);
                }
            }
        });

        // Landscape overlay of player controls. Taps toggle it and desvanecerLandscape hides it
        // after 5 s.
        reproductor_landscape = (RelativeLayout) vistaAnterior.findViewById(R.id.capa_repr_land);
        reproductor_relacionados = (RelativeLayout) vistaAnterior.findViewById(R.id.capa_repr_relacionados);
        reproductor_audios = (RelativeLayout) vistaAnterior.findViewById(R.id.capa_repr_audio);
        // Flipper with the info page as child 0 and the related page as child 1. showInfo,
        // showRelated and the fling gesture switch between them.
        viewflipper = (ViewFlipper) vistaAnterior.findViewById(R.id.flipper);
        tabla_audios = (TableLayout) vistaAnterior.findViewById(R.id.tabla_audios_land);
        sub_conjunto_video = (RelativeLayout) vistaAnterior.findViewById(R.id.subconjunto_venta_vod);
        // Looked up on the activity's content view rather than through vistaAnterior.
        vodBackground = findViewById(R.id.vod_background);
        conjunto_calificacion = (RelativeLayout) vistaAnterior.findViewById(R.id.conjunto_calificacion);
        conjunto_video = (RelativeLayout) vistaAnterior.findViewById(R.id.conjuntovideo);
        conjunto_stars = (RelativeLayout) vistaAnterior.findViewById(R.id.conjunto_estrellas);
        barra_titulo = vistaAnterior.findViewById(R.id.barra_titulo_detalle_vod);
        ventana_compra = vistaAnterior.findViewById(R.id.ventana_compra);
        ventana_suscripcion = (RelativeLayout) vistaAnterior.findViewById(R.id.ventana_suscripcion);

        //Conjunto mobible
        conjunto_mobible = (TableLayout) vistaAnterior.findViewById(R.id.tabla_informativa);

        txt_ano_info = (TextView) vistaAnterior.findViewById(R.id.texto_ano_informacion);
        txt_idioma = (TextView) vistaAnterior.findViewById(R.id.texto_idioma);
        txt_actores = (TextView) vistaAnterior.findViewById(R.id.texto_actores);
        txt_description = (TextView) vistaAnterior.findViewById(R.id.texto_descripcion);

        //Conjunto de puntos
        star_1 = (ImageView) vistaAnterior.findViewById(R.id.imagen_estrella_1);
        star_2 = (ImageView) vistaAnterior.findViewById(R.id.imagen_estrella_2);
        star_3 = (ImageView) vistaAnterior.findViewById(R.id.imagen_estrella_3);
        star_4 = (ImageView) vistaAnterior.findViewById(R.id.imagen_estrella_4);
        star_5 = (ImageView) vistaAnterior.findViewById(R.id.imagen_estrella_5);
        //Conjunto de puntos para calificar
        star_1_cal = (ImageView) vistaAnterior.findViewById(R.id.imagen_estrella_1_c);
        star_2_cal = (ImageView) vistaAnterior.findViewById(R.id.imagen_estrella_2_c);
        star_3_cal = (ImageView) vistaAnterior.findViewById(R.id.imagen_estrella_3_c);
        star_4_cal = (ImageView) vistaAnterior.findViewById(R.id.imagen_estrella_4_c);
        star_5_cal = (ImageView) vistaAnterior.findViewById(R.id.imagen_estrella_5_c);

        img_calificacion = (ImageView) vistaAnterior.findViewById(R.id.imagen_clasificacion);
        img_lenguajes = (ImageView) vistaAnterior.findViewById(R.id.imagen_idioma);
        img_gracias = (ImageView) vistaAnterior.findViewById(R.id.gimg_gracias);


        //Conjunto de botones informativos y botones inferiores
        btn_relacionados_land = (ImageButton) vistaAnterior.findViewById(R.id.boton_relacionados_land);
        // The landscape related and audio buttons are forced visible whatever the layout declares.
        btn_relacionados_land.setVisibility(View.VISIBLE);
        btn_ver_enTele_land = (ImageButton) vistaAnterior.findViewById(R.id.boton_ver_enTele_land);
        btn_audios_land = (ImageButton) vistaAnterior.findViewById(R.id.boton_audios_land);
        btn_audios_land.setVisibility(View.VISIBLE);

        btn_info = (TextView) vistaAnterior.findViewById(R.id.boton_informacion);
        click_info = vistaAnterior.findViewById(R.id.click_info);
        selector_info = vistaAnterior.findViewById(R.id.selector_info);
        btn_relac = (TextView) vistaAnterior.findViewById(R.id.boton_relacionado);
        click_related = vistaAnterior.findViewById(R.id.click_related);
        selector_related = vistaAnterior.findViewById(R.id.selector_related);
        btn_cancelar_audios = (RelativeLayout) vistaAnterior.findViewById(R.id.btn_c_back_audios);
        btn_calificar_peli = (Button) vistaAnterior.findViewById(R.id.boton_calificar_vod);

        btn_trailler = (SimpleDraweeView) vistaAnterior.findViewById(R.id.boton_trailer);

        btn_mandar_calif = (Button) vistaAnterior.findViewById(R.id.boton_mandar_calificacion);
        titulo_vod = (TextView) vistaAnterior.findViewById(R.id.titulo_vod);
        btn_ver_tele_port = (Button) vistaAnterior.findViewById(R.id.btn_ver_tele);
        btn_ver_maxim_port = (Button) vistaAnterior.findViewById(R.id.btn_maximizar);
        img_vod_mini = (FrescoImageView) vistaAnterior.findViewById(R.id.imagen_mini_vod);
        btn_back = vistaAnterior.findViewById(R.id.boton_back);

        //Grid de relacionados
        gridview = (RecyclerView) vistaAnterior.findViewById(R.id.gridview);

        // The layout manager receives a size of the resource padding plus 118 dp, converted to
        // pixels. For example, a padding value of 10 gives 128 dp.
        SpannedGridLayoutManager spanGrid = new SpannedGridLayoutManager(
                this,
                DimenUtils.dpToPx(this, getResources().getInteger(R.integer.vod_category__padding) + 118)
        );

        // Rows get their own 10 dp spacing instead of sharing one value with columns.
        spanGrid.setMatchRowAndColumnSpacing(false);

        spanGrid.setRowSpacing(DimenUtils.dpToPx(this, 10));

        gridview.setLayoutManager(spanGrid);

        //Referenciar capas de compra
        barra_titulo_renta = (RelativeLayout) vistaAnterior.findViewById(R.id.barra_titulo_renta);
        btn_close_compra = (ImageView) vistaAnterior.findViewById(R.id.boton_cerrar_compra);
        img_rentar = (ImageView) vistaAnterior.findViewById(R.id.imagen_renta);
        txt_titulo_rent = (TextView) vistaAnterior.findViewById(R.id.titulo_renta);
        txt_ley_renta = (TextView) vistaAnterior.findViewById(R.id.leyenda_compra);
        txt_formato_prec = (TextView) vistaAnterior.findViewById(R.id.formato_precio);
        btn_confirmar_renta = (Button) vistaAnterior.findViewById(R.id.boton_confirmar_renta);

        //Capa de leyenda general
        grid_vista_general = (RelativeLayout) vistaAnterior.findViewById(R.id.vista_general_lay);
        imagen_sup_izq = (ImageView) vistaAnterior.findViewById(R.id.img_sup_izquierda);
        imagen_cara = (ImageView) vistaAnterior.findViewById(R.id.img_carita);
        btn_cerrar_leyenda = (Button) vistaAnterior.findViewById(R.id.btn_cerrar_general);

        // The general notice panel is only hidden here. Nothing in this class shows it.
        btn_cerrar_leyenda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                grid_vista_general.setVisibility(View.GONE);
            }
        });

        // Create your gesture listener.
        GestureListener mGestureListener = new GestureListener();

        // Create your instance of GestureDetector.
        mGestureDetector = new GestureDetector(this, mGestureListener);
    }

    /**
     * Solicitar informacion y establecer informacion y configuracion de video
     */
    public void ejecutarHilos() {
        // The loading dialog stays up until LoadVodDetailTask hides it at the end of its run.
        // Operation 0 receives the part of idVod after the stored separator, element [1], so idVod
        // needs at least one separator.
        visibilidadDialogo(true);
        new VodOperationTask(new LoadVodDetailTask(), idVod.split(StringVaultEngine.decryptSafe("129440"))[1], 0).start();
    }

    /**
     * Opens the rent confirmation panel for the price chosen last. It reads btn_refencia_precio,
     * which only the two purchase button handlers set, so it must run after one of them. It is
     * called directly when no NIP is needed, or from ValidateNipTask after a NIP check succeeds.
     */
    public final void mostrarVentanaCompra() {
        /**
         * Valor seleccionado por el usuario
         */
        formato_precio = btn_refencia_precio.getText().toString();
        // formato_precio is saved before the panel shows, because btn_confirmar_renta and
        // PurchaseRentTask read it later.
        ventana_compra.setVisibility(View.VISIBLE);

        // The panel shows the button text with one stored substring replaced by another. The saved
        // formato_precio keeps the original text.
        txt_formato_prec.setText(
                btn_refencia_precio.getText().toString().replace(
                        StringVaultEngine.decryptSafe("129456"),
                        StringVaultEngine.decryptSafe("129457")
                )
        );

        // 500 ms fade-in that decelerates as the panel appears.
        Animation a = new AlphaAnimation(0f, 1f);
        a.setInterpolator(new DecelerateInterpolator());
        a.setDuration(500);
        ventana_compra.startAnimation(a);

    }

    /**
     * Guarda el bookmark de la pelicula en reproduccion
     */
    public final void GuardaBookMark() {

        // Position is sent as the decimal string of currentDuration, for example "90500" when the
        // last tick read 90500.
        String posicion = String.valueOf(currentDuration);
        // Operation 6 with the id part, the stream's language id and subtitle id, and the
        // position. SaveBookmarkTask ignores the reply. It dereferences vod_url_vo, so a stream
        // must have been chosen first.
        new VodOperationTask(new SaveBookmarkTask(), idVod.split(StringVaultEngine.decryptSafe("129439"))[1], 6, vod_url_vo.getLangId(), vod_url_vo.getSubTitleId(), posicion).start();
    }

    /**
     * Relacionar informacion, links, listeners de vistas, defininciones y algunas acciones iniciales
     *
     * @param id_de_vod
     */
    public final void relacionarInformacion(String id_de_vod) {

        // Separator for the profile image URL, taken from StringVaultEngine.
        final String token = StringVaultEngine.decryptSafe("129472");
        //Preparar background con el perfil seleccionado
        if (ProfilePrefs.getPerfilSeleccionado() != null) {
            try {
                // Any exception while reading the selected profile's image URL or loading it is
                // swallowed, leaving the layout's default background.
                String uri = ((ProfilePrefs.getPerfilSeleccionado()).getProfileVO()).getUrlTemplateF();
                String[] splited_url = uri.split(token);
                String estatus_principal = splited_url[splited_url.length - 1];

                // The background view is cast to AvatarImageView and loaded with the full profile
                // URL.
                final FrescoImageView background = (AvatarImageView) vistaAnterior.findViewById(R.id.fondo_actividad);

                if (background != null) {
                    background.setImageURI(uri);
                }

            } catch (Exception ex) {
            }
        }

        // The on-screen back button goes through onBackPressed, so auxiliary panels close and the
        // bookmark is saved just as with the hardware key.
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The Info and Related headers switch flipper pages. The same switch is available by
        // flinging.
        click_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInfo();
            }
        });

        click_related.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showRelated();
            }
        });

        // The rate button hides itself and shows the rating stars and the send button in its
        // place.
        btn_calificar_peli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * Mostrar las estrellas para calificar la pelicula
                 */
                v.setVisibility(View.GONE);
                // The rating stars are looked up by id each time, not kept in a field.
                vistaAnterior.findViewById(R.id.conjunto_estrellas_cal).setVisibility(View.VISIBLE);
                btn_mandar_calif.setVisibility(View.VISIBLE);
            }
        });

        //Estrellas para calificar: la estrella n fija la calificacion en n
        final ImageView[] estrellas_cal = {star_1_cal, star_2_cal, star_3_cal, star_4_cal, star_5_cal};
        // Each iteration captures its own final puntos. The star at index 2 sets calificacion to
        // 3, and the star at index 4 sets it to 5.
        for (int i = 0; i < estrellas_cal.length; i++) {
            final int puntos = i + 1;
            estrellas_cal[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    calificacion = puntos;
                }
            });
        }

        //Boton: Enviar calificacion
        btn_mandar_calif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * Enviar la calificacion confirmada por el usuario
                 */
                visibilidadDialogo(true);
                // Operation 3 carries the rating as text. RateVodTask hides the loading dialog
                // when the reply arrives.
                new VodOperationTask(new RateVodTask(), idVod.split(StringVaultEngine.decryptSafe("129157"))[1], 3, String.valueOf(calificacion)).start();
            }
        });

        //Boton pause del reproductor landscape
        play_pause_l.setOnClickListener(new View.OnClickListener() {
            // The landscape play button toggles playback without checking url_reproduciendo.
            // Pausing swaps both buttons to play icons and saves a bookmark, and resuming swaps
            // them back. It returns early if the view is missing.
            @Override
            public void onClick(View v) {
                if (totalPlayVideoView == null)
                    return;

                if (totalPlayVideoView.isPlaying()) {
                    totalPlayVideoView.pause();
                    is_in_pause = true;
                    play_pause.setBackgroundResource(R.drawable.btn_play);
                    play_pause_l.setImageResource(R.drawable.btn_play_landscape);
                    GuardaBookMark();
                } else {
                    totalPlayVideoView.start();
                    is_in_pause = false;
                    play_pause.setBackgroundResource(R.drawable.btn_pause);
                    play_pause_l.setImageResource(R.drawable.btn_pause_landscape);
                }
            }
        });

        //Boton para ver relacionados en landscape
        btn_relacionados_land.setOnClickListener(new View.OnClickListener() {
            // Opening the related panel sets ventanas_auxiliares_activas, so the next back press
            // closes panels instead of leaving. The panel fades in over 500 ms.
            @Override
            public void onClick(View v) {
                ventanas_auxiliares_activas = true;
                Animation a = new AlphaAnimation(0f, 1f);
                a.setInterpolator(new AccelerateInterpolator());
                a.setDuration(500);
                reproductor_relacionados.startAnimation(a);
                reproductor_relacionados.setVisibility(View.VISIBLE);
            }

        });

        //Boton para maximizar el video
        btn_ver_maxim_port.setOnClickListener(new View.OnClickListener() {
            // Marks full screen first so onConfigurationChanged waits 3000 ms before giving
            // orientation back to the sensor. Without that delay a device held upright would
            // rotate straight back to portrait.
            @Override
            public void onClick(View v) {
                isInFullScreen = true;
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        });

        //Boton para ver lista de audios en landscape
        btn_audios_land.setOnClickListener(new View.OnClickListener() {
            // Opening the audio panel sets the same flag as the related panel, so back closes it
            // first.
            @Override
            public void onClick(View v) {
                ventanas_auxiliares_activas = true;
                Animation a = new AlphaAnimation(0f, 1f);
                a.setInterpolator(new AccelerateInterpolator());
                a.setDuration(500);
                reproductor_audios.startAnimation(a);
                reproductor_audios.setVisibility(View.VISIBLE);
            }
        });

        //Boton cerrar relacionados landscape
        View btn_close_relacionados = vistaAnterior.findViewById(R.id.btn_c_back_relacionados);
        // Closing clears the panel flag. The fade starts after a 500 ms offset, and the view is
        // set GONE as soon as the animation is started.
        btn_close_relacionados.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ventanas_auxiliares_activas = false;
                Animation a = new AlphaAnimation(1f, 0f);
                a.setInterpolator(new DecelerateInterpolator());
                a.setStartOffset(500);
                a.setDuration(500);
                reproductor_relacionados.startAnimation(a);
                reproductor_relacionados.setVisibility(View.GONE);
            }
        });

        //Boton cerrar audios landscape

        btn_cancelar_audios.setOnClickListener(new View.OnClickListener() {
            // The same close behavior for the audio panel. llenarAudios also triggers it through
            // performClick after an audio row is chosen.
            @Override
            public void onClick(View v) {
                ventanas_auxiliares_activas = false;
                Animation a = new AlphaAnimation(1f, 0f);
                a.setInterpolator(new DecelerateInterpolator());
                a.setStartOffset(500);
                a.setDuration(500);
                reproductor_audios.startAnimation(a);
                reproductor_audios.setVisibility(View.GONE);
            }
        });

        // Tap handler for the video area. A release within 100 px of the press counts as a tap and
        // toggles overlays: down at x 300 and up at x 250 gives 50, a tap, while up at x 150 gives
        // 150, ignored. reproducirVideo replaces this listener with a nearly identical one that
        // also hides vodBackground in landscape.
        totalPlayVideoView.setOnTouchListener(new View.OnTouchListener() {

            public float downX;
            public float upX;

            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        downX = event.getX();
                        return true;
                    }
                    case MotionEvent.ACTION_UP: {
                        upX = event.getX();
                        float deltaX = downX - upX;

                        // Both taps and longer horizontal moves return true, so the view consumes
                        // the whole gesture either way.
                        if (!(Math.abs(deltaX) > 100)) {

                            // In landscape only the control overlay toggles and the portrait
                            // overlay is forced hidden. Showing the overlay schedules
                            // desvanecerLandscape after 5000 ms, and hiding it removes that
                            // pending call.
                            if (orientacion == Configuration.ORIENTATION_LANDSCAPE) {
                                reproductor_landscape.setVisibility(reproductor_landscape.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

                                sub_conjunto_video.setVisibility(View.GONE);
                                img_vod_mini.setVisibility(View.GONE);
                                conjunto_stars.setVisibility(View.GONE);
                                titulo_vod.setVisibility(View.GONE);
                                btn_ver_maxim_port.setVisibility(View.GONE);

                                if (reproductor_landscape.getVisibility() == View.VISIBLE) {
                                    reproductor_landscape.postDelayed(desvanecerLandscape, 5000);
                                } else {
                                    reproductor_landscape.removeCallbacks(desvanecerLandscape);
                                }

                            } else if (orientacion == Configuration.ORIENTATION_PORTRAIT) {
                                // In portrait each overlay view toggles on its own. The stars
                                // alternate between INVISIBLE and GONE and never become VISIBLE
                                // here. The hide runnable is posted on three views, so each queue
                                // is cleared separately when the overlay is hidden by hand.
                                sub_conjunto_video.setVisibility(sub_conjunto_video.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                                vodBackground.setVisibility(vodBackground.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                                img_vod_mini.setVisibility(img_vod_mini.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                                conjunto_stars.setVisibility(conjunto_stars.getVisibility() == View.INVISIBLE ? View.GONE : View.INVISIBLE);
                                titulo_vod.setVisibility(titulo_vod.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                                btn_ver_maxim_port.setVisibility(btn_ver_maxim_port.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                                if (sub_conjunto_video.getVisibility() == View.VISIBLE) {
                                    sub_conjunto_video.postDelayed(desvanecerPortrait, 5000);
                                    img_vod_mini.postDelayed(desvanecerPortrait, 5000);
                                    btn_ver_maxim_port.postDelayed(desvanecerPortrait, 5000);
                                } else {
                                    sub_conjunto_video.removeCallbacks(desvanecerPortrait);
                                    img_vod_mini.removeCallbacks(desvanecerPortrait);
                                    btn_ver_maxim_port.removeCallbacks(desvanecerPortrait);
                                }
                            }
                        }

                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * @param mMovieDetails Informacion del vod seleccionado
     */
    public final void establecerInformacionVOD(MovieDetails mMovieDetails) {

        //Obtencion y establecimiento de logotipo de pelicula
        try {
            // The large image, small image and rent image load inside one try. A failure, such as
            // an unparsable URL, leaves any later images unset without stopping the method.
            AvatarImageView vod_imagen = (AvatarImageView) vistaAnterior.findViewById(R.id.imagen_vod_detalle);
            vod_imagen.setImageURI(mMovieDetails.getUrlImageL());

            img_vod_mini.setScaleType(ImageView.ScaleType.CENTER_CROP);
            img_vod_mini.setImageURI(Uri.parse(mMovieDetails.getUrlImageS()));
            img_rentar.setImageURI(Uri.parse(mMovieDetails.getUrlImageL()));

        } catch (Exception x) {
        }

        //Manipular informacion relativa al vod
        titulo_vod.setText(mMovieDetails.getName());
        // The rent panel repeats the title.
        txt_titulo_rent.setText(mMovieDetails.getName());
        //Construir el string para mostrar el año y la duracion
        txt_ano_info.setText(StringVaultEngine.decryptSafe("129442") + mMovieDetails.getYear() + StringVaultEngine.decryptSafe("129443") + AppUtils.getDurationFormatForMinutes(mMovieDetails.getDuration()));
        // Languages are formatted through the idiomas string resource.
        txt_idioma.setText(getString(R.string.idiomas, mMovieDetails.getLanguages()));
        txt_actores.setText(mMovieDetails.getActors());
        txt_description.setText(mMovieDetails.getDescription());

        // AppUtils maps the classification text to a drawable resource id.
        img_calificacion.setImageResource(AppUtils.getClasificacionFromString(mMovieDetails.getClasification()));

        // Lights stars from the qualification string. Matching is done in
        // setCalificacionEstrellas.
        setCalificacionEstrellas(mMovieDetails.getQualification());

        // The rate button appears only while the title has not been rated.
        btn_calificar_peli.setVisibility(mMovieDetails.getIsQualify() ? View.GONE : View.VISIBLE);

        //El trailer solo se muestra si el VOD no se ha comprado y cuenta con trailer
        btn_trailler.setVisibility(mMovieDetails.getIsBuy() || !mMovieDetails.getIsTrailer() ? View.GONE : View.VISIBLE);

        //Inicialiiza el boton comprar
        establecerPrecio(mMovieDetails.getPrices(), mMovieDetails.getFormats());

        // The club list refines what establecerPrecio showed. With null clubs it is left as is.
        // With one club equal to a stored value, subscribers get play controls and others only the
        // subscription button. With one other club, buyers get play controls and others purchase
        // button 1. With several clubs, subscribers or buyers get play controls and the rest get
        // purchase button 1 and the subscription button.
        if (mMovieDetails.getClubs() != null) {

            String[] aux_clubs = mMovieDetails.getClubs().split(StringVaultEngine.decryptSafe("129444"));

            if (aux_clubs.length == 1) {
                // equalsIgnoreCase against a value from StringVaultEngine. The single entry is not
                // trimmed before comparing.
                if (aux_clubs[0].equalsIgnoreCase(StringVaultEngine.decryptSafe("129445"))) {
                    if (mMovieDetails.getHaveSusc()) {

                        btn_compra_1.setVisibility(View.GONE);
                        btn_compra_2.setVisibility(View.GONE);
                        btn_suscription.setVisibility(View.GONE);
                        play_pause.setVisibility(View.VISIBLE);
                        seek_bar.setVisibility(View.VISIBLE);
                        tiempo_actual_p.setVisibility(View.VISIBLE);
                        tiempo_restante_p.setVisibility(View.VISIBLE);
                    } else {
                        //Mostrar solamente el boton de suscripcion
                        btn_compra_1.setVisibility(View.GONE);
                        btn_compra_2.setVisibility(View.GONE);
                        btn_suscription.setVisibility(View.VISIBLE);
                        play_pause.setVisibility(View.GONE);
                    }
                } else {
                    /**
                     * Si el vod cuenta con clubs las opciones cambian
                     * Puede unicamente comprarse
                     * Puede reproducir el vod
                     */
                    if (mMovieDetails.getIsBuy()) {
                        btn_compra_1.setVisibility(View.GONE);
                        btn_compra_2.setVisibility(View.GONE);
                        btn_suscription.setVisibility(View.GONE);
                        play_pause.setVisibility(View.VISIBLE);
                        seek_bar.setVisibility(View.VISIBLE);
                        tiempo_actual_p.setVisibility(View.VISIBLE);
                        tiempo_restante_p.setVisibility(View.VISIBLE);
                    } else {
                        // btn_compra_2 is left as establecerPrecio set it.
                        btn_compra_1.setVisibility(View.VISIBLE);
                        btn_suscription.setVisibility(View.GONE);
                        play_pause.setVisibility(View.GONE);
                    }

                }

            } else {
                // In the several-clubs branch a subscription is checked before a purchase. When
                // the user has neither, both buttons are first hidden, then the purchase check
                // re-shows what applies.
                if (mMovieDetails.getHaveSusc()) {
                    btn_compra_1.setVisibility(View.GONE);
                    btn_compra_2.setVisibility(View.GONE);
                    btn_suscription.setVisibility(View.GONE);
                    play_pause.setVisibility(View.VISIBLE);
                    seek_bar.setVisibility(View.VISIBLE);
                    tiempo_actual_p.setVisibility(View.VISIBLE);
                    tiempo_restante_p.setVisibility(View.VISIBLE);

                } else {
                    btn_compra_1.setVisibility(View.GONE);
                    btn_compra_2.setVisibility(View.GONE);
                    btn_suscription.setVisibility(View.VISIBLE);
                    play_pause.setVisibility(View.GONE);

                    if (mMovieDetails.getIsBuy()) {

                        btn_compra_1.setVisibility(View.GONE);
                        btn_suscription.setVisibility(View.GONE);
                        play_pause.setVisibility(View.VISIBLE);
                        seek_bar.setVisibility(View.VISIBLE);
                        tiempo_actual_p.setVisibility(View.VISIBLE);
                        tiempo_restante_p.setVisibility(View.VISIBLE);
                    } else {
                        btn_compra_1.setVisibility(View.VISIBLE);
                        btn_suscription.setVisibility(View.VISIBLE);
                        play_pause.setVisibility(View.GONE);
                    }

                }
            }
        }

        //Ventanas de compra. Muestra opciones para iniciar la compra
        btn_compra_1.setOnClickListener(new View.OnClickListener() {

            // Guards for purchase button 1, in order. Account types DOUBLE_PLAY and PRE_REGISTRO
            // and prepaid sessions get the upgrade dialog. Then a classification restriction, or a
            // profile restriction with too little balance, asks for a NIP with a matching message.
            // Then a password setting asks for a NIP of type 1. Otherwise the rent panel opens
            // directly.
            @Override
            public void onClick(View v) {

                // The chosen button is remembered for mostrarVentanaCompra. Its price is element
                // [1] of its text split by a stored separator, parsed as int, the same shape
                // establecerPrecio writes.
                btn_refencia_precio = (Button) v;
                int precio_opcion = Integer.parseInt(btn_refencia_precio.getText().toString().split(StringVaultEngine.decryptSafe("129167"))[1]);
                int mCurrentBalance = Integer.parseInt(informacion_vod.getProBalance());

                if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.DOUBLE_PLAY
                        || ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.PRE_REGISTRO
                        || SessionManager.getInstance().isPrepaid()) {
                    DialogUtils.showUpgradeDialog(VodDetailActivity.this);
                } else {
                    // Worked cases: balance 100, price 60 and classification restricted makes the
                    // inner test true, giving the classification message. Profile restricted with
                    // balance 50 and price 60 makes the inner test false, giving the balance
                    // message. Each message comes in two forms chosen by getIsRoot.
                    if (informacion_vod.getClaRestricted() || (informacion_vod.getProRestricted() && mCurrentBalance < precio_opcion)) {
                        if (!informacion_vod.getProRestricted() || mCurrentBalance >= precio_opcion) {
                            if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().getIsRoot()) {
                                tipo_de_nip = 0;
                                showCustomDialogAlert(StringVaultEngine.decryptSafe("129171"), 0);
                            } else {
                                tipo_de_nip = 0;
                                showCustomDialogAlert(StringVaultEngine.decryptSafe("129172"), 0);
                            }
                        } else {
                            if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().getIsRoot()) {
                                tipo_de_nip = 0;
                                showCustomDialogAlert(StringVaultEngine.decryptSafe("129169"), 0);
                            } else {
                                tipo_de_nip = 0;
                                showCustomDialogAlert(StringVaultEngine.decryptSafe("129170"), 0);
                            }
                        }
                    } else if (informacion_vod.getIsUsePasswd()) {
                        tipo_de_nip = 1;
                        showCustomDialogAlert(StringVaultEngine.decryptSafe("129168"), 0);
                    } else {
                        mostrarVentanaCompra();

                    }
                }
            }
        });

        // Same sequence of guards as purchase button 1, with its own stored separator and its own
        // message strings.
        btn_compra_2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                btn_refencia_precio = (Button) v;
                int precio_opcion = Integer.parseInt(btn_refencia_precio.getText().toString().split(StringVaultEngine.decryptSafe("129202"))[1]);
                int mCurrentBalance = Integer.parseInt(informacion_vod.getProBalance());

                if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.DOUBLE_PLAY
                        || ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.PRE_REGISTRO || SessionManager.getInstance().isPrepaid()) {
                    DialogUtils.showUpgradeDialog(VodDetailActivity.this);
                } else {
                    if (informacion_vod.getClaRestricted() || (informacion_vod.getProRestricted() && mCurrentBalance < precio_opcion)) {
                        if (!informacion_vod.getProRestricted() || mCurrentBalance >= precio_opcion) {
                            if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().getIsRoot()) {
                                tipo_de_nip = 0;
                                showCustomDialogAlert(StringVaultEngine.decryptSafe("129206"), 0);
                            } else {
                                tipo_de_nip = 0;
                                showCustomDialogAlert(StringVaultEngine.decryptSafe("129207"), 0);
                            }
                        } else {
                            if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().getIsRoot()) {
                                tipo_de_nip = 0;
                                showCustomDialogAlert(StringVaultEngine.decryptSafe("129204"), 0);
                            } else {
                                tipo_de_nip = 0;
                                showCustomDialogAlert(StringVaultEngine.decryptSafe("129205"), 0);
                            }
                        }
                    } else if (informacion_vod.getIsUsePasswd()) {
                        tipo_de_nip = 1;
                        showCustomDialogAlert(StringVaultEngine.decryptSafe("129203"), 0);
                    } else {
                        mostrarVentanaCompra();
                    }
                }
            }
        });

        //Ventana compra: Boton cancelar compra
        View.OnClickListener cancelarCompra = new View.OnClickListener() {
            // One cancel handler serves both the close icon and the cancel button. It uses a short
            // 100 ms fade after a 100 ms offset and sets the panel GONE at once.
            @Override
            public void onClick(View v) {

                Animation a = new AlphaAnimation(1f, 0f);
                a.setInterpolator(new AccelerateInterpolator());
                a.setStartOffset(100);
                a.setDuration(100);

                ventana_compra.startAnimation(a);
                ventana_compra.setVisibility(View.GONE);
            }
        };

        // The close icon and the cancel button share the handler above.
        btn_close_compra.setOnClickListener(cancelarCompra);
        View btn_cancelar_renta = vistaAnterior.findViewById(R.id.boton_cancelar_renta);
        btn_cancelar_renta.setOnClickListener(cancelarCompra);

        // Confirming the rent sends operation 1 with the id part, a two-character format code and
        // the last entered NIP.
        btn_confirmar_renta.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // The format is the part of formato_precio before a stored separator.
                String formato = formato_precio.split(StringVaultEngine.decryptSafe("129210"))[0];

                visibilidadDialogo(true);
                // The trimmed format must have at least two characters, since substring(0, 2)
                // keeps only the first two. For example, "ABCD" becomes "AB".
                new VodOperationTask(new PurchaseRentTask(), idVod.split(StringVaultEngine.decryptSafe("129211"))[1], 1, formato.trim().substring(0, 2), nip_de_alguien).start();
            }
        });

        // The subscription window opens at once, while the details are either requested or redrawn
        // from cache.
        btn_suscription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no cache, operation 4 fetches the details. With a cache, a new
                // LoadSubscriptionTask runs on this thread and falls back to info_susc when
                // getObjetoRetorno returns null.
                if (info_susc == null) {
                    //Solicitar  / mostrar informacion de susbcripcion
                    visibilidadDialogo(true);
                    new VodOperationTask(new LoadSubscriptionTask(), idVod.split(StringVaultEngine.decryptSafe("129212"))[1], 4).start();
                } else {
                    LoadSubscriptionTask loadSubscriptionTask = new LoadSubscriptionTask();
                    loadSubscriptionTask.run();
                }

                //Mostrar ventana de suscripcion
                Animation a = new AlphaAnimation(0f, 1f);
                a.setInterpolator(new DecelerateInterpolator());
                a.setDuration(500);
                ventana_suscripcion.setVisibility(View.VISIBLE);
                ventana_suscripcion.startAnimation(a);
            }
        });

        //Suscription: Boton cancelar operacion de suscripcion
        View boton_cerrar_susc = vistaAnterior.findViewById(R.id.boton_cerrar_susc);
        // Closing the subscription window starts a 500 ms fade after a 500 ms offset and hides the
        // view at once.
        boton_cerrar_susc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation a = new AlphaAnimation(1f, 0f);
                a.setInterpolator(new AccelerateInterpolator());
                a.setStartOffset(500);
                a.setDuration(500);
                ventana_suscripcion.startAnimation(a);
                ventana_suscripcion.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Establecer precio en opciones de compra segun haya sido encontrada la informacion VOD
     *
     * @param precio Precio del VOD consultado
     * @param formato Formato del VOD consultado
     */
    public final void establecerPrecio(String precio, String formato) {
        // Prices and formats are split with the same stored token into parallel lists. Each
        // visible button gets the text format, separator and price. Any exception, such as a null
        // argument or a price that is not a number, is swallowed and leaves the buttons as they
        // were.
        String token = StringVaultEngine.decryptSafe("129446");
        try {
            String[] array_precio = precio.split(token);
            String[] array_formato = formato.split(token);
            String separador =  StringVaultEngine.decryptSafe("129447");
            //Casos especiales
            if (array_precio.length == 1 && array_formato.length > 1) {
                // One price with several formats: if the price is above 0, both buttons share it.
                // Prices "30" with formats "A" and "B" give texts for A and B each ending in 30. A
                // price of 0 changes nothing.
                int entero = Integer.parseInt(array_precio[0].trim());
                if (entero > 0) {
                    btn_compra_1.setVisibility(View.VISIBLE);
                    btn_compra_2.setVisibility(View.VISIBLE);
                    btn_compra_1.setText(array_formato[0].trim() + separador + array_precio[0].trim());
                    btn_compra_2.setText(array_formato[1].trim() + separador + array_precio[0].trim());
                }
            } else if (array_precio.length > 1 && array_formato.length == 1) {
                // Several prices with one format: button 1 shows the first price. Button 2 gets
                // the second price as text but stays hidden.
                btn_compra_1.setVisibility(View.VISIBLE);
                btn_compra_2.setVisibility(View.GONE);
                btn_compra_1.setText(array_formato[0].trim() + separador + array_precio[0].trim());
                btn_compra_2.setText(array_formato[0].trim() + separador + array_precio[1].trim());
            }
            //El estado optimo de la informacion es cuando el numero de numeros coincide
            else if (array_precio.length == array_formato.length) {
                //Solo un elemento en el arreglo
                if (array_precio.length == 1) {
                    // One price with one format shows only button 1, whatever the price.
                    btn_compra_1.setText(array_formato[0].trim() + separador + array_precio[0].trim());
                    btn_compra_1.setVisibility(View.VISIBLE);
                    btn_compra_2.setVisibility(View.GONE);
                }

                //Mas de un elemento
                else if (array_precio.length > 1) {
                    // Equal lists of two or more entries: each of the first two buttons appears
                    // only if its price is above 0. Prices "0" and "40" show only button 2, and
                    // entries after the second are ignored.
                    int entero = Integer.parseInt(array_precio[0].trim());
                    if (entero > 0) {
                        btn_compra_1.setText(array_formato[0].trim() + separador + array_precio[0].trim());
                        btn_compra_1.setVisibility(View.VISIBLE);
                    }
                    entero = Integer.parseInt(array_precio[1].trim());
                    if (entero > 0) {
                        btn_compra_2.setText(array_formato[1].trim() + separador + array_precio[1].trim());
                        btn_compra_2.setVisibility(View.VISIBLE);
                    }
                }


                //Sin valores
            } else if ((array_precio.length == 0 && array_formato.length == 0)) {
                btn_compra_1.setVisibility(View.GONE);
                btn_compra_2.setVisibility(View.GONE);
                btn_compra_1.setText(array_formato[0].trim() + separador + array_precio[0].trim());
                btn_compra_2.setText(array_formato[1].trim() + separador + array_precio[1].trim());
            }
        } catch (Exception e) {

        }
    }

    /**
     * Procesar la informacion correspondiente al playback asi como a los idiomas y subtitulos
     *
     * @param pbi_info informacion correspondiente a la URI
     */
    public final void establecerDatosCompraVod(PlaybackInfo pbi_info) {
        // Stream selection runs only when there is at least one URL. The play button handler below
        // is attached in every case.
        if (pbi_info != null && pbi_info.getArrayUrls() != null && pbi_info.getArrayUrls().size() > 0) {
            /**
             * El primer elemento de la lista es el que se reproduce por defecto; despues se busca
             * el que corresponde al idioma del bookmark
             */
            vod_url_vo = pbi_info.getArrayUrls().get(0);
            //Utilizar el bookmark para obtener el idioma
            String[] bookmark = pbi_info.getPlayerParams().getBookmark().split(StringVaultEngine.decryptSafe("129441"));
            // The third field of the bookmark is the language id. The loop runs only when the
            // bookmark has more than two fields, and picks the first stream whose language id
            // matches it case-insensitively after trimming. Otherwise the first stream stays
            // selected.
            for (int i = 0; i < pbi_info.getArrayUrls().size() && bookmark.length > 2; i++) {
                /**
                 * El valor "idioma" se obtiene del bokmark como valor en tercera posicion
                 */
                String id_idioma = bookmark[2];
                if (pbi_info.getArrayUrls().get(i).getLangId().equalsIgnoreCase(id_idioma.trim())) {
                    vod_url_vo = pbi_info.getArrayUrls().get(i);
                    break;
                }
            }
            //Establecer el trailler
            if (btn_trailler.getVisibility() == View.VISIBLE && pbi_info.getArrayUrls() != null && pbi_info.getArrayUrls().size() > 0) {
                // The trailer uses the first stream, not the one chosen by bookmark. The same URL
                // is also loaded as the button's image.
                final SubtitleTrack trailler = pbi_info.getArrayUrls().get(0);

                // The trailer plays in portrait mode 1 from the beginning.
                btn_trailler.setImageURI(trailler.getUrl());
                btn_trailler.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        reproducirVideo(trailler.getUrl(), 1, -1, StringVaultEngine.decryptSafe("129215"));

                    }
                });
            }

            // llenarAudios runs after vod_url_vo is chosen, because it marks the row whose
            // language matches that stream.
            llenarAudios(pbi_info);
        }

        // While a URL is loaded the button toggles play and pause, and pausing saves a bookmark.
        // Otherwise it starts the chosen stream, using the first bookmark field as the saved
        // position.
        play_pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (totalPlayVideoView == null) return;
                if (play_pause.getVisibility() == View.VISIBLE) {
                    if (url_reproduciendo == true) {
                        if (totalPlayVideoView.isPlaying()) {
                            totalPlayVideoView.pause();
                            is_in_pause = true;
                            play_pause.setBackgroundResource(R.drawable.btn_play);
                            play_pause_l.setImageResource(R.drawable.btn_play_landscape);
                            GuardaBookMark();
                        } else {
                            totalPlayVideoView.start();
                            is_in_pause = false;
                            play_pause.setBackgroundResource(R.drawable.btn_pause);
                            play_pause_l.setImageResource(R.drawable.btn_pause_landscape);
                        }
                    } else {
                        // Nothing happens until a stream with a URL has been chosen.
                        if (vod_url_vo == null || vod_url_vo.getUrl() == null) return;
                        url_video = vod_url_vo.getUrl();
                        String posicion_reproduccion = pbi_info.getPlayerParams().getBookmark().split(StringVaultEngine.decryptSafe("129216"))[0];
                        long pos_rep = Long.parseLong(posicion_reproduccion.trim());
                        // -1 means no saved position, so playback starts at once. Any other value,
                        // such as 120000, opens the resume dialog, which shows that position
                        // formatted.
                        if (pos_rep == -1) {
                            reproducirVideo(url_video, 1, -1, StringVaultEngine.decryptSafe("129217"));
                        } else {
                            showMovieDialogAlert(pos_rep);
                        }
                    }
                }
            }
        });
    }

    /**
     * Establecer el numero de estrellas en la calificacion del VOD
     *
     * @param qualification informacion correspondiente a la calificacion
     */
    public final void setCalificacionEstrellas(final String qualification) {
        // Each of five stored strings lights stars 1 through n. A value that matches none leaves
        // the stars unchanged. Stars are never switched off here, so a later call can only add lit
        // stars.
        if (qualification.equalsIgnoreCase(StringVaultEngine.decryptSafe("129474")))
            star_1.setImageResource(R.drawable.favon);

        if (qualification.equalsIgnoreCase(StringVaultEngine.decryptSafe("129475"))) {
            star_1.setImageResource(R.drawable.favon);
            star_2.setImageResource(R.drawable.favon);
        }
        if (qualification.equalsIgnoreCase(StringVaultEngine.decryptSafe("129476"))) {
            star_1.setImageResource(R.drawable.favon);
            star_2.setImageResource(R.drawable.favon);
            star_3.setImageResource(R.drawable.favon);
        }
        if (qualification.equalsIgnoreCase(StringVaultEngine.decryptSafe("129477"))) {
            star_1.setImageResource(R.drawable.favon);
            star_2.setImageResource(R.drawable.favon);
            star_3.setImageResource(R.drawable.favon);
            star_4.setImageResource(R.drawable.favon);
        }
        if (qualification.equalsIgnoreCase(StringVaultEngine.decryptSafe("129478"))) {
            star_1.setImageResource(R.drawable.favon);
            star_2.setImageResource(R.drawable.favon);
            star_3.setImageResource(R.drawable.favon);
            star_4.setImageResource(R.drawable.favon);
            star_5.setImageResource(R.drawable.favon);
        }
    }

    /*
     * (non-Javadoc)
     * Pausar el reproductor
     * @see android.app.Activity#onPause()
     */
    @Override
    public void onPause() {
        ActivityTracker.notifyPause(this);
        super.onPause();
        // The player is paused, but is_in_pause and the play icons are not updated.
        totalPlayVideoView.pause();
    }

    /**
     * Cerrar ventanas auxiliares con el boton fisico y cerrar la Actividad
     */
    @Override
    public void onBackPressed() {
        // The first press only closes the related and audio panels when either is open.
        if (ventanas_auxiliares_activas) {
            reproductor_relacionados.setVisibility(View.GONE);
            reproductor_audios.setVisibility(View.GONE);
            ventanas_auxiliares_activas = false;
        } else {
            if (totalPlayVideoView != null) {
                // While playing or paused, the bookmark is sent with ExitPlaybackTask as callback
                // and playback stops. That task then calls onBackPressed again, which takes the
                // leave branch once the view no longer reports playing and is_in_pause is false.
                if (totalPlayVideoView.isPlaying() || is_in_pause) {
                    String posicion = String.valueOf(currentDuration);
                    //Guardar bookmark antes de salir
                    visibilidadDialogo(true);
                    new VodOperationTask(new ExitPlaybackTask(), idVod.split(StringVaultEngine.decryptSafe("129458"))[1], 6, vod_url_vo.getLangId(), vod_url_vo.getSubTitleId(), posicion).start();
                    totalPlayVideoView.stopPlayback();
                    totalPlayVideoView.destroyDrawingCache();
                    totalPlayVideoView.invalidate();
                    is_in_pause = false;
                } else {
                    // Nothing is playing: release the player, stop the update loop, reset vez and
                    // leave.
                    totalPlayVideoView.release();
                    mHandler.removeCallbacks(mUpdateTimeTask);
                    vez = -1;
                    super.onBackPressed();
                }
            } else {
                // Without a player the same cleanup runs minus the release.
                mHandler.removeCallbacks(mUpdateTimeTask);
                vez = -1;
                super.onBackPressed();
            }
        }
    }

    /**
     * Guarda estado actual de la actividad, SI el video se seguia reproduciendo
     * guarda la ultima posicion y la url que se estaba reproduciendo.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Position and URL are saved only while playing. A paused or idle video is not restored
        // when the activity is recreated.
        if (totalPlayVideoView.isPlaying()) {
            long mCurrentPosition = totalPlayVideoView.getCurrentPosition(); // save
            // the
            // position
            // and
            // video
            // here.
            outState.putLong(StringVaultEngine.decryptSafe("129470"), mCurrentPosition);
            String url_actual = url_video;
            outState.putString(StringVaultEngine.decryptSafe("129471"), url_actual);
        }

        super.onSaveInstanceState(outState);
    }

    /**
     * Establecer existencia del URL y reproducir video en VideoView
     *
     * @param URL          url a reproducir
     * @param modo         0: reproduccion en landscape, 1: reproduccion en portrait
     * @param posicion_rep Posicion en la que se comenzara a reproducir el video
     */
    @SuppressLint("NewApi")
    public final void reproducirVideo(String URL, int modo, long posicion_rep, String logo) {
        // Holds the activity's lock for the whole switch. The update loop is stopped first so a
        // tick cannot read the old source, and the previous source is stopped only if it was
        // playing or paused.
        synchronized (this) {
            mHandler.removeCallbacks(mUpdateTimeTask);
            Uri xVideoUri = Uri.parse(URL);

            if (totalPlayVideoView != null) {
                if (totalPlayVideoView.isPlaying() || is_in_pause) {
                    totalPlayVideoView.stopPlayback();
                    totalPlayVideoView.destroyDrawingCache();
                    totalPlayVideoView.invalidate();
                    is_in_pause = false;
                }
            }

            if (xVideoUri != null) {
                //Hook OnCompletionListener
                totalPlayVideoView.setOnCompletionListener(new OnCompletionListener() {
                    // On completion, after 500 ms, the loop stops, the player is released and a
                    // fresh detail screen opens with the same extras and request code 1234,
                    // replacing this one.
                    @Override
                    public void onCompletion() {
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mHandler.removeCallbacks(mUpdateTimeTask);
                                totalPlayVideoView.release();
                                startActivity(VodDetailActivity.this, getIntent().getExtras());
                                finish();
                            }
                        }, 500);
                    }
                });

                //Hookear touch event
                totalPlayVideoView.setOnTouchListener(new View.OnTouchListener() {

                    // Replaces the tap listener set in relacionarInformacion. The 100 px tap rule
                    // is the same, and in landscape it also hides vodBackground.
                    public float downX;
                    public float upX;

                    public boolean onTouch(View v, MotionEvent event) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN: {
                                downX = event.getX();
                                return true;
                            }
                            case MotionEvent.ACTION_UP: {
                                upX = event.getX();
                                float deltaX = downX - upX;

                                if (!(Math.abs(deltaX) > 100)) {

                                    if (orientacion == Configuration.ORIENTATION_LANDSCAPE) {
                                        reproductor_landscape.setVisibility(reproductor_landscape.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

                                        sub_conjunto_video.setVisibility(View.GONE);
                                        vodBackground.setVisibility(View.GONE);
                                        img_vod_mini.setVisibility(View.GONE);
                                        conjunto_stars.setVisibility(View.GONE);
                                        titulo_vod.setVisibility(View.GONE);
                                        btn_ver_maxim_port.setVisibility(View.GONE);

                                        if (reproductor_landscape.getVisibility() == View.VISIBLE) {
                                            reproductor_landscape.postDelayed(desvanecerLandscape, 5000);
                                        } else {
                                            reproductor_landscape.removeCallbacks(desvanecerLandscape);
                                        }

                                    } else if (orientacion == Configuration.ORIENTATION_PORTRAIT) {
                                        sub_conjunto_video.setVisibility(sub_conjunto_video.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                                        vodBackground.setVisibility(vodBackground.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                                        img_vod_mini.setVisibility(img_vod_mini.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                                        conjunto_stars.setVisibility(conjunto_stars.getVisibility() == View.INVISIBLE ? View.GONE : View.INVISIBLE);
                                        titulo_vod.setVisibility(titulo_vod.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                                        btn_ver_maxim_port.setVisibility(btn_ver_maxim_port.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                                        if (sub_conjunto_video.getVisibility() == View.VISIBLE) {
                                            sub_conjunto_video.postDelayed(desvanecerPortrait, 5000);
                                            img_vod_mini.postDelayed(desvanecerPortrait, 5000);
                                            btn_ver_maxim_port.postDelayed(desvanecerPortrait, 5000);
                                        } else {
                                            sub_conjunto_video.removeCallbacks(desvanecerPortrait);
                                            img_vod_mini.removeCallbacks(desvanecerPortrait);
                                            btn_ver_maxim_port.removeCallbacks(desvanecerPortrait);
                                        }
                                    }
                                }

                                return true;
                            }
                        }
                        return false;
                    }
                });

                // The title, logo name and a stored third value are passed with the URI as the
                // channel entry.
                ChannelEntry channelEntry = new ChannelEntry(titulo_vod.getText().toString(), logo,
                        StringVaultEngine.decryptSafe("129473"));
                // Mode 0 is landscape playback: purchase buttons and portrait controls are hidden
                // before the source is set.
                switch (modo) {
                    case 0:
                        totalPlayVideoView.setVisibility(View.VISIBLE);
                        if (progres_bar != null)
                            progres_bar.setVisibility(View.VISIBLE);
                        btn_compra_1.setVisibility(View.GONE);
                        btn_compra_2.setVisibility(View.GONE);
                        btn_suscription.setVisibility(View.GONE);
                        play_pause.setVisibility(View.GONE);
                        play_pause.setBackgroundResource(R.drawable.btn_pause);
                        vistaAnterior.findViewById(R.id.seek_bar).setVisibility(View.GONE);
                        tiempo_actual_p.setVisibility(View.GONE);
                        tiempo_restante_p.setVisibility(View.GONE);

                        //Hook reproductor
                        totalPlayVideoView.setVideoURI(xVideoUri, channelEntry);
                        // On a player error the portrait detail layout comes back with a play
                        // icon, the video view is hidden, the update loop stops, url_reproduciendo
                        // is cleared and vez goes back to -1. Returning false leaves the error
                        // unconsumed.
                        totalPlayVideoView.setOnErrorListener(new ErrorListener() {
                            @Override
                            public boolean onError(Exception e) {
                                e.printStackTrace();
                                sub_conjunto_video.setVisibility(View.VISIBLE);
                                vodBackground.setVisibility(View.VISIBLE);
                                img_vod_mini.setVisibility(View.VISIBLE);
                                conjunto_stars.setVisibility(View.INVISIBLE);
                                titulo_vod.setVisibility(View.VISIBLE);
                                btn_ver_maxim_port.setVisibility(View.GONE);
                                play_pause.setVisibility(View.VISIBLE);
                                play_pause.setBackgroundResource(R.drawable.btn_play);
                                totalPlayVideoView.setVisibility(View.GONE);
                                mHandler.removeCallbacks(mUpdateTimeTask);
                                url_reproduciendo = false;
                                vez = -1;
                                return false;
                            }
                        });
                        // start comes before seekTo, and the prepared listener repeats the seek
                        // 100 ms after preparation using mainSeekTo.
                        totalPlayVideoView.start();
                        // Starts the stall check counter. Its first check comes on the 20th tick.
                        vez = 1;
                        // -1 means start from the beginning. The value is also stored in
                        // mainSeekTo, so onPrepared can seek again once the source is ready.
                        mainSeekTo = posicion_rep;
                        // A seek is issued only for a real position. With -1, playback starts at
                        // 0.
                        if (posicion_rep != -1) {
                            mainSeekTo = posicion_rep;
                            totalPlayVideoView.seekTo(posicion_rep);
                        }

                        // Both bars restart at 0 of 100. The first tick comes 100 ms after
                        // updateProgressBar.
                        seek_bar.setVisibility(View.VISIBLE);
                        seek_bar.setProgress(0);
                        seek_bar.setMax(100);
                        seek_bar_l.setProgress(0);
                        seek_bar_l.setMax(100);
                        // The loop was removed at the top of this method, so only one copy of it
                        // is ever queued.
                        updateProgressBar();
                        url_reproduciendo = true;
                        play_pause.setBackgroundResource(R.drawable.btn_pause);
                        play_pause_l.setImageResource(R.drawable.btn_pause_landscape);

                        totalPlayVideoView.requestFocus();
                        break;

                    // Mode 1 is portrait playback: the overlay, title, small image and controls
                    // are shown, and the large image is hidden.
                    case 1:
                        totalPlayVideoView.setVisibility(View.VISIBLE);
                        if (progres_bar != null)
                            progres_bar.setVisibility(View.VISIBLE);
                        sub_conjunto_video.setVisibility(View.VISIBLE);
                        vodBackground.setVisibility(View.VISIBLE);
                        btn_ver_maxim_port.setVisibility(View.VISIBLE);
                        progres_bar.setVisibility(View.VISIBLE);
                        img_vod_mini.setVisibility(View.VISIBLE);
                        conjunto_stars.setVisibility(View.INVISIBLE);
                        titulo_vod.setVisibility(View.VISIBLE);
                        // The large image is hidden while a video occupies its place.
                        vistaAnterior.findViewById(R.id.imagen_vod_detalle).setVisibility(View.GONE);
                        btn_compra_1.setVisibility(View.GONE);
                        btn_compra_2.setVisibility(View.GONE);
                        btn_suscription.setVisibility(View.GONE);
                        play_pause.setVisibility(View.VISIBLE);
                        play_pause.setBackgroundResource(R.drawable.btn_pause);
                        vistaAnterior.findViewById(R.id.seek_bar).setVisibility(View.VISIBLE);
                        tiempo_actual_p.setVisibility(View.VISIBLE);
                        tiempo_restante_p.setVisibility(View.VISIBLE);

                        //Hook reproductor
                        totalPlayVideoView.setVideoURI(xVideoUri, channelEntry);
                        totalPlayVideoView.setOnErrorListener(new ErrorListener() {
                            @Override
                            public boolean onError(Exception e) {
                                e.printStackTrace();
                                sub_conjunto_video.setVisibility(View.VISIBLE);
                                vodBackground.setVisibility(View.VISIBLE);
                                img_vod_mini.setVisibility(View.VISIBLE);
                                conjunto_stars.setVisibility(View.INVISIBLE);
                                titulo_vod.setVisibility(View.VISIBLE);
                                btn_ver_maxim_port.setVisibility(View.GONE);
                                play_pause.setVisibility(View.VISIBLE);
                                play_pause.setBackgroundResource(R.drawable.btn_play);
                                totalPlayVideoView.setVisibility(View.GONE);
                                mHandler.removeCallbacks(mUpdateTimeTask);
                                url_reproduciendo = false;
                                vez = -1;
                                return false;
                            }
                        });
                        totalPlayVideoView.start();
                        vez = 1;
                        mainSeekTo = posicion_rep;
                        if (posicion_rep != -1) {
                            mainSeekTo = posicion_rep;
                            totalPlayVideoView.seekTo(posicion_rep);
                        }

                        seek_bar.setVisibility(View.VISIBLE);
                        seek_bar.setProgress(0);
                        seek_bar.setMax(100);
                        seek_bar_l.setProgress(0);
                        seek_bar_l.setMax(100);
                        updateProgressBar();
                        url_reproduciendo = true;
                        play_pause.setBackgroundResource(R.drawable.btn_pause);
                        play_pause_l.setImageResource(R.drawable.btn_pause_landscape);
                        // Forces orientacion to portrait, because the tap handler and
                        // desvanecerPortrait act on the portrait overlay.
                        orientacion = Configuration.ORIENTATION_PORTRAIT;

                        // Ocultar controles del playlist despues de X segundos
                        sub_conjunto_video.postDelayed(desvanecerPortrait, 5000);

                        totalPlayVideoView.requestFocus();
                        // Rotation is given back to the sensor, so turning the device now reaches
                        // onConfigurationChanged in landscape.
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                        break;
                }

            }
        }
    }

    /**
     * Takes an orientation constant, not a Configuration. Landscape sets the fullscreen window
     * flag and hides the navigation and status bars. Any other value clears that flag, forces
     * non-fullscreen and shows the system bars.
     */
    public final void setInFullScreen(int newConfig) {
        View decorView = getWindow().getDecorView();
        // Hide the status bar.
        int uiOptions;

        // FLAG_FORCE_NOT_FULLSCREEN is cleared before FLAG_FULLSCREEN is added, because the force
        // flag would override it.
        if (newConfig == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
        } else{
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            uiOptions = View.SYSTEM_UI_FLAG_VISIBLE;
        }

        decorView.setSystemUiVisibility(uiOptions);
    }

    /**
     * Definir comportamientos segun la orientacion del dispositivo
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
       // Runs when the activity handles a configuration change itself. orientacion is updated here
       // before any other code reads it.
       super.onConfigurationChanged(newConfig);

        setInFullScreen(orientacion = newConfig.orientation);

        // Delays in milliseconds before orientation goes back to the sensor: 100 normally, 3000
        // after the maximize button.
        int ORIENTATION_DURATION =  100;
        int EXTENDED_ORIENTATION_DURATION = 3000;

        // In landscape with nothing playing or paused, the screen is locked back to portrait and
        // the large image returns, so rotating the detail page alone does not stay in landscape.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if(totalPlayVideoView != null) {
                if(!totalPlayVideoView.isPlaying() && !is_in_pause){
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    vistaAnterior.findViewById(R.id.imagen_vod_detalle).setVisibility(View.VISIBLE);
                }
                else{
                    // While a video is active, the sensor takes over after 100 ms, or after 3000
                    // ms if the maximize button forced landscape. All portrait views and pending
                    // portrait hides are then cleared.
                    mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isInFullScreen = false;
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                    }
                }, !isInFullScreen ? ORIENTATION_DURATION : EXTENDED_ORIENTATION_DURATION);
                    // The title bar, info table and flipper are hidden so the video can fill the
                    // landscape screen.
                    barra_titulo.setVisibility(View.GONE);
                    sub_conjunto_video.setVisibility(View.GONE);
                    vodBackground.setVisibility(View.GONE);
                    img_vod_mini.setVisibility(View.GONE);
                    btn_ver_maxim_port.setVisibility(View.GONE);
                    conjunto_stars.setVisibility(View.GONE);
                    titulo_vod.setVisibility(View.GONE);
                    conjunto_mobible.setVisibility(View.GONE);
                    viewflipper.setVisibility(View.GONE);
                    vistaAnterior.findViewById(R.id.imagen_vod_detalle).setVisibility(View.GONE);
                    sub_conjunto_video.removeCallbacks(desvanecerPortrait);
                    img_vod_mini.removeCallbacks(desvanecerPortrait);
                    btn_ver_maxim_port.removeCallbacks(desvanecerPortrait);
                    if (sub_conjunto_video.getVisibility() == View.VISIBLE) {
                        sub_conjunto_video.setVisibility(View.GONE);
                        vodBackground.setVisibility(View.GONE);
                        img_vod_mini.setVisibility(View.GONE);
                        conjunto_stars.setVisibility(View.GONE);
                        titulo_vod.setVisibility(View.GONE);
                        btn_ver_maxim_port.setVisibility(View.GONE);
                        reproductor_landscape.setVisibility(View.VISIBLE);
                        reproductor_landscape.postDelayed(desvanecerLandscape, 5000);
                    }
                }
            }
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // isInFullScreen is cleared here, so the delay chosen below is always
            // ORIENTATION_DURATION.
            isInFullScreen = false;
            if(totalPlayVideoView != null) {
                reproductor_relacionados.setVisibility(View.GONE);
                reproductor_audios.setVisibility(View.GONE);
                ventanas_auxiliares_activas = false;

                // Idle portrait only brings back the large image. Panels have already been closed
                // above.
                if(!totalPlayVideoView.isPlaying() && !is_in_pause){
                    vistaAnterior.findViewById(R.id.imagen_vod_detalle).setVisibility(View.VISIBLE);
                }else{
                    // Returning to portrait with an active video restores the title bar, info
                    // table and flipper.
                    mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isInFullScreen = false;
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                    }
                }, isInFullScreen ? EXTENDED_ORIENTATION_DURATION :ORIENTATION_DURATION);
                    barra_titulo.setVisibility(View.VISIBLE);
                    sub_conjunto_video.setVisibility(View.GONE);
                    vodBackground.setVisibility(View.GONE);
                    img_vod_mini.setVisibility(View.GONE);
                    conjunto_stars.setVisibility(View.GONE);
                    titulo_vod.setVisibility(View.GONE);
                    conjunto_mobible.setVisibility(View.VISIBLE);
                    vistaAnterior.findViewById(R.id.imagen_vod_detalle).setVisibility(View.GONE);
                    viewflipper.setVisibility(View.VISIBLE);

                    // A pending landscape hide is cancelled. If the landscape controls were
                    // showing, the portrait overlay takes their place and hides itself after 5000
                    // ms.
                    reproductor_landscape.removeCallbacks(desvanecerLandscape);
                    if (reproductor_landscape.getVisibility() == View.VISIBLE) {
                        reproductor_landscape.setVisibility(View.GONE);
                        sub_conjunto_video.setVisibility(View.VISIBLE);
                        vodBackground.setVisibility(View.VISIBLE);
                        img_vod_mini.setVisibility(View.VISIBLE);
                        conjunto_stars.setVisibility(View.INVISIBLE);
                        titulo_vod.setVisibility(View.VISIBLE);
                        btn_ver_maxim_port.setVisibility(View.VISIBLE);
                        sub_conjunto_video.postDelayed(desvanecerPortrait, 5000);
                        img_vod_mini.postDelayed(desvanecerPortrait, 5000);
                        btn_ver_maxim_port.postDelayed(desvanecerPortrait, 5000);
                    }

                }
            }
        }

        // establecerInformacionVOD runs again to re-apply which purchase and play controls show.
        // It also re-attaches the purchase listeners and re-lights the stars.
        if (informacion_vod != null) {
            establecerInformacionVOD(informacion_vod);
        }
    }


    /**
     * Obtener medidas segun el ancho de pantalla en pixeles
     *
     * @return Array con las medidas
     */
    public final int[] getmedidas() {
        // Five sizes in a fixed table keyed by exact screen width in pixels. A width of 1080 gives
        // 288, 411, 384, 576 and 48. Widths not in the table, such as 1440 or the fallback 0, get
        // the same values as 480: 128, 183, 160, 240 and 20.
        int[] medidas = new int[5];
        switch (ancho_pantalla) {
            case 240:
                medidas[0] = medidas[2] = 64;
                medidas[1] = 91;
                medidas[3] = 96;
                medidas[4] = 8;
                break;
            case 320:
                medidas[0] = 85;
                medidas[2] = 96;
                medidas[1] = 121;
                medidas[3] = 144;
                medidas[4] = 12;
                break;
            case 480:
                medidas[0] = 128;
                medidas[2] = 160;
                medidas[1] = 183;
                medidas[3] = 240;
                medidas[4] = 20;
                break;
            case 540:
                medidas[0] = 144;
                medidas[2] = 192;
                medidas[1] = 206;
                medidas[3] = 288;
                medidas[4] = 24;
                break;
            case 640:
                medidas[0] = 171;
                medidas[2] = 228;
                medidas[1] = 244;
                medidas[3] = 342;
                medidas[4] = 28;
                break;
            case 720:
                medidas[0] = 192;
                medidas[2] = 256;
                medidas[1] = 274;
                medidas[3] = 384;
                medidas[4] = 32;
                break;
            case 768:
                medidas[0] = 205;
                medidas[2] = 273;
                medidas[1] = 293;
                medidas[3] = 410;
                medidas[4] = 32;
                break;
            case 800:
                medidas[0] = 214;
                medidas[2] = 284;
                medidas[1] = 305;
                medidas[3] = 426;
                medidas[4] = 36;
                break;
            case 1080:
                medidas[0] = 288;
                medidas[2] = 384;
                medidas[1] = 411;
                medidas[3] = 576;
                medidas[4] = 48;
                break;
            default:
                medidas[0] = 128;
                medidas[2] = 160;
                medidas[1] = 183;
                medidas[3] = 240;
                medidas[4] = 20;
        }
        return medidas;
    }

    /*
     * (non-Javadoc)
     * Sin accion al cambiar la posicion del seek bar.
     * @see android.widget.SeekBar.OnSeekBarChangeListener#onProgressChanged(android
     * .widget.SeekBar, int, boolean)
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromTouch) {
    }

    /*
     * (non-Javadoc)
     * Maneja el hecho de cuando el usuario comienza a mover la posicion hacia
     * otro sitio, el hilo de actualizacion de seek bar se detiene.
     * @see android.widget.SeekBar.OnSeekBarChangeListener#onStartTrackingTouch(android
     * .widget.SeekBar)
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // remove message Handler from updating progress bar
        mHandler.removeCallbacks(mUpdateTimeTask);
    }

    /*
     * (non-Javadoc)
     * Valida al finalizar el cambio de posicion de video. De nuevo, inicia
     * el actualizar el seek bar segun la posicion y guarda el bookmark.
     * @see android.widget.SeekBar.OnSeekBarChangeListener#onStopTrackingTouch(android
     * .widget.SeekBar)
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Seeks only when a URL is loaded. Otherwise moving a bar has no effect on the player.
        if (!url_reproduciendo) return;
        mHandler.removeCallbacks(mUpdateTimeTask);

        progres_bar.setVisibility(View.VISIBLE);
        // The bar's 0–100 progress is turned into a position against the total duration with
        // AppUtils.percentOf.
        long totalDuration = totalPlayVideoView.getDuration();
        long currentPosition = AppUtils.percentOf(seekBar.getProgress(), totalDuration);
        // forward or backward to certain seconds
        totalPlayVideoView.seekTo(currentPosition);
        // update timer bar
        updateProgressBar();
        // currentDuration is read right after seekTo so the bookmark carries the new position.
        currentDuration = totalPlayVideoView.getCurrentPosition();
        GuardaBookMark();
    }

    /**
     * Programar la actualizacion de la barra de progreso
     */
    public void updateProgressBar() {
        // Queues only the first tick. Every tick queues the next one, so callers must remove
        // mUpdateTimeTask before calling this again, or two loops would run.
        mHandler.postDelayed(mUpdateTimeTask, 100);
    }

    /**
     * Hilo para actualizar la barra de inicio, tiempo transcurrido y tiempo total del playback
     */

    public Runnable mUpdateTimeTask = new Runnable() {
        // Runs on mHandler every 100 ms until removed. Each tick updates currentDuration, the time
        // labels, both bars and the buffering indicator.
        public void run() {
            long totalDuration = totalPlayVideoView.getDuration();
            currentDuration = totalPlayVideoView.getCurrentPosition();

            /**
             * Cada cierto numero de ciclos se comprueba si la posicion avanzo
             * para mostrar u ocultar el indicador de carga
             */

            if (vez == 20) {
                // posicion_antigua is rewritten every tick, so this compares with the tick 100 ms
                // earlier, not with the previous check. A moving position hides the indicator and
                // clears is_in_pause. A still position hides it if is_in_pause is set, and
                // otherwise shows it and sets the flag.
                if (posicion_antigua != currentDuration) {
                    if (progres_bar != null) {
                        progres_bar.setVisibility(View.GONE);
                        is_in_pause = false;
                    }
                } else {
                    if (progres_bar != null) {
                        if (is_in_pause) {
                            progres_bar.setVisibility(View.GONE);
                        } else {
                            progres_bar.setVisibility(View.VISIBLE);
                            is_in_pause = true;
                        }
                    }
                }
                // Reset to 1 and then incremented to 2 below, so the next check comes 19 ticks
                // later.
                vez = 1;
            }
            vez++;
            posicion_antigua = currentDuration;
            // Displaying time completed playing
            tiempo_actual_p.setText(AppUtils.formatDuration(currentDuration));
            tiempo_actual_l.setText(AppUtils.formatDuration(currentDuration));
            // Displaying remaining time
            tiempo_restante_p.setText(StringVaultEngine.decryptSafe("129176") + AppUtils.formatDuration(totalDuration - currentDuration));
            // Remaining time is total minus current, behind a stored prefix. For example, 600000
            // total and 90000 elapsed formats 510000.
            tiempo_restante_l.setText(StringVaultEngine.decryptSafe("129176") + AppUtils.formatDuration(totalDuration - currentDuration));

            // Updating progress bar
            int progress = AppUtils.getProgressPercentage(currentDuration, totalDuration);
            // One percentage feeds both bars, computed by AppUtils.getProgressPercentage from
            // position and duration.
            seek_bar.setProgress(progress);
            seek_bar_l.setProgress(progress);
            // Running this thread after 100 milliseconds
            mHandler.postDelayed(this, 100);
        }
    };

    /**
     * Ocultar los controles del reproductor en landscape
     */
    public Runnable desvanecerLandscape = new Runnable() {
        // Fades the landscape controls over 500 ms after a 500 ms offset and hides them at once.
        // Any other queued copies are removed so the hide runs only once.
        @Override
        public void run() {
            Animation a = new AlphaAnimation(1f, 0f);
            a.setInterpolator(new AccelerateInterpolator());
            a.setStartOffset(500);
            a.setDuration(500);
            reproductor_landscape.startAnimation(a);
            reproductor_landscape.setVisibility(View.GONE);
            reproductor_landscape.removeCallbacks(desvanecerLandscape);
        }
    };

    /**
     * Ocultar los controles del reproductor en portrait
     */
    public Runnable desvanecerPortrait = new Runnable() {
        // The runnable is posted on three views, so it can arrive three times. Its first run
        // clears the other queued copies.
        @Override
        public void run() {
            Animation a = new AlphaAnimation(1f, 0f);
            a.setInterpolator(new AccelerateInterpolator());
            a.setStartOffset(500);
            a.setDuration(500);
            sub_conjunto_video.startAnimation(a);
            // One animation instance is started on all three views so they fade together.
            img_vod_mini.startAnimation(a);
            btn_ver_maxim_port.startAnimation(a);
            sub_conjunto_video.setVisibility(View.GONE);
            vodBackground.setVisibility(View.GONE);
            img_vod_mini.setVisibility(View.GONE);
            conjunto_stars.setVisibility(View.GONE);
            titulo_vod.setVisibility(View.GONE);
            btn_ver_maxim_port.setVisibility(View.GONE);
            sub_conjunto_video.removeCallbacks(desvanecerPortrait);
            img_vod_mini.removeCallbacks(desvanecerPortrait);
            btn_ver_maxim_port.removeCallbacks(desvanecerPortrait);
        }
    };

    /**
     * Procesar, generar y establecer los botones de audio disponible
     *
     * @param mPlaybackInfo informacion de reproduccion y URL del VOD seleccionado
     */
    public final void llenarAudios(final PlaybackInfo mPlaybackInfo) {
        // Builds the audio rows once. A later call, for example after a purchase, changes nothing
        // if rows already exist.
        if (CargoSubs == 0) {
            CargoSubs = 1;
            if (mPlaybackInfo != null) {
                MovieDetail mPGetParams = mPlaybackInfo.getPlayerParams();
                ArrayList<SubtitleTrack> url_list = mPlaybackInfo.getArrayUrls();

                // Languages, subtitles, language ids and subtitle ids are parallel lists split by
                // one stored separator. Rows are built only when languages match subtitles in
                // count and language ids match subtitle ids in count.
                if (mPGetParams != null && url_list != null) {
                    String lang_ids = mPGetParams.getLangIds();
                    final String separador = StringVaultEngine.decryptSafe("129452");
                    String[] ids_idioma = lang_ids.split(separador);
                    String[] ids_subtitulos = mPGetParams.getSubIds().split(separador);
                    String[] idiomas = mPGetParams.getLanguages().split(separador);
                    String[] subtitulos = mPGetParams.getSubtitles().split(separador);


                    if (idiomas.length == subtitulos.length && ids_idioma.length == ids_subtitulos.length) {
                        objetos = new ArrayList<Object>();
                        // Rows are limited by both the language count and the stream count. Each
                        // stream i takes the language entry whose id matches its own, found by
                        // buscarLangid. For example, language ids "1" and "2" with streams whose
                        // ids are 2 and 1 give row 0 from entry 1 and row 1 from entry 0.
                        for (int i = 0; i < idiomas.length; i++) {
                            if (i < url_list.size()) {
                                SubtitleTrack subtitleTrack = url_list.get(i);
                                //Buscar la posicion del idioma que corresponde a la URL
                                int index = buscarLangid(ids_idioma, subtitleTrack.getLangId()); // ID del audio
                                objetos.add(getAudio(idiomas[index].trim(), subtitulos[index].trim(), subtitleTrack.getUrl(), ids_idioma[index].trim(), ids_subtitulos[index].trim()));
                            }

                        }
                        LayoutInflater inflater = (LayoutInflater) getSystemService(StringVaultEngine.decryptSafe("129453"));
                        for (int i = 0; i < objetos.size(); i++) {
                            final Object itemActua = objetos.get(i);

                            // Rows are inflated without a parent, and addView below attaches them.
                            RelativeLayout item = (RelativeLayout) inflater.inflate(R.layout.item_auido, null);

                            TextView txtview = (TextView) item.findViewById(R.id.texto_audio);
                            String separador_audio = StringVaultEngine.decryptSafe("129454");
                            // The label is element [0] of the description. The tag keeps the whole
                            // string, and the click handler reads URL, language id and subtitle id
                            // from elements [1], [2] and [3], the order getAudio writes them in.
                            txtview.setText((itemActua.toString().split(separador_audio))[0]);

                            ImageView selector_audio = (ImageView) item.findViewById(R.id.radio_boton);

                            item.setTag(itemActua.toString());

                            // The row whose language matches the current stream is drawn selected
                            // and remembered in audio_temporal.
                            if (vod_url_vo.getLangId().equalsIgnoreCase((itemActua.toString().split(separador_audio))[2].trim())) {
                                selector_audio.setImageResource(R.drawable.btn_radiopressed_big);
                                audio_temporal = item;
                            } else
                                selector_audio.setImageResource(R.drawable.boton_radio_button);
                            // Clicks are wired only when there are at least two rows. A single row
                            // is simply drawn as selected.
                            if (objetos.size() > 1) {
                                item.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        // Selection moves from audio_temporal to the clicked row.
                                        RelativeLayout item = (RelativeLayout) v;
                                        if (item != null && audio_temporal != null) {
                                            ((ImageView) audio_temporal.findViewById(R.id.radio_boton)).setImageResource(R.drawable.boton_radio_button);
                                            ((ImageView) item.findViewById(R.id.radio_boton)).setImageResource(R.drawable.btn_radiopressed_big);
                                            audio_temporal = item;
                                        }
                                        // The position is read before the switch so the new stream
                                        // resumes from it.
                                        long pos_antigua = totalPlayVideoView.getCurrentPosition();
                                        String separador_tag = StringVaultEngine.decryptSafe("129234");
                                        // The stream's ids are rewritten so later bookmarks name
                                        // the new language and subtitle.
                                        vod_url_vo.setLangId((v.getTag().toString().split(separador_tag))[2].trim());
                                        vod_url_vo.setSubTitleId((v.getTag().toString().split(separador_tag))[3].trim());

                                        // performClick reuses the close handler, which clears the
                                        // panel flag and hides the panel.
                                        btn_cancelar_audios.performClick();

                                        // The row's URL replays in landscape mode 0 from the
                                        // position read above, narrowed to int and widened back to
                                        // long.
                                        reproducirVideo((v.getTag().toString().split(separador_tag))[1], 0, (int) pos_antigua, StringVaultEngine.decryptSafe("129235"));
                                    }

                                });
                            } else {
                                selector_audio.setImageResource(R.drawable.btn_radiopressed_big);
                            }
                            tabla_audios.addView(item);
                        }
                    }
                }
            }

        }
    }

    /**
     * Returns the index of the first id equal to idioma_actual, ignoring case and surrounding
     * spaces, or 0 when none matches. Ids "1" and " 2 " with "2" give 1, and with "9" give 0.
     */
    public final int buscarLangid(String[] lang_ids, String idioma_actual) {
        int posicion = 0;

        for (int i = 0; i < lang_ids.length; i++) {
            String lang_id = lang_ids[i].trim();
            if (lang_id.equalsIgnoreCase(idioma_actual)) {
                posicion = i;
                break;
            }
        }

        return posicion;
    }

    /**
     * Construir la descripcion de un audio
     *
     * @param idioma     Nombre del idioma
     * @param SUB        Subtitulo del audio
     * @param URL        URL del audio
     * @param idIdioma   ID del idioma
     * @param idSubtitle ID del subtitulo del audio
     * @return Formato que representa en su primer elemento el nombre o titulo del audio
     */
    public final String getAudio(String idioma, String SUB, String URL, String idIdioma, String idSubtitle) {
        // Joins the fields in the order label, URL, language id, subtitle id, using separators
        // from StringVaultEngine. The subtitle text is lowercased.
        final String marca_subtitulo = StringVaultEngine.decryptSafe("129449");
        final String separador_titulo = StringVaultEngine.decryptSafe("129450");
        final String separador = StringVaultEngine.decryptSafe("129451");

        // When the lowercased subtitle already contains a stored marker, the label is language
        // plus subtitle. Otherwise the con_subttls_en string is placed between them.
        if (SUB.toLowerCase().contains(marca_subtitulo))
            return idioma + separador_titulo + SUB.toLowerCase() + separador + URL + separador + idIdioma + separador + idSubtitle;

        return idioma + separador_titulo + getString(R.string.con_subttls_en) + separador_titulo + SUB.toLowerCase() + separador + URL + separador + idIdioma + separador + idSubtitle;
    }

    /**
     * Colocar adapter sobre el datasource con la informacion del servicio
     *
     * @param vsr Informacion generada cuando se soliciita informacion de vods relacionados
     */
    public final void establecerVideosRelacionados(VodSearchResponse vsr) {

        // A null response leaves both related lists empty.
        if (vsr != null) {
            ArrayList<VodItem3> itemList = vsr.getArrSearchVod();
            // One adapter instance backs both the portrait grid and the landscape list, so they
            // always show the same items.
            BindingListAdapter<VodItem3> listAdapter = new VodListAdapter(this);
            // The list is swapped in under a key from StringVaultEngine.
            listAdapter.swapList(StringVaultEngine.decryptSafe("129448"), itemList);
            gridview.setAdapter(listAdapter);

            RecyclerView scroll = (RecyclerView) vistaAnterior.findViewById(R.id.scroll_relacionados_land);

            int spacingInPixels = 20;
            // Each call adds another decoration to the landscape list. Here it runs once per
            // detail load.
            scroll.addItemDecoration(new SpacingItemDecoration(spacingInPixels, 2));
            scroll.setAdapter(listAdapter);
        }
    }

    /**
     * Fill callback for the NIP field, registered in showCustomDialogAlert. It takes no action.
     */
    public void isFull(boolean fullVersion) {

    }

    /**
     * Establecer la visibilidad del dialogo durante las peticiones de interfaz al usuario
     *
     * @param visible Define si la interfaz se encontrara disponible para el usuario durante llamados al servicio
     */

    public final void visibilidadDialogo(Boolean visible) {

        // Skipped while finishing, when showing a dialog would fail.
        if (isFinishing()) {
            return;
        }

        try {
            // A single dialog is created once and reused, so repeated show calls do not stack
            // dialogs.
            if (visible) {
                if (dialog == null)
                    dialog = LoadingDialog.show(this, getString(R.string.obtener_informacion), getString(R.string.por_favor_espere), true);
                dialog.show();
            } else {
                // Dismissing drops the reference, so the next show builds a new dialog. Any
                // exception from showing or dismissing is swallowed.
                if (dialog != null)
                    dialog.dismiss();
                dialog = null;
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Generar dialogo de aviso general al usuario
     */
    public final void mostrarDialogoGeneral() {
        // Generic error notice used by every task callback. Its OK button only closes it.
        if (isFinishing()) {
            return;
        }

        // Crear el dialogo
        AlertDialogs.AlertBuilder builder = new AlertDialogs.AlertBuilder(new ContextThemeWrapper(VodDetailActivity.this, R.style.alerta_tema));
        builder.setTitle(R.string.app_name);
        // The message is two string resources joined by a stored separator.
        String alerta = getResources().getString(R.string.leyenda_general_1) + StringVaultEngine.decryptSafe("129455") + getResources().getString(R.string.leyenda_general_2);
        builder.setMessage(alerta);
        // Add the buttons
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });

        // Create and show the dialog
        builder.create().show();
    }

    /*
     * (non-Javadoc)
     *
     * @see android.app.Activity#onResume()
     */
    @Override
    public void onResume() {
        ActivityTracker.notifyResume(this);
        super.onResume();
        // vistaAnterior is re-pointed at this activity's own content view. The static field may
        // still hold a layout inflated by another instance, and all later lookups go through it.
        vistaAnterior = findViewById(android.R.id.content);
    }

    /**
     * Mostrar un dialogo para capturar el NIP
     *
     * @param mensaje mensaje sobre el dialogo a mostrar al usuario
     * @param accion  accion a ejecutar al confirmar el NIP
     */
    public void showCustomDialogAlert(String mensaje, final int accion) {

        // Ignored while finishing. The requested action is stored before the sheet opens, since
        // onNipConfirmed reads it.
        if (isFinishing()) {
            return;
        }

        _accion = accion;

        // A new bottom sheet is built on each call. Its close button dismisses it without sending
        // anything.
        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(this);

        mBottomSheetDialog.setContentView(mx.com.fenvomex.common.R.layout.vod__code_confirmation_item);

        final NipInputView et_NIP = (NipInputView) mBottomSheetDialog.findViewById(R.id.rl_nip_content);
        // isFull is passed as the fill callback through a method reference.
        et_NIP.setOnFillListener(this::isFull);

        mBottomSheetDialog.show();

        btnOk = (Button) mBottomSheetDialog.findViewById(R.id.btn_send);
        mBottomSheetDialog.findViewById(R.id.close).setOnClickListener(view -> dismissBottomSheet(mBottomSheetDialog, view));

        // The send button hands the input and the sheet to onNipConfirmed.
        btnOk.setOnClickListener(view -> onNipConfirmed(et_NIP, mBottomSheetDialog, view));
    }

    /**
     * The clicked view is ignored, and only the sheet is dismissed.
     */
    public static void dismissBottomSheet(BottomSheetDialog mBottomSheetDialog, View view_) {
        mBottomSheetDialog.dismiss();
    }

    /**
     * Accepts a NIP only if it is exactly 4 characters long. "1234" is stored in nip_de_alguien
     * and sent, while "123" or a null value shows the nip_longitud error and leaves the sheet
     * open.
     */
    private void onNipConfirmed(NipInputView editText, BottomSheetDialog mBottomSheetDialog, View view) {
        final String cvv = editText.getCVV();

        final String token = StringVaultEngine.decryptSafe("129435");
        final String token_1 = StringVaultEngine.decryptSafe("129436");

        if (cvv != null) {
            if (editText.getCVV().length() == 4) {
                nip_de_alguien = editText.getCVV();

                visibilidadDialogo(true);
                // The loading dialog is shown before the switch, and the task chosen hides it when
                // it finishes.
                switch (_accion) {
                    //Renta
                    case 0:
                        // Action 0 sends ValidateNipTask with operation 9 for tipo_de_nip 0, and
                        // operation 10 for any other type.
                        new VodOperationTask(new ValidateNipTask(), nip_de_alguien, tipo_de_nip == 0 ? 9 : 10).start();
                        mBottomSheetDialog.dismiss();
                        break;
                    case 1:
                        // Action 1 sends VerifyNipTask with operation 8.
                        new VodOperationTask(new VerifyNipTask(), nip_de_alguien, 8).start();
                        mBottomSheetDialog.dismiss();
                        break;

                    // Any other action only closes the sheet.
                    default:
                        mBottomSheetDialog.dismiss();
                        break;
                }
            } else {
                // The error dialog names this activity as its OK callback, and clickBtnOk takes no
                // action.
                DialogUtils.showErrorDialog(
                        VodDetailActivity.this,
                        token_1,
                        getResources().getString(R.string.nip_longitud),
                        token,
                        VodDetailActivity.this
                );
            }

        } else {
            DialogUtils.showErrorDialog(
                    VodDetailActivity.this,
                    token_1,
                    getResources().getString(R.string.nip_longitud),
                    token,
                    VodDetailActivity.this
            );
        }
    }

    /**
     * Mostrar Vista de informacion para landscape
     */
    public final void showInfo() {
        // Switches only when the info page is not already shown. It slides in from the left, moves
        // the selector line and bolds the info label. Both labels stay dark gray.
        if (viewflipper.getDisplayedChild() != 0) {
            viewflipper.setInAnimation(AppUtils.slideInFromLeft());
            viewflipper.setOutAnimation(AppUtils.slideOutToRight());
            viewflipper.setDisplayedChild(0);
            selector_info.setVisibility(View.VISIBLE);
            selector_related.setVisibility(View.INVISIBLE);
            btn_info.setTypeface(null, Typeface.BOLD);
            btn_relac.setTypeface(null, Typeface.NORMAL);
            btn_info.setTextColor(getResources().getColor(R.color.dark_gray));
            btn_relac.setTextColor(getResources().getColor(R.color.dark_gray));
        }
    }

    /**
     * Mostrar vista/datagrid de peliculas relacionadas
     */
    public final void showRelated() {
        // The mirror of showInfo for child 1. It slides in from the right and bolds the related
        // label.
        if (viewflipper.getDisplayedChild() != 1) {
            viewflipper.setInAnimation(AppUtils.slideInFromRight());
            viewflipper.setOutAnimation(AppUtils.slideOutToLeft());
            viewflipper.setDisplayedChild(1);
            selector_info.setVisibility(View.INVISIBLE);
            selector_related.setVisibility(View.VISIBLE);
            btn_info.setTypeface(null, Typeface.NORMAL);
            btn_relac.setTypeface(null, Typeface.BOLD);
            btn_info.setTextColor(getResources().getColor(R.color.dark_gray));
            btn_relac.setTextColor(getResources().getColor(R.color.dark_gray));
        }
    }

    /**
     * Mostrar un cuadro de dialogo para continuar o iniciar de nuevo el video
     *
     * @param posicion posicion a la cual reanudar el video
     */
    public void showMovieDialogAlert(final long posicion) {
        // A new sheet on each call. Both choices replay url_video in portrait mode 1, so callers
        // must set url_video first, as the play button does.
        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(this);

        mBottomSheetDialog.setContentView(R.layout.vod__movie_item);
        TextView txt_title = (TextView) mBottomSheetDialog.findViewById(R.id.txt_title_movie);
        Button btn_play = (Button) mBottomSheetDialog.findViewById(R.id.btn_start_begin);
        Button btn_continue = (Button) mBottomSheetDialog.findViewById(R.id.btn_start_time);
        ImageView btn_close = (ImageView) mBottomSheetDialog.findViewById(R.id.close);

        // The title reads the iniciar string, the current title and a stored suffix.
        txt_title.setText(getString(R.string.iniciar) + titulo_vod.getText().toString() + StringVaultEngine.decryptSafe("129479"));
        // The resume button shows the saved position formatted by AppUtils.formatDuration.
        btn_continue.setText(getString(R.string.reanudar) + StringVaultEngine.decryptSafe("129480") + AppUtils.formatDuration(posicion));

        // Start over passes -1. Resume passes the saved position.
        btn_play.setOnClickListener(view -> playFromBeginning(mBottomSheetDialog, view));
        btn_continue.setOnClickListener(view -> resumePlayback(posicion, mBottomSheetDialog, view));

        // Closing only dismisses the sheet, and nothing plays.
        btn_close.setOnClickListener(view -> dismissMovieDialog(mBottomSheetDialog, view));
        mBottomSheetDialog.show();
    }

    /**
     * The view argument is ignored.
     */
    public static void dismissMovieDialog(BottomSheetDialog mBottomSheetDialog, View view) {
        mBottomSheetDialog.dismiss();
    }

    /**
     * OK callback for the error dialogs shown by this activity. It takes no action.
     */
    @Override
    public void clickBtnOk() {
    }

    /**
     * Flings that start below the flipper's top switch pages when horizontal speed exceeds 2000
     * px/s. A right-to-left fling from x 600 to 200 at -2500 opens Related, and a left-to-right
     * fling opens Info.
     */
    public class GestureListener extends GestureDetector.SimpleOnGestureListener {

        public GestureListener() {
            super();
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // A fling without a start or end event is not handled.
            if (e1 == null || e2 == null) return false;
            // Only flings that start below the flipper's y position count.
            float flipperY = viewflipper.getY();
            if (flipperY < e1.getY()) {
                if (e1.getX() > e2.getX())
                    if (Math.abs(velocityX) > 2000) showRelated();
                if (e1.getX() < e2.getX())
                    if (Math.abs(velocityX) > 2000) showInfo();
            }
            return super.onFling(e1, e2, velocityX, velocityY);
        }
    }

    /**
     * Reply to operation 0. A String is either the session-close code, which ends the session, or
     * an error, which shows the general notice. An Object[] carries MovieDetails at [0],
     * PlaybackInfo at [2] and an optional VodSearchResponse at [3], and element [1] is not read.
     */
    public class LoadVodDetailTask extends ResultHolder implements Runnable {

        @Override
        public void run() {
            Object mResult = getObjetoRetorno();
            if (mResult != null) {
                if (mResult instanceof String) {
                    String mResultString = (String) mResult;
                    String codigo_cerrar_sesion = StringVaultEngine.decryptSafe("129273");

                    if (mResultString.equals(codigo_cerrar_sesion)) {
                        //Cerrar sesion
                        SessionManager.getInstance().closeSession(VodDetailActivity.this);
                    } else {
                        //Mostrar mensaje general de error
                        mostrarDialogoGeneral();
                    }
                } else if (mResult instanceof Object[]) {
                    // The array is fetched again from getObjetoRetorno, the same object checked
                    // just above.
                    Object[] objetos = (Object[]) getObjetoRetorno();

                    informacion_vod = (MovieDetails) objetos[0];
                    PlaybackInfo pbi_info = (PlaybackInfo) objetos[2];
                    VodSearchResponse vsr = null;
                    // The related list is used only if [3] really is a VodSearchResponse. An empty
                    // list hides the Related header.
                    if (objetos[3] instanceof VodSearchResponse) {
                        vsr = (VodSearchResponse) objetos[3];

                        if ((vsr.getArrSearchVod()).size() <= 0) {
                            btn_relac.setVisibility(View.INVISIBLE);
                        }
                    }

                    // Order matters: establecerInformacionVOD sets the trailer button's
                    // visibility, which establecerDatosCompraVod reads to decide whether to wire
                    // the trailer.
                    if (informacion_vod != null) {
                        establecerInformacionVOD(informacion_vod);
                        establecerVideosRelacionados(vsr);
                        establecerDatosCompraVod(pbi_info);

                    } else {
                        // Without movie details the screen backs out.
                        onBackPressed();
                    }
                }
            } else
                mostrarDialogoGeneral();
            // The loading dialog is hidden on every path, including reply types that are neither
            // String nor Object[].
            visibilidadDialogo(false);
        }
    }

    /**
     * Reply to operation 3. A success status hides the rating controls and shows the thanks image.
     * Any other status shows the server's message.
     */
    public class RateVodTask extends ResultHolder implements Runnable {

        @Override
        public void run() {
            Object mResult = getObjetoRetorno();
            if (mResult != null) {
                if (mResult instanceof String) {
                    String mResultString = (String) mResult;
                    String codigo_cerrar_sesion = StringVaultEngine.decryptSafe("129274");

                    if (mResultString.equals(codigo_cerrar_sesion)) {
                        //Cerrar sesion
                        SessionManager.getInstance().closeSession(VodDetailActivity.this);
                    } else {
                        //Mostrar mensaje general de error
                        mostrarDialogoGeneral();
                    }
                } else if (mResult instanceof ResponseStatus) {
                    ResponseStatus objetos = (ResponseStatus) getObjetoRetorno();
                    // Success is detected by comparing the status with a stored code.
                    if (objetos.getStatus().equals(StringVaultEngine.decryptSafe("129275"))) {
                        vistaAnterior.findViewById(R.id.conjunto_estrellas_cal).setVisibility(View.GONE);
                        btn_calificar_peli.setVisibility(View.GONE);
                        btn_mandar_calif.setVisibility(View.GONE);
                        img_gracias.setVisibility(View.VISIBLE);
                    } else {
                        //Mostrar mensaje correspondiente al servicio
                        DialogUtils.showErrorDialog(
                                VodDetailActivity.this,
                                StringVaultEngine.decryptSafe("129276"),
                                objetos.getMessage(),
                                StringVaultEngine.decryptSafe("129277"),
                                VodDetailActivity.this
                        );
                    }
                }
            } else {
                mostrarDialogoGeneral();
            }
            visibilidadDialogo(false);
        }
    }

    /**
     * Reply to operation 5. An Object[] holds a ResponseStatus at [0] and a PlaybackInfo at [1].
     * Without playback info, the status message fills both text slots of the error dialog.
     */
    public class PurchaseSubscriptionTask extends ResultHolder implements Runnable {

        @Override
        public void run() {
            Object mResult = getObjetoRetorno();
            if (mResult != null) {
                if (mResult instanceof String) {
                    String mResultString = (String) mResult;
                    String codigo_cerrar_sesion = StringVaultEngine.decryptSafe("129288");
                    if (mResultString.equals(codigo_cerrar_sesion)) {
                        //Cerrar sesion
                        SessionManager.getInstance().closeSession(VodDetailActivity.this);
                    } else {
                        //Mostrar mensaje general de error
                        mostrarDialogoGeneral();
                    }
                } else if (mResult instanceof Object[]) {
                    // Both elements are read from the reply, each with its own getObjetoRetorno
                    // call.
                    ResponseStatus mResponseStatus = (ResponseStatus) ((Object[]) getObjetoRetorno())[0];
                    PlaybackInfo mPlaybackInfo = (PlaybackInfo) ((Object[]) getObjetoRetorno())[1];

                    if (mPlaybackInfo == null) {
                        //Mostrar mensaje correspondiente al servicio
                        DialogUtils.showErrorDialog(
                                VodDetailActivity.this,
                                StringVaultEngine.decryptSafe("129289"),
                                mResponseStatus.getMessage(),
                                mResponseStatus.getMessage(),
                                VodDetailActivity.this
                        );
                    } else {
                        //Desvanecer vista de cobro
                        Animation a = new AlphaAnimation(1f, 0f);
                        a.setInterpolator(new AccelerateInterpolator());
                        a.setStartOffset(500);
                        a.setDuration(500);
                        ventana_suscripcion.startAnimation(a);
                        ventana_suscripcion.setVisibility(View.GONE);

                        //Obtener la informacion de reproduccion
                        SubtitleTrack vod_info = mPlaybackInfo.getArrayUrls().get(0);
                        // The first stream becomes the selection, replacing any bookmark-based
                        // choice.
                        vod_url_vo = vod_info;
                        // llenarAudios builds rows only if none exist yet.
                        llenarAudios(mPlaybackInfo);
                        String url_vod_reproduccion = vod_url_vo.getUrl();
                        // The subscribed title plays in portrait mode 1 from the start.
                        reproducirVideo(url_vod_reproduccion, 1, -1, StringVaultEngine.decryptSafe("129290"));
                    }
                }
            } else {
                mostrarDialogoGeneral();
            }
            visibilidadDialogo(false);
        }
    }

    /**
     * Shows subscription details from the reply, or from info_susc when the reply is null, which
     * is how a local run redraws from cache. Only the first SubscriptionBundle received is stored.
     * On every path the confirm button is then wired to send operation 5.
     */
    public class LoadSubscriptionTask extends ResultHolder implements Runnable {

        @Override
        public void run() {
            // getObjetoRetorno is called a second time when it returns non-null.
            Object mResult = getObjetoRetorno() != null ? getObjetoRetorno() : info_susc;
            if (mResult != null) {
                if (mResult instanceof String) {
                    String mResultString = (String) mResult;
                    String codigo_cerrar_sesion = StringVaultEngine.decryptSafe("129283");

                    if (mResultString.equals(codigo_cerrar_sesion)) {
                        //Cerrar sesion
                        SessionManager.getInstance().closeSession(VodDetailActivity.this);
                    } else {
                        //Mostrar mensaje general de error
                        mostrarDialogoGeneral();
                    }
                } else if (mResult instanceof SubscriptionBundle) {
                    // The cache is filled only once, and later replies do not replace it.
                    if (info_susc == null)
                        info_susc = (SubscriptionBundle) getObjetoRetorno();

                    FrescoImageView logo = (FrescoImageView) vistaAnterior.findViewById(R.id.imagen_susc);
                    try {
                        logo.setImageURI(info_susc.getUrlImageL());
                    } catch (Exception e) {
                    }

                    TextView titulo_susc = (TextView) vistaAnterior.findViewById(R.id.titulo_susc);
                    // The title and description share one stored prefix.
                    titulo_susc.setText(StringVaultEngine.decryptSafe("129284") + info_susc.getName());

                    TextView descripcion_susc = (TextView) vistaAnterior.findViewById(R.id.descripcion_susc);
                    descripcion_susc.setText(StringVaultEngine.decryptSafe("129284") + info_susc.getDescription());

                    TextView precio_susc = (TextView) vistaAnterior.findViewById(R.id.precio_susc);
                    // The price is shown between the signo_pesos string and the al_mes string,
                    // with a stored separator before al_mes.
                    precio_susc.setText(getString(R.string.signo_pesos) + info_susc.getPrice() + StringVaultEngine.decryptSafe("129285") + getString(R.string.al_mes));
                }
            } else {
                mostrarDialogoGeneral();
            }

            // Runs even after an error, so the dialog never stays up.
            visibilidadDialogo(false);

            // Wired on every run, replacing any earlier listener on the confirm button.
            vistaAnterior.findViewById(R.id.boton_confirmar_susc).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        visibilidadDialogo(true);
                        // Operation 5 sends the id part and the first format of the movie details,
                        // split by a stored token and trimmed.
                        new VodOperationTask(new PurchaseSubscriptionTask(), idVod.split(StringVaultEngine.decryptSafe("129278"))[1], 5, (informacion_vod.getFormats().split(StringVaultEngine.decryptSafe("129279")))[0].trim()).start();
                    }
                }
            );
        }
    }

    /**
     * Iniciar el playback desde el comienzo y ocultar el modal
     */

    private void playFromBeginning(BottomSheetDialog mBottomSheetDialog, View view) {
        // Replays url_video in portrait mode 1 from the beginning, then closes the sheet.
        reproducirVideo(url_video, 1, -1, StringVaultEngine.decryptSafe("129437"));
        mBottomSheetDialog.dismiss();
    }

    /**
     * Reanudar el playback y ocultar el modal
     * @param posicion Posicion a la cual se reanudara el playback
     */
    private void resumePlayback(long posicion ,  BottomSheetDialog mBottomSheetDialog,  View view    ){
        // Replays url_video in portrait mode 1 from the given position, which the prepared
        // listener repeats through mainSeekTo.
        reproducirVideo(url_video, 1, posicion, StringVaultEngine.decryptSafe("129438"));
        mBottomSheetDialog.dismiss();
    }

    ////////////////////// HILOS ////////////////////////

    public class ExitPlaybackTask extends ResultHolder implements Runnable {

        /**
         * Callback for the exit bookmark request sent by onBackPressed. It ignores the reply.
         */
        @Override
        public void run() {
            // Stopping and releasing the player here means the repeated back press finds nothing
            // playing.
            if (totalPlayVideoView != null) {
                totalPlayVideoView.stopPlayback();
                totalPlayVideoView.release();
            }
            is_in_pause = false;
            visibilidadDialogo(false);
            // Calls onBackPressed again to finish leaving now that the bookmark request has
            // returned.
            onBackPressed();
        }
    }

    /**
     * Callback for GuardaBookMark. The reply is ignored.
     */
    public class SaveBookmarkTask extends ResultHolder implements Runnable {
        @Override
        public void run() {
        }
    }

    /**
     * Reply to operation 8. Success opens the subscription window, fetching details or redrawing
     * them from cache. Any other status shows the server message, and a null reply shows the
     * general notice.
     */
    public class VerifyNipTask extends ResultHolder implements Runnable {

        @Override
        public void run() {
            Object mResult = getObjetoRetorno();
            if (mResult != null) {
                if (mResult instanceof String) {
                    String mResultString = (String) mResult;
                    String codigo_cerrar_sesion = StringVaultEngine.decryptSafe("129481");
                    if (mResultString.equals(codigo_cerrar_sesion)) {
                        //Cerrar sesion
                        SessionManager.getInstance().closeSession(VodDetailActivity.this);
                    } else {
                        mostrarDialogoGeneral();
                    }
                } else if (mResult instanceof ResponseStatus) {
                    ResponseStatus mRsStatus = (ResponseStatus) getObjetoRetorno();

                    // Success is detected by comparing the status with a stored code.
                    if (mRsStatus.getStatus().equals(StringVaultEngine.decryptSafe("129482"))) {
                        //Solicitar informacion de subscripcion
                        if (info_susc == null) {
                            // With no cached details, a fresh operation 4 request fills the window
                            // when it returns.
                            visibilidadDialogo(true);
                            new VodOperationTask(new LoadSubscriptionTask(), idVod.split(StringVaultEngine.decryptSafe("129483"))[1], 4).start();
                        } else {
                            // A local run redraws the window from the cache.
                            LoadSubscriptionTask loadSubscriptionTask = new LoadSubscriptionTask();
                            loadSubscriptionTask.run();
                        }
                        //Mostrar ventana de suscripcion
                        Animation a = new AlphaAnimation(0f, 1f);
                        a.setInterpolator(new DecelerateInterpolator());
                        a.setDuration(500);
                        ventana_suscripcion.setVisibility(View.VISIBLE);
                        ventana_suscripcion.startAnimation(a);
                        // The dialog is hidden here and again at the end of run. The second call
                        // has no dialog left to hide.
                        visibilidadDialogo(false);

                    } else {
                        //Mostrar mensaje correspondiente al servicio
                        DialogUtils.showErrorDialog(
                                VodDetailActivity.this,
                                StringVaultEngine.decryptSafe("129484"),
                                mRsStatus.getMessage(),
                                StringVaultEngine.decryptSafe("129485"),
                                VodDetailActivity.this
                        );
                    }
                }
            } else {
                mostrarDialogoGeneral();
            }
            visibilidadDialogo(false);
        }
    }

    /**
     * Reply to operations 9 and 10. Success opens the rent panel, and a failure shows fixed stored
     * texts rather than the server message.
     */
    public class ValidateNipTask extends ResultHolder implements Runnable {

        @Override
        public void run() {
            Object mResult = getObjetoRetorno();
            if (mResult != null) {
                if (mResult instanceof String) {
                    String mResultString = (String) mResult;
                    String codigo_cerrar_sesion = StringVaultEngine.decryptSafe("129327");
                    if (mResultString.equals(codigo_cerrar_sesion)) {
                        //Cerrar sesion
                        SessionManager.getInstance().closeSession(VodDetailActivity.this);
                    } else {
                        mostrarDialogoGeneral();
                    }
                } else if (mResult instanceof ResponseStatus) {
                    ResponseStatus mRsStatus = (ResponseStatus) getObjetoRetorno();

                    // Success is detected by comparing the status with a stored code.
                    if (mRsStatus.getStatus().equals(StringVaultEngine.decryptSafe("129328"))) {
                        // The rent panel reads btn_refencia_precio, set by the purchase click that
                        // opened the NIP sheet.
                        mostrarVentanaCompra();
                    } else {
                        //Mostrar mensaje correspondiente al servicio - texto
                        DialogUtils.showErrorDialog(
                                VodDetailActivity.this,
                                StringVaultEngine.decryptSafe("129329"),
                                StringVaultEngine.decryptSafe("129330"),
                                StringVaultEngine.decryptSafe("129331"),
                                VodDetailActivity.this
                        );
                    }
                }
            } else {
                mostrarDialogoGeneral();
            }
            visibilidadDialogo(false);
        }
    }

    /**
     * Reply to operation 1. A String result is logged to analytics before it is handled. An
     * Object[] holds a ResponseStatus at [0] and a PlaybackInfo at [1]. Missing playback info
     * means the rent failed, and the message comes from the status when there is one.
     */
    public class PurchaseRentTask extends ResultHolder implements Runnable {

        @Override
        public void run() {
            Object mResult = getObjetoRetorno();
            String idVod_o = null;
            String nombreVod = null;

            if (mResult != null) {
                if (mResult instanceof String) {
                    String mResultString = (String) mResult;
                    String codigo_cerrar_sesion = StringVaultEngine.decryptSafe("129315");

                    //Registrar el evento con el resultado del servicio
                    Bundle bundle = new Bundle();
                    // The failure event records the result string and a fixed stored value.
                    bundle.putString(StringVaultEngine.decryptSafe("129312"), mResultString);
                    bundle.putString(StringVaultEngine.decryptSafe("129311"), StringVaultEngine.decryptSafe("129313"));

                    mFirebaseAnalytics.logEvent(StringVaultEngine.decryptSafe("129314"), bundle);

                    // The session-close code ends the session, and any other text shows the
                    // general notice.
                    if (mResultString.equals(codigo_cerrar_sesion)) {
                        //Cerrar sesion
                        SessionManager.getInstance().closeSession(VodDetailActivity.this);
                    } else {
                        mostrarDialogoGeneral();
                    }
                } else if (mResult instanceof Object[]) {
                    // Both elements are read from the reply, each with its own getObjetoRetorno
                    // call.
                    ResponseStatus mRsStatus = (ResponseStatus) ((Object[]) getObjetoRetorno())[0];
                    PlaybackInfo mPlaybackInfo = (PlaybackInfo) ((Object[]) getObjetoRetorno())[1];

                    // Missing playback info means the rent failed. The dialog uses the status
                    // message when a status exists, and a stored text otherwise.
                    if (mPlaybackInfo == null) {
                        if (mRsStatus != null) {
                            //Mostrar mensaje correspondiente al servicio
                            DialogUtils.showErrorDialog(
                                    VodDetailActivity.this,
                                    StringVaultEngine.decryptSafe("129317"),
                                    mRsStatus.getMessage(),
                                    StringVaultEngine.decryptSafe("129316"),
                                    VodDetailActivity.this
                            );
                        } else {
                            //Mostrar mensaje correspondiente al servicio
                            DialogUtils.showErrorDialog(
                                    VodDetailActivity.this,
                                    StringVaultEngine.decryptSafe("129317"),
                                    StringVaultEngine.decryptSafe("129318"),
                                    StringVaultEngine.decryptSafe("129316"),
                                    VodDetailActivity.this
                            );
                        }
                    } else {
                        // The purchase event is built from the id and name in the current movie
                        // details.
                        idVod_o = informacion_vod.getId();
                        nombreVod = informacion_vod.getName();
                        // Both numbers parse element [1] of formato_precio, so the value and price
                        // logged are always equal. A text ending in "40" logs 40.0 twice.
                        double valorVod = Double.parseDouble((formato_precio.split(StringVaultEngine.decryptSafe("129319")))[1]);
                        double precioVod = Double.parseDouble((formato_precio.split(StringVaultEngine.decryptSafe("129319")))[1]);

                        //Registrar el evento de compra con la informacion del VOD
                        Bundle bundle = new Bundle();
                        bundle.putString(StringVaultEngine.decryptSafe("129320"), idVod_o);
                        bundle.putString(StringVaultEngine.decryptSafe("129311"), nombreVod);
                        bundle.putDouble(StringVaultEngine.decryptSafe("129321"), valorVod);
                        bundle.putDouble(StringVaultEngine.decryptSafe("129322"), precioVod);
                        bundle.putString(StringVaultEngine.decryptSafe("129323"), StringVaultEngine.decryptSafe("129324"));

                        // The purchase event is logged before any UI change.
                        mFirebaseAnalytics.logEvent(StringVaultEngine.decryptSafe("129325"), bundle);


                        Animation a = new AlphaAnimation(1f, 0f);
                        a.setInterpolator(new AccelerateInterpolator());
                        a.setStartOffset(500);
                        a.setDuration(500);
                        ventana_compra.startAnimation(a);
                        ventana_compra.setVisibility(View.GONE);

                        //Ocultar boton trailer
                        btn_trailler.setVisibility(View.GONE);

                        //Obtener informacion de la compra
                        informacion_vod.setIsBuy(true);
                        // Marked as bought so a later rotation, which re-runs
                        // establecerInformacionVOD, shows play controls. The first stream becomes
                        // the selection.
                        SubtitleTrack vod_info = mPlaybackInfo.getArrayUrls().get(0);
                        vod_url_vo = vod_info;

                        //Llenar lista de audios
                        llenarAudios(mPlaybackInfo);
                        // Plays the rented stream in portrait mode 1 from the start. Audio rows
                        // appear only if llenarAudios had not built them earlier.
                        reproducirVideo(vod_url_vo.getUrl(), 1, -1, StringVaultEngine.decryptSafe("129326"));
                    }
                }
            } else {
                mostrarDialogoGeneral();
            }
            visibilidadDialogo(false);
        }
    }
}
