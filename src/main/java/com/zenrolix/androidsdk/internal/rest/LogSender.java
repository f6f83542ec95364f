/*
 * Posts a JSON log record to the logs endpoint through a service built once, from the secondary
 * network configuration. Each sendLog call turns the object into a string body and enqueues the
 * request without waiting for it. Only transport failures are passed to the optional error
 * consumer.
 */
package com.zenrolix.androidsdk.internal.rest;

import androidx.annotation.NonNull;

import com.zenrolix.androidsdk.internal.NetworkConfig;
import com.zenrolix.androidsdk.internal.UrlProvider;

import java.util.function.Consumer;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONObject;

public class LogSender {

    private final LogService service;

    public LogSender(UrlProvider urlProvider) {
        service = NetworkConfig.createSecondaryRetrofit(urlProvider)
                .create(LogService.class);
    }

    public void sendLog(JSONObject jsonData, Consumer<Throwable> onError) {
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                jsonData.toString()
        );

        service.postLog(body)
                .enqueue(new Callback<Void>() {
                    // A completed response is ignored whatever its HTTP status, so server-side
                    // rejections never reach onError.
                    @Override
                    public void onResponse(@NonNull Call<Void> call,
                                           @NonNull Response<Void> response) {

                    }

                    @Override
                    public void onFailure(@NonNull Call<Void> call,
                                          @NonNull Throwable t) {
                        if (onError != null) onError.accept(t);
                    }
                });
    }
}
