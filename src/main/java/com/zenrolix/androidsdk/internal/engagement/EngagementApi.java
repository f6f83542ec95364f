/*
 * Connects visitor-side engagement features to a REST service and to a shared stream of JSON
 * messages. The read methods start from jsonStream, pick messages by top-level key ("engagement",
 * or "omniq" holding "queue_tickets"), parse them with NetworkConfig.fromJson, and keep only
 * entries tied to the site id in config. The write methods (request, accept, decline, end, cancel,
 * upload, download, state fetch) first check their input and report bad input through
 * MainThreadExecutor.post, returning early. Otherwise they get an AuthToken from authProvider,
 * build a call on engagementService, and route the reply through ResponseHandler into the caller's
 * callback. The only state the methods share is the five final fields set in a constructor.
 */
package com.zenrolix.androidsdk.internal.engagement;

import static com.zenrolix.androidsdk.GliaException.Cause.ALREADY_QUEUED;
import static com.zenrolix.androidsdk.GliaException.Cause.FILE_FORMAT_UNSUPPORTED;
import static com.zenrolix.androidsdk.GliaException.Cause.FILE_TOO_LARGE;
import static com.zenrolix.androidsdk.GliaException.Cause.FILE_UPLOAD_FORBIDDEN;
import static com.zenrolix.androidsdk.GliaException.Cause.INTERNAL_ERROR;
import static com.zenrolix.androidsdk.GliaException.Cause.INVALID_INPUT;
import static com.zenrolix.androidsdk.GliaException.Cause.PERMISSIONS_DENIED;
import static com.zenrolix.androidsdk.internal.MainThreadExecutor.post;
import static java.util.Objects.isNull;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import okhttp3.ResponseBody;
import okhttp3.MultipartBody;

import com.zenrolix.androidsdk.Engagement;
import com.zenrolix.androidsdk.EngagementRequest;
import com.zenrolix.androidsdk.GliaConfig;
import com.zenrolix.androidsdk.GliaException;
import com.zenrolix.androidsdk.OutgoingEngagementRequest;
import com.zenrolix.androidsdk.RequestCallback;
import com.zenrolix.androidsdk.VisitorContext;
import com.zenrolix.androidsdk.comms.EngagementOptions;
import com.zenrolix.androidsdk.comms.MediaDirection;
import com.zenrolix.androidsdk.engagement.EngagementFile;
import com.zenrolix.androidsdk.fcm.PushNotificationEvent;
import com.zenrolix.androidsdk.internal.EngagementFileImpl;
import com.zenrolix.androidsdk.internal.EngagementRequestBody;
import com.zenrolix.androidsdk.internal.EngagementData;
import com.zenrolix.androidsdk.internal.EngagementRequestDetails;
import com.zenrolix.androidsdk.internal.OutgoingEngagementRequestImpl;
import com.zenrolix.androidsdk.internal.OutgoingRequestData;
import com.zenrolix.androidsdk.internal.EngagementRequestState;
import com.zenrolix.androidsdk.internal.WebhookRegistration;
import com.zenrolix.androidsdk.internal.EngagementsResponse;
import com.zenrolix.androidsdk.internal.EntityId;
import com.zenrolix.androidsdk.internal.PushNotificationBuilder;
import com.zenrolix.androidsdk.internal.NetworkConfig;
import com.zenrolix.androidsdk.internal.SiteConnectionHolder;
import com.zenrolix.androidsdk.internal.GliaLog;
import com.zenrolix.androidsdk.internal.MediaOptions;
import com.zenrolix.androidsdk.internal.QueueIdValidator;
import com.zenrolix.androidsdk.internal.rest.ResponseHandler;
import com.zenrolix.androidsdk.internal.MediaPartUtils;
import com.zenrolix.androidsdk.internal.UrlProvider;
import com.zenrolix.androidsdk.internal.AuthToken;
import com.zenrolix.androidsdk.internal.PubSubClient;
import com.zenrolix.androidsdk.internal.VisitorEventsRepository;

import java.io.File;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleSource;

/**
 * All fields are final and set once, so one instance can serve any number of calls; per-request
 * data lives only in method parameters and lambdas.
 */
