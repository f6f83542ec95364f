/*
 * Lets the user pick a day and a morning or afternoon shift for a service visit, then books it
 * through two JSON POST requests. onCreate rebuilds the addon and ticket purchase objects from the
 * extras written by launch and wires up the day list and buttons. When physical purchases exist it
 * also calls fetchAvailability, whose response fills the day list and sets cluster. The shift
 * buttons set shift and hour, and the next button needs both before it calls scheduleVisit, which
 * sends cluster together with the ticket data. The callbacks dismiss loadingDialog, so a dialog is
 * shown before each request, and the error handlers leave for the support center.
 */
package mx.com.lanlevo.core41.upsell;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.util.logging.Logger;

import java.io.UnsupportedEncodingException;
import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.List;

import app.util.AnalyticsTracker;
import app.util.AppLog;
import app.util.StringResources;

import app.session.CookieStore;

import app.ui2.FullscreenDialogFragment;

import app.config.RetryPolicies;

import calendar.CalendarAdapter;

import ralvoza.adapter.DiaAdapter;

import section.SingleSelectSection;

import mx.garrobex.mobile.onboarding.activation.SessionManager;

import mx.com.lanlevo.core4.auth.AuthManager;
import mx.com.lanlevo.core4.auth.model.AuthType;
import mx.com.lanlevo.core4.billing.MyPlanActivity;
import mx.com.lanlevo.core4.ralvoza.model.Dia;
import mx.com.lanlevo.core4.ralvoza.model.ScheduleServiceConfirmation;
import mx.com.lanlevo.core4.ralvoza.model.ServiceDay;
import mx.com.lanlevo.core41.upsell.model.UpsellBuyAddons;
import mx.com.lanlevo.core41.upsell.model.UpsellBuyTickets;
import mx.com.lanlevo.core41.upsell.model.UpsellScheduleData;
import mx.com.lanlevo.core41.upsell.model.UpsellScheduleDays;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.VolleyUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One screen holds all state in public fields shared between onCreate's listeners and the two
 * request callbacks.
 */
public class CalendarScheduleActivity extends AppCompatActivity {

    /**
     * Intent extra key under which launch stores the addons object as a JSON string; onCreate
     * reads it back with the same key.
     */
    public static String EXTRA_BUY_ADDONS = "BUY_ADDONS";
    public FragmentActivity hostActivity;
    /**
     * hour holds the display range chosen by a shift button and is set only when that shift has
     * free slots, so the next button treats null as no choice. shift is "Matutino", "Vespertino",
     * "" or null. cluster comes from the availability response and is sent with the booking.
     */
    public String hour, shift,cluster;
    /**
     * Reassigned each time a request starts; the callbacks dismiss whatever dialog this field
     * holds at that moment.
     */
    public DialogFragment loadingDialog;
    public UpsellBuyAddons buyAddons;
    public UpsellBuyTickets buyTickets;
    public Gson gson = new Gson();
    public LinearLayout calendarLayout,confirmationLayout;
    public TextView infoMessage,ticketMessage;
    public RecyclerView scheduleRecyclerView;
    public DiaAdapter scheduleAdapter;
    /**
     * Replaced by the full availability response, including the days that the list filters out.
     */
    public ServiceDay serviceDay = new ServiceDay();

    public static String EXTRA_BUY_TICKETS = "BUY_TICKETS";
    /**
     * The three ont fields are read only by the debug log in onCreate.
     */
    public long ontId;
    public int ontStatus;
    public String ontSerial;
    /**
     * False unless changed elsewhere; onCreate picks the screen title from it.
     */
    public boolean isRescheduling = false;
    public static final Logger LOGGER = Logger.getLogger("d");


    /**
     * Both objects cross the intent as JSON strings under the two extra keys, and onCreate parses
     * them back with Gson into the same classes.
     */
    public static void launch(Activity activity, UpsellBuyAddons buyAddons, UpsellBuyTickets buyTickets ) {
        Intent intent = new Intent(activity, CalendarScheduleActivity.class);
        Gson gson = new Gson();
        String addonsBody = gson.toJson(buyAddons);
        intent.putExtra(EXTRA_BUY_ADDONS, addonsBody);
        String ticketBody = gson.toJson(buyTickets);
        intent.putExtra(EXTRA_BUY_TICKETS, ticketBody);

        activity.startActivity(intent);
    }

