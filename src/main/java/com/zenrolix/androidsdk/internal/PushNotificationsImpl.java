/*
 * Connects Firebase Cloud Messaging to the SDK's push notification API. setup checks that the
 * messaging library is on the classpath and that the app declares its own messaging service before
 * fetching a token; tokens, whether fetched or passed to updateFcmToken, go into fcmTokenSubject,
 * and parsed pushes go into messageSubject marked as opened or received. The constructor wires
 * both subjects into eventRegistry under the FCM_TOKEN and FCM_MESSAGE event names, where on and
 * off register callbacks by name. subscribeTo replaces the set of events that getPushEvents
 * reports.
 */
package com.zenrolix.androidsdk.internal;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.zenrolix.androidsdk.fcm.GliaPushMessage;
import com.zenrolix.androidsdk.fcm.PushNotificationEvent;
import com.zenrolix.androidsdk.fcm.PushNotificationType;
import com.zenrolix.androidsdk.fcm.PushNotifications;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Optional;
import java.util.Set;
import java.util.function.Consumer;
import java.util.stream.Collectors;

public class PushNotificationsImpl implements PushNotifications {
  private final PushMessageParser messageMapper;
  /**
   * Starts empty and is replaced whole by subscribeTo; getPushEvents returns this set itself.
   */
  private Set<PushNotificationEvent> subscribedEvents = new HashSet<>();
  /**
   * Starts as an empty Optional, meaning no token; updateFcmToken(null) returns it to that state.
   */
  private final pm.a_2<Optional<String>> fcmTokenSubject = pm.a_2.D0(Optional.empty());
  private final pm.f_2<GliaPushMessage> messageSubject = pm.c_2.D0();
  private final ObservableToEventEmitterAdapter eventRegistry = new ObservableToEventEmitterAdapter();

  public PushNotificationsImpl() {
    this(new PushMessageParser());
  }

  @VisibleForTesting
  public PushNotificationsImpl(PushMessageParser messageMapper) {
    this.messageMapper = messageMapper;
    // unwrapToken turns an empty Optional into an empty string, so FCM_TOKEN listeners receive an
    // empty string rather than null when no token is set.
    eventRegistry.proxyEvent(PushNotifications.Events.FCM_TOKEN.getName(),
      fcmTokenSubject
        .b0(1L)
        .L(PushNotificationsImpl::unwrapToken).o()
    );
    eventRegistry.proxyEvent(PushNotifications.Events.FCM_MESSAGE.getName(), messageSubject);
  }

  /**
   * Resolves START, MESSAGE and TRANSFER into events, each named by its string resource in the
   * given context.
   */
  @NonNull
  public static Set<PushNotificationEvent> defaultEvents(@NonNull Context context) {
    return toPushEvents(context,
            Arrays.asList(
                    PushNotificationType.START,
                    PushNotificationType.MESSAGE,
                    PushNotificationType.TRANSFER
            )
    );
  }

  private static String unwrapToken(Optional<String> tokenOptional) {
    return tokenOptional.orElse("");
  }

  /**
   * True for any service other than the library's own FirebaseMessagingService, so the manifest
   * check passes only when the app declares a service of its own for the messaging action.
   */
  private static boolean isNotFirebaseService(ResolveInfo it) {
    return !it.serviceInfo.name.equals("com.google.firebase.messaging.FirebaseMessagingService");
  }
  /**
   * Looks the class up by name through reflection; a ClassNotFoundException is swallowed and
   * reported as false.
   */
  private boolean isFirebaseAvailable() {
    Class<?> clazz = null;
    try {
      clazz = Class.forName("com.google.firebase.messaging.FirebaseMessagingService");
    } catch (ClassNotFoundException ignore) {
    }

    return clazz != null;
  }
  /**
   * Both checks run before registerFcmToken, so FirebaseMessaging is touched only when the library
   * is present and a custom service is declared; a failed check logs one message and returns.
   */
  public void setup(@NonNull Context context) {
    if (!isFirebaseAvailable()) {
      SdkLog.info(
              "Acme:PushNotifications",
              "The firebase-messaging dependency is not installed. " +
                      "Stopping setup the push notifications for Acme."
      );

      return;
    }

    if (!isMessagingServiceConfigured(context)) {
      SdkLog.info(
              "Acme:PushNotifications",
              "A FirebaseMessagingService is not configured in the AndroidManifest. " +
                      "Stopping setup the push notifications for Acme."
      );

      return;
    }

    registerFcmToken();
  }

  @Override
  @Nullable
  public GliaPushMessage handleOnMainActivityCreate(@Nullable Bundle bundle) {
    // Null when the bundle does not parse into push data; otherwise the message is marked
    // NOTIFICATION_OPENED and published to FCM_MESSAGE listeners before it is returned.
    PushNotificationData data = messageMapper.parse(bundle);
    if (data == null) {
      return null;
    }

    PushMessageImpl pushMessage = mapToPushMessage(data, GliaPushMessage.Action.NOTIFICATION_OPENED);
    messageSubject.e(pushMessage);

    return pushMessage;
  }

