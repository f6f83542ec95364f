/*
 * Retrofit declaration of a single POST to the relative path logs that sends a prebuilt JSON body
 * and discards the response.
 */
package com.zenrolix.androidsdk.internal.rest;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

interface LogService {
    @Headers({
            "Content-Type: application/json",
            "Accept: application/vnd.salemove.v1+json"
    })
    @POST("logs")
    Call<Void> postLog(@Body RequestBody body);
}
