package mx.vellarel.le27fa135.d1e8ad23a.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import mx.belrivio.inbox.model.Notification;
import mx.belrivio.inbox.model.NotificationSnapshot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The inbox's notifications as the manager keeps them: split into new, not-read and read, newest first; a delete or a view updates every list and tells the inbox. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationManager2Test {

    @Test
    public void theRepliedNotificationsAreSplitNewestFirstAndDeleteAndViewUpdateEveryList() {
        // As MainApplication starts it. The inbox screen stops as it opens (InboxFragment.onCreateView -> AnalyticsTracker -> AppBuildConfig), so its reply is kept here as onResponse keeps it.
        NotificationManager2.initialize(RuntimeEnvironment.getApplication());
        NotificationManager2 manager = NotificationManager2.getsInstance();
        AtomicInteger inboxUpdates = new AtomicInteger();
        manager.addObserver((observable, arg) -> inboxUpdates.incrementAndGet());
        manager.notifications = new NotificationSnapshot();
        manager.notifications.allNotifications = new ArrayList<>(Arrays.asList(new Gson().fromJson("["
                + "{\"nfyId\":1,\"title\":\"Pago recibido\",\"date\":1000,\"read\":true,\"view\":true,\"type\":\"aviso\"},"
                + "{\"nfyId\":3,\"title\":\"Nueva promo\",\"date\":2000,\"type\":\"aviso\"},"
                + "{\"nfyId\":4,\"title\":\"Mantenimiento\",\"date\":2000,\"type\":\"aviso\"},"
                + "{\"nfyId\":2,\"title\":\"Tu recibo\",\"date\":3000,\"view\":true,\"type\":\"aviso\"}]", Notification[].class)));
        manager.updateLocals();
        NotificationSnapshot pages = manager.getNotifications();
        assertEquals(Arrays.asList(3, 4), ids(pages.newNotifications));
        assertEquals(Arrays.asList(2, 3, 4), ids(pages.notReadNotifications));
        assertEquals(Arrays.asList(1), ids(pages.readNotifications));

        manager.requestDelete(pages.notReadNotifications.get(1));
        assertEquals(Arrays.asList(1, 4, 2), ids(pages.allNotifications));
        assertEquals(Arrays.asList(4), ids(pages.newNotifications));
        assertEquals(Arrays.asList(2, 4), ids(pages.notReadNotifications));

        // Leaving the inbox marks the new ones as seen.
        manager.requestSetView();
        assertTrue(pages.newNotifications.isEmpty());
        assertEquals(Arrays.asList(2, 4), ids(pages.notReadNotifications));
        assertEquals(2, inboxUpdates.get());
    }

    private static List<Integer> ids(List<Notification> notifications) {
        List<Integer> ids = new ArrayList<>();
        for (Notification n : notifications) ids.add(n.id);
        return ids;
    }
}
