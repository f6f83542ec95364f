/*
 * Sends the SDK's visitor and attachment REST calls through a RestApi instance built once in the
 * constructor, and passes each outcome to a caller callback. Creating a visitor picks its
 * authorization header in buildAuthHeader. Reading and updating a visitor always send a bearer
 * header built from the gid, and they take the site ID from the UrlProvider's config. Downloading
 * a file checks the attachment first, then runs a chain that starts from an auth token and ends in
 * a stream or an error reported through MainThreadExecutor.
 */
package com.zenrolix.androidsdk.internal.rest;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import okhttp3.ResponseBody;

import com.zenrolix.androidsdk.GliaException;
import com.zenrolix.androidsdk.RequestCallback;
import com.zenrolix.androidsdk.chat.AttachmentFile;
import com.zenrolix.androidsdk.internal.AuthToken;
import com.zenrolix.androidsdk.internal.AttachmentFileImpl;
import com.zenrolix.androidsdk.internal.DeviceTokenBody;
import com.zenrolix.androidsdk.internal.MainThreadExecutor;
import com.zenrolix.androidsdk.internal.NativeVisitorPayload;
import com.zenrolix.androidsdk.internal.NetworkConfig;
import com.zenrolix.androidsdk.internal.UrlProvider;
import com.zenrolix.androidsdk.internal.VisitorInfoData;
import com.zenrolix.androidsdk.internal.VisitorInfoUpdateRequestData;
import com.zenrolix.androidsdk.visitor.VisitorInfo;

import java.io.InputStream;
import java.util.function.Consumer;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleSource;

public class RestRequests {
    /**
     * Built from the primary Retrofit setup of gliaCore; every request in this class goes through
     * it.
     */
    private final RestApi api;
    private final UrlProvider gliaCore;

    public RestRequests(UrlProvider gliaCore) {
        this.gliaCore = gliaCore;
        api = NetworkConfig.createPrimaryRetrofit(gliaCore).b(RestApi.class);
    }

    public void postAuthenticated(@Nullable final String deviceToken,
                                  @Nullable String gid,
                                  final RequestCallback<AuthToken> responseCallback) {
        // With a null or empty gid the header uses the application token instead of a bearer
        // token.
        String authHeader = buildAuthHeader(gid);
        DeviceTokenBody pushTokenBody = new DeviceTokenBody(deviceToken);
        NativeVisitorPayload payload = new NativeVisitorPayload(pushTokenBody);
        var apiCall = api.createVisitor(authHeader, payload);
        apiCall.C0(createCallback(responseCallback));
    }

    public void getVisitorInfo(String gid,
                               String visitorId,
                               RequestCallback<VisitorInfo> responseCallback) {
        // Always the bearer form here; unlike the create calls, there is no application-token
        // fallback.
        String authHeader = "Bearer " + gid;
        String siteId = gliaCore.getConfig().getSiteId();
        // The response is parsed as VisitorInfoData and delivered as VisitorInfo, and the same
        // callback receives success and error.
        api.getVisitor(authHeader, siteId, visitorId)
                .C0(ResponseHandler.create(VisitorInfoData.class, VisitorInfo.class)
                        .onSuccess(responseCallback)
                        .onError(responseCallback)
                        .createRetrofitCallback());
    }

    /**
     * Same header and payload as postAuthenticated, but the caller supplies siteId instead of it
     * being read from config.
     */
    public void postAuthenticatedWithSite(String siteId,
                                          @Nullable final String firebaseToken,
                                          @Nullable String gid,
                                          final RequestCallback<AuthToken> responseCallback) {
        String authHeader = buildAuthHeader(gid);
        DeviceTokenBody pushTokenBody = new DeviceTokenBody(firebaseToken);
        NativeVisitorPayload payload = new NativeVisitorPayload(pushTokenBody);
        var apiCall = api.createVisitorToken(authHeader, siteId, payload);
        apiCall.C0(createCallback(responseCallback));
    }

    /**
     * TextUtils.isEmpty treats null and "" alike: gid "abc" gives "Bearer abc", while null or ""
     * gives "ApplicationToken " followed by the configured app token.
     */
    private String buildAuthHeader(@Nullable String gid) {
        return !TextUtils.isEmpty(gid)
                ? "Bearer " + gid
                : "ApplicationToken " + gliaCore.getConfig().getAppToken();
    }

