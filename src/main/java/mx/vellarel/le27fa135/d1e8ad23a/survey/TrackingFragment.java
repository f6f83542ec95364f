/*
 * Shows the tracking screen for one service order: its progress steps, the technician's vehicle, a
 * route map, the scheduled date, and a survey button. onResume requests the order by id, or by
 * folio and phone. The fragment itself is the listener for that reply. A successful reply sets the
 * step states and the labels, stores the two map points for onMapReady, and sends a second request
 * for the order detail. That detail reply supplies mOtType, which the survey button needs before
 * it can fetch a quiz. The progress dialog opened in onResume is closed in onMapReady, in
 * onErrorResponse, or in the branches of onResponse that never ask for a map.
 */
package mx.vellarel.le27fa135.d1e8ad23a.survey;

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

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import payments.client.com.services.ui.util.DialogUtils;

import mx.talrolor.onboarding.AppConstants;
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.OtLocation;
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.ResponseWrapper;
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.VehicleInfo;
import mx.garrobex.mobile.onboarding.activation.SessionManager;
import mx.com.lanlevo.core4.auth.model.AuthType;
import mx.talrolor.onboarding.RetryPolicies;
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs;
import mx.vellarel.le27fa135.widget.FrescoImageView;
import mx.vellarel.le27fa135.widget.TrackingStepView;
import mx.vellarel.le27fa135.widget.HtmlTextView;
import mx.vellarel.le27fa135.util.AppLogger;
import mx.vellarel.le27fa135.util.AnalyticsTracker;
import mx.com.lanlevo.volley.GsonRequest;
import mx.vellarel.le27fa135.model.VolleyUtils;
import mx.com.lanlevo.core41.delivery.maps.MapReadyCallback;
import mx.com.lanlevo.core41.delivery.maps.CallbackMapView;
import mx.com.lanlevo.core41.delivery.maps.GoogleMapWrapper;
import com.google.android.gms.maps.MapsInitializer;
import mx.com.lanlevo.core41.delivery.maps.CameraUtils;
import mx.com.lanlevo.core41.delivery.maps.model.GeoPoint2;
import mx.com.lanlevo.core41.delivery.maps.model.GeoBounds;

import org.apache.commons.lang3.StringUtils;

public class TrackingFragment extends Fragment implements MapReadyCallback, Response.ErrorListener, Response.Listener<ResponseWrapper> {

    /**
     * The service date text is parsed with this format and then re-printed with HUMAN_DATE for
     * display. Both formats are static, so every instance of the fragment shares them.
     */
    public static final SimpleDateFormat SERVICE_DATE = new SimpleDateFormat(StringVault.decryptSafe("97665"));
    public static final SimpleDateFormat HUMAN_DATE = new SimpleDateFormat(StringVault.decryptSafe("97664"), AppConstants.LOCALE_MX);

    public CallbackMapView mMapview;
    public GoogleMapWrapper mMap;
    /**
     * origin and destination are set in onResponse just before getMapAsync is called, and
     * onMapReady reads them. They are null until a reply with a technician location arrives.
     */
    public GeoPoint2 origin;
    public GeoPoint2 destination;
    public TrackingStepView mTrackingDetail;
    public LinearLayout mTrackingDetailLayout;
    public TextView mTrackingDetailDate;
    public TextView mTrackingDetailShift;
    public TextView mTrackingConsideraciones;
    public HtmlTextView mTrackingDetailProduct;
    public TrackingStepView mTrackingRoute;
    public LinearLayout mTrackingRouteLayout;
    public ImageView mTrackingRouteFullScreen;
    public FrescoImageView mTrackingRouteAvatar;
    public TextView mTrackingRouteName;
    public TextView mTrackingRouteCar;
    public TextView mTrackingRoutePlate;
    public TextView mTrackingRouteArriveTime;
    public TrackingStepView mTrackingSetup;
    public LinearLayout mTrackingSetupLayout;
    public TextView mTrackingSetupTime;
    public TrackingStepView mTrackingEnd;
    public LinearLayout mTrackingEndLayout;
    public TextView mTrackingEndTime;
    public TextView mTrackingCallCenter;
    public TextView mTrackingRearrange;
    public LinearLayout mTrackingTechnicianLayout;
    /**
     * mFolio and mPhone are used to look up the order only while otId is not positive; mPhone is
     * also handed to the route screen.
     */
    public String mFolio;
    public String mPhone;
    public Button takeSurvey;
    /**
     * Created in onCreateView, so onResume, the survey button and onDestroy all rely on the view
     * having been created first.
     */
    public RequestQueue mRequestQueue;
    /**
     * Read in assignViews, so it must be set by onCreate before the view is built; it switches the
     * labels, the dialog text and the analytics screen name.
     */
    public boolean isVisita;
    public String idOtString;
    /**
     * Starts at -1 when the arguments hold no id. onResponse overwrites it with the order's id, so
     * later resumes look the order up by id.
     */
    public long otId;
    /**
     * Holds the detail type from the second request and stays null until that request succeeds
     * with status 0.
     */
    public String mOtType;

