/*
 * Lets the user pick a day and one of two shifts from an availability calendar, then book or
 * rebook a visit. A factory method adds the fragment with arguments, onCreate copies them into
 * public fields, and onViewCreated wires the views, shows a loading dialog and calls getSchedule.
 * The availability response fills the calendar adapter and the cluster field. The shift buttons
 * then set timeSelected and hour, and the next button passes them to setSchedule or setReSchedule
 * depending on isReSchedule. A successful booking swaps the calendar layout for the confirmation
 * layout, while a booking error pops the back stack and opens SupportCenterFragment.
 */
package mx.lanlevo.ont.reboot;

import static app.strings.StringVault.decryptSafe;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import recycler.adapter.MultiTypeAdapter;

import java.io.UnsupportedEncodingException;
import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.List;

import app.session.CryptoUtils;
import mx.com.lanlevo.volley.GsonRequest;
import mx.vellarel.le27fa135.model.VolleyUtils;
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs;
import mx.quanenix.mobile.features.mobile.utils.CookieStore;
import mx.vellarel.le27fa135.util.AnalyticsTracker;
import mx.vellarel.le27fa135.util.AppLogger;
import mx.vellarel.le27fa135.util.SC;
import mx.vellarel.le27fa135.widget.LoadingDialog;
import mx.garrobex.mobile.onboarding.activation.SessionManager;
import mx.com.lanlevo.core4.auth.model.AuthType;
import mx.talrolor.onboarding.RetryPolicies;
import mx.talrolor.client.ont.reboot.adapter.CalendarAdapter;
import mx.talrolor.client.ont.reboot.binder.CalendarDayAdapter;
import mx.talrolor.client.ont.reboot.model.AppointmentRequest;
import mx.talrolor.client.ont.reboot.model.CalendarDay;
import mx.talrolor.client.ont.reboot.model.CalendarWeek;
import mx.talrolor.client.ont.reboot.model.ServiceOrderResult;
import mx.talrolor.client.ont.reboot.model.WorkOrderRequest;

import org.json.JSONException;
import org.json.JSONObject;

import org.threeten.bp.format.DateTimeFormatter;

public class ScheduleFragment extends Fragment {

    public final String KEY_SCHEDULE = decryptSafe("96832");

    /**
     * onCreate fills idSubType, otString, mAccount and turn from the arguments. The shift buttons
     * write timeSelected and hour, which the next button reads. cluster stays null until the
     * availability response arrives and is then sent with each new booking.
     */
    public String idSubType, otString, timeSelected, hour, mAccount, cluster;
    public CalendarAdapter scheduleAdapter;
    public RecyclerView scheduleRecyclerView;
    public boolean isReSchedule;
    public int type;
    public LinearLayout calendar, confirmation;
    public final static DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern(decryptSafe("96831"));
    public TextView msgInfo, msgTicket;
    public String turn;
    public long idOt;
    /**
     * Holds the loading dialog currently shown. It is replaced on each submit and dismissed by
     * whichever response or error listener finishes. ScheduleErrorListener reads this field
     * directly, so it must be assigned before getSchedule is called.
     */
    public DialogFragment dialog;
    public View scheduleNext;
    public final Gson gson = new Gson();
    /**
     * Replaced by the whole availability response once getSchedule succeeds; before that it is an
     * empty instance.
     */
    public CalendarWeek serviceDayObj = new CalendarWeek();

