/*
 * Takes the account's device list, appends each entry to the fragment's devicesAccounts and posts
 * a ticket request for those device IDs. TicketListener, TicketErrorListener and StatusCheckTask
 * read the fragment, session and ont flag back from this object, so the whole chain shares one of
 * each.
 */
package app.wifi;

import com.TotalPlay.totalplay.R;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;

import mx.com.lanlevo.core4.wifi.model.DevicesAccount;
import mx.com.lanlevo.core4.wifi.model.StbDevices;
import mx.com.lanlevo.core4.wifi.model.Ticket;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.VolleyUtils;

import app.config.RetryPolicies;
import app.util.StringResources;

/**
 * Listener that fires after the account device list is fetched.
 * Builds a StbDevices request and chains a TicketListener on success.
 */
class AccountsListener implements Response.Listener<DevicesAccount[]> {

    final WifiFragment fragment;
    final String session;
    /**
     * True when loadWifiSettings got settings back, false after either settings call failed; only
     * false makes the error listeners show the error card.
     */
    final boolean ont;

    AccountsListener(WifiFragment fragment, String session, boolean ont) {
        this.fragment = fragment;
        this.session  = session;
        this.ont      = ont;
    }

    @Override
    public void onResponse(DevicesAccount[] response) {
        String[] stbDeviceList = new String[response.length];

        for (int i = 0; response.length > i; i++) {
            stbDeviceList[i] = response[i].deviceId;
            fragment.devicesAccounts.add(response[i]);
        }

        StbDevices ticket = new StbDevices();
        ticket.session    = session;
        ticket.includeONT = false;
        // An empty response gives an empty array here, which fetchStbDeviceStatus later treats as
        // nothing to parse.
        ticket.devices    = stbDeviceList;

        RequestQueue requestQueue = VolleyUtils.createRequestQueue(fragment.getContext());
        Request filterRequest = new GsonRequest<>(
                StringResources.getString(R.string.request_wifi_devices),
                fragment.gson.toJson(ticket),
                Ticket.class,
                null,
                new TicketListener(this, ticket),
                new TicketErrorListener(this));
        filterRequest.setTag("Wifi");
        filterRequest.setRetryPolicy(RetryPolicies.DEFAULT_RETRY_POLICY);
        requestQueue.add(filterRequest);
    }
}