public class EngagementApi {
    /**
     * Source for every read method; each message is a JSONObject whose top-level keys decide which
     * pipeline uses it.
     */
    private final Observable<JSONObject> jsonStream;
    /**
     * Used only by subscribeAnnotations, to subscribe to the site's annotation channel.
     */
    private final Observable<PubSubClient> tokenStream;
    /**
     * Supplies tokens in two ways: withAuthToken sends a token failure to its first argument and a
     * token to its second, while authTokens() feeds the upload and download chains. It is also
     * handed to uploaded files so they can follow their scan result.
     */
    private final VisitorEventsRepository authProvider;
    private final EngagementApi2 engagementService;
    /**
     * Its site id is the filter for tickets, engagements and transferable sites, and the site id
     * sent in request bodies. Its context supplies the content resolver for Uri uploads.
     */
    private final GliaConfig config;

    /**
     * Builds the REST service from the primary Retrofit setup for urlProvider and takes the config
     * from the same provider, so both point at the same backend settings.
     */
    public EngagementApi(Observable<JSONObject> jsonStream, Observable<PubSubClient> tokenStream, VisitorEventsRepository authProvider, UrlProvider urlProvider) {
        this(jsonStream, tokenStream, authProvider, NetworkConfig.createPrimaryRetrofit(urlProvider).b(EngagementApi2.class), urlProvider.getConfig());
    }

    /**
     * Lets tests inject a prebuilt service and config in place of the ones derived from a
     * UrlProvider.
     */
    @VisibleForTesting
    public EngagementApi(Observable<JSONObject> jsonStream, Observable<PubSubClient> tokenStream, VisitorEventsRepository authProvider, EngagementApi2 engagementService, GliaConfig config) {
        this.jsonStream = jsonStream;
        this.tokenStream = tokenStream;
        this.authProvider = authProvider;
        this.engagementService = engagementService;
        this.config = config;
    }

    /**
     * Each parsed response is expanded into its individual request details. A request qualifies
     * only when one of its transferable sites matches the configured site, it has no outcome yet,
     * and its type equals queueId. getRequestId supplies the key for the final step.
     */
    public Observable<EngagementRequestDetails> fetchEngagements(String queueId) {
        return engagementsResponse()
                .C(EngagementApi::toEngagementSource)
                .A(this::hasSiteMatch)
                .A(EngagementApi::hasNoEngagement)
                .A(parsedEngagement -> hasQueueId(queueId, parsedEngagement))
                .q(EngagementRequestDetails::getRequestId);
    }

    /**
     * Considers only the request whose id equals requestId and whose outcome is non-null. If a
     * message lists "r1" with no outcome, hasEngagement rejects it; a later message listing "r1"
     * with an outcome passes, and that outcome becomes the Single's value.
     */
    public Single<EngagementRequest.Outcome> waitForOutcome(String requestId) {
        return engagementsResponse()
                .C(EngagementApi::toOutcomeSource)
                .A(requestDetails -> matchesEngagementId(requestId, requestDetails))
                .A(this::hasEngagement)
                .L(EngagementRequestDetails::getOutcome)
                .B();
    }

    /**
     * Expands each site-filtered EngagementData array into single items and uses getId as the key
     * for the steps that follow.
     */
    public Observable<EngagementData> getCurrentEngagement() {
        return getEngagements()
                .C(e -> Observable.G(e))
                .q(EngagementData::getId)
                .U(1)
                .D0();
    }

    /**
     * Skips responses whose engagements array is null, then narrows each array to the configured
     * site. For example, three engagements of which one is for this site produce an array of one.
     */
    public Observable<EngagementData[]> getEngagements() {
        return engagementsResponse()
                .A(EngagementApi::hasEngagementData)
                .L(EngagementsResponse::getEngagements)
                .L(this::filterSiteEngagements);
    }

    /**
     * A message qualifies only if it has an "omniq" object that itself has a "queue_tickets"
     * array. The array is parsed into EngagementRequestState[] and then narrowed by a
     * case-insensitive site comparison.
     */
    public Observable<EngagementRequestState[]> getQueueTickets() {
        return jsonStream
                .A(EngagementApi::hasOmniq)
                .L(EngagementApi::getOmniqObject)
                .A(EngagementApi::hasQueueTickets)
                .L(EngagementApi::getQueueTicketsArray)
                .L(EngagementApi::parseTickets)
                .L(this::filterSiteTickets);
    }