    /**
     * Must run after onCreate has set buyTickets, hostActivity, scheduleAdapter and loadingDialog,
     * because the request body and both callbacks use them.
     */
    public void fetchAvailability() {
        String url = StringResources.getString(R.string.getAvailability);
        UpsellScheduleDays upsellScheduleInfo = new UpsellScheduleDays();

        upsellScheduleInfo.session = CookieStore.getSession();
        // The request body carries only the session and the ticket subtype.
        upsellScheduleInfo.subtype = buyTickets.ticketSubtype;


        RequestQueue queue = VolleyUtils.createRequestQueue(hostActivity);

        GsonRequest<ServiceDay> request = new GsonRequest<ServiceDay>(
                url,
                gson.toJson(upsellScheduleInfo),
                ServiceDay.class,
                null,
                new Response.Listener<ServiceDay>() {
                    @Override
                    public void onResponse(ServiceDay response) {

                        loadingDialog.dismissAllowingStateLoss();
                        // Keep only the days with a free morning or afternoon slot
                        List<Dia> filterDates = new ArrayList<>();
                        // A day is dropped only when both counts are 0 or less, for example
                        // matutino 0 and vespertino 0. A day with matutino 0 and vespertino 2
                        // stays, and the unfiltered list stays in serviceDay.
                        for (int i = 0; i < response.dia.size(); i++) {
                            if(response.dia.get(i).vespertino > 0 || response.dia.get(i).matutino > 0) {
                                filterDates.add(response.dia.get(i));
                            }
                        }
                        scheduleAdapter.setItems(filterDates);
                        scheduleAdapter.scrollToTop();
                        serviceDay = response;
                        // scheduleVisit reads this value, so it has to be set before a booking is
                        // sent.
                        cluster = response.cluster;
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        loadingDialog.dismissAllowingStateLoss();
                        // On failure the user leaves this screen: it goes back, finishes the plan
                        // screen held in MyPlanActivity.instance and opens the support center.
                        onBackPressed();
                        MyPlanActivity.instance.finish();
                        UpsellSupportCenterActivity.startActivity( CalendarScheduleActivity.this );
                        error.printStackTrace();
                    }
                }
        );

        request.setTag("SoundBoxSelect");
        request.setRetryPolicy(RetryPolicies.DEFAULT);
        queue.add(request);
    }

    /**
     * The event name depends on auth type and prepaid state. Double play maps to "doble_play" and
     * account to "triple_play", each with a "prepago_" prefix when prepaid. Other auth types log
     * nothing, and the tracker text goes into the "section" parameter.
     */
    public void trackEvent(String  tracker){

        if(SessionManager.getInstance().getProfileVO().authType== AuthType.DOUBLE_PLAY){
            if (AuthManager.getInstance().isPrepaid()) {
                Bundle bundle = new Bundle();
                bundle.putString("section", tracker);
                AnalyticsTracker.getInstance(getApplicationContext()).logEvent("prepago_doble_play", bundle);
            }else {
                Bundle bundle = new Bundle();
                bundle.putString("section", tracker);
                AnalyticsTracker.getInstance(getApplicationContext()).logEvent("doble_play", bundle);
            }
        }else if(SessionManager.getInstance().getProfileVO().authType== AuthType.ACCOUNT){
            if (AuthManager.getInstance().isPrepaid()) {

                Bundle bundle = new Bundle();
                bundle.putString("section", tracker);
                AnalyticsTracker.getInstance(getApplicationContext()).logEvent("prepago_triple_play", bundle);
            }else {
                Bundle bundle = new Bundle();
                bundle.putString("section", tracker);
                AnalyticsTracker.getInstance(getApplicationContext()).logEvent("triple_play", bundle);
            }
        }
    }

