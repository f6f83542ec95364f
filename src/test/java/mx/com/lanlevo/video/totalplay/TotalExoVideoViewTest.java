package mx.com.lanlevo.video.totalplay;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.net.Uri;
import android.widget.TotalExoVideoView;

import app.strings.StringVault;

import java.util.ArrayList;
import java.util.List;

import mx.com.lanlevo.video.totalplay.model.FirebaseItemView;
import mx.teldalio.client.tracking.EventUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowJobScheduler;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = TotalExoVideoViewTest.RecordingJobScheduler.class)
public class TotalExoVideoViewTest {

    /** Keeps the tracking work that EventSyncService queues, in order. */
    @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    public static class RecordingJobScheduler extends ShadowJobScheduler.ShadowJobSchedulerImpl {
        static final List<Intent> work = new ArrayList<>();

        @Implementation
        @Override
        public int enqueue(JobInfo job, JobWorkItem item) {
            work.add(item.getIntent());
            return super.enqueue(job, item);
        }
    }

    private static Uri channelUri(int id) {
        return Uri.parse("http://tv.test/" + StringVault.getString("120603") + id + StringVault.getString("120604") + "index.m3u8");
    }

    /** Going from one listed channel to another logs the session out before the new channel starts. */
    @Test
    public void switchingListedChannelsLogsOutTheOldOneFirst() throws Exception {
        TotalExoVideoView view = new TotalExoVideoView(RuntimeEnvironment.getApplication());
        view.channelIds.add(Integer.parseInt(EventUtils.extractSegment(channelUri(1).toString())));
        view.channelIds.add(Integer.parseInt(EventUtils.extractSegment(channelUri(2).toString())));
        view.setVideoURI(channelUri(1), new FirebaseItemView("one", "tv", "1"));
        view.start();
        RecordingJobScheduler.work.clear();

        view.setVideoURI(channelUri(2), new FirebaseItemView("two", "tv", "2"));

        int logout = -1, start = -1;
        for (int i = RecordingJobScheduler.work.size() - 1; i >= 0; i--) {
            Intent intent = RecordingJobScheduler.work.get(i);
            if (StringVault.getString("120556").equals(intent.getAction())) logout = i;
            if (String.valueOf(intent.getStringExtra(StringVault.getString("120552"))).contains("\"START\"")) start = i;
        }
        assertTrue("logout at " + logout + ", START at " + start, logout >= 0 && logout < start);
    }
}