    /**
     * Shared base of fetchEngagements, waitForOutcome and getEngagements. It re-serialises the
     * nested "engagement" object to a string so NetworkConfig.fromJson can map it. getJSONObject
     * throws JSONException when the value under the key is not an object.
     */
    private Observable<EngagementsResponse> engagementsResponse() {
        return jsonStream
                .A(EngagementApi::hasEngagementKey)
                .L(EngagementApi::getEngagementJson)
                .L(EngagementApi::parseEngagementResponse);
    }

    /**
     * anyMatch on an empty transferable-site list returns false, so a request listing no sites
     * never qualifies in fetchEngagements.
     */
    private boolean hasSiteMatch(EngagementRequestDetails transferredRequest) {
        return transferredRequest.getTransferableSites()
                .stream().anyMatch(this::matchesSiteId);
    }

    /**
     * A token failure goes straight to callback. Otherwise encryptionKey is passed to the service
     * with an empty EndEngagementBody, and a failed call is logged with a fixed message before
     * being forwarded.
     */
    public void endEngagement(String encryptionKey, Consumer<GliaException> callback) {
        authProvider.withAuthToken(callback, authToken ->
                endEngagementRequest(encryptionKey, callback, authToken));
    }

    /**
     * Same token and error routing as endEngagement, with an empty DeclineEngagementBody and no
     * check on requestId.
     */
    public void declineEngagement(String requestId, Consumer<GliaException> callback) {
        authProvider.withAuthToken(callback, authToken ->
                declineEngagementRequest(requestId, callback, authToken));
    }

    /**
     * The checks run in order, and the first failure posts INVALID_INPUT and returns before any
     * token is requested.
     */
    public void acceptEngagement(String requestId, VisitorContext requestContext, Consumer<GliaException> callback) {

        if (isNull(requestContext)) {
            post(callback, INVALID_INPUT, "Visitor context can not be 'null'");
            return;
        }

        if (isNull(requestContext.getType())) {
            post(callback, INVALID_INPUT, "Visitor context 'type' can not be 'null'");
            return;
        }

        if (isNull(requestContext.getUrl()) || !requestContext.getUrl().matches("^https?://.+")) {
            post(callback, INVALID_INPUT, "Visitor context 'url' is empty or has invalid value");
            return;
        }

        authProvider.withAuthToken(callback, token ->
                sendAcceptRequest(requestContext, requestId, callback, token));
    }

    // Emits the screen sharing keys of the current visitor that appear in annotation changes
    public Observable<String> subscribeAnnotations(SiteConnectionHolder connectionHolder) {
        // For site id "s1" the channel name is "engagement_annotations:s1".
        var chatKey = "engagement_annotations:" + connectionHolder.getSiteId();

        // The key string is built from the token's user id and the operator's id. For user "u7"
        // and operator "o2" it is "screenshare:u7:from:o2".
        var keys = Observable.g(
                        authProvider.authTokens().m(),
                        connectionHolder.operatorUpdates(),
                        (authToken, operator) -> "screenshare:" + authToken.getUserId() + ":from:" + operator.getId())
                .Z();

        // For each change object, o::has tests whether the object contains a current key, and
        // o::getString reads the value stored under it. The emitted string is therefore that
        // value, not the key itself.
        return tokenStream.m0(tokenClient -> tokenClient.subscribe(chatKey))
                .k0(pubSubClient -> pubSubClient.subscribe("change", true))
                .k0(o -> keys.A(o::has)
                        .L(o::getString))
                .Z();
    }

    /**
     * Shortcut for a text-only request with no media options, no device token and no push events.
     */
    public void requestEngagement(@NonNull String queueId,
                                  @NonNull VisitorContext visitorContext,
                                  @NonNull RequestCallback<OutgoingEngagementRequest> requestCallback) {
        requestEngagement(queueId, visitorContext, Engagement.MediaType.TEXT, null, null, null, requestCallback);
    }

    /**
     * Creates a new PushNotificationBuilder for every call, so webhook settings from one request
     * are not reused by another.
     */
    public void requestEngagement(@NonNull String queueId,
                                  @NonNull VisitorContext visitorContext,
                                  @NonNull Engagement.MediaType mediaType,
                                  @Nullable EngagementOptions engagementOptions,
                                  @Nullable String deviceToken,
                                  @Nullable Collection<PushNotificationEvent> events,
                                  @NonNull RequestCallback<OutgoingEngagementRequest> requestCallback) {
        requestEngagementWithFactory(queueId,
                visitorContext,
                mediaType,
                engagementOptions,
                deviceToken,
                events,
                new PushNotificationBuilder(),
                requestCallback);
    }

