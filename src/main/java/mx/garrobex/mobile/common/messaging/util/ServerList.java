package mx.garrobex.mobile.common.messaging.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;

import java.net.InetAddress;
import java.util.List;

/**
 * The DNS servers of the device's active network, as the session code records them for crash
 * reports. No network, or none with link properties, gives an empty list.
 */
public class ServerList {

    private final Context context;

    public ServerList(Context context) {
        this.context = context;
    }

    public String[] getServers() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) return new String[0];
        Network network = manager.getActiveNetwork();
        LinkProperties properties = network == null ? null : manager.getLinkProperties(network);
        if (properties == null) return new String[0];
        List<InetAddress> dns = properties.getDnsServers();
        String[] servers = new String[dns.size()];
        for (int i = 0; i < servers.length; i++) {
            servers[i] = dns.get(i).getHostAddress();
        }
        return servers;
    }
}
