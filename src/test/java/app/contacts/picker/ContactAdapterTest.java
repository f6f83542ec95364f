package app.contacts.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.phone.ContactItem;
import app.phone.PhoneNumber;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContactAdapterTest {

    private static ContactItem contact(long id, String name, String number) {
        ContactItem item = new ContactItem(id);
        item.setDisplayName(name);
        item.getPhoneNumbers().add(new PhoneNumber("Móvil", number));
        return item;
    }

    /** The guest picker's search ignores case and an empty search shows everyone; in single choice a tap replaces the pick. */
    @Test
    public void searchAndSingleChoice() {
        ContactItem ana = contact(1, "Ana López", "5512345678");
        ContactItem luis = contact(2, "Luis Pérez", "5587654321");
        List<Object[]> picks = new ArrayList<>();
        ContactAdapter adapter = new ContactAdapter(Arrays.asList(ana, luis), true, (c, count) -> picks.add(new Object[]{c, count}));
        ContactAdapter$2 filter = (ContactAdapter$2) adapter.getFilter();

        filter.publishResults("ANA", filter.performFiltering("ANA"));
        assertEquals(1, adapter.getItemCount());
        assertEquals("ana", adapter.getCurrentFilterQuery());
        filter.publishResults("8765", filter.performFiltering("8765"));
        assertEquals(luis, adapter.getItem(0));
        filter.publishResults("", filter.performFiltering(""));
        assertEquals(2, adapter.getItemCount());
        assertNull(adapter.getCurrentFilterQuery());

        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        for (int position : new int[]{0, 1}) {
            ContactAdapter.ContactViewHolder holder = adapter.onCreateViewHolder(parent, 0);
            adapter.onBindViewHolder(holder, position);
            holder.text.performClick();
        }
        assertEquals(Arrays.asList(luis), adapter.getSelectedContacts());
        assertEquals(luis, picks.get(1)[0]);
        assertEquals(1, picks.get(1)[1]);
    }
}