    /**
     * Each check below posts INVALID_INPUT and returns on failure, so no token is fetched and no
     * request is sent for bad input.
     */
    @VisibleForTesting
    @SuppressLint("ShouldUseStaticImport")
    public void requestEngagementWithFactory(@NonNull String queueId,
                                             @NonNull VisitorContext visitorContext,
                                             @NonNull Engagement.MediaType mediaType,
                                             @Nullable EngagementOptions engagementOptions,
                                             @Nullable String deviceToken,
                                             @Nullable Collection<PushNotificationEvent> events,
                                             @NonNull PushNotificationBuilder pushNotificationBuilder,
                                             @NonNull RequestCallback<OutgoingEngagementRequest> requestCallback) {
        if (!QueueIdValidator.isValid(queueId)) {
            post(requestCallback, INVALID_INPUT, "Invalid operator ID");
            return;
        }

        if (visitorContext == null) {
            post(requestCallback, INVALID_INPUT, "Invalid " + VisitorContext.class.getSimpleName());
            return;
        }

        // URLUtil.isNetworkUrl is true only for http and https URLs and false for null or empty
        // input.
        if (!URLUtil.isNetworkUrl(visitorContext.getUrl())) {
            post(requestCallback, INVALID_INPUT, "Invalid url in " + VisitorContext.class.getSimpleName());
            return;
        }

        if (mediaType == null || mediaType == Engagement.MediaType.UNKNOWN) {
            post(requestCallback, INVALID_INPUT, "Invalid mediaType (might not be null or unknown)");
            return;
        }

        // ONE_WAY is accepted only together with VIDEO; for example, AUDIO with ONE_WAY is
        // rejected. Any other direction passes this check for every media type.
        if (engagementOptions != null
                && engagementOptions.mediaDirection == MediaDirection.ONE_WAY
                && mediaType != Engagement.MediaType.VIDEO) {
            post(requestCallback, INVALID_INPUT, "The EngagementOptions.mediaDirection should not be set when the media type is " + mediaType);
            return;
        }

        // Yields null when the options, or their direction, are null or NONE. Otherwise it yields
        // MediaOptions whose flag is true only for ONE_WAY, so VIDEO with ONE_WAY produces true.
        var requestOptions = Optional.ofNullable(engagementOptions)
                .filter(EngagementApi::hasMediaDirection)
                .map(EngagementApi::toRequestOptions)
                .orElse(null);

        // Token failures reach the callback through notifyGliaError, which calls onResult directly
        // rather than through post as the validation errors do.
        authProvider.withAuthToken(
                error -> notifyGliaError(requestCallback, error),
                authToken -> sendEngagementRequest(
                        pushNotificationBuilder,
                        deviceToken,
                        events,
                        queueId,
                        visitorContext,
                        mediaType,
                        requestOptions,
                        requestCallback,
                        authToken));
    }

    private static boolean hasMediaDirection(EngagementOptions options) {
        return options.mediaDirection != null
                && options.mediaDirection != MediaDirection.NONE;
    }

    private static MediaOptions toRequestOptions(EngagementOptions options) {
        return new MediaOptions(options.mediaDirection == MediaDirection.ONE_WAY);
    }

    /**
     * The bearer token authorises the call, while the access token, device token and events go
     * into the webhook list. The body carries the configured site id. A 409 reply is reported as
     * ALREADY_QUEUED, and a successful reply is wrapped by toOutgoingRequest.
     */
    private void sendEngagementRequest(
            PushNotificationBuilder pushNotificationBuilder,
            String deviceToken,
            Collection<PushNotificationEvent> events,
            String queueId,
            VisitorContext visitorContext,
            Engagement.MediaType mediaType,
            MediaOptions requestOptions, RequestCallback<OutgoingEngagementRequest> requestCallback, AuthToken authToken) {
        String clientKey = authToken.getBearerToken();
        List<WebhookRegistration> requestWebhooks = pushNotificationBuilder
                .setAuthToken(authToken.getAccessToken())
                .setDeviceToken(deviceToken)
                .setEvents(events)
                .buildNotificationsWithDefaults();
        EngagementRequestBody payload = new EngagementRequestBody(config.getSiteId(), queueId, visitorContext, mediaType, requestOptions, requestWebhooks);
        engagementService.createEngagementRequest(clientKey, payload)
                .C0(ResponseHandler.create(OutgoingRequestData.class, OutgoingEngagementRequest.class)
                        .convertResult(this::toOutgoingRequest)
                        .addErrorMap(409, ALREADY_QUEUED)
                        .onError(requestCallback)
                        .onSuccess(requestCallback)
                        .createRetrofitCallback());
    }

