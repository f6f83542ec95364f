/*
 * Lets the user pick a day and a shift from availability fetched over the network, then books a
 * new visit or reschedules an existing one. When the view is created, the fragment shows a
 * progress dialog and calls loadAvailability, which fills the day list with days that have
 * capacity and stores the returned cluster. The two shift buttons and the day-selection listener
 * share the shift and hourRange fields, and the schedule button reads them to call either
 * reschedule or scheduleService. A successful booking swaps the calendar layout for the
 * confirmation layout. Each failure pops this fragment and opens SupportCenterFragment.
 */
package ont.reboot;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.List;

import app.ui2.FullscreenDialogFragment;
import app.util.AnalyticsTracker;
import app.util.AppLog;
import app.util.StringResources;
import app.config.RetryPolicies;
import app.session.CookieStore;
import ralvoza.adapter.DiaAdapter;
import calendar.CalendarAdapter;
import section.SingleSelectSection;
import mx.garrobex.mobile.onboarding.activation.SessionManager;
import java.util.logging.Logger;

import mx.com.lanlevo.core4.auth.AuthManager;
import mx.com.lanlevo.core4.auth.model.AuthType;
import mx.com.lanlevo.core4.ralvoza.model.Dia;
import mx.com.lanlevo.core4.ralvoza.model.Reschedule;
import mx.com.lanlevo.core4.ralvoza.model.ScheduleData;
import mx.com.lanlevo.core4.ralvoza.model.ScheduleServiceConfirmation;
import mx.com.lanlevo.core4.ralvoza.model.ServiceDay;
import mx.com.lanlevo.core4.seguimiento.SeguimientoActivity;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.VolleyUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class CalendarScheduleFragment extends Fragment {
    public static final Logger log = Logger.getLogger("d");
    public RecyclerView recyclerView;
    /**
     * Serializes the request body for all three requests.
     */
    public Gson gson = new Gson();
    /**
     * Copied from the availability response and sent with scheduleService; it stays null until
     * loadAvailability succeeds.
     */
    public String cluster;
    /**
     * Replaced by the latest availability response; the adapter gets a filtered copy of its days,
     * not this object.
     */
    public ServiceDay serviceDay = new ServiceDay();
    public DiaAdapter adapter;
    /**
     * Holds "Matutino", "Vespertino", "" or null; written only by the two shift buttons, and the
     * schedule button proceeds only for the two named values.
     */
    public String shift;
    /**
     * Set only when the chosen shift has capacity on the selected day, and never cleared. The
     * schedule button requires it to be non-null, then checks capacity again for the current
     * shift.
     */
    public String hourRange;
    /**
     * Set only by the reschedule constructor; it is the request type for availability and
     * reschedule, and it picks the reschedule comment text.
     */
    public int serviceType;
    public LinearLayout calendarLayout;
    public LinearLayout confirmationLayout;
    public TextView msgInfo;
    public TextView msgTicket;

    public long orderId;
    public String ontInfo;
    /**
     * True only through the four-argument constructor; it drives the title, the availability
     * request type, which booking call is made and how many back-stack entries the finish button
     * pops.
     */
    public boolean isReschedule = false;
    /**
     * Shown in the reschedule confirmation, because the reschedule response is not read for a
     * visit number.
     */
    public String visitNumber;

    /**
     * Every request callback dismisses whichever dialog is stored here when it runs, so a new
     * dialog must be assigned before each request is sent.
     */
    public DialogFragment progressDialog;

    /**
     * Keeps the reschedule arguments in fields rather than an arguments bundle; the no-argument
     * constructor leaves isReschedule false and these fields at their defaults.
     */
    public CalendarScheduleFragment(long orderId, String ontInfo, int serviceType, String visitNumber){
        super();
        this.orderId = orderId;
        this.ontInfo = ontInfo;
        this.serviceType = serviceType;
        this.isReschedule = true;
        this.visitNumber = visitNumber;
    };

    public CalendarScheduleFragment(){};

    /**
     * Adds rather than replaces the fragment in R.id.fragment, under the tag and back-stack name
     * "CalendarSchedule", so one popBackStack removes it again.
     */
    public static void showReschedule(FragmentManager fragmentManager, long orderId, String ontInfo, int serviceType, String visitNumber){
        fragmentManager.beginTransaction()
                .add(R.id.fragment, new CalendarScheduleFragment(orderId, ontInfo, serviceType, visitNumber), "CalendarSchedule")
                .addToBackStack("CalendarSchedule")
                .commit();
    }

    /**
     * Same transaction as showReschedule, but for booking a new visit, so isReschedule stays
     * false.
     */
    public static void showFragment(FragmentManager fragmentManager){
        fragmentManager.beginTransaction()
                .add(R.id.fragment, new CalendarScheduleFragment(), "CalendarSchedule")
                .addToBackStack("CalendarSchedule")
                .commit();
    }

    /**
     * Posts the session cookie and a type to the availability endpoint, then shows only the days
     * that have capacity in at least one shift. The caller must assign progressDialog first,
     * because both callbacks dismiss it.
     */
    public void loadAvailability() {
        ServiceDay requestAvailability = new ServiceDay();
        requestAvailability.session = CookieStore.getSessionCookie();
        // A reschedule asks for the type given at construction; a new booking always sends the
        // fixed type 2.
        if(isReschedule){
            requestAvailability.type = serviceType;
        }else{
            requestAvailability.type = 2;
        }
        // A fresh queue serves this single request and is stopped in whichever callback runs.
        final RequestQueue queue = VolleyUtils.createRequestQueue(getActivity());
        Request request = new GsonRequest<>(
                StringResources.getString(R.string.getAvailability), gson.toJson(requestAvailability), ServiceDay.class, null,
                new Response.Listener<ServiceDay>() {
                    @Override
                    public void onResponse(ServiceDay response) {
                        queue.stop();
                        progressDialog.dismissAllowingStateLoss();
                        List<Dia> diaAvailable = new ArrayList<Dia>();
                        // Keeps a day if either shift count is positive. For example, a day with
                        // matutino 3 and vespertino 0 is listed, but one with both at 0 is
                        // dropped. A listed day can still be full in the shift the user picks, so
                        // the button handlers check the chosen shift again.
                        for (int i = 0; i < response.dia.size(); i++){
                            if((response.dia.get(i).vespertino > 0)||(response.dia.get(i).matutino > 0)){
                                diaAvailable.add(response.dia.get(i));
                            }
                        }
                        adapter.setItems(diaAvailable);
                        // Resets the scroll position so the earliest returned day is visible after
                        // the list is replaced.
                        adapter.scrollToTop();
                        serviceDay = response;
                        // The cluster is needed later by scheduleService, which reads the field
                        // rather than the response.
                        cluster = serviceDay.cluster;
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                queue.stop();
                progressDialog.dismissAllowingStateLoss();
                // Removes this fragment, which is the top back-stack entry added by showFragment
                // or showReschedule, before opening SupportCenterFragment.
                getActivity().getSupportFragmentManager().popBackStack();
                SupportCenterFragment.showFragment(getActivity().getSupportFragmentManager());
                error.printStackTrace();
            }
        }
        );
        request.setTag("getSchedule");
        request.setRetryPolicy(RetryPolicies.DEFAULT);
        queue.add(request);
    }

    /**
     * Chooses one of four event names from the profile's auth type and the prepaid flag, and
     * attaches sectionFilter as "section". Any auth type other than DOUBLE_PLAY or ACCOUNT logs
     * nothing.
     */
    public void trackEvent(String sectionFilter){
        if(SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
            if(AuthManager.getInstance().isPrepaid()){
                Bundle bundle = new Bundle();
                bundle.putString("section", sectionFilter);
                AnalyticsTracker.getInstance(getContext()).logEvent("prepago_doble_play", bundle);
            }else{
                Bundle bundle = new Bundle();
                bundle.putString("section", sectionFilter);
                AnalyticsTracker.getInstance(getContext()).logEvent("doble_play", bundle);
            }
        }else if(SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT) {
            if(AuthManager.getInstance().isPrepaid()){
                Bundle bundle = new Bundle();
                bundle.putString("section", sectionFilter);
                AnalyticsTracker.getInstance(getContext()).logEvent("prepago_triple_play", bundle);
            }else{
                Bundle bundle = new Bundle();
                bundle.putString("section", sectionFilter);
                AnalyticsTracker.getInstance(getContext()).logEvent("triple_play", bundle);
            }
        }
    }

    /**
     * Sends a reschedule for orderId on date fecha with the given shift and start hour. The dia,
     * mes and hours values only build the confirmation text, and mes is 1-based. For example, mes
     * 3 reads index 2 of the default-locale month names, which is the third month, while mes 0
     * throws ArrayIndexOutOfBoundsException.
     */
    public void reschedule(String fecha, final String turno, final String horario, final String dia, int mes, final String hours){
        final String nombreMes = new DateFormatSymbols().getMonths()[mes-1];
        Reschedule requestReschedule = new Reschedule();
        requestReschedule.session = CookieStore.getSessionCookie();
        requestReschedule.type = serviceType;
        // The order id is sent as its decimal string.
        requestReschedule.idOT = Long.toString(orderId);
        requestReschedule.shift = turno;
        requestReschedule.hour = horario;
        requestReschedule.date = fecha;
        // A serviceType of 1 selects the installation comment; any other value selects the support
        // comment.
        if(serviceType == 1){
            requestReschedule.comments = "App Nexora(reschedule Instalación)";
        }else{
            requestReschedule.comments = "App Nexora(reschedule Soporte)";
        }
        final RequestQueue queue = VolleyUtils.createRequestQueue(getActivity());
        Request request = new GsonRequest<>(
                StringResources.getString(R.string.reschedule), gson.toJson(requestReschedule), ServiceDay.class, null,
                new Response.Listener<ServiceDay>() {
                    @Override
                    public void onResponse(ServiceDay response) {
                        queue.stop();
                        // Hides the day and shift picker and reveals the confirmation panel that
                        // the finish button belongs to.
                        calendarLayout.setVisibility(View.GONE);
                        confirmationLayout.setVisibility(View.VISIBLE);
                        progressDialog.dismissAllowingStateLoss();
                        // Builds the text from the caller's strings. For example, dia "07" and
                        // hours "de 09 - 14 hrs" with mes 3 produce "...el día 07 de <third
                        // month>, de 09 - 14 hrs hrs".
                        msgInfo.setText("La visita ha sido agendada para el día " + dia + " de " + nombreMes + ", "+ hours +" hrs");
                        msgTicket.setText("No. de visita: " + visitNumber + "." );
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                queue.stop();
                String responseBody;
                String errorMessage;
                try {
                    // With a response body, the body is decoded as UTF-8 and its "errorMessage" is
                    // toasted before leaving. If the body is not JSON or lacks that key, a
                    // JSONException skips the toast and navigation here, and the catch block
                    // navigates instead, so navigation happens once.
                    if(error.networkResponse != null && error.networkResponse.data != null){
                        responseBody = new String(error.networkResponse.data, "UTF-8");
                        JSONObject errorResponse = new JSONObject(responseBody);
                        //Parse Error
                        errorMessage = errorResponse.getString("errorMessage");
                        Toast.makeText(getContext(), errorMessage, Toast.LENGTH_LONG).show();
                        getActivity().getSupportFragmentManager().popBackStack();
                        SupportCenterFragment.showFragment(getActivity().getSupportFragmentManager());
                    }else{
                        getActivity().getSupportFragmentManager().popBackStack();
                        SupportCenterFragment.showFragment(getActivity().getSupportFragmentManager());
                    }
                    // The dialog is dismissed only after the navigation has been queued, whichever
                    // branch ran.
                    progressDialog.dismissAllowingStateLoss();
                    error.printStackTrace();
                } catch (UnsupportedEncodingException | JSONException e1) {
                    e1.printStackTrace();
                    // The fallback path dismisses the dialog and leaves for SupportCenterFragment
                    // in the same way, but without a toast.
                    progressDialog.dismissAllowingStateLoss();
                    getActivity().getSupportFragmentManager().popBackStack();
                    SupportCenterFragment.showFragment(getActivity().getSupportFragmentManager());
                }
            }
        }
        );
        // Adding request to request queue
        request.setTag("SoundBoxSelect");
        request.setRetryPolicy(RetryPolicies.DEFAULT);
        queue.add(request);
    }

    /**
     * Books a new visit, using the same flow as reschedule but with the shift as the first
     * argument and the date second. It sends the fixed type 2 and the cluster from the last
     * availability response, and the visit number comes from the response.
     */
    public void scheduleService(final String turno, String fecha, final String horario, final String dia, int mes, final String hours){
        final String nombreMes = new DateFormatSymbols().getMonths()[mes-1];
        ScheduleData requestSchedule = new ScheduleData();
        requestSchedule.session = CookieStore.getSessionCookie();
        requestSchedule.type = 2;
        requestSchedule.cluster = cluster;
        requestSchedule.comments = "App Nexora(Problemas con WIFI)";
        // Callers pass the current shift field, which at this point is "Matutino" or "Vespertino".
        requestSchedule.shift = turno;
        requestSchedule.date = fecha;
        requestSchedule.hour = horario;

        final RequestQueue queue = VolleyUtils.createRequestQueue(getActivity());
        Request request = new GsonRequest<>(
                StringResources.getString(R.string.schedule), gson.toJson(requestSchedule), ScheduleServiceConfirmation.class, null,
                new Response.Listener<ScheduleServiceConfirmation>() {
                    @Override
                    public void onResponse(ScheduleServiceConfirmation response) {
                        queue.stop();
                        progressDialog.dismissAllowingStateLoss();
                        // Hides the picker and shows the confirmation panel, the same switch that
                        // reschedule makes on success.
                        calendarLayout.setVisibility(View.GONE);
                        confirmationLayout.setVisibility(View.VISIBLE);
                        progressDialog.dismissAllowingStateLoss();
                        msgInfo.setText("La visita ha sido agendada para el día " + dia + " de " + nombreMes + ", "+ hours +" hrs");
                        // Unlike reschedule, the visit number comes from the server's
                        // ordenServicio field.
                        msgTicket.setText("No. de visita: " + response.ordenServicio + ".");
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                queue.stop();
                String responseBody;
                String errorMessage;
                // With a response body, the server's "errorMessage" is shown before leaving.
                try {
                    // A body that is not JSON, or that lacks "errorMessage", throws before the
                    // toast, and the catch block below does the navigation instead.
                    if(error.networkResponse != null && error.networkResponse.data != null){
                        responseBody = new String(error.networkResponse.data, "UTF-8");
                        JSONObject errorResponse = new JSONObject(responseBody);
                        //Parse Error
                        errorMessage = errorResponse.getString("errorMessage");
                        Toast.makeText(getContext(), errorMessage, Toast.LENGTH_LONG).show();
                        getActivity().getSupportFragmentManager().popBackStack();
                        SupportCenterFragment.showFragment(getActivity().getSupportFragmentManager());
                    }else{
                        getActivity().getSupportFragmentManager().popBackStack();
                        SupportCenterFragment.showFragment(getActivity().getSupportFragmentManager());
                    }
                    progressDialog.dismissAllowingStateLoss();
                    error.printStackTrace();
                } catch (UnsupportedEncodingException | JSONException e1) {
                    e1.printStackTrace();
                    progressDialog.dismissAllowingStateLoss();
                    getActivity().getSupportFragmentManager().popBackStack();
                    SupportCenterFragment.showFragment(getActivity().getSupportFragmentManager());
                }
            }
        }
        );
        // Adding request to request queue
        request.setTag("SoundBoxSelect");
        request.setRetryPolicy(RetryPolicies.DEFAULT);
        queue.add(request);
    }


    /**
     * Binds the views, creates the adapter, installs the listeners and starts the availability
     * request. The adapter and progressDialog must exist before loadAvailability runs, because its
     * callbacks use both.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        super.onCreate(savedInstanceState);
        final LinearLayout btnFirst = view.findViewById(R.id.btn_first);
        final LinearLayout btnSecond = view.findViewById(R.id.btn_second);
        final TextView txtFirst = view.findViewById(R.id.txt_first);
        final TextView txtSecond = view.findViewById(R.id.txt_second);
        TextView title = view.findViewById(R.id.head_txt);
        calendarLayout = view.findViewById(R.id.calendar);
        LinearLayout btnOk = view.findViewById(R.id.btn_ok);
        View actionbarClose = view.findViewById(R.id.action_bar_close);
        LinearLayout btnFinish = view.findViewById(R.id.btn_acept);
        confirmationLayout = view.findViewById(R.id.Confirmation);
        // The unselected shift button's label is reset to this typeface when the other button is
        // pressed.
        final Typeface origFace = txtFirst.getTypeface();
        final TextView scheduleInfo = view.findViewById(R.id.schedule_info_txt);
        final Button scheduleButton = view.findViewById(R.id.schedule_next);
        msgInfo = view.findViewById(R.id.msg_info);
        msgTicket = view.findViewById(R.id.msg_ticket);
        recyclerView = view.findViewById(R.id.schedule_recycler_view);
        // The adapter is attached to the RecyclerView that shows the days and keeps track of the
        // selected Dia.
        adapter = new DiaAdapter(recyclerView);
        adapter.setCalendarAdapter(new CalendarAdapter());


        AppLog.logDebug("ONT VALUES", " "+orderId+" "+ontInfo+" "+serviceType);
        // The constructor used decides the heading: reschedule versus a new booking.
        if(isReschedule){
            title.setText("REAGENDA TU VISITA");
        }else{
            title.setText("AGENDA TU VISITA");
        }

        // When the day changes after a shift has been chosen, the summary is rewritten for that
        // day. It does not touch shift or hourRange, so the schedule button still checks capacity
        // on its own.
        adapter.setListener(new SingleSelectSection.SelectionListener() {
            @Override
            public void onSelected(SingleSelectSection<?> section, int newSelectedIndex) {
                if((shift != null) && (adapter.getSelected() != null)) {
                    // The fecha value is read by position: characters 5 to 7 give the month and 8
                    // to 10 give the day. For example, a month substring of "03" parses to 3 and
                    // selects the third month name.
                    String colonString = ((Dia) adapter.getSelected()).fecha;
                    final String monthString = colonString.substring(5, 7);
                    final int realMonth = Integer.parseInt(monthString);
                    final String nombreMes = new DateFormatSymbols().getMonths()[realMonth - 1];

                    // Any shift value other than "Matutino", including "", falls into the
                    // afternoon check below.
                    if (shift.equals("Matutino")) {
                        if (((Dia) adapter.getSelected()).matutino > 0) {
                            scheduleInfo.setText("Confirma tu visita para el día " + ((Dia) adapter.getSelected()).fecha.substring(8, 10) + " de " + nombreMes + ", de 09 - 14 hrs.");
                        } else {
                            AppLog.logDebug("TURNSELM", ((Dia) adapter.getSelected()).matutino + " " + ((Dia) adapter.getSelected()).fecha);
                            scheduleInfo.setText("Horario lleno por favor seleccione otro");
                        }
                    } else {
                        if (((Dia) adapter.getSelected()).vespertino > 0) {
                            scheduleInfo.setText("Confirma tu visita para el día " + ((Dia) adapter.getSelected()).fecha.substring(8, 10) + " de " + nombreMes + ", de 14 - 19 hrs.");
                        } else {
                            AppLog.logDebug("TURNSELV", ((Dia) adapter.getSelected()).vespertino + " " + ((Dia) adapter.getSelected()).fecha);
                            scheduleInfo.setText("Horario lleno por favor seleccione otro");
                        }
                    }
                }
            }
        });
        // The dialog must be stored before loadAvailability, because that method's callbacks
        // dismiss it.
        progressDialog = FullscreenDialogFragment.showIn(getActivity());
        loadAvailability();
        // Highlights the morning button and updates the summary. If the day has morning capacity,
        // it sets hourRange and shift. If the day is full, it shows the full message but still
        // sets shift, so a later day selection re-checks the morning. With no day selected, shift
        // becomes "" and the schedule button does nothing.
        btnFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppLog.logDebug("BTN", "MATUTINO");
                btnFirst.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.background_content_gray_blue_round));
                btnSecond.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.background_content_gray));
                txtFirst.setTypeface(Typeface.DEFAULT_BOLD);
                txtSecond.setTypeface(origFace);
                // Both the selection and its fecha must be present before the substring calls
                // below.
                if((adapter.getSelected() != null) && (((Dia)adapter.getSelected()).fecha != null)) {
                    if(((Dia)adapter.getSelected()).matutino > 0) {
                        String colonString = ((Dia) adapter.getSelected()).fecha;
                        final String monthString = colonString.substring(5, 7);
                        final int realMonth = Integer.parseInt(monthString);
                        final String nombreMes = new DateFormatSymbols().getMonths()[realMonth - 1];
                        // Set together with shift only when capacity exists; this is what the
                        // schedule button's non-null check relies on.
                        hourRange = "09 - 14 hrs.";
                        shift = "Matutino";
                        scheduleInfo.setText("Confirma tu visita para el día " + ((Dia) adapter.getSelected()).fecha.substring(8, 10) + " de " + nombreMes + ", de 09 - 14 hrs.");
                    }else{
                        scheduleInfo.setText("Horario lleno por favor seleccione otro");
                        shift = "Matutino";
                    }
                }else{
                    shift = "";
                }
            }
        });
        // Mirrors the morning button for the afternoon shift, which uses the "14 - 19 hrs." range
        // and requires vespertino capacity.
        btnSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppLog.logDebug("BTN", "VESPERTINO");
                btnSecond.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.background_content_gray_blue_round));
                btnFirst.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.background_content_gray));
                txtSecond.setTypeface(Typeface.DEFAULT_BOLD);
                txtFirst.setTypeface(origFace, Typeface.NORMAL);
                if((adapter.getSelected() != null) && (((Dia)adapter.getSelected()).fecha != null)) {
                    if(((Dia)adapter.getSelected()).vespertino >0) {
                        AppLog.logDebug("FECHAHAHAHA", ((Dia) adapter.getSelected()).fecha.substring(5, 7));
                        String colonString = ((Dia) adapter.getSelected()).fecha;
                        final String monthString = colonString.substring(5, 7);
                        final int realMonth = Integer.parseInt(monthString);
                        final String nombreMes = new DateFormatSymbols().getMonths()[realMonth - 1];
                        scheduleInfo.setText("Confirma tu visita para el día " + ((Dia) adapter.getSelected()).fecha.substring(8, 10) + " de " + nombreMes + ", de 14 - 19 hrs.");
                        hourRange = "14 - 19 hrs.";
                        shift = "Vespertino";
                    }else{
                        scheduleInfo.setText("Horario lleno por favor seleccione otro");
                        shift = "Vespertino";
                    }
                }else{
                    shift = "";
                }
            }
        });

        // Books only when a day with a fecha is selected and some shift with capacity has set
        // hourRange. It then re-checks capacity for the current shift, because hourRange may come
        // from an earlier choice. With a shift value of "", nothing happens and no message is
        // shown.
        scheduleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if((adapter.getSelected() != null) && (((Dia)adapter.getSelected()).fecha != null) && (hourRange != null)) {
                    String colonString = ((Dia) adapter.getSelected()).fecha;
                    // Day and month come from fixed positions in fecha; the month is parsed to an
                    // int for the month-name lookup in the booking methods.
                    final String dayString = colonString.substring(8, 10);
                    final String monthString = colonString.substring(5, 7);
                    if (shift.equals("Matutino") || shift.equals("Vespertino")) {
                        if (shift.equals("Matutino")) {
                            if(((Dia) adapter.getSelected()).matutino > 0) {
                                // A new dialog replaces the field before the request, so the
                                // callbacks dismiss this one.
                                progressDialog = FullscreenDialogFragment.showIn(getActivity());
                                if(isReschedule){
                                    trackEvent("reagendar_confirmar");
                                    // The morning shift always sends the start hour "09:00" and
                                    // the label "de 09 - 14 hrs"; the afternoon path uses "14:00"
                                    // and "de 14 - 19 hrs".
                                    reschedule(((Dia) adapter.getSelected()).fecha, "Matutino", "09:00", dayString, Integer.parseInt(monthString), "de 09 - 14 hrs");
                                }else{
                                    trackEvent("agendar_confirmar");
                                    scheduleService(shift,((Dia) adapter.getSelected()).fecha, "09:00", dayString, Integer.parseInt(monthString), "de 09 - 14 hrs");
                                }
                            }else{
                                Toast.makeText(getContext(), "Horario lleno por favor seleccione otro", Toast.LENGTH_LONG).show();

                            }
                        } else {
                            if(((Dia) adapter.getSelected()).vespertino > 0) {
                                progressDialog = FullscreenDialogFragment.showIn(getActivity());
                                if(isReschedule){
                                    trackEvent("reagendar_confirmar");
                                    reschedule(((Dia) adapter.getSelected()).fecha, "Vespertino", "14:00", dayString, Integer.parseInt(monthString), "de 14 - 19 hrs");
                                }else{
                                    trackEvent("agendar_confirmar");
                                    scheduleService(shift,((Dia) adapter.getSelected()).fecha, "14:00", dayString, Integer.parseInt(monthString), "de 14 - 19 hrs");
                                }
                            }else{
                                Toast.makeText(getContext(), "Horario lleno por favor seleccione otro", Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                }else{
                    Toast.makeText(getContext(), "Por favor seleccione dia y horario", Toast.LENGTH_LONG).show();
                }
            }
        });

        // The close control delegates to the activity's back handling, which pops this fragment's
        // back-stack entry.
        actionbarClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        // Each popBackStack call queues the removal of one top back-stack entry. A reschedule
        // removes two entries. A new booking removes seven and then launches SeguimientoActivity
        // with 0 and null.
        btnFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isReschedule) {
                    getActivity().getSupportFragmentManager().popBackStack();
                    getActivity().getSupportFragmentManager().popBackStack();
                } else {
                    getActivity().getSupportFragmentManager().popBackStack();
                    getActivity().getSupportFragmentManager().popBackStack();
                    getActivity().getSupportFragmentManager().popBackStack();
                    getActivity().getSupportFragmentManager().popBackStack();
                    getActivity().getSupportFragmentManager().popBackStack();
                    getActivity().getSupportFragmentManager().popBackStack();
                    getActivity().getSupportFragmentManager().popBackStack();
                    SeguimientoActivity.launch(getActivity(), 0, null);
                }
            }
        });
    }


    /**
     * Inflates the calendar_scheduler layout without attaching it to the container; onViewCreated
     * then looks up every view in it.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.calendar_scheduler, container, false);
    }
}
