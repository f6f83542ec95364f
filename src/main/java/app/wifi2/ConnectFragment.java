/*
 * Drives the Wi-Fi add-on purchase screen. Once the view is bound, it posts a purchase request,
 * takes the log id from the reply, then asks for the purchase status with that id, repeating while
 * the server answers 425. Each request gets its own Volley queue, carries the session cookie and
 * the "WifiTotalPlay" tag, and uses the default retry policy. A successful status reply hides the
 * progress view, shows the ticket number, logs an analytics event, records the TPWIFI6 add-on on
 * the profile and picks which of the connect or finish buttons to show. Failures end on
 * ErrorViewFragment2.
 */
package app.wifi2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.TotalPlay.totalplay.R;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import mx.garrobex.mobile.onboarding.activation.SessionManager;
import app.config.RetryPolicies;
import app.session.CookieStore;
import app.util.AnalyticsTracker;
import app.util.StringResources;

import mx.com.lanlevo.core4.auth.AuthManager;
import mx.com.lanlevo.core4.auth.model.AuthType;
import mx.com.lanlevo.core4.wifitotalplay.model.IpAddon;
import mx.com.lanlevo.core4.wifitotalplay.model.IpAddonToken;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.VolleyUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;

public class ConnectFragment extends Fragment {

    /**
     * One serializer is shared by both request bodies.
     */
    public final Gson gson = new Gson();
    /**
     * These view fields are assigned in onViewCreated and written by the status callback, so they
     * must be bound before any request is sent.
     */
    public View connecting;
    public TextView ticketText;
    public Button mapButton;
    public Button finishButton;
    public Button connectButton;

    /**
     * Adds a new instance into the R.id.fragment container instead of replacing what is there, and
     * pushes a back-stack entry, so Back removes only this screen.
     */
    public static void showFragment(FragmentManager fragmentManager) {
        fragmentManager.beginTransaction()
                .add(
                        R.id.fragment,
                        new ConnectFragment(),
                        "ConnectFragment"
                )
                .addToBackStack("ConnectFragment")
                .commit();
    }

