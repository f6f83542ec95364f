/*
 * Shows the detail screen for one video-on-demand title and plays it inline. onCreate binds views
 * and wires listeners, then starts a VodDetailTask whose VodInfoCallback fills in metadata,
 * prices, related titles and the chosen stream. Buying, subscribing, NIP checks, rating and
 * progress reports each start their own VodDetailTask, and an inner ValueHolder callback updates
 * the UI when it runs; every callback that reads a result closes the session when that result is
 * the string "407". playVideo drives a TotalExoVideoView, and the progressUpdater runnable,
 * reposted every 100 ms on the shared handler, refreshes the time labels, both seek bars and a
 * buffering spinner. Most state sits in public fields shared by these callbacks, and several flows
 * depend on order: priceButton must be set before showPurchaseWindow, and selectedUrl must be set
 * before any progress report.
 */
package mx.com.lanlevo.video.totalplay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.resources2.ResLayout;

import app.resources4.ColorResources;
import app.resources4.DrawableIds;
import app.resources4.IntegerRes;
import app.resources4.LayoutRes2;
import app.resources4.ResourceIds2;
import app.resources4.StringIds;
import app.resources4.StyleRes;

import app.task.ValueHolder;
import app.task.VodDetailTask;

import app.util.AnalyticsTracker;
import app.util.AppUtils;
import app.util.RecyclerHelper;

import mx.quanenix.app.mobile.app.prefs.ProfilePrefs;

import app.session.AppSession;
import app.session.CryptoUtils;

import app.listeners.AdapterBase;
import app.listeners.SearchVodAdapter;

import app.ui2.LoadingDialog;

import java.util.ArrayList;

import mx.com.lanlevo.core4.BaseTotalActivity;
import mx.com.lanlevo.core4.auth.AuthManager;
import mx.com.lanlevo.core4.auth.ProfileActivity;
import mx.com.lanlevo.core4.auth.model.AuthType;
import mx.com.lanlevo.recyclerviewpager.layoutmanager.AutoColumnGridLayoutManager;
import mx.com.lanlevo.utils.Last4thDigitsPhyCardView;
import mx.com.lanlevo.video.totalplay.model.DatosCompra;
import mx.com.lanlevo.video.totalplay.model.FirebaseItemView;
import mx.com.lanlevo.video.totalplay.model.InfoSuscripcion;
import mx.com.lanlevo.video.totalplay.model.InfoVOD;
import mx.com.lanlevo.video.totalplay.model.ObtenerCompraVOD;
import mx.com.lanlevo.video.totalplay.model.ResultVo;
import mx.com.lanlevo.video.totalplay.model.SearchVodVO;
import mx.com.lanlevo.video.totalplay.model.VodRelacionados;
import mx.com.lanlevo.video.totalplay.model.VodUrlVO;
import mx.com.lanlevo.widget.AlertDialog2;
import mx.com.lanlevo.widget.SquareImageView;
import mx.com.lanlevo.widget.TotalBaseDrawee;

import decoration.SpaceItemDecoration;

import com.devbrackets.android.exomedia.listener.OnCompletionListener;
import com.devbrackets.android.exomedia.listener.OnErrorListener;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;

@SuppressWarnings("deprecation")
public class VODDetalleActivity extends BaseTotalActivity implements android.widget.SeekBar.OnSeekBarChangeListener, AppUtils.ButtonListener {

    /**
     * Static tick counter shared by playVideo, progressUpdater, the error listeners and
     * onBackPressed. It is -1 while idle and 1 once playback starts, progressUpdater adds one on
     * every run, and the periodic check resets it to 1 when it reaches 20. Because it is static,
     * the instance opened after completion starts with the value the previous one left.
     */
    public static int controlTick = -1;
    public View infoSelector = null;

    /**
     * Static references to the inflated layout; every lookup in this class searches from rootView.
     * onCreate points both at the inflated view, and onResume later replaces rootView with the
     * window's content view, which contains that layout.
     */
    public static View rootView, inflatedView;
    public AnalyticsTracker analytics = null;

    /**
     * Toggled together with the portrait controls by the tap handlers, the hide runnables and the
     * orientation handler.
     */
    public View backgroundView = null;
    /**
     * Set by the maximize button just before it forces landscape, so onConfigurationChanged waits
     * 3000 ms instead of 100 ms before handing orientation back to the sensor. It is cleared when
     * that delayed runnable runs and on every switch to portrait.
     */
    public boolean skipDelay = false;
    public GestureDetector gestureDetector;


    public Button sendButton = null;
    /**
     * Action for the open NIP sheet, stored by showNipDialog and read by validateAndSendNip: 0
     * sends a kind 9 or 10 request through NipCallback, 1 sends a kind 8 request through
     * NipConfirmCallback, and any other value only closes the sheet.
     */
    public int pendingNipAction = -1;
    public int[] thumbSizes = null;

    /**
     * Cleared only when inflating the layout fails in onCreate; the rest of onCreate then skips
     * binding and finishes the activity.
     */
    public boolean isReady = true;

    /**
     * Stays 0 until buildAudioOptions first runs, then becomes 1 for the life of the activity.
     * Only that first call builds audio rows; later calls from the purchase or subscribe callbacks
     * return at once.
     */
    public int purchaseStep = 0;
    /**
     * First entry of AppSession.getBitrates(), used only as the key for computeThumbSizes. It
     * stays 0 when that lookup throws, which selects the default row.
     */
    public int screenWidth = 0;
    /**
     * -50 marks "not read yet" until onCreate reads the configuration. After that it holds the
     * orientation last set by onCreate, onConfigurationChanged or playVideo context 1, and the tap
     * handlers branch on it.
     */
    public int currentOrientation = -50;
    /**
     * Sent as a string with the rating request, so -1 goes out as "-1".
     */
    public int selectedIndex=-1;
    /**
     * Set to true when the user pauses and cleared when the user resumes; the spinner logic in
     * progressUpdater also toggles it. playVideo, onBackPressed and onConfigurationChanged treat
     * true the same way as a stream that is playing.
     */
    public boolean wasPlaying = false;
    /**
     * True while the related or audio overlay is open, so onBackPressed closes the overlays
     * instead of leaving the screen.
     */
    public boolean relatedVisible = false;
    /**
     * Set by playVideo right after start() and cleared by the error listeners. The portrait play
     * button toggles pause only while this holds and otherwise starts a new stream;
     * onStopTrackingTouch ignores drags while it is false.
     */
    public boolean videoStarted = false;

    /**
     * Entries built by buildAudioLabel in the form label|url|langId|subId, one per stream that
     * matched a language.
     */
    public ArrayList<Object> audioOptions = null;

    /**
     * Handler created together with the activity; it runs progressUpdater, the seek after
     * preparation, the relaunch after completion and the orientation unlocks.
     */
    public Handler handler = new Handler();
    public SeekBar seekBar = null, seekBarLandscape = null;


    /**
     * vodId comes from the "id_VOD" extra, and every request sends its second "|" field, so it
     * must contain a "|". videoUrl is the stream last started from the play button or restored
     * from saved state. selectedPrice is the price button text captured by showPurchaseWindow.
     */
    public String vodId = null, videoUrl = null, selectedPrice = null;


    /**
     * The last four-digit NIP accepted by validateAndSendNip. The rental request also sends it,
     * and it stays empty when no NIP was asked for.
     */
    public String cvvCode = "";
    /**
     * Chosen by the buy listeners before they open the NIP sheet: 0 makes validateAndSendNip send
     * task kind 9, and any other value kind 10.
     */
    public int nipMode = -1, attempts = 0;
    /**
     * Position seen on the previous progressUpdater run; the periodic check compares it with the
     * current position to detect a stall.
     */
    public long lastPosition = -1;

    /**
     * Metadata set by VodInfoCallback. The buy listeners read its balance and restriction flags,
     * and onConfigurationChanged binds it again.
     */
    public InfoVOD vodInfo = null;
    /**
     * Cached after the first subscription-info result, so later subscribe taps and NIP
     * confirmations fill the window without another request.
     */
    public InfoSuscripcion subscriptionInfo  = null;

    /**
     * The stream currently chosen: the first url or the one matching the bookmark language in
     * setupPlayback, replaced after a purchase or subscription. Audio selection rewrites its
     * language and subtitle ids, and progress reports send those ids.
     */
    public VodUrlVO selectedUrl = null;

    public RelativeLayout controlsLayout = null, videoLayout = null, ratingLayout = null, starsLayout = null;
    public View titleBar = null, purchaseWindow = null;
    public RelativeLayout subscriptionWindow = null, landscapeLayer = null, relatedLayer = null, audioLayer = null;
    public RelativeLayout selectedAudioLayout = null;
    public RelativeLayout rentalTitleBar = null;
    public RecyclerView relatedGrid = null;
    public TableLayout landscapeAudioTable = null;
    public TotalExoVideoView videoView = null;
    public ViewFlipper infoFlipper = null;
    public TableLayout infoTable = null;
    public LoadingDialog loadingDialog = null;
    public ProgressBar progressBar = null;
    public ImageView star1 = null, star2 = null, star3 = null, star4 = null, star5 = null, starRate1 = null, starRate2 = null;
    public ImageView starRate3 = null, starRate4 = null, starRate5 = null, ratingImage = null, languageImage = null, thanksImage = null, rentalImage = null;
    public TextView currentTimeText = null, remainingTimeText = null, currentTimeLand = null, remainingTimeLand = null;
    public Button playPauseButton = null;
    public ImageButton playPauseLand = null, relatedLandButton = null, watchOnTvLandButton = null, audioLandButton = null ;
    public RelativeLayout backAudiosButton = null;
    public TextView titleText = null, yearText = null, languageText = null, actorsText = null;
    public TextView infoTab = null;
    public View infoClick = null;
    public TextView relatedTab = null;
    public View relatedClick = null, relatedSelector = null;
    public TextView descriptionText = null, rentalTitleText = null, purchaseLegendText = null, priceFormatText = null;
    public RelativeLayout generalLayout = null;
    public Button closeGeneralButton = null;
    public ImageView topLeftImage = null, mascotImage = null;
    public Button priceButton = null, watchOnTvButton = null, maximizeButton = null, rateVodButton = null, sendRatingButton = null;
    public ImageView closeRentalButton = null;
    public Button confirmRentalButton = null;
    public TotalBaseDrawee miniVodImage = null;
    public SimpleDraweeView trailerImage = null;
    public Button buyButton1 = null, buyButton2 = null, subscribeButton = null;
    public View backButton = null;

    /**
     * -1 means no resume. Values above 0 make the prepared listener call seekTo() again.
     */
    public long resumePosition = -1;
    /**
     * Static copy of the last position read by progressUpdater or after a seek; reportProgress and
     * onBackPressed send it as the resume point.
     */
    public static long playbackPosition = -1;

    /**
     * Receives the fill state of the NIP card view through the listener set in showNipDialog. The
     * body is empty, so only the send button triggers validation.
     */
    public void isFull(boolean full){
    }


    /**
     * Validates the NIP typed in the sheet. A null value, or one that is not exactly four
     * characters, shows the nip_longitud alert and keeps the sheet open. A valid one is stored in
     * cvvCode, the loading dialog is shown and pendingNipAction picks the request. Example:
     * pendingNipAction 0 with nipMode 0 starts task kind 9 with NipCallback; with nipMode 1 it
     * starts kind 10.
     */
    private void validateAndSendNip(Last4thDigitsPhyCardView mCard, BottomSheetDialog bottomSheetDialog, View click) {
        if (mCard.getCVV() != null) {
            if (mCard.getCVV().length() == 4) {
                cvvCode = mCard.getCVV();
                showLoading(true);
                // The sheet is dismissed only after the task starts, and the loading dialog stays
                // up until the callback calls showLoading(false).
                switch (pendingNipAction) {
                    case 0:
                        new VodDetailTask(new NipCallback(), cvvCode, (nipMode == 0 ? 9 : 10)).start();
                        bottomSheetDialog.dismiss();
                        break;
                    case 1:
                        new VodDetailTask(new NipConfirmCallback(), cvvCode, 8).start();
                        bottomSheetDialog.dismiss();
                        break;
                    default:
                        bottomSheetDialog.dismiss();
                        break;
                }
            } else {
                AppUtils.showAlertDialog(VODDetalleActivity.this, "Aviso", getResources().getString(StringIds.nip_longitud), "error", VODDetalleActivity.this);
            }
        } else
            AppUtils.showAlertDialog(VODDetalleActivity.this, "Aviso", getResources().getString(StringIds.nip_longitud), "error", VODDetalleActivity.this);

    }

    /**
     * Close action of the NIP sheet. It leaves pendingNipAction and nipMode as they were, so the
     * next sheet overwrites them.
     */
    public static void dismissConfirmation(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }


    /**
     * Resume-sheet choice that ignores the bookmark: -1 makes playVideo skip the seek and keeps
     * resumePosition at -1, so the prepared listener does not seek either.
     */
    private void playFromStart(BottomSheetDialog bottomSheetDialog, View view) {
        playVideo(videoUrl, 1, -1, "VOD");
        bottomSheetDialog.dismiss();
    }

