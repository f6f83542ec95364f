/*
 * Sends broadcasts limited to the current app package and guarded by the permission from
 * ReceiverHelper. It can also hand the same intent straight to two receivers loaded by reflection
 * on the main thread. The JSON overload turns its extras into a string-only Bundle before
 * delegating. The sendBroadcast variants restrict only actions that NativeCore reports as internal
 * and send any other action unrestricted. Every entry point reads its context from AppContext and
 * does nothing when that is null.
 */
package app.bridge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.AppContext;
import app.provider.NativeCore;
import app.strings.StringVault;

public class BroadcastDispatcher {

        /**
         * An empty or null action, or no available context, drops the dispatch silently.
         */
        public static void doDispatch(String action, Bundle extras, boolean intern) {
        if (TextUtils.isEmpty(action)) return;
        final Context context = AppContext.get();
        if (context == null) return;

        final Intent intent = new Intent(action);
        // Setting the package limits delivery to receivers inside this app.
        intent.setPackage(context.getPackageName());
        intent.putExtras(extras);

        context.sendBroadcast(intent, ReceiverHelper.getBroadcastPermission());

        // When intern is false, the two receivers also get the intent after the broadcast has been
        // queued. Posting to the main looper runs them on the main thread whatever thread called
        // doDispatch.
        if (!intern) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    invokeReceiver(StringVault.decrypt("140469"), context, intent);
                    invokeReceiver(StringVault.decrypt("140470"), context, intent);
                }
            });
        }
    }

        public static void doDispatch(String action, String extrasJson, boolean intern) {
        doDispatch(action, BundleJson.jsonToBundle(extrasJson), intern);
    }

        // Looks up a receiver by class name via reflection and hands it the intent
        public static void invokeReceiver(String className, Context context, Intent intent) {
        try {
            final Class<?> receiverClass = Class.forName(className);
            // The named class must expose a static method taking a Context that returns the
            // receiver instance, and an instance method taking the Intent. Any reflection or
            // invocation failure is swallowed.
            final Object receiver = receiverClass.getMethod(StringVault.decrypt("140471"), Context.class)
                    .invoke(null, context);
            receiverClass.getMethod(StringVault.decrypt("140472"), Intent.class)
                    .invoke(receiver, intent);
        } catch (Exception e) {
            // Receiver not available
        }
    }

        public static void sendIntent(Intent intent) {
        if (intent == null) return;
        // Delegates with a null receiver object, so the routing depends only on the intent's
        // action.
        sendBroadcast(null, intent);
    }

        public static void sendBroadcast(Object receiver, Intent intent) {
        Context context = AppContext.get();
        if (context == null) return;

        // Internal actions are pinned to this package and guarded by the app permission. Other
        // actions, including a null action, go out as an ordinary broadcast.
        if (intent.getAction() != null && NativeCore.isInternalAction(intent.getAction())) {
            intent.setPackage(context.getPackageName());
            context.sendBroadcast(intent, ReceiverHelper.getBroadcastPermission());
        } else {
            context.sendBroadcast(intent);
        }
    }

        public static void sendBroadcast(Object receiver, Intent intent, String receiverPermission) {
        Context context = AppContext.get();
        if (context == null) return;

        if (intent.getAction() != null && NativeCore.isInternalAction(intent.getAction())) {
            intent.setPackage(context.getPackageName());
            // A null or empty permission from the caller falls back to the app's broadcast
            // permission.
            if (TextUtils.isEmpty(receiverPermission))
                receiverPermission = ReceiverHelper.getBroadcastPermission();
            context.sendBroadcast(intent, receiverPermission);
        } else {
            context.sendBroadcast(intent);
        }
    }

        public static boolean isInternalIntent(Intent intent) {
        // A null intent is never internal; otherwise the answer is NativeCore's verdict on the
        // action.
        if (intent == null) return false;
        if (NativeCore.isInternalAction(intent.getAction())) return true;
        return false;
    }

}
