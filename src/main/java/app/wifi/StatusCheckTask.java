/*
 * Runs the third step of the chain once posted: it passes the ticket request's StbDevices, the new
 * TicketsDevice, and the originating AccountsListener's session and ont flag to
 * fetchStbDeviceStatus.
 */
package app.wifi;

import mx.com.lanlevo.core4.wifi.model.TicketsDevice;

/**
 * Runnable that calls {@code fetchStbDeviceStatus} once the delay posted by
 * TicketListener has elapsed.
 */
class StatusCheckTask implements Runnable {

    private final TicketListener ticketListener;
    private final TicketsDevice ticketsDevice;

    StatusCheckTask(TicketListener ticketListener, TicketsDevice ticketsDevice) {
        this.ticketListener = ticketListener;
        this.ticketsDevice  = ticketsDevice;
    }

    @Override
    public void run() {
        AccountsListener al = ticketListener.accountsListener;
        al.fragment.fetchStbDeviceStatus(
                ticketListener.devices,
                ticketsDevice,
                al.session,
                al.ont);
    }

}
