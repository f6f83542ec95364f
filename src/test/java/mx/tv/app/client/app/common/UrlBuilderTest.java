package mx.tv.app.client.app.common;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The account URLs carry what the user typed as query values, so each value must reach the server whole. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UrlBuilderTest {

    @Test
    public void registrationKeepsAPlusInTheEmailAndAnAmpersandInThePassword() {
        String url = new UrlBuilder().UrlRegistro("0100", "ana+tv@example.com", "Abcdefg1&");
        assertTrue(url, url.contains("ana%2Btv%40example.com"));
        assertTrue(url, url.endsWith("Abcdefg1%26"));
    }

    @Test
    public void passwordChangeKeepsAnAmpersandInTheNewPassword() {
        String url = new UrlBuilder().updatePassowrd("0100", "Abcdefg1&");
        assertTrue(url, url.endsWith("Abcdefg1%26"));
    }
}
