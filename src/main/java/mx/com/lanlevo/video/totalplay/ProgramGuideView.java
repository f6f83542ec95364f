/*
 * Shows a program guide made of three parts: a horizontal carousel of half-hour time slots
 * covering fourteen days, calendar pickers for jumping to a day and time, and an expandable list
 * of channels grouped by category. The constructor wipes the cached guide tables, inflates and
 * sizes the layout, then posts initRunnable, which builds the slots and loads today. A day load
 * either downloads that day's EPG through ChannelGuideTask and then selects the live slot, or,
 * when the day is already recorded, fetches channels through ChannelLoadTask. selectSlot reads the
 * channels airing at a slot from the local CHANEL_VO table, groups them under the catalog
 * categories and hands them to ChannelGuideAdapter, falling back to ChannelLoadTask when local
 * rows are missing or unusable. timeSlots, liveSlotIndex, currentSlotIndex and loadState are
 * shared by all these paths, and loading state and messages reach the host only through
 * GuideListener.
 */
package mx.com.lanlevo.video.totalplay;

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

import com.google.android.material.bottomsheet.BottomSheetDialog;

import de.greenrobot.dao.AbstractDao;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import mx.tv.app.mobile.app.db.CatalogoVO;
import mx.tv.app.mobile.app.db.DaoSession;
import mx.tv.app.mobile.app.db.Fechas;
import app.api.TotalPlayApi;
import app.api2.ApiUrls;
import app.api2.AppConstants;
import mx.vellarel.le27fa135.ndacea8d0.le27fa135.e14933360.TaskCallback;
import app.config.AppBuildInfo;
import mx.quanenix.app.mobile.app.db.DatabaseManager;
import app.listeners.BaseGuideView;
import app.resources4.ColorResources;
import app.resources4.DrawableIds;
import app.resources4.LayoutRes2;
import app.resources4.ResourceIds2;
import app.resources4.StringIds;
import app.session.CookieStore;
import app.session.CryptoUtils;
import mx.quanenix.mobile.features.mobile.utils.DeviceConfig;
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs;
import app.util.AppLog;
import mx.com.lanlevo.core4.auth.AuthManager;
import mx.tv.app.mobile.app.db.ChannelGuideTask;
import mx.tv.app.mobile.app.db.FechaDao;
import mx.com.lanlevo.video.totalplay.model.CanalesPorCategoria;
import mx.com.lanlevo.video.totalplay.model.CatVO;
import mx.com.lanlevo.video.totalplay.model.ChanVO;
import mx.com.lanlevo.video.totalplay.util.NumberPickerView;
import mx.com.lanlevo.widget.SquareImageView;

/**
 * Implements the two NumberPickerView listener interfaces so the bottom-sheet pickers built in
 * showDatePickerOptions can call back into onScrollChange and onValueChange, which rebuild the
 * hour and minute choices from timeSlots.
 */
