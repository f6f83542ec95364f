package app.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Amounts and dates as the account statement shows them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FormatUtilsTest {

    @Test
    public void chargesAndPaymentsCarryTheirSign() {
        assertEquals("-$ 1,234.50", FormatUtils.formatAmount("CARGO", 1234.5f));
        assertEquals("+$ 1,234.50", FormatUtils.formatAmount("abono", 1234.5f));
        assertEquals("$.50", FormatUtils.formatAmount(null, 0.5f));
    }

    @Test
    public void datesTakeSpanishMonthNamesAndBadInputGivesEmpty() {
        assertEquals("15 Mar 2024", FormatUtils.convertDate("yyyy-MM-dd", "dd MMM yyyy", "2024-03-15"));
        assertEquals("", FormatUtils.convertDate("yyyy-MM-dd", "dd MMM yyyy", "15/03/2024"));
    }
}
