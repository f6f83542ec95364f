package mx.talrolor.core.features.tracking.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** A page of the visit tracking: its tickets (work orders) in a vertical list. */
public class TicketRecyclerView extends RecyclerView {

    public TicketRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public TicketRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
    }
}
