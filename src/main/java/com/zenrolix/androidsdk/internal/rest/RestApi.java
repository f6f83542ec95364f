/*
 * Retrofit declaration of the primary REST endpoints: site tokens and site info, visitor creation,
 * tokens and profile, queue listing, queue tickets and survey answers. Paths are relative to the
 * base URL of the Retrofit instance that creates it. Callers pass Authorization headers as
 * complete strings such as "Bearer <token>". Static headers set the vendor JSON media type and a
 * fixed user agent.
 */
package com.zenrolix.androidsdk.internal.rest;

import androidx.annotation.NonNull;

import com.zenrolix.androidsdk.internal.AccessTokenResponse;
import com.zenrolix.androidsdk.internal.ApiKeyCredentials;
import com.zenrolix.androidsdk.internal.EngagementRequest2;
import com.zenrolix.androidsdk.internal.NativeVisitorPayload;
import com.zenrolix.androidsdk.internal.QueueListResponse;
import com.zenrolix.androidsdk.internal.SiteInfoImpl;
import com.zenrolix.androidsdk.internal.SurveySubmission;
import com.zenrolix.androidsdk.internal.AuthToken;
import com.zenrolix.androidsdk.internal.VisitorInfoData;
import com.zenrolix.androidsdk.internal.VisitorInfoUpdateRequestData;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

interface RestApi {

    /**
     * Exchanges API key credentials for a site access token. It is the only call here without an
     * Authorization header.
     */
    @Headers({
            "Accept: application/vnd.salemove.v1+json",
            "Content-Type: application/json",
            "User-Agent: SaleMove Android SDK 0.24.4"
    })
    @POST("sites/tokens")
    Call<AccessTokenResponse> createSiteToken(@Body ApiKeyCredentials credentials);

    /**
     * Creates a visitor and returns its auth token.
     */
    @Headers({
            "Accept: application/vnd.salemove.v1+json",
            "Content-Type: application/json",
            "User-Agent: SaleMove Android SDK 0.24.4"
    })
    @POST("visitors")
    Call<AuthToken> createVisitor(@Header("Authorization") String authorizationHeader, @Body NativeVisitorPayload nativeVisitorPayload);

    /**
     * Reads site details by id using a site token.
     */
    @GET("sites/{site_id}")
    @Headers({
            "Accept: application/vnd.salemove.v1+json",
            "Content-Type: application/json",
            "User-Agent: SaleMove Android SDK 0.24.4"
    })
    Call<SiteInfoImpl> getSite(@Header("Authorization") String authorizationHeader, @Path("site_id") String siteId);

    /**
     * Issues a new token for an existing visitor id.
     */
    @Headers({
            "Accept: application/vnd.salemove.v1+json",
            "Content-Type: application/json",
            "User-Agent: SaleMove Android SDK 0.24.4"
    })
    @POST("visitors/{visitor_id}/token")
    Call<AuthToken> createVisitorToken(@Header("Authorization") String authorizationHeader, @Path("visitor_id") String visitorId, @Body NativeVisitorPayload nativeVisitorPayload);

    /**
     * Reads a visitor's stored info within a site.
     */
    @Headers({
            "Accept: application/vnd.salemove.v1+json",
            "Content-Type: application/json",
            "User-Agent: SaleMove Android SDK 0.24.4"
    })
    @GET("sites/{site_id}/visitors/{visitor_id}")
    Call<VisitorInfoData> getVisitor(@Header("Authorization") String authorizationHeader, @Path("site_id") String siteId, @Path("visitor_id") String visitorId);

    /**
     * Updates visitor info; the response is deserialized as a generic Object.
     */
    @Headers({
            "Accept: application/vnd.salemove.v1+json",
            "Content-Type: application/json",
            "User-Agent: SaleMove Android SDK 0.24.4"
    })
    @PUT("sites/{site_id}/visitors/{visitor_id}")
    Call<Object> updateVisitor(@Header("Authorization") String authorizationHeader,
                               @Path("site_id") String siteId,
                               @Path("visitor_id") String visitorId,
                               @Body VisitorInfoUpdateRequestData updateInfo);

    /**
     * Queue listing sends no Accept header, unlike the site and visitor calls. The site id goes in
     * the site_ids[] query parameter.
     */
    @Headers({
            "Content-Type: application/json",
            "User-Agent: SaleMove Android SDK 0.24.4"
    })
    @GET("queues")
    Call<QueueListResponse> getQueues(@Header("Authorization") String authorizationHeader, @Query("site_ids[]") String siteId);

    /**
     * Ticket creation returns the raw body and leaves its interpretation to the caller.
     */
    @Headers({
            "Content-Type: application/json",
            "User-Agent: SaleMove Android SDK 0.24.4"
    })
    @POST("queue_tickets")
    Call<okhttp3.ResponseBody> createQueueTicket(@Header("Authorization") String authorizationHeader, @Body EngagementRequest2 engagementRequest);

    /**
     * Deletion sends the user agent as its only static header.
     */
    @Headers("User-Agent: SaleMove Android SDK 0.24.4")
    @DELETE("queue_tickets/{queued_ticket_id}")
    Call<okhttp3.ResponseBody> deleteQueueTicket(@Header("Authorization") String authorizationHeader, @Path("queued_ticket_id") String queueTicketId);

    @Streaming
    @GET
    Call<okhttp3.ResponseBody> getQueueTicketByUrl(@Url String url, @Header("Authorization") String authorizationHeader);

    /**
     * Posts survey answers to the survey's answers path and returns the raw response body.
     */
    @Headers({
            "Accept: application/vnd.salemove.v1+json",
            "Content-Type: application/json",
            "User-Agent: SaleMove Android SDK 0.24.4"
    })
    @POST("surveys/{survey_id}/answers")
    Call<ResponseBody> sendSurveyAnswers(@NonNull @Header("Authorization") String authorizationHeader,
                                         @NonNull @Path("survey_id") String surveyId,
                                         @Body SurveySubmission submission);
}