    /**
     * Posts the log id with the session cookie to the status endpoint. The queue is local to this
     * call, so both callbacks stop it once the single request settles. On a 425 reply,
     * ConnectErrorListener later calls this method again with the same id, which builds a fresh
     * queue.
     */
    public void checkPurchaseStatus(String logId) {
        final RequestQueue requestQueue = VolleyUtils.createRequestQueue(getContext());
        final IpAddonToken ipAddonToken = new IpAddonToken();
        ipAddonToken.session = CookieStore.getSessionCookie();
        ipAddonToken.logId = logId;

        Request request = new GsonRequest<>(
                StringResources.getString(R.string.totalplay_wifi__statusPurchaseIP_url),
                gson.toJson(ipAddonToken),
                IpAddonToken.class,
                null,
                new Response.Listener<IpAddonToken>() {
                    @Override
                    public void onResponse(IpAddonToken response) {
                        requestQueue.stop();
                        connecting.setVisibility(View.GONE);
                        // For example, an idTicket of 4711 shows "No. de ticket 4711".
                        ticketText.setText("No. de ticket " + response.result.idTicket);

                        // Both branches pick the event name by auth type: doble_play for
                        // DOUBLE_PLAY, triple_play for ACCOUNT, and nothing for other types. Both
                        // also add TPWIFI6. They differ only in the section label and the buttons:
                        // with TPWIFI3 already held, finish replaces connect; otherwise connect
                        // stays visible and finish is hidden.
                        if(AuthManager.getInstance().hasAddOnn("TPWIFI3")){
                            if (SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
                                Bundle params = new Bundle();
                                params.putString("section", "Wifi_listo_cobro_realizado_AddOn2");
                                AnalyticsTracker.getInstance(getContext()).logEvent("doble_play", params);

                            }
                            else if (SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT) {
                                Bundle params = new Bundle();
                                params.putString("section", "Wifi_listo_cobro_realizado_AddOn2");
                                AnalyticsTracker.getInstance(getContext()).logEvent("triple_play", params);
                            }
                            SessionManager.getInstance().getProfileVO().putAddOnn("TPWIFI6");
                            connectButton.setVisibility(View.GONE);
                            finishButton.setVisibility(View.VISIBLE);

                        }else{
                            if (SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
                                Bundle params = new Bundle();
                                params.putString("section", "Wifi_listo_cobro_realizado_AddOn1");
                                AnalyticsTracker.getInstance(getContext()).logEvent("doble_play", params);

                            }
                            else if (SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT) {
                                Bundle params = new Bundle();
                                params.putString("section", "Wifi_listo_cobro_realizado_AddOn1");
                                AnalyticsTracker.getInstance(getContext()).logEvent("triple_play", params);
                            }
                            SessionManager.getInstance().getProfileVO().putAddOnn("TPWIFI6");
                            connectButton.setVisibility(View.VISIBLE);
                            finishButton.setVisibility(View.GONE);

                        }

                    }
                },
                new ConnectErrorListener(this, logId) {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        requestQueue.stop();
                        super.onErrorResponse(error);
                    }
                });
        request.setTag("WifiTotalPlay");
        request.setRetryPolicy(RetryPolicies.DEFAULT);
        requestQueue.add(request);
    }

    /**
     * Starts the flow by requesting the add-on with alias TPWIFI. The reply's logId goes straight
     * to checkPurchaseStatus, which handles everything after that.
     */
    public void purchaseIpAddon() {
        IpAddon ipAddon = new IpAddon();
        ipAddon.session = CookieStore.getSessionCookie();
        ipAddon.bunAlias = "TPWIFI";

        RequestQueue requestQueue = VolleyUtils.createRequestQueue(getActivity());

        Request request = new GsonRequest<>(
                StringResources.getString(R.string.totalplay_wifi__purchaseIPAddon_url),
                gson.toJson(ipAddon),
                IpAddon.class,
                null,
                new Response.Listener<IpAddon>() {
                    @Override
                    public void onResponse(IpAddon response) {
                        String logId = response.logId;
                        checkPurchaseStatus(logId);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Unlike the status path, a failure here goes straight to the error screen
                        // through the activity's fragment manager, with no delayed retry.
                        ErrorViewFragment2.showFragment(getActivity().getSupportFragmentManager());
                        error.printStackTrace();
                    }
                }
        );
        request.setTag("WifiTotalPlay");
        request.setRetryPolicy(RetryPolicies.DEFAULT);
        requestQueue.add(request);
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        View closeButton = v.findViewById(R.id.action_bar_close);

        ticketText = (TextView) v.findViewById(R.id.wifi_totalplay__ticket);

        closeButton.findViewById(R.id.action_bar_close);
        closeButton.setOnClickListener(

                new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
        });

        TextView price = (TextView) v.findViewById(R.id.wifi_totalplay__price);
        // Formats the PRICE_EXTRA double from the hosting activity's intent into the price string
        // resource. Bundle.getDouble yields 0.0 when the key is absent.
        price.setText(getString(R.string.totalplay_wifi__price,  getActivity().getIntent().getExtras().getDouble("PRICE_EXTRA")));

        NestedScrollView scro = (NestedScrollView) v.findViewById(R.id.mScrollContent);

        View firstAddon = v.findViewById(R.id.addon_first);
        this.connecting = v.findViewById(R.id.connecting);
        this.mapButton = (Button) v.findViewById(R.id.wifi_totalplay__map);
        this.finishButton = (Button) v.findViewById(R.id.wifi_totalplay__finish);
        this.connectButton = (Button) v.findViewById(R.id.wifi_totalplay__conect);
        this.finishButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getActivity().finish();
                    }
                }
        );

        // Map and finish both just close the activity, as the close button does.
        this.mapButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getActivity().finish();

                    }
                }
        );
        this.connectButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Connect sends no request; it swaps the scrolling content for the
                        // addon_first view.
                        scro.setVisibility(View.GONE);
                        firstAddon.setVisibility(View.VISIBLE);
                    }
                }
        );
        // Called last so every view field the status callback touches is already bound.
        purchaseIpAddon();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment transaction adds the view to the
        // container.
        return inflater.inflate(R.layout.wifi_totalplay__fragment_connect, container, false);
    }

}
