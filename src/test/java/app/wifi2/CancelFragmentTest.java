package app.wifi2;

import android.app.Application;

import com.android.volley.VolleyError;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CancelFragmentTest {

    /** The user has left the screen (back or finish) when the cancel request fails: no error screen, no crash. */
    @Test
    public void aCancelErrorAfterTheScreenIsGoneIsIgnored() throws Exception {
        CancelFragment gone = new CancelFragment();
        Method onCancelError = CancelFragment.class.getDeclaredMethod("onCancelError", VolleyError.class);
        onCancelError.setAccessible(true);
        onCancelError.invoke(gone, new VolleyError("timeout"));
    }
}
