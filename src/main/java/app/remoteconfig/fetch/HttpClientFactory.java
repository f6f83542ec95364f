/*
 * Chooses a RequestTransport by type string: a match with the first StringVault value gives an
 * HttpGetClient, and every other value gives an HttpPostClient.
 */
package app.remoteconfig.fetch;

import app.strings.StringVault;

import app.network.transport.RequestTransport;

public final class HttpClientFactory {
    public RequestTransport createHttpClient(String type) throws Exception {
        boolean unused = true | true;
        // A null type throws NullPointerException here, before any comparison.
        type.hashCode();
        if (!type.equals(StringVault.decryptSafe("68587"))) {
            if (!type.equals(StringVault.decryptSafe("68588"))) {
                return new HttpPostClient();
            }
            return new HttpPostClient();
        }
        return new HttpGetClient();
    }
}