    /**
     * Each returned request object receives this API instance along with the server data.
     */
    private OutgoingEngagementRequest toOutgoingRequest(OutgoingRequestData outgoingRequestData) {
        return new OutgoingEngagementRequestImpl(outgoingRequestData, this);
    }

    /**
     * The request id is checked with the same validator as queue ids, and a failure posts
     * INVALID_INPUT without requesting a token.
     */
    public void cancelEngagement(String requestId, Consumer<GliaException> callback) {
        if (!QueueIdValidator.isValid(requestId)) {
            post(callback, INVALID_INPUT, "Invalid Engagement request ID");
            return;
        }

        authProvider.withAuthToken(callback, authToken ->
                cancelEngagementRequest(requestId, callback, authToken));
    }

    /**
     * Checks run in order (null, exists, readable), and unreadable files report
     * PERMISSIONS_DENIED. A file whose MIME type cannot be determined reports
     * FILE_FORMAT_UNSUPPORTED. The multipart field name is always "content".
     */
    public void uploadFile(String engagementId, List<EntityId> authenticatedRecipients, File file, RequestCallback<EngagementFile> requestCallback) {
        if (file == null) {
            post(requestCallback, INVALID_INPUT, "File cannot be `null`");
            return;
        }

        if (!file.exists()) {
            post(requestCallback, INVALID_INPUT, "File does not exist");
            return;
        }

        if (!file.canRead()) {
            post(requestCallback, PERMISSIONS_DENIED, "The file read permission has not been granted");
            return;

        }

        MultipartBody.Part part;
        try {
            part = MediaPartUtils.createFilePart(file, "content");
        } catch (MediaPartUtils.UnknownMimeTypeException e) {
            post(requestCallback, FILE_FORMAT_UNSUPPORTED, "Unsupported file format");
            return;
        }

        uploadFileData(engagementId, authenticatedRecipients, part, requestCallback);
    }

    /**
     * There is no existence or permission check here. Each of the three exceptions from part
     * creation maps to its own cause: unknown type to FILE_FORMAT_UNSUPPORTED, unreadable name to
     * INVALID_INPUT, and encoding failure to INTERNAL_ERROR.
     */
    public void uploadFileFromUri(String engagementId, List<EntityId> authenticatedRecipients, Uri uri, RequestCallback<EngagementFile> requestCallback) {
        if (uri == null) {
            post(requestCallback, INVALID_INPUT, "Uri cannot be `null`");
            return;
        }

        // Requires config to hold a Context; the resolver is what reads the Uri's content and
        // name.
        var contentResolver = config.getContext().getContentResolver();

        MultipartBody.Part part;
        try {
            part = MediaPartUtils.createUriPart(contentResolver, uri, "content");
        } catch (MediaPartUtils.UnknownMimeTypeException e) {
            post(requestCallback, FILE_FORMAT_UNSUPPORTED, "Unsupported file format");
            return;
        } catch (MediaPartUtils.InvalidFileNameException e) {
            post(requestCallback, INVALID_INPUT, "Failed to read file name from Uri. Please check that Uri is valid.");
            return;
        } catch (UnsupportedEncodingException e) {
            post(requestCallback, INTERNAL_ERROR, "Failed to encode filename");
            return;
        }

        uploadFileData(engagementId, authenticatedRecipients, part, requestCallback);
    }


