/*
 * RecyclerView adapter of CalendarDay items that attaches itself to the given RecyclerView when
 * constructed; setFirstDate marks item 0 selected through the base class and then scrolls the list
 * back to it.
 */
package mx.talrolor.client.ont.reboot.adapter;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.RecyclerView;

import recycler.adapter.MultiTypeAdapter;

import mx.talrolor.client.ont.reboot.model.CalendarDay;

public class CalendarAdapter extends MultiTypeAdapter<CalendarDay> {

    public final RecyclerView MrecyclerView;

    public CalendarAdapter(RecyclerView recyclerView) {
        super();
        this.MrecyclerView = recyclerView;
        recyclerView.setAdapter(this);
    }


    @SuppressLint("NewApi")
    public void setFirstDate(){
        setSelected(0);
        MrecyclerView.scrollToPosition(0);

    }
}
