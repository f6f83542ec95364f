/*
 * Single-selection section of Dia rows that installs itself as the adapter of the list it is
 * given; scrolling to the top also selects the first row.
 */
package ralvoza.adapter;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.RecyclerView;

import mx.com.lanlevo.core4.ralvoza.model.Dia;

import section.SingleSelectSection;

public class DiaAdapter extends SingleSelectSection<Dia> {

    public final RecyclerView recyclerView;

    public DiaAdapter(RecyclerView recyclerView) {

        this.recyclerView = recyclerView;
        // Attaching in the constructor means the list uses this adapter as soon as the object
        // exists.
        recyclerView.setAdapter(this);
    }

    /** Registers the binder of the day rows. */
    public void setCalendarAdapter(section.CalendarBaseAdapter<?, ?> binder) {
        setAdapter(binder);
    }

    @SuppressLint("NewApi")
    public void scrollToTop() {

        setSelected(0);
        recyclerView.scrollToPosition(0);
    }
}