    /**
     * The chain turns the auth token into a bearer key, builds the upload call, and wraps it with
     * createTicketsSingle. It then lets handleUploadResult start scan tracking for the recipients,
     * and finally reports the file through notifyUploadResult or the error through notifyFailure.
     * The returned subscription is not kept.
     */
    @SuppressLint("CheckResult")
    @VisibleForTesting
    public void uploadFileData(String engagementId, List<EntityId> authenticatedRecipients, MultipartBody.Part part, RequestCallback<EngagementFile> requestCallback) {
        authProvider.authTokens()
                .h(AuthToken::getBearerToken)
                .h(clientKey -> createUploadCall(engagementId, part, clientKey))
                .e(EngagementApi::createTicketsSingle)
                .d(ticket -> handleUploadResult(authenticatedRecipients, ticket))
                .j(ticket -> notifyUploadResult(requestCallback, ticket), throwable -> notifyFailure(requestCallback, throwable));
    }

    /**
     * The InputStream handed to the callback comes from the OkHttp ResponseBody, so the receiver
     * owns it and should close it to release the connection.
     */
    @Deprecated
    @SuppressLint("CheckResult")
    public void downloadFile(String fileSecureId, String engagementId, RequestCallback<InputStream> requestCallback) {
        authProvider.authTokens()
                .h(AuthToken::getBearerToken)
                .h(clientKey -> createDownloadCall(fileSecureId, engagementId, clientKey))
                .e(EngagementApi::createDownloadSingle)
                .h(ResponseBody::byteStream)
                .j(stream -> notifyStream(requestCallback, stream), throwable -> notifyThrowable(requestCallback, throwable));
    }

    /**
     * Token failures go to deliverResult directly. A successful reply is converted by
     * convertEngagementState, which yields null when the response has no survey.
     */
    public void fetchEngagementState(@NonNull String engagementId, @NonNull RequestCallback<SurveyInternal> requestCallback) {
        authProvider.withAuthToken(
                error -> deliverResult(requestCallback, error),
                authToken -> fetchEngagementStateRequest(
                        engagementId,
                        requestCallback,
                        authToken));
    }

    private mx.b_2 createUploadCall(final String engagementId, MultipartBody.Part part, final String clientKey) {
        return engagementService.uploadFile(
                clientKey,
                engagementId,
                part);
    }

    private mx.b_2 createDownloadCall(final String fileSecureId, final String engagementId, final String clientKey) {
        return engagementService.getFile(
                clientKey,
                fileSecureId,
                engagementId);
    }

    /**
     * Delivers a null result with the error, in the two-argument form that RequestCallback
     * expects.
     */
    private static void notifyGliaError(RequestCallback<?> callback, GliaException error) {
        callback.onResult(null, error);
    }

    private static void notifyFailure(RequestCallback<EngagementFile> callback, Throwable error) {
        post(callback, error);
    }

    private static void notifyThrowable(RequestCallback<InputStream> callback, Throwable error) {
        post(callback, error);
    }

    private static void deliverResult(@NonNull RequestCallback<SurveyInternal> requestCallback, GliaException error) {
        requestCallback.onResult(null, error);
    }

    /**
     * Uses the bearer token and passes engagementId to the conversion so the SurveyInternal knows
     * its engagement.
     */
    private void fetchEngagementStateRequest(String engagementId, RequestCallback<SurveyInternal> callback, AuthToken authToken) {
        var call = engagementService.getSurvey(authToken.getBearerToken(), engagementId);

        call.C0(ResponseHandler.create(SurveyResponse.class, SurveyInternal.class)
                .convertResult(s -> convertEngagementState(engagementId, s))
                .onError(callback)
                .onSuccess(callback)
                .createRetrofitCallback());
    }


    private void endEngagementRequest(String encryptionKey, Consumer<GliaException> callback, AuthToken authToken) {
        engagementService.endEngagement(authToken.getBearerToken(), encryptionKey, new EngagementApi2.EndEngagementBody())
                .C0(createCallback(callback, "Failed to end engagement request"));
    }

    private void declineEngagementRequest(String requestId, Consumer<GliaException> callback, AuthToken authToken) {
        engagementService.declineEngagementRequest(authToken.getBearerToken(), requestId, new EngagementApi2.DeclineEngagementBody())
                .C0(createCallback(callback, "Failed to decline engagement request"));
    }

