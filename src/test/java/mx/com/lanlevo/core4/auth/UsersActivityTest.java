package mx.com.lanlevo.core4.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import app.resources2.ResourceIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Choosing a user at sign-in: the user list hands the chosen user back to the screen that asked. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UsersActivityTest {

    @Test
    public void theChosenUserGoesBackToTheCallerAndACancelKeepsTheList() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        UsersActivity.startActivity(caller);
        Intent started = shadowOf(caller).getNextStartedActivityForResult().intent;
        UsersActivity users = Robolectric.buildActivity(UsersActivity.class, started).setup().get();

        users.onActivityResult(1234, Activity.RESULT_CANCELED, null);
        assertFalse(users.isFinishing());

        Intent chosen = new Intent().putExtra("ON_INTERACTION", "user-2");
        users.onActivityResult(1234, Activity.RESULT_FIRST_USER, chosen);
        assertTrue(users.isFinishing());
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(users).getResultCode());
        assertEquals("user-2", shadowOf(users).getResultIntent().getStringExtra("ON_INTERACTION"));
    }

    @Test
    public void afterSavingANewUserTheReopenedListStillAnswersTheCaller() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        UsersActivity.startActivity(caller);
        UsersActivity users = Robolectric.buildActivity(UsersActivity.class,
                shadowOf(caller).getNextStartedActivityForResult().intent).setup().get();
        ViewGroup list = users.findViewById(ResourceIds.fragment);
        list.getChildAt(list.getChildCount() - 1).performClick();

        shadowOf(users).receiveResult(shadowOf(users).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        Intent reopened = shadowOf(users).getNextStartedActivity();
        assertEquals(UsersActivity.class.getName(), reopened.getComponent().getClassName());
        assertTrue("reopened list forwards the result", (reopened.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);
        assertTrue(users.isFinishing());
    }
}
