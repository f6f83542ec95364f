/*
 * Turns raw JSON engagement events into chat data and sends chat traffic. chatMessages runs each
 * event through hasEventType, isChatMessage, extractMessage, toMessageResponse and
 * isOperatorMessage in that order, producing MessageResponse objects parsed by
 * NetworkConfig.fromJson. observeOperatorTyping reads typing_indicator objects for one engagement
 * and one sender, uses latestByClock as the reducer and yields the typing flag. Outgoing text goes
 * two ways: sendPreview pushes a preview event over an EventChannel2, while sendMessage posts
 * through the EngagementApi2 held in the only field.
 */
package com.zenrolix.androidsdk.internal;

import android.annotation.SuppressLint;

import androidx.annotation.VisibleForTesting;

import com.zenrolix.androidsdk.chat.Chat;
import com.zenrolix.androidsdk.chat.MessageAttachment;
import com.zenrolix.androidsdk.internal.engagement.EngagementApi2;
import com.zenrolix.androidsdk.internal.rest.ResponseHandler;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatMessageRepository {
    private EngagementApi2 engagementApi;

    public ChatMessageRepository(final UrlProvider urlProvider) {
        // Derives the API from the Retrofit setup that NetworkConfig.createPrimaryRetrofit builds
        // for urlProvider; the second constructor lets tests pass any EngagementApi2 directly.
        this(NetworkConfig.createPrimaryRetrofit(urlProvider).b(EngagementApi2.class));
    }

    @VisibleForTesting
    public ChatMessageRepository(EngagementApi2 engagementApi) {
        this.engagementApi = engagementApi;
    }

    /**
     * hasEventType comes before isChatMessage because org.json getString throws JSONException when
     * event_type is absent.
     */
    public io.reactivex.Observable<MessageResponse> chatMessages(io.reactivex.Observable<JSONObject> events) {
        return events
                .A(ChatMessageRepository::hasEventType)
                .A(ChatMessageRepository::isChatMessage)
                .L(ChatMessageRepository::extractMessage)
                .L(ChatMessageRepository::toMessageResponse)
                .A(ChatMessageRepository::isOperatorMessage);
    }

    private static boolean hasEventType(JSONObject object) {
        return object.has("event_type");
    }

    private static boolean isOperatorMessage(MessageResponse response) {
        return response.getSender() == Chat.Participant.OPERATOR;
    }

    public io.reactivex.Observable<Boolean> observeOperatorTyping(io.reactivex.Observable<JSONObject> events,
                                                 EngagementData engagement,
                                                 String chatId) {
        // The lambda only adapts latestByClock to the reducer type the chain expects.
        wl.b_2 reducer = (wl.b_2<JSONObject, JSONObject, JSONObject>) (object, object2) -> {
            return latestByClock(object, object2);
        };
        return events
                .A(ChatMessageRepository::isTypedEvent)
                .A(ChatMessageRepository::isTypingIndicatorEvent)
                .L(ChatMessageRepository::extractTypingIndicator)
                .A(object -> isForEngagement(engagement, object))
                .A(object -> isSentBy(chatId, object))
                .X(reducer)
                .L(ChatMessageRepository::extractTyping)
                .o();
    }

    /**
     * Keeps whichever object has the larger clock. For example, clocks 4 then 7 yield the second
     * object, while 7 then 7 keep the first, because a tie is not strictly greater.
     */
    private static JSONObject latestByClock(JSONObject previous, JSONObject next) throws JSONException {
        if (next.getInt("clock") > previous.getInt("clock")) {
            return next;
        } else {
            return previous;
        }
    }

    /**
     * engagement_id is read from the extracted typing_indicator object, not from the outer event.
     */
    private static boolean isForEngagement(EngagementData engagement, JSONObject object) throws
            JSONException {
        return object.getString("engagement_id").equals(engagement.getId());
    }

    /**
     * chatId is matched against sender.id inside the indicator; a missing sender object or id
     * throws JSONException rather than returning false.
     */
    private static boolean isSentBy(String chatId, JSONObject object) throws JSONException {
        return object.getJSONObject("sender").getString("id").equals(chatId);
    }

    @SuppressLint("CheckResult")
    public void sendPreview(EventChannel2 channel, String previewMessage,
                            EngagementData engagementData) throws JSONException {
        // The payload holds only the engagement id and the preview text under content, and is sent
        // as a preview_update event on the given channel.
        JSONObject payload = new JSONObject();
        payload.put("engagement_id", engagementData.getId());
        payload.put("content", previewMessage);
        channel.sendEvent("engagement:chat_message:preview_update", payload);
    }

    public void sendMessage(AuthToken authToken,
                            EngagementData engagementData,
                            String message,
                            MessageAttachment attachment,
                            ResponseHandler<MessageResponse, MessageResponse> handler) {
        // The body always uses the CHAT prompt type and the OPERATOR participant, whoever calls
        // this.
        MessageBody messageBody = new MessageBody(message, ChatPromptType.CHAT, Chat.Participant.OPERATOR, attachment);
        // A new random UUID is drawn on every call, so two calls with the same text carry
        // different idempotence keys.
        String idempotenceKey = UUID.randomUUID().toString();
        // The header value is the access token prefixed with Bearer and a space.
        String authorisation = "Bearer " + authToken.getAccessToken();

        // The response or failure reaches the caller only through the callback the handler
        // creates; this method returns nothing.
        engagementApi.updateChatMessage(authorisation, messageBody, engagementData.getId(), idempotenceKey)
                .C0(handler.createRetrofitCallback());
    }

    /**
     * Re-serialises the message object to a string and parses it into MessageResponse.
     */
    private static MessageResponse toMessageResponse(JSONObject message) {
        String bodyString = message.toString();
        return NetworkConfig.fromJson(bodyString, MessageResponse.class);
    }

    private static JSONObject extractMessage(JSONObject object) throws JSONException {
        return object.getJSONObject("message");
    }

    /**
     * getBoolean throws JSONException when typing is missing or not a boolean.
     */
    private static Boolean extractTyping(JSONObject object) throws JSONException {
        return object.getBoolean("typing");
    }

    /**
     * Same check as hasEventType; it guards isTypingIndicatorEvent the way hasEventType guards
     * isChatMessage.
     */
    private static boolean isTypedEvent(JSONObject object) {
        return object.has("event_type");
    }

    private static boolean isTypingIndicatorEvent(JSONObject object) throws JSONException {
        return object.getString("event_type").equals("engagement.chat.typing_indicator.operator");
    }

    private static JSONObject extractTypingIndicator(JSONObject object) throws JSONException {
        return object.getJSONObject("typing_indicator");
    }

    private static boolean isChatMessage(JSONObject object) throws JSONException {
        return object.getString("event_type").equals("engagement.chat.message");
    }
}