    /**
     * Binds every view of the inflated layout and wires the dialog and survey click handlers; it
     * must run after inflation and after onCreate has set isVisita.
     */
    public final void assignViews(View v) {
        mTrackingDetail = v.findViewById(R.id.tracking_detail);
        mTrackingDetailLayout = v.findViewById(R.id.tracking_detail_layout);
        mTrackingDetailDate = v.findViewById(R.id.tracking_detail_date);
        mTrackingDetailShift = v.findViewById(R.id.tracking_detail_shift);
        mTrackingConsideraciones = v.findViewById(R.id.tracking_detail_consideraciones);
        mTrackingConsideraciones.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

        // The dialog layout is inflated again on each tap, so every dialog starts from the
        // layout's own texts before the visit texts are applied.
        View promoDialog = LayoutInflater.from(getActivity()).inflate(R.layout.seguimiento__alert_consideraciones, null);

        Button btnAceptar = promoDialog.findViewById(R.id.btnAceptar);

                // For visits, the default body and title of the dialog are replaced with the visit
                // wording.
                if(isVisita)
                {
                    TextView txtAlerta = promoDialog.findViewById(R.id.txtRespuesta);
                    txtAlerta.setText(R.string.seguimiento__consideraciones_visita);

                    TextView txtTitle = promoDialog.findViewById(R.id.txtTitle);
                    txtTitle.setText(R.string.seguimiento__consideraciones_visita_title);

                }

                final AlertDialog alertDialog = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.alerta_tema_Light))
                        .setView(promoDialog)
                        .create();

                // The dialog can be closed either by touching outside it or through the accept
                // button below.
                alertDialog.setCanceledOnTouchOutside(true);

                btnAceptar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                });

                alertDialog.show();
            }
        });

        mTrackingDetailProduct = v.findViewById(R.id.tracking_detail_product);
        mTrackingRoute = v.findViewById(R.id.tracking_route);
        mTrackingRouteLayout = v.findViewById(R.id.tracking_route_layout);
        mMapview = v.findViewById(R.id.mapview);
        mTrackingRouteFullScreen = v.findViewById(R.id.tracking_route_full_screen);
        mTrackingRouteAvatar = v.findViewById(R.id.tracking__route_avatar);
        mTrackingTechnicianLayout = v.findViewById(R.id.tracking__technician_layout);
        mTrackingRouteName = v.findViewById(R.id.tracking__route_name);
        mTrackingRouteCar = v.findViewById(R.id.tracking__route_car);
        mTrackingRoutePlate = v.findViewById(R.id.tracking__route_plate);
        mTrackingRouteArriveTime = v.findViewById(R.id.tracking__route_arrive_time);
        mTrackingSetup = v.findViewById(R.id.tracking_setup);
        mTrackingSetupLayout = v.findViewById(R.id.tracking_setup_layout);
        mTrackingSetupTime = v.findViewById(R.id.tracking_setup_time);
        mTrackingEnd = v.findViewById(R.id.tracking_end);
        mTrackingEndLayout = v.findViewById(R.id.tracking_end_layout);
        mTrackingCallCenter = v.findViewById(R.id.tracking_rearrange_phone);
        mTrackingRearrange = v.findViewById(R.id.tracking_rearrange);
        mTrackingEndTime = v.findViewById(R.id.tracking_end_time);
        takeSurvey = v.findViewById(R.id.seguimiento__btn_survey);
        takeSurvey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mOtType is set only when the detail request in onResponse succeeds. Until then
                // it is null and the survey is not requested.
                if (mOtType == null) {
                    return;
                }
                // The progress dialog opened here is closed by both callbacks of this request,
                // whatever the response status.
                DialogUtils.progress(getActivity(), R.string.dialog_loading_service);
                // The survey path is a fixed prefix followed by mOtType.
                GsonRequest<ResponseWrapper> requestEncuesta =
                        new GsonRequest<>(RetryPolicies.CORE4_URL_ADMIN_SERVICES,StringVault.decryptSafe("97573") + mOtType, ResponseWrapper.class, null, new Response.Listener<ResponseWrapper>() {
                            @Override
                            public void onResponse(ResponseWrapper wrapper) {
                                DialogUtils.dismissProgress();
                                // Only status 0 opens the survey, passing the quiz, 0 and otId as
                                // text; for any other status the button simply stops loading.
                                if (wrapper.responseVO.status == 0) {
                                    SurveyFragment.newInstance(getFragmentManager(), wrapper.responseVO.quiz,0, String.valueOf(otId));
                                }
                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                DialogUtils.dismissProgress();
                            }
                        });

                requestEncuesta.setTag(StringVault.decryptSafe("97574"));
                requestEncuesta.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
                mRequestQueue.add(requestEncuesta);

            }
        });
        // In visit mode the step titles, the header texts and the setup icon are replaced, and the
        // product row is hidden entirely.
        if (isVisita) {
            mTrackingDetail.setTitle(StringVault.decryptSafe("97669"));
            mTrackingSetup.setTitle(StringVault.decryptSafe("97670"));
            mTrackingSetup.setCompoundDrawablesWithIntrinsicBounds(R.drawable.seguimiento__visita, 0, 0, 0);
            mTrackingEnd.setTitle(StringVault.decryptSafe("97671"));
            TextView mTrackingHeader = v.findViewById(R.id.tracking_header);
            mTrackingHeader.setText(StringVault.decryptSafe("97672"));
            TextView mTrackingTitle = v.findViewById(R.id.tracking_title);
            mTrackingTitle.setText(StringVault.decryptSafe("97673"));
            TextView mTrackingSubtitle = v.findViewById(R.id.tracking_subtitle);
            mTrackingSubtitle.setText(StringVault.decryptSafe("97674"));
            TextView mTrackingDetailDateTitle = v.findViewById(R.id.tracking_detail_date_title);
            mTrackingDetailDateTitle.setText(StringVault.decryptSafe("97675"));
            TextView mTrackingDetailProductTitle = v.findViewById(R.id.tracking_detail_product_title);
            mTrackingDetailProductTitle.setText(StringVault.decryptSafe("97676"));
            mTrackingDetailProductTitle.setVisibility(View.GONE);
            mTrackingDetailProduct.setVisibility(View.GONE);
            TextView mTrackingEndTimeTitle = v.findViewById(R.id.tracking_end_time_title);
            mTrackingEndTimeTitle.setText(StringVault.decryptSafe("97677"));
                 mTrackingRearrange.setText(StringVault.decryptSafe("97678"));
        }
    }

    /**
     * Builds the fragment with the folio, the phone and a false flag under three keys. No order id
     * is stored here, so onCreate falls back to -1 and the first lookup uses folio and phone.
     */
    public static TrackingFragment newInstance(String folio, String phone) {
        TrackingFragment fragment = new TrackingFragment();
        Bundle bundle = new Bundle();
        bundle.putString(StringVault.decryptSafe("97666"), folio);
        bundle.putString(StringVault.decryptSafe("97667"), phone);
        bundle.putBoolean(StringVault.decryptSafe("97668"), false);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, every field keeps its default: null strings, otId 0 and isVisita
        // false.
        if (getArguments() != null) {
            mFolio = getArguments().getString(StringVault.decryptSafe("97679"));
            mPhone = getArguments().getString(StringVault.decryptSafe("97680"));
            // The -1 default marks a missing id; onResume only uses the id when it is greater than
            // zero.
            otId = getArguments().getLong(StringVault.decryptSafe("97681"), -1);
            isVisita = getArguments().getBoolean(StringVault.decryptSafe("97682"));
            idOtString = getArguments().getString(StringVault.decryptSafe("97683"));
        }

        // Any failure while initializing maps is printed and then ignored, so the fragment still
        // opens.
        try {
            MapsInitializer.initialize(getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new request queue is created each time the view is created; the requests of this
        // screen go through it.
        mRequestQueue = VolleyUtils.newRequestQueue(getActivity());
        // The screen name is one of two prefixes, chosen by isVisita, followed by a shared suffix.
        String screenName = (isVisita ? StringVault.decryptSafe("97684") : StringVault.decryptSafe("97685"))
                + StringVault.decryptSafe("97686");
        AnalyticsTracker.getInstance(getActivity()).setCurrentScreen(getActivity(), screenName, null);
        return inflater.inflate(R.layout.seguimiento__fragment_tracking, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The close button in the action bar acts like the system back button.
        view.findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        assignViews(view);
        // The map view must get onCreate here, before the onResume, onPause and onDestroy calls
        // that this fragment forwards later.
        mMapview.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        // The tracking request is sent again on every resume, so coming back from the survey or
        // the route screen reloads the data.
        mMapview.onResume();
        super.onResume();

        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(StringVault.decryptSafe("97697"));
        // Once a reply has stored the real id, the URL uses the id form. Otherwise, for example
        // with otId -1, it uses folio and phone.
        if (otId > 0) {
            urlBuilder.append(StringVault.decryptSafe("97698"));
            urlBuilder.append(otId);
        } else {
            urlBuilder.append(StringVault.decryptSafe("97699"));
            urlBuilder.append(mFolio);
            urlBuilder.append(StringVault.decryptSafe("97700"));
            urlBuilder.append(mPhone);
        }

        GsonRequest<ResponseWrapper> req =
                new GsonRequest<>(RetryPolicies.CORE4_URL_ADMIN_SERVICES, urlBuilder.toString(), ResponseWrapper.class, null, this, this);
        req.setTag(StringVault.decryptSafe("97701"));
        req.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
        mRequestQueue.add(req);

        // The dialog opened here stays up until a map is drawn, an error arrives, or onResponse
        // finds no technician location.
        DialogUtils.progress(getActivity(), R.string.dialog_loading_service);
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapview.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapview.onDestroy();
        // Pending requests carrying this tag are cancelled together with the map view.
        mRequestQueue.cancelAll(StringVault.decryptSafe("97687"));
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapview.onLowMemory();
    }

    @Override
    public void onMapReady(GoogleMapWrapper map) {
        DialogUtils.dismissProgress();
        // Gestures are turned off, so the map works as a static preview; the full-screen icon
        // opens the route screen instead.
        map.setAllGesturesEnabled(false);
        mMap = map;
        // The arrive-time text view is handed to the route drawing together with both points.
        mMap.drawRouteMaps(getActivity(), origin, destination, mTrackingRouteArriveTime);
        mMap.drawMarker(getActivity(), origin, R.drawable.seguimiento__pin_start, StringVault.decryptSafe("97688"));
        mMap.drawMarker(getActivity(), destination, R.drawable.seguimiento__pin_end, StringVault.decryptSafe("97689"));
        GeoBounds bounds = new GeoBounds.Builder()
                .include(origin)
                .include(destination)
                .build();
        // The display size fills sd. Half its width is passed as both size arguments, with 50
        // last; on a 1080-pixel-wide display that is 540, 540 and 50.
        Point sd = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(sd);
        mMap.moveCamera(CameraUtils.newLatLngBounds(bounds, sd.x / 2, sd.x / 2, 50));
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        DialogUtils.dismissProgress();
        // The screen is left first and the error toast is shown afterwards.
        getActivity().onBackPressed();
        DialogUtils.toast(getActivity(), R.string.general_error);
    }

    @Override
    public void onResponse(final ResponseWrapper response) {
        // Any status other than 0 leaves the screen and shows the server's message.
        if (response.responseVO.status == 0) {
            // The pattern is 2 for steps before the active one, 1 for the active step and 0 for
            // steps after it. Status 10 makes the route step active, 11 and 107 the setup step,
            // and 14 the end step.
            switch (response.responseVO.ot.responseOT.idEstado) {
                case 11:
                case 107:
                    mTrackingDetail.setState(2);
                    mTrackingRoute.setState(2);
                    mTrackingSetup.setState(1);
                    mTrackingEnd.setState(0);
                    // For the setup states, the status time is shown with a suffix when it is
                    // present.
                    if (response.responseVO.ot.responseOT.hrEstado != null)
                        mTrackingSetupTime.setText(response.responseVO.ot.responseOT.hrEstado + StringVault.decryptSafe("97690"));
                    break;
                case 14:
                    mTrackingDetail.setState(2);
                    mTrackingRoute.setState(2);
                    mTrackingSetup.setState(2);
                    mTrackingEnd.setState(1);
                    break;
                case 10:
                    mTrackingDetail.setState(2);
                    mTrackingRoute.setState(1);
                    mTrackingSetup.setState(0);
                    mTrackingEnd.setState(0);
                    break;
                case 6:
                case 7:
                case 9:
                // Every other status, including 6, 7 and 9, resets route, setup and end to 0 and
                // leaves the detail step unchanged.
                default:
                    mTrackingSetup.setState(0);
                    mTrackingRoute.setState(0);
                    mTrackingEnd.setState(0);
                    break;
            }

            // A flag of 1 hides the survey button; any other value leaves its visibility
            // unchanged.
            if(response.responseVO.ot.responseOT.banderaEncuesta == 1){
                takeSurvey.setVisibility(View.GONE);
            }

            if( isVisita ) {
                mTrackingCallCenter.setText( StringVault.decryptSafe("97691") );
            } else {
                mTrackingCallCenter.setText( StringVault.decryptSafe("97692") );
            }

            // The listener captures this reply, so a tap logs data from the most recent reply that
            // set it.
            mTrackingCallCenter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A reference built from the order id and a suffix is written to the log
                    // before the analytics event is chosen.
                    final String ref = response.responseVO.ot.responseOT.idOT + StringVault.decryptSafe("97576");
                    AppLogger.e(StringVault.decryptSafe("97577"), ref);
                    // The event name depends on the profile's auth type and on whether the session
                    // is prepaid, giving four events. Other auth types log only the reference.
                    if(ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType ==  AuthType.DOUBLE_PLAY) {
                        if (SessionManager.getInstance().isPrepaid()){
                            Bundle bundle = new Bundle();
                            bundle.putString(StringVault.decryptSafe("97579"), StringVault.decryptSafe("97578"));
                            AnalyticsTracker.getInstance(getContext()).logEvent(StringVault.decryptSafe("97580"), bundle);
                        }else{
                            Bundle bundle = new Bundle();
                            bundle.putString(StringVault.decryptSafe("97579"), StringVault.decryptSafe("97578"));
                            AnalyticsTracker.getInstance(getContext()).logEvent(StringVault.decryptSafe("97581"), bundle);
                        }
                    } else if(ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType ==  AuthType.ACCOUNT) {
                        if (SessionManager.getInstance().isPrepaid()){
                            Bundle bundle = new Bundle();
                            bundle.putString(StringVault.decryptSafe("97579"), StringVault.decryptSafe("97578"));
                            AnalyticsTracker.getInstance(getContext()).logEvent(StringVault.decryptSafe("97582"), bundle);
                        }else{
                            Bundle bundle = new Bundle();
                            bundle.putString(StringVault.decryptSafe("97579"), StringVault.decryptSafe("97578"));
                            AnalyticsTracker.getInstance(getContext()).logEvent(StringVault.decryptSafe("97583"), bundle);
                        }
                    }
                }
            });

            mTrackingRearrange.setVisibility(View.GONE);


            // Without a technician location, no map is requested, so the progress dialog is closed
            // in the else branch instead of in onMapReady.
            VehicleInfo mTecnico = response.responseVO.ot.ubicacionTecnico;

            if (mTecnico != null) {
                OtLocation mOt = response.responseVO.ot.ubicacionOT;

                // The technician's position is the origin and the order's location is the
                // destination of the route drawn in onMapReady.
                origin = new GeoPoint2(mTecnico.latitud, mTecnico.longitud);
                destination = new GeoPoint2(mOt.latitudOT, mOt.longitudOT);
                mMapview.getMapAsync(this);

                try {
                    // Calling toString on a missing brand or model throws; the catch below keeps
                    // the screen working and leaves the car text as it was.
                    mTrackingRouteCar.setText(response.responseVO.ot.ubicacionTecnico.marcaVehiculo.toString() +
                            StringVault.decryptSafe("97693") +
                            response.responseVO.ot.ubicacionTecnico.modeloVehiculo.toString());
                } catch (NullPointerException e) {
                    // Vehicle brand or model may be missing; the text is left as is.
                }
                // The plate is set outside the try, so it is shown even when the brand or model is
                // missing.
                mTrackingRoutePlate.setText(response.responseVO.ot.ubicacionTecnico.placasVehiculo);
                mTrackingRouteFullScreen.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RouteFragment.showFragment(getFragmentManager(), response.responseVO.ot, mPhone);
                    }
                });
                // The technician photo is loaded by URI into the avatar view.
                mTrackingRouteAvatar.setImageURI(response.responseVO.ot.ubicacionTecnico.fotografiaTecnico);
            } else {
                DialogUtils.dismissProgress();
            }

            // If the date is missing (parse throws NullPointerException) or malformed
            // (ParseException), both date labels keep their layout text.
            try {
                // capitalize only upper-cases the first character of the formatted date.
                mTrackingDetailDate.setText(StringUtils.capitalize(
                        HUMAN_DATE.format(SERVICE_DATE.parse(response.responseVO.ot.responseOT.fechaInstalacion))
                ));
                mTrackingEndTime.setText(
                        StringVault.decryptSafe("97694") +
                                HUMAN_DATE.format(SERVICE_DATE.parse(response.responseVO.ot.responseOT.fechaInstalacion))
                );
            } catch (ParseException | NullPointerException e) {
                // No problem if format is wrong.
                e.printStackTrace();
            }
            // Shift and technician name are set straight from the reply; a null value is passed to
            // setText as is.
            mTrackingDetailShift.setText(response.responseVO.ot.responseOT.turnoOrden);
            mTrackingRouteName.setText(response.responseVO.ot.responseOT.nombreTecnico);

            // The detail request needs the idOT from this reply, so it can only be sent after the
            // first response arrives.
            String urlDetalle = StringVault.decryptSafe("97695") + response.responseVO.ot.responseOT.idOT;
            GsonRequest<ResponseWrapper> req = new GsonRequest<>(RetryPolicies.CORE4_URL_ADMIN_SERVICES, urlDetalle, ResponseWrapper.class, null, new Response.Listener<ResponseWrapper>() {
                @Override
                public void onResponse(ResponseWrapper response) {

                    if (response.responseVO.status == 0) {
                    	// Storing the type here is what lets the survey button work.
                    	mOtType = response.responseVO.detail.tipo;
                        // The package name wins. Otherwise, only when both ticket and description
                        // are present, the product shows the ticket with its description, where
                        // two different substrings are both replaced with the same text.
                        if (response.responseVO.detail.nombrePaquete != null){
                            mTrackingDetailProduct.setHtmlText(response.responseVO.detail.nombrePaquete);
                        }else if(response.responseVO.detail.ticket != null &&
                                response.responseVO.detail.descripcionTicket != null){
                            mTrackingDetailProduct.setHtmlText(
                                    StringVault.decryptSafe("97631")+response.responseVO.detail.ticket+
                                            StringVault.decryptSafe("97632")+response.responseVO.detail.descripcionTicket.replace(StringVault.decryptSafe("97633"), StringVault.decryptSafe("97634"))
                                                    .replace(StringVault.decryptSafe("97635"), StringVault.decryptSafe("97634"))
                            );
                        }
                    }
                }
            }, this);
            req.setTag(StringVault.decryptSafe("97696"));
            req.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
            mRequestQueue.add(req);

            // Saving the id makes the next onResume use the id lookup, and it gives the survey its
            // order id.
            otId = response.responseVO.ot.responseOT.idOT;

        } else {
            DialogUtils.dismissProgress();
            getActivity().onBackPressed();
            DialogUtils.toast(getActivity(), response.responseVO.message);
        }
    }
}
