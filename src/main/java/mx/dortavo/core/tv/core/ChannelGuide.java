package mx.dortavo.core.tv.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import mx.almenex.app.data.app.model.ChannelItem;
import mx.almenex.app.data.app.model.ChannelRegistry;
import mx.almenex.app.data.app.model.Program;
import mx.almenex.app.data.app.model.ProgramPage;
import mx.almenex.app.data.app.model.ResponseStatus;
import mx.com.lanlevo.widget.SquareImageView;
import mx.com.lanlevo.widget.TotalBaseDrawee;
import mx.evsarix.tv.mobile.tv.tasks.ResultHolder;
import mx.evsarix.tv.mobile.tv.tasks.ScheduleTask;
import mx.garrobex.mobile.onboarding.activation.SessionManager;
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs;
import mx.quanenix.mobile.features.mobile.utils.CookieStore;
import mx.quanenix.mobile.features.mobile.utils.DeviceConfig;
import mx.tv.app.client.app.common.AppConstants;
import mx.vellarel.le27fa135.ndacea8d0.le27fa135.useredit.BasePanel;
import mx.vellarel.le27fa135.ndacea8d0.le27fa135.useredit.NotificationDialog;
import mx.vellarel.le27fa135.widget.AlertDialogs;

/**
 * The channel guide of the program detail screen: the schedule of one channel, a day at a time,
 * as a strip of program tiles with posters to the previous and next day. A tile of today plays
 * its program through the detail screen; a later one offers a reminder. This screen's copy of
 * the guide that app.resources4.ProgramGuidePopup is for the other detail screen, on this
 * package's models and tasks.
 */
public class ChannelGuide extends BasePanel {
    public final ProgramDetailActivity detailActivity;

    /**
     * Shared by all instances. It decides whether the constructor's first request shows the
     * loading indicator.
     */
    public static Boolean mostrarDialogo = true;
    public Button closeButton = null;
    public ProgramGuideAdapter adapter = null;
    public ListView programList = null;
    public RelativeLayout test1Wrapper = null;
    public RelativeLayout generalLayout = null;
    public String selectedChannelNumber = null;
    /**
     * Index into the filtered zappable list in channelProfile. -1 until channels load.
     */
    public int selectedChannelIndex = -1;
    public int[] screenSize;
    /**
     * 1 means the next reloadSchedule call is skipped.
     */
    public int pendingSkips = 0;
    public int screenWidth;
    public ChannelRegistry channelProfile = null;
    public boolean autoPlay = true;
    public boolean haveCtvService = true;
    public int[] dimensions = null;
    public TextView titleText = null;
    public TextView infoText = null;
    public TextView contentText = null;
    public TextView dateText = null;
    public SquareImageView channelImage = null;
    public Locale locale = new Locale("es", "ES");
    /**
     * Shared and read in the constructor, so it must be set before the popup is created.
     */
    public static String _channel;
    /**
     * Shared gate. While false, no program plays and CTV bars on the current day are hidden.
     */
    public static boolean programsEnabled = true;

    public ChannelGuide(ProgramDetailActivity parent) {
        super(parent);

        detailActivity = parent;
        mViewGroup = (RelativeLayout) LayoutInflater.from(parent).inflate(R.layout.guideforchannel, null);

        // The display size is read once and cached by DeviceConfig; the layout sizes follow its
        // width.
        this.screenSize = DeviceConfig.getResolucionwh(parent);
        this.screenWidth = screenSize[0];
        this.dimensions = computeLayoutSizes();

        this.bindViews();

        // The schedule is only requested when the session has at least one channel. Otherwise the
        // guide stays empty.
        if (ProfilePrefs.getCanalesPorPerfil() != null && ProfilePrefs.getCanalesPorPerfil().getArrayChannels() != null && ProfilePrefs.getCanalesPorPerfil().getArrayChannels().size() > 0) {
            loadZappableChannels();
            // This defaults to the first zappable channel. findChannel overwrites it on a match.
            this.selectedChannelIndex = 0;

            // _channel must be non-null here, since equals is called on it. An empty value
            // means no channel was requested.
            if (!_channel.equals("")) {
                if (findChannel(_channel)) {
                    selectedChannelNumber = _channel;
                } else {
                    // If the requested channel is not zappable, the guide falls back to the first
                    // zappable channel and shows a message.
                    if (this.channelProfile != null && this.channelProfile.getArrayChannels() != null && this.channelProfile.getArrayChannels().size() > this.selectedChannelIndex && this.channelProfile.getArrayChannels().get(this.selectedChannelIndex) != null) {
                        selectedChannelNumber = this.channelProfile.getArrayChannels().get(this.selectedChannelIndex).getNumber();
                    }
                    new NotificationDialog(activity_ref, "El canal " + _channel + " no se encuentra disponible.").show();
                }
            } else {
                if (this.channelProfile != null && this.channelProfile.getArrayChannels() != null && this.channelProfile.getArrayChannels().size() > this.selectedChannelIndex && this.channelProfile.getArrayChannels().get(this.selectedChannelIndex) != null) {
                    selectedChannelNumber = this.channelProfile.getArrayChannels().get(this.selectedChannelIndex).getNumber();
                }
            }

            setLoading(mostrarDialogo.booleanValue());
            new ScheduleTask(new ProgrammingByChannelTask(), 103, this.selectedChannelNumber, CookieStore.getCurrentGalleta()).start();
        }
        // This is set whether or not a request was started above, so the first reloadSchedule call
        // is always skipped.
        this.pendingSkips = 1;
    }

