/*
 * Builds one Gson with the SDK's custom parsers and one base client when the class loads. The
 * create methods derive a client from that base for each service URL, and the fromJson and toJson
 * helpers share the same Gson.
 */
package com.zenrolix.androidsdk.internal;

import com.zenrolix.androidsdk.Engagement;
import com.zenrolix.androidsdk.EngagementRequest;
import com.zenrolix.androidsdk.chat.Chat;
import com.zenrolix.androidsdk.comms.MediaDirection;
import com.zenrolix.androidsdk.engagement.EngagementFile;
import com.zenrolix.androidsdk.engagement.EngagementState;
import com.zenrolix.androidsdk.engagement.Survey;
import com.zenrolix.androidsdk.internal.parsing.ChatParticipantCustomParser;
import com.zenrolix.androidsdk.internal.parsing.EnumCustomParser;
import com.zenrolix.androidsdk.internal.parsing.JSONObjectParser;
import com.zenrolix.androidsdk.internal.parsing.MessageAttachmentCustomParser;
import com.zenrolix.androidsdk.internal.parsing.QueueCustomParser;
import com.zenrolix.androidsdk.internal.parsing.VisitorInfoSerializer;
import com.zenrolix.androidsdk.queuing.Queue;
import com.zenrolix.androidsdk.queuing.QueueState;
import com.zenrolix.androidsdk.visitor.VisitorInfoUpdateRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONObject;

public class NetworkConfig {

    /**
     * Built once in the static block; fromJson, toJson and, through nx.a_2.g(gson), the base
     * client all use this one instance.
     */
    private static final Gson gson;
    private static final mx.t_2 retrofit;

    static {
        // One EnumCustomParser instance is registered for all of the enum types listed below.
        var defaultCustomParser = new EnumCustomParser<>();
        gson = (new GsonBuilder())
                .e()
                .c(Queue.class, new QueueCustomParser())
                .c(Chat.Participant.class, new ChatParticipantCustomParser())
                .c(AttachmentImpl.class, new MessageAttachmentCustomParser())
                .c(VisitorInfoUpdateRequestData.class, new VisitorInfoSerializer())
                .c(JSONObject.class, new JSONObjectParser())
                .c(EngagementRequest.Outcome.class, defaultCustomParser)
                .c(EngagementState.VisitorStatus.class, defaultCustomParser)
                .c(EngagementFile.ScanResult.class, defaultCustomParser)
                .c(Engagement.MediaType.class, defaultCustomParser)
                .c(MediaDirection.class, defaultCustomParser)
                .c(ChatPromptType.class, defaultCustomParser)
                .c(EngagementRequestUpdate.RequestState.class, defaultCustomParser)
                .c(QueueState.Status.class, defaultCustomParser)
                .c(VisitorInfoUpdateRequest.NoteUpdateMethod.class, defaultCustomParser)
                .c(VisitorInfoUpdateRequest.CustomAttributesUpdateMethod.class, defaultCustomParser)
                .c(Survey.SurveyType.class, defaultCustomParser)
                .c(Survey.Question.QuestionType.class, defaultCustomParser)
                .b();

        retrofit = (new mx.t_2.b_2())
                .c("http://default.url")
                .a(nx.a_2.g(gson))
                .d();

    }

    /**
     * Builds a new client on each call, pointing at the API URL.
     */
    public static mx.t_2 createPrimaryRetrofit(UrlProvider urlProvider) {
        return retrofit
                .d()
                .c(urlProvider.getApiUrl())
                .d();
    }

    /**
     * Builds a new client on each call, pointing at the client logger URL.
     */
    public static mx.t_2 createSecondaryRetrofit(UrlProvider urlProvider) {
        return retrofit
                .d()
                .c(urlProvider.getClientLoggerUrl())
                .d();
    }

    /**
     * Builds a new client on each call, pointing at the omnibrowse URL.
     */
    public static mx.t_2 createTertiaryRetrofit(UrlProvider urlProvider) {
        return retrofit
                .d()
                .c(urlProvider.getOmnibrowseUrl())
                .d();
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return gson.k(json, type);
    }

    /**
     * Converts the JSONObject to its string form and parses that with the shared Gson.
     */
    public static <T> T fromJson(JSONObject obj, Class<T> type) {
        return fromJson(obj.toString(), type);
    }

    public static String toJson(Object obj) {
        return gson.t(obj);
    }
}
