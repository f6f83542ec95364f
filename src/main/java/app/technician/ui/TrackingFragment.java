/*
 * Shows the progress of one technician work order, either an installation (looked up by account
 * and phone) or a visit (looked up by order id), as four stepper items plus a map of the
 * technician and the destination. The factory methods store arguments that onCreate reads back.
 * onResume sends the status request (type 694). onResponse uses its answer to set step states,
 * texts and coordinates, registers this fragment for map readiness, and sends a detail request
 * (type 696). That detail supplies the product text and the order type, which the survey button
 * later sends in request type 697. All requests use one queue and one tag that onDestroy cancels,
 * and a single loading dialog opened in onResume is closed by whichever callback ends the load.
 */
package app.technician.ui;

import android.graphics.Point;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.TotalPlay.totalplay.R;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import app.util.AnalyticsTracker;
import app.util.AppLog;

import app.config.RetryPolicies;

import app.dialog.LoadingDialog;

import map.geo.MapController;
import map.geo.MarkerWrapperFactory;
import map.geo.OnMapReadyListener;
import map.geo.PlayServicesHelper;

import ont.reboot.CalendarScheduleFragment;

import bank.BankNames;

import location.GeoPoint;
import geometry.RouteRequest;

import app.session.SessionManager;

import mx.com.lanlevo.core4.auth.AuthManager;
import mx.com.lanlevo.core4.auth.model.AuthType;
import mx.com.lanlevo.core4.seguimiento.model.ResponseTP;
import mx.com.lanlevo.maps.TotalplayMapView;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.VolleyUtils;
import mx.com.lanlevo.widget.HTMLTextView;
import mx.com.lanlevo.widget.TotalBaseDrawee;
import mx.com.lanlevo.widget.VerticalStepperItemView;

public class TrackingFragment extends Fragment implements OnMapReadyListener, Response.ErrorListener, Response.Listener<ResponseTP> {

    /**
     * Output format: weekday name, day, the literal "de" and month name in the es-MX locale. It is
     * static, so every instance of the fragment shares it.
     */
    private final static SimpleDateFormat longDateFormat = new SimpleDateFormat("EEEE dd 'de' MMMM", new Locale("es", "MX"));
    /**
     * Input format that fechaInstalacion must match to be parsed; it is only used for parsing.
     */
    private final static SimpleDateFormat shortDateFormat = new SimpleDateFormat("dd/MM/yyyy");

    /**
     * Passed unchanged to the reschedule screen; only visits set it.
     */
    private String otIdString;
    private String accountNumber;
    private String phone;
    /**
     * Order type from the detail response. It stays null until that request succeeds, and the
     * survey button checks it.
     */
    private String otType;
    /**
     * -1 for installs, because newInstall stores no "param3". After a successful status response
     * it holds the order id from the server.
     */
    private long otId;
    /**
     * Selects visit texts, the analytics screen name and the reschedule type. It is false when no
     * arguments exist.
     */
    private boolean isVisit;
    private MapController map;
    /**
     * Created in onCreateView when null and set back to null in onDestroy, so the next view gets a
     * new queue.
     */
    private RequestQueue requestQueue;

    private VerticalStepperItemView trackingDetailStep;
    private LinearLayout trackingDetailLayout;
    private TextView dateView;
    private TextView shiftView;
    private TextView considerationsView;
    private HTMLTextView productView;

    private VerticalStepperItemView routeStep;
    private LinearLayout routeLayout;
    private TotalplayMapView mapView;
    private ImageView fullScreenButton;
    private TotalBaseDrawee routeAvatar;
    private LinearLayout technicianLayout;
    private TextView technicianName;
    private TextView routeCar;
    private TextView routePlate;
    private TextView routeArriveTime;
    /**
     * Both points are filled by onResponse before the map callback is registered, and onMapReady
     * reads them.
     */
    private GeoPoint technicianLocation;
    private GeoPoint destinationLocation;

    private VerticalStepperItemView setupStep;
    private LinearLayout setupLayout;
    private TextView setupTime;

    private VerticalStepperItemView endStep;
    private LinearLayout endLayout;
    private TextView rearrangePhone;
    private TextView rearrangeText;
    private TextView account;

    private Button surveyButton;

    public TrackingFragment() {
        // Required empty public constructor
    }