    /**
     * Returns true and moves selectedChannelIndex when a channel's trimmed number matches
     * _channel. The index is left unchanged otherwise.
     */
    public final boolean findChannel(String selectedNumber) {
        boolean found = false;

        for (int i = 0; i < this.channelProfile.getArrayChannels().size(); i++) {
            if (this.channelProfile.getArrayChannels().get(i).getNumber().trim().equals(_channel)) {
                this.selectedChannelIndex = i;
                found = true;
                break;
            }
        }

        return found;
    }

    /**
     * Rebuilds channelProfile with only the zappable, non-null session channels. channelProfile
     * stays unchanged when the session profile is empty. Indexes used later refer to this filtered
     * list, not the session list.
     */
    public void loadZappableChannels() {
        ChannelRegistry profile = ProfilePrefs.getCanalesPorPerfil();
        if (profile != null && profile.getArrayChannels() != null && profile.getArrayChannels().size() > 0) {
            this.channelProfile = new ChannelRegistry();
            ArrayList<ChannelItem> channels = new ArrayList<>();
            for (int i = 0; i < profile.getArrayChannels().size(); i++) {
                ChannelItem channel = profile.getArrayChannels().get(i);
                if (channel != null && channel.getIsZap()) {
                    channels.add(channel);
                }
            }
            this.channelProfile.setArrayChannels(channels);
        }
    }

