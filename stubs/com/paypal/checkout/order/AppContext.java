// Stand-in for the PayPal checkout SDK (not served): the checkout settings of one order.
package com.paypal.checkout.order;

import com.paypal.checkout.createorder.UserAction;

public final class AppContext {
    public final UserAction userAction;

    public AppContext(UserAction userAction) {
        this.userAction = userAction;
    }

    public static final class Builder {
        private UserAction userAction;

        public Builder userAction(UserAction userAction) {
            this.userAction = userAction;
            return this;
        }

        public AppContext build() {
            return new AppContext(userAction);
        }
    }
}