    /**
     * Sends the body {"action":"cancel"}. The Authorization value is built here as "Bearer " plus
     * the access token, unlike the other calls, which use getBearerToken.
     */
    private void cancelEngagementRequest(String remoteId,
                                         Consumer<GliaException> callback,
                                         AuthToken clientKey) {
        Map<String, Object> body = new HashMap<>();
        body.put("action", "cancel");
        var call = engagementService.updateEngagementRequest(
                "Bearer " + clientKey.getAccessToken(),
                remoteId,
                body);

        // The untyped handler's success result goes through toGliaError, which always returns
        // null.
        call.C0(ResponseHandler
                .create()
                .convertResult(EngagementApi::toGliaError)
                .onError(callback)
                .onSuccess(callback)
                .createRetrofitCallback());
    }

    private void sendAcceptRequest(VisitorContext visitorContext, String requestId, Consumer<GliaException> callback, AuthToken authToken) {
        var payload = new EngagementApi2.AcceptEngagementBody(visitorContext);
        var call = engagementService.acceptEngagementRequest(
                authToken.getBearerToken(),
                requestId,
                payload);

        call.C0(createCallback(callback, "Failed to accept engagement request"));
    }

    /**
     * On success the body becomes mapToGliaError's null, which is passed to callback. On failure
     * the fixed errorMessage is logged first, then the error is forwarded.
     */
    private mx.d<Object> createCallback(Consumer<GliaException> callback, String errorMessage) {
        return ResponseHandler.create(Object.class, GliaException.class)
                .convertResult(EngagementApi::mapToGliaError)
                .onError(error -> reportError(errorMessage, callback, error))
                .onSuccess(callback)
                .createRetrofitCallback();
    }

    /**
     * Calls equals on the request's own id, so a request detail with a null id would throw here.
     */
    private boolean matchesEngagementId(String requestId, EngagementRequestDetails engagementRequest) {
        return engagementRequest.getRequestId().equals(requestId);
    }

    private boolean hasEngagement(EngagementRequestDetails request) {
        return request.getOutcome() != null;
    }

    /**
     * The queue is matched against getType, using case-sensitive equality.
     */
    private static boolean hasQueueId(String queueId, EngagementRequestDetails engagementRequest) {
        return engagementRequest.getType().equals(queueId);
    }

    /**
     * Site ids must match exactly here, unlike tickets, which compare ignoring case.
     */
    private boolean matchesSiteId(EntityId transferredSite) {
        return transferredSite.getIdentifier().equals(config.getSiteId());
    }

    private static boolean hasNoEngagement(EngagementRequestDetails request) {
        return request.getOutcome() == null;
    }

    /**
     * Both this method and toOutcomeSource turn a response's request array into an Observable of
     * its elements.
     */
    private static ObservableSource toEngagementSource(EngagementsResponse response) {
        return Observable.G(response.getRequests());
    }

    private static ObservableSource toOutcomeSource(EngagementsResponse response) {
        return Observable.G(response.getRequests());
    }

    private static boolean hasEngagementData(EngagementsResponse parsedEngagement) {
        return parsedEngagement.getEngagements() != null;
    }

    private static JSONObject getOmniqObject(JSONObject json) throws JSONException {
        return json.getJSONObject("omniq");
    }

    private static JSONObject getEngagementJson(JSONObject engagement) throws JSONException {
        return engagement.getJSONObject("engagement");
    }

    private static boolean hasEngagementKey(JSONObject engagement) {
        return engagement.has("engagement");
    }

    private static boolean hasOmniq(JSONObject json) {
        return json.has("omniq");
    }

    /**
     * The JSONObject is written back to a string because NetworkConfig.fromJson parses from text.
     */
    private static EngagementsResponse parseEngagementResponse(JSONObject json) {
        return NetworkConfig.fromJson(json.toString(), EngagementsResponse.class);
    }

    private static boolean hasQueueTickets(JSONObject json) {
        return json.has("queue_tickets");
    }

    private static JSONArray getQueueTicketsArray(JSONObject json) throws JSONException {
        return json.getJSONArray("queue_tickets");
    }

    private static EngagementRequestState[] parseTickets(JSONArray jsonArray) {
        return NetworkConfig.fromJson(jsonArray.toString(),
                EngagementRequestState[].class);
    }

    /**
     * The lambda binds the call's callback to the emitter, so the upload reply becomes the
     * Single's value or error.
     */
    private static SingleSource createTicketsSingle(mx.b_2 getEngagement) {
        return Single.b(singleEmitter -> bindTicketCallback(getEngagement, singleEmitter));
    }