    /**
     * Books the visit. The shift, the date string fecha and the start hour hora go into the body
     * together with the ticket id, type, subtype and the cluster from fetchAvailability.
     */
    public void scheduleVisit(String shift,String fecha,String hora,String day,int month,String timeType)
    {
        String monthString = new DateFormatSymbols().getMonths()[month-1];
        String url = StringResources.getString(R.string.schedule);

        UpsellScheduleData upsellScheduleData = new UpsellScheduleData();
        upsellScheduleData.session = CookieStore.getSession();
        upsellScheduleData.subtype = buyTickets.ticketSubtype;
        upsellScheduleData.ticketId = buyTickets.ticketId;
        upsellScheduleData.type = buyTickets.ticketType;
        upsellScheduleData.cluster = cluster;
        upsellScheduleData.comments = "App Totalplay upsell";
        upsellScheduleData.shift = shift;
        upsellScheduleData.date = fecha;
        upsellScheduleData.hour = hora;


        RequestQueue queue = VolleyUtils.createRequestQueue(getApplicationContext());
        GsonRequest<ScheduleServiceConfirmation> request = new GsonRequest<ScheduleServiceConfirmation>(
                url,
                gson.toJson(upsellScheduleData),
                ScheduleServiceConfirmation.class,
                null,
                new Response.Listener<ScheduleServiceConfirmation>() {
                    @Override
                    public void onResponse(ScheduleServiceConfirmation response) {
                        loadingDialog.dismissAllowingStateLoss();
                        // On success the calendar is swapped for the confirmation view, whose text
                        // shows the service order number from the response.
                        calendarLayout.setVisibility(View.GONE);
                        confirmationLayout.setVisibility(View.VISIBLE);
                        loadingDialog.dismissAllowingStateLoss();
                        infoMessage.setVisibility(View.GONE);
                        ticketMessage.setText("No. de visita: " + response.ordenServicio+".");
                        trackEvent("Upsell_agendamiento_exitoso");


                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        try {
                            trackEvent("Upsell_agendamiento_fallido");
                            // Without a response body, for example on a timeout or with no
                            // connection, there is no server message to show, so the handler goes
                            // straight to the support center.
                            if(error.networkResponse==null ||error.networkResponse.data==null) {
                                onBackPressed();
                                MyPlanActivity.instance.finish();
                                UpsellSupportCenterActivity.startActivity( CalendarScheduleActivity.this );
                            }else {
                                // The body is decoded as UTF-8 and parsed as JSON, and its
                                // "errorMessage" field is shown in a toast before leaving. If
                                // decoding or parsing throws, the catch blocks below only print
                                // the trace and the rest of this try block does not run.
                                String jsonError = new String(error.networkResponse.data, "UTF-8");
                                JSONObject errorObject = new JSONObject(jsonError);
                                Toast.makeText(hostActivity,errorObject.getString("errorMessage"),Toast.LENGTH_LONG).show();
                                onBackPressed();
                                MyPlanActivity.instance.finish();
                                UpsellSupportCenterActivity.startActivity( CalendarScheduleActivity.this );
                            }
                                loadingDialog.dismissAllowingStateLoss();
                                error.printStackTrace();
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
        );

        request.setTag("SoundBoxSelect");
        request.setRetryPolicy(RetryPolicies.DEFAULT);
        queue.add(request);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.upsell_calendar_scheduler);
        // Reverses launch: both extras are JSON strings parsed back into the purchase objects.
        // buyTickets feeds both requests, and buyAddons decides whether availability is fetched
        // and whether a booking is sent.
        buyAddons = gson.fromJson(getIntent().getStringExtra(EXTRA_BUY_ADDONS), UpsellBuyAddons.class);
        buyTickets = gson.fromJson(getIntent().getStringExtra(EXTRA_BUY_TICKETS), UpsellBuyTickets.class);
        // Used as the context for drawables, toasts, dialogs and the availability request queue.
        hostActivity = this;
        LinearLayout btnMatutino = findViewById(R.id.btn_first);
        LinearLayout btnVespertino = findViewById(R.id.btn_second);
        TextView txtMatutino = findViewById(R.id.txt_first);
        TextView txtVespertino = findViewById(R.id.txt_second);
        TextView actionTitle = findViewById(R.id.head_txt);
        calendarLayout = findViewById(R.id.calendar);
        LinearLayout btnOk = findViewById(R.id.btn_ok);
        View btnClose = findViewById(R.id.action_bar_close);
        Button btnAcept = findViewById(R.id.btn_acept);
        confirmationLayout = findViewById(R.id.Confirmation);
        // Keeps the morning label's original typeface so the shift buttons can restore it when the
        // other shift is chosen.
        Typeface tf = txtMatutino.getTypeface();
        TextView msg = findViewById(R.id.schedule_info_txt);
        Button scheduleNext = findViewById(R.id.schedule_next);
        infoMessage = findViewById(R.id.msg_info);
        ticketMessage = findViewById(R.id.msg_ticket);
        scheduleRecyclerView = (RecyclerView) findViewById(R.id.schedule_recycler_view);
        // The adapter drives the day list, and its getSelected() supplies the chosen day to every
        // handler below.
        scheduleAdapter = new DiaAdapter(scheduleRecyclerView);
        scheduleAdapter.setAdapter(new CalendarAdapter());
        AppLog.logDebug("ONT VALUES", " " + ontId + " " + ontSerial + " " + ontStatus);

        if (isRescheduling) {
            actionTitle.setText("REAGENDA TU VISITA");
        } else {
            actionTitle.setText("AGENDA TU VISITA");
        }

        // When the user picks another day after choosing a shift, the message is rebuilt for that
        // day, and shift and hour stay as they are. A null shift means no shift button has been
        // pressed yet, so nothing happens. Any shift other than "Matutino", including "", takes
        // the afternoon branch.
        scheduleAdapter.setListener(new SingleSelectSection.SelectionListener() {
            @Override
            public void onSelected(SingleSelectSection<?> section, int position) {
                if (shift == null) return;
                // fecha is read by position: characters 5–6 are the month number and 8–9 the day.
                // A month of "03" parses to 3 and selects index 2, the third month name in the
                // default locale.
                String monthString = new DateFormatSymbols().getMonths()[Integer.parseInt(scheduleAdapter.getSelected().fecha.substring(5, 7)) - 1];
                if (shift.equals("Matutino")) {
                    if (scheduleAdapter.getSelected().matutino > 0) {
                        msg.setText("Confirma tu visita para el día " + scheduleAdapter.getSelected().fecha.substring(8, 10) + " de " + monthString + ", de 09 - 14 hrs.");
                    } else {
                        AppLog.logDebug("TURNSELM", scheduleAdapter.getSelected().matutino + " " + scheduleAdapter.getSelected().fecha);
                        msg.setText("Horario lleno por favor seleccione otro");
                    }
                } else {
                    if (scheduleAdapter.getSelected().vespertino > 0) {
                        msg.setText("Confirma tu visita para el día " + scheduleAdapter.getSelected().fecha.substring(8, 10) + " de " + monthString + ", de 14 - 19 hrs.");
                    } else {
                        AppLog.logDebug("TURNSELV", scheduleAdapter.getSelected().vespertino + " " + scheduleAdapter.getSelected().fecha);
                        msg.setText("Horario lleno por favor seleccione otro");
                    }
                }
            }
        });
        // Shown before the request so that fetchAvailability's callbacks can dismiss it.
        loadingDialog =
                FullscreenDialogFragment.showIn(this);
        if(buyAddons.physicalPurchases!=null) {
            fetchAvailability();
        }

        // Highlights the morning button, resets the afternoon one and records the shift. hour is
        // set only when the selected day has morning slots, so a full shift leaves hour at its
        // previous value. Without a selected date, shift becomes "" and the next button then books
        // nothing.
        btnMatutino.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppLog.logDebug("BTN", "MATUTINO");
                btnMatutino.setBackground(ContextCompat.getDrawable(hostActivity, R.drawable.background_content_gray_blue_round));
                btnVespertino.setBackground(ContextCompat.getDrawable(hostActivity, R.drawable.background_content_gray));
                txtMatutino.setTypeface(Typeface.DEFAULT_BOLD);
                txtVespertino.setTypeface(tf);
                if (scheduleAdapter.getSelected().fecha != null) {
                    if (scheduleAdapter.getSelected().matutino > 0) {
                        String monthString = new DateFormatSymbols().getMonths()[Integer.parseInt(scheduleAdapter.getSelected().fecha.substring(5, 7)) - 1];
                        hour = "09 - 14 hrs.";
                        shift = "Matutino";
                        msg.setText("Confirma tu visita para el día " + scheduleAdapter.getSelected().fecha.substring(8, 10) + " de " + monthString + ", de 09 - 14 hrs.");
                    }
                    else {
                        shift = "Matutino";
                        msg.setText("Horario lleno por favor seleccione otro");
                    }
                } else {
                    shift = "";
                }
            }
        });
        // Mirrors the morning handler for the 14 - 19 hrs shift, checking vespertino instead of
        // matutino.
        btnVespertino.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppLog.logDebug("BTN", "VESPERTINO");
                btnVespertino.setBackground(ContextCompat.getDrawable(hostActivity, R.drawable.background_content_gray_blue_round));
                btnMatutino.setBackground(ContextCompat.getDrawable(hostActivity, R.drawable.background_content_gray));
                txtVespertino.setTypeface(Typeface.DEFAULT_BOLD);
                txtMatutino.setTypeface(tf, Typeface.NORMAL);
                if (scheduleAdapter.getSelected().fecha != null) {
                    if (scheduleAdapter.getSelected().vespertino > 0) {
                        AppLog.logDebug("FECHAHAHAHA", scheduleAdapter.getSelected().fecha.substring(5, 7));
                        String monthString = new DateFormatSymbols().getMonths()[Integer.parseInt(scheduleAdapter.getSelected().fecha.substring(5, 7)) - 1];
                        msg.setText("Confirma tu visita para el día " + scheduleAdapter.getSelected().fecha.substring(8, 10) + " de " + monthString + ", de 14 - 19 hrs.");
                        hour = "14 - 19 hrs.";
                        shift = "Vespertino";
                    } else{
                        shift = "Vespertino";
                        msg.setText("Horario lleno por favor seleccione otro");
                    }
                } else {
                    shift = "";
                }
            }
        });

        scheduleNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Booking needs a selected date and an hour from an earlier shift choice with free
                // slots. A shift of "" can pass this check only if hour was set before, and it
                // then matches neither branch, so the tap does nothing.
                if (scheduleAdapter.getSelected().fecha != null && hour != null) {
                    String scheduleDay = scheduleAdapter.getSelected().fecha.substring(8, 10);
                    String scheduleMonth = scheduleAdapter.getSelected().fecha.substring(5, 7);
                    if (shift.equals("Matutino") || shift.equals("Vespertino")) {
                        if (shift.equals("Matutino")) {
                            // Availability is checked again here because hour can remain from an
                            // earlier choice while the current shift is full.
                            if (scheduleAdapter.getSelected().matutino > 0) {

                                // A new dialog replaces the reference so that scheduleVisit's
                                // callbacks dismiss this one. The booking is sent only when
                                // physical purchases exist, with the start hour fixed at "09:00"
                                // for morning or "14:00" for afternoon.
                                loadingDialog = FullscreenDialogFragment.showIn(hostActivity);
                                if(buyAddons.physicalPurchases!=null) {
                                    trackEvent("Upsell_agendar_confirmar");
                                    scheduleVisit(shift, scheduleAdapter.getSelected().fecha, "09:00", scheduleDay, Integer.parseInt(scheduleMonth), "de 09 - 14 hrs");
                                }

                            } else {
                                Toast.makeText(hostActivity, "Horario lleno por favor seleccione otro", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            if (scheduleAdapter.getSelected().vespertino > 0) {
                                loadingDialog = FullscreenDialogFragment.showIn(hostActivity);
                                if(buyAddons.physicalPurchases!=null) {
                                    trackEvent("Upsell_agendar_confirmar");
                                    scheduleVisit("Vespertino", scheduleAdapter.getSelected().fecha, "14:00", scheduleDay, Integer.parseInt(scheduleMonth), "de 14 - 19 hrs");
                                }
                            } else {
                                Toast.makeText(hostActivity, "Horario lleno por favor seleccione otro", Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                } else {
                    Toast.makeText(hostActivity, "Por favor seleccione dia y horario", Toast.LENGTH_LONG).show();
                }
            }
        });
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        btnAcept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // After a confirmed booking, when either purchase list is present, the accept
                // button finishes the existing plan screen, leaves this one and opens a new plan
                // screen. Otherwise the tap does nothing.
                if(buyAddons.physicalPurchases!=null || buyAddons.logicalPurchases!=null) {
                    MyPlanActivity.instance.finish();
                    onBackPressed();
                    MyPlanActivity.startActivity(CalendarScheduleActivity.this);
                }
            }
        });
    }
}
