package lib.shared.app.billing.remote.ws.contract;

import m9ec9ddd5.m9ea295b5.acfc889b8.g4c8f7fe9.a7a3a4f8e.ws.c92d63dec.Marker2;

/**
 * A web-service response of the billing models: the Marker2 that the card and prepaid presenters
 * receive in onSuccessLoadResponse, under the name these models implement.
 */
public interface WsResponse extends Marker2 {
}
