/*
 * Runs the chat for the current engagement. Incoming messages and operator typing status are built
 * as streams from one queue event stream and exposed as named events through the event adapter.
 * Outgoing messages are masked, checked against the current engagement and sent with an auth
 * token. Typed previews have their digits masked and are sent on each session channel. Every
 * received or sent message is saved in the ChatMessageStore, which is also used to recognise ids
 * already seen. Subscriptions made in the constructor are held in disposables until release, which
 * also closes the store. The static helpers read or clear stored history without an instance.
 */
package com.zenrolix.androidsdk.internal;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.core.util.Pair;

import com.zenrolix.androidsdk.Engagement;
import com.zenrolix.androidsdk.Glia;
import com.zenrolix.androidsdk.GliaException;
import com.zenrolix.androidsdk.RequestCallback;
import com.zenrolix.androidsdk.chat.Chat;
import com.zenrolix.androidsdk.chat.ChatMessage;
import com.zenrolix.androidsdk.chat.MessageAttachment;
import com.zenrolix.androidsdk.chat.OperatorTypingStatus;
import com.zenrolix.androidsdk.chat.VisitorMessage;
import com.zenrolix.androidsdk.internal.rest.ResponseHandler;

import java.util.List;
import java.util.function.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatImpl implements Chat {
    /**
     * Receives this visitor's own sent messages in onMessageSent, and is also given to the
     * incoming-message chain in createMessageStream.
     */
    private final pm.c_2<ChatMessage> messageSubject = pm.c_2.D0();
    private final VisitorEventsRepository socketService;
    private final ChatMessageRepository messageService;
    private final SiteConnectionHolder engagementState;
    private final ObservableToEventEmitterAdapter eventHub;
    /**
     * Collects the subscriptions made in createMessageStream, createTypingStatusStream and
     * subscribeToPreview so that release can end them together.
     */
    private final ul.a_2 disposables = new ul.a_2();
    /**
     * Text from sendMessagePreview enters here and is turned into sends by subscribeToPreview.
     */
    private final pm.c_2<String> previewSubject;
    private final ChatMessageStore messageCache;

    /**
     * Production constructor: builds the message repository and the store from urls and uses the
     * core components' connection manager as the socket service.
     */
    public ChatImpl(CoreComponents coreComponents, UrlProvider urls, SiteConnectionHolder engagementState) {
        this(
                new ChatMessageRepository(urls),
                coreComponents.getConnectionManager(),
                new ObservableToEventEmitterAdapter(),
                engagementState,
                new ChatMessageStore(urls.getConfig().getContext())
        );
    }

    /**
     * Fetches stored chat messages
     *
     * @param callback callback expecting stored messages as a parameter
     */
    public static void fetchMessages(RequestCallback<ChatMessage[]> callback, Context context) {
        // A fresh store is opened for each call; loadHistory is responsible for closing it, at
        // once when callback is null and otherwise through chatMessageStore::close in its chain.
        loadHistory(callback, new ChatMessageStore(context));
    }

    @VisibleForTesting
    public static void clearMessageStore(ChatMessageStore chatMessageStore) {
        chatMessageStore.recreateTables();
    }

    /**
     * Clears the stored chat messages
     */
    public static void clearMessages(Context context) {
        // This store is opened only for the clear, and closed in finally so the handle is released
        // even if recreating the tables throws.
        ChatMessageStore store = new ChatMessageStore(context);
        try {
            clearMessageStore(store);
        } finally {
            store.close();
        }
    }

    @SuppressLint("CommitPrefEdits")
    @VisibleForTesting
    public ChatImpl(ChatMessageRepository chatMessageService, VisitorEventsRepository socketService, ObservableToEventEmitterAdapter eventHub, SiteConnectionHolder engagementState, ChatMessageStore chatMessageStore) {
        // The queue event stream is obtained once for the engagement's queues and shared by the
        // message stream and the typing stream.
        final io.reactivex.Observable<JSONObject> queueStream = socketService.observeQueueEvents(engagementState.getQueues());

        this.socketService = socketService;
        this.messageService = chatMessageService;
        this.engagementState = engagementState;
        this.eventHub = eventHub;
        messageCache = chatMessageStore;

        // All fields are assigned above first, because createMessageStream reaches messageService,
        // engagementState and messageCache through its helpers.
        this.eventHub.proxyEvent(Chat.Events.MESSAGE.getName(), createMessageStream(queueStream));
        this.eventHub.proxyEvent(Chat.Events.OPERATOR_TYPING_STATUS.getName(), createTypingStatusStream(queueStream, engagementState));

        // Created before subscribeToPreview, which builds the preview pipeline on top of it.
        previewSubject = pm.c_2.D0();

        subscribeToPreview(previewSubject, engagementState);
    }

    @Override
    @SuppressLint("CheckResult")
    public void sendMessage(String text, RequestCallback<VisitorMessage> callback) {
        // A text-only send is the same path with a null attachment.
        sendMessage(text, null, callback);
    }

    @Override
    @SuppressLint("CheckResult")
    public void sendMessage(String text, MessageAttachment attachment, RequestCallback<VisitorMessage> callback) {
        // sendMessageInternal runs through MainThreadExecutor, which is given the callback as
        // well.
        MainThreadExecutor.execute(() -> sendMessageInternal(text, callback, attachment), callback);
    }

    @SuppressLint("CheckResult")
    @VisibleForTesting
    public static void loadHistory(RequestCallback<ChatMessage[]> callback, ChatMessageStore chatMessageStore) {
        // A null callback means nobody can receive the history, so the store is closed and nothing
        // is read.
        if (callback == null) {
            chatMessageStore.close();
            return;
        }

        // Stored responses from observeAll are converted with MessageResponse::toChatMessage,
        // collected into a list and turned into an array by toMessageArray. notifySuccess receives
        // the array and notifyError any failure; chatMessageStore::close is part of the chain.
        chatMessageStore
                .observeAll()
                .m()
                .v(chatMessageStore::close)
                .C(io.reactivex.Observable::G)
                .L(MessageResponse::toChatMessage)
                .w0()
                .h(ChatImpl::toMessageArray)
                .j(
                        messages -> notifySuccess(callback, messages),
                        error -> notifyError(callback, error)
                );
    }

    @Override
    public <T> void off(@NonNull ChatEvent<T> event) {
        // Removes every listener for this event name; the overload below removes only the given
        // callback.
        eventHub.unsubscribeAll(event.getName());
    }

    @Override
    public <T> void off(@NonNull ChatEvent<T> event, @NonNull Consumer<T> callback) {
        eventHub.unsubscribe(event.getName(), callback);
    }

    @Override
    public <T> void on(@NonNull ChatEvent<T> event, @NonNull Consumer<T> callback) {
        eventHub.subscribe(event.getName(), event.getType(), callback);
    }

    @Override
    public void sendMessagePreview(String message) {
        previewSubject.e(message);
    }

    @SuppressLint("CheckResult")
    @Override
    public void sendMessage(MessageAttachment attachment, RequestCallback<VisitorMessage> callback) {
        // A TextMessageAttachment sends its own text as the message content. Any other attachment
        // is sent with the literal content "option", so an option attachment becomes content
        // "option" plus the attachment.
        if (attachment instanceof TextMessageAttachment) {
            sendMessage(((TextMessageAttachment) attachment).getText(), attachment, callback);
        } else {
            sendMessage("option", attachment, callback);
        }
    }

    private static ChatMessage[] toMessageArray(List<ChatMessage> list) {
        // A zero-length array lets toArray allocate one of the right size; an empty history gives
        // an empty array.
        return list.toArray(new ChatMessage[0]);
    }

    private static void notifySuccess(RequestCallback<ChatMessage[]> callback, ChatMessage[] messages) {
        callback.onResult(messages, null);
    }

    private static void notifyError(RequestCallback<ChatMessage[]> callback, Throwable error) {
        // Any read failure reaches the callback as INTERNAL_ERROR carrying the original message,
        // with a null result.
        callback.onResult(null, new GliaException(error.getMessage(), GliaException.Cause.INTERNAL_ERROR));
    }

    private io.reactivex.Observable<ChatMessage> createMessageStream(io.reactivex.Observable<JSONObject> queuesObservable) {
        // Each response from observeMessages goes through isCurrentEngagement, isNotDuplicate,
        // storeMessage and toChatMessage, in that order, and messageSubject is attached after
        // them. isNotDuplicate must come before storeMessage: once a message is saved, hasMessage
        // would find its id and every message would be rejected.
        final km.a_2 messageStream = messageService
                .observeMessages(queuesObservable)
                .A(this::isCurrentEngagement)
                .A(this::isNotDuplicate)
                .u(this::storeMessage)
                .L(MessageResponse::toChatMessage)
                .P(messageSubject)
                .T();

        // The result of B0 is kept in disposables, so release ends it.
        disposables.c(messageStream.B0());

        return messageStream;
    }

    /**
     * Rejects an id already in the store. This includes a message this visitor sent, because
     * onMessageSent saves it, so that message reaches MESSAGE listeners only once, through
     * messageSubject.
     */
    private synchronized boolean isNotDuplicate(MessageResponse messageResponse) {
        return !messageCache.hasMessage(messageResponse.getMessageId());
    }

    private boolean isCurrentEngagement(MessageResponse messageResponse) {
        // Only messages whose engagement id equals the id held by engagementState pass; messages
        // tagged with any other engagement are dropped.
        return messageResponse.getEngagementId().equals(engagementState.getEngagementId());
    }

    private void storeMessage(MessageResponse messageResponse) {
        messageCache.saveMessage(messageResponse);
    }

    private io.reactivex.Observable<OperatorTypingStatus> createTypingStatusStream(io.reactivex.Observable<JSONObject> queues, SiteConnectionHolder engagementState) {
        // Built on engagementState.observeVisitor; createOperatorTypingStatus builds a typing
        // stream for each operator value it yields.
        km.a_2 typingStream = engagementState
                .observeVisitor()
                .k0(operator -> createOperatorTypingStatus(queues, engagementState, operator))
                .U(1);

        disposables.c(typingStream.B0());

        return typingStream;
    }

    private io.reactivex.Observable<OperatorTypingStatus> createOperatorTypingStatus(io.reactivex.Observable<JSONObject> queues, SiteConnectionHolder connectionHolder, OperatorData operator) {
        // Typing flags are observed for the current site and this operator's id, then wrapped by
        // toOperatorTypingStatus.
        return messageService.observeOperatorTyping(queues, connectionHolder.getSite(), operator.getId())
                .e0(Boolean.FALSE)
                .L(ChatImpl::toOperatorTypingStatus);
    }

    private static OperatorTypingStatus toOperatorTypingStatus(Boolean status) {
        // The returned lambda is the OperatorTypingStatus; it holds the captured flag and unboxes
        // it each time it is called.
        return () -> toBoolean(status);
    }

    private static boolean toBoolean(Boolean status) {
        // Auto-unboxing, so a null status throws NullPointerException when the status is read.
        return status;
    }

    private void subscribeToPreview(pm.c_2<String> preview, SiteConnectionHolder engagementState) {
        // For each channel from getSessionObservable, createPreviewSend builds the masked preview
        // pairs for that channel. sendPreview sends each pair, and errors go to logError.
        disposables.c(engagementState
                .getSessionObservable()
                .C(connectionChannel -> createPreviewSend(preview, connectionChannel))
                .h0(
                        pair -> sendPreview(engagementState, pair),
                        ChatImpl::logError
                )
        );
    }

    // Masks the digits of every preview and pairs it with the channel to send it on
    private io.reactivex.Observable<Pair> createPreviewSend(pm.c_2<String> preview, EventChannel2 channel) {
        return preview
                .L(this::maskDigits)
                .L(it -> pairWith(channel, it));
    }

    /**
     * Raw Pair with the channel first and the text second; sendPreview relies on this order when
     * it casts the values back.
     */
    private static Pair pairWith(EventChannel2 channel, String it) {
        return Pair.create(channel, it);
    }

    private void sendPreview(SiteConnectionHolder state, Pair pair) throws JSONException {
        messageService.sendMessagePreview((EventChannel2) pair.first, (String) pair.second, state.getSite());
    }

    private static void logError(Throwable t) {
        GliaLog.error("Glia:Chat", t.getMessage(), t);
    }

    private String maskDigits(String message) {
        // Replaces each ASCII digit with an asterisk, so "card 1234" becomes "card ****"; other
        // characters are left as they are.
        return message.replaceAll("[0-9]", "*");
    }

    private void sendMessageInternal(String messageText, RequestCallback callback, MessageAttachment messageAttachment) {
        // The full message goes through SensitiveDataMasker, whereas previews only have their
        // digits replaced.
        String maskedText = SensitiveDataMasker.maskSensitiveData(messageText);

        // If there is no current engagement, or its id differs from the site's engagement, the
        // send is refused with INVALID_INPUT and no auth token is requested.
        if (!isEngagementMatch(engagementState.getSite())) {
            if (callback != null) {
                callback.onResult(null, new GliaException("Engagement has ended", GliaException.Cause.INVALID_INPUT));
            }
            return;
        }

        // Send failures go to notifyFailure, and success goes to onMessageSent, which stores and
        // publishes the message.
        ResponseHandler handler = ResponseHandler
                .create(MessageResponse.class)
                .onError(e -> notifyFailure(callback, e))
                .onSuccess(message -> onMessageSent(callback, message));

        // The auth token is fetched first; if that fails, the error is logged and converted
        // through GliaException.from, and nothing is sent.
        socketService.getAuthToken().j(
                authToken -> sendVisitorMessage(maskedText, messageAttachment, handler, authToken),
                error -> logAndReportError(callback, error)
        );
    }

    private static void logAndReportError(RequestCallback callback, Throwable error) {
        GliaLog.error("Glia:Chat", error.getMessage(), error);

        if (callback != null) {
            callback.onResult(null, GliaException.from(error));
        }
    }

    private static void notifyFailure(RequestCallback callback, GliaException error) {
        if (callback != null) {
            callback.onResult(null, error);
        }
    }

    private void onMessageSent(RequestCallback<VisitorMessage> callback, MessageResponse message) {
        // The message is saved before it is published, so if the same id later arrives on the
        // incoming stream, isNotDuplicate rejects it.
        messageCache.saveMessage(message);
        VisitorMessage response = message.toVisitorMessage();

        messageSubject.e(response);
        if (callback != null) callback.onResult(response, null);
    }

    private void sendVisitorMessage(String message, MessageAttachment messageAttachment, ResponseHandler handler, AuthToken token) {
        messageService.sendMessage(token, engagementState.getSite(), message, messageAttachment, handler);
    }

    private boolean isEngagementMatch(EngagementData engagement) {
        // An empty Optional, meaning no current engagement, counts as no match.
        return Glia.getCurrentEngagement()
                .map(e -> matchesEngagement(engagement, e))
                .orElse(Boolean.FALSE);
    }

    private static Boolean matchesEngagement(EngagementData engagement, Engagement e) {
        return e.getId().equals(engagement.getId());
    }

    public void release() {
        // Ends the held subscriptions first, then the event adapter's proxied events, and closes
        // the message store last.
        disposables.d();
        disposables.dispose();
        eventHub.disposeAll();
        messageCache.close();
    }
}
