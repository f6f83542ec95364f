package mx.dortavo.core.tv.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.strings.StringVault;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import de.greenrobot.dao.AbstractDao;


import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import mx.talrolor.onboarding.AppBuildConfig;
import mx.garrobex.mobile.onboarding.activation.SessionManager;
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs;
import mx.quanenix.app.mobile.app.db.DatabaseManager;
import mx.tv.app.mobile.app.db.ChannelGuideTask;
import mx.tv.app.mobile.app.db.FechaDao;
import mx.tv.app.mobile.app.db.DaoSession;
import mx.tv.app.mobile.app.db.CatalogoVO;
import mx.tv.app.mobile.app.db.TvApiClient;
import mx.tv.app.mobile.app.db.Fechas;
import mx.vellarel.le27fa135.ndacea8d0.le27fa135.e14933360.TaskCallback;
import mx.quanenix.mobile.features.mobile.utils.NumberPicker;
import mx.quanenix.mobile.features.mobile.utils.DeviceConfig;
import mx.quanenix.mobile.features.mobile.utils.AppUtils;
import mx.quanenix.mobile.features.mobile.utils.CookieStore;
import mx.almenex.app.data.app.model.ChannelGroup;
import mx.almenex.app.data.app.model.ChannelRegistry;
import mx.almenex.app.data.app.model.ChannelGroup2;
import mx.almenex.app.data.app.model.ChannelProgram2;
import mx.vellarel.le27fa135.ndacea8d0.le27fa135.useredit.BasePanel;
import mx.tv.app.client.app.common.AppConstants;
import mx.tv.app.client.app.common.UrlBuilder;
import mx.vellarel.le27fa135.widget.AvatarImageView;
import mx.vellarel.le27fa135.util.AppLogger;

/**
 * Implements both NumberPicker listener interfaces so that, in the bottom-sheet dialog, choosing a
 * date rebuilds the hour and minute choices (onValueChange) and scrolling the hour wheel rebuilds
 * the minute choices (onValueChangeInScrolling).
 */
