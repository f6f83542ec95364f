/*
 * Shows a horizontal live-TV channel guide inside a panel attached to ProgramDetailActivity. The
 * channel list is fetched from TvApiClient on an AsyncTask two seconds after construction, and
 * again from updateGuideforLive. The adapter calls back through
 * ChannelGuideAdapter.ChannelClickListener: tuning a channel hands it to the activity, asking for
 * program info runs a NipConfirmTask whose result reaches ProgramInfoTask, and the PIN dialog runs
 * one whose result reaches PasswordCheckTask. A server string equal to a vault value closes the
 * session, and other failures show a general notice. The callbacks share _ts, _isUser and
 * _isLoaded.
 */
package mx.dortavo.core.tv.core;

import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringVault;

import java.util.ArrayList;

import mx.garrobex.mobile.onboarding.activation.SessionManager;
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs;
import mx.tv.app.mobile.app.db.TvApiClient;
import mx.quanenix.mobile.features.mobile.utils.DeviceConfig;
import mx.quanenix.mobile.features.mobile.utils.CookieStore;
import mx.almenex.app.data.app.model.ProgramInfo;
import mx.almenex.app.data.app.model.ResponseStatus;
import mx.almenex.app.data.app.model.ChannelGroup2;
import mx.almenex.app.data.app.model.ChannelProgram2;
import mx.vellarel.le27fa135.ndacea8d0.le27fa135.useredit.BasePanel;
import mx.vellarel.le27fa135.ndacea8d0.le27fa135.useredit.NotificationDialog;
import mx.vellarel.le27fa135.ndacea8d0.le27fa135.useredit.ChannelGuideAdapter;
import mx.evsarix.tv.mobile.tv.tasks.ResultHolder;
import mx.evsarix.tv.mobile.tv.tasks.NipConfirmTask;
import mx.garrobex.tv.widget.PinInputView;
import mx.vellarel.le27fa135.widget.AlertDialogs;
import decoration.SpaceItemDecoration;

public class GuideLiveFragment extends BasePanel implements ChannelGuideAdapter.ChannelClickListener {
    public final ProgramDetailActivity reference;
    /**
     * Static and shared by every instance; -1 makes runPipes use the current clock instead of a
     * chosen time.
     */
    public static long miliseconds_selected = -1;
    /**
     * Static channel value handed to each new ChannelGuideAdapter as its first argument.
     */
    public static String _channel = null;

    public RelativeLayout test1Wrapper = null;
    public Handler handler = new Handler();
    public RelativeLayout MainWrapper = null;
    public Button closeLegend = null;
    public RecyclerView mtest0 = null;
    public ChannelGuideAdapter myAdapter = null;
    public ArrayList<ChannelProgram2> _channels = null;
    /**
     * Last ChannelGroup2 that loaded successfully.
     */
    public ChannelGroup2 _cpc = null;
    public String _currentChannel = null;
    public int _currentIndex = -1;
    /**
     * Reset to true before each hand-off to the activity's ejecutarHilos.
     */
    public boolean currentTime = true;
    /**
     * Taken from the last loaded group and forwarded to the activity whenever a channel is
     * started.
     */
    public boolean hadService = true;
    public int[] screensize;
    /**
     * First value from DeviceConfig.getResolucionwh; it picks the row in getSizes and turns on
     * single-line titles at 320 or below.
     */
    public int _mainSize;
    /**
     * Six size values from getSizes; only index 5 is read here, as a dip text size for the info
     * line.
     */
    public int[] sizes = null;

    public TextView textTitle = null;
    public TextView textInfo = null;
    public TextView textDescription = null;
    /**
     * Starts as a vault string and is overwritten by whatever the user types in the PIN dialog.
     */
    public String nip = StringVault.getString("129174");
    /**
     * Timestamp of the latest load request, sent again with PIN and program-info requests so they
     * refer to the same moment as the guide.
     */
    public long _ts = 0;
    /**
     * Set to 1 by a successful load and cleared by the next updateGuideforLive call.
     */
    public int _isLoaded = 0;