    private static SingleSource createDownloadSingle(mx.b_2 getEngagement) {
        return Single.b(singleEmitter -> bindDownloadCallback(getEngagement, singleEmitter));
    }

    /**
     * Maps 413 to FILE_TOO_LARGE and 422 to FILE_FORMAT_UNSUPPORTED, and checkUploadError adds
     * 403. A successful body is parsed as EngagementFileImpl.
     */
    private static void bindTicketCallback(mx.b_2 call, SingleEmitter<EngagementFile> singleEmitter) {
        call.C0(
                ResponseHandler.create(EngagementFileImpl.class)
                        .addErrorMap(413, FILE_TOO_LARGE)
                        .addErrorMap(422, FILE_FORMAT_UNSUPPORTED)
                        .addErrorMap(EngagementApi::checkUploadError)
                        .onError(singleEmitter::onError)
                        .onSuccess(singleEmitter::a)
                        .createRetrofitCallback()
        );
    }

    private static void bindDownloadCallback(mx.b_2 call, SingleEmitter<ResponseBody> singleEmitter) {
        call.C0(
                ResponseHandler.create(ResponseBody.class)
                        .onError(singleEmitter::onError)
                        .onSuccess(singleEmitter::a)
                        .createRetrofitCallback()
        );
    }

    /**
     * Only 403 produces an error here; any other code, such as 500, returns null, so this mapper
     * adds no cause for it.
     */
    private static GliaException checkUploadError(String body, int errorCode) {
        if (errorCode == 403) {
            return new GliaException("File uploading disabled", FILE_UPLOAD_FORBIDDEN);
        }
        return null;
    }

    /**
     * The comparison ignores case, so a ticket for "ABC" is kept when the configured site is
     * "abc". A ticket with a null site id would throw.
     */
    private EngagementRequestState[] filterSiteTickets(EngagementRequestState[] tickets) {
        return Arrays.stream(tickets)
                .filter(this::isTicketInSite)
                .toArray(EngagementApi::createTicketArray);
    }

    private static EngagementRequestState[] createTicketArray(int size) {
        return new EngagementRequestState[size];
    }

    private boolean isTicketInSite(EngagementRequestState ticket) {
        return ticket.getSiteId().equalsIgnoreCase(config.getSiteId());
    }

    /**
     * Ignores the body and returns null, so success passes a null GliaException to the caller.
     */
    private static GliaException mapToGliaError(Object ticket) {
        return null;
    }

    /**
     * Only the fixed message is logged; the error's details reach the caller alone.
     */
    private static void reportError(String errorMessage, Consumer<GliaException> callback, GliaException error) {
        GliaLog.error("Glia:EngagementApi", errorMessage);
        callback.accept(error);
    }

    private static GliaException toGliaError(ResponseBody ticket) {
        return null;
    }

    /**
     * Hands the authenticated recipients and the token provider to the uploaded file before the
     * caller is notified, because the chain in uploadFileData runs this step ahead of
     * notifyUploadResult.
     */
    private void handleUploadResult(List<EntityId> authenticatedRecipients, EngagementFileImpl result) {
        result.subscribeScanResult(authProvider, authenticatedRecipients);
    }

    private static void notifyUploadResult(RequestCallback<EngagementFile> callback, EngagementFileImpl engagementFile) {
        post(callback, engagementFile);
    }

    private static void notifyStream(RequestCallback<InputStream> callback, InputStream stream) {
        post(callback, stream);
    }

    /**
     * Keeps entries for which isForSite accepts the configured site id; an empty input gives an
     * empty array.
     */
    private EngagementData[] filterSiteEngagements(EngagementData[] e) {
        return Arrays.stream(e)
                .filter(this::isEngagementInSite)
                .toArray(EngagementApi::createEngagementArray);
    }

    private static EngagementData[] createEngagementArray(int size) {
        return new EngagementData[size];
    }

    private boolean isEngagementInSite(EngagementData engagement) {
        return engagement.isForSite(config.getSiteId());
    }

    /**
     * Returns null when the response holds no survey, and that null is what onSuccess passes to
     * the callback.
     */
    private static SurveyInternal convertEngagementState(String engagementId, SurveyResponse surveyResponse) {
        var surveyData = surveyResponse.getSurvey();
        return surveyData != null ? new SurveyInternal(surveyData, engagementId) : null;
    }
}
