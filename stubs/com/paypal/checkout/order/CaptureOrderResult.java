// Stand-in for the PayPal checkout SDK (not served): the outcome of capturing an approved order.
package com.paypal.checkout.order;

public abstract class CaptureOrderResult {
    private CaptureOrderResult() {
    }

    public static final class Success extends CaptureOrderResult {
        private final OrderResponse orderResponse;

        public Success(OrderResponse orderResponse) {
            this.orderResponse = orderResponse;
        }

        public OrderResponse getOrderResponse() {
            return orderResponse;
        }
    }

    public static final class Error extends CaptureOrderResult {
        private final String message;

        public Error(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }

        @Override
        public String toString() {
            return "Error(" + message + ")";
        }
    }
}
