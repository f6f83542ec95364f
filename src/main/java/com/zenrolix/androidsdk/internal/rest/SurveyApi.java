/*
 * Submits a visitor's survey answers for an engagement. It first obtains the visitor's auth token
 * from the events repository. It then posts the answers with that bearer token and reports through
 * one consumer, which gets null on success or an exception on failure.
 */
package com.zenrolix.androidsdk.internal.rest;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import okhttp3.ResponseBody;

import com.zenrolix.androidsdk.GliaException;
import com.zenrolix.androidsdk.engagement.Survey;
import com.zenrolix.androidsdk.internal.AuthToken;
import com.zenrolix.androidsdk.internal.NetworkConfig;
import com.zenrolix.androidsdk.internal.SurveySubmission;
import com.zenrolix.androidsdk.internal.UrlProvider;
import com.zenrolix.androidsdk.internal.VisitorEventsRepository;

import java.util.List;
import java.util.function.Consumer;

public class SurveyApi {
    @NonNull
    private final RestApi api;

    @NonNull
    private final VisitorEventsRepository visitorProvider;

    public SurveyApi(@NonNull VisitorEventsRepository providerRepository,
                     @NonNull UrlProvider urlProvider) {
        this(providerRepository, NetworkConfig.createPrimaryRetrofit(urlProvider)
                .create(RestApi.class));
    }

    /**
     * Lets tests inject a stub service instead of one built from the network configuration.
     */
    @VisibleForTesting
    public SurveyApi(@NonNull VisitorEventsRepository providerRepository, RestApi service) {
        visitorProvider = providerRepository;
        api = service;
    }

    public void sendSurveyAnswers(@NonNull String engagementId,
                                  @NonNull String surveyId,
                                  @NonNull List<Survey.Answer> answers,
                                  @NonNull Consumer<GliaException> callback) {
        // The request runs only once the repository supplies a token. The same callback is given
        // to the repository alongside the lambda. The private method takes the survey id before
        // the engagement id, the reverse of this method's order.
        visitorProvider.withAuthToken(
                callback,
                (token) -> sendSurveyAnswersWithToken(surveyId, engagementId, answers, callback, token)
        );
    }

    private void sendSurveyAnswersWithToken(@NonNull String surveyId,
                                            @NonNull String engagementId,
                                            @NonNull List<Survey.Answer> answers,
                                            @NonNull Consumer<GliaException> callback,
                                            @NonNull AuthToken token) {
        String authHeader = "Bearer " + token.getAccessToken();
        SurveySubmission submission = new SurveySubmission(engagementId, answers);
        // The converter discards the body, so success delivers null to the callback. Error mapping
        // uses only the default status table, since no factory is added.
        api.sendSurveyAnswers(authHeader, surveyId, submission)
                .enqueue(ResponseHandler
                        .create()
                        .convertResult(SurveyApi::mapSurveyResult)
                        .onError(callback)
                        .onSuccess(callback)
                        .createRetrofitCallback());
    }

    /**
     * Returning null makes the single consumer's success call mean no error.
     */
    private static GliaException mapSurveyResult(ResponseBody result) {
        // Result is ignored
        return null;
    }
}
