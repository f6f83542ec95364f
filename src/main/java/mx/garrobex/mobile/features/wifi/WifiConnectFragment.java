/*
 * Shows the in-progress screen for an add-on request and starts a two-step network exchange once
 * its view exists. onViewCreated wires the buttons and shows the price from the host activity's
 * intent. getToken then posts the session cookie and passes the returned logId to getStatusToken,
 * which posts to the status endpoint. While the server answers 425, the status call is polled
 * every 10 seconds until the fragment is detached. Other failures show WifiErrorFragment; on
 * success the ticket id is shown, an analytics event is logged by auth type, and the add-on is
 * recorded on the selected profile.
 */
package mx.garrobex.mobile.features.wifi;

import android.os.Bundle;
import android.os.Handler;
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
import androidx.fragment.app.FragmentTransaction;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import mx.garrobex.mobile.onboarding.ServiceConfig;
import mx.garrobex.mobile.onboarding.activation.SessionManager;
import mx.com.lanlevo.core4.auth.model.AuthType;
import mx.talrolor.core.onboarding.wifi.model.LogReference;
import mx.talrolor.core.onboarding.wifi.model.ResultEnvelope;
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs;
import mx.quanenix.mobile.features.mobile.utils.CookieStore;
import mx.vellarel.le27fa135.util.AnalyticsTracker;
import mx.vellarel.le27fa135.util.SC;
import mx.com.lanlevo.volley.GsonRequest;
import mx.vellarel.le27fa135.model.VolleyUtils;

public class WifiConnectFragment extends Fragment {