    public void updateVisitorInfo(String gid, String visitorId,
                                  Consumer<GliaException> callback,
                                  VisitorInfoUpdateRequestData data) {
        String authHeader = "Bearer " + gid;
        String siteId = gliaCore.getConfig().getSiteId();
        api.updateVisitor(authHeader, siteId, visitorId, data)
                .C0(ResponseHandler.create(Object.class, GliaException.class)
                        .convertResult(result -> convertError(result))
                        .onSuccess(callback)
                        .onError(callback)
                        .createRetrofitCallback());
    }

    /**
     * Shared by both create calls; one callback receives either the parsed AuthToken or the error.
     */
    private mx.d<AuthToken> createCallback(RequestCallback<AuthToken> responseCallback) {
        return ResponseHandler.create(AuthToken.class)
                .onSuccess(responseCallback)
                .onError(responseCallback)
                .createRetrofitCallback();
    }

    @SuppressLint("CheckResult")
    public void downloadFile(Single<AuthToken> authToken,
                             AttachmentFile file,
                             RequestCallback<InputStream> downloadCallback) {
        // Only AttachmentFileImpl carries the URL used below; any other implementation fails with
        // INVALID_INPUT before authToken is touched.
        if (!(file instanceof AttachmentFileImpl)) {
            MainThreadExecutor.reportFailure(downloadCallback, GliaException.Cause.INVALID_INPUT, "Wrong AttachmentFile implementation candidate");
            return;
        }
        var attachmentFile = (AttachmentFileImpl) file;
        // A null or empty URL is rejected here with INVALID_INPUT, so no request is ever built for
        // it.
        var isInvalidInput = attachmentFile.getUrl() == null || attachmentFile.getUrl().isEmpty();
        if (isInvalidInput) {
            MainThreadExecutor.reportFailure(downloadCallback, GliaException.Cause.INVALID_INPUT, "Url must not be null or empty");
            return;
        }
        // Steps run in order: the token becomes a bearer string, that string builds the file
        // request, toFileStream wraps the request, and the body's byteStream goes to
        // notifyFileSuccess. A failure at any step reaches notifyFileError. The result of the
        // chain is not kept, hence the CheckResult suppression.
        authToken.h(AuthToken::getBearerToken)
                .h((authStr) -> fetchFile(file, authStr))
                .e((call) -> toFileStream(call))
                .h(ResponseBody::byteStream)
                .j((stream) -> notifyFileSuccess(downloadCallback, stream),
                        (error) -> notifyFileError(downloadCallback, error));
    }

    /**
     * The unchecked cast relies on downloadFile having already verified the type and URL.
     */
    private mx.b_2<ResponseBody> fetchFile(AttachmentFile file, String authStr) {
        var attachmentFileImpl = (AttachmentFileImpl) file;
        return api.getQueueTicketByUrl(attachmentFileImpl.getUrl(), authStr);
    }

    /**
     * Wraps the request in a Single whose emitter is completed by bindFileCall.
     */
    private static SingleSource<ResponseBody> toFileStream(mx.b_2<ResponseBody> fileCall) {
        return Single.b((subscriber) -> bindFileCall(fileCall, subscriber));
    }

    private static void bindFileCall(mx.b_2<ResponseBody> fileCall, SingleEmitter<ResponseBody> subscriber) {
        // A 404 response becomes FILE_UNAVAILABLE; any error goes to the emitter and ends the
        // download chain.
        fileCall.C0(ResponseHandler.create(ResponseBody.class)
                .addErrorMap(404, GliaException.Cause.FILE_UNAVAILABLE)
                .onError(subscriber::onError)
                .onSuccess(subscriber::a)
                .createRetrofitCallback());
    }

    private static void notifyFileSuccess(RequestCallback<InputStream> downloadCallback, InputStream stream) {
        MainThreadExecutor.reportSuccess(downloadCallback, stream);
    }

    private static void notifyFileError(RequestCallback<InputStream> downloadCallback, Throwable throwable) {
        MainThreadExecutor.reportError(downloadCallback, throwable);
    }

    private static GliaException convertError(Object result) {
        return null;
    }
}
