/*
 * Groups a confirmation token, an int type and the contact data used to subscribe.
 */
package mx.talrolor.client.feature.address.model;

import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.UserContact;
import mx.talrolor.core.onboarding.wifi.model.ServiceParam;

public class SubscriptionData {
    public ServiceParam confirmationToken;
    public int type;
    public UserContact dataSubscribe;
}