public class ProgramGuideView extends BaseGuideView implements
		NumberPickerView.OnValueChangeListener, NumberPickerView.OnScrollListener {

	/** Listener de la vista de guia. */
	public interface GuideListener {
		/**
		 * Receives true before a load starts and false when it ends or fails; every call in this
		 * class goes through setLoading, which skips the call while no listener is set.
		 */
		void onLoadingChanged(boolean loading);
		/**
		 * Receives user-facing text, for example the two-part legend from showLegendMessage or the
		 * no-CTV notice.
		 */
		void showMessage(String message);
		/**
		 * Called from a channel row's click handler only after the availability checks pass;
		 * isLiveSlot is the guide's flag for whether the selected carousel slot is the live one.
		 */
		void onChannelSelected(ChanVO channel, boolean isLiveSlot);
	}

	// ===================== Estado estatico =====================

	public static long selectedTimeMillis = -1L;
	/**
	 * Slot index that ChannelLoadTask selects after it shows its result; loadGuideForDate sets it
	 * to liveSlotIndex, and onPostExecute puts it back to -1 once used.
	 */
	public static int pendingChannelIndex = -1;
	/**
	 * Holds the most recent CanalesPorCategoria received by ChannelLoadTask.onPostExecute; it is
	 * static, so it is shared by every guide instance.
	 */
	public static CanalesPorCategoria cachedCategory = null;
	/**
	 * Read once in the constructor to choose between applyCompactLayout and applyLargeLayout.
	 */
	public static boolean compactLayout;

	// ===================== Dependencias y estado =====================

	/** Listener de eventos hacia el host (loading, mensajes, seleccion de canal). */
	public GuideListener guideListener;
	/** Si el servicio CTV esta habilitado (afecta el click de un canal). */
	public boolean ctvEnabled = false;
	/**
	 * Start Date of the slot last passed to selectSlot, taken from timeSlots.
	 */
	public Date selectedSlot = null;
	/**
	 * Assigned by PickerAdapter.getView only when highlightType is 1; the minute click handler
	 * resets its color to dark_gray when it is non-null.
	 */
	public TextView previousMinuteText = null;
	/**
	 * Assigned by PickerAdapter.getView only when highlightType is 2; the hour click handler grays
	 * it when it is non-null.
	 */
	public TextView previousHourText = null;
	/**
	 * Assigned by PickerAdapter.getView only when highlightType is 3; the day click handler grays
	 * it when it is non-null.
	 */
	public TextView previousDayText = null;
	/** Indice del slot actualmente seleccionado en el carrusel. */
	public int currentSlotIndex = -1;
	/**
	 * Cursor that buildTimeSlots rounds to the current half hour, moves back seven days and then
	 * advances 30 minutes per slot; after the loop it points one step past the last slot.
	 */
	public Calendar startCalendar = null;
	/** Indice del slot que corresponde a "en vivo". */
	public int liveSlotIndex = -1;
	/**
	 * Created on the constructing thread, so initRunnable runs on that thread's looper;
	 * cancelLoads removes any pending post.
	 */
	public Handler handler = new Handler();

	// ===================== Vistas generales =====================

	public TextView dateLabel;
	public RelativeLayout generalLayout = null;
	public RelativeLayout topBar = null;
	public ImageView topBarImage = null;
	public RelativeLayout sideLayout = null;
	public ImageView pickerBackground = null;
	public Button closeButton = null;
	public ImageButton calendarCloseButton = null;
	public ImageButton calendarOkButton = null;
	public ImageView topLeftImage = null;
	public ImageView faceImage = null;

	// ===================== Carrusel de horarios =====================

	public HorizontalScrollView timeScroll = null;
	public LinearLayout timeContainer = null;
	/**
	 * Parallel to the children of timeContainer; index i holds the TextView for timeSlots.get(i).
	 */
	public Object[] slotViews = null;
	/**
	 * Reused by buildTimeSlots: first with pattern dd/MM/yyyy/HH:mm to round the start time, then
	 * replaced by HH:mm for slot labels.
	 */
	public SimpleDateFormat dateFormat = null;
	/** Numero de slots de media hora del carrusel (14 dias). */
	public int slotCount = 672;
	/**
	 * Start instant of each half-hour slot; index i matches child i of timeContainer, so
	 * selectSlot, selectSlotAt and both picker confirmations use one index for both.
	 */
	public ArrayList<Date> timeSlots;
	/** Calendario con "ahora" al momento de cargar (sync con el carrusel). */
	public Calendar now;
	/**
	 * True when the selected slot is liveSlotIndex; the adapter uses it to hide progress bars for
	 * non-live slots and to decide whether a channel can be opened.
	 */
	public boolean isLiveSlot = true;
	public RelativeLayout calendarButtonLayout = null;
	/**
	 * Recomputed at the end of selectSlot as 7 minus the day difference between today and the
	 * selected day, then copied to AppConstants.currentIndex.
	 */
	public int weekOffset = 7;

	// ===================== Calendario =====================

	public RelativeLayout calendarLayout = null;
	public ListView dayList = null;
	public ListView hourList = null;
	public ListView minuteList = null;
	public ArrayList<String> dayValues = null;
	public ArrayList<String> dayLabels = null;
	/**
	 * Day EPG download started by loadGuideForDate; cancelLoads cancels it with interruption.
	 */
	public ChannelGuideTask loadTask;
	public TextView minuteSelectedText = null;
	public TextView hourSelectedText = null;
	public TextView daySelectedText = null;
	/**
	 * Two-digit hour taken from the tag of the clicked hour row; the calendar OK handler joins it
	 * with selectedDate and selectedMinute.
	 */
	public String selectedHour;
	public PickerAdapter hourAdapter = null;
	public PickerAdapter minuteAdapter = null;
	public PickerAdapter dayAdapter = null;
	/**
	 * Either "00" or "30", taken from the tag of the clicked minute row.
	 */
	public String selectedMinute;
	/**
	 * Date key in yyyy/MM/dd form, taken from the part of a dayValues entry before the '|'
	 * separator.
	 */
	public String selectedDate = null;

	public ExpandableListView channelList = null;
	/**
	 * Created only while loadState is 0, by showCategory or selectSlot; later loads swap its data
	 * with setCategory.
	 */
	public ChannelGuideAdapter channelAdapter;
	/** {@code true} si existe servicio CTV (catchup). */
	public boolean haveCtvService = false;

	// ===================== Estado de carga =====================

	/** Estado interno de carga: 0 = adapter sin crear, 1 = adapter creado. */
	public int loadState;

	// ===================== Picker de fecha (BottomSheet) =====================

	public String[] hourValues;
	/**
	 * Minute strings of the slots that fall on the picked day, filled by onScrollChange in the
	 * same loop as the hours; only its first entry is read, to decide whether "00" is offered for
	 * the first hour.
	 */
	public List<String> minuteValues;
	/**
	 * Reassigned every time showDatePickerOptions builds a new dialog; the picker callbacks always
	 * work on the latest dialog.
	 */
	public NumberPickerView hourPicker;
	public NumberPickerView minutePicker;
	/**
	 * Header text of the bottom sheet; selectSlot sets it to the day label followed by the year.
	 */
	public String headerDate = "";

	/** Indice del ultimo dia elegido en el picker. */
	public int pendingDayIndex = -1;
	/**
	 * Carousel TextView currently shown as selected; buildTimeSlots resets it to null so the next
	 * selection grays the child at currentSlotIndex instead.
	 */
	public TextView selectedSlotView = null;

	// ===================== Construccion =====================

	/**
	 * Construye la vista de guia. Limpia las tablas de cache, infla el layout,
	 * aplica el layout segun {@link #compactLayout} y programa la carga inicial
	 * de canales.
	 *
	 * @param activity actividad que aloja la vista
	 * @param parent   contenedor padre para inflar el layout
	 */
	public ProgramGuideView(FragmentActivity activity,
			ViewGroup parent) {
		super(activity);

		// Empties the Fechas, catalog and channel tables at construction, so loadGuideForDate
		// finds no recorded day and selectSlot finds no channel rows until new data is stored;
		// clear() also drops the session's cached entities before the database is closed.
		final DaoSession daoSession = DatabaseManager
				.getInstance().openDatabase(activity);
		daoSession.getFechasDao().deleteAll();
		daoSession.getCatalogoVODao().deleteAll();
		daoSession.getChanelVoDao().deleteAll();
		daoSession.clear();
		DatabaseManager.getInstance().closeDatabase();

		LayoutInflater inflater = LayoutInflater.from(activity);
		// Inflated with attachToRoot false, so the host has to add rootView to its own hierarchy.
		rootView = (ViewGroup) inflater.inflate(LayoutRes2.core4__guide, parent, false);

		// A loadState of 0 makes the first ChannelLoadTask result rebuild the slots and the first
		// channel data create the adapter.
		loadState = 0;
		AppConstants.stateFlagThree = false;

		initViews();
		if (!ProgramGuideView.compactLayout) {
			applyCompactLayout();
		} else {
			applyLargeLayout();
		}

		setLoading(true);

		// With no selected profile, a channels.ChannelLoadTask runs first and initRunnable is
		// posted 100 ms after it finishes; with a profile the runnable is posted after a fixed
		// 1000 ms.
		if (ProfilePrefs.getPerfilSeleccionado() == null) {
			new channels.ChannelLoadTask() {
				@Override
				public void onPostExecute(Object result) {
					super.onPostExecute(result);
					handler.postDelayed(initRunnable, 100);
				}
			}.execute(CookieStore.getSessionCookie());
		} else {
			handler.postDelayed(initRunnable, 1000);
		}
	}

	/**
	 * Runnable inicial. Construye los slots de horario y dispara
	 * la carga del dia actual.
	 */
	public Runnable initRunnable = new Runnable() {
		@Override
		public void run() {
			// Slots must exist before loading, because both load paths end in
			// selectSlot(liveSlotIndex), which indexes timeSlots and the carousel children.
			buildTimeSlots();
			loadCurrentDay(true);
		}
	};

	/**
	 * Asigna el listener de eventos del guia.
	 *
	 * @param listener el listener (puede ser {@code null})
	 */
	public void setGuideListener(GuideListener listener) {
		this.guideListener = listener;
	}

	/**
	 * Indica si el servicio CTV esta habilitado. Afecta el comportamiento del
	 * click en un canal.
	 *
	 * @param enabled {@code true} si CTV esta activo
	 */
	public void setCtvEnabled(boolean enabled) {
		this.ctvEnabled = enabled;
	}

	/**
	 * Notifica al host cambio en el estado de carga (para mostrar/ocultar
	 * spinners de la activity que lo aloja).
	 */
	public void setLoading(boolean loading) {
		// setLoading is a no-op until setGuideListener provides a listener.
		if (guideListener != null) {
			guideListener.onLoadingChanged(loading);
		}
	}

	/**
	 * Cancela la carga de EPG en curso y remueve el initRunnable.
	 */
	public void cancelLoads() {
		// Only the day EPG download is cancelled; ChannelLoadTask instances already started keep
		// running and still call showCategory.
		if (loadTask != null) {
			loadTask.cancel(true);
		}
		// Removes a pending initRunnable so slots are not built and a day load is not started
		// after cancelLoads.
		handler.removeCallbacks(initRunnable);
		setLoading(false);
	}

	/**
	 * Reconstruye el carrusel y recarga el dia actual si el slot "en vivo"
	 * cambio desde la ultima carga.
	 */
	public void refreshIfStale() {
		// now is set only by buildTimeSlots, so nothing happens before the first build.
		if (now == null) return;
		// Both values are truncated to a half hour, so they differ only once the clock enters a
		// new slot; for example, built at 10:14 (now is 10:00), a check at 10:31 gets 10:30 and
		// triggers a rebuild.
		Calendar current = computeCurrentSlot();
		if (!isSameMinute(now, current)) {
			buildTimeSlots();
			// Resetting loadState makes the next channel result create a fresh adapter and, in
			// ChannelLoadTask, rebuild the slots again.
			loadState = 0;
			loadCurrentDay(false);
		}
	}

	// ===================== Inicializacion de vistas =====================

	/**
	 * Aplica el layout compacto a las vistas de la guia.
	 */
	public final void applyCompactLayout() {
		// Each size is a design value multiplied by ProfilePrefs.factor and truncated; with factor
		// 1.5 this image becomes 252 by 55 pixels. Every block reads the view's params, changes
		// them and sets them back so the new size is applied.
		RelativeLayout.LayoutParams imgSuperLaparams = (RelativeLayout.LayoutParams) this.topLeftImage .getLayoutParams();
		imgSuperLaparams.width = (int) (168.0f * ProfilePrefs.factor);
		imgSuperLaparams.height = (int) (37.0f * ProfilePrefs.factor);
		imgSuperLaparams.setMargins((int) (24.0f * ProfilePrefs.factor), (int) (24.0f * ProfilePrefs.factor), 0, 0);
		this.topLeftImage.setLayoutParams(imgSuperLaparams);

		RelativeLayout.LayoutParams faceLayoutParams = (RelativeLayout.LayoutParams) this.faceImage .getLayoutParams();
		faceLayoutParams.width = (int) (241.0f * ProfilePrefs.factor);
		faceLayoutParams.height = (int) (234.0f * ProfilePrefs.factor);
		faceLayoutParams.setMargins(0, (int) (200.0f * ProfilePrefs.factor), 0, 0);
		this.faceImage.setLayoutParams(faceLayoutParams);

		RelativeLayout.LayoutParams topBarParams = (RelativeLayout.LayoutParams) this.topBar .getLayoutParams();
		topBarParams.height = (int) (96.0f * ProfilePrefs.factor);
		this.topBar.setLayoutParams(topBarParams);

		RelativeLayout.LayoutParams barsParams2 = (RelativeLayout.LayoutParams) this.topBarImage  .getLayoutParams();
		barsParams2.height = (int) (96.0f * ProfilePrefs.factor);
		this.topBarImage .setLayoutParams(barsParams2);

		RelativeLayout.LayoutParams calendario1Params = (RelativeLayout.LayoutParams) this.calendarCloseButton .getLayoutParams();
		calendario1Params.width = (int) (96.0f * ProfilePrefs.factor);
		calendario1Params.height = (int) (96.0f * ProfilePrefs.factor);
		this.calendarCloseButton.setLayoutParams(calendario1Params);

		RelativeLayout.LayoutParams calendario2Params = (RelativeLayout.LayoutParams) this.calendarOkButton   .getLayoutParams();
		calendario2Params.width = (int) (96.0f * ProfilePrefs.factor);
		calendario2Params.height = (int) (96.0f * ProfilePrefs.factor);
		this.calendarOkButton .setLayoutParams(calendario2Params);

		// HorizontalScrollView extends FrameLayout, so its child timeContainer receives
		// FrameLayout params with a 30-unit top margin.
		FrameLayout.LayoutParams horasParams = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		horasParams.setMargins(0, (int) (30.0f * ProfilePrefs.factor), 0, 0);
		this.timeContainer.setLayoutParams(horasParams);

		RelativeLayout.LayoutParams calendParams = (RelativeLayout.LayoutParams) this.pickerBackground .getLayoutParams();
		calendParams.width = (int) (640.0f * ProfilePrefs.factor);
		calendParams.height = (int) (324.0f * ProfilePrefs.factor);
		this.pickerBackground.setLayoutParams(calendParams);

		// The day, hour and minute lists sit side by side inside the 640-unit picker background at
		// left margins 80, 388 and 548.
		RelativeLayout.LayoutParams dayParams = (RelativeLayout.LayoutParams) this.dayList .getLayoutParams();
		dayParams.width = (int) (250.0f * ProfilePrefs.factor);
		dayParams.height = (int) (260.0f * ProfilePrefs.factor);
		dayParams.setMargins((int) (80.0f * ProfilePrefs.factor), (int) (30.0f * ProfilePrefs.factor), 0, 0);
		this.dayList.setLayoutParams(dayParams);

		RelativeLayout.LayoutParams hourParams = (RelativeLayout.LayoutParams) this.hourList .getLayoutParams();
		hourParams.width = (int) (108.0f * ProfilePrefs.factor);
		hourParams.height = (int) (260.0f * ProfilePrefs.factor);
		hourParams.setMargins((int) (388.0f * ProfilePrefs.factor), (int) (30.0f * ProfilePrefs.factor), 0, 0);
		this.hourList.setLayoutParams(hourParams);

		RelativeLayout.LayoutParams minuteParams = (RelativeLayout.LayoutParams) this.minuteList.getLayoutParams();
		minuteParams.width = (int) (108.0f * ProfilePrefs.factor);
		minuteParams.height = (int) (260.0f * ProfilePrefs.factor);
		minuteParams.setMargins((int) (548.0f * ProfilePrefs.factor), (int) (30.0f * ProfilePrefs.factor), 0, 0);
		this.minuteList.setLayoutParams(minuteParams);
	}

	/**
	 * Aplica el layout largo a las vistas de la guia.
	 */
	public final void applyLargeLayout() {
		// Applies the same sizes as applyCompactLayout; only the left margins of the three
		// calendar lists differ.
		RelativeLayout.LayoutParams imgSuperLaparams =  (RelativeLayout.LayoutParams) this.topLeftImage  .getLayoutParams();
		imgSuperLaparams.width = (int) (168.0f * ProfilePrefs.factor);
		imgSuperLaparams.height = (int) (37.0f * ProfilePrefs.factor);
		imgSuperLaparams.setMargins((int) (24.0f * ProfilePrefs.factor),
				(int) (24.0f * ProfilePrefs.factor), 0, 0);
		this.topLeftImage.setLayoutParams(imgSuperLaparams);

		RelativeLayout.LayoutParams faceLayoutParams = (RelativeLayout.LayoutParams) this.faceImage
				.getLayoutParams();
		faceLayoutParams.width = (int) (241.0f * ProfilePrefs.factor);
		faceLayoutParams.height = (int) (234.0f * ProfilePrefs.factor);
		faceLayoutParams.setMargins(0, (int) (200.0f * ProfilePrefs.factor), 0, 0);
		this.faceImage.setLayoutParams(faceLayoutParams);

		RelativeLayout.LayoutParams topBarParams = (RelativeLayout.LayoutParams) this.topBar.getLayoutParams();
		topBarParams.height = (int) (96.0f * ProfilePrefs.factor);
		this.topBar.setLayoutParams(topBarParams);

		RelativeLayout.LayoutParams barsParams2 =(RelativeLayout.LayoutParams) this.topBarImage.getLayoutParams();
		barsParams2.height = (int) (96.0f * ProfilePrefs.factor);
		this.topBarImage.setLayoutParams(barsParams2);

		RelativeLayout.LayoutParams calendario1Params = (RelativeLayout.LayoutParams) this.calendarCloseButton.getLayoutParams();
		calendario1Params.width = (int) (96.0f * ProfilePrefs.factor);
		calendario1Params.height = (int) (96.0f * ProfilePrefs.factor);
		this.calendarCloseButton.setLayoutParams(calendario1Params);

		RelativeLayout.LayoutParams calendario2Params = (RelativeLayout.LayoutParams) this.calendarOkButton .getLayoutParams();
		calendario2Params.width = (int) (96.0f * ProfilePrefs.factor);
		calendario2Params.height = (int) (96.0f * ProfilePrefs.factor);
		this.calendarOkButton.setLayoutParams(calendario2Params);

		FrameLayout.LayoutParams horasParams = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		horasParams.setMargins(0, (int) (30.0f * ProfilePrefs.factor), 0, 0);
		this.timeContainer.setLayoutParams(horasParams);

		RelativeLayout.LayoutParams calendParams = (RelativeLayout.LayoutParams) this.pickerBackground .getLayoutParams();
		calendParams.width = (int) (640.0f * ProfilePrefs.factor);
		calendParams.height = (int) (324.0f * ProfilePrefs.factor);
		this.pickerBackground.setLayoutParams(calendParams);

		// The lists start at 90, 318 and 438, closer together than in the compact layout.
		RelativeLayout.LayoutParams dayParams = (RelativeLayout.LayoutParams) this.dayList.getLayoutParams();
		dayParams.width = (int) (250.0f * ProfilePrefs.factor);
		dayParams.height = (int) (260.0f * ProfilePrefs.factor);
		dayParams.setMargins((int) (90.0f * ProfilePrefs.factor), (int) (30.0f * ProfilePrefs.factor), 0, 0);
		this.dayList.setLayoutParams(dayParams);

		RelativeLayout.LayoutParams hourParams = (RelativeLayout.LayoutParams) this.hourList.getLayoutParams();
		hourParams.width = (int) (108.0f * ProfilePrefs.factor);
		hourParams.height = (int) (260.0f * ProfilePrefs.factor);
		hourParams.setMargins((int) (318.0f * ProfilePrefs.factor), (int) (30.0f * ProfilePrefs.factor), 0, 0);
		this.hourList.setLayoutParams(hourParams);

		RelativeLayout.LayoutParams minuteParams = (RelativeLayout.LayoutParams) this.minuteList.getLayoutParams();
		minuteParams.width = (int) (108.0f * ProfilePrefs.factor);
		minuteParams.height = (int) (260.0f * ProfilePrefs.factor);
		minuteParams.setMargins((int) (438.0f * ProfilePrefs.factor),
				(int) (30.0f * ProfilePrefs.factor), 0, 0);
		this.minuteList.setLayoutParams(minuteParams);
	}

	/**
	 * Obtiene referencias a todas las vistas del layout, configura los listeners
	 * de interaccion (cerrar general, boton de calendario, cerrar/aceptar
	 * calendario) y llena las listas de hora, minuto y dia.
	 */
	public void initViews() {
		// Must run before either layout routine, because both dereference the views found here.
		this.dateLabel = (TextView) this.rootView.findViewById(ResourceIds2.txt_date_selected);
		this.generalLayout = (RelativeLayout) this.rootView.findViewById(ResourceIds2.vista_general_lay);
		this.topLeftImage = (ImageView) this.rootView.findViewById(ResourceIds2.img_sup_izquierda);
		this.faceImage = (ImageView) this.rootView.findViewById(ResourceIds2.img_carita);

		// Hides the whole general layout; nothing in this class shows it again.
		this.closeButton = (Button) this.rootView.findViewById(ResourceIds2.btn_cerrar_general);
		this.closeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ProgramGuideView.this.generalLayout.setVisibility(View.GONE);
			}
		});

		this.timeScroll = (HorizontalScrollView) this.rootView
				.findViewById(ResourceIds2.carouselHorarios);
		this.timeContainer = (LinearLayout) this.rootView
				.findViewById(ResourceIds2.carouselHorariosinterna);

		this.calendarButtonLayout = (RelativeLayout) this.rootView 
				.findViewById(ResourceIds2.btnCalendario);
		// The calendar button opens the bottom-sheet picker only when the build flavor does not
		// start with "demo"; otherwise it has no click handler.
		if (!AppBuildInfo.flavor.startsWith("demo"))
			this.rootView.findViewById(ResourceIds2.cv_calendar).setOnClickListener(this::onCalendarClicked);

		this.topBar = (RelativeLayout) this.rootView .findViewById(ResourceIds2.calendario_barra_superior);
		this.topBarImage = (ImageView) this.rootView.findViewById(ResourceIds2.img_barra_sip);

		this.pickerBackground = (ImageView) this.rootView.findViewById(ResourceIds2.fondo_picker);

		this.calendarLayout = (RelativeLayout) this.rootView.findViewById(ResourceIds2.vista_calendario);
		this.dayList = (ListView) this.rootView.findViewById(ResourceIds2.lista_dias);
		this.hourList = (ListView) this.rootView.findViewById(ResourceIds2.lista_horas);
		this.minuteList = (ListView) this.rootView.findViewById(ResourceIds2.lista_minutos);
		this.calendarCloseButton = (ImageButton) this.rootView .findViewById(ResourceIds2.btn_calendario_cerrar);
		this.calendarOkButton = (ImageButton) this.rootView.findViewById(ResourceIds2.btn_calendario_ok);

		this.calendarCloseButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ProgramGuideView.this.calendarLayout.setVisibility(View.GONE);
			}
		});
		// Parses selectedDate, selectedHour and selectedMinute as yyyy/MM/dd HH:mm; if any of them
		// was never chosen the text contains "null", parsing throws, the empty catch swallows it
		// and the calendar stays open.
		this.calendarOkButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					Calendar rightNow = Calendar.getInstance();
					SimpleDateFormat dateFormat = new SimpleDateFormat(
							"yyyy/MM/dd HH:mm");
					Date selected = dateFormat
							.parse(selectedDate + " " + selectedHour + ":"
									+ selectedMinute);
					rightNow.setTime(selected);

					// Linear scan for the slot in the same minute as the chosen time; only then is
					// the calendar hidden and the slot selected. A time outside the carousel's
					// fourteen days matches nothing and leaves the calendar open.
					for (int i = 0; i < ProgramGuideView.this.timeSlots.size(); i++) {
						Calendar cal = Calendar.getInstance();
						cal.setTime(ProgramGuideView.this.timeSlots.get(i));

						if (isSameMinute(cal, rightNow)) {
							ProgramGuideView.this.calendarLayout
									.setVisibility(View.GONE);
							ProgramGuideView.this.selectSlot(i);
							break;
						}
					}

				} catch (Exception e) {

				}
			}
		});

		ArrayList<String> minutes = new ArrayList<String>();

		// The current hour is used only to scroll the hour list into view further down.
		Date selected = Calendar.getInstance(TimeZone.getTimeZone("GMT"))
				.getTime();
		SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyy HH:mm:ss z");
		sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
		int hour = CryptoUtils.getHourOfDay(selected);
		CryptoUtils.getMinuteOfHour(selected);

		// Entries use "value|label"; PickerAdapter shows the part after '|' and stores the part
		// before it as the row's tag.
		minutes.add("00|00");
		minutes.add("30|30");

		this.minuteAdapter = new PickerAdapter(this.activity, 0, 0,
				minutes);

		this.minuteList.setAdapter(this.minuteAdapter);
		this.minuteList
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					@SuppressLint("ResourceAsColor")
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {

						// The row tag is the position PickerAdapter.getView stored; setHighlight
						// with type 4 makes later getView calls color that row azulguia.
						int idask = Integer.parseInt(view.getTag().toString());
						ProgramGuideView.this.minuteAdapter.setHighlight(idask,
								4);
						TextView textV = (TextView) view
								.findViewById(ResourceIds2.texto);
						// The label's tag holds the value part, so selectedMinute becomes "00" or
						// "30".
						ProgramGuideView.this.selectedMinute = textV.getTag()
								.toString().split("\\|")[0];

						if (ProgramGuideView.this.previousMinuteText != null) {
							ProgramGuideView.this.previousMinuteText
									.setTextColor(ProgramGuideView.this.activity.getResources().getColor(ColorResources.dark_gray));
						}
						// The first pick only colors the new row; later picks gray the previously
						// picked TextView and color the new one.
						if (ProgramGuideView.this.minuteSelectedText == null) {
							ProgramGuideView.this.minuteSelectedText = textV;
							ProgramGuideView.this.minuteSelectedText
									.setTextColor(ProgramGuideView.this.activity
											.getResources()
											.getColor(
													ColorResources.azulguia));
						} else {
							ProgramGuideView.this.minuteSelectedText
									.setTextColor(ProgramGuideView.this.activity
											.getResources()
											.getColor(
													ColorResources.dark_gray));
							textV.setTextColor(ProgramGuideView.this.activity
									.getResources()
									.getColor(ColorResources.azulguia));
							ProgramGuideView.this.minuteSelectedText = textV;
						}
					}
				});

		ArrayList<String> hours = new ArrayList<String>();

		// Builds 24 entries with zero-padded value and label, so i = 7 gives "07|07" and i = 15
		// gives "15|15".
		for (int i = 0; i < 24; i++) {
			hours.add((String.valueOf(i).length() == 1 ? "0" + i
					: String.valueOf(i))
					+ "|"
					+ (String.valueOf(i).length() == 1 ? "0" + i
							: String.valueOf(i)));
		}

		this.hourAdapter = new PickerAdapter(this.activity, 0, 0, hours);
		this.hourList.setAdapter(this.hourAdapter);

		this.hourList
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {

						int idask = Integer.parseInt(view.getTag().toString());
						ProgramGuideView.this.hourAdapter.setHighlight(idask,
								5);
						TextView textV = (TextView) view
								.findViewById(ResourceIds2.texto);
						ProgramGuideView.this.selectedHour = textV.getTag()
								.toString().split("\\|")[0];

						if (ProgramGuideView.this.previousHourText != null) {
							ProgramGuideView.this.previousHourText
									.setTextColor(ProgramGuideView.this.activity.getResources().getColor(ColorResources.dark_gray));
						}
						if (ProgramGuideView.this.hourSelectedText == null) {
							ProgramGuideView.this.hourSelectedText = textV;
							ProgramGuideView.this.hourSelectedText
									.setTextColor(ProgramGuideView.this.activity
											.getResources()
											.getColor(
													ColorResources.azulguia));
						} else {
							ProgramGuideView.this.hourSelectedText
									.setTextColor(ProgramGuideView.this.activity
											.getResources()
											.getColor(
													ColorResources.dark_gray));
							textV.setTextColor(ProgramGuideView.this.activity
									.getResources()
									.getColor(ColorResources.azulguia));
							ProgramGuideView.this.hourSelectedText = textV;
						}

					}
				});

		// Scrolls the hour list to the current GMT hour computed above; it does not mark it as
		// picked, so selectedHour stays unset until a row is clicked.
		this.hourList.setSelection(hour);

		this.setupDayList();

	}

	/**
	 * Construye la lista de dias (15 entradas, de 7 dias antes a 7 dias
	 * despues de hoy) con valores "yyyy/MM/dd|EEE dd MMM" ("hoy" para el dia
	 * actual), la asigna a la lista de dias y selecciona el indice {@code 7}.
	 */
	public final void setupDayList() {

		// Only today's day-of-month is kept for the comparison below, then the calendar is moved
		// back seven days to the first entry.
		Calendar calendar = Calendar.getInstance();
		int today = calendar.get(Calendar.DAY_OF_MONTH);
		calendar.add(Calendar.DAY_OF_YEAR, -7);
		if (ProgramGuideView.this.dayValues == null) {
			ProgramGuideView.this.dayValues = new ArrayList<String>();
			ProgramGuideView.this.dayLabels = new ArrayList<String>();
		} else {
			ProgramGuideView.this.dayValues.clear();
			ProgramGuideView.this.dayLabels.clear();
		}
		for (int i = 0; i < 15; i++) {
			SimpleDateFormat sdf = new SimpleDateFormat("EEE dd MMM");
			SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy/MM/dd");
			Date selected = calendar.getTime();
			String dateString = sdf.format(selected);
			String dateString2 = sdf2.format(selected);
			// Fifteen consecutive days cannot repeat a day-of-month, because every month is at
			// least 28 days long, so exactly one entry is labeled "hoy".
			boolean isToday = calendar.get(Calendar.DAY_OF_MONTH) == today;
			calendar.add(Calendar.DAY_OF_YEAR, 1);
			if (isToday) {
				dateString = "hoy";
			}
			// dayValues carries "yyyy/MM/dd|label" for the list adapter and for
			// confirmPickedDateTime's label lookup; dayLabels carries only the label for the
			// bottom-sheet picker.
			ProgramGuideView.this.dayValues.add(dateString2 + "|" + dateString);
			ProgramGuideView.this.dayLabels.add(dateString);
		}

		// A new adapter is created on every call, replacing any earlier one along with its
		// highlight state.
		ProgramGuideView.this.dayAdapter = new PickerAdapter(
				ProgramGuideView.this.activity, 0, 0,
				ProgramGuideView.this.dayValues);
		ProgramGuideView.this.dayList.setAdapter(ProgramGuideView.this.dayAdapter);

		ProgramGuideView.this.dayList
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {

						// Same pattern as the hour and minute lists, with highlight type 6.
						int idask = Integer.parseInt(view.getTag().toString());
						ProgramGuideView.this.dayAdapter.setHighlight(idask, 6);
						TextView textV = (TextView) view
								.findViewById(ResourceIds2.texto);
						ProgramGuideView.this.selectedDate = textV.getTag()
								.toString().split("\\|")[0];

						if (ProgramGuideView.this.previousDayText != null) {
							ProgramGuideView.this.previousDayText.setTextColor(ProgramGuideView.this.activity
											.getResources().getColor(ColorResources.dark_gray));
						}
						if (ProgramGuideView.this.daySelectedText == null) {
							ProgramGuideView.this.daySelectedText = textV;
							ProgramGuideView.this.daySelectedText.setTextColor(ProgramGuideView.this.activity.getResources()
											.getColor(ColorResources.azulguia));
						} else {
							// The previously picked day is reset to text_action_bar, while the
							// hour and minute lists reset to dark_gray.
							ProgramGuideView.this.daySelectedText
									.setTextColor(ProgramGuideView.this.activity
											.getResources()
											.getColor(
													ColorResources.text_action_bar));
							textV.setTextColor(ProgramGuideView.this.activity
									.getResources()
									.getColor(ColorResources.azulguia));
							ProgramGuideView.this.daySelectedText = textV;
						}

					}
				});
		// Index 7 is today, since the list starts seven days back.
		ProgramGuideView.this.dayList.setSelection(7);

	}

	/** Ejecuta una sentencia SQL sobre la base local y recorre su cursor. */
	public void executeSql(String sql) {
		// Runs the statement with no bound arguments.
		executeSql(sql, null);
	}

	private void executeSql(String sql, String[] args) {
		try {
			final DaoSession daoSession2 = DatabaseManager
					.getInstance().openDatabase(this.activity);
			Cursor cursorChannels = daoSession2.getDatabase()
					.rawQuery(sql, args);
			// The cursor is moved through every row so the statement is actually stepped; this is
			// how the UPDATE statements built by ChannelLoadTask take effect through rawQuery.
			cursorChannels.moveToFirst();
			while (!cursorChannels.isAfterLast()) {
				cursorChannels.moveToNext();
			}
			cursorChannels.close();
			DatabaseManager.getInstance().closeDatabase();
		} catch (Exception er) {
			// Any failure closes the database and is otherwise ignored, so a failed UPDATE leaves
			// MOSTRAR_CANAL as it was.
			DatabaseManager.getInstance().closeDatabase();
		}
	}

	// ===================== Carga inicial / dia =====================

	/**
	 * Carga el EPG del dia actual. Sincroniza {@link #selectedTimeMillis} con
	 * "ahora" en GMT y pide el EPG del dia.
	 *
	 * @param notifyLoading si {@code true} dispara {@code setLoading(true)}.
	 */
	public final void loadCurrentDay(boolean notifyLoading) {
		if (notifyLoading) setLoading(true);
		// Zone choice does not affect the result: getTimeInMillis and getTime return the same
		// instant in any zone.
		Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
		selectedTimeMillis = cal.getTimeInMillis();
		loadGuideForDate(cal.getTime());
	}

	/**
	 * Pide el EPG completo de un dia si no esta en la DB; si ya esta, carga
	 * los canales del slot live.
	 */
	public final void loadGuideForDate(Date selectedDate) {
		String SessionCookie = CookieStore.getSessionCookie();
		ApiUrls apiUrls = new ApiUrls();

		Calendar calendar = Calendar.getInstance();
		calendar.setTime(selectedDate);
		Date temp = calendar.getTime();

		SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyy HH:mm:ss z");
		sdf.setTimeZone(TimeZone.getTimeZone("GMT"));

		final int day = CryptoUtils.getDayOfMonth(temp);
		final int month = CryptoUtils.getMonth(temp);
		final int year = CryptoUtils.getYear(temp);
		final String dayString = (day < 10) ? "0" + String.valueOf(day) : String
				.valueOf(day);
		final String monthString = (month + 1 < 10) ? "0"
				+ String.valueOf(month + 1) : String.valueOf(month + 1);
		final String yearString = String.valueOf(year);
		// Builds the dd/MM/yyyy key used by the Fechas table; month is treated as zero-based, so
		// day 5 with month index 2 gives "05" and "03".
		final String formatted = dayString + "/" + monthString + "/"
				+ yearString;

		// get day list
		List<Fechas> daysList = DatabaseManager.getInstance().openDatabase(this.activity)
				.getFechasDao().queryBuilder()
				.where(FechaDao.Properties2.Fecha.eq(formatted)).list();
		DatabaseManager.getInstance().closeDatabase();

		// The Fechas query above is materialized by list() before the database is closed. If that
		// day is already recorded, or stateFlagTwo is set, the download is skipped and channels
		// are fetched directly.
		if (daysList.size() > 0 || AppConstants.stateFlagTwo) {
			setLoading(false);
			selectedTimeMillis = Calendar.getInstance(
					TimeZone.getTimeZone("GMT")).getTimeInMillis();
			// The ChannelLoadTask result will select the live slot after showing its channels,
			// then clear this index.
			pendingChannelIndex = liveSlotIndex;
			new ChannelLoadTask().execute(CookieStore.getSessionCookie(),
					String.valueOf(selectedTimeMillis));
		} else {
			// The flag is set before the download starts, so later calls take the first branch
			// even if this download is cancelled or fails.
			AppConstants.stateFlagTwo = true;
			// Completion selects the live slot, whose channels selectSlot then reads from the
			// local CHANEL_VO table.
			loadTask = new ChannelGuideTask(
					apiUrls.dayEpgUrl(SessionCookie, formatted), activity);
			loadTask.setOnCompleteListener(new TaskCallback() {
				@Override
				public void onTaskComplete(HashMap<String, Object> result) {
					// Only IllegalArgumentException is caught here; any other exception from
					// selectSlot propagates out of the callback.
					try {
						setLoading(false);
						selectSlot(liveSlotIndex);
					} catch (IllegalArgumentException e) {
					}
				}

				@Override
				public void onTaskStart() {

				}

				@Override
				public void onTaskCancelled(HashMap<String, Object> error) {
					// A cancelled download only clears the loading state; no slot is selected.
					setLoading(false);
				}
			});
			loadTask.execute();
		}
	}

	// ===================== Render de canales =====================

	/**
	 * Muestra los canales por categoria. Si es la primera vez
	 * ({@link #loadState} == 0) crea el adapter; si ya esta cargado, solo
	 * actualiza la data con {@link ChannelGuideAdapter#setCategory}.
	 */
	public final void showCategory(CanalesPorCategoria result) {
		// A null result skips everything except clearing the loading state at the end.
		if (result != null) {
			this.haveCtvService = result.getHaveCtvService();
			this.channelList = (ExpandableListView) this.rootView
					.findViewById(ResourceIds2.listaGuiaExp);

			// Adds a 200-pixel non-selectable blank footer only once, and on every layout puts the
			// group indicator 90 pixels left of the list's right edge.
			if (this.channelList.getFooterViewsCount() == 0) {
				View v2 = new View(this.activity);
				v2.setLayoutParams(new AbsListView.LayoutParams(-1, 200));
				this.channelList.addFooterView(v2, null, false);
				this.channelList.getViewTreeObserver()
						.addOnGlobalLayoutListener(
								new ViewTreeObserver.OnGlobalLayoutListener() {
									@Override
									public void onGlobalLayout() {
										ProgramGuideView.this.channelList
												.setIndicatorBounds(
														ProgramGuideView.this.channelList
																.getRight() - 90,
														ProgramGuideView.this.channelList
																.getWidth());
									}
								});
			}
			// With no channel array the adapter is not created and loadState stays 0, so the next
			// result tries again.
			if (this.loadState == 0) {
				if (result.getArrayChannels() != null) {
					// For each profile channel, finds the first result channel with the same
					// number and copies its isCtvRec flag; numbers are compared as integers, so
					// "07" matches "7", and a non-numeric number throws NumberFormatException.
					for (int i = 0; i < AppConstants.profileChannels
							.getArrayChannels().size(); i++) {
						for (int ia = 0; ia < result.getArrayChannels().size(); ia++) {
							for (int t = 0; t < result.getArrayChannels()
									.get(ia).getListaDeCanales().size(); t++) {
								if (Integer.parseInt(
										AppConstants.profileChannels
												.getArrayChannels().get(i)
												.getNumber())
										== Integer
												.parseInt(result
														.getArrayChannels()
														.get(ia)
														.getListaDeCanales()
														.get(t).getNumber())) {
									result.getArrayChannels().get(ia)
											.getListaDeCanales()
											.get(t)
											.setIsCtvRec(
													AppConstants.profileChannels
															.getArrayChannels()
															.get(i)
															.getIsCtvRec());
									// Setting both indexes to their last value ends the two inner
									// loops after the first match, and the outer loop moves to the
									// next profile channel.
									t = result.getArrayChannels().get(ia)
											.getListaDeCanales().size() - 1;
									ia = result.getArrayChannels().size() - 1;
								}
							}
						}
					}

					// The adapter keeps a reference to result's category list, so it shows the
					// channels with the flags just copied.
					this.channelAdapter = new ChannelGuideAdapter(this.activity,
							result);
					this.channelList.setAdapter(this.channelAdapter);

					// From now on showCategory and selectSlot update the existing adapter instead
					// of creating one.
					this.loadState = 1;
				}
			} else {
				for (int i = 0; i < AppConstants.profileChannels
						.getArrayChannels().size(); i++) {
					for (int ia = 0; ia < result.getArrayChannels().size(); ia++) {
						for (int t = 0; t < result.getArrayChannels().get(ia)
								.getListaDeCanales().size(); t++) {
							if (Integer.parseInt(
									AppConstants.profileChannels
											.getArrayChannels().get(i)
											.getNumber()) ==
									Integer.parseInt(result.getArrayChannels()
											.get(ia).getListaDeCanales().get(t)
											.getNumber())) {
								result.getArrayChannels().get(ia)
										.getListaDeCanales()
										.get(t)
										.setIsCtvRec(
												AppConstants.profileChannels
														.getArrayChannels()
														.get(i).getIsCtvRec());
								t = result.getArrayChannels().get(ia)
										.getListaDeCanales().size() - 1;
								ia = result.getArrayChannels().size() - 1;
							}
						}
					}
				}
				// setCategory only swaps the data; notifyDataSetChanged is what makes the list
				// redraw.
				this.channelAdapter.setCategory(result);
				this.channelAdapter.notifyDataSetChanged();
			}
		}
		// Runs for every call, including null results.
		setLoading(false);
	}

	// ===================== Helpers =====================

	public String formatDayLabel(Date date) {
		// Spanish-locale formats; the result looks like "Hoy, 5 de " plus the capitalized month
		// for today, or day number, weekday name, "de" and month otherwise.
		SimpleDateFormat sdf3 = new SimpleDateFormat("dd EEEE", new Locale(
				"es", "ES"));
		SimpleDateFormat sdf4 = new SimpleDateFormat("dd", new Locale("es",
				"ES"));
		SimpleDateFormat sdf5 = new SimpleDateFormat("MMMM", new Locale("es",
				"ES"));

		SimpleDateFormat sdf6 = new SimpleDateFormat("dd/MMMM", new Locale(
				"es", "ES"));

		// The today check compares only day and month name, not the year.
		if (sdf6.format(Calendar.getInstance().getTime()).equals(
				sdf6.format(date))) {

			// A leading zero is removed, so a day of "05" prints as "5", and the first letter of
			// the month name is upper-cased.
			if (sdf4.format(date).substring(0, 1).equals("0")) {
				return "Hoy, " + sdf4.format(date).substring(1) + " de "
						+ sdf5.format(date).substring(0, 1).toUpperCase()
						+ sdf5.format(date).substring(1);
			} else {
				return "Hoy, " + sdf4.format(date) + " de "
						+ sdf5.format(date).substring(0, 1).toUpperCase()
						+ sdf5.format(date).substring(1);
			}
		} else {
			// For other days, "07 lunes" becomes "7 lunes"; the month keeps the lowercase form the
			// Spanish locale produces.
			if (sdf3.format(date).substring(0, 1).equals("0")) {
				return sdf3.format(date).substring(1) + " de "
						+ sdf5.format(date).substring(0, 1)
						+ sdf5.format(date).substring(1);
			} else {
				return sdf3.format(date) + " de "
						+ sdf5.format(date).substring(0, 1)
						+ sdf5.format(date).substring(1);
			}
		}
	}

	// ===================== Aviso de CTV =====================

	/**
	 * Muestra el mensaje de que no se tiene el servicio de CTV.
	 */
	public final void showNoCtvMessage() {
		if (guideListener != null) {
			guideListener.showMessage(activity.getString(StringIds.no_hay_ctv));
		}
	}

	public final void showLegendMessage() {
		// The message is the two legend strings joined by one space.
		if (guideListener != null) {
			guideListener.showMessage(activity.getResources().getString(
					StringIds.leyenda_general_1)
					+ " " + activity.getResources().getString(StringIds.leyenda_general_2));
		}
	}

	/**
	 * Selecciona el slot que corresponde a una fecha "dd/MM/yyyy" y una hora
	 * "HH:mm", redondeando los minutos a 00 o 30.
	 */
	public void selectSlotAt(String date, String time) {
		// Expects time as HH:mm; minutes below 30 are rewritten as "0" and the rest as "30", so
		// "10:17" becomes "10:0", which parses as 10:00, and "10:45" becomes "10:30".
		SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
		if (time.length() > 0) {
			if (Integer.parseInt(time.substring(3)) < 30 && Integer.parseInt(time.substring(3)) >= 0) {
				time = time.substring(0, 3) + "0";
			} else {
				time = time.substring(0, 3) + "30";
			}
		}
		Date selected;
		try {
			// An empty time leaves only the date and a trailing space, which fails to parse and
			// returns without selecting anything.
			selected = dateFormat.parse(date + " " + time);
		} catch (ParseException e) {
			e.printStackTrace();
			return;
		}
		try {
			Calendar rightNow = Calendar.getInstance();
			rightNow.setTime(selected);
			// The first slot in the same minute is selected; no match, or timeSlots still null
			// before the first build, does nothing because the catch is empty.
			for (int i = 0; i < timeSlots.size(); i++) {
				Calendar cal = Calendar.getInstance();
				cal.setTime(timeSlots.get(i));

				if (isSameMinute(cal, rightNow)) {
					selectSlot(i);
					return;
				}
			}
		} catch (Exception e) {

		}
	}

	// ===================== Picker de fecha (BottomSheet) =====================

	/**
	 * Llamada desde el cv_calendar del layout. Muestra el BottomSheet con los
	 * pickers de dia, hora y minuto.
	 */
	private void onCalendarClicked(View view) {
		// The picker shows dayLabels, which are only the labels; confirmPickedDateTime maps the
		// chosen label back to its date key through dayValues.
		showDatePickerOptions(this.rootView.getContext(), this.dayLabels);
	}

	/**
	 * Muestra el BottomSheet con los pickers de dia, hora y minuto. Preselecciona
	 * el ultimo dia elegido o, si no hay, el dia "hoy".
	 */
	public void showDatePickerOptions(Context context, ArrayList<String> list) {

		// A new dialog and new picker views are created per call, so hourPicker and minutePicker
		// always refer to the last dialog opened.
		BottomSheetDialog dialog = new BottomSheetDialog(context);
		dialog.setContentView(LayoutRes2.core41__custom_calendar_view);

		final NumberPickerView allContentPicker = (NumberPickerView) dialog
				.findViewById(ResourceIds2.number_picker_date);

		hourPicker = (NumberPickerView) dialog.findViewById(ResourceIds2.number_picker_hour);
		minutePicker = (NumberPickerView) dialog
				.findViewById(ResourceIds2.number_picker_minute);
		TextView txt = (TextView) dialog.findViewById(ResourceIds2.txt_header_date);

		txt.setText(headerDate);

		// The label list is copied into an array for the day picker.
		String[] allContents = list.toArray(new String[list.size()]);
		allContents = list.toArray(allContents);

		// hourValues is set only by onScrollChange, so on the first opening both hour and minute
		// pickers keep their default content.
		if (hourValues != null && hourValues.length > 0) {
			hourPicker.refreshValues(hourValues);
			hourPicker.setMaxValue(hourValues.length - 1);
			hourPicker.setMinValue(0);
			hourPicker.setContentTextTypeface(Typeface.DEFAULT_BOLD);
			hourPicker.setWrapSelectorWheel(false);
		}
		if (hourValues != null && hourValues.length > 0) {
			String[] minutes = null;
			// minuteValues is filled in the same loop as hourValues, so its first entry belongs to
			// the day's first hour; a day starting at :30 offers only "30".
			if (minuteValues.get(0).equals("00")) {
				minutes = new String[] { "00", "30" };
			} else
				minutes = new String[] { "30" };
			minutePicker.refreshValues(minutes);
			minutePicker.setMaxValue(minutes.length - 1);
			minutePicker.setMinValue(0);
			minutePicker.setContentTextTypeface(Typeface.DEFAULT_BOLD);
			minutePicker.setWrapSelectorWheel(false);
		}
		for (int i = 0; i < timeSlots.size(); i++) {

		}

		// With fifteen labels the day picker ranges from 0 to 14 and does not wrap.
		allContentPicker.setDisplayedValues(allContents);
		allContentPicker.setMaxValue(allContents.length - 1);
		allContentPicker.setMinValue(0);
		allContentPicker.setContentTextTypeface(Typeface.DEFAULT_BOLD);
		allContentPicker.setWrapSelectorWheel(false);

		// After a confirmed pick the picker returns to that day; the scroll is posted to the
		// picker's queue so it runs after the current setup.
		if (pendingDayIndex >= 0) {
			allContentPicker.post(new Runnable() {
				@Override
				public void run() {
					allContentPicker.smoothScrollToValue(pendingDayIndex);
				}
			});
		} else {
			// Without an earlier pick it scrolls to the "hoy" entry.
			for (int b = 0; b < allContents.length; b++) {
				if (allContents[b].equals("hoy")) {
					final int dayIndex = b;
					allContentPicker.post(new Runnable() {
						@Override
						public void run() {
							allContentPicker.smoothScrollToValue(dayIndex);
						}
					});

				}
			}
		}

		// The day and hour pickers call back into this view, which refreshes the hour and minute
		// choices.
		allContentPicker.setOnValueChangedListener(this);
		hourPicker.setOnValueChangeListenerInScrolling(this);

		// The OK button passes the day picker and dialog so confirmPickedDateTime can read the
		// label and dismiss.
		dialog.findViewById(ResourceIds2.btn_select).setOnClickListener(
				view -> confirmPickedDateTime(allContentPicker, dialog, view));
		dialog.show();
	}

	/**
	 * Boton "OK" del picker. Encuentra el indice del dia seleccionado en
	 * {@link #dayValues} ("yyyy/MM/dd|DIA") usando el label actual del picker,
	 * arma la fecha "yyyy/MM/dd HH:mm" con la hora y minuto seleccionados y
	 * selecciona el slot correspondiente.
	 */
	private void confirmPickedDateTime(NumberPickerView allContentPicker,
			BottomSheetDialog dialog, View view) {
		// Stays empty if no dayValues label matches, and then parsing fails and the dialog stays
		// open.
		String selectedKey = "";
		for (int i = 0; i < dayValues.size(); i++) {
			// Each label is compared with the part after '|' in dayValues; labels are unique
			// within the fifteen days, so at most one entry matches.
			if (allContentPicker.getContentByCurrValue().equals(dayValues.get(i).split("\\|")[1])) {
				selectedKey = dayValues.get(i).split("\\|")[0];
				// Remembered so the next showDatePickerOptions opens on the same day.
				pendingDayIndex = i;
			}
		}
		String hour = hourPicker.getContentByCurrValue();
		String minute = minutePicker.getContentByCurrValue();
		try {
			Calendar rightNow = Calendar.getInstance();
			SimpleDateFormat dateFormat = new SimpleDateFormat(
					"yyyy/MM/dd HH:mm");
			// Builds yyyy/MM/dd HH:mm from the date key and the two picker values, for example
			// hour "10" and minute "30" give a 10:30 time on that day.
			Date selected = dateFormat.parse(selectedKey + " " + hour + ":"
					+ minute);
			rightNow.setTime(selected);
			// The first slot in the same minute is selected; a time outside the carousel selects
			// nothing.
			for (int i = 0; i < timeSlots.size(); i++) {
				Calendar cal = Calendar.getInstance();
				cal.setTime(timeSlots.get(i));

				if (isSameMinute(cal, rightNow)) {
					selectSlot(i);
					break;
				}
			}
			// The dialog closes after a successful parse even when no slot matched.
			dialog.dismiss();

		} catch (Exception e) {

		}
	}

	/** Comparacion robusta: serializa cada calendario y compara como string. */
	public final boolean isSameMinute(Calendar cal, Calendar cal2) {
		// Both instants are formatted in the default zone down to the minute, so each Calendar's
		// own zone is irrelevant and seconds are ignored; 10:30:00 and 10:30:59 match.
		SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy/HH:mm");
		String a = dateFormat.format(cal.getTime());
		String b = dateFormat.format(cal2.getTime());
		return a.equalsIgnoreCase(b);
	}

	// ===================== Bind de picker (NumberPickerView) =====================

	/**
	 * Callback del dia: actualiza las listas de horas y minutos disponibles
	 * para ese dia a partir de {@link #timeSlots}.
	 *
	 * @param oldPickerIndex  indice anterior del dia (0..14)
	 * @param newPickerIndex  nuevo indice del dia
	 */
	@Override
	public void onScrollChange(NumberPickerView picker2, int oldPickerIndex, int newPickerIndex) {
		// Rebuilds the hour and minute choices for the day at newPickerIndex from the carousel's
		// slots.
		List<String> hours = new ArrayList<>();
		minuteValues = new ArrayList<>();

		for (int i = 0; i < timeSlots.size(); i++) {
			// Only day-of-month is compared: splitting "yyyy/MM/dd|label" on '/' leaves "dd|label"
			// as the third piece, and its first two characters are the day. The carousel spans at
			// most fifteen consecutive days, so a day number cannot repeat.
			String day = new SimpleDateFormat("dd").format(timeSlots.get(i));

			if (day
					.equals(dayValues.get(newPickerIndex).split("/")[2].substring(
							0, 2))) {
				hours.add(new SimpleDateFormat("HH").format(timeSlots.get(i)));
				minuteValues.add(new SimpleDateFormat("mm")
						.format(timeSlots.get(i)));
			}
		}

		// For today the first slot is the current half hour, so if it starts at 10:30 only "30" is
		// offered for the first hour.
		if ((minuteValues != null) && !minuteValues.isEmpty()) {
			String[] minutes = null;
			if (minuteValues.get(0).equals("00")) {
				minutes = new String[] { "00", "30" };
			} else
				minutes = new String[] { "30" };
			minutePicker.refreshValues(minutes);
			minutePicker.setMaxValue(minutes.length - 1);
		}
		minutePicker.setMinValue(0);
		minutePicker.setContentTextTypeface(Typeface.DEFAULT_BOLD);
		minutePicker.setWrapSelectorWheel(false);

		// Each hour appears twice, at :00 and :30; iterating a snapshot and removing the last
		// occurrence leaves each hour once, so ["10","10","11","11"] becomes ["10","11"].
		for (Object listElement : hours.toArray()) {
			if (hours.indexOf(listElement) != hours
					.lastIndexOf(listElement)) {
				hours.remove(hours.lastIndexOf(listElement));
			}
		}
		// The deduplicated hours become the hour picker's values and are kept in hourValues for
		// the next opening.
		hourValues  = hours.toArray(new String[hours
				.size()]);
		hourValues  = hours.toArray(hourValues);

		hourPicker.refreshValues(hourValues);
		hourPicker.setMaxValue(hourValues.length - 1);
		hourPicker.setMinValue(0);
		hourPicker.setContentTextTypeface(Typeface.DEFAULT_BOLD);
		hourPicker.setWrapSelectorWheel(false);
	}

	/**
	 * Callback de la hora: fuerza que la lista de minutos sea [00, 30],
	 * o solo [30] para la primera hora si el dia empieza a la media hora.
	 *
	 * @param oldPickerIndex  indice anterior de hora
	 * @param newPickerIndex  nuevo indice de hora
	 */
	@Override
	public void onValueChange(NumberPickerView picker2, int oldPickerIndex, int newPickerIndex) {

		// Only the first hour of a day can start at :30; any later hour offers both "00" and "30".
		String[] minutes = null;
		if (newPickerIndex > 0) {
			minutes = new String[] { "00", "30" };
		} else {
			// For the first hour, minuteValues from onScrollChange decides whether "00" exists.
			if (minuteValues.get(0).equals("00")) {
				minutes = new String[] { "00", "30" };
			} else
				minutes = new String[] { "30" };
		}
		minutePicker.refreshValues(minutes);
		minutePicker.setMaxValue(minutes.length - 1);
		minutePicker.setMinValue(0);
		minutePicker.setContentTextTypeface(Typeface.DEFAULT_BOLD);
		minutePicker.setWrapSelectorWheel(false);
	}

	// ===================== Carrusel de slots y carga de canales =====================

	/**
	 * Selecciona el slot indicado: lo resalta en el carrusel, actualiza los
	 * labels de fecha y carga los canales del slot desde la DB local; si no hay
	 * datos locales validos, los pide al servidor.
	 *
	 * @param index indice {@code 0..slotCount-1} del slot de media hora
	 */
	public void selectSlot(int index) {
		// timeSlots and the carousel must already exist; the index must be a valid slot, and
		// liveSlotIndex is the value the load paths pass.
		setLoading(true);
		this.selectedSlot = this.timeSlots.get(index);
		// The live slot is the one marked "en vivo" in buildTimeSlots.
		this.isLiveSlot = this.liveSlotIndex == index;

		TextView textview = (TextView) this.timeContainer.getChildAt(index);
		if (textview != null) {
			// Right after buildTimeSlots nothing is remembered, so the child at currentSlotIndex,
			// the live slot, is grayed before the new one is colored blue_light.
			if (selectedSlotView == null) {
				((TextView) this.timeContainer.getChildAt(this.currentSlotIndex))
						.setTextColor(this.activity.getResources().getColor(ColorResources.dark_gray));
				textview.setTextColor(activity.getResources().getColor(ColorResources.blue_light));
				selectedSlotView = textview;
			} else {
				selectedSlotView.setTextColor(activity.getResources().getColor(ColorResources.dark_gray));
				textview.setTextColor(activity.getResources().getColor(ColorResources.blue_light));
				selectedSlotView = textview;
			}

		}

		// Updated after coloring, because the gray step above needs the previous index.
		this.currentSlotIndex = index;
		Calendar cal;
		// For the live slot the real current time is used rather than the slot start, so the query
		// below matches the current minute, for example 10:47 instead of 10:30.
		if (this.isLiveSlot) {
			cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
		} else {
			cal = Calendar.getInstance();
			cal.setTime(this.selectedSlot);

		}
		RelativeLayout lay = (RelativeLayout) rootView.findViewById(ResourceIds2.btnCalendario);
		// Spanish weekday shortened to its first three letters, for example "lunes" becomes "lun".
		String indexDay = new SimpleDateFormat("EEEE", new Locale("es", "ES"))
				.format(cal.getTime()).substring(0, 3);
		((TextView) lay.findViewById(ResourceIds2.txt_day)).setText(indexDay);
		this.dateLabel.setText(formatDayLabel(cal.getTime()));
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy", new Locale("es",
				"ES"));
		// The bottom-sheet header shows the day label followed by the four-digit year.
		headerDate = formatDayLabel(cal.getTime()) + " "
				+ sdf.format(cal.getTime());
		// Also reused at the end to compute weekOffset.
		final String dayNumber = new SimpleDateFormat("dd").format(cal
				.getTime());
		((TextView) lay.findViewById(ResourceIds2.txt_num_day)).setText(dayNumber);
		float scale = ProfilePrefs.factor;
		View slotView = this.timeContainer.getChildAt(index);
		int screenWidth = ((WindowManager) this.rootView.getContext()
				.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
		// centra el slot seleccionado en pantalla
		int scrollX = slotView.getLeft() - screenWidth / 2 + slotView.getWidth() / 2;
		// With the slot's left edge at 3000, width 150 and a 1080-pixel screen, the scroll target
		// is 3000 - 540 + 75 = 2535.
		this.timeScroll.smoothScrollTo(scrollX, 0);

		// Shared static field; other loads also overwrite it.
		selectedTimeMillis = cal.getTimeInMillis();
		CanalesPorCategoria canalesPorCategoria = new CanalesPorCategoria();
		Date selected = cal.getTime();
		SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyy HH:mm:ss z");
		sdf2.setTimeZone(TimeZone.getTimeZone("GMT"));
		Cursor cursorChannels = null;
		boolean dbOpen = false;
		try{
			final int hour = CryptoUtils.getHourOfDay(selected);
			final int minute = CryptoUtils.getMinuteOfHour(selected);

			final String minuteString = (minute < 10) ? "0"+ String.valueOf(minute) : String.valueOf(minute);
			final String hourString = (hour < 10) ? "0"+ String.valueOf(hour) : String.valueOf(hour);
			final int day = CryptoUtils.getDayOfMonth(selected);
			final String dayString = (day < 10) ? "0"+ String.valueOf(day) : String.valueOf(day);
			final int month = CryptoUtils.getMonth(selected);
			final String monthString = (month + 1 < 10) ? "0"+ String.valueOf(month + 1) : String.valueOf(month + 1);
			final int year = CryptoUtils.getYear(selected);
			final String yearString = String.valueOf(year);

			// dd/MM/yyyy key matched against the FECHA column.
			final String formated = dayString + "/" + monthString + "/" + yearString;
			// Builds the HH.mm float compared with HORA_INICIAL and HORA_FINAL; "30" in the
			// minutes becomes "31", so 10:30 gives 10.31, 10:00 gives 10.00 and 10:47 gives 10.47.
			final String slot = hourString + "." + minuteString.replace("30" , "31");


			List<CatalogoVO> data = new ArrayList<>();
			List<CatVO> MyArrayListClone = new ArrayList<>();
			List<ChanVO> MyArrayListC = new ArrayList<>();
			List<ChanVO> MyArrayListCa = new ArrayList<>();

			final DaoSession daoSession2 = DatabaseManager.getInstance().openDatabase(ProgramGuideView.this.activity);
			// Lets the catch below close the database only if it was opened.
			dbOpen = true;
			AbstractDao  daos = daoSession2.getCatalogoVODao();
			Float slotF = Float.parseFloat(slot + "");

			List<CatalogoVO> all = daos.loadAll();
			// With exactly eight catalog rows they are put in a fixed order (rows 0, 7, 4, 5, 6,
			// 2, 1, 3); any other count keeps the order loadAll returns.
			if (all.size() > 0 && all.size() == 8) {
				data.add(all.get(0));
				data.add(all.get(7));

				data.add(all.get(4));
				data.add(all.get(5));
				data.add(all.get(6));

				data.add(all.get(2));
				data.add(all.get(1));
				data.add(all.get(3));
			} else {
				for (int i = 0; i < all.size(); i++) {
					data.add(all.get(i));
				}
			}

			// One empty group per catalog row, with its numeric id as a string so channel rows can
			// be matched by category id.
			for (int o = 0; o < data.size(); o++) {
				CatVO coti = new CatVO();
				coti.setId(String.valueOf(data.get(o).getCatalogoVOID()));
				coti.setName(data.get(o).getName());
				coti.setVisible(data.get(o).getVisible());
				canalesPorCategoria.getArrayChannels().add(coti);
			}

			// Picks channels whose program covers the slot time on that date and whose
			// MOSTRAR_CANAL is 0, which ChannelLoadTask sets for channels present in its latest
			// result; rows come back ordered by channel number.
			String querys = "SELECT * FROM CHANEL_VO WHERE HORA_FINAL >" + slotF + " AND HORA_INICIAL <=" + slotF + " AND FECHA = '" +formated  +  "' AND MOSTRAR_CANAL = 0 ORDER BY NUMBER ASC";
			cursorChannels = daoSession2.getDatabase().rawQuery(querys, null);
			cursorChannels.moveToFirst();
			// Set when any row has a null image URL in column 1 or one exactly four characters
			// long; then the whole local result is discarded and the server is asked instead.
			boolean isEmpty = false;
			// Set once at least one row is read; with no rows the server is asked.
			boolean oChans = false;

			while (!cursorChannels.isAfterLast()) {
				oChans = true;
				ChanVO aux = new ChanVO();
				aux.setChannelImageUrlS(cursorChannels.getString(1));
				try {
					// Reading the column or checking it may throw; that also marks the result as
					// unusable.
					if ((aux.getChannelImageUrlS()) == null || aux.getChannelImageUrlS().length() == 4){
						isEmpty = true;
					}
				}catch (Exception eror){
					isEmpty = true;
				}
				// Column positions follow the CHANEL_VO column order; integer columns equal to 1
				// become true and any other value false. Columns 22, 24, 25 and 28 are not read.
				aux.setActId(cursorChannels.getString(2));
				if (cursorChannels.getInt(3) == 1) {
					aux.setActIsCtv(true);
				} else {
					aux.setActIsCtv(false);
				}
				aux.setActEndTime(cursorChannels.getString(4));
				if (cursorChannels.getInt(5) == 1) {
					aux.setIsRecordable(true);
				} else {
					aux.setIsRecordable(false);
				}
				if (cursorChannels.getInt(6) == 1) {
					aux.setActIsRec(true);
				} else {
					aux.setActIsRec(false);
				}
				aux.setActClasif(cursorChannels.getString(7));
				aux.setChannelImageUrlL(cursorChannels.getString(8));
				aux.setNumber(cursorChannels.getString(9));
				aux.setChannelImageUrlM(cursorChannels.getString(10));
				if (cursorChannels.getInt(11) == 1) {
					aux.setIsZap(true);
				} else {
					aux.setIsZap(false);
				}
				aux.setActStartTime(cursorChannels.getString(12));
				aux.setType(cursorChannels.getString(13));
				aux.setActProgName(cursorChannels.getString(14));
				aux.setActLeftMin(cursorChannels.getString(15));
				if (cursorChannels.getInt(16) == 1) {
					aux.setIsCatchUp(true);
				} else {
					aux.setIsCatchUp(false);
				}
				if (cursorChannels.getInt(17) == 1) {
					aux.setActIsRem(true);
				} else {
					aux.setActIsRem(false);
				}

				aux.setActLeftPorcent(cursorChannels.getString(18));
				aux.setName(cursorChannels.getString(19));
				if (cursorChannels.getInt(20) == 1) {
					aux.setIsFavorite(true);
				} else {
					aux.setIsFavorite(false);
				}
				if (cursorChannels.getInt(21) == 1) {
					aux.setActIsLocked(true);
				} else {
					aux.setActIsLocked(false);
				}
				if (cursorChannels.getInt(23) == 1) {
					aux.setIsUsePasswd(true);
				} else {
					aux.setIsUsePasswd(false);
				}
				aux.setFecha(cursorChannels.getString(26));
				if (cursorChannels.getInt(27) == 1) {
					aux.setIsCtvRec(true);
				} else {
					aux.setIsCtvRec(false);

				}
				// Column 29 holds the category id used to find the group.
				Long catIdLong = cursorChannels.getLong(29);
				String id_cat = String.valueOf(catIdLong);

				if (canalesPorCategoria.getArrayChannels().size() > 0) {
					for (int tt = 0; tt < canalesPorCategoria.getArrayChannels().size(); tt++) {
						// The channel goes into the first group with the same id; channels whose
						// category is not in the catalog are dropped.
						if (canalesPorCategoria.getArrayChannels().get(tt).getId().equals(id_cat)) {
							if (canalesPorCategoria.getArrayChannels().get(tt).getListaDeCanales() == null) {
								canalesPorCategoria.getArrayChannels().get(tt)
										.setListaDeCanales(new ArrayList<ChanVO>());
							}
							canalesPorCategoria.getArrayChannels().get(tt).getListaDeCanales()
									.add(aux);
							// Setting tt to the size ends the group scan after the first match.
							tt = canalesPorCategoria.getArrayChannels().size();
						}
					}
				}

				cursorChannels.moveToNext();

			}
			// Cursor and database are closed before branching; resetting the locals keeps the
			// catch below from closing them again.
			cursorChannels.close();
			cursorChannels = null;
			DatabaseManager.getInstance().closeDatabase();
			dbOpen = false;

			// Any unusable row sends the whole slot to the server with the selected time in
			// milliseconds.
			if (isEmpty) {
				new ChannelLoadTask().execute(CookieStore.getSessionCookie(),
						String.valueOf(cal.getTimeInMillis()));
			} else {
				// The local data is shown only when at least one row was read; otherwise the
				// server is asked.
				if ((canalesPorCategoria.getArrayChannels().size() >= 0) && (oChans)) {

					try {
						// First load: haveCtvService is set to true, a 200-pixel blank footer and
						// the indicator layout listener are added, and the adapter is created;
						// loadState then becomes 1.
						if (loadState == 0)  {
							this.haveCtvService= true;
							this.channelList = (ExpandableListView) this.rootView.findViewById(ResourceIds2.listaGuiaExp);

							View v = new View(this.activity);
							v.setLayoutParams(new AbsListView.LayoutParams(-1, 200));
							this.channelList.addFooterView(v, null, false);
							this.channelList.getViewTreeObserver().addOnGlobalLayoutListener(
									new ViewTreeObserver.OnGlobalLayoutListener() {
										@Override
										public void onGlobalLayout() {
											ProgramGuideView.this.channelList.setIndicatorBounds(ProgramGuideView.this.channelList.getRight() - 90,
													ProgramGuideView.this.channelList.getWidth());
										}
									});
							ChannelGuideAdapter channelAdapter = new ChannelGuideAdapter(this.activity, canalesPorCategoria);
							this.channelAdapter = channelAdapter;
							this.channelList.setAdapter(this.channelAdapter);
							setLoading(false);
							loadState = 1;
							setLoading(false);
						} else {
							// Later loads keep the adapter and only swap its data.
							this.channelAdapter.setCategory(canalesPorCategoria);
							this.channelAdapter.notifyDataSetChanged();
							setLoading(false);
						}
					} catch (Exception error) {
						// Any failure while building or updating the list falls back to the
						// server.
						new ChannelLoadTask().execute(CookieStore.getSessionCookie(),
								String.valueOf(cal.getTimeInMillis()));

					}

				} else {
					new ChannelLoadTask().execute(CookieStore.getSessionCookie(),
							String.valueOf(cal.getTimeInMillis()));
				}
			}
		}catch (Exception error){
			// Any failure while reading closes whatever was opened and falls back to the server
			// for the same time.
			if (cursorChannels != null) {
				cursorChannels.close();
			}
			if (dbOpen) {
				DatabaseManager.getInstance().closeDatabase();
			}
			new ChannelLoadTask().execute(CookieStore.getSessionCookie(),
					String.valueOf(cal.getTimeInMillis()));
		}

        try{
			Date selected2 = Calendar.getInstance(
					TimeZone.getTimeZone("GMT")).getTime();
			sdf2 = new SimpleDateFormat("dd-MM-yyy HH:mm:ss z");
			sdf2.setTimeZone(TimeZone.getTimeZone("GMT"));
			// Difference in day-of-month between today, in GMT, and the selected day.
			int diff2 = CryptoUtils.getDayOfMonth(selected2) -Integer.parseInt(dayNumber);
			// A negative difference for a past time means the selected day is in the previous
			// month, so that month's length is added; today the 3rd and a selected 30th in a
			// 31-day month gives 3 - 30 + 31 = 4.
			if (diff2 < 0 && cal.getTimeInMillis() < selected2.getTime()) {
				Calendar previousMonth = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
				previousMonth.add(Calendar.MONTH, -1);
				diff2 += previousMonth.getActualMaximum(Calendar.DAY_OF_MONTH);
			}
			// Today or a later day gives 7; one to seven days back gives 7 minus the difference,
			// so 4 days back gives 3; a larger difference keeps the previous value.
			if (diff2<=0){
				weekOffset = 7;
			}else {
				switch (diff2){
					case 1:
						weekOffset = 6;
						break;
					case 2:
						weekOffset = 5;
						break;
					case 3:
						weekOffset = 4;
						break;
					case 4:
						weekOffset = 3;
						break;
					case 5:
						weekOffset = 2;
						break;
					case 6:
						weekOffset = 1;
						break;
					case 7:
						weekOffset = 0;
						break;
				}
			}
			// Any failure in this block leaves weekOffset and AppConstants.currentIndex unchanged.
			AppConstants.currentIndex= weekOffset;
        }catch (Exception error){

        }

	}

	/** Calcula el slot live: minuto actual truncado a 0 o 30, formateado y parseado. */
	public final Calendar computeCurrentSlot() {
		// Truncates the current time to the start of its half hour by rebuilding it from its
		// fields with minute 0 or 30; 14:47:12 becomes 14:30:00.
		SimpleDateFormat	sdf = new SimpleDateFormat("dd/MM/yyyy/HH:mm", new Locale("es", "ES"));
		Calendar selectedSlotDate = Calendar.getInstance();
		selectedSlotDate.setTimeInMillis(System.currentTimeMillis());
		int minuteNum = selectedSlotDate.get(Calendar.MINUTE);
		int offSetMinute = 0;
		if (minuteNum < 30) offSetMinute = 0;
		else offSetMinute = 30;
		try {
			// If parsing fails the unrounded current time is returned.
			selectedSlotDate.setTime(sdf.parse(selectedSlotDate.get(Calendar.DAY_OF_MONTH) + "/" + (1 + selectedSlotDate.get(Calendar.MONTH)) + "/" + selectedSlotDate.get(Calendar.YEAR) + "/" + selectedSlotDate.get(Calendar.HOUR_OF_DAY) + ":" + offSetMinute));
		} catch (ParseException e) {
		}
		return selectedSlotDate;
	}

	/**
	 * Construye el carrusel de slots de media hora desde 7 dias antes del slot
	 * actual y marca el slot "en vivo".
	 */
	public final void buildTimeSlots() {
		// Rebuilds the carousel from scratch: views, slot dates and the selected slot are reset,
		// so currentSlotIndex and liveSlotIndex are set again in the loop.
		this.slotViews = new Object[this.slotCount];
		this.timeContainer.removeAllViews();
		this.selectedSlotView = null;
		this.timeSlots = new ArrayList<Date>();
		this.dateFormat = new SimpleDateFormat("dd/MM/yyyy/HH:mm");

		this.startCalendar = Calendar.getInstance();
		// Both startCalendar and now are rounded to the same half hour below; now marks the live
		// slot and is what refreshIfStale compares against.
		startCalendar.setTimeInMillis(System.currentTimeMillis());

		now = Calendar.getInstance();

		int offSetMinute = 0;
		if (this.startCalendar.get(Calendar.MINUTE) < 30) {
			offSetMinute = 0;
		} else {
			offSetMinute = 30;
		}
		try {
			// Formatting the fields and parsing them back with minute 0 or 30 drops seconds and
			// milliseconds; if parsing fails the unrounded time is kept.
			this.startCalendar.setTime(this.dateFormat.parse(this.startCalendar
					.get(Calendar.DAY_OF_MONTH)
					+ "/"
					+ (1 + this.startCalendar.get(Calendar.MONTH))
					+ "/"
					+ this.startCalendar.get(Calendar.YEAR)
					+ "/"
					+ this.startCalendar.get(Calendar.HOUR_OF_DAY)
					+ ":"
					+ offSetMinute));

			now.setTime(this.dateFormat.parse(this.startCalendar
					.get(Calendar.DAY_OF_MONTH)
					+ "/"
					+ (1 + this.startCalendar.get(Calendar.MONTH))
					+ "/"
					+ this.startCalendar.get(Calendar.YEAR)
					+ "/"
					+ this.startCalendar.get(Calendar.HOUR_OF_DAY)
					+ ":"
					+ offSetMinute));
		} catch (ParseException e) {
			// default date
		}

		String indexDay = new SimpleDateFormat("EEEE", new Locale("es", "ES"))
				.format(this.startCalendar.getTime()).substring(0, 3);
		((TextView) this.calendarButtonLayout.findViewById(ResourceIds2.txt_day))
				.setText(indexDay);
		this.dateLabel.setText(formatDayLabel(this.startCalendar.getTime()));
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy", new Locale("es",
				"ES"));
		headerDate = formatDayLabel(this.startCalendar.getTime()) + " "
				+ sdf.format(this.startCalendar.getTime());

		headerDate = formatDayLabel(this.startCalendar.getTime());
		final String dayNumber = new SimpleDateFormat("dd").format(this.startCalendar
				.getTime());
		((TextView) this.calendarButtonLayout.findViewById(ResourceIds2.txt_num_day))
				.setText(dayNumber);
		// The carousel starts seven days before the live slot.
		this.startCalendar.add(Calendar.DAY_OF_YEAR, -7);

		this.dateFormat = new SimpleDateFormat("HH:mm");

		String slotText = this.dateFormat.format(this.startCalendar.getTime());
		List<String> iterar2 = new ArrayList<String>();
		// 672 slots are fourteen days of 48 half hours; built at 10:14, the first slot is 10:00
		// seven days earlier, the live slot is index 336, and the last is 09:30 seven days ahead.
		for (int i = 0; i < this.slotCount; i++) {

			final TextView slotView = new TextView(this.activity);
			// Asks the scroll view's parent not to intercept the gesture and returns false, so the
			// click listener still fires.
			slotView.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					AppLog.logWarning("TAG", "CHILD TOUCH");
					ProgramGuideView.this.timeScroll.getParent().requestDisallowInterceptTouchEvent(true);
					return false;
				}
			});

			slotView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0F);

			RelativeLayout.LayoutParams slotParams = new RelativeLayout.LayoutParams(
					(int) (150.0F * ProfilePrefs.factor),
					(int) (60.0F * ProfilePrefs.factor));
			slotParams.addRule(14, 0);
			slotParams.addRule(15, 0);
			slotView.setLayoutParams(slotParams);
			// The index tag is read back on click to find the slot.
			slotView.setTag(Integer.valueOf(i));

			slotView.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							TextView text = (TextView) v;
							if (text != null) {
								if (ProgramGuideView.this.selectedSlotView == null) {
									((TextView) ProgramGuideView.this.timeContainer
											.getChildAt(ProgramGuideView.this.currentSlotIndex))
											.setTextColor(ProgramGuideView.this.activity
													.getResources()
													.getColor(ColorResources.dark_gray));
									text.setTextColor(ProgramGuideView.this.activity.getResources()
											.getColor(ColorResources.azulguia));
									ProgramGuideView.this.selectedSlotView = text;
								} else {
									ProgramGuideView.this.selectedSlotView
											.setTextColor(ProgramGuideView.this.activity
													.getResources()
													.getColor(
															ColorResources.dark_gray));
									text.setTextColor(ProgramGuideView.this.activity
											.getResources().getColor(
													ColorResources.azulguia));
									ProgramGuideView.this.selectedSlotView = text;
								}

								// The click first colors the slot azulguia and then calls
								// selectSlot, which colors it blue_light again.
								int slotIndex = Integer.parseInt(text.getTag()
										.toString());
								ProgramGuideView.this.selectSlot(slotIndex);
							}
						}
                        });

			iterar2.add(slotText);

			// The slot in the same minute as now is labeled "en vivo" and becomes both the current
			// and the live index; all others show their HH:mm time.
			if (isSameMinute(now, this.startCalendar)) {
				this.currentSlotIndex = i;
				slotView.setText("en vivo");
				slotView.setTextColor(this.activity.getResources().getColor(ColorResources.blue_light));
				this.liveSlotIndex = i;
			} else {
				slotView.setText(slotText);
				slotView.setTextColor(this.activity.getResources().getColor(ColorResources.dark_gray));
			}

			// A new Date is stored because startCalendar keeps moving.
			this.timeSlots.add(new Date(this.startCalendar.getTimeInMillis()));

			this.startCalendar.add(Calendar.MINUTE, 30);
			slotText = this.dateFormat.format(this.startCalendar.getTime());

			this.timeContainer.addView(slotView);
			this.slotViews[i] = slotView;
		}

		// Places the live slot about 1.6 slot widths from the left edge; with factor 1 and index
		// 336 the offset is 150 × 334.4 = 50160 pixels, clamped at 0.
		int offset = (int) (ProfilePrefs.factor * 150.0F * (currentSlotIndex - 1.6));

		if (offset < 0) {
			offset = 0;
		}
		this.timeScroll.scrollTo(offset, 0);

	}

	// ===================== Tareas asincronas =====================

	/**
	 * AsyncTask que pide los canales por categoria para una hora dada y
	 * entrega el resultado a {@link #showCategory(CanalesPorCategoria)}.
	 */
	public class ChannelLoadTask extends AsyncTask<String, Void, Object> {

		@Override
		public void onPreExecute() {
			// Runs on the UI thread before the background call.
			setLoading(true);
		}

		@Override
		public Object doInBackground(String... value) {
			try {
				// Calls the API client with the session cookie and a time in milliseconds;
				// value[1] must parse as a long.
				return new TotalPlayApi().getChannelsByCategory(
						value[0],
						Long.parseLong(value[1]));
			} catch (Exception e) {
				// Any failure returns null, which later shows the legend message.
				e.printStackTrace();
			}
			return null;
		}

		@Override
		public void onPostExecute(final Object result) {
			try {
				if (result != null) {
					// A String result is an error code: "407" closes the session, anything else
					// shows the legend.
					if (result instanceof String) {
						if (result.toString().equals("407")) {
							AuthManager.getInstance().closeSession(ProgramGuideView.this.activity);
						} else {
							showLegendMessage();
						}
					} else if (result instanceof CanalesPorCategoria) {
						// On the first result, or after refreshIfStale reset loadState, the
						// carousel is rebuilt before the channels are shown.
						if (ProgramGuideView.this.loadState == 0) {
							buildTimeSlots();
						}
						CanalesPorCategoria nuevos = (CanalesPorCategoria) result;
						// Stored in the static cache before showCategory runs.
						cachedCategory = nuevos;
						showCategory(nuevos);

						// Marks every channel not in this result as hidden with one "NUMBER != ?"
						// per channel; for channels 5 and 7 the clause is "NUMBER != ? AND NUMBER
						// != ?" with arguments 5 and 7.
						String querysImg = "UPDATE CHANEL_VO SET MOSTRAR_CANAL = 1 WHERE ";
						List<String> channelNumbers = new ArrayList<String>();
						for (int i = 0; i < nuevos.getArrayChannels().size(); i++) {
							for (int l = 0; l < nuevos.getArrayChannels().get(i).getListaDeCanales().size(); l++) {
								if (l==0&&i==0){
									querysImg += "NUMBER != ?";
									channelNumbers.add(nuevos.getArrayChannels().get(i).getListaDeCanales().get(l).getNumber());

								}else {
									querysImg += " AND NUMBER != ?";
									channelNumbers.add(nuevos.getArrayChannels().get(i).getListaDeCanales().get(l).getNumber());

								}
							}
						}
						// With no channels the WHERE clause stays empty, the statement fails and
						// executeSql ignores the failure.
						executeSql(querysImg, channelNumbers.toArray(new String[0]));
						channelNumbers.clear();
						// Then marks the channels in this result as shown, with "NUMBER = ?"
						// joined by OR, so selectSlot's MOSTRAR_CANAL = 0 filter matches exactly
						// them.
						querysImg = "UPDATE CHANEL_VO SET MOSTRAR_CANAL = 0 WHERE ";

						for (int i = 0; i < nuevos.getArrayChannels().size(); i++) {
							for (int l = 0; l < nuevos.getArrayChannels().get(i).getListaDeCanales().size(); l++) {
								if (l==0&&i==0){
									querysImg += "NUMBER = ?";
									channelNumbers.add(nuevos.getArrayChannels().get(i).getListaDeCanales().get(l).getNumber());

								}else {
									querysImg += " OR NUMBER = ?";
									channelNumbers.add(nuevos.getArrayChannels().get(i).getListaDeCanales().get(l).getNumber());
							
								}
							}
						}
						executeSql(querysImg, channelNumbers.toArray(new String[0]));
						// A pending index from loadGuideForDate is selected after the update and
						// cleared so it runs once.
						if (pendingChannelIndex > -1) {
							selectSlot(pendingChannelIndex);
							pendingChannelIndex = -1;
						}
					}
				} else {
						// A null result from a failed call shows the legend message.
						showLegendMessage();
				}
				setLoading(false);
			} catch (Exception e) {
				e.printStackTrace();
				setLoading(false);
			}
		}
	}

	// ===================== ExpandableListView adapter =====================

	/**
	 * Adapter del ExpandableListView de canales. Cada grupo es una categoria
	 * (cabecera con nombre), cada item es el row de un canal. Compara la hora
	 * actual con la del programa para calcular el porcentaje restante y
	 * ajustar la barra de progreso.
	 */
	public class ChannelGuideAdapter extends BaseExpandableListAdapter {
		/**
		 * Current data; groups is its category list, and every count and row is read from it.
		 */
		public CanalesPorCategoria category;
		public ArrayList<CatVO> groups;
		public final LayoutInflater inflater;

		public ChannelGuideAdapter(Context context, CanalesPorCategoria category) {
			this.category = category;
			this.groups = category.getArrayChannels();
			this.inflater = LayoutInflater.from(context);
		}

		/**
		 * Swaps the data only; callers call notifyDataSetChanged afterwards.
		 */
		public void setCategory(CanalesPorCategoria category) {
			this.category = category;
			this.groups = category.getArrayChannels();
		}

		@Override
		@SuppressLint("ResourceAsColor")
		public synchronized View getChildView(int groupPosition,
				int childPosition, boolean isLastChild, View convertView,
				ViewGroup parent) {
			// A new row is inflated on every call; convertView is not reused.
			View currentView = null;
			ChanVO channel = groups.get(groupPosition).getListaDeCanales()
					.get(childPosition);
			// The current GMT time is split into fields to compute how far the program has
			// advanced.
			Date selected = Calendar.getInstance(TimeZone.getTimeZone("GMT"))
					.getTime();

			int hour = CryptoUtils.getHourOfDay(selected);
			int minute = CryptoUtils.getMinuteOfHour(selected);
			int day = CryptoUtils.getDayOfMonth(selected);
			int month = CryptoUtils.getMonth(selected);
			int year = CryptoUtils.getYear(selected);

			final String minuteString = (minute < 10) ? "0" + minute : String
					.valueOf(minute);
			// Builds an H.mm float and adds 0.01 to whole ten-minute values, so 9:30 gives 9.31
			// and 9:05 stays 9.05; start and end times get the same shift so they compare alike.
			String newnow = String.valueOf(hour) + "." + minuteString;
			newnow = newnow.replace(".30", ".31");
			newnow = newnow.replace(".20", ".21");
			newnow = newnow.replace(".10", ".11");
			newnow = newnow.replace(".40", ".41");
			newnow = newnow.replace(".50", ".51");
			newnow = newnow.replace(".00", ".01");
			Float fubiquate = Float.parseFloat(newnow);

			// An end time like "11:00" becomes 11.01.
			Float dateEnd = Float.parseFloat(channel.getActEndTime()
					.replace(":30", ":31").replace(":20", ":21")
					.replace(":10", ":11").replace(":40", ":41")
					.replace(":50", ":51").replace(":00", ":01")
					.replace(":", "."));
			// An end time below 1.00, that is in the first hour after midnight, is treated as
			// 24.01.
			dateEnd = ((float) dateEnd < 1.00f) ? 24.01f
					: dateEnd;
			Float dateInit = Float.parseFloat(channel.getActStartTime()
					.replace(":", ".").replace(".30", ".31")
					.replace(".20", ".21").replace(".10", ".11")
					.replace(".40", ".41").replace(".50", ".51")
					.replace(".00", ".01"));

			try {
				currentView = this.inflater.inflate(
						LayoutRes2.item_guia_row, null);
			} catch (Exception qirdj45) {
				// If the row cannot be inflated, the recycled view is returned as is.
				return convertView;
			}
			View barraPorcentaje;
			ViewGroup.MarginLayoutParams viewLayoutParams;
			int an;
			try {
				((TextView) currentView.findViewById(ResourceIds2.lbltituloPrograma))
						.setText(channel.getActProgName());

				((TextView) currentView.findViewById(ResourceIds2.lblHorario)).setText(channel
						.getActStartTime()
						+ "-"
						+ channel.getActEndTime());

				((TextView) currentView.findViewById(ResourceIds2.lblNumCanal)).setText(channel
						.getNumber());

				SquareImageView imagen1 = (SquareImageView) currentView
						.findViewById(ResourceIds2.childImage);
				imagen1.setImageURI(channel.getImageUrl());
				// The image tag carries the zap flag and channel number.
				imagen1.setTag(channel.getIsZap() + "|" + channel.getNumber());

				View view_isZap = currentView.findViewById(ResourceIds2.vista_iszap);
				// Channels that are not zappable show the vista_iszap overlay.
				if (channel.getIsZap()) {
					view_isZap.setVisibility(View.GONE);
				} else {
					view_isZap.setVisibility(View.VISIBLE);
				}

				ImageView imgBlock = (ImageView) currentView
						.findViewById(ResourceIds2.img_canal_bloqueado);
				if (channel.getActIsLocked())
					imgBlock.setVisibility(View.VISIBLE);

				// Catch-up channels get a pink icon when CTV recording is on and a gray one
				// otherwise; channels with neither get an invisible icon.
				if (channel.getIsCtvRec() && channel.getIsCatchUp()) {
					ImageView ctvImage = (ImageView) currentView
							.findViewById(ResourceIds2.imgCtv);
					ctvImage.setImageResource(DrawableIds.icn_contenido_pregrabado_rosa);
					ctvImage.setVisibility(View.VISIBLE);

				} else if (!channel.getIsCtvRec() && channel.getIsCatchUp()) {
					ImageView ctvImage = (ImageView) currentView
							.findViewById(ResourceIds2.imgCtv);
					ctvImage.setImageResource(DrawableIds.icn_contenido_pregrabado_gris);
					ctvImage.setVisibility(View.VISIBLE);
				} else if (!channel.getIsCtvRec() && !channel.getIsCatchUp()) {

					ImageView ctvImage = (ImageView) currentView
							.findViewById(ResourceIds2.imgCtv);
					ctvImage.setVisibility(View.INVISIBLE);
				}

				if (channel.getIsFavorite()) {
					((ImageView) currentView.findViewById(ResourceIds2.imgFav)).setImageResource(DrawableIds.favon);
				}

				barraPorcentaje = currentView.findViewById(ResourceIds2.barraProgreso);
				viewLayoutParams = (ViewGroup.MarginLayoutParams) barraPorcentaje
						.getLayoutParams();
				// Full progress bar width in pixels: the first value from
				// DeviceConfig.getResolucionwh minus 148.
				an = DeviceConfig.getResolucionwh(activity)[0] - 148;
			} catch (Exception hdhdh) {
				// A failure while binding returns the row with whatever was set so far.
				return currentView;
			}
			try {
				String fechaProg = channel.getFecha();
				if (fechaProg != null) {
					// Program date expected as dd/MM/yyyy.
					String[] progarray = fechaProg.split("/");
					int diaProg = Integer.parseInt(progarray[0]);
					int mesProg = Integer.parseInt(progarray[1]);
					int anoProg = Integer.parseInt(progarray[2]);
					// Removing the decimal point turns the times into comparable integers: 11.01
					// becomes 1101, 9.31 becomes 931 and 24.01 becomes 2401.
					String dateEndString = String.valueOf(dateEnd).replace(".",
							"");
					String dateInitString = String.valueOf(dateInit).replace(
							".", "");
					String fubiquateString = String.valueOf(fubiquate).replace(
							".", "");

					Float enddate = Float.parseFloat(dateEndString);
					Float initdate = Float.parseFloat(dateInitString);
					Float ubiquatedate = Float.parseFloat(fubiquateString);

					// The program date is compared with today as a yyyyMMdd number. A program on a
					// later day, or one today that has not ended, enters this branch. Every other case
					// stores "0" as the percent left.
					int progKey = anoProg * 10000 + mesProg * 100 + diaProg;
					int todayKey = year * 10000 + (month + 1) * 100 + day;
					if (progKey >= todayKey
							&& (!(enddate < ubiquatedate) || progKey != todayKey)) {

						// Inside this branch a program whose date is not after today in any field
						// and that has already started gets a computed percentage; one that has
						// not started yet gets "100".
						if (anoProg <= year
								&& mesProg <= (month + 1)
								&& diaProg <= day
								&& (!(enddate > ubiquatedate) || !(initdate > ubiquatedate))) {
							// Percentage left uses the H.mm floats: start 10.01, end 11.01 and now
							// 10.31 give (1031 - 1001) / (1101 - 1001) = 0.3, so 70 is stored.
							float denominador = (dateEnd*100) - (dateInit*100);
							float numerador = (fubiquate*100) - (dateInit*100);
							float resultado = numerador / denominador;

							float porcentreal =  100-(resultado*100);
							channel.setActLeftPorcent(String.valueOf(porcentreal));
						} else {
							// Meaning the whole program is still ahead.
							channel.setActLeftPorcent("100");
						}
					} else {

						// Ended programs and programs on earlier days store "0".
						channel.setActLeftPorcent("0");
					}

				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				Float videoProgres = Float.parseFloat(channel
						.getActLeftPorcent());

				// Percent left as a fraction, for example 70 becomes 0.7.
				float porcent = (float) videoProgres / 100;

				View progressLeft = null;
				// Nothing left shows the pink bar instead of the normal one.
				if (porcent == 0.0) {
					progressLeft = currentView
							.findViewById(ResourceIds2.barraProgresoRosa);
					progressLeft.setVisibility(View.VISIBLE);
					barraPorcentaje.setVisibility(View.GONE);
				}

				// The normal bar's width is the elapsed part; with an of 932 and 0.7 left the
				// width is 932 - 652 = 280.
				viewLayoutParams.width = (an - Math.round(porcent * an));

				barraPorcentaje.setLayoutParams(viewLayoutParams);

				// Replaces any earlier tag; the click handler reads this value to check the zap
				// flag.
				currentView.setTag("" + channel.getIsZap());

				// For a non-live slot, channels without CTV or without CTV recording show no
				// progress bar.
				if ((!channel.getActIsCtv() && !isLiveSlot) || (!channel.getIsCtvRec() && !isLiveSlot)) {
					if (progressLeft != null) {
						progressLeft.setVisibility(View.GONE);
					}
					barraPorcentaje.setVisibility(View.GONE);
				}

				AppLog.logInfo("TTP", "is getActIsLocked? " + channel.getActIsLocked());

				// Unlocked channels run the availability checks on click; locked ones only show a
				// classification message.
				if (!channel.getActIsLocked()) {
					currentView.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							String isZap = v.getTag().toString();
							AppLog.logInfo("TTP", "is zap? " + isZap);
							// A non-zappable channel shows msj_zap, and a guide without CTV
							// service shows the no-CTV message.
							if (isZap.equals("false")) {
								Toast.makeText(
										activity,
										activity.getString(StringIds.msj_zap),
										Toast.LENGTH_LONG).show();
							} else if (!haveCtvService) {
								ProgramGuideView.this.showNoCtvMessage();
							} else {
								// The two branches differ only in the threshold for programs that
								// have not started: 0.1 percent when ctvEnabled, 1 percent
								// otherwise.
								if (ctvEnabled){
									Date selected = Calendar.getInstance(
											TimeZone.getTimeZone("GMT"))
											.getTime();
									SimpleDateFormat sdf = new SimpleDateFormat(
											"dd-MM-yyy HH:mm:ss z");
									sdf.setTimeZone(TimeZone.getTimeZone("GMT"));

									int hour = CryptoUtils.getHourOfDay(selected);
									int minute = CryptoUtils.getMinuteOfHour(selected);

									// Current time as H.m against the start as HH.mm; at 10:45 a
									// program starting "11:00" compares 10.45 with 11.0 and counts
									// as not started.
									Float actualDate = Float.parseFloat(String.valueOf(hour) + "."
											+ String.valueOf(minute));
									Float startTimeProgram = Float.parseFloat(channel
											.getActStartTime().replace(":", "."));
									// A program that has not started, or one with more than 99.9
									// percent left, is reported unavailable.
									if ((actualDate < startTimeProgram) && (Float.parseFloat(channel.getActLeftPorcent())>=0.1)) {
										Toast.makeText(ProgramGuideView.this.activity,
												"Lo sentimos, este programa no se encuentra disponible  ",
												Toast.LENGTH_LONG).show();
									} else if ((Float.parseFloat(channel.getActLeftPorcent()) > 99.9)) {
										Toast.makeText(ProgramGuideView.this.activity,
												"Lo sentimos, este programa no se encuentra disponible  ",
												Toast.LENGTH_LONG).show();
									} else {
										// Outside the live slot the channel needs both CTV and CTV
										// recording; in the live slot both checks pass.
										if ((channel.getActIsCtv() || isLiveSlot)
												&& (channel.getIsCtvRec() || isLiveSlot)) {
											if (guideListener != null) {
												guideListener.onChannelSelected(channel, isLiveSlot);
											}
										} else {
											Toast.makeText(ProgramGuideView.this.activity,
													"Lo sentimos, este programa no se encuentra disponible  ",
													Toast.LENGTH_LONG).show();
										}
									}
								} else {
									// Same checks as the ctvEnabled branch, with a 1 percent
									// threshold for programs that have not started.
									Date selected = Calendar.getInstance(TimeZone.getTimeZone("GMT")).getTime();

									int hour = CryptoUtils.getHourOfDay(selected);
									int minute = CryptoUtils.getMinuteOfHour(selected);

									String h = String.valueOf(hour);
									String m = String.valueOf(minute);
									Float actualDate = Float.parseFloat(h+ "." + m);
									Float startTimeProgram = Float.parseFloat(channel.getActStartTime().replace(":", "."));

									if (actualDate < startTimeProgram && Float.parseFloat(channel.getActLeftPorcent())>=1){
										Toast.makeText(ProgramGuideView.this.activity, "Lo sentimos, este programa no se encuentra disponible  ",Toast.LENGTH_LONG).show();
									}else if (Float.parseFloat(channel.getActLeftPorcent()) > 99.9) {
										Toast.makeText(ProgramGuideView.this.activity, "Lo sentimos, este programa no se encuentra disponible  ",Toast.LENGTH_LONG).show();
									} else  {
										if ((channel.getActIsCtv() || isLiveSlot)
												&& (channel.getIsCtvRec() || isLiveSlot)) {
											if (guideListener != null) {
												guideListener.onChannelSelected(channel, isLiveSlot);
											}
										} else {
											Toast.makeText(ProgramGuideView.this.activity,
													"Lo sentimos, este programa no se encuentra disponible  ",
													Toast.LENGTH_LONG).show();
										}
									}
								}

							}
						}
					});
				} else {
					// Locked channels only show a toast and never reach the listener.
					currentView.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							Toast.makeText(
									activity,
									"No se puede reproducir esté canal por la clasificación asignada.",
									Toast.LENGTH_SHORT).show();
						}
					});
				}

			} catch (Exception hdhd) {
			}
			return currentView;
		}

		@Override
		public View getGroupView(int groupPosition, boolean isExpanded,
				View convertView, ViewGroup parent) {
			CatVO group = this.groups.get(groupPosition);
			// A new header is inflated on every call.
			View currentView = this.inflater.inflate(
					LayoutRes2.item_cabecera_guia, null);

			TextView textView = (TextView) currentView.findViewById(ResourceIds2.lbltitulo);
			textView.setText(group.getName());

			TextView numChannelsView = (TextView) currentView
					.findViewById(ResourceIds2.lblnumcanales);
			// A category with no channel list counts as 0 and shows "0 canales"; exactly one shows
			// "1 canal".
			int channelCount = group.getListaDeCanales() == null ? 0
					: group.getListaDeCanales().size();
			if (channelCount == 1) {
				numChannelsView.setText("1 canal");
			} else {
				numChannelsView.setText(channelCount
						+ " canales");
			}

			return currentView;
		}

		@Override
		public boolean isChildSelectable(int arg0, int arg1) {
			// Rows are not selectable through the list; clicks are handled by each row's own
			// listener.
			return false;
		}

		@Override
		public boolean hasStableIds() {
			// With ids always 0, stable ids cannot be claimed.
			return false;
		}

		@Override
		public int getGroupCount() {
			return this.groups.size();
		}

		@Override
		public long getGroupId(int groupPosition) {
			return 0;
		}

		@Override
		public Object getGroup(int groupPosition) {
			return null;
		}

		@Override
		public int getChildrenCount(int groupPosition) {
			// Groups that received no channels report zero children.
			return this.groups.get(groupPosition).getListaDeCanales() == null ? 0
					: this.groups.get(groupPosition).getListaDeCanales().size();
		}

		@Override
		public long getChildId(int groupPosition, int childPosition) {
			return 0;
		}

		@Override
		public Object getChild(int groupPosition, int childPosition) {
			return null;
		}

		@Override
		public void onGroupCollapsed(int groupPosition) {
			super.onGroupCollapsed(groupPosition);
		}

		@Override
		public void onGroupExpanded(int groupPosition) {
			super.onGroupExpanded(groupPosition);
		}

	}

	/** Adapter generico para las listas de fecha/hora/minuto. */
	public class PickerAdapter extends ArrayAdapter<String> {
		/**
		 * Position drawn in azulguia by getView; -1 highlights nothing.
		 */
		public int highlightIndex = -1;
		/**
		 * Values 1, 2 and 3 make getView record the row's TextView into previousMinuteText,
		 * previousHourText or previousDayText; the click listeners in this class pass 4, 5 and 6.
		 */
		public int highlightType = 0;

		public final LayoutInflater inflater;
		public ArrayList<String> items;

		public PickerAdapter(Context context, int resource,
				int textViewResourceId, ArrayList<String> objects) {

			// Resource ids of 0 are passed because getView inflates texto_carusel itself.
			super(context, resource, textViewResourceId, objects);

			this.items = objects;
			this.inflater = (LayoutInflater) ProgramGuideView.this.activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		}

		/**
		 * @param position
		 *            Index of picked element
		 * @param type
		 *            Type of highlight
		 */
		public void setHighlight(int position, int type) {

			highlightIndex = position;
			highlightType = type;

		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			// Rows are recycled, so every field set below is set again for each position.
			if (convertView == null) {

				convertView = this.inflater.inflate(
						LayoutRes2.texto_carusel, null);

			}

			// Each item is "value|label"; an item without '|' makes the split below throw.
			String selectedDate = this.items.get(position);

			if (selectedDate != null) {

				if (highlightType == 1) {
					previousMinuteText = (TextView) convertView
							.findViewById(ResourceIds2.texto);
				}

				if (highlightType == 2) {
					previousHourText = (TextView) convertView
							.findViewById(ResourceIds2.texto);
				}

				if (highlightType == 3) {
					previousDayText = (TextView) convertView
							.findViewById(ResourceIds2.texto);
				}

				TextView label = (TextView) convertView
						.findViewById(ResourceIds2.texto);

				// The label is shown and the value before '|' becomes the text's tag, which the
				// click listeners read.
				label.setText(selectedDate.split("\\|")[1]);

				label.setTag(selectedDate.split("\\|")[0]);

				float scale = ProfilePrefs.factor;
				// Row height is 100 design units times ProfilePrefs.factor.
				label.setHeight((int) (100.0F * scale));

				if (position == highlightIndex) {

					label.setTextColor(activity.getResources().getColor(ColorResources.azulguia));

				} else {

					label.setTextColor(activity.getResources().getColor(ColorResources.dark));

				}

				// The row tag is its position, read back by the click listeners and passed to
				// setHighlight.
				convertView.setTag(position);

			}

			return convertView;
		}

	}

}
