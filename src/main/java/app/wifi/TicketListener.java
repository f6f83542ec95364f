/*
 * Turns the returned ticket IDs into a TicketsDevice for the same session and schedules a
 * StatusCheckTask to query their status after a pause.
 */
package app.wifi;

import android.os.Handler;

import com.android.volley.Response;

import mx.com.lanlevo.core4.wifi.model.StbDevices;
import mx.com.lanlevo.core4.wifi.model.Ticket;
import mx.com.lanlevo.core4.wifi.model.TicketsDevice;

/**
 * Listener that fires after a ticket is returned for WiFi device queries.
 * Schedules a delayed status check via StatusCheckTask.
 */
class TicketListener implements Response.Listener<Ticket> {

    final AccountsListener accountsListener;
    final StbDevices devices;

    TicketListener(AccountsListener accountsListener, StbDevices devices) {
        this.accountsListener = accountsListener;
        this.devices          = devices;
    }

    @Override
    public void onResponse(Ticket response) {
        final TicketsDevice ticketsDevice = new TicketsDevice();
        ticketsDevice.session = accountsListener.session;
        ticketsDevice.tickets = response.tickets;

        // A no-argument Handler binds to the calling thread's Looper, so the check runs on the
        // thread that delivered this response, 4000 ms later.
        final Handler handler = new Handler();
        Runnable runnable = new StatusCheckTask(this, ticketsDevice);
        handler.postDelayed(runnable, 4000);
    }

}
