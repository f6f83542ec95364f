/*
 * Click handler for one contact row. It marks the captured contact as selected in the adapter,
 * reports to the object returned by ContactAdapter.access$400 only when that is non-null, and then
 * redraws the list.
 */
package app.contacts.picker;

import app.phone.ContactItem;

import android.view.View;

public class ContactAdapter$1
implements View.OnClickListener {
    public final ContactAdapter this$0;
    public final ContactItem val$contactItem;
    public final int val$i;

    public ContactAdapter$1(ContactAdapter contactAdapter, ContactItem contactItem, int n) {
        this.this$0 = contactAdapter;
        this.val$contactItem = contactItem;
        this.val$i = n;
    }

    @Override
    public void onClick(View view) {
        this.this$0.setContactSelected(this.val$contactItem.getId());
        if (ContactAdapter.access$400(this.this$0) != null) {
            // Passes the access$500 result for the captured position val$i, and a selected count
            // read after the selection update above, so the count reflects this click.
            ContactAdapter.access$400(this.this$0).onContactSelected(ContactAdapter.access$500(this.this$0, this.val$i), this.this$0.getSelectedContactsCount());
        }
        this.this$0.notifyDataSetChanged();
    }
}
