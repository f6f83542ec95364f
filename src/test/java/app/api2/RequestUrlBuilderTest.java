package app.api2;

import static org.junit.Assert.assertTrue;

import app.session.AppSession;

import org.junit.Test;

public class RequestUrlBuilderTest {

    /** Type 6140 asks the server for its type 614 (the players), as the 614 case does. */
    @Test
    public void type6140SendsType614() {
        AppSession.setPrepaid(false);
        RequestUrlBuilder builder = new RequestUrlBuilder(6140);
        builder.setSession("s1");

        String url = builder.buildUrl();
        assertTrue(url, url.endsWith("Admin?type=614&session=s1&providerBg=TP"));
    }
}
