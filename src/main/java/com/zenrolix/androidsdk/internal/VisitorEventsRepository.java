/*
 * Opens pubsub channels for the current visitor and exposes their JSON events, alongside visitor
 * info calls delegated to VisitorManager. Each channel stream starts from visitorSource and pairs
 * every PubSubClient with an AuthToken from the manager's visitor observable. It then joins a
 * channel named from the token's user id and subscribes to an event on it. The visitor_volatile
 * stream is built once in the constructor and reused by every observeMediaUpgradeRequests call,
 * while the visitor_state and site_visitor streams are built anew on each call.
 */
package com.zenrolix.androidsdk.internal;

import android.annotation.SuppressLint;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.core.util.Pair;

import com.zenrolix.androidsdk.GliaException;
import com.zenrolix.androidsdk.RequestCallback;
import com.zenrolix.androidsdk.chat.Chat;
import com.zenrolix.androidsdk.visitor.VisitorInfo;
import com.zenrolix.androidsdk.visitor.VisitorInfoUpdateRequest;

import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

public class VisitorEventsRepository {
    private final VisitorManager engagementSource;
    private final io.reactivex.Observable<PubSubClient> visitorSource;
    private final io.reactivex.Observable<JSONObject> mediaUpgradeEvents;

    public VisitorEventsRepository(VisitorManager engagementSource,
                                   io.reactivex.Observable<PubSubClient> visitorSource) {
        this.engagementSource = engagementSource;
        this.visitorSource = visitorSource;
        // Built once here; observeMediaUpgradeRequests reuses this instance for every engagement
        // id.
        mediaUpgradeEvents = buildMediaUpgradeEvents();
    }

    /**
     * Joins visitor_volatile:<userId>, for example visitor_volatile:abc for user id abc.
     */
    private static io.reactivex.SingleSource subscribeVolatile(Pair<PubSubClient, AuthToken> pair) {
        return pair.first.joinChannel("visitor_volatile:" + pair.second.getUserId());
    }

    private io.reactivex.Observable<JSONObject> buildMediaUpgradeEvents() {
        return visitorSource
                .k0(this::volatileVisitorPairs)
                .m0(VisitorEventsRepository::subscribeVolatile)
                .k0(VisitorEventsRepository::messageSubscription)
                .Z();
    }

    public void fetchVisitorInfo(RequestCallback<VisitorInfo> callback) {
        engagementSource.fetchVisitor(callback);
    }

    /**
     * Only VisitorInfoUpdateRequestData instances are accepted. Any other implementation, or null,
     * throws synchronously with cause INVALID_INPUT and never reaches callback.
     */
    public void sendVisitorInfoUpdate(VisitorInfoUpdateRequest dataRequest, Consumer<GliaException> callback) {
        if (!(dataRequest instanceof VisitorInfoUpdateRequestData)) {
            throw new GliaException("Please use `VisitorInfoUpdateRequest.Builder` to create `VisitorInfoUpdateRequest` instance", GliaException.Cause.INVALID_INPUT);
        }
        VisitorInfoUpdateRequestData updateRequest = (VisitorInfoUpdateRequestData) dataRequest;
        // The callback goes to fetchVisitorOrFail together with the request, and the outcome is
        // delivered there.
        engagementSource.fetchVisitorOrFail(callback, updateRequest);
    }

    /**
     * Always subscribes to message with replay true; the two-argument overload lets
     * siteVisitorEvents choose replay.
     */
    private static io.reactivex.ObservableSource messageSubscription(PubSubClient.PubSubChannel channel) {
        return channel.subscribe("message", true);
    }

    private static io.reactivex.SingleSource subscribeVisitorState(Pair<PubSubClient, AuthToken> pair) {
        return pair.first.joinChannel("visitor_state:" + pair.second.getUserId());
    }

    /**
     * Joins visitor_state:<userId> and subscribes to its change events.
     */
    public io.reactivex.Observable<JSONObject> observeVisitorState() {
        return visitorSource
                .k0(this::visitorStatePairs)
                .m0(VisitorEventsRepository::subscribeVisitorState)
                .k0(VisitorEventsRepository::changeSubscription);
    }

    /**
     * Pairs the client with the visitor token so the channel name can use the token's user id.
     * visitorStatePairs and siteVisitorPairs do the same for their channels.
     */
    private io.reactivex.ObservableSource volatileVisitorPairs(PubSubClient pubSubClient) {
        return engagementSource.getVisitorObservable()
                .n0(1L)
                .L((AuthToken visitorData) -> volatilePair(pubSubClient, visitorData));
    }

    private static io.reactivex.ObservableSource changeSubscription(PubSubClient.PubSubChannel channel) {
        return channel.subscribe("change", true);
    }

    private io.reactivex.ObservableSource visitorStatePairs(PubSubClient pubSubClient) {
        return engagementSource.getVisitorObservable()
                .n0(1L)
                .L((AuthToken visitorData) -> visitorStatePair(pubSubClient, visitorData));
    }

    /**
     * Shortcut that always requests replay.
     */
    public io.reactivex.Observable<JSONObject> siteVisitorEvents(List<EntityId> topics) {
        return siteVisitorEvents(topics, true);
    }

    private static Pair volatilePair(PubSubClient pubSubClient, AuthToken visitorData) {
        return Pair.create(pubSubClient, visitorData);
    }