    /**
     * Visit instance keyed by numeric order id. The string id travels along only for rescheduling.
     */
    public static TrackingFragment newVisit(long otId, String otIdString){
        TrackingFragment fragment= new TrackingFragment();
        Bundle bundle= new Bundle();
        bundle.putLong("param3",otId);
        bundle.putBoolean("param4",true);
        bundle.putString("idOtString",otIdString);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Install instance keyed by account and phone. otId ends up -1, so onResume sends account and
     * phone instead of an id.
     */
    public static TrackingFragment newInstall(String account, String phone){
        TrackingFragment fragment= new TrackingFragment();
        Bundle bundle= new Bundle();
        bundle.putString("param1",account);
        bundle.putString("param2",phone);
        bundle.putBoolean("param4",false);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, every field keeps its Java default: otId 0, isVisit false and null
        // strings.
        if (getArguments() != null) {
            accountNumber = getArguments().getString("param1");
            phone = getArguments().getString("param2");
            otId = getArguments().getLong("param3",-1);
            isVisit = getArguments().getBoolean("param4");
            otIdString=getArguments().getString("idOtString");
        }
        // Any exception from the version check is printed and ignored, so the fragment continues
        // either way.
        try {
            PlayServicesHelper.getVersion(getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (requestQueue == null)
            requestQueue = VolleyUtils.createRequestQueue(getActivity());
        // Logs "VisitTrackingFragment" or "InstallTrackingFragment" depending on isVisit.
        AnalyticsTracker.getInstance(getActivity()).trackScreen(getActivity(), (isVisit ? "Visit" : "Install") + "TrackingFragment", null);
        return inflater.inflate(R.layout.seguimiento__fragment_tracking, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close button goes back the same way the system back key does.
                getActivity().onBackPressed();
            }
        });

        initViews(view);
        // Must follow initViews, because mapView is only looked up there. It also receives the
        // saved state for the map view's own restore.
        mapView.onCreate(savedInstanceState);
    }

    private void initViews(View view) {
        trackingDetailStep = (VerticalStepperItemView) view.findViewById(R.id.tracking_detail);
        trackingDetailLayout = (LinearLayout) view.findViewById(R.id.tracking_detail_layout);
        dateView = (TextView) view.findViewById(R.id.tracking_detail_date);
        shiftView = (TextView) view.findViewById(R.id.tracking_detail_shift);
        considerationsView = (TextView) view.findViewById(R.id.tracking_detail_consideraciones);
        // Builds a new dialog on every tap. Installs keep the layout's default title and text, and
        // visits replace both with visit strings.
        considerationsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View alertView= LayoutInflater.from(getActivity()).inflate(R.layout.seguimiento__alert_consideraciones,null);
                Button btnAceptar=(Button) alertView.findViewById(R.id.btnAceptar);

                if(isVisit){
                    TextView txtRespuesta=(TextView) alertView.findViewById(R.id.txtRespuesta);
                    txtRespuesta.setText(R.string.seguimiento__consideraciones_visita);

                    TextView txtTitle=(TextView) alertView.findViewById(R.id.txtTitle);
                    txtTitle.setText(R.string.seguimiento__consideraciones_visita_title);
                }

                AlertDialog.Builder alert= new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.alerta_tema_Light))
                        .setView(alertView);

