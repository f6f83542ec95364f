package com.zenrolix.androidsdk.internal;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The site key warning: only scopes besides visitor creation count as extra permissions. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JwtScopeParserTest {

    private static String token(String scope) {
        String payload = "{\"roles\":[{\"scope\":" + scope + "}]}";
        return "h." + Base64.getUrlEncoder().encodeToString(payload.getBytes(StandardCharsets.UTF_8)) + ".s";
    }

    @Test
    public void onlyScopesBesidesVisitorCreationCount() {
        assertFalse(JwtScopeParser.canCreateVisitors(token("[\"visitors:create\"]")));
        assertFalse(JwtScopeParser.canCreateVisitors(token("[]")));
        assertTrue(JwtScopeParser.canCreateVisitors(token("[\"visitors:create\",\"engagements:read\"]")));
    }
}
