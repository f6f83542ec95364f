/*
 * Declares the Retrofit interface for the engagement HTTP calls: editing chat messages, creating,
 * accepting, declining and patching engagement requests, answering media upgrade requests,
 * fetching the survey, uploading and downloading files, and ending an engagement. Retrofit builds
 * the implementation from the annotations, so each method only returns an unexecuted Call that the
 * caller must execute or enqueue. Every method takes the Authorization header value first and
 * fills the path placeholders from its String arguments. The nested body classes carry Gson names
 * and become small JSON objects whose action field tells the server which state change to make.
 */
package com.zenrolix.androidsdk.internal.engagement;

import androidx.annotation.NonNull;

import com.zenrolix.androidsdk.Engagement;
import com.zenrolix.androidsdk.VisitorContext;
import com.zenrolix.androidsdk.internal.ActionRequest;
import com.zenrolix.androidsdk.internal.EngagementFileImpl;
import com.zenrolix.androidsdk.internal.EngagementRequestBody;
import com.zenrolix.androidsdk.internal.MessageBody;
import com.zenrolix.androidsdk.internal.MessageResponse;
import com.zenrolix.androidsdk.internal.OutgoingRequestData;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Streaming;

/**
 * Paths carry no leading slash, so Retrofit resolves them against the path of whatever base URL
 * its builder was given.
 */
public interface EngagementApi2 {
    /**
     * Replaces one chat message with a PUT, filling engagement_id and id from the last two
     * arguments; unlike the other JSON calls it sends no versioned Accept header.
     */
    @Headers({
            "Content-Type: application/json",
            "User-Agent: SaleMove Android SDK 0.24.4"
    })
    @PUT("engagements/{engagement_id}/chat_messages/{id}")
    Call<MessageResponse> updateChatMessage(@Header("Authorization") String authToken,
                                            @Body MessageBody messageBody,
                                            @Path("engagement_id") String engagementId,
                                            @Path("id") String messageId);

    /**
     * Posts a new engagement request and parses the reply into OutgoingRequestData.
     */
    @Headers({
            "Accept: application/vnd.salemove.v1+json",
            "Content-Type: application/json",
            "User-Agent: SaleMove Android SDK 0.24.4"
    })
    @POST("engagement_requests")
    Call<OutgoingRequestData> createEngagementRequest(@Header("Authorization") String authToken,
                                                      @Body EngagementRequestBody engagementRequestBody);

    /**
     * Sends the ActionRequest as a PATCH to one media upgrade request; the reply stays a raw
     * ResponseBody, which the caller must close after reading.
     */
    @Headers({
            "Accept: application/vnd.salemove.v1+json",
            "Content-Type: application/json",
            "User-Agent: SaleMove Android SDK 0.24.4"
    })
    @PATCH("engagements/{engagement_id}/media_upgrade_requests/{media_upgrade_request_id}")
    Call<ResponseBody> updateMediaUpgradeRequest(@Header("Authorization") String authToken,
                                                 @Body ActionRequest action,
                                                 @Path("engagement_id") String engagementId,
                                                 @Path("media_upgrade_request_id") String requestId);

    /**
     * The reply's survey field is nullable, so callers must check getSurvey before building a
     * SurveyInternal from it with this engagement id.
     */
    @GET("engagements/{engagement_id}/survey")
    @Headers({
            "Accept: application/vnd.salemove.v1+json",
            "Content-Type: application/json",
            "User-Agent: SaleMove Android SDK 0.24.4"
    })
    Call<SurveyResponse> getSurvey(
            @Header("Authorization") @NonNull String visitorApiToken,
            @Path("engagement_id") @NonNull String engagementId);

    @Headers({
            "Accept: application/vnd.salemove.v1+json",
            "User-Agent: SaleMove Android SDK 0.24.4"
    })
    @Multipart
    @POST("engagements/{engagement_id}/files")
    Call<EngagementFileImpl> uploadFile(@Header("Authorization") String authToken,
                                        @Path("engagement_id") String engagementId,
                                        @Part MultipartBody.Part fileData);

    /**
     * Ends the engagement by sending {"action":"end"}; the reply is parsed into a plain Object, so
     * no typed result is offered.
     */
    @Headers({
            "Accept: application/vnd.salemove.v1+json",
            "Content-Type: application/json",
            "User-Agent: SaleMove Android SDK 0.24.4"
    })
    @PATCH("engagements/{engagement_id}")
    Call<Object> endEngagement(@Header("Authorization") String authToken,
                               @Path("engagement_id") String engagementId,
                               @Body EndEngagementBody endEngagementBody);

    /**
     * Accept, decline and updateEngagementRequest all PATCH the same URL and differ only in their
     * body, here {"action":"accept"} plus media and visitor_context.
     */
    @Headers({
            "Accept: application/vnd.salemove.v1+json",
            "Content-Type: application/json",
            "User-Agent: SaleMove Android SDK 0.24.4"
    })
    @PATCH("engagement_requests/{engagement_id}")
    Call<Object> acceptEngagementRequest(@Header("Authorization") String authToken,
                                         @Path("engagement_id") String engagementId,
                                         @Body AcceptEngagementBody acceptEngagementBody);

    @Headers({
            "Accept: application/vnd.salemove.v1+json",
            "Content-Type: application/json",
            "User-Agent: SaleMove Android SDK 0.24.4"
    })
    @PATCH("engagement_requests/{engagement_id}")
    Call<Object> declineEngagementRequest(@Header("Authorization") String authToken,
                                          @Path("engagement_id") String engagementId,
                                          @Body DeclineEngagementBody declineEngagementBody);

    @Deprecated
    @GET("engagements/{engagement_id}/files/{file_id}")
    @Headers("User-Agent: SaleMove Android SDK 0.24.4")
    @Streaming
    Call<ResponseBody> getFile(@Header("Authorization") String authToken,
                               @Path("engagement_id") String engagementId,
                               @Path("file_id") String fileId);

    /**
     * The map's entries become the JSON object's fields, so a map of action to decline sends
     * {"action":"decline"}, the same as DeclineEngagementBody.
     */
    @Headers({
            "Accept: application/vnd.salemove.v1+json",
            "Content-Type: application/json",
            "User-Agent: SaleMove Android SDK 0.24.4"
    })
    @PATCH("engagement_requests/{engagement_request_id}")
    Call<ResponseBody> updateEngagementRequest(@Header("Authorization") String authToken,
                                               @Path("engagement_request_id") String engagementRequestId,
                                               @Body() Map<String, String> body);


    class EndEngagementBody {
        @SerializedName("action")
        public String action = "end";
    }

    class DeclineEngagementBody {
        @SerializedName("action")
        public String action = "decline";
    }

    /**
     * media is the lower-cased name of Engagement.MediaType.TEXT, that is "text", so an accept
     * asks for text unless a caller changes the public field.
     */
    class AcceptEngagementBody {
        @SerializedName("action")
        public String action = "accept";
        @SerializedName("media")
        public String media = Engagement.MediaType.TEXT.name().toLowerCase();
        @SerializedName("visitor_context")
        public VisitorContext visitorContext;
        public AcceptEngagementBody(VisitorContext visitorContext) {
            this.visitorContext = visitorContext;
        }
    }
}