    /**
     * A single Gson instance serializes both request bodies.
     */
    public final Gson gson = new Gson();
    /**
     * Progress view, hidden once the status call succeeds.
     */
    public View connectingView;
    public Button wifiTotalplayMap, wifiTotalplayFinish, btnConect;
    public TextView wifiTotalplayTicket;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.wifi_totalplay__fragment_connect, container, false);
    }

    /**
     * add() places this fragment on top of whatever is in R.id.fragment. The tagged back-stack
     * entry lets Back pop it and reveal the previous fragment.
     */
    public static void showFragment(FragmentManager fragmentManager) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        WifiConnectFragment fragment = new WifiConnectFragment();
        String tag = StringVault.getString("99311");
        transaction.add(R.id.fragment, fragment, tag).addToBackStack(tag).commit();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        View btnClose = view.findViewById(R.id.action_bar_close);
        wifiTotalplayTicket = view.findViewById(R.id.wifi_totalplay__ticket);
        btnClose.findViewById(R.id.action_bar_close);

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        TextView price =view.findViewById(R.id.wifi_totalplay__price);
        // The host intent must carry extras holding the price as a double; if that key is absent,
        // getDouble returns 0.0 and the screen shows that amount.
        price.setText(
                getString(
                        R.string.totalplay_wifi__price,
                        getActivity().getIntent().getExtras().getDouble(StringVault.getString("99315"))
                )
        );

        final NestedScrollView scrollContent = view.findViewById(R.id.mScrollContent);
        final View addonFirst = view.findViewById(R.id.addon_first);
        connectingView = view.findViewById(R.id.connecting);
        wifiTotalplayMap = view.findViewById(R.id.wifi_totalplay__map);
        wifiTotalplayFinish = view.findViewById(R.id.wifi_totalplay__finish);


        btnConect = view.findViewById(R.id.wifi_totalplay__conect);

        // Finish and map both close the host activity rather than just this fragment.
        wifiTotalplayFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        wifiTotalplayMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        // Connect only swaps the scroll content for the addon_first view; it makes no network
        // call.
        btnConect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollContent.setVisibility(View.GONE);
                addonFirst.setVisibility(View.VISIBLE);
            }
        });

        // Runs on every view creation, so a recreated view sends a fresh request chain.
        getToken();
    }

    /**
     * Sends a LogReference holding the current session cookie and a fixed alias as JSON. The logId
     * in the response feeds getStatusToken. Any failure shows WifiErrorFragment through the
     * activity's fragment manager.
     */
    public void getToken() {

        LogReference logRreq = new LogReference();
        logRreq.session = CookieStore.getCurrentGalleta();
        logRreq.bunAlias = StringVault.getString("99313");

        RequestQueue queue = VolleyUtils.newRequestQueue(getActivity());
        GsonRequest<LogReference> request = new GsonRequest<>(
                SC.getString(R.string.totalplay_wifi__purchaseIPAddon_url),
                gson.toJson(logRreq),
                LogReference.class,
                null,
                new Response.Listener<LogReference>() {
                    @Override
                    public void onResponse(LogReference logReference) {
                        // Chains the second request; the status call cannot start before this
                        // logId arrives.
                        getStatusToken(logReference.logId);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        WifiErrorFragment.showFragment(getActivity().getSupportFragmentManager());
                        error.printStackTrace();
                    }
                });

        request.setTag(StringVault.getString("99314"));
        // ServiceConfig's shared retry policy sets timeouts and retries before the error listener
        // is reached.
        request.setRetryPolicy(ServiceConfig.TotalplayRetryPolicy);
        queue.add(request);


    }

    /**
     * logId is final so the delayed retry below can call this method again with the same id.
     */
    public void getStatusToken(final String logId) {

        RequestQueue queue = VolleyUtils.newRequestQueue(getContext());
        ResultEnvelope resultEnvelope = new ResultEnvelope();
        resultEnvelope.session = CookieStore.getCurrentGalleta();
        resultEnvelope.logId = logId;

        GsonRequest<ResultEnvelope> request = new GsonRequest<>(
                SC.getString(R.string.totalplay_wifi__statusPurchaseIP_url),
                gson.toJson(resultEnvelope),
                ResultEnvelope.class,
                null,
                new Response.Listener<ResultEnvelope>() {
                    @Override
                    public void onResponse(ResultEnvelope response) {
                        connectingView.setVisibility(View.GONE);
                        // The ticket id is appended straight after a fixed prefix, with no
                        // separator added here.
                        wifiTotalplayTicket.setText(StringVault.getString("99381") + response.result.idTicket);

                        // Both branches log an event whose name depends on auth type: DOUBLE_PLAY
                        // and ACCOUNT each have their own name, and any other type logs nothing.
                        // The branches differ only in the bundle value and in button visibility.
                        // Here Finish shows and Connect hides; otherwise Connect stays visible so
                        // the user can continue.
                        if (SessionManager.getInstance().hasAddOnn(StringVault.getString("99382"))) {
                            if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
                                Bundle bundle = new Bundle();
                                bundle.putString(StringVault.getString("99386"), StringVault.getString("99387"));
                                AnalyticsTracker.getInstance(getContext()).logEvent(StringVault.getString("99385"),bundle);
                            } else if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.ACCOUNT) {
                                Bundle bundle = new Bundle();
                                bundle.putString(StringVault.getString("99386"), StringVault.getString("99387"));
                                AnalyticsTracker.getInstance(getContext()).logEvent(StringVault.getString("99383"),bundle);
                            }
                            // Recorded on the selected profile in both branches, whatever the
                            // session check returned.
                            ProfilePrefs.getPerfilSeleccionado().getProfileVO().putAddOnn(StringVault.getString("99384"));
                            btnConect.setVisibility(View.GONE);
                            wifiTotalplayFinish.setVisibility(View.VISIBLE);
                        }else {
                            if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
                                Bundle bundle = new Bundle();
                                bundle.putString(StringVault.getString("99386"), StringVault.getString("99388"));
                                AnalyticsTracker.getInstance(getContext()).logEvent(StringVault.getString("99385"),bundle);
                            } else if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.ACCOUNT) {
                                Bundle bundle = new Bundle();
                                bundle.putString(StringVault.getString("99386"), StringVault.getString("99388"));
                                AnalyticsTracker.getInstance(getContext()).logEvent(StringVault.getString("99383"),bundle);
                            }

                            ProfilePrefs.getPerfilSeleccionado().getProfileVO().putAddOnn(StringVault.getString("99384"));
                            btnConect.setVisibility(View.VISIBLE);
                            wifiTotalplayFinish.setVisibility(View.GONE);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // 425: result not ready yet, poll again later
                        if (error.networkResponse != null && error.networkResponse.statusCode == 425) {
                            // Volley delivers callbacks on the main thread, so this Handler binds
                            // to the main looper and the retry runs there after 10000 ms.
                            final Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // If the fragment was removed during the wait, polling stops
                                    // instead of running against a detached fragment.
                                    if (isAdded()) getStatusToken(logId);
                                }
                            }, 10000);
                        }else if (isAdded()){
                            WifiErrorFragment.showFragment(getParentFragmentManager());
                        }
                        error.printStackTrace();
                    }
                });

        request.setTag(StringVault.getString("99312"));
        request.setRetryPolicy(ServiceConfig.TotalplayRetryPolicy);
        queue.add(request);

    }
}