    /**
     * Resume-sheet choice that plays in portrait context 1 and passes the saved position on as
     * playVideo's bookmark.
     */
    private void playFromBookmark(long position, BottomSheetDialog bottomSheetDialog, View view) {
        playVideo(videoUrl, 1, position, "VOD");
        bottomSheetDialog.dismiss();

    }

    public static void dismissMovieSheet(BottomSheetDialog bottomSheetDialog, View view) {
        bottomSheetDialog.dismiss();
    }


    /**
     * Starts this screen with request code 1234, which onActivityResult checks when passing
     * results back up a chain of instances. The completion listener in playVideo also uses it to
     * reopen the same title with the same extras.
     */
    public static void launch(Activity context, Bundle bundle){
        Intent launchIntent = new Intent(context, VODDetalleActivity.class);
        launchIntent.putExtras(bundle);
        context.startActivityForResult(launchIntent, 1234);
    }


    /**
     * Inflates the layout, restores a saved stream, binds views and listeners, then requests the
     * title data. A saved position above 0 together with a saved url resumes playback: in context
     * 0 when the screen is in landscape, and in context 1 in portrait.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before content is set, which is why it comes before the
        // inflation below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.analytics = AnalyticsTracker.getInstance(this);
        try {
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            inflatedView = inflater.inflate(LayoutRes2.view_vod_detalle, null);
            setContentView(inflatedView);
            if(inflatedView != null)
                rootView = inflatedView;
        } catch (Exception ex) {
            // When inflation fails the screen cannot be used: isReady is cleared, so the else
            // branch further down finishes the activity after this back press.
            Toast.makeText(
                    getApplicationContext(),
                    "Ocurrió un error al cargar la película intente de nuevo.",
                    Toast.LENGTH_LONG).show();
            this.isReady = false;
            onBackPressed();
        }

        currentOrientation = getResources().getConfiguration().orientation;

        // Each new instance starts with the counter idle, whatever the previous instance left in
        // the static field.
        this.controlTick = -1;

        long savedPosition = 0;
        try {
            // On a fresh start savedInstanceState is null, so this throws and the empty catch
            // keeps savedPosition at 0 and videoUrl null, which skips both resume branches.
            savedPosition = savedInstanceState.getLong("seekto");
            this.videoUrl = savedInstanceState.getString("urlvideo");
        } catch (Exception ex) {
        }

        // Fullscreen is entered right away only when a saved stream is about to resume in
        // landscape.
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE && savedPosition > 0 && videoUrl != null)
            setFullscreenFlags(currentOrientation);

        // The screen starts locked to portrait. playVideo context 1 later hands orientation to the
        // sensor, and onConfigurationChanged locks portrait again when nothing is playing.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        if (this.isReady) {
            try {
                // Reads the stored width. If this throws, the display size is stored instead and
                // screenWidth stays 0. Example: a display 1080 wide and 1920 high stores {1080,
                // 1920} and the stream string "1920x1080".
                screenWidth = AppSession.getBitrates()[0];
            } catch (Exception e) {
                WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                Display display = wm.getDefaultDisplay();
                int width = display.getWidth();
                int height = display.getHeight();
                AppSession.setBitrates(new int[] { width, height });
                AppSession.setStreamUrl(display.getHeight() + "x" + display.getWidth());
            }

            thumbSizes = computeThumbSizes();

            Bundle extras = getIntent().getExtras();

            // The requests below need an "id_VOD" extra that holds a "|"-separated id.
            if (extras != null) {
                this.vodId = extras.getString("id_VOD");
            }


            // bindViews must run before loadBackground and playVideo, because both use the view
            // fields it fills.
            bindViews();
            loadBackground(this.vodId);


            // Landscape resumes in context 0, without the portrait controls; portrait resumes in
            // context 1, with the full detail player.
            if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (savedPosition > 0 && videoUrl != null) {
                    playVideo(videoUrl, 0, savedPosition, "VOD");
                }
            }
            else if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                if (savedPosition > 0 && videoUrl != null) {
                    playVideo(videoUrl, 1, savedPosition, "VOD");
                }
            }

            // Starts the asynchronous title request; VodInfoCallback fills the screen when it
            // runs.
            loadVodData();

            findViewById( ResourceIds2.action_bar_login).setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ProfileActivity.startActivity(VODDetalleActivity.this);
                }
            });
        } else {
            Toast.makeText(getApplicationContext(), "Ocurrió un error al cargar la película, intente de nuevo.", Toast.LENGTH_LONG).show();
            finish();
        }
        try {
            // The profile chain is walked only for its null checks. When a private session has no
            // selected profile, the NullPointerException is recorded and the session is closed.
            if (!AuthManager.getInstance().isPublicSession()) {
                ProfilePrefs.getPerfilSeleccionado().getProfileVO().getAccount();
            }
        }catch(NullPointerException npe){
            AnalyticsTracker.recordException(npe);
            AuthManager.getInstance().closeSession(this);
        }
    }

    /**
     * Returns five fixed sizes keyed by the screen width in pixels. Any width not listed,
     * including 0, gets the same row as 480. Example: 720 gives {192, 274, 256, 384, 32}.
     */
    public final int[] computeThumbSizes() {
        int[] thumbSizes = new int[5];
        switch (screenWidth) {

            case 240:
                thumbSizes[0] = 64;
                thumbSizes[1] = 91;
                thumbSizes[2] = 64;
                thumbSizes[3] = 96;
                thumbSizes[4] = 8;
                break;
            case 320:
                thumbSizes[0] = 85;
                thumbSizes[1] = 121;
                thumbSizes[2] = 96;
                thumbSizes[3] = 144;
                thumbSizes[4] = 12;

                break;
            case 480:
                thumbSizes[0] = 128;
                thumbSizes[1] = 183;
                thumbSizes[2] = 160;
                thumbSizes[3] = 240;
                thumbSizes[4] = 20;

                break;
            case 640:
                thumbSizes[0] = 171;
                thumbSizes[1] = 244;
                thumbSizes[2] = 228;
                thumbSizes[3] = 342;
                thumbSizes[4] = 28;

                break;
            case 540:

                thumbSizes[0] = 144;
                thumbSizes[1] = 206;
                thumbSizes[2] = 192;
                thumbSizes[3] = 288;
                thumbSizes[4] = 24;

                break;
            case 768:

                thumbSizes[0] = 205;
                thumbSizes[1] = 293;
                thumbSizes[2] = 273;
                thumbSizes[3] = 410;
                thumbSizes[4] = 32;
                break;
            case 800:

                thumbSizes[0] = 214;
                thumbSizes[1] = 305;
                thumbSizes[2] = 284;
                thumbSizes[3] = 426;
                thumbSizes[4] = 36;

                break;
            case 1080:

                thumbSizes[0] = 288;
                thumbSizes[1] = 411;
                thumbSizes[2] = 384;
                thumbSizes[3] = 576;
                thumbSizes[4] = 48;

                break;
            case 720:
                thumbSizes[0] = 192;
                thumbSizes[1] = 274;
                thumbSizes[2] = 256;
                thumbSizes[3] = 384;
                thumbSizes[4] = 32;

                break;
            default:
                thumbSizes[0] = 128;
                thumbSizes[1] = 183;
                thumbSizes[2] = 160;
                thumbSizes[3] = 240;
                thumbSizes[4] = 20;

                break;
        }
        return thumbSizes;
    }

