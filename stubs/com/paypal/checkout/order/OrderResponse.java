// Stand-in for the PayPal checkout SDK (not served): PayPal's answer about a captured order, its id
// and the JSON body it came in.
package com.paypal.checkout.order;

import org.json.JSONObject;

public final class OrderResponse {
    private final String id;
    private final JSONObject json;

    public OrderResponse(String id, JSONObject json) {
        this.id = id;
        this.json = json;
    }

    public String getId() {
        return id;
    }

    public JSONObject getJson() {
        return json;
    }
}