    public GuideLiveFragment(ProgramDetailActivity activity) {
        super(activity);
        reference = activity;

        /**  Cargar el inflater para la guia  **/
        LayoutInflater inflater = LayoutInflater.from(reference);
        // Inflated without a parent into BasePanel's mViewGroup, which linkIU searches for its
        // views.
        mViewGroup = (RelativeLayout) inflater.inflate(R.layout.guideforlive, null);

        /**   Calcular la escala del layout   **/
        screensize = DeviceConfig.getResolucionwh(activity);
        _mainSize = screensize[0];
        // Must follow the _mainSize assignment because getSizes switches on that field.
        sizes = getSizes();

        /**   Valor currentChaneel  **/
        _currentIndex = 0;

        /**   Linkeo  **/
        linkIU();

        /**   Mostrar dialogo progress  **/
        visibilityProgress(true);

        /**   Iniciar la carga de canales tras 2 segundos  **/
        handler.postDelayed(starting, 2000);
    }

    public final void visibilityProgress(boolean status) {
        try {
            // Delegates to the activity's dialog; any exception becomes a long toast instead of
            // escaping to the caller.
            reference.mostrarDialogo(status);
        } catch (Exception e) {
            Toast.makeText(activity_ref, e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    // Public method to update or reload the guide
    public void updateGuideforLive() {
        // The first call after a successful load only clears the flag. For example, a load ends
        // with _isLoaded at 1, one call sets it to 0 without fetching, and the next call runs
        // runPipes(false).
        if (_isLoaded == 1) {
            _isLoaded = 0;
        } else {
            runPipes(false);
        }
    }

    /**
     * Posted once by the constructor with a 2000 ms delay, and it always shows the progress
     * dialog.
     */
    public Runnable starting = new Runnable() {
        @Override
        public void run() {
            runPipes(true);
        }
    };

    public final void runPipes(boolean status) {
        if (status)
            visibilityProgress(true);

        // Copy of the static choice so a value of -1 can be replaced locally without changing it
        // for other instances.
        long currentMilis = miliseconds_selected;

        if (currentMilis > -1) {
            _ts = currentMilis;
        } else {
            currentMilis = System.currentTimeMillis();
            _ts = currentMilis;
        }

        // The cookie and the millisecond value travel as strings, and doInBackground parses the
        // second one back to a long.
        new ChannelLoadTask().execute(CookieStore.getCurrentGalleta(), String.valueOf(currentMilis));
    }

    public class ChannelLoadTask extends AsyncTask<String, Void, Object> {
        @Override
        public void onPreExecute() {
            visibilityProgress(true);
        }

        @Override
        public Object doInBackground(String... data) {
            TvApiClient client = new TvApiClient();
            // The result may be a String, a ChannelGroup2 or null, and onPostExecute handles each
            // case on the UI thread.
            return client.CanalesAndCategorias(data[0], Long.parseLong(data[1]));
        }

        @Override
        public void onPostExecute(Object result) {
            if (result != null) {
                if (result instanceof String) {
                    // Only a string equal to this vault value ends the session; any other string
                    // shows the general notice.
                    if (result.toString().equals(StringVault.getString("129158")))
                        SessionManager.getInstance().closeSession(activity_ref);
                    else
                        showMainMessage();

                } else if (result instanceof ChannelGroup2) {
                    ChannelGroup2 cl = (ChannelGroup2) result;
                    _cpc = cl;
                    hadService = cl.getHaveCtvService();
                    _isLoaded = 1;
                    myAdapter = new ChannelGuideAdapter(_channel, cl.getArrayChannels(), GuideLiveFragment.this);
                    // Checked so that repeated loads don't add one more spacing decoration each
                    // time.
                    if (mtest0.getItemDecorationCount() == 0) {
                        mtest0.addItemDecoration(new SpaceItemDecoration(20, 0));
                    }
                    mtest0.setAdapter(myAdapter);
                    // Jumps to the index the adapter worked out, so the selected channel is in
                    // view.
                    mtest0.scrollToPosition(myAdapter._currentIndex);
                }
            } else {
                showMainMessage();
            }
            // Runs on every path, including session close and error notice, so the progress dialog
            // is always dismissed.
            visibilityProgress(false);
        }
    }

    public void linkIU() {
        MainWrapper = (RelativeLayout) mViewGroup.findViewById(R.id.vista_general_lay);
        mtest0 = (RecyclerView) mViewGroup.findViewById(R.id.list);
        // Horizontal layout, so channels scroll sideways.
        mtest0.setLayoutManager(new LinearLayoutManager(activity_ref, LinearLayoutManager.HORIZONTAL, false));

        test1Wrapper = (RelativeLayout) mViewGroup.findViewById(R.id.test1);
        textTitle = (TextView) mViewGroup.findViewById(R.id.textTitle);
        textInfo = (TextView) mViewGroup.findViewById(R.id.textInfo);
        textDescription = (TextView) mViewGroup.findViewById(R.id.textContent);

        closeLegend = (Button) mViewGroup.findViewById(R.id.btn_cerrar_general);
        closeLegend.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Hides the whole general wrapper, not just the detail panel.
                MainWrapper.setVisibility(View.GONE);
            }
        });

        test1Wrapper.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Tapping the visible detail panel fills its three texts with a vault string and
                // hides it. That GONE state is what lets ProgramInfoTask fill it again.
                if (test1Wrapper.getVisibility() == View.VISIBLE) {
                    String text = StringVault.getString("129156");
                    textTitle.setText(text);
                    textInfo.setText(text);
                    textDescription.setText(text);
                    test1Wrapper.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void showAlertIsUsePasswd(String ErrorMessage, ChannelProgram2 user) {
        // No dialog is built once the activity is finishing.
        if (activity_ref.isFinishing()) {
            return;
        }

        final AlertDialogs.AlertBuilder builder = new AlertDialogs.AlertBuilder(new ContextThemeWrapper(activity_ref, R.style.alerta_tema));
        builder.setTitle(activity_ref.getResources().getString(R.string.autorizacion));
        builder.setMessage(ErrorMessage);

        final PinInputView _input = new PinInputView(activity_ref);
        // The PinInputView is set up for masked, centred entry.
        _input.setMaxLength(2, 1);
        _input.setTransformationMethod(PasswordTransformationMethod.getInstance());
        _input.setGravity(Gravity.CENTER);

        builder.setView(_input);

        // Kept so that startTVPasswd, called later from the check result, knows which channel to
        // start.
        _isUser = user;

        builder.setPositiveButton(R.string.confirmar, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                nip = _input.getText().toString();

                // Exactly four characters send the check with code 212, the guide timestamp and
                // the entry, and PasswordCheckTask receives the result. Any other length shows the
                // length notice and sends nothing.
                if (nip.length() == 4) {
                    NipConfirmTask task = new NipConfirmTask(new PasswordCheckTask(), 212, _ts, nip);
                    task.start();
                } else {
                    NotificationDialog notificationDialog = new NotificationDialog(activity_ref, activity_ref.getResources().getString(R.string.nip_longitud));
                    notificationDialog.show();
                }
            }
        });

        builder.setNegativeButton(R.string.salir, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.show();
    }

    @Override
    public void ejecutarHilos(ChannelProgram2 channel) {
        currentTime = true;
        // Passes the channel number, the service flag, the id and the CTV flag to the activity,
        // then has it refresh the guide for that channel.
        reference.ejecutarHilos(channel.getNumber(), currentTime, hadService, channel.getActId(), channel.getActIsCtv(), channel.getActIsCtv());
        reference.actualizarGuiaPorCanal();
    }

    /**
     * Runs after NipConfirmTask has stored its answer in the ResultHolder base, which
     * getObjetoRetorno reads back.
     */
    public class PasswordCheckTask extends ResultHolder implements Runnable {
        public PasswordCheckTask() {
            super();
        }

        @Override
        public void run() {
            Object result = getObjetoRetorno();

            if (result != null) {
                if (result instanceof String) {
                    if (result.toString().equals(StringVault.getString("129161"))) {
                        SessionManager.getInstance().closeSession(activity_ref);
                    } else
                        showMainMessage();
                } else if (result instanceof ResponseStatus) {
                    ResponseStatus rs = (ResponseStatus) getObjetoRetorno();
                    // A status equal to this vault value starts the channel saved in _isUser, and
                    // any other status shows a vault notice. A null result does nothing.
                    if (rs.getStatus().equals(StringVault.getString("129162"))) {
                        startTVPasswd();
                    } else {
                        NotificationDialog notificationDialog = new NotificationDialog(activity_ref, StringVault.getString("129163"));
                        notificationDialog.show();
                    }
                }
            }
        }
    }

    /**
     * Channel saved by showAlertIsUsePasswd, and a precondition for startTVPasswd.
     */
    public ChannelProgram2 _isUser = null;

    public final void startTVPasswd() {
        visibilityProgress(true);
        currentTime = true;
        // Reads _isUser, so it needs the PIN dialog to have run for the same channel first.
        reference.ejecutarHilos(_isUser.getNumber(), currentTime, hadService, _isUser.getActId(), _isUser.getActIsCtv(), _isUser.getActIsCtv());
        reference.actualizarGuiaPorCanal();

        // Progress is shown for about 500 ms while the activity switches channel, then hidden.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                visibilityProgress(false);
            }
        }, 500);
    }

    @Override
    public void fillInfo(ChannelProgram2 item) {
        visibilityProgress(true);

        String channel = item.getNumber();
        // Sends the channel number with code 102 and the guide timestamp, and the answer is
        // delivered to ProgramInfoTask.
        NipConfirmTask task = new NipConfirmTask(new ProgramInfoTask(), 102, _ts, channel);
        task.start();
        System.gc();
    }

    public class ProgramInfoTask extends ResultHolder implements Runnable {
        public ProgramInfoTask() {
            super();
        }

        @Override
        public void run() {
            Object result = getObjetoRetorno();

            if (result != null) {
                if (result instanceof String) {
                    if (result.toString().equals(StringVault.getString("129159"))) {
                        SessionManager.getInstance().closeSession(activity_ref);
                    } else
                        showMainMessage();
                } else if (result instanceof ProgramInfo) {
                    ProgramInfo programInfo = (ProgramInfo) getObjetoRetorno();
                    // Fills the panel only while it is hidden, so a result that comes in while the
                    // panel is open is dropped.
                    if (test1Wrapper.getVisibility() == View.GONE) {
                        // sizes[5] is converted from dip to pixels. For example, with _mainSize
                        // 720 and a factor of 1.5, sizes[5] is (int)(8*1.5) = 12 dip.
                        int _sizeT = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sizes[5], activity_ref.getResources().getDisplayMetrics());

                        textTitle.setText(programInfo.getNameProgram());

                        // Narrow screens of 320 or less get a one-line title that ends with an
                        // ellipsis.
                        if (_mainSize <= 320) {
                            textTitle.setSingleLine(true);
                            textTitle.setEllipsize(TextUtils.TruncateAt.END);
                        }

                        // Start and end times joined by a vault separator string.
                        textInfo.setText(programInfo.getStartTime() + StringVault.getString("129160") + programInfo.getEndTime());
                        textInfo.setTextSize(_sizeT);
                        textDescription.setText(programInfo.getDescription());
                        test1Wrapper.setVisibility(View.VISIBLE);
                    }

                } else {
                    showMainMessage();
                }

            } else {
                // A null answer shows the no-content notice, unless the activity is finishing, and
                // the progress is then hidden below.
                if (!activity_ref.isFinishing()) {
                    NotificationDialog notificationDialog = new NotificationDialog(activity_ref, activity_ref.getResources().getString(R.string.sin_contenido));
                    notificationDialog.show();
                }
            }

            visibilityProgress(false);
        }
    }

    /**
     * Same branching as PasswordCheckTask but with its own vault keys: a matching status starts
     * the channel saved in _isUser.
     */
    public class StatusCheckTask extends ResultHolder implements Runnable {
        @Override
        public void run() {
            Object result = getObjetoRetorno();

            if (result != null) {
                if (result instanceof String) {
                    if (result.toString().equals(StringVault.getString("129164"))) {
                        SessionManager.getInstance().closeSession(activity_ref);
                    } else
                        showMainMessage();
                } else if (result instanceof ResponseStatus) {
                    ResponseStatus rs = (ResponseStatus) getObjetoRetorno();
                    if (rs.getStatus().equals(StringVault.getString("129165"))) {
                        startTVPasswd();
                    } else {
                        NotificationDialog notificationDialog = new NotificationDialog(activity_ref, StringVault.getString("129166"));
                        notificationDialog.show();
                    }
                }
            }
        }
    }

    // function to set the sizes tu use in code
    public final int[] getSizes() {
        // Returns six values for the three known widths, each scaled by ProfilePrefs.factor and
        // cut to int. For example, at 1080 with a factor of 1, index 5 is (int)3.5 = 3, and with a
        // factor of 2 it is 7.
        int[] matriz = new int[6];
        switch (_mainSize) {
            case 320:
                matriz[0] = (int) (190 * ProfilePrefs.factor);
                matriz[1] = (int) (420 * ProfilePrefs.factor);
                matriz[2] = (int) (285 * ProfilePrefs.factor);
                matriz[3] = (int) (64 * ProfilePrefs.factor);
                matriz[4] = (int) (22 * ProfilePrefs.factor);
                matriz[5] = (int) (26 * ProfilePrefs.factor);
                break;
            case 720:
                matriz[0] = (int) (133 * ProfilePrefs.factor);
                matriz[1] = (int) (300 * ProfilePrefs.factor);
                matriz[2] = (int) (200 * ProfilePrefs.factor);
                matriz[3] = (int) (16 * ProfilePrefs.factor);
                matriz[4] = (int) (6 * ProfilePrefs.factor);
                matriz[5] = (int) (8 * ProfilePrefs.factor);
                break;
            case 1080:
                matriz[0] = (int) (80 * ProfilePrefs.factor);
                matriz[1] = (int) (180 * ProfilePrefs.factor);
                matriz[2] = (int) (120 * ProfilePrefs.factor);
                matriz[3] = (int) (7 * ProfilePrefs.factor);
                matriz[4] = (int) (3 * ProfilePrefs.factor);
                matriz[5] = (int) (3.5 * ProfilePrefs.factor);
                break;
            // Any other width gets fixed values that ProfilePrefs.factor does not scale.
            default:
                matriz[0] = 90;
                matriz[1] = 200;
                matriz[2] = 135;
                matriz[3] = 11;
                matriz[4] = 4;
                matriz[5] = 4;
        }

        return matriz;
    }

    /**
     * Returns without a dialog when the activity is finishing.
     */
    public final void showMainMessage() {
        if (activity_ref.isFinishing()) {
            return;
        }

        final AlertDialogs.AlertBuilder builder = new AlertDialogs.AlertBuilder(new ContextThemeWrapper(activity_ref, R.style.alerta_tema));
        builder.setTitle(R.string.app_name);
        // Message is two resource strings joined by a vault separator.
        builder.setMessage(activity_ref.getResources().getString(R.string.leyenda_general_1) + StringVault.getString("129175") + activity_ref.getResources().getString(R.string.leyenda_general_2));

        // The empty listener does nothing beyond the dismissal the button already causes.
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        builder.create().show();
    }
}