    /**
     * Builds the landscape audio table from the purchase data. The four comma lists in the player
     * params are split in parallel, and each url, up to the number of languages, is matched to a
     * list position through its langId. Rows show the label before the first "|", keep the whole
     * entry as their tag, and the row whose langId equals selectedUrl's gets the pressed radio
     * icon, so selectedUrl must be set first. Example: langIds "ES,EN" and a url with langId "EN"
     * use index 1 of every list.
     */
    public final void buildAudioOptions(ObtenerCompraVOD data) {
        // purchaseStep moves to 1 before any checks, so a first call with null or mismatched data
        // still stops all later calls.
        if (purchaseStep == 0) {
            purchaseStep = 1;
            if (data != null) {
                DatosCompra vpParams = data.getPlayerParams();
                ArrayList<VodUrlVO> urls = data.getArrayUrls();

                if (vpParams != null && urls != null) {
                    String[] langIds = vpParams.getLangIds().split(",");
                    String[] subIds = vpParams.getSubIds().split(",");
                    String[] languages = vpParams.getLanguages().split(",");
                    String[] subtitles = vpParams.getSubtitles().split(",");

                    // The lists must line up: languages with subtitles, and langIds with subIds.
                    // Otherwise no rows are built.
                    if (languages.length == subtitles.length && langIds.length == subIds.length) {
                        audioOptions = new ArrayList<Object>();

                        for (int i = 0; i < languages.length; i++) {
                            // Urls beyond the language count are skipped, and languages beyond the
                            // url count produce no rows.
                            if (i < urls.size()) {
                                VodUrlVO _url = urls.get(i);
                                // indexOfLanguage falls back to 0, so a url whose langId is not
                                // listed takes the first language's texts.
                                int langIdIndex = indexOfLanguage(langIds, _url.getLangId());
                                audioOptions.add(buildAudioLabel(languages[langIdIndex].trim(), subtitles[langIdIndex].trim(), _url.getUrl(), langIds[langIdIndex].trim(), subIds[langIdIndex].trim()));
                            }
                        }

                        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                        for (int j = 0; j < audioOptions.size(); j++) {
                            Object audioOption = audioOptions.get(j);
                            RelativeLayout audioItemLayout = (RelativeLayout) inflater.inflate(LayoutRes2.item_auido, null);

                            TextView audioText = (TextView) audioItemLayout.findViewById(ResourceIds2.texto_audio);
                            String label = audioOption.toString().split("\\|")[0];
                            audioText.setText(label);

                            ImageView radioIcon = (ImageView) audioItemLayout.findViewById(ResourceIds2.radio_boton);
                            audioItemLayout.setTag(audioOption.toString());

                            // Field 2 of the entry is the langId, compared without case against
                            // the stream currently chosen.
                            if (selectedUrl.getLangId().equalsIgnoreCase(audioOption.toString().split("\\|")[2].trim())) {
                                radioIcon.setImageResource(DrawableIds.btn_radiopressed_big);
                                selectedAudioLayout = audioItemLayout;
                            } else {
                                radioIcon.setImageResource(DrawableIds.boton_radio_button);
                            }

                            // With a single option the row gets no click listener, since there is
                            // nothing to switch to.
                            if (audioOptions.size() > 1) {
                                audioItemLayout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Moves the radio mark, rewrites selectedUrl's language
                                        // and subtitle ids from fields 2 and 3 of the tag, closes
                                        // the audio overlay and restarts in context 0 with the url
                                        // in field 1. The position is read before playVideo, which
                                        // stops the current stream.
                                        RelativeLayout selectedLayout = (RelativeLayout) view;
                                        if (selectedLayout != null && selectedAudioLayout != null) {
                                            ((ImageView) selectedAudioLayout.findViewById(ResourceIds2.radio_boton)).setImageResource(DrawableIds.boton_radio_button);
                                            ((ImageView) selectedLayout.findViewById(ResourceIds2.radio_boton)).setImageResource(DrawableIds.btn_radiopressed_big);
                                            selectedAudioLayout = selectedLayout;
                                        }
                                        long currentPosition = videoView.getCurrentPosition();
                                        selectedUrl.setLangId(view.getTag().toString().split("\\|")[2].trim());
                                        selectedUrl.setSubTitleId(view.getTag().toString().split("\\|")[3].trim());
                                        backAudiosButton.performClick();
                                        playVideo(view.getTag().toString().split("\\|")[1], 0, (int) currentPosition, "VOD");
                                    }
                                });
                            }

                            landscapeAudioTable.addView(audioItemLayout);
                        }
                    }
                }
            }
        }

    }

    /**
     * Returns the first index whose trimmed entry equals targetId, ignoring case, or 0 when
     * nothing matches or the array is empty. targetId itself is not trimmed. Example: {"ES", "
     * en"} with "EN" gives 1.
     */
    public final int indexOfLanguage(String[] langIds, String targetId) {
        int result = 0;
        for (int i = 0; i < langIds.length; i++) {
            if (langIds[i].trim().equalsIgnoreCase(targetId)) {
                result = i;
                break;
            }
        }
        return result;
    }


    /**
     * Builds "label|url|langId|subId". When the subtitle contains "sin" in any case, it is
     * appended in lower case after the language; otherwise the con_subttls_en string goes between
     * them. Example: ("Español", "Sin subtítulos", u, "ES", "0") gives "Español sin
     * subtítulos|u|ES|0". The entries are later split on "|", so no part may contain one.
     */
    public final String buildAudioLabel(String language, String subtitle, String url, String langId, String subId) {
        String label = "";
        label = subtitle.toLowerCase().contains("sin") ? (language + " " + subtitle.toLowerCase() + "|" + url + "|" + langId + "|" + subId) : (language + " " + getString(StringIds.con_subttls_en) + " " + subtitle.toLowerCase() + "|" + url + "|" + langId + "|" + subId);
        return label;

    }


    /**
     * Fills texts, images and buttons from the title metadata and attaches the rental,
     * subscription and NIP-gated buy listeners. It runs after the title request and again on every
     * configuration change, replacing the listeners each time. bindPrices sets the buy button
     * texts and visibility first, and the clubs block can then override that visibility.
     */
    public final void bindVodInfo(InfoVOD data) {
        // Image failures are swallowed so that the text fields below are still bound.
        try {
            ((SquareImageView) rootView.findViewById(ResourceIds2.imagen_vod_detalle)).setImageURI(data.getUrlImageL());
            miniVodImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            miniVodImage.setImageURI(Uri.parse(data.getUrlImageS()));
            rentalImage.setImageURI(Uri.parse(data.getUrlImageL()));
        } catch (Exception ex) {
        }

        titleText.setText(data.getName());
        rentalTitleText.setText(data.getName());
        // Year and duration share one line, e.g. "| 2015 | " followed by the duration formatted by
        // CryptoUtils.
        yearText.setText("| " + data.getYear() + " | " + CryptoUtils.formatDurationMinutes(data.getDuration()));
        languageText.setText(getString(StringIds.idiomas, data.getLanguages()));
        actorsText.setText(data.getActors());
        descriptionText.setText(data.getDescription());
        ratingImage.setImageResource(CryptoUtils.ratingToImage(data.getClasification()));
        showRating(data.getQualification());
        // Once the title has been rated, the rate button stays hidden.
        rateVodButton.setVisibility(data.getIsQualify() ? View.GONE : View.VISIBLE);
        // The trailer image shows only for titles not yet bought that have a trailer;
        // setupPlayback reads this visibility afterwards.
        trailerImage.setVisibility(data.getIsBuy() || !data.getIsTrailer() ? View.GONE : View.VISIBLE);
        bindPrices(data.getPrices(), data.getFormats());

        // clubs is a comma list. A single "SUSC" entry shows the player controls with a
        // subscription and otherwise only the subscribe button. Any other single entry shows the
        // player once the title is bought and otherwise buy button 1. With several entries, a
        // subscription or a purchase shows the player, and otherwise buy button 1 and subscribe
        // are both shown. A null value keeps what bindPrices set.
        if (data.getClubs() != null) {
            String[] clubs = data.getClubs().split(",");
            if (clubs.length == 1) {
                if (clubs[0].equalsIgnoreCase("SUSC")) {
                    if (data.getHaveSusc()) {
                        buyButton1.setVisibility(View.GONE);
                        buyButton2.setVisibility(View.GONE);
                        subscribeButton.setVisibility(View.GONE);
                        playPauseButton.setVisibility(View.VISIBLE);
                        seekBar.setVisibility(View.VISIBLE);
                        currentTimeText.setVisibility(View.VISIBLE);
                        remainingTimeText.setVisibility(View.VISIBLE);
                    } else {
                        buyButton1.setVisibility(View.GONE);
                        buyButton2.setVisibility(View.GONE);
                        subscribeButton.setVisibility(View.VISIBLE);
                        playPauseButton.setVisibility(View.GONE);
                    }
                } else if (data.getIsBuy()) {
                    buyButton1.setVisibility(View.GONE);
                    buyButton2.setVisibility(View.GONE);
                    subscribeButton.setVisibility(View.GONE);
                    playPauseButton.setVisibility(View.VISIBLE);
                    seekBar.setVisibility(View.VISIBLE);
                    currentTimeText.setVisibility(View.VISIBLE);
                    remainingTimeText.setVisibility(View.VISIBLE);
                } else {
                    buyButton1.setVisibility(View.VISIBLE);
                    subscribeButton.setVisibility(View.GONE);
                    playPauseButton.setVisibility(View.GONE);
                }
            } else if (data.getHaveSusc()) {
                buyButton1.setVisibility(View.GONE);
                buyButton2.setVisibility(View.GONE);
                subscribeButton.setVisibility(View.GONE);
                playPauseButton.setVisibility(View.VISIBLE);
                seekBar.setVisibility(View.VISIBLE);
                currentTimeText.setVisibility(View.VISIBLE);
                remainingTimeText.setVisibility(View.VISIBLE);
            } else {
                buyButton1.setVisibility(View.GONE);
                buyButton2.setVisibility(View.GONE);
                subscribeButton.setVisibility(View.VISIBLE);
                playPauseButton.setVisibility(View.GONE);
                if (data.getIsBuy()) {
                    buyButton1.setVisibility(View.GONE);
                    subscribeButton.setVisibility(View.GONE);
                    playPauseButton.setVisibility(View.VISIBLE);
                    seekBar.setVisibility(View.VISIBLE);
                    currentTimeText.setVisibility(View.VISIBLE);
                    remainingTimeText.setVisibility(View.VISIBLE);
                } else {
                    buyButton1.setVisibility(View.VISIBLE);
                    subscribeButton.setVisibility(View.VISIBLE);
                    playPauseButton.setVisibility(View.GONE);
                }
            }
        }

        // Both buy buttons run the same gate, and the tapped button becomes priceButton.
        // Double-play, pre-registration and prepaid accounts get only the not-allowed dialog.
        // Otherwise an unrestricted title within balance opens the purchase window, or first the
        // NIP sheet with nipMode 1 when the title needs a password. A balance shortfall or a class
        // restriction asks for the NIP with nipMode 0, with wording for root or non-root profiles.
        buyButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                priceButton = (Button) view;
                // The text is "format$price" as set by bindPrices, e.g. "HD$45" gives 45, and
                // getProBalance() must hold an integer string. Example: price 45, balance 30 and
                // getProRestricted() true lead to the credit-limit NIP message.
                int price = Integer.parseInt(priceButton.getText().toString().split("\\$")[1]);
                int balance = Integer.parseInt(vodInfo.getProBalance());
                if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType != AuthType.DOUBLE_PLAY
                        && ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType != AuthType.PRE_REGISTRO
                        && !AuthManager.getInstance().isPrepaid()) {
                    if (!vodInfo.getClaRestricted() && (!vodInfo.getProRestricted() || balance >= price)) {
                        if (vodInfo.getIsUsePasswd()) {
                            nipMode = 1;
                            showNipDialog("Para continuar es necesario que ingreses tu NIP de seguridad.", 0);
                        } else {
                            showPurchaseWindow();
                        }
                    } else if (vodInfo.getProRestricted() && balance < price) {
                        if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().getIsRoot()) {
                            nipMode = 0;
                            showNipDialog("Es necesario que incrementes tu limite de cr\u00e9dito o ingreses tu Nip de Seguridad.", 0);
                        } else {
                            nipMode = 0;
                            showNipDialog("Es necesario que tu Administrador incremente tu l\u00edmite de cr\u00e9dito o ingreses su Nip de Seguridad.", 0);
                        }
                    } else if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().getIsRoot()) {
                        nipMode = 0;
                        showNipDialog("Este t\u00edtulo tiene una clasificaci\u00f3n no permitida,  para rentarlo debes introducir tu Nip de Seguridad.", 0);
                    } else {
                        nipMode = 0;
                        showNipDialog("Este t\u00edtulo tiene una clasificaci\u00f3n no permitida, para rentarlo debes introducir el Nip de Seguridad de tu Administrador.", 0);
                    }
                } else {
                    AppUtils.showNotAllowedDialog(VODDetalleActivity.this);
                }
            }
        });

        // Same gate as buyButton1 in a separate copy, so any change has to be made to both.
        buyButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                priceButton = (Button) view;
                int price = Integer.parseInt(priceButton.getText().toString().split("\\$")[1]);
                int balance = Integer.parseInt(vodInfo.getProBalance());
                if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType != AuthType.DOUBLE_PLAY
                        && ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType != AuthType.PRE_REGISTRO
                        && !AuthManager.getInstance().isPrepaid()) {
                    if (!vodInfo.getClaRestricted() && (!vodInfo.getProRestricted() || balance >= price)) {
                        if (vodInfo.getIsUsePasswd()) {
                            nipMode = 1;
                            showNipDialog("Para continuar es necesario que ingreses tu NIP de seguridad.", 0);
                        } else {
                            showPurchaseWindow();
                        }
                    } else if (vodInfo.getProRestricted() && balance < price) {
                        if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().getIsRoot()) {
                            nipMode = 0;
                            showNipDialog("Es necesario que incrementes tu limite de cr\u00e9dito o ingreses tu Nip de Seguridad.", 0);
                        } else {
                            nipMode = 0;
                            showNipDialog("Es necesario que tu Administrador incremente tu l\u00edmite de cr\u00e9dito o ingreses su Nip de Seguridad.", 0);
                        }
                    } else if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().getIsRoot()) {
                        nipMode = 0;
                        showNipDialog("Este t\u00edtulo tiene una clasificaci\u00f3n no permitida,  para rentarlo debes introducir tu Nip de Seguridad.", 0);
                    } else {
                        nipMode = 0;
                        showNipDialog("Este t\u00edtulo tiene una clasificaci\u00f3n no permitida, para rentarlo debes introducir el Nip de Seguridad de tu Administrador.", 0);
                    }
                } else {
                    AppUtils.showNotAllowedDialog(VODDetalleActivity.this);
                }
            }
        });

        // Shared by the close icon and the cancel button. The window is set GONE right after its
        // short fade, with a 100 ms offset, is started.
        View.OnClickListener closePurchaseListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
                fadeOut.setInterpolator(new AccelerateInterpolator());
                fadeOut.setStartOffset(100);
                fadeOut.setDuration(100);
                purchaseWindow.startAnimation(fadeOut);
                purchaseWindow.setVisibility(View.GONE);
            }
        };
        closeRentalButton.setOnClickListener(closePurchaseListener);
        rootView.findViewById(ResourceIds2.boton_cancelar_renta).setOnClickListener(closePurchaseListener);

        // Sends the rental as task kind 1 with the id's second "|" field, the first two characters
        // of the format part of selectedPrice, and cvvCode. Example: "HD$45" gives "HD"; the
        // format needs at least two characters for substring(0, 2).
        confirmRentalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String[] priceParts = selectedPrice.split("\\$");
                showLoading(true);
                new VodDetailTask(new PurchaseCallback(), vodId.split("\\|")[1], 1, priceParts[0].trim().substring(0, 2), cvvCode).start();
            }
        });

        // The first tap requests subscription info as kind 4; later taps run
        // SubscriptionInfoCallback directly, and it falls back to the cached subscriptionInfo. The
        // window fades in at once, before any answer arrives.
        subscribeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (subscriptionInfo == null) {
                    showLoading(true);
                    new VodDetailTask(new SubscriptionInfoCallback(), vodId.split("\\|")[1], 4).start();
                } else {
                    new SubscriptionInfoCallback().run();
                }
                Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
                fadeIn.setInterpolator(new DecelerateInterpolator());
                fadeIn.setDuration(500);
                subscriptionWindow.setVisibility(View.VISIBLE);
                subscriptionWindow.startAnimation(fadeIn);
            }
        });

        // Closes the subscription window; it goes GONE as soon as the delayed fade is started.
        rootView.findViewById(ResourceIds2.boton_cerrar_susc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
                fadeOut.setInterpolator(new AccelerateInterpolator());
                fadeOut.setStartOffset(500);
                fadeOut.setDuration(500);
                subscriptionWindow.startAnimation(fadeOut);
                subscriptionWindow.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Places the related titles in one SearchVodAdapter that the portrait grid and the landscape
     * list share, so both show the same items. A null result leaves both lists without an adapter.
     */
    public final void bindRelatedVods(VodRelacionados data) {
        if (data != null) {
            ArrayList<SearchVodVO> relatedVods = data.getArrSearchVod();
            AdapterBase<SearchVodVO> _siListAdapter = new SearchVodAdapter(this);
            _siListAdapter.setItems("a|", relatedVods);
            relatedGrid.setAdapter(_siListAdapter);

            RecyclerView recycler = (RecyclerView) rootView.findViewById(ResourceIds2.scroll_relacionados_land);
            recycler.addItemDecoration(new SpaceItemDecoration(20 ,2));
            recycler.setAdapter(_siListAdapter);
        }
    }

    /**
     * Sets the buy button texts as "format$price" from two parallel comma lists. Any parse or
     * index error is swallowed and leaves the buttons as they were. Example: prices "45" with
     * formats "SD,HD" shows "SD$45" and "HD$45" when 45 is above 0. Prices "45,60" with formats
     * "HD" shows only "HD$45", though button 2 still gets the text "HD$60".
     */
    public final void bindPrices(String prices, String formats) {
        try {
            String[] priceList = prices.split(",");
            String[] formatList = formats.split(",");
            if (priceList.length == 1 && formatList.length > 1) {
                if (Integer.parseInt(priceList[0].trim()) > 0) {
                    buyButton1.setVisibility(View.VISIBLE);
                    buyButton2.setVisibility(View.VISIBLE);
                    buyButton1.setText(formatList[0].trim() + "$" + priceList[0].trim());
                    buyButton2.setText(formatList[1].trim() + "$" + priceList[0].trim());
                }
            } else if (priceList.length > 1 && formatList.length == 1) {
                buyButton1.setVisibility(View.VISIBLE);
                buyButton2.setVisibility(View.GONE);
                buyButton1.setText(formatList[0].trim() + "$" + priceList[0].trim());
                buyButton2.setText(formatList[0].trim() + "$" + priceList[1].trim());
            } else if (priceList.length == formatList.length) {
                if (priceList.length == 1) {
                    buyButton1.setText(formatList[0].trim() + "$" + priceList[0].trim());
                    buyButton1.setVisibility(View.VISIBLE);
                    buyButton2.setVisibility(View.GONE);
                } else if (priceList.length > 1) {
                    if (Integer.parseInt(priceList[0].trim()) > 0) {
                        buyButton1.setText(formatList[0].trim() + "$" + priceList[0].trim());
                        buyButton1.setVisibility(View.VISIBLE);
                    }
                    if (Integer.parseInt(priceList[1].trim()) > 0) {
                        buyButton2.setText(formatList[1].trim() + "$" + priceList[1].trim());
                        buyButton2.setVisibility(View.VISIBLE);
                    }
                }
            } else if (priceList.length == 0 && formatList.length == 0) {
                buyButton1.setVisibility(View.GONE);
                buyButton2.setVisibility(View.GONE);
                buyButton1.setText(formatList[0].trim() + "$" + priceList[0].trim());
                buyButton2.setText(formatList[1].trim() + "$" + priceList[1].trim());
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Chooses the stream and wires the portrait play button once the title data arrives. With urls
     * present, the first url is the default; a bookmark with at least three comma fields selects
     * instead the url whose langId matches its third field, ignoring case. The trailer and audio
     * options are then prepared. The play listener is attached even when data is null.
     */
    public final void setupPlayback(ObtenerCompraVOD data) {
        if (data != null) {
            if (data.getArrayUrls() != null && data.getArrayUrls().size() > 0) {
                this.selectedUrl = data.getArrayUrls().get(0);
                String[] bookmarks = data.getPlayerParams().getBookmark().split(",");
                for (int i = 0; i < data.getArrayUrls().size(); i++) {
                    if (bookmarks.length > 2 ) {
                        if (data.getArrayUrls().get(i).getLangId().equalsIgnoreCase(bookmarks[2].trim())) {
                            this.selectedUrl = data.getArrayUrls().get(i);
                            break;
                        }
                    }
                }
                // Only when bindVodInfo showed the trailer image. The image gets the first url,
                // and a tap plays that url as "TRAILER" from the start, whatever language the
                // bookmark chose.
                if (trailerImage.getVisibility() == View.VISIBLE) {
                    if (data.getArrayUrls() != null && data.getArrayUrls().size() > 0) {
                        final VodUrlVO vod = data.getArrayUrls().get(0);
                        trailerImage.setImageURI(vod.getUrl());
                        trailerImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                playVideo(vod.getUrl(), 1, -1, "TRAILER");
                            }
                        });

                    }
                }
                // Runs after selectedUrl has been chosen, because buildAudioOptions marks the row
                // that matches it.
                buildAudioOptions(data);


            }
        }

        // Acts only while the button is visible. After playback has started it toggles pause and
        // reports the position on each pause. Before that it plays selectedUrl: a first bookmark
        // field of -1 plays from the start, and any other value opens the resume sheet. It reads
        // data from this call, so that data must be non-null.
        playPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (videoView != null) {
                    if (playPauseButton.getVisibility() == View.VISIBLE) {
                        if (videoStarted) {
                            if (videoView.isPlaying()) {
                                videoView.pause();
                                wasPlaying = true;
                                playPauseButton.setBackgroundResource(DrawableIds.btn_play);
                                playPauseLand.setImageResource(DrawableIds.btn_play_landscape);
                                reportProgress();
                            } else {
                                videoView.start();
                                wasPlaying = false;
                                playPauseButton.setBackgroundResource(DrawableIds.btn_pause);
                                playPauseLand.setImageResource(DrawableIds.btn_pause_landscape);
                            }
                        } else {
                            if (selectedUrl != null && selectedUrl.getUrl() != null) {
                                videoUrl = selectedUrl.getUrl();
                                // Example: a bookmark starting "90000," offers to resume at 90000,
                                // while "-1," plays at once from the beginning.
                                long resumePosition = Long.parseLong(data.getPlayerParams().getBookmark().split(",")[0].trim());
                                if (resumePosition == -1) {
                                    playVideo(videoUrl, 1, -1, "VOD");
                                } else
                                    showResumeDialog(resumePosition);
                            }
                        }
                    }

                }

            }
        });
    }

    /**
     * Bottom sheet with two choices, start over or resume at resumePosition, where the resume
     * label shows the position formatted by CryptoUtils.formatTime. The close icon only dismisses
     * it. The title joins the iniciar string, the title text and a closing quote.
     */
    public void showResumeDialog(long resumePosition) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(LayoutRes2.vod__movie_item);
        TextView titleTextView = bottomSheetDialog.findViewById(ResourceIds2.txt_title_movie);
        Button resumeBtn = bottomSheetDialog.findViewById(ResourceIds2.btn_start_begin);
        Button time = bottomSheetDialog.findViewById(ResourceIds2.btn_start_time);
        ImageView close = bottomSheetDialog.findViewById(ResourceIds2.close);
        titleTextView.setText(getString(StringIds.iniciar) + this.titleText.getText().toString() + "'");
        time.setText(getString(StringIds.reanudar)+" "+CryptoUtils.formatTime(resumePosition));
        resumeBtn.setOnClickListener(view -> playFromStart(bottomSheetDialog, view));
        time.setOnClickListener(view -> playFromBookmark(resumePosition, bottomSheetDialog, view));
        close.setOnClickListener(view -> dismissMovieSheet(bottomSheetDialog, view));
        bottomSheetDialog.show();
    }


    /**
     * Sets the background image from the selected profile's URL template, then attaches the click
     * and touch listeners for the controls bindViews found. A failure while reading the profile
     * URL is swallowed, so the listeners are still attached.
     */
    public final void loadBackground(String vodId) {
        if (ProfilePrefs.getPerfilSeleccionado() != null) {
            try {
                String profileStreamingUrl = ProfilePrefs.getPerfilSeleccionado().getProfileVO().getUrlTemplateF();
                String[] splitedUrl = profileStreamingUrl.split("/");
                String wallpaperUrl = profileStreamingUrl.split("/")[splitedUrl.length - 1];

                SquareImageView bgImage = (SquareImageView) rootView.findViewById(ResourceIds2.fondo_actividad);
                if (bgImage != null) {
                    bgImage.setImageURI(profileStreamingUrl);
                }

            } catch (Exception ex) {
            }

        }

        // Goes through onBackPressed, so an open overlay or an active stream is handled before the
        // screen closes.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        infoClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInfoTab();
            }
        });

        relatedClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showRelatedTab();
            }
        });

        // Reveals the rating stars and the send button in place of the rate button.
        rateVodButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.setVisibility(View.GONE);
                rootView.findViewById(ResourceIds2.conjunto_estrellas_cal).setVisibility(View.VISIBLE);
                sendRatingButton.setVisibility(View.VISIBLE);
            }
        });

        // Sends the rating as task kind 3 with selectedIndex as a string; RatingCallback handles
        // the answer.
        sendRatingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoading(true);
                new VodDetailTask(new RatingCallback(), VODDetalleActivity.this.vodId.split("\\|")[1], 3,String.valueOf(selectedIndex)).start();
            }
        });

        // Unlike the portrait button it does not check videoStarted. Pausing also reports the
        // position, and both play icons are kept in step.
        playPauseLand.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (videoView != null) {
                    if (videoView.isPlaying()) {
                        videoView.pause();
                        wasPlaying = true;
                        playPauseButton.setBackgroundResource(DrawableIds.btn_play);
                        playPauseLand.setImageResource(DrawableIds.btn_play_landscape);
                        reportProgress();
                    } else {
                        videoView.start();
                        wasPlaying = false;
                        playPauseButton.setBackgroundResource(DrawableIds.btn_pause);
                        playPauseLand.setImageResource(DrawableIds.btn_pause_landscape);
                    }
                }
            }
        });

        // Both overlay buttons set relatedVisible, so the next back press closes the overlay
        // instead of leaving the screen.
        relatedLandButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                relatedVisible = true;

                Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
                fadeIn.setInterpolator(new AccelerateInterpolator());

                fadeIn.setDuration(500);

                relatedLayer.startAnimation(fadeIn);

                relatedLayer.setVisibility(View.VISIBLE);

            }
        });

        // skipDelay makes onConfigurationChanged keep landscape for 3000 ms before the sensor
        // takes orientation over again.
        maximizeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                skipDelay = true;
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        });

        audioLandButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                relatedVisible = true;

                Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
                fadeIn.setInterpolator(new AccelerateInterpolator());

                fadeIn.setDuration(500);

                audioLayer.startAnimation(fadeIn);

                audioLayer.setVisibility(View.VISIBLE);

            }
        });

        // The layer goes GONE as soon as its delayed fade starts, and relatedVisible is cleared so
        // back leaves the screen again.
        rootView.findViewById(ResourceIds2.btn_c_back_relacionados).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                relatedVisible = false;
                Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
                fadeOut.setInterpolator(new DecelerateInterpolator());
                fadeOut.setStartOffset(500);
                fadeOut.setDuration(500);
                relatedLayer.startAnimation(fadeOut);

                relatedLayer.setVisibility(View.GONE);

            }

        });

        // Also clicked from code after an audio choice, to close the overlay before playback
        // restarts.
        backAudiosButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                relatedVisible = false;
                Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
                fadeOut.setInterpolator(new DecelerateInterpolator());
                fadeOut.setStartOffset(500);
                fadeOut.setDuration(500);
                audioLayer.startAnimation(fadeOut);

                audioLayer.setVisibility(View.GONE);

            }

        });

        // A tap (not a horizontal swipe) toggles the playback controls for the current orientation.
        this.videoView.setOnTouchListener(new View.OnTouchListener() {
            float downX, upX;

            // ACTION_DOWN returns true so that the matching up event is delivered. On release, a
            // horizontal move of more than 100 px counts as a swipe and is ignored. Example: down
            // at x 300 and up at x 350 gives 50, which is a tap.
            public boolean onTouch(View arg0, MotionEvent touchEvent) {
                switch (touchEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = touchEvent.getX();
                        return true;
                    case MotionEvent.ACTION_UP:
                        upX = touchEvent.getX();
                        float deltaX = Math.abs(downX - upX);
                        if (!(deltaX > 100)) {
                            // Landscape taps toggle only the landscape overlay and keep the
                            // portrait parts hidden. Showing the overlay schedules
                            // hideLandControls in 5 s, and hiding it cancels that.
                            if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                                boolean landscapeVisibility = landscapeLayer.getVisibility() == View.VISIBLE;
                                landscapeLayer.setVisibility(landscapeVisibility ? View.GONE : View.VISIBLE);

                                controlsLayout.setVisibility(View.GONE);
                                miniVodImage.setVisibility(View.GONE);
                                starsLayout.setVisibility(View.GONE);
                                titleText.setVisibility(View.GONE);
                                maximizeButton.setVisibility(View.GONE);
                                boolean show = landscapeLayer.getVisibility() == View.VISIBLE;
                                if (show) {
                                    landscapeLayer.postDelayed(hideLandControls, 5000);
                                } else {
                                    landscapeLayer.removeCallbacks(hideLandControls);
                                }
                            } else if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                                // Each portrait part flips on its own, and starsLayout alternates
                                // between INVISIBLE and GONE rather than becoming visible. Showing
                                // posts hidePortraitControls on three views for 5 s, and hiding
                                // removes all three posts.
                                boolean portraitVisibility = controlsLayout.getVisibility() == View.VISIBLE;
                                controlsLayout.setVisibility(portraitVisibility ? View.GONE : View.VISIBLE);

                                backgroundView.setVisibility(backgroundView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

                                miniVodImage.setVisibility(miniVodImage.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

                                starsLayout.setVisibility(starsLayout.getVisibility() == View.INVISIBLE ? View.GONE : View.INVISIBLE);

                                titleText.setVisibility(titleText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

                                maximizeButton.setVisibility(maximizeButton.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

                                boolean show = controlsLayout.getVisibility() == View.VISIBLE;
                                if (show) {
                                    controlsLayout.postDelayed(hidePortraitControls, 5000);
                                    miniVodImage.postDelayed(hidePortraitControls, 5000);
                                    maximizeButton.postDelayed(hidePortraitControls, 5000);

                                } else {
                                    controlsLayout.removeCallbacks(hidePortraitControls);
                                    miniVodImage.removeCallbacks(hidePortraitControls);
                                    maximizeButton.removeCallbacks(hidePortraitControls);
                                }
                            }


                        }

                        return true;
                    default:
                        break;
                }
                return false;
            }
        });


    }

    /**
     * Looks up every view from rootView and sets up the parts that do not depend on title data:
     * the seek bars, the prepared listener, the related grid, the general-layout close button and
     * the swipe detector. Both seek bars report to this activity, and their tracks and thumbs are
     * tinted with azul_reproductor.
     */
    public final void bindViews() {
        progressBar = (ProgressBar) rootView.findViewById(ResourceIds2.progress_bar_video);
        this.seekBar = (SeekBar) rootView.findViewById(ResourceIds2.seek_bar);
        this.seekBar.setOnSeekBarChangeListener(this);
        this.seekBarLandscape = (SeekBar) rootView.findViewById(ResourceIds2.seek_bar_land);
        this.seekBarLandscape.setOnSeekBarChangeListener(this);

        this.seekBar.getProgressDrawable().setColorFilter(ContextCompat.getColor(this, ColorResources.azul_reproductor), PorterDuff.Mode.SRC_IN);
        this.seekBar.getThumb().setColorFilter(ContextCompat.getColor(this, ColorResources.azul_reproductor), PorterDuff.Mode.SRC_IN);
        this.seekBarLandscape.getProgressDrawable().setColorFilter(ContextCompat.getColor(this, ColorResources.azul_reproductor), PorterDuff.Mode.SRC_IN);
        this.seekBarLandscape.getThumb().setColorFilter(ContextCompat.getColor(this, ColorResources.azul_reproductor), PorterDuff.Mode.SRC_IN);

        this.currentTimeText = (TextView) rootView.findViewById(ResourceIds2.tiempo_actual_p);
        this.remainingTimeText = (TextView) rootView.findViewById(ResourceIds2.tiempo_restante_p);
        this.currentTimeLand = (TextView) rootView.findViewById(ResourceIds2.tiempo_actual_l);
        this.remainingTimeLand = (TextView) rootView.findViewById(ResourceIds2.tiempo_restante_l);
        this.playPauseButton = (Button) rootView.findViewById(ResourceIds2.boton_play_pause_portrait);
        this.playPauseLand = (ImageButton) rootView.findViewById(ResourceIds2.boton_play_pause_land);
        this.buyButton1 = (Button) rootView.findViewById(ResourceIds2.btn_compra_1);
        this.buyButton2 = (Button) rootView.findViewById(ResourceIds2.btn_compra_2);
        this.subscribeButton = (Button) rootView.findViewById(ResourceIds2.btn_suscripcion);

        this.videoView = (TotalExoVideoView) rootView.findViewById(ResourceIds2.video);
        this.videoView.setOnPreparedListener(new OnPreparedListener() {
            @Override
            public void onPrepared() {

                // For a resume position above 0, k(resumePosition) is called again 100 ms after
                // preparation, following start().
                if (resumePosition > 0) {
                    videoView.start();

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            videoView.seekTo(resumePosition);
                        }
                    }, 100);

                }
            }
        });


        this.landscapeLayer = (RelativeLayout) rootView.findViewById(ResourceIds2.capa_repr_land);
        this.relatedLayer = (RelativeLayout) rootView.findViewById(ResourceIds2.capa_repr_relacionados);
        this.audioLayer = (RelativeLayout) rootView.findViewById(ResourceIds2.capa_repr_audio);

        this.infoFlipper = (ViewFlipper) rootView.findViewById(ResourceIds2.flipper);
        this.landscapeAudioTable = (TableLayout) rootView.findViewById(ResourceIds2.tabla_audios_land);

        this.controlsLayout = (RelativeLayout) rootView.findViewById(ResourceIds2.subconjunto_venta_vod);
        // Found through the activity rather than rootView.
        this.backgroundView = findViewById(ResourceIds2.vod_background);

        this.ratingLayout = (RelativeLayout) rootView.findViewById(ResourceIds2.conjunto_calificacion);
        this.videoLayout = (RelativeLayout) rootView.findViewById(ResourceIds2.conjuntovideo);

        this.starsLayout = (RelativeLayout) rootView.findViewById(ResourceIds2.conjunto_estrellas);
        this.titleBar = rootView.findViewById(ResourceIds2.barra_titulo_detalle_vod);
        this.purchaseWindow = rootView.findViewById(ResourceIds2.ventana_compra);

        this.subscriptionWindow = (RelativeLayout) rootView.findViewById(ResourceIds2.ventana_suscripcion);
        this.infoTable = (TableLayout) rootView.findViewById(ResourceIds2.tabla_informativa);
        this.yearText = (TextView) rootView.findViewById(ResourceIds2.texto_ano_informacion);
        this.languageText = (TextView) rootView.findViewById(ResourceIds2.texto_idioma);
        this.actorsText = (TextView) rootView.findViewById(ResourceIds2.texto_actores);
        this.descriptionText = (TextView) rootView.findViewById(ResourceIds2.texto_descripcion);
        this.star1 = (ImageView) rootView.findViewById(ResourceIds2.imagen_estrella_1);
        this.star2 = (ImageView) rootView.findViewById(ResourceIds2.imagen_estrella_2);
        this.star3 = (ImageView) rootView.findViewById(ResourceIds2.imagen_estrella_3);
        this.star4 = (ImageView) rootView.findViewById(ResourceIds2.imagen_estrella_4);
        this.star5 = (ImageView) rootView.findViewById(ResourceIds2.imagen_estrella_5);
        this.starRate1 = (ImageView) rootView.findViewById(ResourceIds2.imagen_estrella_1_c);
        this.starRate2 = (ImageView) rootView.findViewById(ResourceIds2.imagen_estrella_2_c);
        this.starRate3 = (ImageView) rootView.findViewById(ResourceIds2.imagen_estrella_3_c);
        this.starRate4 = (ImageView) rootView.findViewById(ResourceIds2.imagen_estrella_4_c);
        this.starRate5 = (ImageView) rootView.findViewById(ResourceIds2.imagen_estrella_5_c);
        this.ratingImage = (ImageView) rootView.findViewById(ResourceIds2.imagen_clasificacion);
        this.languageImage = (ImageView) rootView.findViewById(ResourceIds2.imagen_idioma);
        this.thanksImage = (ImageView) rootView.findViewById(ResourceIds2.gimg_gracias);
        this.relatedLandButton = (ImageButton) rootView.findViewById(ResourceIds2.boton_relacionados_land);
        this.relatedLandButton.setVisibility(View.VISIBLE);
        this.watchOnTvLandButton = (ImageButton) rootView.findViewById(ResourceIds2.boton_ver_enTele_land);
        this.audioLandButton = (ImageButton) rootView.findViewById(ResourceIds2.boton_audios_land);
        this.audioLandButton.setVisibility(View.VISIBLE);
        this.infoTab = (TextView) rootView.findViewById(ResourceIds2.boton_informacion);
        this.infoClick = rootView.findViewById(ResourceIds2.click_info);
        this.infoSelector = rootView.findViewById(ResourceIds2.selector_info);
        this.relatedTab = (TextView) rootView.findViewById(ResourceIds2.boton_relacionado);
        this.relatedClick = rootView.findViewById(ResourceIds2.click_related);
        this.relatedSelector = rootView.findViewById(ResourceIds2.selector_related);
        this.backAudiosButton = (RelativeLayout) rootView.findViewById(ResourceIds2.btn_c_back_audios);
        this.rateVodButton = (Button) rootView.findViewById(ResourceIds2.boton_calificar_vod);
        this.trailerImage = (SimpleDraweeView) rootView.findViewById(ResourceIds2.boton_trailer);
        this.sendRatingButton = (Button) rootView.findViewById(ResourceIds2.boton_mandar_calificacion);
        this.titleText = (TextView) rootView.findViewById(ResourceIds2.titulo_vod);
        this.watchOnTvButton = (Button) rootView.findViewById(ResourceIds2.btn_ver_tele);
        this.maximizeButton = (Button) rootView.findViewById(ResourceIds2.btn_maximizar);
        this.miniVodImage = (TotalBaseDrawee) rootView.findViewById(ResourceIds2.imagen_mini_vod);

        this.backButton = rootView.findViewById(ResourceIds2.boton_back);

        relatedGrid = (RecyclerView)rootView.findViewById(ResourceIds2.gridview);
        // The column width is the vod_category__padding integer plus 118 dp, converted to pixels.
        AutoColumnGridLayoutManager manager =new AutoColumnGridLayoutManager(this, RecyclerHelper.dpToPx(this,getResources().getInteger(IntegerRes.vod_category__padding) + 118));
        manager.setEqualSpacing(false);
        manager.setBottomSpacing(RecyclerHelper.dpToPx(this,10));
        relatedGrid.setLayoutManager(manager);


        this.rentalTitleBar = (RelativeLayout) rootView.findViewById(ResourceIds2.barra_titulo_renta);
        this.closeRentalButton = (ImageView) rootView.findViewById(ResourceIds2.boton_cerrar_compra);
        this.rentalImage = (ImageView) rootView.findViewById(ResourceIds2.imagen_renta);
        this.rentalTitleText = (TextView) rootView.findViewById(ResourceIds2.titulo_renta);
        this.purchaseLegendText = (TextView) rootView.findViewById(ResourceIds2.leyenda_compra);
        this.priceFormatText = (TextView) rootView.findViewById(ResourceIds2.formato_precio);
        this.confirmRentalButton = (Button) rootView.findViewById(ResourceIds2.boton_confirmar_renta);

        this.generalLayout = (RelativeLayout) rootView.findViewById(ResourceIds2.vista_general_lay);
        this.topLeftImage = (ImageView) rootView.findViewById(ResourceIds2.img_sup_izquierda);
        this.mascotImage  = (ImageView) rootView.findViewById(ResourceIds2.img_carita);
        this.closeGeneralButton = (Button) rootView.findViewById(ResourceIds2.btn_cerrar_general);

        this.closeGeneralButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                generalLayout.setVisibility(View.GONE);
            }
        });

        // The detector is fed by dispatchTouchEvent and passes flings to SwipeListener.
        SwipeListener gestureListener = new SwipeListener();
        gestureDetector = new GestureDetector(this, gestureListener);

    }

    /**
     * Every touch is dispatched normally first and then given to the swipe detector. The value
     * returned is the detector's result, not the normal dispatch result. gestureDetector is
     * created in bindViews.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        super.dispatchTouchEvent(event);
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * Flips to child 0 with a slide from the left, shows the info selector and bolds the info tab.
     * Nothing happens when child 0 is already shown, so repeated taps or swipes do not replay the
     * animation.
     */
    public final void showInfoTab() {
        if (infoFlipper.getDisplayedChild() != 0) {
            infoFlipper.setInAnimation(CryptoUtils.createSlideInLeftAnimation());
            infoFlipper.setOutAnimation(CryptoUtils.createSlideOutRightAnimation());
            infoFlipper.setDisplayedChild(0);
            this.infoSelector.setVisibility(View.VISIBLE);
            this.relatedSelector.setVisibility(View.INVISIBLE);
            this.infoTab.setTypeface(null, Typeface.BOLD);
            this.relatedTab.setTypeface(null, Typeface.NORMAL);
            this.infoTab.setTextColor(getResources().getColor(ColorResources.dark_gray));
            this.relatedTab.setTextColor(getResources().getColor(ColorResources.dark_gray));
        }


    }

    /**
     * Flips to child 1 with a slide from the right and moves the selector and bold text to the
     * related tab. Nothing happens when child 1 is already shown.
     */
    public final void showRelatedTab() {
        if (infoFlipper.getDisplayedChild() != 1) {
            infoFlipper.setInAnimation(CryptoUtils.createSlideInRightAnimation());
            infoFlipper.setOutAnimation(CryptoUtils.createSlideOutLeftAnimation());
            infoFlipper.setDisplayedChild(1);
            this.infoSelector.setVisibility(View.INVISIBLE);
            this.relatedSelector.setVisibility(View.VISIBLE);
            this.infoTab.setTypeface(null, Typeface.NORMAL);
            this.relatedTab.setTypeface(null, Typeface.BOLD);

            this.infoTab.setTextColor(getResources().getColor(ColorResources.dark_gray));
            this.relatedTab.setTextColor(getResources().getColor(ColorResources.dark_gray));
        }

    }

    /**
     * Opens the rental window for the price button tapped last, so priceButton must already have
     * been set by a buy listener, also when this is reached from NipCallback. Its text is kept in
     * selectedPrice for the rental request and the purchase analytics, and shown with line breaks
     * turned into spaces.
     */
    public final void showPurchaseWindow() {
        selectedPrice = priceButton.getText().toString();

        purchaseWindow.setVisibility(View.VISIBLE);
        priceFormatText.setText(priceButton.getText().toString().replace("\n", " "));

        Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setInterpolator(new DecelerateInterpolator());

        fadeIn.setDuration(500);

        purchaseWindow.startAnimation(fadeIn);

    }

    /**
     * Fills stars cumulatively for "1" to "5": "3" sets stars one to three to favon. Any other
     * value changes nothing, and stars are never cleared, so a later call with a lower rating
     * keeps the earlier fills.
     */
    public final void showRating(String rating) {

        if (rating.equalsIgnoreCase("1")) {
            this.star1.setImageResource(DrawableIds.favon);
        }

        if (rating.equalsIgnoreCase("2")) {
            this.star1.setImageResource(DrawableIds.favon);
            this.star2.setImageResource(DrawableIds.favon);

        }

        if (rating.equalsIgnoreCase("3")) {
            this.star1.setImageResource(DrawableIds.favon);
            this.star2.setImageResource(DrawableIds.favon);
            this.star3.setImageResource(DrawableIds.favon);

        }

        if (rating.equalsIgnoreCase("4")) {
            this.star1.setImageResource(DrawableIds.favon);
            this.star2.setImageResource(DrawableIds.favon);
            this.star3.setImageResource(DrawableIds.favon);
            this.star4.setImageResource(DrawableIds.favon);

        }

        if (rating.equalsIgnoreCase("5")) {
            this.star1.setImageResource(DrawableIds.favon);
            this.star2.setImageResource(DrawableIds.favon);
            this.star3.setImageResource(DrawableIds.favon);
            this.star4.setImageResource(DrawableIds.favon);
            this.star5.setImageResource(DrawableIds.favon);
        }


    }


    /**
     * Landscape swaps FORCE_NOT_FULLSCREEN for FULLSCREEN and hides the navigation and status
     * bars. Any other value restores the window flags and clears the system UI flags.
     */
    public final void setFullscreenFlags(int newConfig) {
        int uiOptions = 0;
        View decorView = getWindow().getDecorView();
        if (newConfig == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            uiOptions = 0;
        }

        decorView.setSystemUiVisibility(uiOptions);
    }


    // context: 1 plays in the portrait detail view, 0 plays without the portrait controls.
    @SuppressLint("NewApi")
    public final synchronized void playVideo(String url, int context, long bookmark, String videoType) {
        // Pending updates are removed first, so a restart does not leave two updater chains
        // posting.
        handler.removeCallbacks(progressUpdater);
        Uri videoUri = Uri.parse(url);

        if (videoView != null) {
            // When videoView.isPlaying() holds or wasPlaying is set, stopPlayback() is called first and wasPlaying is
            // cleared, so the new stream starts from a reset state.
            if (videoView.isPlaying() || this.wasPlaying) {
                videoView.stopPlayback();
                videoView.destroyDrawingCache();
                videoView.invalidate();
                this.wasPlaying = false;
            }
        }


        if (videoUri != null) {

            // 500 ms after the end, updates stop, videoView.i() is called, and a new instance with
            // the same extras opens before this one finishes.
            videoView.setOnCompletionListener(new OnCompletionListener() {

                @Override
                public void onCompletion() {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            handler.removeCallbacks(progressUpdater);
                            videoView.i();
                            VODDetalleActivity.launch(VODDetalleActivity.this, VODDetalleActivity.this.getIntent().getExtras());
                            finish();
                        }
                    }, 500);
                }


            });

            // Replaces the tap listener set in loadBackground with the same logic, except that
            // landscape taps here also hide backgroundView.
            videoView.setOnTouchListener(new View.OnTouchListener() {
                float downX, upX;

                public boolean onTouch(View arg0, MotionEvent touchEvent) {
                    switch (touchEvent.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            downX = touchEvent.getX();
                            return true;
                        case MotionEvent.ACTION_UP:
                            upX = touchEvent.getX();
                            float deltaX = Math.abs(downX - upX);
                            if (!(deltaX > 100)) {
                                if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                                    boolean landscapeVisibility = landscapeLayer.getVisibility() == View.VISIBLE;
                                    landscapeLayer.setVisibility(landscapeVisibility ? View.GONE : View.VISIBLE);

                                    controlsLayout.setVisibility(View.GONE);
                                    backgroundView.setVisibility(View.GONE);
                                    miniVodImage.setVisibility(View.GONE);
                                    starsLayout.setVisibility(View.GONE);
                                    titleText.setVisibility(View.GONE);
                                    maximizeButton.setVisibility(View.GONE);
                                    boolean show = landscapeLayer.getVisibility() == View.VISIBLE;
                                    if (show) {
                                        landscapeLayer.postDelayed(hideLandControls, 5000);
                                    } else {
                                        landscapeLayer.removeCallbacks(hideLandControls);
                                    }
                                } else if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                                    boolean portraitVisibility = controlsLayout.getVisibility() == View.VISIBLE;
                                    controlsLayout.setVisibility(portraitVisibility ? View.GONE : View.VISIBLE);

                                    backgroundView.setVisibility(backgroundView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

                                    miniVodImage.setVisibility(miniVodImage.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

                                    starsLayout.setVisibility(starsLayout.getVisibility() == View.INVISIBLE ? View.GONE : View.INVISIBLE);

                                    titleText.setVisibility(titleText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

                                    maximizeButton.setVisibility(maximizeButton.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

                                    boolean show = controlsLayout.getVisibility() == View.VISIBLE;
                                    if (show) {
                                        controlsLayout.postDelayed(hidePortraitControls, 5000);
                                        miniVodImage.postDelayed(hidePortraitControls, 5000);
                                        maximizeButton.postDelayed(hidePortraitControls, 5000);

                                    } else {
                                        controlsLayout.removeCallbacks(hidePortraitControls);
                                        miniVodImage.removeCallbacks(hidePortraitControls);
                                        maximizeButton.removeCallbacks(hidePortraitControls);
                                    }
                                }


                            }

                            return true;
                        default:
                            break;
                    }
                    return false;
                }
            });


            // The analytics item carries the visible title, the videoType passed in and a fixed
            // "0".
            FirebaseItemView selectedItemAnalytics = new FirebaseItemView(this.titleText.getText().toString(), videoType , "0");

            switch (context) {
                case 1:
                    videoView.setVisibility(View.VISIBLE);

                    if (progressBar != null)
                        progressBar.setVisibility( View.VISIBLE );

                    // Context 1 shows the full portrait player and hides the buy and subscribe
                    // buttons, which bindVodInfo may show again on a later configuration change.
                    this.controlsLayout.setVisibility(View.VISIBLE);
                    this.backgroundView.setVisibility(View.VISIBLE);
                    this.maximizeButton.setVisibility(View.VISIBLE);
                    this.progressBar.setVisibility(View.VISIBLE);
                    this.miniVodImage.setVisibility(View.VISIBLE);
                    this.starsLayout.setVisibility(View.INVISIBLE);
                    this.titleText.setVisibility(View.VISIBLE);
                    rootView.findViewById(ResourceIds2.imagen_vod_detalle).setVisibility(View.GONE);

                    this.buyButton1.setVisibility(View.GONE);
                    this.buyButton2.setVisibility(View.GONE);
                    this.subscribeButton.setVisibility(View.GONE);
                    this.playPauseButton.setVisibility(View.VISIBLE);
                    this.playPauseButton.setBackgroundResource(DrawableIds.btn_pause);
                    rootView.findViewById(ResourceIds2.seek_bar).setVisibility(View.VISIBLE);
                    this.currentTimeText.setVisibility(View.VISIBLE);
                    this.remainingTimeText.setVisibility(View.VISIBLE);


                    videoView.setVideoURI(videoUri, selectedItemAnalytics);
                    // On a playback error the portrait detail view comes back with a play icon,
                    // the video is hidden and updates stop. videoStarted becomes false, so the
                    // next play tap starts over from selectedUrl.
                    videoView.setOnErrorListener( new OnErrorListener() {
                        @Override
                        public boolean onError(Exception e) {
                            e.printStackTrace();
                            controlsLayout.setVisibility(View.VISIBLE);
                            backgroundView.setVisibility(View.VISIBLE);
                            miniVodImage.setVisibility(View.VISIBLE);
                            starsLayout.setVisibility(View.INVISIBLE);
                            titleText.setVisibility(View.VISIBLE);
                            maximizeButton.setVisibility(View.GONE);
                            playPauseButton.setVisibility(View.VISIBLE);
                            playPauseButton.setBackgroundResource(DrawableIds.btn_play);
                            videoView.setVisibility(View.GONE);
                            handler.removeCallbacks(progressUpdater);
                            videoStarted = false;
                            controlTick = -1;
                            return false;
                        }
                    });
                    videoView.start();
                    // Counting starts at 1, so the first spinner check in progressUpdater happens
                    // on its 20th run.
                    this.controlTick = 1;
                    // A bookmark of -1 starts from the beginning. The bookmark is also kept in
                    // resumePosition for the prepared listener in bindViews.
                    resumePosition = bookmark;
                    if (bookmark != -1) {
                        resumePosition = bookmark;
                        videoView.seekTo(bookmark);
                    }
                    this.seekBar.setVisibility(View.VISIBLE);


                    // Both bars run from 0 to 100; progressUpdater fills them from position and
                    // duration.
                    this.seekBar.setProgress(0);
                    this.seekBar.setMax(100);
                    this.seekBarLandscape.setProgress(0);
                    this.seekBarLandscape.setMax(100);


                    scheduleProgressUpdate();

                    videoStarted = true;

                    playPauseButton.setBackgroundResource(DrawableIds.btn_pause);
                    playPauseLand.setImageResource(DrawableIds.btn_pause_landscape);

                    // The tap handlers treat the screen as portrait from here until the next
                    // configuration change.
                    currentOrientation = Configuration.ORIENTATION_PORTRAIT;
                    // The portrait controls hide themselves 5 s after playback starts.
                    controlsLayout.postDelayed(hidePortraitControls, 5000);

                    videoView.requestFocus();
                    // Orientation is handed to the sensor only for context 1, so rotation works
                    // once a stream plays.
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                    break;
                // Context 0 is used for resuming in landscape and for switching audio. It hides
                // the portrait controls and leaves orientation as it is.
                case 0:
                    videoView.setVisibility(View.VISIBLE);
                    if (progressBar != null)
                        progressBar.setVisibility( View.VISIBLE );

                    this.buyButton1.setVisibility(View.GONE);
                    this.buyButton2.setVisibility(View.GONE);
                    this.subscribeButton.setVisibility(View.GONE);
                    this.playPauseButton.setVisibility(View.GONE);
                    this.playPauseButton.setBackgroundResource(DrawableIds.btn_pause);
                    rootView.findViewById(ResourceIds2.seek_bar).setVisibility(View.GONE);
                    this.currentTimeText.setVisibility(View.GONE);
                    this.remainingTimeText.setVisibility(View.GONE);
                    videoView.setVideoURI(videoUri, selectedItemAnalytics);
                    videoView.setOnErrorListener( new OnErrorListener() {
                        @Override
                        public boolean onError(Exception e) {
                            e.printStackTrace();
                            controlsLayout.setVisibility(View.VISIBLE);
                            backgroundView.setVisibility(View.VISIBLE);
                            miniVodImage.setVisibility(View.VISIBLE);
                            starsLayout.setVisibility(View.INVISIBLE);
                            titleText.setVisibility(View.VISIBLE);
                            maximizeButton.setVisibility(View.GONE);
                            playPauseButton.setVisibility(View.VISIBLE);
                            playPauseButton.setBackgroundResource(DrawableIds.btn_play);
                            videoView.setVisibility(View.GONE);
                            handler.removeCallbacks(progressUpdater);
                            videoStarted = false;
                            controlTick = -1;
                            return false;
                        }
                    });
                    videoView.start();
                    controlTick = 1;
                    resumePosition = bookmark;
                    if (bookmark != -1) {
                        resumePosition = bookmark;
                        videoView.seekTo(bookmark);
                    }
                    this.seekBar.setVisibility(View.VISIBLE);

                    this.seekBar.setProgress(0);
                    this.seekBar.setMax(100);
                    this.seekBarLandscape.setProgress(0);
                    this.seekBarLandscape.setMax(100);
                    scheduleProgressUpdate();

                    videoStarted = true;

                    playPauseButton.setBackgroundResource(DrawableIds.btn_pause);
                    playPauseLand.setImageResource(DrawableIds.btn_pause_landscape);

                    videoView.requestFocus();
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * Runs on the main handler every 100 ms from the first scheduleProgressUpdate until
     * handler.removeCallbacks(progressUpdater) is called. That happens on a player error, on
     * completion, on leaving with back, and while a seek bar is being dragged.
     */
    public Runnable progressUpdater = new Runnable() {

        // Reads duration and position, updates both time label pairs and both seek bars, then
        // posts itself again in 100 ms. Example: duration 120000 and position 30000 show 30000 as
        // elapsed and -90000 as remaining, both formatted by CryptoUtils.formatTime.
        @Override
        public void run() {
            long duration = videoView.getDuration();

            playbackPosition = videoView.getCurrentPosition();

            // Every 20 ticks, show the progress bar while the position has not moved.
            if (controlTick == 20) {
                // The check runs first on the 20th run and then on every 19th, about every 1.9 s.
                // A moved position hides the spinner and clears wasPlaying. An unchanged position
                // shows the spinner once and sets wasPlaying; later unchanged checks, or a user
                // pause that already set wasPlaying, keep it hidden until the position moves
                // again.
                if (lastPosition != playbackPosition) {

                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                        wasPlaying = false;
                    }

                } else {
                    if (progressBar != null) {
                        if (wasPlaying) {
                            progressBar.setVisibility(View.GONE);
                        } else {
                            progressBar.setVisibility(View.VISIBLE);
                            wasPlaying = true;
                        }
                    }
                }

                controlTick = 1;
            }
            controlTick += 1;
            lastPosition = playbackPosition;
            currentTimeText.setText(CryptoUtils.formatTime(playbackPosition));
            currentTimeLand.setText(CryptoUtils.formatTime(playbackPosition));
            remainingTimeText.setText("-" + CryptoUtils.formatTime(duration - playbackPosition));
            remainingTimeLand.setText("-" + CryptoUtils.formatTime(duration - playbackPosition));
            // The progress is what CryptoUtils.percentage gives for position and duration, on bars
            // whose maximum playVideo set to 100.
            int progress = CryptoUtils.percentage(playbackPosition, duration);
            seekBar.setProgress(progress);
            seekBarLandscape.setProgress(progress);

            handler.postDelayed(this, 100);
        }

    };


    /**
     * Posts one progressUpdater run 100 ms ahead. Each run posts the next one, so callers remove
     * pending runs before calling this.
     */
    public void scheduleProgressUpdate() {
        this.handler.postDelayed(this.progressUpdater, 100);
    }


    /**
     * Generic failure alert used by the callbacks. It is skipped while the activity is finishing,
     * and its only button has an empty handler.
     */
    public final void showErrorDialog() {
        if(isFinishing()) return;
        AlertDialog2.Builder adb = new AlertDialog2.Builder(new ContextThemeWrapper(VODDetalleActivity.this, StyleRes.alerta_tema));
        adb.setMessage( StringIds.app_name);

        adb.setTitle2(getResources().getString(StringIds.leyenda_general_1) + " "+getResources().getString( StringIds.leyenda_general_2) );

        adb.setNegativeButton(StringIds.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
            }
        });

        AlertDialog2 ad = adb.create();
        ad.show();
    }

    /**
     * Opens the four-digit NIP sheet and records action for validateAndSendNip; nothing happens
     * while the activity is finishing. The sheet is shown before its send and close buttons are
     * wired, and sendButton keeps the button of the latest sheet.
     */
    public void showNipDialog( String leyend , int action) {
        if(isFinishing()) return;
        pendingNipAction = action;
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(ResLayout.vod__code_confirmation_item);

        Last4thDigitsPhyCardView mCard = bottomSheetDialog.findViewById( ResourceIds2.rl_nip_content);
        mCard.setOnFillListener(this::isFull);

        bottomSheetDialog.show();

        sendButton = (Button) bottomSheetDialog.findViewById(ResourceIds2.btn_send);
        ImageView close = bottomSheetDialog.findViewById(ResourceIds2.close);
        close.setOnClickListener(v -> dismissConfirmation(bottomSheetDialog, v));
        sendButton.setOnClickListener(v -> validateAndSendNip(mCard,bottomSheetDialog,v));
    }


    /**
     * Reapplies the fullscreen flags and swaps control sets for the new orientation. While a
     * stream is active, orientation goes back to the sensor after 100 ms, or after 3000 ms right
     * after the maximize button. With nothing playing, landscape is refused by locking portrait
     * again and the detail image returns.
     */
    @SuppressWarnings("static-access")
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Called when the device configuration changes.
        // Check whether the device is in landscape or portrait mode.
        super.onConfigurationChanged(newConfig);
        currentOrientation = newConfig.orientation;
        setFullscreenFlags(currentOrientation);
        if (newConfig.orientation == newConfig.ORIENTATION_LANDSCAPE) {
            if (videoView != null) {
                if (videoView.isPlaying() || this.wasPlaying) {
                    // This delay keeps the forced landscape from the maximize button long enough
                    // before the sensor may rotate again.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            skipDelay = false;
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                        }
                    }, skipDelay ? 3000 : 100);
                    titleBar.setVisibility(View.GONE);
                    this.controlsLayout.setVisibility(View.GONE);
                    this.backgroundView.setVisibility(View.GONE);
                    this.miniVodImage.setVisibility(View.GONE);
                    this.maximizeButton.setVisibility(View.GONE);
                    this.starsLayout.setVisibility(View.GONE);
                    this.titleText.setVisibility(View.GONE);
                    this.infoTable.setVisibility(View.GONE);
                    this.infoFlipper.setVisibility(View.GONE);
                    rootView.findViewById(ResourceIds2.imagen_vod_detalle).setVisibility(View.GONE);

                    // The portrait auto-hide posts are removed, so they cannot hide views while
                    // the landscape layout is showing.
                    this.controlsLayout.removeCallbacks(hidePortraitControls);
                    this.miniVodImage.removeCallbacks(hidePortraitControls);
                    this.maximizeButton.removeCallbacks(hidePortraitControls);

                    boolean visible = this.controlsLayout.getVisibility() == View.VISIBLE;
                    if (visible) {
                        this.controlsLayout.setVisibility(View.GONE);
                        this.backgroundView.setVisibility(View.GONE);
                        this.miniVodImage.setVisibility(View.GONE);
                        this.starsLayout.setVisibility(View.GONE);
                        this.titleText.setVisibility(View.GONE);
                        this.maximizeButton.setVisibility(View.GONE);
                        this.landscapeLayer.setVisibility(View.VISIBLE);
                        this.landscapeLayer.postDelayed(hideLandControls, 5000);
                    }

                } else {
                    // Without an active stream there is nothing to show in landscape, so portrait
                    // is locked again.
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    rootView.findViewById(ResourceIds2.imagen_vod_detalle).setVisibility(View.VISIBLE);
                }


            }
        } else if (newConfig.orientation == newConfig.ORIENTATION_PORTRAIT) {
            skipDelay = false;
            if (videoView != null) {

                // Portrait always closes the landscape overlays and clears relatedVisible, so back
                // leaves the screen normally.
                relatedLayer.setVisibility(View.GONE);
                audioLayer.setVisibility(View.GONE);
                this.relatedVisible = false;

                if (videoView.isPlaying() || this.wasPlaying) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            skipDelay = false;
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                        }
                    }, skipDelay ? 3000 : 100);
                    this.titleBar.setVisibility(View.VISIBLE);
                    this.controlsLayout.setVisibility(View.GONE);
                    this.backgroundView.setVisibility(View.GONE);
                    this.miniVodImage.setVisibility(View.GONE);
                    this.starsLayout.setVisibility(View.GONE);
                    this.titleText.setVisibility(View.GONE);
                    this.infoTable.setVisibility(View.VISIBLE);
                    rootView.findViewById(ResourceIds2.imagen_vod_detalle).setVisibility(View.GONE);
                    this.infoFlipper.setVisibility(View.VISIBLE);

                    // When the landscape overlay was showing, the portrait controls come back with
                    // a fresh 5 s auto-hide.
                    boolean visible = this.landscapeLayer.getVisibility() == View.VISIBLE;
                    this.landscapeLayer.removeCallbacks(hideLandControls);
                    if (visible) {
                        this.landscapeLayer.setVisibility(View.GONE);
                        this.controlsLayout.setVisibility(View.VISIBLE);
                        this.backgroundView.setVisibility(View.VISIBLE);
                        this.miniVodImage.setVisibility(View.VISIBLE);
                        this.starsLayout.setVisibility(View.INVISIBLE);
                        this.titleText.setVisibility(View.VISIBLE);
                        this.maximizeButton.setVisibility(View.VISIBLE);
                        this.controlsLayout.postDelayed(hidePortraitControls, 5000);
                        this.miniVodImage.postDelayed(hidePortraitControls, 5000);
                        this.maximizeButton.postDelayed(hidePortraitControls, 5000);
                    }
                } else {
                    rootView.findViewById(ResourceIds2.imagen_vod_detalle).setVisibility(View.VISIBLE);
                }
            }
        }

        // Binding again reapplies the button visibility and listeners that bindVodInfo owns, which
        // the orientation branches may have changed.
        if (vodInfo != null) {
            bindVodInfo(vodInfo);
        }

    }


    /**
     * Fades out and hides the portrait controls. It is posted on three views at once, so the first
     * run removes the other two pending posts.
     */
    public Runnable hidePortraitControls = new Runnable() {

        @Override
        public void run() {
            Animation fadeOut = new AlphaAnimation(1, 0);
            fadeOut.setInterpolator(new AccelerateInterpolator());
            fadeOut.setStartOffset(500);
            fadeOut.setDuration(500);
            controlsLayout.startAnimation(fadeOut);
            miniVodImage.startAnimation(fadeOut);
            maximizeButton.startAnimation(fadeOut);

            controlsLayout.setVisibility(View.GONE);
            backgroundView.setVisibility(View.GONE);
            miniVodImage.setVisibility(View.GONE);
            starsLayout.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            maximizeButton.setVisibility(View.GONE);

            controlsLayout.removeCallbacks(hidePortraitControls);
            miniVodImage.removeCallbacks(hidePortraitControls);
            maximizeButton.removeCallbacks(hidePortraitControls);
        }

    };


    /**
     * Fades out and hides the landscape overlay, and removes any further pending post of itself.
     */
    public Runnable hideLandControls = new Runnable() {

        @Override
        public void run() {
            Animation fadeOut = new AlphaAnimation(1, 0);
            fadeOut.setInterpolator(new AccelerateInterpolator());
            fadeOut.setStartOffset(500);
            fadeOut.setDuration(500);
            landscapeLayer.startAnimation(fadeOut);
            landscapeLayer.setVisibility(View.GONE);
            landscapeLayer.removeCallbacks(hideLandControls);

        }

    };

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Position and URL are saved only when videoView.isPlaying() holds. onCreate resumes only when
        // both are present and the position is above 0.
        if (videoView.isPlaying()) {
            outState.putLong("seekto", videoView.getCurrentPosition());
            outState.putString("urlvideo", videoUrl);

        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Back works in three steps. An open related or audio overlay is only closed. An active stream
     * sends the last playbackPosition with the stream's language and subtitle ids as task kind 6
     * and stops playback, and CloseCallback then calls this method again. Otherwise updates stop,
     * controlTick returns to -1 and the activity closes normally.
     */
    @Override
    public void onBackPressed() {
        // The payload is read before playback is stopped and is sent only on the active-stream
        // path.
        String payload = String.valueOf(this.playbackPosition);
        if (relatedVisible) {
            relatedLayer.setVisibility(View.GONE);
            audioLayer.setVisibility(View.GONE);
            relatedVisible = false;
        } else {
            if (videoView != null) {
                if (videoView.isPlaying() || this.wasPlaying) {
                    showLoading(true);
                    new VodDetailTask(new CloseCallback(), vodId.split("\\|")[1], 6, selectedUrl.getLangId(), selectedUrl.getSubTitleId(), payload).start();
                    videoView.stopPlayback();
                    videoView.destroyDrawingCache();
                    videoView.invalidate();
                    this.wasPlaying = false;
                } else {
                    videoView.i();
                    this.handler.removeCallbacks(progressUpdater);
                    this.controlTick = -1;
                    super.onBackPressed();
                }
            } else {
                this.handler.removeCallbacks(progressUpdater);
                this.controlTick = -1;
                super.onBackPressed();
            }
        }

    }


    /**
     * Passes results from the instance started by launch up to this screen's caller. RESULT_OK is
     * forwarded alone and code 1 together with its data, and this screen finishes in both cases;
     * any other result goes to the default handling.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1234 && resultCode == Activity.RESULT_OK) {
            setResult(resultCode);
            finish();
        } else if (requestCode == 1234 && resultCode == 1) {
            setResult(resultCode, data);
            finish();
        }else {
            super.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // The stream is paused whenever the screen leaves the foreground; nothing here restarts it
        // on resume.
        videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // rootView is static, so another instance's onCreate may have replaced it; each instance
        // points it back at its own content view when it returns.
        rootView = findViewById(android.R.id.content);
    }


    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Updates stop while the thumb is being dragged, so the updater does not move it under the
        // finger.
        handler.removeCallbacks(progressUpdater);

    }

    /**
     * Seeking waits for the drag to end, so intermediate progress is ignored.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {
    }

    /**
     * Seeks to the dropped thumb position as a share of the duration using CryptoUtils.percentOf,
     * restarts updates and reports the new position. It is ignored before playback starts. The
     * spinner is shown at once and is cleared by a later progressUpdater check once the position
     * moves.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (!videoStarted) return;
        handler.removeCallbacks(progressUpdater);
        progressBar.setVisibility( View.VISIBLE );

        long duration = videoView.getDuration();
        long newPosition = CryptoUtils.percentOf(seekBar.getProgress(), duration);

        videoView.seekTo(newPosition);

        scheduleProgressUpdate();
        playbackPosition = videoView.getCurrentPosition();
        reportProgress();
    }

    /**
     * Requests the title data as task kind 0 with the id's second "|" field, e.g. "a|123" sends
     * "123".
     */
    public void loadVodData() {
        showLoading( true );
        new VodDetailTask(new VodInfoCallback(), this.vodId.split("\\|")[1], 0).start();
    }

    /**
     * Handles the title request. A String result is an error code: "407" closes the session,
     * anything else shows the error dialog. An Object[] holds InfoVOD at index 0, purchase data at
     * 2 and related titles at 3, and an empty related list hides the related tab. The loading
     * dialog is dismissed at the end in every branch.
     */
    public class VodInfoCallback extends ValueHolder implements Runnable {
        @Override
        public void run() {
            Object o = getValue();
            if (o != null) {
                if (o instanceof String) {
                    if (o.toString().equals("407")) {
                        AuthManager.getInstance().closeSession(VODDetalleActivity.this);
                    }else {
                        showErrorDialog();
                    }
                } else if (o instanceof Object[]) {
                    Object[] result = (Object[]) getValue();
                    vodInfo = (InfoVOD) result[0];
                    ObtenerCompraVOD data = (ObtenerCompraVOD) result[2];
                    VodRelacionados relatedData = null;
                    if (result[3] instanceof VodRelacionados){
                        relatedData = ((VodRelacionados)result[3]);
                        if (relatedData.getArrSearchVod().size() <=0) {
                            relatedTab.setVisibility(View.INVISIBLE);
                        }
                    }
                    // The order matters: setupPlayback reads the trailer visibility that
                    // bindVodInfo sets. Without metadata the screen goes back.
                    if (vodInfo != null) {
                        bindVodInfo(vodInfo);
                        bindRelatedVods(relatedData);
                        setupPlayback(data);
                    }else{
                        onBackPressed();
                    }
                }
            } else {
                showErrorDialog();
            }
            showLoading(false);
        }

    }

    /**
     * Fire-and-forget report of playbackPosition with the stream's ids as task kind 6;
     * NoOpCallback ignores the answer. Needs selectedUrl and a vodId that contains a "|".
     */
    public final void reportProgress() {
        String payload = String.valueOf(playbackPosition);
        new VodDetailTask(new NoOpCallback(), vodId.split("\\|")[1], 6, selectedUrl.getLangId(), selectedUrl.getSubTitleId(), payload).start();
    }

    public class NoOpCallback extends ValueHolder implements Runnable {
        @Override
        public void run() {

        }
    }

    /**
     * Runs after the back-press report, whatever it returned: it stops playback again, calls
     * videoView.i(), clears wasPlaying and dismisses the loading dialog.
     */
    public class CloseCallback extends ValueHolder implements Runnable {
        @Override
        public void run() {
            if(videoView != null){
                videoView.stopPlayback();
                videoView.i();
            }
            wasPlaying = false;
            showLoading(false);
            // This second call arrives with wasPlaying already false, so it finishes the screen
            // once videoView.isPlaying() no longer holds.
            onBackPressed();
        }
    }

    /**
     * Switches tabs on fast horizontal flings that start below the flipper's y: right to left
     * opens related and left to right opens info, each only above 2000 px/s horizontally. Example:
     * from x 600 to x 200 at -2500 px/s opens related, while -1500 px/s changes nothing.
     */
    public class SwipeListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Either event can be null, and then no switch is tried.
            if (e1 == null || e2 == null) return false;
            float currentY = infoFlipper.getY();
            if (currentY < e1.getY() && e1.getX() > e2.getX() && Math.abs(velocityX) > 2000)
                showRelatedTab();
            if (currentY < e1.getY() && e1.getX() < e2.getX() && Math.abs(velocityX) > 2000)
                showInfoTab();

            return super.onFling(e1, e2, velocityX, velocityY);
        }

    }


    /**
     * The alert dialogs here pass this activity as their button listener; OK needs no follow-up,
     * so the body is empty.
     */
    @Override
    public void clickBtnOk() {
    }

    /**
     * Shows or hides one shared loading dialog. Enabling creates it once and shows it; disabling
     * dismisses it and drops the reference, so the next enable builds a new one. Requests are not
     * counted, so the first false hides it even while another request is running. Nothing happens
     * while finishing, and failures are swallowed.
     */
    public final void showLoading(Boolean enabled){
        if (isFinishing()) return;
        try {
            if (enabled) {
                if (loadingDialog == null)
                    loadingDialog = LoadingDialog.showBasic(VODDetalleActivity.this, getString(StringIds.obtener_informacion), getString(StringIds.por_favor_espere), true);
                loadingDialog.show();
            } else {
                Dialog _dialog = loadingDialog;
                if (_dialog != null)
                    _dialog.dismiss();
                loadingDialog = null;
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * Handles the rental request. An error string is first logged as a service_error event. An
     * Object[] holds a ResultVo and purchase data, and without purchase data the result message is
     * shown. Otherwise the purchase is logged with the price after "$" in selectedPrice, e.g.
     * "HD$45" gives 45.0 MXN; the window closes, the title is marked bought and the first url
     * plays from the start.
     */
    public class PurchaseCallback extends ValueHolder implements Runnable {
        @Override
        public void run() {
            Object data = getValue();
            if (data != null) {
                if (data instanceof String) {
                    String errorCodeString = data.toString();

                    Bundle eventBundle = new Bundle();
                    eventBundle.putString("achievement_id", errorCodeString);
                    eventBundle.putString("item_name", "VOD PURCHASE");

                    analytics.logEvent("service_error", eventBundle);


                    if(errorCodeString.equals("407")){
                        AuthManager.getInstance().closeSession(VODDetalleActivity.this);
                    }else {
                        showErrorDialog();
                    }
                } else if (data instanceof Object[]) {
                    ResultVo resultPurchase = (ResultVo) ((Object[]) getValue())[0];
                    ObtenerCompraVOD ov = (ObtenerCompraVOD) ((Object[]) getValue())[1];

                    if (ov == null) {
                        AppUtils.showAlertDialog(
                                VODDetalleActivity.this,
                                "Aviso",
                                resultPurchase.getMessage(),
                                "error", VODDetalleActivity.this);
                    } else {
                        String[] priceGol = selectedPrice.split("\\$");

                        Bundle eventBundle = new Bundle();
                        eventBundle.putString("item_id", vodInfo.getId());
                        eventBundle.putString("item_name", vodInfo.getName());
                        eventBundle.putDouble("price", Double.parseDouble(priceGol[1]));
                        eventBundle.putDouble("value", Double.parseDouble(priceGol[1]));
                        eventBundle.putString("currency", "MXN");
                        analytics.logEvent("ecommerce_purchase", eventBundle);

                        Animation arg1 = new AlphaAnimation(1.0f , 0.0f);
                        arg1.setInterpolator(new AccelerateInterpolator());
                        arg1.setStartOffset(500);
                        arg1.setDuration(500);
                        purchaseWindow.startAnimation(arg1);
                        purchaseWindow.setVisibility(View.GONE);

                        trailerImage.setVisibility(View.GONE);
                        vodInfo.setIsBuy(true);
                        selectedUrl = ov.getArrayUrls().get(0);
                        // Builds audio rows only if no earlier call has moved purchaseStep to 1.
                        buildAudioOptions(ov);
                        playVideo(selectedUrl.getUrl(), 1, -1, "VOD");
                    }
                }
            } else {
                showErrorDialog();
            }
            showLoading(false);
        }
    }

    /**
     * Same shape as PurchaseCallback for the subscription request, without analytics: purchase
     * data closes the subscription window and plays its first url from the start, and without it
     * the result message is shown.
     */
    public class SubscribeCallback extends ValueHolder implements Runnable {
        @Override
        public void run() {
            Object data = getValue();
            if(data != null){
                if(data instanceof String){
                    if (data.toString().equals("407")){
                        AuthManager.getInstance().closeSession(VODDetalleActivity.this);
                    }else {
                        showErrorDialog();
                    }
                }else if(data instanceof Object[]){
                    ResultVo resultPurchase = (ResultVo)((Object[])getValue())[0];
                    ObtenerCompraVOD ov = (ObtenerCompraVOD)((Object[])getValue())[1];

                    if(ov == null){
                        AppUtils.showAlertDialog(
                                VODDetalleActivity.this,
                                "Aviso",
                                resultPurchase.getMessage(),
                                resultPurchase.getMessage(), VODDetalleActivity.this);
                    }else{
                        Animation arg1 = new AlphaAnimation(1.0f , 0.0f);
                        arg1.setInterpolator( new AccelerateInterpolator());
                        arg1.setStartOffset(500);
                        arg1.setDuration(500);
                        subscriptionWindow.startAnimation(arg1);
                        subscriptionWindow.setVisibility(View.GONE);
                        selectedUrl = ((VodUrlVO)ov.getArrayUrls().get(0));
                        buildAudioOptions(ov);
                        playVideo(selectedUrl.getUrl(), 1, -1, "VOD");
                    }

                }
            }else{
                showErrorDialog();
            }

            showLoading( false);
        }
    }

    /**
     * Fills the subscription window from the request result, or from the cached subscriptionInfo
     * when run directly without a result. The first InfoSuscripcion received is cached. Whatever
     * the outcome, the confirm button is wired to a kind 5 request with the title's first format,
     * e.g. formats "HD,SD" send "HD".
     */
    public class SubscriptionInfoCallback extends ValueHolder implements Runnable {
        @Override
        public void run() {
            Object data = getValue() != null ? getValue() : subscriptionInfo;
            if(data != null){
                if(data instanceof String){
                    if(data.toString().equals("407")){
                        AuthManager.getInstance().closeSession(VODDetalleActivity.this);
                    }else {
                        showErrorDialog();
                    }
                }else if(data instanceof InfoSuscripcion){
                    // Only the first result is stored; later runs use the cached object even when
                    // a new result arrives.
                    if(subscriptionInfo == null)
                        subscriptionInfo = (InfoSuscripcion)getValue();

                    TotalBaseDrawee small = (TotalBaseDrawee) rootView.findViewById(ResourceIds2.imagen_susc);

                    try{
                        small.setImageURI(subscriptionInfo.getUrlImageL());
                    }catch(Exception ignore){}

                    ((TextView)rootView.findViewById(ResourceIds2.titulo_susc)).setText(subscriptionInfo.getName() + "");
                    ((TextView)rootView.findViewById(ResourceIds2.descripcion_susc)).setText(subscriptionInfo.getDescription() + "");
                    ((TextView)rootView.findViewById(ResourceIds2.precio_susc)).setText(getString(StringIds.signo_pesos) +subscriptionInfo.getPrice() + " " + getString(StringIds.al_mes));
                }
            }else{
                showErrorDialog();
            }
            showLoading( false);

            // The listener is set on every run, including after errors, so confirming always reads
            // vodInfo and vodId as they are at tap time.
            rootView.findViewById(ResourceIds2.boton_confirmar_susc).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    showLoading(true);
                    new VodDetailTask(new SubscribeCallback(), vodId.split("\\|")[1], 5, vodInfo.getFormats().split(",")[0].trim()).start();

                }
            });

        }
    }

    /**
     * Handles a kind 8 NIP check. Status "0" opens the subscription window and fetches its info
     * first when it is not cached; any other status shows the result message.
     */
    public class NipConfirmCallback extends ValueHolder implements Runnable {
        @Override
        public void run() {
            Object data = getValue();
            if(data != null){
                if(data instanceof String){
                    if (data.toString().equals("407")){
                        AuthManager.getInstance().closeSession(VODDetalleActivity.this);
                    }else {
                        showErrorDialog();
                    }
                }else if(data instanceof ResultVo){
                    ResultVo resultPurchase = (ResultVo)getValue();

                    if(resultPurchase.getStatus().equals("0")){

                        if(subscriptionInfo == null){
                            showLoading( true);
                            new VodDetailTask(new SubscriptionInfoCallback(), vodId.split("\\|")[1], 4).start();
                        }else{
                            new SubscriptionInfoCallback().run();
                        }

                        Animation arg1 = new AlphaAnimation(0.0f , 1.0f);
                        arg1.setInterpolator( new DecelerateInterpolator());
                        arg1.setDuration(500);
                        subscriptionWindow.setVisibility(View.VISIBLE);
                        subscriptionWindow.startAnimation(arg1);
                        showLoading( false);
                    }else{
                        AppUtils.showAlertDialog(
                                VODDetalleActivity.this,
                                "Aviso",
                                resultPurchase.getMessage(),
                                "error",
                                VODDetalleActivity.this);
                    }
                }
            }else{
                showErrorDialog();
            }
            showLoading( false);
        }
    }

    /**
     * Handles a kind 9 or 10 NIP check from the buy flow. Status "0" opens the purchase window for
     * the priceButton tapped earlier; any other status shows a fixed NIP alert.
     */
    public class NipCallback extends ValueHolder implements Runnable {
        @Override
        public void run() {
            Object data = getValue();
            if (data != null) {
                if (data instanceof String) {
                    if (data.toString().equals("407")) {
                        AuthManager.getInstance().closeSession(VODDetalleActivity.this);
                    } else {
                        showErrorDialog();
                    }
                } else if (data instanceof ResultVo) {
                    ResultVo resultPurchase = (ResultVo) getValue();

                    if (resultPurchase.getStatus().equals("0")) {
                        showPurchaseWindow();
                    } else {

                        AppUtils.showAlertDialog(VODDetalleActivity.this, "Aviso", "NIP Incorrecto", "error", VODDetalleActivity.this);
                    }
                }
            } else {
                showErrorDialog();
            }
            showLoading( false);
        }
    }

    /**
     * Handles the rating request. Status "0" hides the stars and both rating buttons and shows the
     * thanks image; any other status shows the result message and leaves the stars open.
     */
    public class RatingCallback extends ValueHolder implements Runnable {
        @Override
        public void run() {
            Object data = getValue();
            if (data != null) {
                if (data instanceof String) {
                    if (data.toString().equals("407")) {
                        AuthManager.getInstance().closeSession(VODDetalleActivity.this);
                    } else {
                        showErrorDialog();
                    }
                } else if (data instanceof ResultVo) {
                    ResultVo resultPurchase = (ResultVo) getValue();

                    if (resultPurchase.getStatus().equals("0")) {

                        rootView.findViewById(ResourceIds2.conjunto_estrellas_cal).setVisibility(View.GONE);
                        rateVodButton.setVisibility(View.GONE);
                        sendRatingButton.setVisibility(View.GONE);
                        thanksImage.setVisibility(View.VISIBLE);


                    } else {

                        AppUtils.showAlertDialog(VODDetalleActivity.this, "Aviso", resultPurchase.getMessage(), "error", VODDetalleActivity.this);
                    }
                }
            } else {
                showErrorDialog();
            }
            showLoading( false);
        }
    }
}
