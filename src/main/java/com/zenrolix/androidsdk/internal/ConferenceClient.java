/*
 * Fetches a device token for a conference from an API built by RetrofitFactory for the given base
 * URL, and wraps the asynchronous request in a Single. Each outcome of the request callback
 * becomes either the token or a MedraException. The exception's type separates rejected input,
 * server or parsing problems, and network failures.
 */
package com.zenrolix.androidsdk.internal;

import com.google.gson.JsonParseException;

import java.io.EOFException;

public class ConferenceClient {
    private final DeviceTokenApi api;

    public ConferenceClient(String baseUrl) {
        this.api = RetrofitFactory.createRetrofit(baseUrl).b(DeviceTokenApi.class);
    }

    public io.reactivex.Single<String> requestToken(String medraToken, String conferenceId) {
        // The medraToken is sent as a bearer credential; for example, "abc" becomes "Bearer abc".
        String authHeader = "Bearer " + medraToken;
        return io.reactivex.Single.b(emitter -> enqueueRequest(authHeader, conferenceId, emitter));
    }

    private void enqueueRequest(String authHeader, String conferenceId, io.reactivex.SingleEmitter single) {
        api.getDeviceToken(authHeader, conferenceId).C0(createCallback(single));
    }

    private mx.d<DeviceTokenResponse> createCallback(io.reactivex.SingleEmitter<String> single) {
        return new mx.d<DeviceTokenResponse>() {
            @Override
            public void onFailure(mx.b_2<DeviceTokenResponse> call, Throwable throwable) {
                // EOFException and JsonParseException become INTERNAL_ERROR, and any other
                // throwable becomes NETWORK_TIMEOUT; each keeps the throwable's message.
                if(throwable instanceof EOFException || throwable instanceof JsonParseException){
                    single.onError(new MedraException(throwable.getMessage(), MedraException.MedraErrorType.INTERNAL_ERROR));
                } else {
                    single.onError(new MedraException(throwable.getMessage(), MedraException.MedraErrorType.NETWORK_TIMEOUT));
                }
            }

            @Override
            public void onResponse(mx.b_2<DeviceTokenResponse> call, mx.s_2<DeviceTokenResponse> response) {
                if (response.e()) {
                    single.a(response.a().getDeviceToken());
                } else {
                    // When response.e() is false, a response.b() value from 400 to 499 (such as
                    // 404) gives INVALID_INPUT, and anything else (such as 500) gives
                    // INTERNAL_ERROR. Both use response.f() as the message.
                    if (response.b() >= 400 && response.b() < 500) {
                        single.onError(new MedraException(response.f(), MedraException.MedraErrorType.INVALID_INPUT));
                    } else {
                        single.onError(new MedraException(response.f(), MedraException.MedraErrorType.INTERNAL_ERROR));
                    }
                }
            }
        };
    }
}
