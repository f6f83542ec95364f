package app.strings;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Without the native string table, a lookup gives its key back and never stops the program. */
public class StringVaultTest {

    @Test
    public void keyComesBackWhenTheTableIsMissing() {
        assertEquals("116120", StringVault.getString("116120"));
    }
}