                final AlertDialog dialog = alert.create();
                // A tap outside or the accept button both dismiss the dialog.
                dialog.setCanceledOnTouchOutside(true);
                btnAceptar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                dialog.show();
            }
        });
        productView = (HTMLTextView) view.findViewById(R.id.tracking_detail_product);

        routeStep = (VerticalStepperItemView) view.findViewById(R.id.tracking_route);
        routeLayout = (LinearLayout) view.findViewById(R.id.tracking_route_layout);
        mapView = (TotalplayMapView) view.findViewById(R.id.mapview);
        fullScreenButton= (ImageView) view.findViewById(R.id.tracking_route_full_screen);
        routeAvatar = (TotalBaseDrawee) view.findViewById(R.id.tracking__route_avatar);
        technicianLayout = (LinearLayout) view.findViewById(R.id.tracking__technician_layout);
        technicianName = (TextView) view.findViewById(R.id.tracking__route_name);
        routeCar = (TextView) view.findViewById(R.id.tracking__route_car);
        routePlate = (TextView) view.findViewById(R.id.tracking__route_plate);
        routeArriveTime = (TextView) view.findViewById(R.id.tracking__route_arrive_time);

        setupStep = (VerticalStepperItemView) view.findViewById(R.id.tracking_setup);
        setupLayout = (LinearLayout) view.findViewById(R.id.tracking_setup_layout);
        setupTime = (TextView) view.findViewById(R.id.tracking_setup_time);
        endStep = (VerticalStepperItemView) view.findViewById(R.id.tracking_end);
        endLayout = (LinearLayout) view.findViewById(R.id.tracking_end_layout);
        rearrangePhone = (TextView) view.findViewById(R.id.tracking_rearrange_phone);
        rearrangeText=(TextView) view.findViewById(R.id.tracking_rearrange);
        account = (TextView) view.findViewById(R.id.tracking_end_time);
        surveyButton=(Button) view.findViewById(R.id.seguimiento__btn_survey);

        // The survey request uses otType from the detail request and otId as it stands at click
        // time, which by then is the id returned by the status response.
        surveyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // otType is set only when the detail request succeeds; until then no survey is
                // requested.
                if (otType == null) {
                    return;
                }

                LoadingDialog.show(getActivity(), R.string.dialog_loading_service);

                // For example, with otType "X" the body becomes "type=697&otType=X".
                String params ="type=697&otType="+otType;
                        GsonRequest<ResponseTP> tagQuest = new GsonRequest<ResponseTP>(RetryPolicies.SERVICE_URL, params, ResponseTP.class, null, new Response.Listener<ResponseTP>() {
                            @Override
                            public void onResponse(ResponseTP response) {
                                LoadingDialog.hide();
                                // A non-zero status only closes the loading dialog, and no message
                                // is shown.
                                if (response.responseVO.status == 0) {
                                    //para responder la encuesta es necesario el id de la instalación
                                    SurveyFragment.showSurvey(getFragmentManager(), response.responseVO.quiz, 0, String.valueOf(otId));
                                }
                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                LoadingDialog.hide();
                            }
                        });
                // Shares the tag with the other requests so that onDestroy's cancelAll drops it
                // too.
                tagQuest.setTag("TrackingFragment");
                tagQuest.setRetryPolicy(RetryPolicies.DEFAULT_POLICY);
                requestQueue.add(tagQuest);
            }
        });

        // Visits overwrite the install labels from the layout. The product title and product text
        // are hidden, although the detail request still fills the text.
        if (isVisit){
            trackingDetailStep.setTitle("Detalle de visita");
            setupStep.setTitle("Visita en progreso");
            setupStep.setCompoundDrawablesWithIntrinsicBounds(R.drawable.seguimiento__visita, 0, 0, 0);
            endStep.setTitle("Visita finalizada");
            ((TextView)view.findViewById(R.id.tracking_header)).setText("visita técnica");
            ((TextView)view.findViewById(R.id.tracking_title)).setText("Seguimiento de visita técnica");
            ((TextView)view.findViewById(R.id.tracking_subtitle)).setText("Sigue los pasos de tu visita técnica.");
            ((TextView)view.findViewById(R.id.tracking_detail_date_title)).setText("Día de visita");
            TextView productTitle=(TextView) view.findViewById(R.id.tracking_detail_product_title);
            productTitle.setText("Problema reportado");
            productTitle.setVisibility(View.GONE);
            productView.setVisibility(View.GONE);
            ((TextView)view.findViewById(R.id.tracking_end_time_title)).setText("La visita se finalizó correctamente:");
            rearrangeText.setText("Reagendar visita");
        }
    }

    @Override
    public void onResume() {
        // Runs on every resume, so returning to the screen re-sends the status request and reopens
        // the loading dialog.
        mapView.onResume();
        super.onResume();

        StringBuilder params = new StringBuilder();

        params.append("type=694");
        // An install starts with otId -1 and sends "type=694&account=A&phone=P". A visit with id
        // 123 sends "type=694&idOT=123". Because onResponse stores the returned id, a later resume
        // with an id above 0 uses the idOT form.
        if (otId > 0) {
            params.append("&idOT=");
            params.append(otId);
        } else {
            params.append("&account=");
            params.append(accountNumber);
            params.append("&phone=");
            params.append(phone);
        }

        GsonRequest<ResponseTP> gsonRequest = new GsonRequest<>(RetryPolicies.SERVICE_URL, params.toString(), ResponseTP.class, null, this, this);
        gsonRequest.setTag("TrackingFragment");
        gsonRequest.setRetryPolicy(RetryPolicies.DEFAULT_POLICY);
        requestQueue.add(gsonRequest);
        // Hidden again by onMapReady, by onResponse when there is no technician location or the
        // status is non-zero, or by onErrorResponse.
        LoadingDialog.show(getActivity(), R.string.dialog_loading_service);
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    /**
     * Cancelling by tag drops the pending responses of all three requests before the queue is
     * stopped and discarded.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        requestQueue.cancelAll("TrackingFragment");
        requestQueue.stop();
        requestQueue = null;
    }

    @Override
    public void onMapReady(MapController mapController) {
        LoadingDialog.hide();
        mapController.setUiControlEnabled(false);
        map = mapController;
        map.loadInfo(getActivity(), technicianLocation, destinationLocation, routeArriveTime);
        map.updateMarker(getActivity(), technicianLocation, R.drawable.seguimiento__pin_start, "Técnico");
        map.updateMarker(getActivity(), destinationLocation, R.drawable.seguimiento__pin_end, "Destino");

        RouteRequest routeRequest = new RouteRequest.Builder()
                .addPoint(technicianLocation)
                .addPoint(destinationLocation)
                .build();

        // The display width is used for both size arguments. For example, a 1080 px wide screen
        // passes 540 and 540.
        Point size = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(size);
        map.detachMarker(MarkerWrapperFactory.create(routeRequest,size.x/2,size.x/2,50));
    }

    @Override
    public void onResponse(final ResponseTP response) {
        // Status 0 means the order was found. Any other value closes the screen and shows the
        // server message.
        if (response.responseVO.status == 0) {
            // Each step gets 2 when it lies before the current step, 1 when it is the current step
            // and 0 when it comes later. Codes 6, 7, 9 and any unlisted code set route, setup and
            // end to 0 and leave the detail step unchanged. Code 10 makes the route current, 11
            // and 107 make the setup current, and 14 makes the end current.
            switch (response.responseVO.ot.responseOT.idEstado) {
                case 6:
                case 7:
                    setupStep.setState(0);
                    routeStep.setState(0);
                    endStep.setState(0);
                    break;
                case 9:
                    setupStep.setState(0);
                    routeStep.setState(0);
                    endStep.setState(0);
                    break;
                case 10:
                    trackingDetailStep.setState(2);
                    routeStep.setState(1);
                    setupStep.setState(0);
                    endStep.setState(0);
                    break;
                case 11:
                case 107:
                    trackingDetailStep.setState(2);
                    routeStep.setState(2);
                    setupStep.setState(1);
                    endStep.setState(0);
                    //Si el horario ya contiene la fecha y la hora de la instalación o visita llenar el campo con el texto
                    if(response.responseVO.ot.responseOT.hrEstado!=null){
                        setupTime.setText(response.responseVO.ot.responseOT.hrEstado+" hrs");
                    }
                    break;
                case 14:
                    trackingDetailStep.setState(2);
                    routeStep.setState(2);
                    setupStep.setState(2);
                    endStep.setState(1);
                    break;
                default:
                    setupStep.setState(0);
                    routeStep.setState(0);
                    endStep.setState(0);
                    break;
            }

            //si es 1 no mostrar el boton de la encuesta
            if (response.responseVO.ot.responseOT.banderaEncuesta == 1)
                surveyButton.setVisibility(View.GONE);

            // Sets the link text for the order kind. The handler below captures this response, so
            // a later response replaces both.
            if (isVisit) {
                rearrangePhone.setText("Reagenda tu visita");
            }else{
                rearrangePhone.setText("Reagenda tu instalacion");
            }
            rearrangePhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppLog.logDebug("MSGOT",""+response.responseVO.ot.responseOT.idOT);
                    //type 1 es instalación, type 2 es visita
                    int type=isVisit ? 2 : 1;
                    CalendarScheduleFragment.showReschedule(getActivity().getSupportFragmentManager(), response.responseVO.ot.responseOT.idOT, response.responseVO.ot.responseOT.turnoOrden,type,otIdString);
                    // The analytics event name depends on the auth type and on prepaid status. For
                    // example, a prepaid ACCOUNT user logs "prepago_triple_play". Other auth types
                    // log nothing, and every event carries section "reagendar".
                    if(SessionManager.getSession().getProfileVO().authType == AuthType.DOUBLE_PLAY){
                        if(AuthManager.getInstance().isPrepaid()) {
                            Bundle bundleDoublePlayPre = new Bundle();
                            bundleDoublePlayPre.putString("section", "reagendar");
                            AnalyticsTracker.getInstance(getContext()).logEvent("prepago_doble_play", bundleDoublePlayPre);
                        }else {
                            Bundle bundleDoublePlay = new Bundle();
                            bundleDoublePlay.putString("section", "reagendar");
                            AnalyticsTracker.getInstance(getContext()).logEvent("doble_play",bundleDoublePlay);
                        }
                    }else if(SessionManager.getSession().getProfileVO().authType == AuthType.ACCOUNT){
                        if(AuthManager.getInstance().isPrepaid()) {
                            Bundle bundleTriplePlayPre = new Bundle();
                            bundleTriplePlayPre.putString("section", "reagendar");
                            AnalyticsTracker.getInstance(getContext()).logEvent("prepago_triple_play", bundleTriplePlayPre);
                        }else {
                            Bundle bundleTriplePlay = new Bundle();
                            bundleTriplePlay.putString("section", "reagendar");
                            AnalyticsTracker.getInstance(getContext()).logEvent("triple_play", bundleTriplePlay);
                        }
                    }
                }
            });
            // Hidden for both kinds, whatever text initViews set on it.
            rearrangeText.setVisibility(View.GONE);
            // The map, vehicle data and avatar are filled only when the server sends a technician
            // location. Otherwise the loading dialog is closed right away, because no map callback
            // will come.
            if (response.responseVO.ot.ubicacionTecnico != null) {
                technicianLocation = new GeoPoint(response.responseVO.ot.ubicacionTecnico.latitud, response.responseVO.ot.ubicacionTecnico.longitud);
                destinationLocation = new GeoPoint(response.responseVO.ot.ubicacionOT.latitudOT, response.responseVO.ot.ubicacionOT.longitudOT);

                mapView.setMapReadyCallback(this);
                // If brand or model is null, the exception is swallowed and the car text keeps its
                // previous value.
                try {
                    routeCar.setText(response.responseVO.ot.ubicacionTecnico.marcaVehiculo.toString() + " " +
                            response.responseVO.ot.ubicacionTecnico.modeloVehiculo.toString());

                } catch (NullPointerException ne) {
                }
                routePlate.setText(response.responseVO.ot.ubicacionTecnico.placasVehiculo);
                fullScreenButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the route view with the whole order object and the phone; for
                        // visits, phone is null.
                        RouteFragment.show(getFragmentManager(), response.responseVO.ot,phone);
                    }
                });
                routeAvatar.setImageURI(response.responseVO.ot.ubicacionTecnico.fotografiaTecnico);
            } else {
                LoadingDialog.hide();
            }

            // A date that does not match dd/MM/yyyy, or a null date, leaves both texts unchanged.
            // The day text reads like " El día " followed by the long format in lower case, while
            // the date view gets the capitalized form.
            try {
                dateView.setText(BankNames.capitalize(longDateFormat.format(shortDateFormat.parse(response.responseVO.ot.responseOT.fechaInstalacion))));
                account.setText(" El día "+longDateFormat.format(shortDateFormat.parse(response.responseVO.ot.responseOT.fechaInstalacion)));
            } catch (ParseException pe) {
                pe.printStackTrace();
            }catch (NullPointerException e){
                e.printStackTrace();
            }

            shiftView.setText(response.responseVO.ot.responseOT.turnoOrden);
            technicianName.setText(response.responseVO.ot.responseOT.nombreTecnico);

            // The detail request uses the server's id rather than otId, so it works for installs
            // as well.
            String params = "type=696&idOT=" + response.responseVO.ot.responseOT.idOT;
            GsonRequest<ResponseTP> tagQuest = new GsonRequest<ResponseTP>(RetryPolicies.SERVICE_URL, params, ResponseTP.class, null, new Response.Listener<ResponseTP>() {
                @Override
                public void onResponse(ResponseTP response) {

                    // Sets otType first, so the survey becomes possible even when neither product
                    // branch applies. A package name takes priority over ticket data.
                    if (response.responseVO.status == 0) {
                        otType = response.responseVO.detail.tipo;
                        if (response.responseVO.detail.nombrePaquete != null)
                            productView.setHtmlText(response.responseVO.detail.nombrePaquete);
                        else if (response.responseVO.detail.ticket != null && response.responseVO.detail.descripcionTicket != null) {
                            // A line break is put before each dash. For example, a description
                            // "A-B" becomes "A<br>-B" under "Ticket: T<br>".
                            productView.setHtmlText("Ticket: " + response.responseVO.detail.ticket + "<br>" + response.responseVO.detail.descripcionTicket.replace(" -", "<br>-").replace("-", "<br>-"));
                        }
                    }
                }
            }, this);

            tagQuest.setTag("TrackingFragment");
            tagQuest.setRetryPolicy(RetryPolicies.DEFAULT_POLICY);
            requestQueue.add(tagQuest);
            // From here on onResume and the survey use the server id, even for installs that
            // started at -1.
            otId=response.responseVO.ot.responseOT.idOT;
        } else {
            // The screen is left first and the message is shown afterwards, using the same
            // activity.
            LoadingDialog.hide();
            getActivity().onBackPressed();
            LoadingDialog.showMessage(getActivity(), response.responseVO.message);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LoadingDialog.hide();
        getActivity().onBackPressed();
        LoadingDialog.showError(getActivity(), R.string.general_error);
    }

}