    /**
     * Joins site_visitor:<userId> with a topics parameter built by siteVisitorTopics, then
     * subscribes to message events using the given replay flag.
     */
    public io.reactivex.Observable<JSONObject> siteVisitorEvents(List<EntityId> topics, boolean replay) {
        return visitorSource.k0(this::siteVisitorPairs)
                .m0(i -> subscribeSiteVisitor(topics, i))
                .k0(i -> messageSubscription(replay, i))
                .Z();
    }

    /**
     * Re-serialises the request and parses it into MediaSessionInfo.
     */
    private static MediaSessionInfo toMediaSessionInfo(JSONObject mediaUpgradeRequest) {
        String bodyString = mediaUpgradeRequest.toString();
        return NetworkConfig.fromJson(bodyString, MediaSessionInfo.class);
    }

    private static JSONObject mediaUpgradeRequest(JSONObject jsonObject) throws JSONException {
        return jsonObject.getJSONObject("media_upgrade_request");
    }

    private io.reactivex.ObservableSource siteVisitorPairs(PubSubClient pubSubClient) {
        return engagementSource.getVisitorObservable()
                .n0(1L)
                .L((AuthToken visitorData) -> siteVisitorPair(pubSubClient, visitorData));
    }

    private static Pair visitorStatePair(PubSubClient pubSubClient, AuthToken visitorData) {
        return Pair.create(pubSubClient, visitorData);
    }

    private static Pair siteVisitorPair(PubSubClient pubSubClient, AuthToken visitorData) {
        return Pair.create(pubSubClient, visitorData);
    }

    private static io.reactivex.SingleSource subscribeSiteVisitor(List<EntityId> topics, Pair<PubSubClient, AuthToken> pair) {
        PubSubClient pubSubClient = pair.first;
        AuthToken visitorData = pair.second;
        return pubSubClient.joinChannelWithParams("site_visitor:" + visitorData.getUserId(), Collections.singletonMap("topics", siteVisitorTopics(visitorData, topics)));
    }

    private static io.reactivex.ObservableSource messageSubscription(boolean replay, PubSubClient.PubSubChannel channel) {
        return channel.subscribe("message", replay);
    }

    public io.reactivex.Observable<MediaSessionInfo> observeMediaUpgradeRequests(String engagementId) {
        return mediaUpgradeRequests(mediaUpgradeEvents, engagementId);
    }

    /**
     * Public and static so tests can feed any event stream. The steps are: event_type check,
     * extraction of media_upgrade_request, engagement id check, parsing, then visitor target
     * check.
     */
    @VisibleForTesting
    public static io.reactivex.Observable<MediaSessionInfo> mediaUpgradeRequests(io.reactivex.Observable<JSONObject> events,
                                                                String engagementId) {
        return events
                .A(VisitorEventsRepository::isMediaUpgradeRequest)
                .L(VisitorEventsRepository::mediaUpgradeRequest)
                .A(object -> isForEngagement(engagementId, object))
                .L(VisitorEventsRepository::toMediaSessionInfo)
                .A(VisitorEventsRepository::isVisitorParticipant);
    }

    /**
     * Comparing from the constant side avoids a null receiver, but getString still throws
     * JSONException if event_type is missing.
     */
    private static boolean isMediaUpgradeRequest(JSONObject object) throws JSONException {
        return "engagement.media_upgrade_request".equals(object.getString("event_type"));
    }

    /**
     * engagementId is the receiver of equals, so it must not be null; engagement_id is read from
     * the inner media_upgrade_request object.
     */
    private static boolean isForEngagement(String engagementId, JSONObject object) throws JSONException {
        return engagementId.equals(object.getString("engagement_id"));
    }

    /**
     * Requests whose target is not VISITOR, such as those aimed at the operator, fail this check.
     */
    private static boolean isVisitorParticipant(MediaSessionInfo sessionInfo) {
        return sessionInfo.getTarget() == Chat.Participant.VISITOR;
    }

    /**
     * Maps each topic to a qualified name; for example, user id u1 with topics a and b gives
     * site_visitor:u1:a and site_visitor:u1:b. An empty list gives an empty topic list.
     */
    private static List<String> siteVisitorTopics(AuthToken visitorData, List<EntityId> topics) {
        return topics.stream()
                .map(topic -> siteVisitorTopicOf(visitorData, topic))
                .collect(Collectors.toList());
    }

    private static String siteVisitorTopicOf(AuthToken visitorData, EntityId topic) {
        return siteVisitorTopic(visitorData, topic);
    }

    private static String siteVisitorTopic(AuthToken auth, EntityId topic) {
        return "site_visitor:" + auth.getUserId() + ":" + topic.getIdentifier();
    }

    /**
     * Delegates to getVisitorWithTimeout, where the timeout is applied.
     */
    public io.reactivex.Single<AuthToken> visitor() {
        return engagementSource.getVisitorWithTimeout();
    }

    /**
     * Either callback may be null, and then that outcome is dropped. Errors pass through
     * notifyError, which converts any Throwable with from before calling onError.
     */
    @SuppressLint("CheckResult")
    public void subscribeVisitor(@Nullable Consumer<GliaException> onError,
                                 @Nullable Consumer<AuthToken> onVisitorReceived) {
        visitor().j(
                visitor -> notifyVisitor(onVisitorReceived, visitor),
                error -> notifyError(onError, error)
        );
    }

    private static void notifyVisitor(Consumer<AuthToken> onVisitorReceived, AuthToken visitor) {
        if (onVisitorReceived != null) onVisitorReceived.accept(visitor);
    }

    private static void notifyError(Consumer<GliaException> onError, Throwable error) {
        if (onError != null) onError.accept(GliaException.from(error));
    }
}