    /**
     * A null or empty schedule keeps the current adapter. The channel number is refreshed from the
     * selected index before the list is rebound, and any exception is swallowed.
     */
    public final void showSchedule(ProgramPage schedule) {
        try {
            if (schedule != null && schedule.getArrayPrograms() != null && schedule.getArrayPrograms().size() > 0) {
                this.selectedChannelNumber = this.channelProfile.getArrayChannels().get(this.selectedChannelIndex).getNumber();
                // Playback requests use this flag for the channel now shown.
                this.haveCtvService = schedule.getHaveCtvService();
                adapter = new ProgramGuideAdapter(activity_ref, schedule);
                programList.setAdapter(adapter);
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Only widths 1080, 720 and 320 are scaled by ProfilePrefs.factor. Any other width gets fixed
     * unscaled values. For example, at 720 with a scale of 1.5, sizes[3] is 24. sizes[3] is the
     * date text size and sizes[5] the description text size.
     */
    public final int[] computeLayoutSizes() {
        int[] sizes = new int[6];

        switch (screenWidth) {
            case 1080:
                sizes[0] = (int) (80 * ProfilePrefs.factor);
                sizes[1] = (int) (180 * ProfilePrefs.factor);
                sizes[2] = (int) (120 * ProfilePrefs.factor);
                sizes[3] = (int) (7 * ProfilePrefs.factor);
                sizes[4] = (int) (3 * ProfilePrefs.factor);
                sizes[5] = (int) (3.5 * ProfilePrefs.factor);
                break;
            case 720:
                sizes[0] = (int) (133 * ProfilePrefs.factor);
                sizes[1] = (int) (300 * ProfilePrefs.factor);
                sizes[2] = (int) (200 * ProfilePrefs.factor);
                sizes[3] = (int) (16 * ProfilePrefs.factor);
                sizes[4] = (int) (6 * ProfilePrefs.factor);
                sizes[5] = (int) (8 * ProfilePrefs.factor);
                break;
            case 320:
                sizes[0] = (int) (190 * ProfilePrefs.factor);
                sizes[1] = (int) (420 * ProfilePrefs.factor);
                sizes[2] = (int) (285 * ProfilePrefs.factor);
                sizes[3] = (int) (64 * ProfilePrefs.factor);
                sizes[4] = (int) (22 * ProfilePrefs.factor);
                sizes[5] = (int) (26 * ProfilePrefs.factor);
                break;
            default:
                sizes[0] = 90;
                sizes[1] = 200;
                sizes[2] = 135;
                sizes[3] = 11;  // Tamaño de textos de fecha
                sizes[4] = 4;
                sizes[5] = 4; // Tamaño textos descripción
                break;
        }

        return sizes;
    }

    public void bindViews() {
        this.generalLayout = (RelativeLayout) mViewGroup.findViewById(R.id.vista_general_lay);
        this.programList = (ListView) mViewGroup.findViewById(R.id.list);
        this.test1Wrapper = (RelativeLayout) mViewGroup.findViewById(R.id.test1);
        this.titleText = (TextView) mViewGroup.findViewById(R.id.textTitle);
        this.infoText = (TextView) mViewGroup.findViewById(R.id.textInfo);
        this.contentText = (TextView) mViewGroup.findViewById(R.id.textContent);
        this.dateText = (TextView) mViewGroup.findViewById(R.id.currentDate);
        this.channelImage = (SquareImageView) mViewGroup.findViewById(R.id.currentChannel);

        closeButton = (Button) mViewGroup.findViewById(R.id.btn_cerrar_general);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the whole guide layout. Nothing is torn down.
                generalLayout.setVisibility(View.GONE);
            }
        });

        this.test1Wrapper.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Tapping the open panel clears its texts and hides it. Both fill paths only act
                // while it is hidden, so a second info tap does nothing until it is closed.
                if (test1Wrapper.getVisibility() == View.VISIBLE) {
                    titleText.setText("");
                    infoText.setText("");
                    contentText.setText("");
                    test1Wrapper.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * Nothing is shown once the activity is finishing, because a dialog cannot attach to a window
     * that is going away.
     */
    public final void showErrorDialog() {
        if (activity_ref.isFinishing()) {
            return;
        }

        final AlertDialogs.AlertBuilder builder = new AlertDialogs.AlertBuilder(new ContextThemeWrapper(activity_ref, R.style.alerta_tema));
        builder.setMessage(R.string.app_name);

        builder.setTitle(activity_ref.getResources().getString(R.string.leyenda_general_1) + " " + activity_ref.getResources().getString(R.string.leyenda_general_2));

        builder.setNegativeButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        builder.create().show();
    }

    public void updateGuideforChannel() {
        // The constructor already requested the schedule, so the first reload is skipped
        if (this.pendingSkips == 1) {
            this.pendingSkips = 0;
        } else {
            setLoading(true);
            new ScheduleTask(new ProgrammingByChannelTask(), 103, this.selectedChannelNumber, CookieStore.getCurrentGalleta()).start();
        }
    }

    /**
     * Failures of the host loading indicator are ignored.
     */
    public final void setLoading(boolean isLoading) {
        try {
            this.detailActivity.mostrarDialogo(isLoading);
        } catch (Exception ex) {
        }
    }

    public void MuestraVentana() {
        int sizeTextUserInfo = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.dimensions[5], activity_ref.getResources().getDisplayMetrics());

        if (this.test1Wrapper.getVisibility() == View.GONE) {
            this.titleText.setText("txttittle");
            this.infoText.setText("txttittleinfo");
            this.infoText.setTextSize(sizeTextUserInfo);
            this.contentText.setText("txttittledescription");

            this.test1Wrapper.setVisibility(View.VISIBLE);
        }
    }

    public class GuideGroup {
        public String dateKey;
        public String dayLabel;
        public String monthLabel;
        public ArrayList<Program> programs = new ArrayList<>();
    }

    public class ProgramGuideAdapter extends BaseAdapter {
        public final Context context;
        public final Drawable noPosterDrawable;
        public ArrayList<GuideGroup> groups;
        public ProgramPage canal;
        public int actualIndex;
        public int selectedGroup;
        public int focusIndex;

        public ProgramGuideAdapter(Context context, ProgramPage canal) {
            this.context = context;
            this.canal = canal;
            this.groups = new ArrayList<>();
            // Building the groups also sets selectedGroup, actualIndex and focusIndex as side
            // effects.
            this.groups = buildGroups(canal);
            this.noPosterDrawable = context.getResources().getDrawable(R.drawable.img_no_pelicula);
        }

        public final void addProgramToGroup(Program program, ArrayList<GuideGroup> target) {
            // The ".0" suffix is stripped, then only a leading dd/MM/yyyy is parsed. If parsing
            // fails, the calendar keeps the current time and the program is grouped under today.
            String dateStartRaw = program.getDateStart().replace(".0", "");
            SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
            Calendar calendar = Calendar.getInstance();

            try {
                calendar.setTime(formatter.parse(dateStartRaw));
            } catch (Exception e) {
            }

            String dayNumber = new SimpleDateFormat("dd", locale).format(calendar.getTime());
            String year = new SimpleDateFormat("yyyy", locale).format(calendar.getTime());
            String weekday = new SimpleDateFormat("EEEE", locale).format(calendar.getTime());
            String month = new SimpleDateFormat("MMMM", locale).format(calendar.getTime());
            String weekdayShort = new SimpleDateFormat("EEE", locale).format(calendar.getTime());
            String monthShort = new SimpleDateFormat("MMM", locale).format(calendar.getTime());
            // The group key holds weekday, day, month and year in the Spanish locale. Matching is
            // case-insensitive, and groups keep the order in which their first program appeared.
            String dateKey = weekday + "," + dayNumber + " de " + month + " de " + year;

            int groupIndex = findGroupIndex(dateKey, target);
            if (groupIndex == -1) {
                GuideGroup group = new GuideGroup();
                group.dateKey = dateKey;
                // The day label is the short weekday over the day number, as shown on the posters
                // and in dateText.
                group.dayLabel = weekdayShort + "\n" + dayNumber;
                dateText.setTypeface(null, Typeface.BOLD);
                dateText.setTypeface(dateText.getTypeface(), Typeface.BOLD);
                group.monthLabel = monthShort;
                group.programs.add(program);
                target.add(group);
            } else {
                target.get(groupIndex).programs.add(program);
            }
        }

        /**
         * Returns -1 when no group has this key.
         */
        public final int findGroupIndex(String dateKey, ArrayList<GuideGroup> target) {
            for (int i = 0; i < target.size(); i++) {
                if (dateKey.equalsIgnoreCase(target.get(i).dateKey)) {
                    return i;
                }
            }
            return -1;
        }

        /**
         * Adds each program to its day group in list order. Returns an empty list when the
         * schedule has no programs.
         */
        public ArrayList<GuideGroup> buildGroups(ProgramPage programs) {
            ArrayList<GuideGroup> groups = new ArrayList<>();

            for (int i = 0; i < programs.getArrayPrograms().size(); i++) {
                addProgramToGroup(programs.getArrayPrograms().get(i), groups);

                if (programs.getActualIndex() == null || programs.getActualIndex().equals("")) {
                } else if (Integer.parseInt(programs.getActualIndex()) == i) {
                    // When the program at the server's actual index is reached, the group it was
                    // just added to becomes both the selected and the current day, and focusIndex
                    // becomes its position inside that group. For example, with actualIndex "5",
                    // programs 0–3 on day A and 4–6 on day B, selectedGroup and actualIndex become
                    // 1 and focusIndex becomes 1. A null or empty actualIndex leaves all three at
                    // 0.
                    this.focusIndex = groups.get(this.selectedGroup = groups.size() - 1).programs.size() - 1;
                    this.actualIndex = this.selectedGroup;
                }
            }
            return groups;
        }

        @Override
        public int getCount() {
            // The list always holds a single row showing the selected day. Switching days is done
            // through the poster tiles and a rebind.
            return 1;
        }

        @Override
        public Object getItem(int i) {
            return this.groups.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @SuppressLint("ResourceType")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A non-negative AppConstants.diaSeleccionado overrides the adapter's selected day for
            // this bind.
            if (AppConstants.diaSeleccionado >= 0) {
                this.selectedGroup = AppConstants.diaSeleccionado;
            }
            // Clamps an override past the last day to the last day. For example, with 3 groups, a
            // requested 5 becomes 2.
            if (this.selectedGroup >= (this.groups.size())) {
                this.selectedGroup = (this.groups.size() - 1);
            }

            final ArrayList<Program> programs = this.groups.get(this.selectedGroup).programs;
            View view = null;

            try {
                if (convertView == null) {
                    view = new View(this.context);
                    LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    view = inflater.inflate(R.layout.itemsforchannel, parent, false);
                } else {
                    view = convertView;
                }

                // Only an in-range group gets tiles built. Otherwise the index is clamped and the
                // view is returned unfilled for this pass.
                if (selectedGroup < 0) {
                    this.selectedGroup = 0;
                } else if (selectedGroup > groups.size() - 1) {
                    selectedGroup = groups.size() - 1;
                } else {
                    final LinearLayout scrollChannel = (LinearLayout) view.findViewById(R.id.scroll_channel);
                    final HorizontalScrollView scrollRef = (HorizontalScrollView) view.findViewById(R.id.hsv);

                    // A recycled convertView still holds the previous day's tiles, so the strip is
                    // emptied before rebuilding.
                    scrollChannel.removeAllViews();
                    Resources resources = context.getResources();

                    // Every tile is sized from the no-poster drawable. For example, a 200x120
                    // drawable gives 200x204 tiles (120 * 1.7) with a 120 px image area.
                    final int miniPosterWidth = this.noPosterDrawable.getIntrinsicWidth();
                    final int miniPosterHeight = (int) (this.noPosterDrawable.getIntrinsicHeight() * 1.7);
                    final int dateHeight = this.noPosterDrawable.getIntrinsicHeight();
                    // The 10 dp margin is split in half on each side of a tile. At density 2.0
                    // that is 20 px, so 10 px per side.
                    final int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, resources.getDisplayMetrics());
                    final int sizeTextDate = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dimensions[3], resources.getDisplayMetrics());
                    final int marginProgressBar = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, resources.getDisplayMetrics());

                    // The previous-day poster is only added when an earlier group exists.
                    if (this.selectedGroup > 0) {
                        final RelativeLayout posterLayout = new RelativeLayout(activity_ref);
                        posterLayout.setBackgroundResource(R.drawable.poster_fecha);

                        RelativeLayout.LayoutParams posterParams = new RelativeLayout.LayoutParams(miniPosterWidth, miniPosterHeight);
                        posterParams.setMargins(0, 0, 0, 0);
                        posterLayout.setLayoutParams(new LinearLayout.LayoutParams(posterParams));
                        // Clamped to 0, although this branch only runs when selectedGroup > 0.
                        int indexPrevius = (selectedGroup - 1 < 0) ? 0 : selectedGroup - 1;
                        posterLayout.setTag(groups.get(indexPrevius));
                        scrollChannel.addView(posterLayout);

                        final TextView txtDay = new TextView(activity_ref);
                        txtDay.setId(14);
                        txtDay.setTextColor(activity_ref.getResources().getColor(R.color.text_action_bar));
                        txtDay.setGravity(Gravity.CENTER);
                        txtDay.setTextSize(sizeTextDate);
                        txtDay.setText(groups.get(indexPrevius).dayLabel.toUpperCase(Locale.getDefault()));
                        RelativeLayout.LayoutParams dayParamsRelative = new RelativeLayout.LayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, dateHeight));
                        dayParamsRelative.addRule(RelativeLayout.CENTER_IN_PARENT, 1);
                        dayParamsRelative.addRule(RelativeLayout.ALIGN_PARENT_TOP, 1);
                        txtDay.setLayoutParams(dayParamsRelative);
                        posterLayout.addView(txtDay);

                        final TextView txtMonth = new TextView(activity_ref);
                        txtMonth.setTextColor(activity_ref.getResources().getColor(R.color.text_action_bar));
                        txtMonth.setGravity(Gravity.CENTER);
                        txtMonth.setTextSize(sizeTextDate);
                        txtMonth.setText(groups.get(indexPrevius).monthLabel.toUpperCase(Locale.getDefault()));
                        RelativeLayout.LayoutParams monthParamsRelative = new RelativeLayout.LayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                        monthParamsRelative.addRule(RelativeLayout.BELOW, txtDay.getId());
                        txtMonth.setLayoutParams(monthParamsRelative);
                        posterLayout.addView(txtMonth);

                        channelImage.setImageURI(programs.get(0).getChannelImageUrlM());
                        channelImage.setVisibility(View.VISIBLE);
                        posterLayout.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                // The index is re-read at click time because selectedGroup may
                                // have changed since this view was built. The rebind then draws
                                // the earlier day.
                                int indexPrevius = selectedGroup - 1;
                                if (indexPrevius >= 0) {
                                    scrollChannel.removeAllViews();
                                    selectedGroup = indexPrevius;
                                    notifyDataSetChanged();
                                }

                            }
                        });
                    }

                    dateText.setText(this.groups.get(this.selectedGroup).dayLabel.toUpperCase(Locale.getDefault()));
                    dateText.setGravity(Gravity.CENTER);

                    for (int i = 0; i < programs.size(); i++) {
                        RelativeLayout rlDatos = new RelativeLayout(activity_ref);
                        rlDatos.setTag(programs.get(i));
                        RelativeLayout.LayoutParams rlDatosParams = new RelativeLayout.LayoutParams(miniPosterWidth, miniPosterHeight);
                        rlDatosParams.setMargins(margin >> 1, 0, margin >> 1, 0);
                        RelativeLayout.LayoutParams lphijo = new RelativeLayout.LayoutParams(rlDatosParams);
                        lphijo.addRule(RelativeLayout.ALIGN_TOP);
                        rlDatos.setLayoutParams(lphijo);
                        scrollChannel.addView(rlDatos);

                        TotalBaseDrawee imgHijo = new TotalBaseDrawee(activity_ref);

                        ScalingUtils.ScaleType scaleType = ScalingUtils.ScaleType.FIT_CENTER;
                        imgHijo.setHierarchy(GenericDraweeHierarchyBuilder.newInstance(resources).
                                setActualImageScaleType(scaleType).
                                setPlaceholderImage(noPosterDrawable).
                                setPlaceholderImageScaleType(scaleType).
                                setFailureImage(noPosterDrawable).
                                setFailureImageScaleType(scaleType).
                                build());
                        imgHijo.setId(26);

                        // If setting the image URI throws, the tile falls back to the no-poster
                        // drawable.
                        try {
                            imgHijo.setImageURI(programs.get(i).getChannelImageGuide());
                        } catch (Exception ex) {
                            imgHijo.setImageDrawable(noPosterDrawable);
                            ex.printStackTrace();
                        }

                        RelativeLayout.LayoutParams imgHijoParams = new RelativeLayout.LayoutParams(miniPosterWidth - margin, dateHeight);
                        imgHijoParams.setMargins(0, 0, 0, 0);
                        imgHijo.setLayoutParams(new RelativeLayout.LayoutParams(imgHijoParams));
                        rlDatos.addView(imgHijo);

                        TotalBaseDrawee toocar = new TotalBaseDrawee(activity_ref);
                        toocar.setTag(programs.get(i));
                        toocar.setImageResource(R.drawable.ic_infomini);

                        RelativeLayout.LayoutParams lpOpciones = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        lpOpciones.setMargins(0, 0, (margin >> 1), 0);
                        lpOpciones.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 1);
                        toocar.setLayoutParams(lpOpciones);

                        rlDatos.addView(toocar);

                        // A locked tile shows the lock icon at the top right, is drawn half
                        // transparent and gets no info listener.
                        if (programs.get(i).getIsLocked()) {
                            toocar.setImageResource(R.drawable.ico_canalbloqueo);

                            lpOpciones.addRule(RelativeLayout.ALIGN_PARENT_TOP, 1);
                            toocar.setLayoutParams(lpOpciones);

                            rlDatos.setAlpha((float) 0.5);
                        } else {
                            // The info icon fills the details panel from the program in its tag,
                            // but only while the panel is hidden.
                            toocar.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    final Program infoProgramaVO = (Program) v.getTag();

                                    int sizeTextUserInfo = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dimensions[5], context.getResources().getDisplayMetrics());

                                    if (test1Wrapper.getVisibility() == View.GONE) {
                                        titleText.setText(infoProgramaVO.getNameProgram());
                                        infoText.setText(infoProgramaVO.getStartTime() + " - " + infoProgramaVO.getEndTime());
                                        infoText.setTextSize(sizeTextUserInfo);
                                        contentText.setText(infoProgramaVO.getDescription());

                                        test1Wrapper.setVisibility(View.VISIBLE);
                                    }
                                }
                            });
                        }

                        // The bar width is the tile width minus the share still left. For example,
                        // a width of 200 and getLeftPorcent "25" gives 200 - 50 = 150. A value
                        // that is not numeric throws here, and the catch at the end of getView
                        // stops building the remaining tiles.
                        int finalProgressBar = miniPosterWidth
                                - Math.round((Float.parseFloat(programs.get(i)
                                .getLeftPorcent()) / 100)
                                * miniPosterWidth);
                        View progress = new View(activity_ref);
                        // There are three tile styles. The current day gets focus-aware clicks and
                        // coloured progress. Earlier days are all playable with autoPlay off.
                        // Later days only show a toast and get a transparent bar.
                        if (this.selectedGroup == this.actualIndex) {

                            // On the current day the reminder button is only offered for unlocked
                            // programs that are not CTV. On later days it is offered for every
                            // unlocked program.
                            if (!programs.get(i).getIsCtv() && !programs.get(i).getIsLocked()) {
                                final ImageView imageRecordatorio = new ImageView(activity_ref);
                                // The program id travels in the view tag and is sent with the
                                // reminder request on click.
                                imageRecordatorio.setTag(programs.get(i).getId());
                                programs.get(i).getIsRem().equals("Y");

                                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                params.setMargins(0, 0, 0, 0);
                                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 1);
                                imageRecordatorio.setLayoutParams(params);
                                rlDatos.addView(imageRecordatorio);
                                imageRecordatorio.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        String codeId = v.getTag().toString();

                                        setLoading(true);

                                        new ScheduleTask(new ReminderTask(), 104, codeId, CookieStore.getCurrentGalleta()).start();
                                    }
                                });
                            }

                            // The focus tile plays with autoPlay on. Earlier tiles of today play
                            // with autoPlay off. Later tiles are not yet playable.
                            if (i == this.focusIndex) {
                                rlDatos.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        final Program tag = (Program) v.getTag();

                                        // The programsEnabled check wins over the locked check, so
                                        // a locked program shows the "not available" toast while
                                        // programs are disabled.
                                        if (tag.getIsLocked() || !programsEnabled) {
                                            if (!programsEnabled) {
                                                Toast.makeText(context, "Este programa no se encuentra disponible.", Toast.LENGTH_SHORT).show();
                                            } else {
                                                Toast.makeText(context, "Este programa se encuenta bloquedao.", Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            autoPlay = true;
                                            if (detailActivity != null) {
                                                detailActivity.ejecutarHilos(selectedChannelNumber, autoPlay, haveCtvService, tag.getId(),
                                                        tag.getIsCtv(), tag.getIsCtv());
                                            }
                                        }
                                    }
                                });
                            } else if (i < this.focusIndex) {
                                rlDatos.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        final Program tag = (Program) v.getTag();

                                        if (tag.getIsLocked() || !programsEnabled) {
                                            if (!programsEnabled) {
                                                Toast.makeText(context, "Este programa no se encuentra disponible.", Toast.LENGTH_SHORT).show();
                                            } else {
                                                Toast.makeText(context, "Este programa se encuenta bloquedao.", Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            autoPlay = false;
                                            if (detailActivity != null) {
                                                detailActivity.ejecutarHilos(selectedChannelNumber, autoPlay, haveCtvService, tag.getId(),
                                                        tag.getIsCtv(), tag.getIsCtv());
                                            }
                                        }
                                    }
                                });
                            } else {
                                rlDatos.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        Toast.makeText(context, "Este programa aun no se encuentra disponible.", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }

                            progress.setId(27);

                            int colorBg = R.color.black_50;
                            // The focus tile gets azulguia, other CTV programs get anytime, and
                            // the rest get black_50.
                            if (this.focusIndex == i) {
                                colorBg = R.color.azulguia;
                            } else if (programs.get(i).getIsCtv()) {
                                colorBg = R.color.anytime;
                            }

                            progress.setBackgroundColor(this.context.getResources().getColor(colorBg));

                            // While programs are disabled, CTV bars on the current day are hidden
                            // but still take up space.
                            if (programsEnabled == false && colorBg == R.color.anytime) {
                                progress.setVisibility(View.INVISIBLE);
                            }

                            RelativeLayout.LayoutParams lparam = new RelativeLayout.LayoutParams(finalProgressBar, marginProgressBar);
                            lparam.setMargins(5, 0, 5, 0);
                            RelativeLayout.LayoutParams playParamsRelative = new RelativeLayout.LayoutParams(lparam);
                            // The progress bar sits under the image, whose local id 26 was set
                            // above.
                            playParamsRelative.addRule(RelativeLayout.BELOW, imgHijo.getId());
                            progress.setLayoutParams(playParamsRelative);
                            rlDatos.addView(progress);

                        } else if (this.selectedGroup < this.actualIndex) {
                            progress.setId(27);

                            int codeColor;
                            // Past-day CTV bars only get the anytime colour while programs are
                            // enabled.
                            if (programs.get(i).getIsCtv() && (programsEnabled == true)) {
                                codeColor = R.color.anytime;
                            } else {
                                codeColor = R.color.black_50;
                            }

                            progress.setBackgroundColor(this.context.getResources().getColor(codeColor));

                            RelativeLayout.LayoutParams lparam = new RelativeLayout.LayoutParams(finalProgressBar, marginProgressBar);
                            lparam.setMargins(5, 0, 5, 0);
                            RelativeLayout.LayoutParams playParamsRelative = new RelativeLayout.LayoutParams(lparam);
                            playParamsRelative.addRule(RelativeLayout.BELOW, imgHijo.getId());
                            progress.setLayoutParams(playParamsRelative);
                            rlDatos.addView(progress);

                            rlDatos.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    final Program tag = (Program) v.getTag();

                                    if (tag.getIsLocked() || !programsEnabled) {
                                        if (programsEnabled == false) {
                                            Toast.makeText(context, "Este programa no se encuentra disponible.", Toast.LENGTH_SHORT).show();
                                        } else {
                                            Toast.makeText(context, "Este programa se encuenta bloquedao.", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        autoPlay = false;
                                        if (detailActivity != null) {
                                            detailActivity.ejecutarHilos(selectedChannelNumber, autoPlay, haveCtvService, tag.getId(),
                                                    tag.getIsCtv(), tag.getIsCtv());
                                        }
                                    }
                                }
                            });
                        } else {
                            // On later days every unlocked program gets a reminder button, CTV or
                            // not.
                            if (!programs.get(i).getIsLocked()) {
                                final ImageView imageRecordatorio = new ImageView(activity_ref);
                                imageRecordatorio.setTag(programs.get(i).getId());

                                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                params.setMargins(0, 0, 0, 0);
                                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 1);
                                imageRecordatorio.setLayoutParams(params);
                                rlDatos.addView(imageRecordatorio);
                                imageRecordatorio.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        String codeId = v.getTag().toString();

                                        setLoading(true);

                                        new ScheduleTask(new ReminderTask(), 104, codeId, CookieStore.getCurrentGalleta()).start();
                                    }
                                });
                            }

                            progress.setId(27);
                            progress.setBackgroundColor(this.context.getResources().getColor(R.color.transparent));

                            RelativeLayout.LayoutParams lparam = new RelativeLayout.LayoutParams(finalProgressBar, marginProgressBar);
                            lparam.setMargins(5, 0, 5, 0);
                            RelativeLayout.LayoutParams playParamsRelative = new RelativeLayout.LayoutParams(lparam);
                            playParamsRelative.addRule(RelativeLayout.BELOW, imgHijo.getId());
                            progress.setLayoutParams(playParamsRelative);
                            rlDatos.addView(progress);

                            rlDatos.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    Toast.makeText(context, "Este programa aun no se encuentra disponible.", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }

                        // Each tile stacks image, progress bar, time range and then name. Each
                        // BELOW rule refers to the previous view's local id, so these ids only
                        // need to be unique within one tile.
                        TextView hora = new TextView(activity_ref);
                        hora.setId(28);
                        hora.setTextColor(activity_ref.getResources().getColor(R.color.gray300));
                        hora.setGravity(Gravity.CENTER);
                        hora.setTextSize(14);
                        RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        lp3.setMargins(0, marginProgressBar, 0, 0);
                        RelativeLayout.LayoutParams playParamsRelative = new RelativeLayout.LayoutParams(lp3);
                        playParamsRelative.addRule(RelativeLayout.BELOW, progress.getId());
                        hora.setLayoutParams(playParamsRelative);
                        hora.setText(programs.get(i).getStartTime() + " - " + programs.get(i).getEndTime());
                        rlDatos.addView(hora);

                        TextView nombrePrograma = new TextView(activity_ref);
                        nombrePrograma.setId(29);
                        nombrePrograma.setTextColor(activity_ref.getResources().getColor(R.color.gray300));
                        nombrePrograma.setGravity(Gravity.CENTER);
                        nombrePrograma.setTextSize(14);
                        nombrePrograma.setLines(2);
                        RelativeLayout.LayoutParams lp4 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                        lp4.setMargins(0, 0, 0, 0);
                        RelativeLayout.LayoutParams playParamsRelative2 = new RelativeLayout.LayoutParams(lp4);
                        playParamsRelative2.addRule(RelativeLayout.BELOW, hora.getId());
                        nombrePrograma.setLayoutParams(playParamsRelative2);
                        nombrePrograma.setText(programs.get(i).getNameProgram());
                        rlDatos.addView(nombrePrograma);
                    }
                    // The next-day poster is only added when a later group exists.
                    if (this.selectedGroup < this.groups.size() - 1) {
                        final RelativeLayout posterLayout = new RelativeLayout(activity_ref);
                        posterLayout.setBackgroundResource(R.drawable.poster_fecha);

                        RelativeLayout.LayoutParams posterParams = new RelativeLayout.LayoutParams(miniPosterWidth, miniPosterHeight);
                        posterParams.setMargins(0, 0, 0, 0);

                        posterLayout.setLayoutParams(new RelativeLayout.LayoutParams(posterParams));
                        scrollChannel.addView(posterLayout);

                        final TextView txtDay = new TextView(activity_ref);
                        txtDay.setId(14);
                        txtDay.setTextColor(activity_ref.getResources().getColor(R.color.text_action_bar));
                        txtDay.setGravity(Gravity.CENTER);
                        txtDay.setTextSize(sizeTextDate);
                        // Clamped to the last group, so it never reads past the list.
                        int indexNext = (this.selectedGroup + 1 > this.groups.size() - 1) ? this.groups.size() - 1 : this.selectedGroup + 1;
                        txtDay.setText(this.groups.get(indexNext).dayLabel.toUpperCase(Locale.getDefault()));
                        RelativeLayout.LayoutParams dayParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, dateHeight);
                        txtDay.setLayoutParams(new RelativeLayout.LayoutParams(dayParams));
                        posterLayout.addView(txtDay);

                        final TextView txtMonth = new TextView(activity_ref);
                        txtMonth.setTextColor(activity_ref.getResources().getColor(R.color.text_action_bar));
                        txtMonth.setGravity(Gravity.CENTER);
                        txtMonth.setTextSize(sizeTextDate);
                        txtMonth.setText(this.groups.get(indexNext).monthLabel.toUpperCase(Locale.getDefault()));
                        RelativeLayout.LayoutParams monthParamsRelative = new RelativeLayout.LayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                        monthParamsRelative.addRule(RelativeLayout.BELOW, txtDay.getId());
                        txtMonth.setLayoutParams(monthParamsRelative);
                        posterLayout.addView(txtMonth);

                        posterLayout.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                // Same as the previous-day poster, but moving forward and bounded
                                // by the last group.
                                int indexNext = selectedGroup + 1;
                                if (indexNext <= (groups.size() - 1)) {
                                    scrollChannel.removeAllViews();
                                    selectedGroup = indexNext;
                                    notifyDataSetChanged();
                                }
                            }
                        });
                    }

                    // The scroll is posted 100 ms later so it runs after the new tiles have been
                    // laid out and the scroll view knows its width.
                    scrollRef.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // On the current day this scrolls past the focus tile's predecessors
                            // plus one poster width. For example, a width of 200 with focusIndex 3
                            // gives x = 800.
                            int finallxPosition = miniPosterWidth * (focusIndex + 1);

                            if (selectedGroup == actualIndex) {
                                if (finallxPosition < 0) {
                                    finallxPosition = 0;
                                }

                                scrollRef.smoothScrollTo(finallxPosition, 0);
                            } else {
                                // On other days this scrolls just past the previous-day poster,
                                // one tile width plus the margin.
                                scrollRef.smoothScrollTo((miniPosterWidth + margin), 0);
                            }
                        }
                    }, 100);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // The external group request in AppConstants.diaSeleccionado is consumed by one bind
            // only. Resetting it to -1 means later rebinds, such as poster taps, keep the
            // adapter's own selectedGroup.
            AppConstants.diaSeleccionado = -1;
            return view;
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
        }
    }

    /**
     * A "407" string ends the session, any other string shows the error dialog, and a schedule
     * object is displayed. A null result shows the no-content message. Loading is hidden in every
     * case.
     */
    public class ProgrammingByChannelTask extends ResultHolder implements Runnable {
        @Override
        public void run() {
            Object value = getObjetoRetorno();
            if (value != null) {
                if (value instanceof String) {
                    if (value.toString().equals("407")) {
                        SessionManager.getInstance().closeSession(activity_ref);
                    } else {
                        showErrorDialog();
                    }
                } else if (value instanceof ProgramPage) {
                    ProgramPage schedule = (ProgramPage) value;
                    showSchedule(schedule);
                }
            } else {
                if (!activity_ref.isFinishing()) {
                    try {
                        new NotificationDialog(activity_ref, activity_ref.getResources().getString(R.string.sin_contenido)).show();
                    } catch (Exception e) {
                    }
                }
            }
            setLoading(false);
        }
    }

    /**
     * Loading is hidden first. A successful result starts a new schedule request directly, so
     * pendingSkips is left untouched.
     */
    public class ReminderTask extends ResultHolder implements Runnable {
        @Override
        public void run() {
            setLoading(false);

            Object value = getObjetoRetorno();
            if (value != null) {
                if (value instanceof String) {
                    if (value.toString().equals("407")) {
                        SessionManager.getInstance().closeSession(activity_ref);
                    } else {
                        showErrorDialog();
                    }
                } else if (value instanceof ResponseStatus) {
                    ResponseStatus result = (ResponseStatus) getObjetoRetorno();
                    if (result != null) {
                        setLoading(true);
                        new ScheduleTask(new ProgrammingByChannelTask(), 103, selectedChannelNumber, CookieStore.getCurrentGalleta()).start();
                    } else {
                        showErrorDialog();
                    }
                }
            } else {
                showErrorDialog();
            }
        }
    }
}