    /**
     * Builds an argument bundle from the work-order id, its display string, turn, type, account
     * and, when present, subtype, plus a boolean flag set to true. It then adds a new
     * ScheduleFragment into R.id.fragment. A null id_subtype is left out of the bundle rather than
     * stored as null.
     */
    public static void showScheduleWithArgs(FragmentManager fragment, long id_ot, String ot, int type, String id_subtype, String turn, String account) {
        Bundle bundle = new Bundle();
        bundle.putLong(decryptSafe("96835"), id_ot);
        bundle.putString(decryptSafe("96836"), ot);
        bundle.putString(decryptSafe("96837"), turn);
        bundle.putInt(decryptSafe("96838"), type);
        if (id_subtype != null) bundle.putString(decryptSafe("96839"), id_subtype);
        bundle.putString(decryptSafe("96840"), account);

        bundle.putBoolean(decryptSafe("96841"), true);

        Fragment scheduleFragment = new ScheduleFragment();
        scheduleFragment.setArguments(bundle);

        // Uses add rather than replace and records the transaction on the back stack, so the
        // screen underneath stays in place and a pop removes this fragment again.
        fragment.beginTransaction()
                .add(R.id.fragment, scheduleFragment, decryptSafe("96842"))
                .addToBackStack(decryptSafe("96842"))
                .commit();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.calendar_scheduler, container, false);
    }

    /**
     * Runs after onCreate, so the argument fields used here for logging and for the header text
     * are already set. The listeners are attached right after the availability request is queued,
     * before its response arrives.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LinearLayout btnFirst = view.findViewById(R.id.btn_first);
        LinearLayout btnSecond = view.findViewById(R.id.btn_second);
        TextView txtFirst = view.findViewById(R.id.txt_first);
        TextView txtSecond = view.findViewById(R.id.txt_second);
        TextView headTxt = view.findViewById(R.id.head_txt);
        calendar = view.findViewById(R.id.calendar);
        LinearLayout btnOk = view.findViewById(R.id.btn_ok);
        View actionBarClose = view.findViewById(R.id.action_bar_close);
        LinearLayout btnAcept = view.findViewById(R.id.btn_acept);
        confirmation = view.findViewById(R.id.Confirmation);

        Typeface tipoDeLetra = txtFirst.getTypeface();
        TextView scheduleInfoTxt = view.findViewById(R.id.schedule_info_txt);
        scheduleNext = view.findViewById(R.id.schedule_next);

        msgInfo = view.findViewById(R.id.msg_info);
        msgTicket = view.findViewById(R.id.msg_ticket);

        scheduleRecyclerView = view.findViewById(R.id.schedule_recycler_view);
        scheduleAdapter = new CalendarAdapter(scheduleRecyclerView);
        scheduleAdapter.registerItemBinders(new CalendarDayAdapter());

        AppLogger.e(decryptSafe("96862"), decryptSafe("96861") + idOt + decryptSafe("96861") + turn + decryptSafe("96861") + type);

        // The header text depends on the reschedule flag read in onCreate.
        if (isReSchedule){
            headTxt.setText(decryptSafe("96863"));
        }else {
            headTxt.setText(decryptSafe("96864"));
        }

        // When a day is tapped after a shift was already chosen, this refreshes the info text for
        // the new day. The stored shift value picks whether the day's matutino or vespertino count
        // is checked. A positive count shows the day and month; zero or less logs the count and
        // shows another message. Before any shift is picked this listener does nothing.
        scheduleAdapter.setOnItemSelectedListener(new MultiTypeAdapter.ItemSelectedListener() {
            @Override
            public void onItemSelected(MultiTypeAdapter<?> adapter, int position) {
                if (timeSelected != null) {
                    // fecha is read by position: characters 5–6 are parsed as the month number and
                    // 8–9 as the day. A month of "03" gives index 2 of the default-locale month
                    // names, the third month. fecha must therefore be at least 10 characters long
                    // with a month from 01 to 12, or this line throws.
                    String nombreMes = new DateFormatSymbols().getMonths()[Integer.parseInt(((CalendarDay) scheduleAdapter.getSelectedItem()).fecha.substring(5, 7)) - 1];

                    if (timeSelected.equals(decryptSafe("96730"))){
                        if (((CalendarDay) scheduleAdapter.getSelectedItem()).matutino > 0){
                            scheduleInfoTxt.setText(decryptSafe("96734") + ((CalendarDay) scheduleAdapter.getSelectedItem()).fecha.substring(8, 10) + decryptSafe("96733") + nombreMes + decryptSafe("96736"));
                        }else {
                            AppLogger.e(decryptSafe("96735"), ((CalendarDay) scheduleAdapter.getSelectedItem()).matutino + decryptSafe("96732") + ((CalendarDay) scheduleAdapter.getSelectedItem()).fecha);

                            scheduleInfoTxt.setText(decryptSafe("96731"));
                        }
                    }else {
                        if (((CalendarDay) scheduleAdapter.getSelectedItem()).vespertino > 0){
                            scheduleInfoTxt.setText(decryptSafe("96734") + ((CalendarDay) scheduleAdapter.getSelectedItem()).fecha.substring(8, 10) + decryptSafe("96733") + nombreMes + decryptSafe("96738"));
                        }else {
                            AppLogger.e(decryptSafe("96737"), ((CalendarDay) scheduleAdapter.getSelectedItem()).vespertino + decryptSafe("96732") + ((CalendarDay) scheduleAdapter.getSelectedItem()).fecha);

                            scheduleInfoTxt.setText(decryptSafe("96731"));
                        }
                    }


                }
            }
        });

        // The loading dialog is shown before the request is queued. It is dismissed in the
        // response listener or in ScheduleErrorListener, whose dialog callback pops the back
        // stack.
        dialog = LoadingDialog.showIn(getActivity());
        getSchedule();


        // Selects the first shift. It enables the next button, highlights this button and bolds
        // its label, and restores the other label's original typeface.
        btnFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scheduleNext.setEnabled(true);
                AppLogger.e(decryptSafe("96721"), decryptSafe("96722"));
                btnFirst.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_content_gray_blue_round));
                btnSecond.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_content_gray));
                txtFirst.setTypeface(Typeface.DEFAULT_BOLD);
                txtSecond.setTypeface(tipoDeLetra);
                // With no day selected yet, only timeSelected is stored; hour and the info text
                // are left as they were.
                if (scheduleAdapter.getSelectedItem() == null || ((CalendarDay) scheduleAdapter.getSelectedItem()).fecha == null) {
                    timeSelected = decryptSafe("96729");
                } else {
                    // hour is set only when the selected day has a positive matutino count. A day
                    // with a count of 0 gets a message and timeSelected, but hour keeps any
                    // earlier value. For that reason the next button checks the count again before
                    // booking.
                    if (((CalendarDay) scheduleAdapter.getSelectedItem()).matutino <= 0) {
                        scheduleInfoTxt.setText(decryptSafe("96724"));
                        timeSelected = decryptSafe("96723");
                    } else {
                        String nombreMes = new DateFormatSymbols().getMonths()[Integer.parseInt(((CalendarDay) scheduleAdapter.getSelectedItem()).fecha.substring(5, 7)) - 1];
                        hour = decryptSafe("96725");
                        timeSelected = decryptSafe("96723");
                        scheduleInfoTxt.setText(decryptSafe("96726") + ((CalendarDay) scheduleAdapter.getSelectedItem()).fecha.substring(8, 10) + decryptSafe("96727") + nombreMes + decryptSafe("96728"));
                    }
                }
            }
        });

        // Mirrors the first button for the second shift. It checks the day's vespertino count
        // instead and sets its own timeSelected and hour values.
        btnSecond.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                AppLogger.e(decryptSafe("96750"), decryptSafe("96751"));
                scheduleNext.setEnabled(true);
                btnSecond.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.background_content_gray_blue_round));
                btnFirst.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_content_gray));
                txtSecond.setTypeface(Typeface.DEFAULT_BOLD);
                txtFirst.setTypeface(tipoDeLetra, Typeface.NORMAL);
                if (scheduleAdapter.getSelectedItem() == null || ((CalendarDay) scheduleAdapter.getSelectedItem()).fecha == null) {
                    timeSelected = decryptSafe("96759");
                } else {
                    if (((CalendarDay) scheduleAdapter.getSelectedItem()).vespertino <= 0) {
                        scheduleInfoTxt.setText(decryptSafe("96753"));
                        timeSelected = decryptSafe("96752");
                    } else {
                        String mes = ((CalendarDay) scheduleAdapter.getSelectedItem()).fecha.substring(5, 7);

                        AppLogger.e(decryptSafe("96754"), mes);
                        String nombreMes = new DateFormatSymbols().getMonths()[Integer.parseInt(((CalendarDay) scheduleAdapter.getSelectedItem()).fecha.substring(5, 7)) - 1];
                        scheduleInfoTxt.setText(decryptSafe("96755") + ((CalendarDay) scheduleAdapter.getSelectedItem()).fecha.substring(8, 10) + decryptSafe("96756") + nombreMes + decryptSafe("96757"));
                        hour = decryptSafe("96758");
                        timeSelected = decryptSafe("96752");
                    }
                }
            }
        });


        // Submits the choice. It requires a selected day with a non-null fecha and a non-null
        // hour; otherwise it only shows a toast. dia and mes come from the same fixed positions of
        // fecha that the info text uses.
        scheduleNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (scheduleAdapter.getSelectedItem() != null && ((CalendarDay) scheduleAdapter.getSelectedItem()).fecha != null && hour != null) {
                    String dia = ((CalendarDay) scheduleAdapter.getSelectedItem()).fecha.substring(8, 10);

                    String mes = ((CalendarDay) scheduleAdapter.getSelectedItem()).fecha.substring(5, 7);

                    // Only two timeSelected values lead anywhere. Any other value matches neither
                    // branch, and the click does nothing, not even a toast.
                    if (timeSelected.equals(decryptSafe("96763")) || timeSelected.equals(decryptSafe("96764"))) {
                        if (timeSelected.equals(decryptSafe("96763"))) {
                            // The count is checked again here because the user may have picked a
                            // different day after choosing the shift. A zero count shows a toast
                            // and sends nothing.
                            if (((CalendarDay) scheduleAdapter.getSelectedItem()).matutino > 0) {
                                // A new loading dialog replaces the field, so the booking
                                // listeners dismiss this one.
                                dialog = LoadingDialog.showIn(getActivity());
                                if (isReSchedule) {
                                    metrics(decryptSafe("96765"));
                                    // The reschedule path passes fecha first, then the shift, end
                                    // time and extra text as stored strings. mes is parsed to an
                                    // int, so "07" becomes 7 for the month-name lookup in
                                    // setReSchedule.
                                    setReSchedule(((CalendarDay) scheduleAdapter.getSelectedItem()).fecha, decryptSafe("96768"), decryptSafe("96769"), dia, Integer.parseInt(mes), decryptSafe("96770"));
                                } else {
                                    metrics(decryptSafe("96766"));
                                    // The first-booking path passes timeSelected itself as the
                                    // shift argument, unlike the reschedule path, which passes a
                                    // stored string.
                                    setSchedule(timeSelected, ((CalendarDay) scheduleAdapter.getSelectedItem()).fecha, decryptSafe("96771"), dia, Integer.parseInt(mes), decryptSafe("96772"));
                                }
                            } else {
                                Toast.makeText(getContext(), decryptSafe("96767"), Toast.LENGTH_LONG).show();
                            }
                        } else {
                            if (((CalendarDay) scheduleAdapter.getSelectedItem()).vespertino > 0) {
                                dialog = LoadingDialog.showIn(getActivity());
                                if (isReSchedule) {
                                    metrics(decryptSafe("96765"));
                                    setReSchedule(((CalendarDay) scheduleAdapter.getSelectedItem()).fecha, decryptSafe("96773"), decryptSafe("96774"), dia, Integer.parseInt(mes), decryptSafe("96775"));
                                } else {
                                    metrics(decryptSafe("96766"));
                                    setSchedule(timeSelected, ((CalendarDay) scheduleAdapter.getSelectedItem()).fecha, decryptSafe("96776"), dia, Integer.parseInt(mes), decryptSafe("96777"));
                                }
                            } else {
                                Toast.makeText(getContext(), decryptSafe("96767"), Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                } else {
                    Toast.makeText(getContext(), decryptSafe("96778"), Toast.LENGTH_LONG).show();
                }
            }
        });

        actionBarClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delegates to the activity's back handling instead of popping the back stack
                // directly.
                getActivity().onBackPressed();
            }
        });

        btnAcept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pops two back-stack entries, removing this fragment and the entry added before
                // it, once the confirmation has been accepted.
                getParentFragmentManager().popBackStack();
                getParentFragmentManager().popBackStack();
            }
        });

    }

    // pull arguments
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if no bundle was set; both factory methods set one. Missing keys
        // fall back to false for the reschedule flag, 0 for type and idOt, and null for the
        // strings. idSubType is assigned only when its key is present.
        Bundle bundle = requireArguments();
        otString = bundle.getString(decryptSafe("96854"));
        isReSchedule = bundle.getBoolean(decryptSafe("96855"), false);
        type = bundle.getInt(decryptSafe("96856"), 0);
        if (bundle.containsKey(decryptSafe("96857"))) {
            idSubType = bundle.getString(decryptSafe("96857"));
        }
        turn = bundle.getString(decryptSafe("96858"));
        idOt = bundle.getLong(decryptSafe("96859"), 0L);
        mAccount = bundle.getString(decryptSafe("96860"));
    }

    /**
     * Requests the availability calendar on a new request queue. The endpoint and the body from
     * getAvailabilityBody both depend on whether the session is public. Failures go to
     * ScheduleErrorListener.
     */
    public void getSchedule() {
        RequestQueue queue = VolleyUtils.newRequestQueue(getActivity());

        boolean isPublicSession = SessionManager.getInstance().isPublicSession();

        String url = SC.getString(isPublicSession ? R.string.new_login__get_availability_without_session_url : R.string.getAvailability);

        GsonRequest<CalendarWeek> getCalendarRequest = new GsonRequest<>(
                url,
                getAvailabilityBody(),
                CalendarWeek.class,
                null,
                new Response.Listener<CalendarWeek>() {
                    @Override
                    public void onResponse(CalendarWeek serviceDayObj) {
                        // The loading dialog from onViewCreated closes first, before the list is
                        // built.
                        dialog.dismissAllowingStateLoss();
                        List<CalendarDay> list = new ArrayList<>();
                        // Keeps only days with at least one slot in either shift. A day with
                        // matutino 0 and vespertino 3 is kept, and one with both counts 0 is
                        // dropped. So every day shown has something bookable in at least one
                        // shift.
                        for (int i = 0; i < serviceDayObj.dia.size(); i++) {
                            if (serviceDayObj.dia.get(i).vespertino > 0 || serviceDayObj.dia.get(i).matutino > 0) {
                                list.add(serviceDayObj.dia.get(i));
                            }
                        }
                        scheduleAdapter.setList(list);
                        scheduleAdapter.setFirstDate();
                        // The parameter shadows the field of the same name, so the qualified this
                        // is needed to store it. cluster is copied out because setSchedule sends
                        // it, and it would send null if this response never arrived.
                        ScheduleFragment.this.serviceDayObj = serviceDayObj;
                        cluster = serviceDayObj.cluster;
                    }
                }, new ScheduleErrorListener(this));

        getCalendarRequest.setTag(decryptSafe("96848"));
        getCalendarRequest.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
        queue.add(getCalendarRequest);
    }

    /**
     * Builds the availability request body. A public session sends a JSON object with the
     * encrypted account, plus type only when above zero and subtype only when non-null. Otherwise
     * the body is a CalendarWeek serialised by Gson that carries the session cookie.
     */
    public final String getAvailabilityBody() {
        SessionManager sessionManager = SessionManager.getInstance();
        if (sessionManager.isPublicSession()) {
            String cta = CryptoUtils.encrypt(decryptSafe("96843"), mAccount, decryptSafe("96844"), 2);
            JsonObject json = new JsonObject();
            json.addProperty(decryptSafe("96845"), cta);
            if (type > 0) json.addProperty(decryptSafe("96846"), type);
            if (idSubType != null) json.addProperty(decryptSafe("96847"), idSubType);
            return json.toString();
        } else {
            CalendarWeek p = new CalendarWeek();
            p.session = CookieStore.getCurrentGalleta();

            // Only a reschedule passes its own type or subtype. With type 3 the body carries type
            // 3, and with type 0 and a subtype it carries only the subtype. A reschedule with
            // neither, and every first booking, sends type 2.
            if (isReSchedule && type > 0) p.type = type;
            else if (isReSchedule && idSubType != null) p.subtype = idSubType;
            else p.type = 2;

            return gson.toJson(p);
        }
    }

    /**
     * Adds a ScheduleFragment whose bundle holds one boolean flag set to false and nothing else.
     * Every other argument field therefore keeps the defaults from onCreate.
     */
    public static void showFragment(FragmentManager fragmentManager) {
        Bundle bundle = new Bundle();

        Fragment billingFragment = new ScheduleFragment();
        billingFragment.setArguments(bundle);

        bundle.putBoolean(decryptSafe("96833"), false);

        fragmentManager.beginTransaction()
                .add(R.id.fragment, billingFragment, decryptSafe("96834"))
                .addToBackStack(decryptSafe("96834"))
                .commit();

    }

    /**
     * Rebooks an existing work order. It builds a WorkOrderRequest with the session cookie, idOt
     * as text, the chosen shift, end time and date, and posts it. Success hides the calendar and
     * fills the confirmation texts, using otString from the arguments as the ticket; the response
     * body itself is not read.
     */
    public void setReSchedule(String fecha, String shift, String hora_hasta, String dia, int month, String masInfo) {
        // month must be from 1 to 12; 7 maps to index 6, the seventh month name in the default
        // locale.
        String mes = new DateFormatSymbols().getMonths()[month - 1];

        WorkOrderRequest reSchedule = new WorkOrderRequest();
        reSchedule.session = CookieStore.getCurrentGalleta();
        // A type of 0, the default when the argument is missing, is sent as 2.
        reSchedule.type = type == 0 ? 2 : type;
        reSchedule.idOT = Long.toString(idOt);
        reSchedule.shift = shift;
        reSchedule.hour = hora_hasta;
        reSchedule.date = fecha;
        // The comment text is chosen from the raw type, so type 0 gets the second text even though
        // it is sent as type 2.
        if (type == 1) {
            reSchedule.comments = decryptSafe("96865");
        } else {
            reSchedule.comments = decryptSafe("96866");
        }

        RequestQueue queue = VolleyUtils.newRequestQueue(getActivity());

        GsonRequest<CalendarWeek> schedulesServicesOrder = new GsonRequest<>(
                SC.getString(R.string.reschedule),
                gson.toJson(reSchedule),
                CalendarWeek.class, null,
                new Response.Listener<CalendarWeek>() {
                    @Override
                    public void onResponse(CalendarWeek response) {
                        calendar.setVisibility(View.GONE);
                        confirmation.setVisibility(View.VISIBLE);
                        dialog.dismissAllowingStateLoss();
                        msgInfo.setText(decryptSafe("96786") + dia + decryptSafe("96787") + mes + decryptSafe("96788") + masInfo + decryptSafe("96789"));
                        msgTicket.setText(decryptSafe("96790") + otString + decryptSafe("96791"));
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    // When there is a response body, its bytes are decoded with the stored charset
                    // name and parsed as JSON, and one field is shown in a toast; without a body
                    // there is no toast. Either way, the back stack is popped and
                    // SupportCenterFragment is shown.
                    if (error.networkResponse != null && error.networkResponse.data != null) {
                        String responseBody = new String(error.networkResponse.data, decryptSafe("96792"));
                        JSONObject responseObject = new JSONObject(responseBody);
                        Toast.makeText(getContext(), responseObject.getString(decryptSafe("96793")), Toast.LENGTH_LONG).show();
                        getActivity().getSupportFragmentManager().popBackStack();
                        SupportCenterFragment.showFragment(getActivity().getSupportFragmentManager());
                    } else {
                        getActivity().getSupportFragmentManager().popBackStack();
                        SupportCenterFragment.showFragment(getActivity().getSupportFragmentManager());
                    }
                    dialog.dismissAllowingStateLoss();
                    error.printStackTrace();
                } catch (UnsupportedEncodingException | JSONException e) {
                    // An unsupported charset name, a body that is not JSON or a body that lacks
                    // the field lands here. It takes the same exit path, without the toast.
                    e.printStackTrace();
                    dialog.dismissAllowingStateLoss();
                    getActivity().getSupportFragmentManager().popBackStack();
                    SupportCenterFragment.showFragment(getActivity().getSupportFragmentManager());
                }
            }
        }
        );

        schedulesServicesOrder.setTag(decryptSafe("96867"));
        schedulesServicesOrder.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
        queue.add(schedulesServicesOrder);

    }

    /**
     * Books a first visit. The body carries either the encrypted account for a public session or
     * the session cookie, plus a fixed type of 2, the cluster from the availability response, and
     * the chosen shift, date and end time. The endpoint also depends on the public-session check.
     */
    public void setSchedule(String shift, String fecha, String hora_hasta, String dia, int month, String masInfo) {
        String mes = new DateFormatSymbols().getMonths()[month - 1];
        AppointmentRequest appointmentRequest = new AppointmentRequest();

        if (SessionManager.getInstance().isPublicSession()) {
            appointmentRequest.cta = CryptoUtils.encrypt(decryptSafe("96868"), mAccount, decryptSafe("96869"), 2);
        } else {
            appointmentRequest.session = CookieStore.getCurrentGalleta();
        }
        appointmentRequest.type = 2;
        // cluster is set only by getSchedule's response, so this must run after that request has
        // succeeded.
        appointmentRequest.cluster = cluster;
        appointmentRequest.comments = decryptSafe("96870");
        appointmentRequest.shift = shift;
        appointmentRequest.date = fecha;
        appointmentRequest.hour = hora_hasta;

        RequestQueue queue = VolleyUtils.newRequestQueue(getActivity());

        boolean isPublicSession = SessionManager.getInstance().isPublicSession();

        String url = SC.getString(isPublicSession ? R.string.new_login__get_schedule_without_session_url : R.string.schedule);

        GsonRequest<ServiceOrderResult> schedulesServicesOrder = new GsonRequest<>(
                url,
                gson.toJson(appointmentRequest),
                ServiceOrderResult.class, null,
                new Response.Listener<ServiceOrderResult>() {
                    @Override
                    public void onResponse(ServiceOrderResult response) {
                        dialog.dismissAllowingStateLoss();
                        calendar.setVisibility(View.GONE);
                        confirmation.setVisibility(View.VISIBLE);
                        dialog.dismissAllowingStateLoss();
                        msgInfo.setText(decryptSafe("96815") + dia + decryptSafe("96816") + mes + decryptSafe("96817") + masInfo + decryptSafe("96818"));
                        // Unlike the reschedule confirmation, the ticket text here comes from
                        // response.ordenServicio instead of the argument string.
                        msgTicket.setText(decryptSafe("96819") + response.ordenServicio + decryptSafe("96820"));
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Error handling matches setReSchedule. A field from a JSON body is shown in a
                // toast when there is one, then the back stack is popped and SupportCenterFragment
                // opens, also after a decode or parse failure.
                try {
                    if (error.networkResponse != null && error.networkResponse.data != null) {
                        String responseBody = new String(error.networkResponse.data, decryptSafe("96719"));
                        JSONObject responseObject = new JSONObject(responseBody);
                        Toast.makeText(getContext(), responseObject.getString(decryptSafe("96720")), Toast.LENGTH_LONG).show();
                        getActivity().getSupportFragmentManager().popBackStack();
                        SupportCenterFragment.showFragment(getActivity().getSupportFragmentManager());
                    } else {
                        getActivity().getSupportFragmentManager().popBackStack();
                        SupportCenterFragment.showFragment(getActivity().getSupportFragmentManager());
                    }
                    dialog.dismissAllowingStateLoss();
                    error.printStackTrace();
                } catch (UnsupportedEncodingException | JSONException e) {
                    e.printStackTrace();
                    dialog.dismissAllowingStateLoss();
                    getActivity().getSupportFragmentManager().popBackStack();
                    SupportCenterFragment.showFragment(getActivity().getSupportFragmentManager());
                }
            }
        }
        );

        schedulesServicesOrder.setTag(decryptSafe("96871"));
        schedulesServicesOrder.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
        queue.add(schedulesServicesOrder);

    }

    /**
     * Logs an analytics event whose only parameter is the given action. The event name is picked
     * from four stored names by the selected profile's auth type, DOUBLE_PLAY or ACCOUNT, and by
     * whether the session is prepaid. Any other auth type logs nothing.
     */
    public void metrics(String action) {
        if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
            if (SessionManager.getInstance().isPrepaid()) {
                Bundle param = new Bundle();
                param.putString( decryptSafe("96849"), action);
                AnalyticsTracker.getInstance(getContext()).logEvent( decryptSafe("96850"), param);
            } else {
                Bundle param = new Bundle();
                param.putString( decryptSafe("96849"), action);
                AnalyticsTracker.getInstance(getContext()).logEvent( decryptSafe("96851"), param);
            }
        } else if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.ACCOUNT) {
            if (SessionManager.getInstance().isPrepaid()) {
                Bundle param = new Bundle();
                param.putString( decryptSafe("96849"), action);
                AnalyticsTracker.getInstance(getContext()).logEvent( decryptSafe("96852"), param);
            } else {
                Bundle param = new Bundle();
                param.putString( decryptSafe("96849"), action);
                AnalyticsTracker.getInstance(getContext()).logEvent( decryptSafe("96853"), param);
            }
        }
    }
}