public class GuideView extends BasePanel implements NumberPicker.OnValueChangeListener,
                                                    NumberPicker.OnValueChangeListenerInScrolling{

    /**
     * Static, so shared by every GuideView: the last ChannelGroup2 that ChannelsLoadTask
     * delivered, stored before it reaches crearListaVOD.
     */
    public static ChannelGroup2 canales_expuestos;
    /**
     * Static layout switch read only in the constructor: true selects redimencionarDetalle, false
     * redimencionar. It is separate from the instance flag estaEnDetalle, which only changes row
     * click rules.
     */
    public static boolean estoyEnDetalle;
    /**
     * Static pending slot index: the cached branch of cargarInformacionDia stores the live slot
     * here, and ChannelsLoadTask.onPostExecute applies it through CambiaHorarioaIndice and resets
     * it, so -1 means nothing is pending.
     */
    public static int indice = -1;
    /**
     * Static epoch milliseconds of the selected moment. ejecutarThreads and cargarInformacionDia
     * set it to now in the guide time zone, CambiaHorarioaIndice to the chosen slot; the cached
     * branch of cargarInformacionDia sends it to ChannelsLoadTask.
     */
    public static long milisegundos_selecciondados = -1;

    public Date fechaSeleccionada = null;
    /**
     * First-load flag: 0 until an adapter is attached to listaExpan, then 1. While it is 0, a load
     * creates a new GuideAdapter and ChannelsLoadTask rebuilds the carousel; while it is 1, loads
     * replace the adapter's dataset. ActualizaGuia sets it back to 0.
     */
    public int hasidoCargada;

    public GuideListener mGuideListener;
    /**
     * PickerAdapter assigns these only while its _contenido is 1, 2 or 3; the list click listeners
     * grey whichever is non-null before highlighting the tapped row.
     */
    public TextView textoDefaultMinutos = null,textoDefaultHoras = null,textoDefaultDias = null;
    /**
     * Start of the current half hour when the carousel was last built; ActualizaGuia compares it
     * with FechaAlMomento to notice that a new half hour has begun.
     */
    public Calendar fechaActual;

    /**
     * Header text of the date dialog, rewritten by LlenaCarouselHorarios and CambiaHorarioaIndice
     * for the selected slot.
     */
    public String currentDateSelected = StringVault.get("128860");
    /**
     * Set through setEstaEnDetalle; in a row click it selects the branch whose remaining-share
     * threshold is 0.1 instead of 1.0.
     */
    public boolean estaEnDetalle = false;
    /**
     * Holds the same TextViews as carusel_interno's children, at the same indexes.
     */
    public Object[] items = null;
    /**
     * Created on the first successful load; later loads keep it and call setDataset followed by
     * notifyDataSetChanged.
     */
    public GuideAdapter adp2;

    public ExpandableListView listaExpan = null;
    /**
     * Index into arrHorarios of the selected slot; LlenaCarouselHorarios starts it at the live
     * slot and CambiaHorarioaIndice moves it.
     */
    public int indiceActual = -1;
    public HorizontalScrollView carusel  = null;
    public LinearLayout carusel_interno = null;
    /**
     * servicio_activo comes from the channel data and gates every unlocked row click.
     * es_horario_actual is true while the selected slot is the live one, which changes the query
     * time, the progress bars and the click rules.
     */
    public boolean servicio_activo = false,es_horario_actual = true;
    /**
     * Index of the live slot in arrHorarios, set while the carousel is built; -1 until then.
     */
    public int en_vivo_temp = -1;
    public RelativeLayout calendario_view = null,grid_vista_general = null;
    public ListView lista_fechas = null,lista_horas = null,lista_minutos = null;

    public Button btn_cerrar_leyenda = null;
    public ImageView imagen_sup_izq = null, imagen_cara = null;
    public ImageButton btn_cancelar_calendario = null,btn_ok_calendario = null;
    /**
     * Fifteen picker entries, one per day, each made of fecha_hoy_dia, a StringVault separator,
     * then fecha_hoy; PickerAdapter and onDatePicked split them on a separator.
     */
    public ArrayList<String> fechas = null;
    /**
     * Holds only the fecha_hoy label of each fechas entry, in the same order, so an index into one
     * is an index into the other; the dialog's date wheel shows this list.
     */
    public ArrayList<String> singleDate = null;
    public TextView texto_temp_min = null,texto_temp_hrs = null,texto_temp_fecha = null;
    public PickerAdapter adapter_hr =null,adapter_min = null, adapter_fechas = null;
    /**
     * Day, hour and minute chosen in the in-layout pickers; the OK button joins them, and each
     * stays null until its list is tapped.
     */
    public String fecha = null,hr,min;
    public RelativeLayout barra_supe_cale = null;
    public ImageView img_fondo_barra_sup_cal = null, img_fondo_picker = null;
    public RelativeLayout calendario_picker = null,botnCal = null;
    public SimpleDateFormat sdf = null;
    /**
     * Number of half-hour slots: 14 days times 48 slots a day gives 672, starting seven days
     * before the current half hour.
     */
    public int numero_items_carusel = 672;
    /**
     * Moving cursor while the carousel is filled; it ends one half hour past the last slot.
     */
    public Calendar calendario_horario_barra = null;
    /**
     * Position of the selected day among the fifteen picker days, 7 being today;
     * CambiaHorarioaIndice recomputes it and publishes it to AppConstants.diaSeleccionado.
     */
    public int diaPosicion = 7;
    /**
     * Carousel label currently highlighted. It is null after a rebuild, and then the next
     * selection greys the label at indiceActual instead.
     */
    public TextView temp_ttv = null,dateSelected;
    public Handler miHandler = new Handler();

    /**
     * Deferred start used when profile channels are already known. The carousel is filled first
     * because ejecutarThreads leads to code that reads arrHorarios and en_vivo_temp.
     */
    public Runnable InicioRunable = new Runnable() {
        @Override
        public void run() {
        LlenaCarouselHorarios();
        ejecutarThreads(true);
        }
    };

    /**
     * Hour labels for the chosen dialog date, rebuilt by onValueChange; while null the dialog
     * leaves the hour and minute wheels as the layout defines them.
     */
    public String[] hoursArray;
    public NumberPicker numberPickerHour,numberPickerMinute;
    /**
     * Index into fechas of the last date confirmed in the dialog, used to reopen the wheel on it;
     * -1 before any confirmation.
     */
    public int indexDateSelected = -1;
    /**
     * Start time of every carousel slot, parallel to carusel_interno's children, so a slot index
     * is both a child index and a list index.
     */
    public ArrayList<Date> arrHorarios;

    /**
     * Minutes of the slots on the dialog's chosen date, filled together with hoursArray. Only its
     * first element is read, to see whether the earliest hour of that day has its primero minute.
     */
    public List<String> tempMins;
    /**
     * Guide download started by cargarInformacionDia; cancel() stops it.
     */
    public ChannelGuideTask oConsultarDia;
    /**
     * Host callbacks: onChannel gets a program and whether the live slot is selected, alert gets
     * message text, and loading follows visibilidadProgreso. Every call site checks the listener
     * for null first.
     */
    public interface GuideListener {
        void onChannel(ChannelProgram2 channel, boolean isLive);
        void alert(String message);
        void loading(boolean isLoading);
    }

    /**
     * Order matters: the cache is emptied before any load, views are bound before they are
     * resized, and loading starts last.
     */
    public GuideView(FragmentActivity activity, ViewGroup parentView) {
        super(activity);

        // Empties the cached day list, categories and channels. cargarInformacionDia then finds no
        // Fechas row for today and, unless AppConstants.guardandoBD is set, requests the day again
        // instead of reading old rows.
        DaoSession daoSession = DatabaseManager.getInstance().openDatabase(activity);
        daoSession.getFechasDao().deleteAll();
        daoSession.getCatalogoVODao().deleteAll();
        daoSession.getChanelVoDao().deleteAll();
        // Also clears the greenDAO session's cached entities, so the rows deleted above are not
        // served from memory.
        daoSession.clear();
        DatabaseManager.getInstance().closeDatabase();

        // Inflated without attaching; the panel keeps it in mViewGroup for its host to place.
        mViewGroup =(ViewGroup) LayoutInflater.from(activity).inflate(R.layout.core4__guide, parentView, false);
        hasidoCargada = 0;
        AppConstants.estoyEnPeliculas = false;
        relacionarUI();

        if( !estoyEnDetalle ){
            redimencionar();
        }else{
            redimencionarDetalle();
        }

        visibilidadProgreso(true);

        // Without profile channels, a GuideTask is started with this view and the session cookie.
        // Otherwise InicioRunable runs after 1000 ms, and cancel() removes it if the panel closes
        // first.
        if( ProfilePrefs.getCanalesPorPerfil() == null ){
            new GuideTask(this).execute(CookieStore.getCurrentGalleta());
        }else{
            miHandler.postDelayed(InicioRunable,1000);
        }

    }

    /**
     * Binds the views, wires the calendar panel and fills its three lists. The constructor calls
     * it before either resize method, and both read these fields.
     */
    public void relacionarUI(){
        dateSelected = (TextView) mViewGroup.findViewById(R.id.txt_date_selected);
        grid_vista_general = (RelativeLayout) mViewGroup.findViewById(R.id.vista_general_lay);
        imagen_sup_izq = (ImageView) mViewGroup.findViewById(R.id.img_sup_izquierda);
        imagen_cara = (ImageView) mViewGroup.findViewById(R.id.img_carita);

        btn_cerrar_leyenda = (Button) mViewGroup.findViewById(R.id.btn_cerrar_general);
        btn_cerrar_leyenda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                grid_vista_general.setVisibility(View.GONE);
            }
        });
        carusel = (HorizontalScrollView) mViewGroup.findViewById(R.id.carouselHorarios);
        carusel_interno = (LinearLayout) mViewGroup.findViewById(R.id.carouselHorariosinterna);
        botnCal = (RelativeLayout) mViewGroup.findViewById(R.id.btnCalendario);
        
        // The calendar card opens the bottom-sheet picker only when the build flavor does not
        // start with this StringVault value.
        if (!AppBuildConfig.FLAVOR.startsWith(StringVault.get("128927")))
                mViewGroup.findViewById(R.id.cv_calendar).setOnClickListener(this::showCalendarPicker);

        barra_supe_cale = (RelativeLayout) mViewGroup.findViewById(R.id.calendario_barra_superior);
        img_fondo_barra_sup_cal = (ImageView) mViewGroup.findViewById(R.id.img_barra_sip);
        img_fondo_picker = (ImageView) mViewGroup.findViewById(R.id.fondo_picker);
        calendario_view = (RelativeLayout) mViewGroup.findViewById(R.id.vista_calendario);
        lista_fechas = (ListView) mViewGroup.findViewById(R.id.lista_dias);
        lista_horas = (ListView) mViewGroup.findViewById(R.id.lista_horas);
        lista_minutos = (ListView) mViewGroup.findViewById(R.id.lista_minutos);
        btn_cancelar_calendario = (ImageButton) mViewGroup.findViewById(R.id.btn_calendario_cerrar);
        btn_ok_calendario = (ImageButton) mViewGroup.findViewById(R.id.btn_calendario_ok);

        btn_cancelar_calendario.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calendario_view.setVisibility(View.GONE);
            }
        });



        btn_ok_calendario.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    SimpleDateFormat formatter = new SimpleDateFormat(StringVault.get("128967"));
                    Date date1 = null;
                    Calendar seleccionda = Calendar.getInstance();

                    // fecha, hr and min are joined with StringVault separators and parsed. If any
                    // is still null the text contains "null", the parse throws, the catch swallows
                    // it and the panel stays open.
                    date1 = formatter.parse(fecha+StringVault.get("128968")+hr+StringVault.get("128969")+min);
                    seleccionda.setTime(date1);

                    // Linear search for the first slot equal to the chosen time under
                    // sonFechasIguales; setting i to the size ends the loop after that match. With
                    // no match nothing changes and the panel stays open.
                    for(int i = 0; i < arrHorarios.size(); i++){

                        Calendar temp = Calendar.getInstance();
                        temp.setTime(arrHorarios.get(i));
                        if( sonFechasIguales(temp, seleccionda) ){
                            calendario_view.setVisibility(View.GONE);
                            CambiaHorarioaIndice(i);
                            i = arrHorarios.size();

                        }
                    }
                }catch(Exception e){
                }
            }
        });


        // Two minute choices taken from StringVault; PickerAdapter splits each on a separator into
        // tag and shown text.
        ArrayList<String> mins = new ArrayList<String>();
        mins.add(StringVault.get("128928"));
        mins.add(StringVault.get("128929"));

        String zonaId = StringVault.get("128930");
        TimeZone zona = TimeZone.getTimeZone(zonaId);

        // Now in the guide's time zone; only its hour is used, to scroll the hour list.
        Calendar calendario = Calendar.getInstance(zona);
        Date fechaToUsar = calendario.getTime();

        SimpleDateFormat sdf = new SimpleDateFormat(StringVault.get("128931"));
        sdf.setTimeZone(TimeZone.getTimeZone(zonaId));

        int hora = AppUtils.getHour(fechaToUsar) ;
        int minutos = AppUtils.getMinut(fechaToUsar);

        adapter_min = new PickerAdapter(activity_ref,0,0,mins);
        lista_minutos.setAdapter(adapter_min);
        lista_minutos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SuppressLint("ResourceAsColor")
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The row's tag is its adapter position, set in PickerAdapter.getView, so
                // setPosicion makes the next getView paint that row highlighted.
                int tag = Integer.parseInt(view.getTag().toString());


                adapter_min.setPosicion(tag, 4);
                TextView texto = (TextView) view.findViewById(R.id.texto);
                // The text's tag holds the first piece of the entry; the first split piece of that
                // becomes min.
                String minuto = texto.getTag().toString().split(StringVault.get("128972"))[0];
                min = minuto;


                if( textoDefaultMinutos != null )
                    textoDefaultMinutos.setTextColor(activity_ref.getResources().getColor(R.color.dark_gray));

                // Keeps exactly one highlighted minute: the first tap only colours the new row,
                // and later taps grey the previous one.
                if( texto_temp_min == null ){
                    texto_temp_min = texto;
                    texto_temp_min.setTextColor(activity_ref.getResources().getColor(R.color.azulguia));
                }else{
                    texto_temp_min.setTextColor(activity_ref.getResources().getColor(R.color.dark_gray));
                    texto.setTextColor(activity_ref.getResources().getColor(R.color.azulguia));
                    texto_temp_min = texto;
                }
            }
        });

        ArrayList<String> horas = new ArrayList<String>();
        // Twenty-four entries, each with the same padded hour on both sides of the separator (7
        // becomes cero followed by 7), so the tag and the shown text agree.
        for(int i = 0; i < 24; i++){
            String cero = StringVault.get("128932");
            String end = String.valueOf(i).length() == 1 ? (cero + i) : String.valueOf(i);
            String start = String.valueOf(i).length() == 1 ? cero + i : String.valueOf(i);
            horas.add(end+StringVault.get("128933") + start);
        }
        adapter_hr = new PickerAdapter(activity_ref,0,0,horas);
        lista_horas.setAdapter(adapter_hr);
        lista_horas.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                int tag = Integer.parseInt(view.getTag().toString());
                adapter_hr.setPosicion(tag, 5);
                TextView texto = (TextView) view.findViewById(R.id.texto);

                String hora = texto.getTag().toString().split(StringVault.get("128973"))[0];
                hr = hora;

                if( textoDefaultHoras != null )
                    textoDefaultHoras.setTextColor(activity_ref.getResources().getColor(R.color.dark_gray));

                if( texto_temp_hrs == null ){
                    texto_temp_hrs = texto;
                    texto_temp_hrs.setTextColor(activity_ref.getResources().getColor(R.color.azulguia));
                }else{
                    texto_temp_hrs.setTextColor(activity_ref.getResources().getColor(R.color.dark_gray));
                    texto.setTextColor(activity_ref.getResources().getColor(R.color.azulguia));
                    texto_temp_hrs = texto;
                }

            }
        });

        // Hour rows are indexed 0 to 23, so the current hour doubles as the row to scroll to.
        lista_horas.setSelection(hora);
        llenarCalendario();
    }


    /**
     * Passes singleDate, so the dialog's date wheel shows bare day labels; onDatePicked maps the
     * choice back to a fechas entry.
     */
    private void showCalendarPicker(View view) {
        showCustomDialogDate(mViewGroup.getContext(), singleDate);
    }

    /** The calendar button's handler as ViewClickListener calls it. */
    public static void openCalendarDialog(GuideView host, View view) {
        host.showCalendarPicker(view);
    }

    /** The picker's select button handler as DialogClickListener calls it. */
    public static void confirmDatePick(GuideView host, NumberPicker numberPickerDate, BottomSheetDialog dialog, View view) {
        host.onDatePicked(numberPickerDate, dialog, view);
    }

    public void setOnGuideListener(GuideListener guideListener) {
        this.mGuideListener = guideListener;
    }

    /**
     * Selects the slot for a date and an hour given as text. A non-empty hora needs at least three
     * characters with an integer from index 3; otherwise substring or parseInt throws out of the
     * method.
     */
    public void setDate(String date, String hora) {
        DateFormat dateFormat = new SimpleDateFormat(StringVault.get("128934"));
        Date time = null;

        // Rounds minutes down to the half hour: "14:10" becomes "14:0" and "14:45" becomes
        // "14:30". An empty hora is parsed as given.
        if( hora.length() > 0 ){

            if( Integer.parseInt( hora.substring(3))  < 30 && Integer.parseInt(hora.substring(3)) >= 0 ){
                hora = hora.substring(0,3)+"0";
            }else{
                hora = hora.substring(0,3)+"30";
            }

        }

        // A parse failure prints the stack trace and leaves the selection unchanged.
        try {
            time = dateFormat.parse(date + " " + hora);
        } catch (ParseException e) {
            e.printStackTrace();
            return;
        }

        // Before the carousel exists arrHorarios is null, so the exception is swallowed and
        // nothing moves. Once it exists, the first slot equal to the parsed time wins.
        try {
            Calendar calendario = Calendar.getInstance();
            calendario.setTime(time);

                for(int i = 0; i < arrHorarios.size(); i++){

                    Calendar temp = Calendar.getInstance();
                    temp.setTime(arrHorarios.get(i));
                     if( sonFechasIguales(temp, calendario) ){
                         CambiaHorarioaIndice(i);
                         i = arrHorarios.size();
                     }
                }

        }catch(Exception e){
        }
    }

    /**
     * Scales fixed sizes by ProfilePrefs.factor for the list layout. With factor 1.5 the top-left
     * image becomes 252 by 55 pixels, since (int) truncates 55.5.
     */
    public final void redimencionar() {

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imagen_sup_izq.getLayoutParams();
        layoutParams.width = (int) ( 168 * ProfilePrefs.factor);
        layoutParams.height = (int) ( 37 * ProfilePrefs.factor);
        layoutParams.setMargins( (int) (24* ProfilePrefs.factor), (int) (24* ProfilePrefs.factor),0,0);
        imagen_sup_izq.setLayoutParams(layoutParams);


        layoutParams = (RelativeLayout.LayoutParams) imagen_cara.getLayoutParams();
        layoutParams.width = (int) ( 241 * ProfilePrefs.factor);
        layoutParams.height =(int) ( 234 * ProfilePrefs.factor);
        layoutParams.setMargins( 0, (int) (200* ProfilePrefs.factor),0,0);
        imagen_cara.setLayoutParams(layoutParams);


        layoutParams = (RelativeLayout.LayoutParams) barra_supe_cale.getLayoutParams();
        layoutParams.height = (int) (96 * ProfilePrefs.factor);
        barra_supe_cale.setLayoutParams(layoutParams);


        layoutParams = (RelativeLayout.LayoutParams) img_fondo_barra_sup_cal.getLayoutParams();
        layoutParams.height = (int) (96 * ProfilePrefs.factor);
        img_fondo_barra_sup_cal.setLayoutParams(layoutParams);

        layoutParams = (RelativeLayout.LayoutParams) btn_cancelar_calendario.getLayoutParams();
        layoutParams.width = (int) (96 * ProfilePrefs.factor);
        layoutParams.height= (int) (96 * ProfilePrefs.factor);
        btn_cancelar_calendario.setLayoutParams(layoutParams);

        layoutParams = (RelativeLayout.LayoutParams) btn_ok_calendario.getLayoutParams();
        layoutParams.width = (int) (96 * ProfilePrefs.factor);
        layoutParams.height= (int) (96 * ProfilePrefs.factor);
        btn_ok_calendario.setLayoutParams(layoutParams);

        // carusel_interno sits inside a HorizontalScrollView, a FrameLayout subclass, hence
        // FrameLayout params; only the 30-unit top margin is scaled.
        ViewGroup.MarginLayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        params.setMargins(0, (int) (30* ProfilePrefs.factor), 0, 0);
        carusel_interno.setLayoutParams(params);

        layoutParams = (RelativeLayout.LayoutParams) img_fondo_picker.getLayoutParams();
        layoutParams.width = (int) (640 * ProfilePrefs.factor);
        layoutParams.height = (int) (324 * ProfilePrefs.factor);
        img_fondo_picker.setLayoutParams(layoutParams);


        // The three picker lists sit side by side at scaled left offsets of 80, 388 and 548.
        layoutParams = (RelativeLayout.LayoutParams) lista_fechas.getLayoutParams();
        layoutParams.width = (int) (250 * ProfilePrefs.factor);
        layoutParams.height= (int) (260 * ProfilePrefs.factor);
        layoutParams.setMargins( (int) (80 * ProfilePrefs.factor),(int) ( 30 * ProfilePrefs.factor),0,0);
        lista_fechas.setLayoutParams(layoutParams);

        layoutParams = (RelativeLayout.LayoutParams) lista_horas.getLayoutParams();
        layoutParams.width = (int) (108 * ProfilePrefs.factor);
        layoutParams.height= (int) (260 * ProfilePrefs.factor);
        layoutParams.setMargins( (int) (388 * ProfilePrefs.factor),(int) ( 30 * ProfilePrefs.factor),0,0);
        lista_horas.setLayoutParams(layoutParams);

        layoutParams = (RelativeLayout.LayoutParams) lista_minutos.getLayoutParams();
        layoutParams.width = (int) (108 * ProfilePrefs.factor);
        layoutParams.height= (int) (260 * ProfilePrefs.factor);
        layoutParams.setMargins( (int) (548 * ProfilePrefs.factor),(int) ( 30 * ProfilePrefs.factor),0,0);
        lista_minutos.setLayoutParams(layoutParams);

    }

    /**
     * Uses the same sizes as redimencionar except for the list offsets, 90, 318 and 438, which
     * move the hour and minute lists left for the detail layout.
     */
    public final void redimencionarDetalle() {

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imagen_sup_izq.getLayoutParams();
        layoutParams.width = (int) (168 * ProfilePrefs.factor);
        layoutParams.height = (int) (37 * ProfilePrefs.factor);
        layoutParams.setMargins( (int) (24* ProfilePrefs.factor), (int) (24* ProfilePrefs.factor),0,0);
        imagen_sup_izq.setLayoutParams(layoutParams);

        layoutParams = (RelativeLayout.LayoutParams) imagen_cara.getLayoutParams();
        layoutParams.width = (int) (241 * ProfilePrefs.factor);
        layoutParams.height = (int) (234 * ProfilePrefs.factor);
        layoutParams.setMargins(0, (int) (200 * ProfilePrefs.factor),0,0);
        imagen_cara.setLayoutParams(layoutParams);


        layoutParams = (RelativeLayout.LayoutParams) barra_supe_cale.getLayoutParams();
        layoutParams.height = (int) (96 * ProfilePrefs.factor);
        barra_supe_cale.setLayoutParams(layoutParams);


        layoutParams = (RelativeLayout.LayoutParams) img_fondo_barra_sup_cal.getLayoutParams();
        layoutParams.height = (int) (96 * ProfilePrefs.factor);
        img_fondo_barra_sup_cal.setLayoutParams(layoutParams);

        layoutParams = (RelativeLayout.LayoutParams) btn_cancelar_calendario.getLayoutParams();
        layoutParams.width = (int) (96 * ProfilePrefs.factor);
        layoutParams.height= (int) (96 * ProfilePrefs.factor);
        btn_cancelar_calendario.setLayoutParams(layoutParams);

        layoutParams = (RelativeLayout.LayoutParams) btn_ok_calendario.getLayoutParams();
        layoutParams.width = (int) (96 * ProfilePrefs.factor);
        layoutParams.height= (int) (96 * ProfilePrefs.factor);
        btn_ok_calendario.setLayoutParams(layoutParams);

        ViewGroup.MarginLayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        params.setMargins(0, (int) (30* ProfilePrefs.factor), 0, 0);
        carusel_interno.setLayoutParams(params);

        layoutParams = (RelativeLayout.LayoutParams) img_fondo_picker.getLayoutParams();
        layoutParams.width = (int) (640 * ProfilePrefs.factor);
        layoutParams.height = (int) (324 * ProfilePrefs.factor);
        img_fondo_picker.setLayoutParams(layoutParams);


        layoutParams = (RelativeLayout.LayoutParams) lista_fechas.getLayoutParams();
        layoutParams.width = (int) (250 * ProfilePrefs.factor);
        layoutParams.height= (int) (260 * ProfilePrefs.factor);
        layoutParams.setMargins( (int) (90 * ProfilePrefs.factor),(int) ( 30 * ProfilePrefs.factor),0,0);
        lista_fechas.setLayoutParams(layoutParams);

        layoutParams = (RelativeLayout.LayoutParams) lista_horas.getLayoutParams();
        layoutParams.width = (int) (108 * ProfilePrefs.factor);
        layoutParams.height= (int) (260 * ProfilePrefs.factor);
        layoutParams.setMargins( (int) (318 * ProfilePrefs.factor),(int) ( 30 * ProfilePrefs.factor),0,0);
        lista_horas.setLayoutParams(layoutParams);

        layoutParams = (RelativeLayout.LayoutParams) lista_minutos.getLayoutParams();
        layoutParams.width = (int) (108 * ProfilePrefs.factor);
        layoutParams.height= (int) (260 * ProfilePrefs.factor);
        layoutParams.setMargins( (int) (438 * ProfilePrefs.factor),(int) ( 30 * ProfilePrefs.factor),0,0);
        lista_minutos.setLayoutParams(layoutParams);

    }

    /**
     * Starts loading the current day: stores now in the guide time zone as the selected moment and
     * hands that date to cargarInformacionDia. A mostrar_progreso of false lets ActualizaGuia
     * refresh without showing the progress indicator.
     */
    public final void ejecutarThreads(boolean mostrar_progreso) {

        if( mostrar_progreso )
            visibilidadProgreso(true);

        TimeZone zona = TimeZone.getTimeZone(StringVault.get("128904"));
        Calendar calendario = Calendar.getInstance(zona);
        Date fecha_zona = calendario.getTime();

        milisegundos_selecciondados  = calendario.getTimeInMillis();

        cargarInformacionDia(fecha_zona);
    }


    /**
     * Fills 15 dates from seven days ago to seven days ahead. An entry is relabelled when the next
     * day's day-of-month is tomorrow's.
     */
    public final void llenarCalendario() {
        // dia_manana is tomorrow's day of month; the loop uses it to find today's entry, since the
        // day after today is tomorrow.
        Calendar calendario = Calendar.getInstance();
        int dia_actual = calendario.get(Calendar.DAY_OF_MONTH);
        Calendar manana = Calendar.getInstance();
        manana.add(Calendar.DAY_OF_YEAR, 1);
        int dia_manana = manana.get(Calendar.DAY_OF_MONTH);
        // The first entry is seven days ago, so 15 entries end seven days ahead and today lands at
        // index 7.
        calendario.add(Calendar.DAY_OF_YEAR, -7);

        if( fechas == null ){
            fechas = new ArrayList<String>();
            singleDate = new ArrayList<String>();
        }else{
            fechas.clear();
            singleDate.clear();
        }

        for(int i = 0; i < 15; i++){

            SimpleDateFormat sdf = new SimpleDateFormat(StringVault.get("128914"));
            SimpleDateFormat sdf_fecha = new SimpleDateFormat(StringVault.get("128915"));
            // Both labels are formatted before the cursor advances, so they describe the current
            // day while dia_siguiente describes the next one.
            String fecha_hoy = sdf.format(calendario.getTime());
            String fecha_hoy_dia = sdf_fecha.format(calendario.getTime());
            calendario.add(Calendar.DAY_OF_YEAR, 1);
            int dia_siguiente = calendario.get(Calendar.DAY_OF_MONTH);

            // The fifteen days span less than a month, so only today's entry has tomorrow as its
            // next day and gets the StringVault label.
            if( dia_siguiente == dia_manana ){
                fecha_hoy = StringVault.get("128916");
            }

            // fechas keeps the day part before the separator for parsing; singleDate keeps only
            // the shown label.
            fechas.add(fecha_hoy_dia+StringVault.get("128917")+ fecha_hoy);
            singleDate.add(fecha_hoy);
        }


        adapter_fechas = new PickerAdapter(activity_ref,0,0,fechas);
        lista_fechas.setAdapter(adapter_fechas);
        lista_fechas.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // The row tag is the adapter position; setPosicion marks it for highlighting in
                // PickerAdapter.
                int tag = Integer.parseInt(view.getTag().toString());

                adapter_fechas.setPosicion(tag, 6);
                TextView texto = (TextView) view.findViewById(R.id.texto);
                // The text's tag is the entry's first piece, fecha_hoy_dia, which the OK button
                // parses together with hr and min.
                fecha = texto.getTag().toString().split(StringVault.get("128975"))[0];

                if( textoDefaultDias != null )
                    textoDefaultDias.setTextColor(activity_ref.getResources().getColor(R.color.dark_gray));

                if( texto_temp_fecha == null ){
                    texto_temp_fecha = texto;
                    texto_temp_fecha.setTextColor(activity_ref.getResources().getColor(R.color.azulguia));
                }else{
                    texto_temp_fecha.setTextColor(activity_ref.getResources().getColor(R.color.text_action_bar));
                    texto.setTextColor(activity_ref.getResources().getColor(R.color.azulguia));
                    texto_temp_fecha = texto;
                }
            }
        });
        // Index 7 is today, because the list starts seven days back.
        lista_fechas.setSelection(7);
    }

    /**
     * Makes slot auxIndice the selection. It recolours the carousel, relabels the date widgets and
     * centres the slot, then rebuilds the program list from the cache or falls back to
     * ChannelsLoadTask, and recomputes diaPosicion. auxIndice must be a valid index into
     * arrHorarios; -1 throws from arrHorarios.get.
     */
    public void CambiaHorarioaIndice(int auxIndice){

        String separador = StringVault.get("128865");
        TextView ttv_temp  = null;
        visibilidadProgreso(true);

        fechaSeleccionada = arrHorarios.get(auxIndice);

        // The live slot is recognised by index alone, so selecting it through any path turns on
        // es_horario_actual.
        es_horario_actual = en_vivo_temp == auxIndice ? true : false;

        ttv_temp = (TextView) carusel_interno.getChildAt(auxIndice);
         if( ttv_temp != null ){
             // With no tracked label yet, the label at the previous indiceActual is greyed before
             // the new one is highlighted; after a rebuild that is the live slot.
             if( temp_ttv == null ){
                 ((TextView) carusel_interno.getChildAt(indiceActual)).setTextColor(activity_ref.getResources().getColor(R.color.dark_gray));
                 ttv_temp.setTextColor(activity_ref.getResources().getColor(R.color.blue_light));
                 temp_ttv = ttv_temp;
             }else{
                 temp_ttv.setTextColor(activity_ref.getResources().getColor(R.color.dark_gray));
                 ttv_temp.setTextColor(activity_ref.getResources().getColor(R.color.blue_light));
                 temp_ttv = ttv_temp;
             }
        }


        // Updated only after the recolouring, which needs the previous index.
        indiceActual = auxIndice;
        String zonaId = StringVault.get("128866");
        Calendar horario_seleccionado ;
        // The live slot uses the exact current time in the guide zone instead of its half-hour
        // start, so the query and the progress bars reflect now.
        if( es_horario_actual ){
            TimeZone zona = TimeZone.getTimeZone(zonaId);
            horario_seleccionado = Calendar.getInstance(zona);
        }else{
            horario_seleccionado = Calendar.getInstance();
            horario_seleccionado.setTime(fechaSeleccionada);
        }


            RelativeLayout v = (RelativeLayout) mViewGroup.findViewById(R.id.btnCalendario);

            String idioma = StringVault.get("128867");
            String pais = StringVault.get("128868");
            Locale myLocale = new Locale(idioma, pais);
            SimpleDateFormat inFormat = new SimpleDateFormat(StringVault.get("128869"),myLocale);
            String monthName = inFormat.format(horario_seleccionado.getTime());

            TextView nombreDia = (TextView) v.findViewById(R.id.txt_day);
            // Only the first three characters of the formatted day name are shown.
            String dia= monthName.substring(0, 3);
            nombreDia.setText(dia);


            dateSelected.setText(getStringDate(horario_seleccionado.getTime()));

        Locale myLocale2 = new Locale(idioma, pais);
         DateFormat d = new SimpleDateFormat(StringVault.get("128870"),myLocale2);
            // currentDateSelected joins the label from getStringDate with a second locale format
            // of the same moment.
            currentDateSelected = getStringDate(horario_seleccionado.getTime()) +StringVault.get("128871")+ d.format(horario_seleccionado.getTime());

            DateFormat day = new SimpleDateFormat(StringVault.get("128872"));
            String dia_numero = day.format(horario_seleccionado.getTime());

            TextView nombre_dia_numero = (TextView) v.findViewById(R.id.txt_num_day);
            nombre_dia_numero.setText(dia_numero);

            ChannelRegistry canales = ProfilePrefs.canalesPorPerfil;
            View elemento = (View) carusel_interno.getChildAt(indiceActual);
            // Centres the slot: scroll x is the slot's left edge minus half the screen plus half
            // the slot. A left edge of 3000, a screen of 1080 and a width of 150 give 3000 - 540 +
            // 75 = 2535.
            WindowManager wm = (WindowManager)mViewGroup.getContext().getSystemService(StringVault.get("128873"));
            int width = wm.getDefaultDisplay().getWidth();
            int x = (elemento.getLeft() - ((width/2)) + (elemento.getWidth()/2));

            carusel.smoothScrollTo(x, 0);

            milisegundos_selecciondados = horario_seleccionado.getTimeInMillis();

            ChannelGroup2 channelGroup2 = null;
            channelGroup2 = new ChannelGroup2();

            Date date = horario_seleccionado.getTime();
            String formatoZona = StringVault.get("128874");
            SimpleDateFormat df = new SimpleDateFormat(formatoZona);
            df.setTimeZone(TimeZone.getTimeZone(zonaId));

            Cursor c = null;
            boolean bdAbierta = false;
            try{
                // Pads hour, minute, day and month with cero below 10, after adding 1 to the month
                // from AppUtils.getMon. Day, month and year then form hora_fec with separador, and
                // hour and minute form dia_hoy.
                int hora_actual_g = AppUtils.getHour(date);
                int minutos_actual_g = AppUtils.getMinut(date) ;

                String cero = StringVault.get("128875");
                String minutos_temp_temp = cero;

                if( minutos_actual_g < 10 )
                    minutos_temp_temp = minutos_temp_temp + String.valueOf(minutos_actual_g);
                else
                    minutos_temp_temp = String.valueOf(minutos_actual_g);


                String hora_temp_temp = cero;

                if( hora_actual_g < 10 )
                    hora_temp_temp = hora_temp_temp + String.valueOf(hora_actual_g);
                else
                    hora_temp_temp = String.valueOf(hora_actual_g);

                int dia_fecha = AppUtils.getDay(date);

                String dia_temp_temp = cero;

                if( dia_fecha < 10 )
                    dia_temp_temp = dia_temp_temp + String.valueOf(dia_fecha);
                else
                    dia_temp_temp = String.valueOf(dia_fecha);


                int mon_fecha = AppUtils.getMon(date);
                mon_fecha+=1;

                String mes_temp = cero;

                if( mon_fecha < 10 )
                    mes_temp = mes_temp + String.valueOf(mon_fecha);
                else
                    mes_temp = String.valueOf(mon_fecha);

                int year_fecha = AppUtils.getYear(date);
                String hora_fec = dia_temp_temp+ separador +mes_temp+ separador +String.valueOf(year_fecha);

                String dia_hoy = hora_temp_temp+StringVault.get("128876")+minutos_temp_temp.replace(StringVault.get("128877"), StringVault.get("128878"));

                List<CatalogoVO> misCategorias = new ArrayList<>();
                List<CatalogoVO> ordenadas = new ArrayList<>();

                DaoSession daoSession =  DatabaseManager.getInstance().openDatabase(activity_ref);
                bdAbierta = true;
                AbstractDao misDaos = daoSession.getCatalogoVODao();

                String cat_busqueda = dia_hoy+StringVault.get("128879");

                // dia_hoy must parse as a float; if it does not, the exception lands in the catch
                // below, which falls back to ChannelsLoadTask.
                Float hr = Float.parseFloat(dia_hoy);

                misCategorias = misDaos.loadAll();

                // con exactamente ocho categorías se aplica un orden fijo
                if( misCategorias.size() > 0 && misCategorias.size() == 8 ){

                    // With eight categories, stored positions 0, 7, 4, 5, 6, 2, 1 and 3 become
                    // groups 0 to 7.
                    ordenadas.add(misCategorias.get(0));
                    ordenadas.add(misCategorias.get(7));
                    ordenadas.add(misCategorias.get(4));
                    ordenadas.add(misCategorias.get(5));
                    ordenadas.add(misCategorias.get(6));
                    ordenadas.add(misCategorias.get(2));
                    ordenadas.add(misCategorias.get(1));
                    ordenadas.add(misCategorias.get(3));
                }else{
                    for(int i = 0; i < misCategorias.size(); i++){
                        ordenadas.add(misCategorias.get(i));
                    }
                }



                // One empty group per category, with the catalogue id as text, so rows can be
                // matched to groups by id below.
                for(int i = 0; i < ordenadas.size(); i++){

                    ChannelGroup channel = new ChannelGroup();
                    channel.setId(String.valueOf(ordenadas.get(i).getCatalogoVOID()));
                    channel.setName(ordenadas.get(i).getName());
                    channel.setVisible(ordenadas.get(i).getVisible());
                    channelGroup2.getArrayChannels().add(channel);
                }

                // Raw SQL text built from hr twice and hora_fec; the cursor columns read below are
                // fixed positions in its result.
                String parametro = StringVault.get("128880")+hr+StringVault.get("128881")+hr+ StringVault.get("128882")+hora_fec+StringVault.get("128883");

                c =  daoSession.getDatabase().rawQuery(parametro,null);
                c.moveToFirst();

                boolean hay_error = false;
                boolean existe_datos = false;

                // Each row becomes a ChannelProgram2, with integer flags mapping 1 to true and any
                // other value to false. Columns 22, 24, 25 and 28 are not read.
                while ( c.isAfterLast() == false ) {

                    ChannelProgram2 channel = new ChannelProgram2();
                    channel.setChannelImageUrlS(c.getString(1));

                    try{
                        // An image URL that is null or exactly four characters long marks the
                        // cache as faulty. The loop goes on, but the whole result is then dropped
                        // in favour of a network load.
                        if( channel.getChannelImageUrlS() == null || channel.getChannelImageUrlS().length() == 4 ){
                          hay_error = true;
                        }
                    }catch(Exception e){
                        hay_error = true;
                    }

                    channel.setActId( c.getString(2) );
                    if( c.getInt(3) == 1  )
                        channel.setActIsCtv( true );
                    else
                        channel.setActIsCtv( false );


                    channel.setActEndTime( c.getString(4) );

                    if( c.getInt(5) == 1  )
                        channel.setIsRecordable( true );
                    else
                        channel.setIsRecordable( false );


                    if( c.getInt(6) == 1  )
                        channel.setActIsRec( true );
                    else
                        channel.setActIsRec( false );

                    channel.setActClasif(c.getString(7));
                    channel.setChannelImageUrlL(c.getString(8));
                    channel.setNumber(c.getString(9));
                    channel.setChannelImageUrlM(c.getString(10));

                    if( c.getInt(11) == 1  )
                        channel.setIsZap( true );
                    else
                        channel.setIsZap( false );


                    channel.setActStartTime( c.getString(12) );
                    channel.setType( c.getString(13) );
                    channel.setActProgName( c.getString(14) );
                    channel.setActLeftMin( c.getString(15) );

                    if( c.getInt(16) == 1  )
                        channel.setIsCatchUp( true );
                    else
                        channel.setIsCatchUp( false );


                    if( c.getInt(17) == 1  )
                        channel.setActIsRem( true );
                    else
                        channel.setActIsRem( false );

                    channel.setActLeftPorcent(c.getString(18));
                    channel.setName(c.getString(19));

                    if( c.getInt(20) == 1  )
                        channel.setIsFavorite( true );
                    else
                        channel.setIsFavorite( false );


                    if( c.getInt(21) == 1  )
                        channel.setActIsLocked( true );
                    else
                        channel.setActIsLocked( false );


                    if( c.getInt(23) == 1  )
                        channel.setIsUsePasswd( true );
                    else
                        channel.setIsUsePasswd( false );


                    channel.setFecha( c.getString(26) );

                    if( c.getInt(27) == 1  )
                        channel.setIsCtvRec( true );
                    else
                        channel.setIsCtvRec( false );


                     // Column 29 is the category id. The program joins the first group with that
                     // id, its list being created on first use, and rows whose id matches no group
                     // are dropped.
                     String category_id = String.valueOf( c.getLong(29) );

                    for(int i = 0; i < channelGroup2.getArrayChannels().size(); i++){
                        if( channelGroup2.getArrayChannels().get(i).getId().equals( category_id )){
                            if( channelGroup2.getArrayChannels().get(i).getListaDeCanales() == null )
                                channelGroup2.getArrayChannels().get(i).setListaDeCanales( new ArrayList<ChannelProgram2>());

                            channelGroup2.getArrayChannels().get(i).getListaDeCanales().add(channel);
                            i = channelGroup2.getArrayChannels().size();
                        }
                    }

                    c.moveToNext();
                    existe_datos = true;
                }
                // Closed here and flagged closed, so the outer catch does not close them a second
                // time.
                c.close();
                c = null;
                DatabaseManager.getInstance().closeDatabase();
                bdAbierta = false;

                // A faulty row forces a network reload; otherwise any rows found are shown, and an
                // empty result also reloads from the network.
                if( hay_error ){
                    new ChannelsLoadTask().execute(CookieStore.getCurrentGalleta(),String.valueOf(horario_seleccionado.getTimeInMillis()));
                }else if( channelGroup2.getArrayChannels().size() >= 0 && existe_datos ){

                    try{
                        // On first display, adds a 200-pixel footer spacer that cannot be
                        // selected, hooks up placement of the expand indicator and attaches a new
                        // adapter; later displays only swap the data.
                        if( hasidoCargada == 0 ){

                            servicio_activo = true;
                            listaExpan = (ExpandableListView) mViewGroup.findViewById(R.id.listaGuiaExp);
                            View footerView = new View(activity_ref);
                            footerView.setLayoutParams(new AbsListView.LayoutParams(
                                    AbsListView.LayoutParams.MATCH_PARENT, 200));

                            listaExpan.addFooterView(footerView, null, false);
                            listaExpan.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    // Puts the group indicator in the rightmost 90 pixels after
                                    // every layout pass, once the list's size is known.
                                    listaExpan.setIndicatorBounds(listaExpan.getRight() - 90, listaExpan.getWidth());
                                }
                            });

                            adp2 = new GuideAdapter(activity_ref,channelGroup2);
                            listaExpan.setAdapter(adp2);
                            visibilidadProgreso(false);
                            hasidoCargada = 1;
                            visibilidadProgreso(false);
                        }else {
                            adp2.setDataset(channelGroup2);
                            adp2.notifyDataSetChanged();
                            visibilidadProgreso(false);
                        }

                    }catch(Exception e ){
                        // Any failure while showing the cached rows falls back to ChannelsLoadTask
                        // for the same moment.
                        new ChannelsLoadTask().execute(CookieStore.getCurrentGalleta(),String.valueOf(horario_seleccionado.getTimeInMillis()));
                    }


                }else{
                    new ChannelsLoadTask().execute(CookieStore.getCurrentGalleta(),String.valueOf(horario_seleccionado.getTimeInMillis()));
                }

            }catch(Exception e){
                // Releases whatever the try opened before falling back to ChannelsLoadTask.
                if( c != null ){
                    c.close();
                }
                if( bdAbierta ){
                    DatabaseManager.getInstance().closeDatabase();
                }

                new ChannelsLoadTask().execute(CookieStore.getCurrentGalleta(),String.valueOf(horario_seleccionado.getTimeInMillis()));
            }

        try{
            TimeZone zona = TimeZone.getTimeZone(zonaId);
            Calendar calendario = Calendar.getInstance(zona);
            Date fecha_zona = calendario.getTime();

            SimpleDateFormat df2 = new SimpleDateFormat(formatoZona);
            df2.setTimeZone(TimeZone.getTimeZone(zonaId));

            // días de diferencia con hoy; más de siete deja la posición anterior
            int diferencia = AppUtils.getDay(fecha_zona) - Integer.parseInt(dia_numero);
            // Across a month boundary the raw difference is negative. On March 2 with February 28
            // selected in a 28-day month, 2 - 28 = -26, plus 28 gives 2. Future dates keep their
            // negative value.
            if( diferencia < 0 && horario_seleccionado.getTimeInMillis() < calendario.getTimeInMillis() ){
                Calendar mes_anterior = (Calendar) calendario.clone();
                mes_anterior.add(Calendar.MONTH, -1);
                diferencia += mes_anterior.getActualMaximum(Calendar.DAY_OF_MONTH);
            }

            // A difference d gives position 7 - d, so 0 is today (7) and 7 is the first picker day
            // (0); negative differences also give 7.
            if( diferencia <= 0 ){
                diaPosicion = 7;
            }else if( diferencia == 1 ){
                diaPosicion = 6;
            }else if( diferencia == 2 ){
                diaPosicion = 5;
            }else if( diferencia == 3 ){
                diaPosicion = 4;
            }else if( diferencia == 4 ){
                diaPosicion = 3;
            }else if( diferencia == 5 ){
                diaPosicion = 2;
            }else if( diferencia == 6 ){
                diaPosicion = 1;
            }else if( diferencia == 7 ){
                diaPosicion = 0;
            }

            AppConstants.diaSeleccionado = diaPosicion;

        }catch(Exception e){

        }
    }

    /**
     * Formats date as the day key stored in Fechas. If the key is missing and no download is
     * flagged, it starts ChannelGuideTask and selects the live slot when the task completes.
     * Otherwise it queues the live slot in indice and asks ChannelsLoadTask for the current
     * moment.
     */
    public final void cargarInformacionDia(Date date) {
        Calendar calendario_ = Calendar.getInstance();
        calendario_.setTime(date);

        String user_galleta = CookieStore.getCurrentGalleta();
        UrlBuilder builder = new UrlBuilder();

        Date newFechaActual = calendario_.getTime();

        String zonaId = StringVault.get("128901");
        SimpleDateFormat sdf = new SimpleDateFormat(StringVault.get("128900"));
        sdf.setTimeZone(TimeZone.getTimeZone(zonaId));

        int dia_fecha = AppUtils.getDay(newFechaActual);
        int mon_fecha = AppUtils.getMon(newFechaActual);
        int year_fecha = AppUtils.getYear(newFechaActual);

        String cero = StringVault.get("128902");
        String dia_temp_temp = cero;

        if( dia_fecha < 10 )
            dia_temp_temp = dia_temp_temp + String.valueOf(dia_fecha);
        else
            dia_temp_temp = String.valueOf(dia_fecha);


        String mes_temp = cero;
        // The month from AppUtils.getMon gets 1 added before padding, as in CambiaHorarioaIndice,
        // so both build their day strings the same way.
        mon_fecha+=1;
        if( mon_fecha < 10 )
            mes_temp = mes_temp + String.valueOf(mon_fecha);
        else
            mes_temp = String.valueOf(mon_fecha);

        String separador = StringVault.get("128903");
        String fecha = dia_temp_temp + separador + mes_temp + separador + String.valueOf(year_fecha);

        // Opens the database just for this query and closes it right after.
        List<Fechas> Fechas_bd =  DatabaseManager.getInstance().openDatabase(activity_ref).getFechasDao().queryBuilder().where(FechaDao.Properties2.Fecha.eq(fecha)).list();
        DatabaseManager.getInstance().closeDatabase();

        // AppConstants.guardandoBD is set before the task starts, so while it stays set no second
        // download starts from here and the cached branch runs instead.
        if( Fechas_bd.size() <= 0 && !AppConstants.guardandoBD ){
            AppConstants.guardandoBD = true;

            oConsultarDia = new ChannelGuideTask(builder.UrlConsulatrCanalesDia(user_galleta,fecha), activity_ref);
            oConsultarDia.setOnCompleteListener(new TaskCallback() {
                @Override
                public void onTaskStart() {

                }

                @Override
                public void onTaskComplete(HashMap<String, Object> result) {


                    try{

                        // On completion progress is hidden and the live slot is selected through
                        // CambiaHorarioaIndice, which reads the cache; an IllegalArgumentException
                        // thrown there is ignored.
                        visibilidadProgreso(false);

                        CambiaHorarioaIndice(en_vivo_temp);
                    }catch(IllegalArgumentException e){



                    }
                }

                @Override
                public void onTaskCancelled(HashMap<String, Object> result) {
                    visibilidadProgreso(false);
                }
            });
            oConsultarDia.execute();
        }else{

            // For a cached day, indice carries the live slot to ChannelsLoadTask.onPostExecute,
            // which selects it once the channels arrive.
            visibilidadProgreso(false);

            TimeZone zona = TimeZone.getTimeZone(zonaId);
            Calendar calendario = Calendar.getInstance(zona);
            milisegundos_selecciondados = calendario.getTimeInMillis();

            indice = en_vivo_temp;

            new ChannelsLoadTask().execute(CookieStore.getCurrentGalleta(),String.valueOf(milisegundos_selecciondados));
        }
    }

    /**
     * Rebuilds the carousel: 672 half-hour labels from seven days before the current half hour,
     * one TextView and one arrHorarios entry per slot, with the live slot marked and scrolled into
     * view. temp_ttv is reset because the old labels are gone.
     */
    public final void LlenaCarouselHorarios() {
        final String minutos_totales = StringVault.get("128889");
        final String separador = StringVault.get("128890");
        items = new Object[numero_items_carusel];
        carusel_interno.removeAllViews();
        temp_ttv = null;
        arrHorarios = new ArrayList<Date>();

        sdf = new SimpleDateFormat(StringVault.get("128891"));
        calendario_horario_barra = Calendar.getInstance();
        calendario_horario_barra.setTimeInMillis(System.currentTimeMillis());
        fechaActual= Calendar.getInstance();

        // Rounds down to the half hour: 14:47 gives 30 and 14:12 gives 0.
        int minuto = (calendario_horario_barra.get(Calendar.MINUTE) >= 30) ? 30: 0;

        try {
            // Rebuilds both calendars from day, month, year, hour and the rounded minute, which
            // leaves out seconds and milliseconds so slots line up on exact half hours; if parsing
            // fails both keep the exact current time.
            calendario_horario_barra.setTime(sdf.parse(calendario_horario_barra.get(Calendar.DAY_OF_MONTH) + separador + (calendario_horario_barra.get(Calendar.MONTH) + 1) + separador + calendario_horario_barra.get(Calendar.YEAR) + separador + calendario_horario_barra.get(Calendar.HOUR_OF_DAY) + minutos_totales + minuto));
            fechaActual.setTime(sdf.parse(calendario_horario_barra.get(Calendar.DAY_OF_MONTH) + separador + (calendario_horario_barra.get(Calendar.MONTH) + 1) + separador + calendario_horario_barra.get(Calendar.YEAR) + separador + calendario_horario_barra.get(Calendar.HOUR_OF_DAY) + minutos_totales + minuto));

        }catch(ParseException e){}

        String idioma = StringVault.get("128892");
        String pais = StringVault.get("128893");
        Locale myLocale = new Locale(idioma, pais);
        SimpleDateFormat inFormat = new SimpleDateFormat(StringVault.get("128894"),myLocale);
        String monthName = inFormat.format(calendario_horario_barra.getTime());
        String dia= monthName.substring(0, 3);
        TextView nombreDia = (TextView) botnCal.findViewById(R.id.txt_day);
        nombreDia.setText(dia);

        dateSelected.setText(getStringDate((calendario_horario_barra.getTime())));
        Locale myLocaleS = new Locale(idioma, pais);
        DateFormat d = new SimpleDateFormat(StringVault.get("128895"),myLocaleS);
        currentDateSelected = getStringDate((calendario_horario_barra.getTime())) +StringVault.get("128896")+ d.format(calendario_horario_barra.getTime());
        currentDateSelected = getStringDate((calendario_horario_barra.getTime()));

        DateFormat day = new SimpleDateFormat(StringVault.get("128897"));
        String dia_numero = day.format(calendario_horario_barra.getTime());

        TextView nombre_dia_numero = (TextView) botnCal.findViewById(R.id.txt_num_day);
        nombre_dia_numero.setText(dia_numero);

        // Steps back seven days, so with 48 slots a day the live slot lands at index 336 when no
        // clock change falls in between.
        calendario_horario_barra.add(Calendar.DAY_OF_YEAR, -7);

        sdf = new SimpleDateFormat(StringVault.get("128898"));
        String date_temp = sdf.format(calendario_horario_barra.getTime());
        List<String> listaHorarios = new ArrayList<String>();

        // Each slot label is a new TextView whose tag is its index; clicking it highlights the
        // label and passes the tag to CambiaHorarioaIndice.
        for(int i = 0; i < numero_items_carusel ; i++) {
            final TextView elemento = new TextView(activity_ref);
            elemento.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                   AppLogger.v(StringVault.get("128948"),StringVault.get("128949"));
                    // Stops the parent from intercepting the touch so horizontal swipes on a label
                    // scroll the carousel; returning false still lets the click fire.
                    carusel.getParent().requestDisallowInterceptTouchEvent(true);
                    return false;
                }
            });
            elemento.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

            // Each label is 150 by 60 units scaled by factor; the initial scroll below uses the
            // same 150.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int)(150 * ProfilePrefs.factor), (int) (60 * ProfilePrefs.factor));
            params.addRule(RelativeLayout.CENTER_HORIZONTAL, 0);
            params.addRule(RelativeLayout.CENTER_VERTICAL, 0);
            elemento.setLayoutParams(params);
            elemento.setTag(i);

            elemento.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        TextView aux_tv = (TextView) v;
                        if( aux_tv != null ){
                            if( temp_ttv == null ){
                                ((TextView) carusel_interno.getChildAt(indiceActual)).setTextColor(activity_ref.getResources().getColor(R.color.dark_gray));
                                aux_tv.setTextColor(activity_ref.getResources().getColor(R.color.azulguia));
                                temp_ttv = aux_tv;
                            }else{
                                temp_ttv.setTextColor(activity_ref.getResources().getColor(R.color.dark_gray));
                                aux_tv.setTextColor(activity_ref.getResources().getColor(R.color.azulguia));
                                temp_ttv = aux_tv;
                            }

                            int tag  =  Integer.parseInt(aux_tv.getTag().toString());
                            CambiaHorarioaIndice(tag);
                        }
                }
            });

            date_temp = sdf.format(calendario_horario_barra.getTime());
            listaHorarios.add(date_temp);

            // The slot equal to fechaActual gets the StringVault live label and becomes both
            // indiceActual and en_vivo_temp; every other slot shows its formatted time.
            if( sonFechasIguales(fechaActual, calendario_horario_barra) ){
                indiceActual = i;
                elemento.setText(StringVault.get("128899"));
                elemento.setTextColor(activity_ref.getResources().getColor(R.color.blue_light));
                en_vivo_temp = i;
            }else{
                elemento.setText(date_temp);
                elemento.setTextColor(activity_ref.getResources().getColor(R.color.dark_gray));
            }
            // Stored as a new Date from the cursor's millis, since the cursor keeps moving.
            arrHorarios.add(new Date(calendario_horario_barra.getTimeInMillis()));

            calendario_horario_barra.add(Calendar.MINUTE, 30);
            date_temp = sdf.format(calendario_horario_barra.getTime());


            carusel_interno.addView(elemento);
            items[i] = elemento;
        }

            // Scrolls so the live slot sits about 1.6 slots from the left edge. Factor 1 and index
            // 336 give 150 × 334.4 = 50160; negative results clamp to 0.
            int x_pointing = (int) (ProfilePrefs.factor * 150 * (indiceActual-1.6));
        x_pointing = x_pointing < 0 ? 0 : x_pointing;
        carusel.scrollTo(x_pointing,0);
    }

    /**
     * Two times count as equal when both format to the same text under one StringVault pattern,
     * compared ignoring case, so fields the pattern leaves out do not matter.
     */
    public final boolean sonFechasIguales(Calendar fecha_uno, Calendar horario_seleccionado) {
        boolean son_iguales = false;

        SimpleDateFormat sdf = new SimpleDateFormat(StringVault.get("128938"));


        String fecha_hont = sdf.format(fecha_uno.getTime());
        String fecha_hents = sdf.format(horario_seleccionado.getTime());

        if( fecha_hont.equalsIgnoreCase( fecha_hents ) ) {
            son_iguales = true;
        }
        return son_iguales;
    }

    /**
     * Shows channels from ChannelsLoadTask. It copies the isCtvRec flag from
     * AppConstants.lstCanales onto matching programs, then creates the adapter on first load or
     * swaps its data. A null argument only hides progress.
     */
    public final void crearListaVOD(ChannelGroup2 channelsVOD) {


        if( channelsVOD != null ){

            servicio_activo = channelsVOD.getHaveCtvService();

            listaExpan = (ExpandableListView) mViewGroup.findViewById(R.id.listaGuiaExp);
            // The footer count check keeps a repeated call from adding a second spacer.
            if( listaExpan.getFooterViewsCount() == 0 ){
                View footerView = new View(activity_ref);
                footerView.setLayoutParams(new AbsListView.LayoutParams(
                        AbsListView.LayoutParams.MATCH_PARENT, 200));

                listaExpan.addFooterView(footerView, null, false);
                listaExpan.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        listaExpan.setIndicatorBounds(listaExpan.getRight() - 90, listaExpan.getWidth());
                    }
                });
            }

            if( hasidoCargada == 0 ){
                if( channelsVOD.getArrayChannels() != null) {

                    // For each reference channel, numbers are compared as floats, so "5" matches
                    // "5.0". A number that does not parse throws NumberFormatException, which
                    // ChannelsLoadTask.onPostExecute catches. Each group's program list must be
                    // non-null here.
                    for(int index_recorrer_categorias = 0; index_recorrer_categorias < AppConstants.lstCanales.getArrayChannels().size()  ; index_recorrer_categorias++ ) {
                        for(int index_fuera = 0; index_fuera < channelsVOD.getArrayChannels().size(); index_fuera++) {
                            for(int index_dentro = 0; index_dentro < channelsVOD.getArrayChannels().get(index_fuera).getListaDeCanales().size(); index_dentro++) {

                                if( Float.parseFloat(AppConstants.lstCanales.getArrayChannels().get(index_recorrer_categorias).getNumber()) == Float.parseFloat(channelsVOD.getArrayChannels().get(index_fuera).getListaDeCanales().get(index_dentro).getNumber()) ){
                                    channelsVOD.getArrayChannels().get(index_fuera).getListaDeCanales().get(index_dentro).setIsCtvRec(AppConstants.lstCanales.getArrayChannels().get(index_recorrer_categorias).getIsCtvRec());

                                    // Setting both inner indexes to their last value ends both
                                    // inner loops after the increment, so only the first matching
                                    // program per reference channel is updated.
                                    index_dentro = channelsVOD.getArrayChannels().get(index_fuera).getListaDeCanales().size()-1;
                                    index_fuera = channelsVOD.getArrayChannels().size()-1;
                                }
                            }
                        }
                    }

                    adp2 = new GuideAdapter(activity_ref,channelsVOD);
                    listaExpan.setAdapter(adp2);
                    hasidoCargada = 1;
                }
            }else{
                for(int index_recorrer_categorias = 0; index_recorrer_categorias < AppConstants.lstCanales.getArrayChannels().size()  ; index_recorrer_categorias++ ) {
                    for(int index_fuera = 0; index_fuera < channelsVOD.getArrayChannels().size(); index_fuera++) {
                        for(int index_dentro = 0; index_dentro < channelsVOD.getArrayChannels().get(index_fuera).getListaDeCanales().size(); index_dentro++) {

                            if( Float.parseFloat(AppConstants.lstCanales.getArrayChannels().get(index_recorrer_categorias).getNumber()) == Float.parseFloat(channelsVOD.getArrayChannels().get(index_fuera).getListaDeCanales().get(index_dentro).getNumber()) ){
                                channelsVOD.getArrayChannels().get(index_fuera).getListaDeCanales().get(index_dentro).setIsCtvRec(AppConstants.lstCanales.getArrayChannels().get(index_recorrer_categorias).getIsCtvRec());

                                index_dentro = channelsVOD.getArrayChannels().get(index_fuera).getListaDeCanales().size()-1;
                                index_fuera = channelsVOD.getArrayChannels().size()-1;
                            }
                        }
                    }
                }
                adp2.setDataset(channelsVOD);
                adp2.notifyDataSetChanged();
            }

        }
        // Progress is hidden in every case, including a null argument.
        visibilidadProgreso(false);
    }

    /**
     * Joins two string resources around a StringVault text and sends the result to the listener's
     * alert.
     */
    public final void mostrarDialogoGeneral(){
        final GuideListener listener = mGuideListener;
        if(listener!=null){
            listener.alert(activity_ref.getResources().getString(R.string.leyenda_general_1) + StringVault.get("128918") + activity_ref.getResources().getString(R.string.leyenda_general_2));
        }
    }

    public final void mostrarAlertaCTV() {
        final GuideListener listener = mGuideListener;
        if(listener!=null){
            listener.alert(activity_ref.getString(R.string.no_hay_ctv));
        }
    }

    public void visibilidadProgreso(boolean loading) {
        if(mGuideListener!=null){
            mGuideListener.loading(loading);
        }
    }

    /**
     * Fetches channels and categories through TvApiClient for a cookie and an epoch-millisecond
     * string, off the main thread, then updates the panel on it.
     */
    public class ChannelsLoadTask extends AsyncTask<String, Void, Object> {

        @Override
        public void onPreExecute() {
            visibilidadProgreso(true);
        }

        @Override
        public Object doInBackground(String... params) {
            // Any exception, including a non-numeric params[1], yields null, which onPostExecute
            // shows as the general dialog.
            Object mChannelAndCategories = null;
            try {
                TvApiClient cliente = new TvApiClient();
              mChannelAndCategories =  cliente.CanalesAndCategorias(params[0],Long.parseLong(params[1]));

            } catch (Exception e) {
                e.printStackTrace();
            }

            return mChannelAndCategories;
        }

        @Override
        public void onPostExecute(Object mChannelAndCategories) {

            try{
                if (mChannelAndCategories != null) {

                    // A String result is a server message: one StringVault value closes the
                    // session, and any other shows the general dialog.
                    if (mChannelAndCategories instanceof String) {

                        if(mChannelAndCategories.toString().equals(StringVault.get("128662"))){
                            SessionManager.getInstance().closeSession(activity_ref);
                        }else{
                            mostrarDialogoGeneral();
                        }

                    } else if (mChannelAndCategories instanceof ChannelGroup2) {

                        // On first load the carousel is built before the list, so arrHorarios and
                        // en_vivo_temp exist when the pending indice is applied below.
                        if( hasidoCargada == 0 ){
                            LlenaCarouselHorarios();
                        }

                        ChannelGroup2 channelsVOD = (ChannelGroup2) mChannelAndCategories;
                        canales_expuestos = channelsVOD;

                        crearListaVOD(channelsVOD);

                        // Builds SQL text listing every channel number, the first joined with one
                        // StringVault piece and the rest with another. Only numbers accepted by
                        // esNumeroCanal are concatenated into the text; others are skipped.
                        String consultaUno = StringVault.get("128663");
                        boolean primeroUno = true;
                        for(int i = 0; i < channelsVOD.getArrayChannels().size(); i++){
                            for(int j = 0; j < channelsVOD.getArrayChannels().get(i).getListaDeCanales().size(); j++ ){
                                String numeroCanal = channelsVOD.getArrayChannels().get(i).getListaDeCanales().get(j).getNumber();
                                if( !esNumeroCanal(numeroCanal) ){
                                    continue;
                                }
                                if( primeroUno ){
                                    consultaUno = consultaUno +StringVault.get("128664")+ numeroCanal;
                                    primeroUno = false;
                                }else{
                                    consultaUno = consultaUno +StringVault.get("128665")+numeroCanal;
                                }
                            }
                        }

                        actualizarCanalesBloqueados(consultaUno);




                        // A second query built the same way from a different StringVault start and
                        // different separators.
                        String consultaDos = StringVault.get("128666");
                        boolean primeroDos = true;
                        for(int i = 0; i < channelsVOD.getArrayChannels().size(); i++){
                            for(int j = 0; j < channelsVOD.getArrayChannels().get(i).getListaDeCanales().size(); j++ ){
                                String numeroCanal = channelsVOD.getArrayChannels().get(i).getListaDeCanales().get(j).getNumber();
                                if( !esNumeroCanal(numeroCanal) ){
                                    continue;
                                }
                                if( primeroDos ){
                                    consultaDos = consultaDos + StringVault.get("128667")+ numeroCanal;
                                    primeroDos = false;
                                }else{
                                    consultaDos = consultaDos +StringVault.get("128668")+numeroCanal;
                                }
                            }
                        }

                        actualizarCanalesBloqueados(consultaDos);

                        // Applies a slot queued by cargarInformacionDia, then clears it.
                        if( indice > -1 ){
                            CambiaHorarioaIndice(indice);
                            indice = -1;
                        }

                    }
                }else {
                    mostrarDialogoGeneral();
                }
                visibilidadProgreso(false);
            }catch(Exception e){
                // Any failure while applying the result is printed and only hides progress.
                e.printStackTrace();
                visibilidadProgreso(false);
            }
        }
    }

    public void setEstaEnDetalle(boolean opc){
        estaEnDetalle = opc;
    }

    /**
     * Accepts digits with an optional decimal part: "12" and "12.5" pass, while "12.", "" and null
     * fail.
     */
    private static boolean esNumeroCanal(String numero) {
        return numero != null && numero.matches("\\d+(\\.\\d+)?");
    }

    /**
     * Current time rounded down to the half hour, built like fechaActual in LlenaCarouselHorarios
     * so the two compare equal within the same half hour. A parse failure returns the exact time.
     */
    public final Calendar FechaAlMomento(){
        String separador = StringVault.get("128884");
        Locale myLocale = new Locale(StringVault.get("128885"), StringVault.get("128886"));
        DateFormat formatter = new SimpleDateFormat(StringVault.get("128887"),myLocale);
        java.util.Calendar calendario_actual = Calendar.getInstance();
        calendario_actual.setTimeInMillis(System.currentTimeMillis());
        int minuto = (calendario_actual.get(Calendar.MINUTE) >= 30) ? 30: 0;

        try {
            calendario_actual.setTime(formatter.parse(calendario_actual.get(Calendar.DAY_OF_MONTH) + separador + (calendario_actual.get(Calendar.MONTH) + 1) + separador + calendario_actual.get(Calendar.YEAR) + separador + calendario_actual.get(Calendar.HOUR_OF_DAY) + StringVault.get("128888") + minuto));

        } catch (ParseException e) { }

        return calendario_actual;
    }

    /**
     * When the half hour has changed since the carousel was built, rebuilds the carousel, resets
     * the first-load flag and reloads the current day without showing progress. It does nothing
     * before the first build.
     */
    public void ActualizaGuia(){

        if( fechaActual != null )
            if( ! sonFechasIguales(fechaActual, FechaAlMomento())){
                LlenaCarouselHorarios();
                hasidoCargada = 0;
                ejecutarThreads(false);
            }


       }

    /**
     * Expandable list with categories as groups and programs as children. getGroup and getChild
     * return null, the ids are 0, and children are not selectable, so each row handles its own
     * click.
     */
    public class GuideAdapter extends BaseExpandableListAdapter {
        public ChannelGroup2 datosCanales;
        public ArrayList<ChannelGroup> categorias;

        public final LayoutInflater vi;

        public GuideAdapter(Context context, ChannelGroup2 data) {
            datosCanales = data;

            categorias = data.getArrayChannels();
            vi = LayoutInflater.from(context);
        }

        /**
         * Replaces the data without notifying; callers follow it with notifyDataSetChanged.
         */
        public void setDataset(ChannelGroup2 db_channels) {
            datosCanales = db_channels;

            categorias = db_channels.getArrayChannels();
        }

        /**
         * Builds a program row. It computes the share of the program still to run from the current
         * time in the guide zone, sizes the progress bar from it, sets icons from the flags and
         * attaches a click rule. A new row is inflated on each call; the recycled view is returned
         * only if inflation throws.
         */
        @Override
        @SuppressLint("ResourceAsColor")
        public View getChildView(int groupPosition, int childPosition, boolean b, View view, ViewGroup viewGroup) {
            View row;
            synchronized (this){

                ChannelProgram2 child = categorias.get(groupPosition).getListaDeCanales().get(childPosition);
                TimeZone zona = TimeZone.getTimeZone(StringVault.get("129027"));
                Calendar calendario = Calendar.getInstance(zona);
                Date fecha_zona = calendario.getTime();

                int hora_actual_g ;
                int minutos_actual_g ;
                int dia_actual;
                int mes_actual;
                int year_actual;

                hora_actual_g = AppUtils.getHour(fecha_zona);
                minutos_actual_g = AppUtils.getMinut(fecha_zona);

                dia_actual = AppUtils.getDay(fecha_zona);
                mes_actual = AppUtils.getMon(fecha_zona);
                year_actual = AppUtils.getYear(fecha_zona);

                String minutos_temp_temp = StringVault.get("129028");

                if( minutos_actual_g < 10 )
                    minutos_temp_temp = minutos_temp_temp + minutos_actual_g;
                else
                    minutos_temp_temp = String.valueOf(minutos_actual_g);

                // The current hour and padded minute are joined and passed through StringVault
                // replacements into one float, which is then compared arithmetically with the
                // start and end floats below.
                float hora_hoy = Float.parseFloat((String.valueOf(hora_actual_g) + StringVault.get("129029")+ minutos_temp_temp).replace(StringVault.get("129030"), StringVault.get("129031")).replace(StringVault.get("129032"), StringVault.get("129033")).replace(StringVault.get("129034"), StringVault.get("129035")).replace(StringVault.get("129036"), StringVault.get("129037")).replace(StringVault.get("129038"), StringVault.get("129039")).replace(StringVault.get("129040"), StringVault.get("129041")));

                String hora_final = child.getActEndTime().replace(StringVault.get("129042"), StringVault.get("129043")).replace(StringVault.get("129044"), StringVault.get("129045")).replace(StringVault.get("129046"), StringVault.get("129047")).replace(StringVault.get("129048"), StringVault.get("129049")).replace(StringVault.get("129050"), StringVault.get("129051")).replace(StringVault.get("129052"), StringVault.get("129053")).replace(StringVault.get("129054"), StringVault.get("129055"));
                // End and start texts go through StringVault replacements before parsing; a text
                // that still does not parse throws NumberFormatException out of the method. The
                // 24.01 substitute keeps a span after midnight positive: start 23.5 with end 0
                // gives 2401 - 2350 = 51.
                float hora_fin_temp = Float.parseFloat(hora_final);

                // un fin antes de la 1 se toma como medianoche
                if( hora_fin_temp < 1 )
                    hora_fin_temp = 24.01f;



                String inicio = child.getActStartTime().replace(StringVault.get("129056"), StringVault.get("129057")).replace(StringVault.get("129058"), StringVault.get("129059")).replace(StringVault.get("129060"), StringVault.get("129061")).replace(StringVault.get("129062"), StringVault.get("129063")).replace(StringVault.get("129064"), StringVault.get("129065")).replace(StringVault.get("129066"), StringVault.get("129067")).replace(StringVault.get("129068"), StringVault.get("129069"));
                float hora_inicio_temp = Float.parseFloat(inicio);

                row = view;
                try{
                    row = vi.inflate(R.layout.item_guia_row, null);
                    TextView lblProgramName = (TextView) row.findViewById(R.id.lbltituloPrograma);
                    lblProgramName.setText(child.getActProgName());

                    TextView lblHorario = (TextView) row.findViewById(R.id.lblHorario);
                    lblHorario.setText(child.getActStartTime()+StringVault.get("129070")+child.getActEndTime());

                    TextView lblNumCanal = (TextView) row.findViewById(R.id.lblNumCanal);
                    lblNumCanal.setText(child.getNumber());

                    AvatarImageView avatar_canal = (AvatarImageView) row.findViewById(R.id.childImage);
                    avatar_canal.setImageURI(child.getImageUrl());

                    // The avatar tag joins the zap flag and the channel number.
                    String tag = child.getIsZap()+StringVault.get("129071")+child.getNumber();

                    avatar_canal.setTag(tag);

                    View vista_zap = (View) row.findViewById(R.id.vista_iszap);

                    // The zap overlay shows only for channels whose isZap is false.
                    if( child.getIsZap() ){
                        vista_zap.setVisibility(View.GONE);
                    }else{
                        vista_zap.setVisibility(View.VISIBLE);
                    }

                    ImageView znb = (ImageView) row.findViewById(R.id.img_canal_bloqueado);
                    if( child.getActIsLocked() ){
                        znb.setVisibility(View.VISIBLE);
                    }


                    // Catch-up programs get the pink icon when CTV-recordable and the grey one
                    // otherwise; without catch-up and without CTV recording the icon is hidden.
                    if ( child.getIsCtvRec() && child.getIsCatchUp() ){
                        ImageView cbcc = (ImageView) row.findViewById(R.id.imgCtv);
                        cbcc.setImageResource(R.drawable.icn_contenido_pregrabado_rosa);
                        cbcc.setVisibility(View.VISIBLE);
                    }else {
                        if ( !child.getIsCtvRec() && child.getIsCatchUp() ){
                            ImageView cbcc = (ImageView) row.findViewById(R.id.imgCtv);
                            cbcc.setImageResource(R.drawable.icn_contenido_pregrabado_gris);
                            cbcc.setVisibility(View.VISIBLE);
                        }else{
                            if( ! child.getIsCtvRec()  && ! child.getIsCatchUp() ){
                                ImageView cbcc = (ImageView) row.findViewById(R.id.imgCtv);
                                cbcc.setVisibility(View.INVISIBLE);
                            }
                        }
                    }

                    if( child.getIsFavorite() ){
                        ImageView znb2 = (ImageView) row.findViewById(R.id.imgFav);
                        znb2.setImageResource(R.drawable.favon);
                    }



                    View barra = (View) row.findViewById(R.id.barraProgreso);
                    ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) barra.getLayoutParams();

                    int[] wh_bh = DeviceConfig.getResolucionwh(activity_ref);

                    // The full bar width is the screen width minus 148 pixels; the bar shrinks
                    // from it by the elapsed share.
                    int w = wh_bh[0]-148;
                    try{

                        int fecha_uno_dia,fecha_uno_mes,fecha_uno_year;

                        // With no date the stored share is kept; otherwise the date text splits
                        // into day, month and year.
                        if( child.getFecha() != null ){

                            String cantidades[] = child.getFecha().split(StringVault.get("129072"));
                            fecha_uno_dia = Integer.parseInt(cantidades[0]);
                            fecha_uno_mes = Integer.parseInt(cantidades[1]);
                            fecha_uno_year = Integer.parseInt(cantidades[2]);

                            String fin_texto = String.valueOf(hora_fin_temp).replace(".", StringVault.get("129073"));
                            String inicio_texto = String.valueOf(hora_inicio_temp).replace(StringVault.get("129074"), StringVault.get("129075"));
                            String actual_texto = String.valueOf(hora_hoy).replace(StringVault.get("129076"), StringVault.get("129077"));
                            Float hora_fin_g = Float.parseFloat(fin_texto);
                            Float hora_inicio_g = Float.parseFloat(inicio_texto);
                            Float hora_actual = Float.parseFloat(actual_texto);

                            // Dates are compared as yyyyMMdd numbers, so a day early in the next
                            // month still counts as later.
                            int fecha_uno_clave = fecha_uno_year * 10000 + fecha_uno_mes * 100 + fecha_uno_dia;
                            // mes_actual is incremented in place, so the check below also sees the
                            // 1-based month.
                            int fecha_hoy_clave = year_actual * 10000 + (++mes_actual) * 100 + dia_actual;
                            // Passes for a later day, or for today when the program has not ended;
                            // a past day or a program already ended today gets one StringVault
                            // share.
                            if( fecha_uno_clave >= fecha_hoy_clave
                                    && ( !(hora_fin_g < hora_actual) || fecha_uno_clave != fecha_hoy_clave ) ) {
                                // Computes a share only when the program's day is not after today,
                                // field by field, and the program has started or ends right now;
                                // otherwise it gets another StringVault share.
                                if( fecha_uno_year <= year_actual && fecha_uno_mes <= mes_actual && fecha_uno_dia <= dia_actual
                                        && ( !(hora_fin_g > hora_actual) || !(hora_inicio_g > hora_actual) ) ){
                                    // The remaining share is 100 minus the elapsed percent of the
                                    // span. Start 20, end 21 and now 20.25 give (2025 - 2000) /
                                    // (2100 - 2000) × 100 = 25 elapsed, so 75 is stored.
                                    float ac_hora_inicio = hora_inicio_temp * 100;
                                    float dps = hora_hoy * 100 - ac_hora_inicio;
                                    float dest = hora_fin_temp * 100 - ac_hora_inicio;
                                    float ptf = ((dps)/(dest))*100;
                                    child.setActLeftPorcent(String.valueOf(100-ptf));
                                }else{
                                    child.setActLeftPorcent(StringVault.get("129078"));
                                }
                            }else{
                                child.setActLeftPorcent(StringVault.get("129079"));
                            }

                        }
                    }catch(Exception e){
                        e.printStackTrace();
                    }


                    try{
                        // The stored share is a percent; divided by 100 it scales the bar. A share
                        // of exactly 0 swaps in the pink bar.
                        float procentaje_actual = Float.parseFloat(child.getActLeftPorcent())/100;
                        View barra_rosa = null;
                        if( procentaje_actual == 0.0  ){
                            barra_rosa = (View) row.findViewById(R.id.barraProgresoRosa);
                            barra_rosa.setVisibility(View.VISIBLE);
                            barra.setVisibility(View.GONE);
                        }

                        // The width is w minus the remaining share of w: with w at 932 and a share
                        // of 0.75, 932 - 699 = 233 pixels.
                        marginParams.width = w - Math.round(procentaje_actual * w);
                        barra.setLayoutParams(marginParams);

                        // The row tag carries the zap flag after a StringVault prefix; the click
                        // handler compares it with a StringVault value.
                        row.setTag(StringVault.get("129080")+child.getIsZap());

                        // The bars stay only when the program is CTV and CTV-recordable, and the
                        // live slot satisfies each of those conditions on its own.
                        if( !( (child.getActIsCtv() || es_horario_actual) && (child.getIsCtvRec() || es_horario_actual) ) ){
                            if( barra_rosa != null ){
                                barra_rosa.setVisibility(View.GONE);
                            }
                            barra.setVisibility(View.GONE);
                        }

                        AppLogger.i(StringVault.get("129081"),StringVault.get("129082")+ child.getActIsLocked());

                        // Locked programs get a click that only shows a StringVault toast.
                        if( ! child.getActIsLocked() ){

                            row.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    String dato = view.getTag().toString();
                                    String aviso = StringVault.get("128976") + dato;
                                    AppLogger.i(StringVault.get("128977"),aviso);

                                    // A tag equal to this StringVault value shows the msj_zap
                                    // toast instead of opening the program.
                                    if( dato.equals( StringVault.get("128978")) ){
                                        Toast.makeText(activity_ref,activity_ref.getString(R.string.msj_zap) ,Toast.LENGTH_LONG).show();
                                    }else{

                                        // Without the service, every unlocked program click shows
                                        // the CTV alert.
                                        if( !  servicio_activo ){
                                            mostrarAlertaCTV();
                                        }else{
                                            String buscar = StringVault.get("128979");
                                            String zonaId = StringVault.get("128980");
                                            String reemplazo = StringVault.get("128981");
                                            String mensaje = StringVault.get("128982");
                                            // In detail mode the same checks apply. The
                                            // remaining-share threshold here is 0.1, against 1.0
                                            // below.
                                            if( estaEnDetalle ){
                                                TimeZone zona = TimeZone.getTimeZone(zonaId);
                                                Calendar calendario = Calendar.getInstance(zona);
                                                Date fecha_zona = calendario.getTime();

                                                SimpleDateFormat sdf = new SimpleDateFormat(StringVault.get("128983"));
                                                sdf.setTimeZone(TimeZone.getTimeZone(zonaId));

                                                int hora_actual_g;
                                                int minutos_actual_g;

                                                hora_actual_g = AppUtils.getHour(fecha_zona);

                                                minutos_actual_g = AppUtils.getMinut(fecha_zona);

                                                String candena_construida = String.valueOf(hora_actual_g)+reemplazo+String.valueOf(minutos_actual_g);

                                                // Three cases get the same toast: a program that
                                                // starts later than now with at least the threshold
                                                // share left, a share above 99.9, and a non-live
                                                // slot whose program lacks CTV or CTV recording.
                                                // Only otherwise is the program sent to onChannel.
                                                if( Float.parseFloat(candena_construida) < Float.parseFloat( child.getActStartTime().replace(buscar,reemplazo))
                                                        && Float.parseFloat(child.getActLeftPorcent()) >= 0.1 ) {
                                                    Toast.makeText(activity_ref, mensaje, Toast.LENGTH_LONG).show();
                                                } else if (Float.parseFloat(child.getActLeftPorcent()) > 99.9) {
                                                    Toast.makeText(activity_ref, mensaje, Toast.LENGTH_LONG).show();
                                                } else if ( !child.getActIsCtv() && !es_horario_actual || !child.getIsCtvRec() && !es_horario_actual ) {
                                                    Toast.makeText(activity_ref, mensaje, Toast.LENGTH_LONG).show();
                                                } else if( mGuideListener != null){
                                                    mGuideListener.onChannel(child,es_horario_actual);
                                                }

                                            }else{
                                                TimeZone zona = TimeZone.getTimeZone(zonaId);
                                                Calendar calendario = Calendar.getInstance(zona);
                                                Date fecha_zona = calendario.getTime();

                                                int hora_actual_g;
                                                int minutos_actual_g;

                                                hora_actual_g = AppUtils.getHour(fecha_zona);

                                                minutos_actual_g = AppUtils.getMinut(fecha_zona);

                                                String candena_construida = String.valueOf(hora_actual_g)+reemplazo+String.valueOf(minutos_actual_g);

                                                if( Float.parseFloat(candena_construida) < Float.parseFloat( child.getActStartTime().replace(buscar,reemplazo))
                                                        && Float.parseFloat(child.getActLeftPorcent()) >= 1.0f ) {
                                                    Toast.makeText(activity_ref, mensaje, Toast.LENGTH_LONG).show();
                                                } else if (Float.parseFloat(child.getActLeftPorcent()) > 99.9) {
                                                    Toast.makeText(activity_ref, mensaje, Toast.LENGTH_LONG).show();
                                                } else if ( !child.getActIsCtv() && !es_horario_actual || !child.getIsCtvRec() && !es_horario_actual ) {
                                                    Toast.makeText(activity_ref, mensaje, Toast.LENGTH_LONG).show();
                                                } else if( mGuideListener != null){
                                                    mGuideListener.onChannel(child,es_horario_actual);
                                                }


                                            }
                                        }
                                    }
                                }
                            });
                        }else{
                            row.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    Toast.makeText(activity_ref, StringVault.get("129086"), Toast.LENGTH_SHORT).show();
                                }
                            });

                        }

                    }catch(Exception e){
                        e.printStackTrace();
                    }
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
            return row;

        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // A null program list counts as zero children.
            return categorias.get(groupPosition).getListaDeCanales() == null ? 0 : categorias.get(groupPosition).getListaDeCanales().size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return null;
        }

        @Override
        public int getGroupCount() {
            return categorias.size();
        }

        @Override
        public void onGroupCollapsed(int groupPosition) {
            super.onGroupCollapsed(groupPosition);
        }

        @Override
        public void onGroupExpanded(int groupPosition) {
            super.onGroupExpanded(groupPosition);
        }

        @Override
        public long getGroupId(int i) {
            return 0;
        }

        @Override
        public View getGroupView(int groupPosition, boolean b, View view, ViewGroup viewGroup) {
            ChannelGroup group = categorias.get(groupPosition);

            View row = null;
            row = vi.inflate(R.layout.item_cabecera_guia, null);
            TextView lblNombreCabecera = (TextView) row.findViewById(R.id.lbltitulo);
            lblNombreCabecera.setText(group.getName());


            TextView lblTemp = (TextView) row.findViewById(R.id.lblnumcanales);
            int numeroCanales = group.getListaDeCanales() == null ? 0 : group.getListaDeCanales().size();
            // Exactly one channel shows a StringVault singular text; any other count, zero
            // included, is written before a StringVault suffix.
            if( numeroCanales == 1 ){
                lblTemp.setText( StringVault.get("129083"));
            }else{
                lblTemp.setText(numeroCanales+ StringVault.get("129084"));
            }

            return row;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return null;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return 0;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return false;
        }

    }

    /**
     * Stops the guide download with interruption, drops a pending InicioRunable and hides
     * progress.
     */
    public void cancel() {

        if( oConsultarDia != null ){
            oConsultarDia.cancel(true);
        }
        miHandler.removeCallbacks(InicioRunable);
        visibilidadProgreso(false);

    }

    /**
     * Builds a readable label for a date. For today's date it is a StringVault prefix, one day
     * format and a second format with its first letter upper-cased; for other dates it is another
     * format and the second format as is. A leading character equal to inicial is dropped from the
     * first part.
     */
    public String getStringDate(Date date){
        String idioma = StringVault.get("128905");
        String pais = StringVault.get("128906");
        Locale myLocaleT = new Locale(idioma, pais);
        DateFormat inFormatT = new SimpleDateFormat(StringVault.get("128907"),myLocaleT);
        Locale myLocaleToday = new Locale(idioma, pais);
        DateFormat dayFormatOne = new SimpleDateFormat(StringVault.get("128908"),myLocaleToday);
        Locale myLocaleTwo = new Locale(idioma, pais);
        DateFormat dayFormatTwo = new SimpleDateFormat(StringVault.get("128909"),myLocaleTwo);

        Locale myLocaleTodayNt = new Locale(idioma, pais);
        DateFormat dayFormatNt = new SimpleDateFormat(StringVault.get("128910"),myLocaleTodayNt);

        String inicial = StringVault.get("128911");
        String union = StringVault.get("128912");

        // Today is detected by formatting both dates with dayFormatNt and comparing the texts.
        if(dayFormatNt.format(Calendar.getInstance().getTime()).equals(dayFormatNt.format(date))) {

            String prefijo = StringVault.get("128913");
            if(dayFormatOne.format(date).substring(0, 1).equals(inicial))
               return  prefijo+dayFormatOne.format(date).substring(1)+union+dayFormatTwo.format(date).substring(0, 1).toUpperCase()+dayFormatTwo.format(date).substring(1);
            else
               return prefijo+dayFormatOne.format(date)+union+dayFormatTwo.format(date).substring(0, 1).toUpperCase()+dayFormatTwo.format(date).substring(1);
        } else {
            if(inFormatT.format(date).substring(0, 1).equals(inicial))
                return inFormatT.format(date).substring(1) + union+dayFormatTwo.format(date).substring(0, 1)+dayFormatTwo.format(date).substring(1);
            else
                return inFormatT.format(date) + union+dayFormatTwo.format(date).substring(0, 1)+dayFormatTwo.format(date).substring(1);
        }
    }
    /**
     * Builds the bottom-sheet picker. The date wheel shows fechas, which is singleDate when called
     * from showCalendarPicker. The hour and minute wheels are filled only after onValueChange has
     * computed hoursArray, and confirmation goes to onDatePicked.
     */
    public void showCustomDialogDate(Context context, ArrayList<String> fechas) {

        final BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(R.layout.core41__custom_calendar_view);


        NumberPicker numberPickerDate =  (NumberPicker) dialog.findViewById(R.id.number_picker_date);
        numberPickerHour  = (NumberPicker) dialog.findViewById(R.id.number_picker_hour);
        numberPickerMinute = (NumberPicker) dialog.findViewById(R.id.number_picker_minute);


        TextView dateTxt = (TextView) dialog.findViewById(R.id.txt_header_date);
        dateTxt.setText(currentDateSelected);

        String[] dates = new String[fechas.size()];

        dates = fechas.toArray(dates);

        // hoursArray and tempMins are filled together in onValueChange, so tempMins is non-null
        // whenever this branch runs.
        if(hoursArray!=null && hoursArray.length > 0){
            numberPickerHour.refreshByNewDisplayedValues(hoursArray);
            numberPickerHour.setMaxValue(hoursArray.length - 1);
            numberPickerHour.setMinValue(0);
            numberPickerHour.setContentTextTypeface(Typeface.DEFAULT_BOLD);
            numberPickerHour.setWrapSelectorWheel(false);
        }

        if(hoursArray!=null && hoursArray.length > 0){
            String[] mins = new String[0];
            String primero = StringVault.get("128935");
            String segundo = StringVault.get("128936");
            // If the date's earliest slot is on primero, the first hour offers both minute
            // choices; otherwise it offers only segundo.
            if(tempMins.get(0).equals(primero)){
                mins =  new String[]{primero, segundo};
            } else {
                mins =  new String[]{segundo};
            }

            numberPickerMinute.refreshByNewDisplayedValues(mins);
            numberPickerMinute.setMaxValue(mins.length - 1);
            numberPickerMinute.setMinValue(0);
            numberPickerMinute.setContentTextTypeface(Typeface.DEFAULT_BOLD);
            numberPickerMinute.setWrapSelectorWheel(false);

        }

        for(int i =0; i < arrHorarios.size(); i++){
        }

        numberPickerDate.setDisplayedValues(dates);
        numberPickerDate.setMaxValue(dates.length - 1);
        numberPickerDate.setMinValue(0);
        numberPickerDate.setContentTextTypeface(Typeface.DEFAULT_BOLD);
        numberPickerDate.setWrapSelectorWheel(false);

        // Scrolls through post(), after the current setup, to the last confirmed date or else to
        // any entry equal to a StringVault label.
        if( indexDateSelected >= 0 ){
            numberPickerDate.post(new Runnable() {
                @Override
                public void run() {
                    numberPickerDate.smoothScrollToValue(indexDateSelected);
                }
            });

        }else{
            for(int i=0; i<dates.length;i++){
                if(dates[i].equals(StringVault.get("128937"))){
                    int finalI = i;
                    numberPickerDate.post(new Runnable() {
                        @Override
                        public void run() {
                            numberPickerDate.smoothScrollToValue(finalI);
                        }
                    });

                }
            }

        }



        // Registers this panel: a date change rebuilds hours and minutes, and scrolling the hour
        // wheel rebuilds minutes.
        numberPickerDate.setOnValueChangedListener(this);
        numberPickerHour.setOnValueChangeListenerInScrolling(this);

        dialog.findViewById(R.id.btn_select).setOnClickListener(view -> onDatePicked(numberPickerDate, dialog, view));

        dialog.show();
    }

    /**
     * Maps the chosen label back to fechas, parses day, hour and minute, selects the first equal
     * slot and closes the dialog. Any exception, including a parse failure, leaves the dialog open
     * and the selection unchanged.
     */
    private void onDatePicked(NumberPicker numberPickerDate, BottomSheetDialog dialog, View view) {


        String dateSelected = StringVault.get("128861");
        // The loop does not stop at a match, so the last fechas entry whose second piece equals
        // the shown label wins.
        for(int i =0; i < fechas.size(); i++){

            String dia_martes = numberPickerDate.getContentByCurrValue();
            String dia_al_index = fechas.get(i);
            String separador = StringVault.get("128862");
            String [] dividir_dia = dia_al_index.split(separador);

            if( dia_martes.equals(dividir_dia[1]) ){
                String [] dividir_dia2 = fechas.get(i).split(separador);
                dateSelected = dividir_dia2[0];
                indexDateSelected = i;
            }


        }


        String horaSelected = numberPickerHour.getContentByCurrValue();
        String minSelected = numberPickerMinute.getContentByCurrValue();


        try{
            SimpleDateFormat formatter = new SimpleDateFormat(StringVault.get("128863"));

            // If no entry matched, dateSelected still holds its StringVault initial value in this
            // text.
            Date date = formatter.parse(dateSelected+ StringVault.get("128864") +horaSelected+":"+minSelected);

            Calendar seleccionda = Calendar.getInstance();

            seleccionda.setTime(date);

            for(int i = 0; i < arrHorarios.size(); i++){

                Calendar temp = Calendar.getInstance();
                temp.setTime(arrHorarios.get(i));
                // The first equal slot wins; with none, the dialog still closes and nothing
                // changes.
                if( sonFechasIguales(temp, seleccionda) ){
                    CambiaHorarioaIndice(i);
                    i = arrHorarios.size();

                }
            }

            dialog.dismiss();
        }catch(Exception e){
        }
    }
    /**
     * Rebuilds the hour and minute wheels for the date at newVal. It collects the hour and minute
     * texts of every slot on that day, sets the minute choices from the first slot, then removes
     * duplicate hours. newVal indexes fechas, which lines up with the shown singleDate.
     */
    @Override
    public void onValueChange(final NumberPicker picker, int oldVal, int newVal) {

        List horas;
        horas = new ArrayList();
        tempMins = new ArrayList();
        for(int i =0; i < arrHorarios.size(); i++){
            // A slot belongs to the day when its StringVault-formatted text equals the first two
            // characters of the third separator piece of the fechas entry; an entry with fewer
            // pieces throws.
            if(new SimpleDateFormat(StringVault.get("128919")).format(arrHorarios.get(i)).equals(fechas.get(newVal).split(StringVault.get("128920"))[2].substring(0, 2))){
                horas.add(new SimpleDateFormat(StringVault.get("128921")).format(arrHorarios.get(i)));
                String mins = new SimpleDateFormat(StringVault.get("128922")).format(arrHorarios.get(i));
                tempMins.add(mins);
            }
        }


        if(tempMins != null && !tempMins.isEmpty()){

            String[] mins = new String[0];
            String primero = StringVault.get("128923");
            String segundo = StringVault.get("128924");
            if(tempMins.get(0).equals(primero)){
                mins =  new String[]{primero, segundo};
            } else {
                mins =  new String[]{segundo};
            }

            numberPickerMinute.refreshByNewDisplayedValues(mins);

            numberPickerMinute.setMaxValue(mins.length - 1);
        }
        numberPickerMinute.setMinValue(0);
        numberPickerMinute.setContentTextTypeface(Typeface.DEFAULT_BOLD);
        numberPickerMinute.setWrapSelectorWheel(false);





        Object[] mySetElements = horas.toArray();

        // quita las horas repetidas
        for (Object ith : mySetElements){

            // Each hour appears once per half hour. From [10, 10, 11, 11], the first 10 removes
            // its last copy, giving [10, 11, 11], and the first 11 does the same, giving [10, 11].
            if (horas.indexOf(ith) != horas.lastIndexOf(ith))
                horas.remove(horas.lastIndexOf(ith));
        }

        String[] ready = (String[]) horas.toArray(new String[horas.size()]);

        // Kept in the field so the dialog reuses these hours the next time it opens.
        hoursArray = ready;
        numberPickerHour.refreshByNewDisplayedValues(hoursArray);
        numberPickerHour.setMaxValue(hoursArray.length - 1);
        numberPickerHour.setMinValue(0);
        numberPickerHour.setContentTextTypeface(Typeface.DEFAULT_BOLD);
        numberPickerHour.setWrapSelectorWheel(false);

    }


    /**
     * While the hour wheel scrolls, any hour after the first offers both minute choices; the first
     * hour depends on whether the day's earliest slot is on primero.
     */
    @Override
    public void onValueChangeInScrolling(NumberPicker picker, int oldVal, int newVal) {
        String[] mins = new String[0];
        String segundo = StringVault.get("128925");
        String primero = StringVault.get("128926");


        if( newVal > 0 ){
            mins =  new String[]{primero, segundo};
        }else{
            if(tempMins.get(0).equals(primero)){
                mins =  new String[]{primero, segundo};
            }else{
                mins =  new String[]{segundo};
            }
        }

        numberPickerMinute.refreshByNewDisplayedValues(mins);
        numberPickerMinute.setMaxValue(mins.length - 1);
        numberPickerMinute.setMinValue(0);
        numberPickerMinute.setContentTextTypeface(Typeface.DEFAULT_BOLD);
        numberPickerMinute.setWrapSelectorWheel(false);
    }


    /**
     * List adapter for the in-layout pickers: each entry is split on a StringVault separator into
     * a tag (first piece) and shown text (second piece).
     */
    public class PickerAdapter extends ArrayAdapter<String> {

        // Layout Inflater
        public final LayoutInflater vi;

        // Array de Strings
        public ArrayList<String> datos;

        /**
         * _posicion is the highlighted row, -1 for none; _contenido is the code passed with
         * setPosicion.
         */
        public int _posicion = -1, _contenido = 0;

        public PickerAdapter(Context context, int resource, int textViewResourceId, ArrayList<String>  datos ) {
            super(context, resource, textViewResourceId, datos);

            this.datos = datos;
            // Inflater from the activity's system service named by a StringVault key.
            vi =  (LayoutInflater) activity_ref.getSystemService( StringVault.get("129088") );

        }

        public void setPosicion(int pos, int contenido){
            _posicion = pos;
            _contenido = contenido;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View vista = convertView;

            // Reuses convertView when given, inflating only when it is null.
            if (vista == null) {
                vista = vi.inflate(R.layout.texto_carusel, null);
            }

            String data = datos.get(position);


            if( data != null ){

                if( _contenido == 1 ){
                    textoDefaultMinutos = (TextView) vista.findViewById(R.id.texto);
                }

                if( _contenido == 2 ){
                    textoDefaultHoras = (TextView) vista.findViewById(R.id.texto);
                }

                if( _contenido == 3 ){
                    textoDefaultDias = (TextView) vista.findViewById(R.id.texto);
                }

                TextView texto = (TextView) vista.findViewById(R.id.texto);
                // An entry without the separator has no second piece and throws here.
                String[] content = data.split(StringVault.get("129089"));

                texto.setText(content[1]);
                texto.setTag(content[0]);
                texto.setHeight((int) (100 * ProfilePrefs.factor));


                // Only the row at _posicion is blue; recycled rows are repainted either way.
                if( position == _posicion )
                    texto.setTextColor(activity_ref.getResources().getColor(R.color.azulguia));
                else
                    texto.setTextColor(activity_ref.getResources().getColor(R.color.dark));

                // The row's tag is its position; the click listeners parse it back for
                // setPosicion.
                vista.setTag(position);

            }
            return vista;
        }
    }

    /**
     * Runs the given SQL text, walks the result rows and closes the database, also when the query
     * throws.
     */
    public void actualizarCanalesBloqueados(String restriccion){

        try{
            Cursor c2 =  DatabaseManager.getInstance().openDatabase(activity_ref).getDatabase().rawQuery(restriccion, null);
            c2.moveToFirst();

            while ( c2.isAfterLast() == false ) {

                c2.moveToNext();
            }
            c2.close();

            DatabaseManager.getInstance().closeDatabase();

        }catch(Exception e) {
            DatabaseManager.getInstance().closeDatabase();
        }
    }
}