  @Override
  public void onNewMessage(@NonNull RemoteMessage message) {
    // Each received push is marked NOTIFICATION_RECEIVED and published to FCM_MESSAGE listeners;
    // nothing is returned to the caller.
    PushNotificationData data = messageMapper.parse(message);
    PushMessageImpl pushMessage = mapToPushMessage(data, GliaPushMessage.Action.NOTIFICATION_RECEIVED);
    messageSubject.e(pushMessage);
  }

  @Override
  public void subscribeTo(@NonNull Context context,
                          @NonNull Collection<PushNotificationType> notificationTypes) {
    // Replaces rather than extends the current set; duplicate types collapse into one event.
    subscribedEvents = toPushEvents(context, notificationTypes);
  }

  @Override
  public void subscribeTo(@NonNull Collection<PushNotificationEvent> notificationEvents) {
    // Copies the given events into a new set, so later changes to the caller's collection do not
    // alter getPushEvents.
    subscribedEvents = new HashSet<>(notificationEvents);
  }

  @NonNull
  private static Set<PushNotificationEvent> toPushEvents(
          @NonNull Context context,
          @NonNull Collection<PushNotificationType> notificationTypes) {
    // An empty collection gives an empty set, and Collectors.toSet drops any event equal to one
    // already collected.
    return notificationTypes.stream()
            .map(it -> toPushEvent(context, it))
            .collect(Collectors.toSet());
  }

  private boolean isMessagingServiceConfigured(@NonNull Context context) {
    PackageManager packageManager = context.getPackageManager();
    // Limits the query to services in the app's own package that handle the messaging action.
    Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT");
    intent.setPackage(context.getPackageName());

    return packageManager
            .queryIntentServices(intent, 131072)
            .stream()
            .anyMatch(PushNotificationsImpl::isNotFirebaseService);
  }

  private void registerFcmToken() {
    try {
      // Any exception thrown while getting the instance or requesting the token is logged instead
      // of propagated; onTokenFetched is handed to the request to take its result.
      FirebaseMessaging.getInstance().getToken()
              .c(this::onTokenFetched);
    } catch (Exception e) {
      SdkLog.error(
              "Acme:PushNotifications",
              "Failed to interact with the FirebaseMessaging. " +
                      "Please make sure that the push notifications are configured correctly.", e);
    }
  }

  private static PushNotificationEvent toPushEvent(Context context, PushNotificationType type) {
    return new PushNotificationEvent(type, context.getString(type.getStringResId()));
  }

  @NonNull
  @VisibleForTesting
  public PushMessageImpl mapToPushMessage(@NonNull PushNotificationData pushNotificationData,
                                          @NonNull GliaPushMessage.Action action) {
    // Only MESSAGE maps to CHAT_MESSAGE; START, TRANSFER and every other type become UNIDENTIFIED,
    // and the type is the only field of the data that is used.
    GliaPushMessage.PushType pushType;
    if (PushNotificationType.MESSAGE == pushNotificationData.getType()) {
      pushType = GliaPushMessage.PushType.CHAT_MESSAGE;
    } else {
      pushType = GliaPushMessage.PushType.UNIDENTIFIED;
    }
    return new PushMessageImpl(action, pushType);
  }

  @NonNull
  public io.reactivex.Observable<Optional<String>> getFcmTokenObservable() {
    return fcmTokenSubject.o();
  }

  @Override
  @NonNull
  public Set<PushNotificationEvent> getPushEvents() {
    return subscribedEvents;
  }

  @Override
  @Nullable
  public String getToken() {
    // Unwraps the Optional returned by E0(), giving null where it is empty.
    return fcmTokenSubject.E0().orElse(null);
  }

  @Override
  public <T> void off(@NonNull PushNotificationsEvent<T> event, @NonNull Consumer<T> callback) {
    eventRegistry.unsubscribe(event.getName(), callback);
  }

  @Override
  public <T> void on(@NonNull PushNotificationsEvent<T> event, @NonNull Consumer<T> callback) {
    eventRegistry.subscribe(event.getName(), event.getType(), callback);
  }

  @Override
  public void updateFcmToken(@Nullable String token) {
    // A null token is stored as an empty Optional rather than rejected.
    fcmTokenSubject.e(Optional.ofNullable(token));
  }

  private void onTokenFetched(@NonNull mc.i task) {
    // The result is stored only when s() is true and o() is non-null; any other outcome is logged
    // with n() and leaves the stored token unchanged.
    if (task.s() && task.o() != null) {
      updateFcmToken((String) task.o());
      return;
    }

    SdkLog.error(
            "Acme:PushNotifications",
            "Fetching FCM registration token failed",
            task.n()
    );
  }
}
